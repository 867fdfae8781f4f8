/*
 * Binds a list of Guest records to RecyclerView rows, showing name, email, phone, host, unit,
 * created date and an avatar. The adapter reads straight from the list it was given, so the owner
 * changes that list in place and then calls a notify method. Each ViewHolder receives the adapter
 * as an OnAssetsReloadListener and passes it to ViewUtil.loadAvatarImage. When onSuccessListener
 * reports a successful token refresh, every row is rebound, and that runs the avatar loads again.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReachableBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * data is read on every bind, so changes the owner makes to the same list appear after a notify
 * call. context is used for labels, click actions and the avatar load.
 */
class VisitorPreathorizedListAdapter(var data: List<Guest>, val context: Context) :
    RecyclerView.Adapter<VisitorPreathorizedListAdapter.ViewHolder>(),
    OnAssetsReloadListener {

    override fun getItemCount(): Int = data.size

    /**
     * A false result leaves the rows as they are.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.data[position]
        holder.bindItem(context, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReachableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding,this)
    }

    class ViewHolder(
        private val binding: ItemReachableBinding,
        private val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so each optional field is explicitly shown or hidden on every bind. A
         * branch that only showed views would leave a reused row hiding a field that the new guest
         * has.
         */
        fun bindItem(context: Context, item: Guest) {
            binding.tvUserName.text = item.userDisplayName
            binding.tvEmail.text = item.email
            val created = item.created
            // When created is null, tvDate is cleared rather than keeping the text of the row this
            // view last showed.
            if (created != null) {
                binding.tvDate.text = TimeUtil.getDateFromLists(created)
            } else {
                binding.tvDate.text = ""
            }
            // The click listeners are set even when the field ends up hidden. A view that is gone
            // gets no taps, so only visible fields act.
            binding.tvPhone.setOnClickListener {
                Utils.callNumber(item.phoneNo, context)
            }
            binding.tvEmail.setOnClickListener {
                Utils.mailTo(item.email, context)

            }
            binding.tvPhoneView.setOnClickListener {
                Utils.callNumber(item.phoneNo, context)

            }
            binding.tvEmailView.setOnClickListener {
                Utils.mailTo(item.email, context)

            }

            if (item.email.isNullOrEmpty()) {
                binding.tvEmailView.gone()
                binding.tvEmail.gone()
            } else {
                binding.tvEmailView.visible()
                binding.tvEmail.visible()

                binding.tvEmailView.text =
                    Utils.getStringLabelWithColon(context, R.string.visitor_email)
            }
            if (item.phoneNo.isNullOrEmpty()) {
                binding.tvPhoneView.gone()
                binding.tvPhone.gone()
            } else {
                binding.tvPhoneView.visible()
                binding.tvPhone.visible()

                // The phone label is common_resident_phone_number formatted with the visitor
                // string as its argument, then passed through getStringLabelWithColon.
                binding.tvPhoneView.text = Utils.getStringLabelWithColon(
                    context,
                    R.string.common_resident_phone_number, context.getString(R.string.visitor)
                )


                try {
                    binding.tvPhone.text = item.phoneNo
                } catch (e: Exception) {
                }
            }
            // invitedBy is trimmed only for this test. A value of only spaces hides the host row,
            // while any other value is shown as stored, spaces included.
            if (!item.invitedBy?.trim().isNullOrEmpty()) {
                binding.tvAddedBy.visible()
                binding.tvAddedByView.visible()
                binding.tvAddedByView.text =
                    Utils.getStringLabelWithColon(context, R.string.visitor_host)
                binding.tvAddedBy.text = item.invitedBy
            } else {
                binding.tvAddedBy.gone()
                binding.tvAddedByView.gone()
            }
            if (item.unitNumber.isNullOrEmpty()) {
                binding.tvUnitNumber.gone()
            } else {
                binding.tvUnitNumber.text = item.unitNumber
                binding.tvUnitNumber.visible()
            }
            // profileImg goes in as the first image argument and symbolName as the second. The
            // application context is passed rather than the bind context.
            val symbol = item.profileImg
            val avatar = item.symbolName
            ViewUtil.loadAvatarImage(
                symbol, avatar, binding.ivAvatar, context.applicationContext,
                binding.progressBarAvatar,
                isLoadOnList = true,
                onAssetsReloadListener = assetsReloadListener
            )
        }
    }
}
