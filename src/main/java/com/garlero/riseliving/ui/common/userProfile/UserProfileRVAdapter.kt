/*
 * Shows the user profile options as a list, with one row per string in optionsList. The
 * payment-methods and my-orders entries collapse into an empty row unless the user is a resident
 * and the matching feature slug is stored in the database. getItemViewType decides each row's
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * back by asking for the type again. Option rows show the sign-out entry in red with no arrow, and
 * pass clicks to a NewsFeedDetailClickListener built from the option and this adapter.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemUserProfileOptionsBinding
import com.garlero.riseliving.databinding.ViewEmptyBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.textColor
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailClickListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import timber.log.Timber

class UserProfileRVAdapter(
    val context: Context,
    val dbHelper: DBHelper,
    val optionsList: ArrayList<String>,
    val manager : DataManager,
    val viewModel: UserProfileViewModel
    ) :  RecyclerView.Adapter<RecyclerView.ViewHolder>()  {


    override fun getItemCount(): Int {
        return optionsList.size
    }

    // 0 = hidden (empty) row, 1 = visible option row
    override fun getItemViewType(position: Int): Int {
        // Options are matched by comparing them with localized string resources, so optionsList
        // must hold the exact resource text. For example, a resident whose database has a "pay"
        // feature gets 1 for the payment-methods row, while a non-resident gets 0.
        return when (context.resources.getString(R.string.common_manage_payment_methods) == optionsList[position]) {
            true -> {
                Timber.d("Rent Slug: ${dbHelper.getFeatureBySlugFromDB("pay")}")
                when(manager.isResident() && dbHelper.getFeatureBySlugFromDB("pay") != null){
                    false -> 0
                    true -> 1
                }
            }
            false -> {
                when(context.resources.getString(R.string.user_my_orders) == optionsList[position]){
                    true -> {
                        when(manager.isResident() && dbHelper.getFeatureBySlugFromDB("concierge") != null){
                            false -> 0
                            true -> 1
                        }

                    }
                    // Any option other than the two gated ones is always shown.
                    false -> 1
                }
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again here and decides the cast, so it must agree with the type
        // used when this holder was created.
        if (getItemViewType(position) == 1) {
            (holder as UserProfileViewHolder).bind(optionsList[position])
        } else if (getItemViewType(position) == 0) {
            (holder as EmptyViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding: ViewEmptyBinding = ViewEmptyBinding.inflate(LayoutInflater.from(parent.context))
            holder = EmptyViewHolder(binding)
        } else {
            // Inflated against the parent without attaching, so RecyclerView can add the view
            // itself while the parent's layout params still apply.
            val binding: ItemUserProfileOptionsBinding = ItemUserProfileOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = UserProfileViewHolder(binding)
        }
        return holder
    }

    inner class EmptyViewHolder(binding: ViewEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {}
    }

    inner class UserProfileViewHolder(val binding: ItemUserProfileOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the freshly inflated layout, before any bind can turn the text red,
         * so recycled holders can restore it.
         */
        private val defaultTextColors = binding.tvUserProfileOptions.textColors

        fun bind(option: String) {
            binding.apply {
                this.option = option
                ivArrowForward.drawable.colorFilter
                if (context.resources.getString(R.string.common_signout) == option) {
                    tvUserProfileOptions.textColor(R.color.red)
                    ivArrowForward.setVisible(false)
                } else {
                    // Restoring here matters because a holder that last showed sign-out would
                    // otherwise keep red text and a hidden arrow.
                    tvUserProfileOptions.setTextColor(defaultTextColors)
                    ivArrowForward.setVisible(true)
                }
                clUserProfileOptions.setOnClickListener(
                    NewsFeedDetailClickListener(
                        option,
                        this@UserProfileRVAdapter,
                        1
                    )
                )
            }
        }
    }

}
