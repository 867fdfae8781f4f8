/*
 * Shows contacts in a RecyclerView, with each item rendered as either a contact row or a loading
 * spinner depending on its showLoading flag. updateContactList swaps in a new list and sort mode,
 * then redraws every row. A contact row gets its name text according to the user type, loads an
 * avatar, and shows a header with a divider only where its grouping key differs from the previous
 * item's. The key is the first letter of the first name or the unit number, so groups only form
 * when data is ordered by that same key.
 */
package com.garlero.riseliving.ui.staff.contactList.adapters

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil

import java.util.Locale

class ContactAdapter(
    var data: List<UserContact>,
    val context: Context?,
    val activity: Activity,
    val userType: Int,
    var isSortByName: Boolean = true
) : BaseListAdapter() {

    /**
     * View type codes returned by getItemViewType: onCreateViewHolder inflates the contact layout
     * for 1 and the loader layout for any other value.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    /**
     * The new list replaces the old one as a reference, not a copy. isSortByName defaults to true,
     * so a caller that omits it switches headers back to first letters even if unit grouping was
     * active.
     */
    fun updateContactList(data: List<UserContact>, isSortByName: Boolean = true) {
        this.data = data
        this.isSortByName = isSortByName
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item flagged showLoading is drawn as a spinner row instead of a contact, wherever it
        // sits in the list.
        return if (data[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeListItem
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item: UserContact = data[position]
        when (getItemViewType(position)) {
            viewTypeListItem -> (viewHolder as ViewHolder).bindItem(
                position,
                userType,
                item,
                isSortByName,
                data
            )

            // Loader rows need no binding; the cast only asserts the holder type.
            viewTypeLoader -> (viewHolder as ViewHolderLoaderItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeListItem -> {
                val view: View = parent.inflate(R.layout.item_contact_list, false)
                // This adapter is handed to the row as the reload listener that avatar loading
                // receives.
                ViewHolder(view, this)
            }

            else -> {
                val view = parent.inflate(R.layout.item_progress_loader, false)
                ViewHolderLoaderItem(view)
            }
        }
    }


    class ViewHolder(itemView: View, val onAssetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Safe casts let a layout without one of these views leave the field null, and bindItem
         * then skips it through the ?. calls.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvUnitNumber: TextView? = itemView.findViewById<View>(R.id.tvUnitNumber) as? TextView
        val tvLetter: TextView? = itemView.findViewById<View>(R.id.tvLetter) as? TextView
        val divider: View? = itemView.findViewById<View>(R.id.divider) as? View
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar

        fun bindItem(
            position: Int,
            userType: Int,
            item: UserContact,
            isSortByName: Boolean,
            data: List<UserContact>,
        ) {
            // user type 3 lists staff, 4 lists residents
            when (userType) {
                // Staff rows hide the unit, enforce a 40dp minimum height and append the staff
                // role title in brackets when one exists, e.g. "Name (Title)".
                3 -> {
                    tvUnitNumber?.let { it.gone() }
                    tvUserName?.minHeight = itemView.context.resources.getDimension(R.dimen.dimen_40dp).toInt()
                    tvUserName?.text = item.userDisplayName
                    item.staffRole?.title?.let {
                        tvUserName?.text = "${item.userDisplayName} ($it)"
                    }
                }

                // The unit text is cleared first so a recycled row never keeps the previous
                // contact's unit; it is filled and made visible only when a unit number exists.
                4 -> {
                    tvUserName?.let {
                        it.text = item.userDisplayName.toString()
                    }
                    tvUnitNumber?.text = ""
                    item.unit?.unitNumber?.let { unitNumber ->
                        tvUnitNumber?.let { it.visible() }
                        tvUnitNumber?.text = unitNumber
                    }

                    item.residentRole?.title?.let{title->
                        tvUserName?.let {
                            it.text = "${item.userDisplayName} ($title)"
                        }
                    }
                }
            }
            // Header and divider start hidden on every bind because rows are recycled; the block
            // below re-shows them only where a new group begins.
            tvLetter?.let { it.gone() }
            divider?.let { it.gone() }

            itemView.context?.let { context ->
                ViewUtil.loadAvatarImage(
                    url = item.profileImg,
                    symbolsName = item.symbolName,
                    ivAvatar = ivAvatar,
                    context = context,
                    progressBar = progressBarAvatar,
                    onAssetsReloadListener = onAssetsReloadListener
                )
            }


            // Position 0 shows the header without a divider. Later rows compare uppercased first
            // letters: "anna" then "Ben" gives "A" vs "B", so the header "B" and a divider appear.
            // Two adjacent null first names compare equal and add no header.
            if (isSortByName) {
                if (position == 0) {
                    tvLetter?.let { it.visible() }
                } else {
                    val previousItem = data[position - 1].firstname?.take(1)?.uppercase(Locale.getDefault())
                    val currentItem = data[position].firstname?.take(1)?.uppercase(Locale.getDefault())
                    if (previousItem != currentItem) {
                        tvLetter?.let { it.visible() }
                        divider?.let { it.visible() }
                    }
                }
                tvLetter?.text = item.firstname?.take(1)?.uppercase(Locale.getDefault())
            } else {
                // Unit mode compares whole unit numbers after uppercasing, so "12a" followed by
                // "12A" stays in one group with no new header.
                if (position == 0) {
                    tvLetter?.let { it.visible() }
                } else {
                    val previousItem = data[position - 1].unit?.unitNumber?.uppercase(Locale.getDefault())
                    val currentItem = data[position].unit?.unitNumber?.uppercase(Locale.getDefault())
                    if (previousItem != currentItem) {
                        tvLetter?.let { it.visible() }
                        divider?.let { it.visible() }
                    }
                }
                tvLetter?.text = item.unit?.unitNumber?.uppercase(Locale.getDefault())
            }
        }

    }

    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar

    }
}
