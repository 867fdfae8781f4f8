/*
 * Shows a list of guests in a RecyclerView, with one ItemReachableBinding row per guest. The
 * adapter gives each GuestHolder the shared DBHelper and itself as the assets-reload listener.
 * onBindViewHolder passes the guest at that position, the whole list and the phone callback to
 * bindGuest, which fills the texts, shows or hides each label and value pair and loads the avatar.
 * Tapping a phone number forwards it to the callback; tapping an email sends an invite mail built
 * from the guest's first visit, but only where isBluboxProperty is false. A successful token
 * refresh reported to onSuccessListener rebinds every row.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReachableBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * data is a plain var, so assigning a new list does not notify the RecyclerView by itself.
 */
class GuestAdapter(
    var context: Context?,
    val dbHelper: DBHelper,
    var data: List<Guest>,
    private val onClickPhone: (String) -> Unit
) : RecyclerView.Adapter<GuestAdapter.GuestHolder>(), OnAssetsReloadListener {
    override fun getItemCount(): Int = data.size

    class GuestHolder(
        private val binding: ItemReachableBinding,
        val dbHelper: DBHelper,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindGuest(
            context: Context?, item: Guest, data: List<Guest>,
            onClickPhone: (String) -> Unit
        ) {

            /* to set data into xml views */
            binding.apply {
                tvUserName.text = item.userDisplayName
                tvUnitNumber.text = item.unitNumber.toString()
                tvEmail.text = item.email
                // The date is cleared first so a recycled row does not keep the previous guest's
                // date when created is null.
                tvDate.text = ""
                item.created?.let {
                    tvDate.text = TimeUtil.getDateFromLists(it)
                }
                tvPhone.setOnClickListener {
                    item.phoneNo?.let { phoneNo -> onClickPhone(phoneNo) }
                }
                tvPhoneView.setOnClickListener {
                    item.phoneNo?.let { phoneNo -> onClickPhone(phoneNo) }
                }
                // The email listeners read adapterPosition when tapped, not when bound, so they
                // look up the row's current index in data.
                if (dbHelper.isBluboxProperty().not()) {
                    // This listener uses the context passed into bindGuest, which may be null, and
                    // then no mail is sent; the next line uses the row view's context instead.
                    tvEmail.setOnClickListener { sendInviteEmail(context, adapterPosition, data) }
                    tvEmailView.setOnClickListener { sendInviteEmail(itemView.context, adapterPosition, data) }
                }

                // Each label and value pair is hidden together when its value is null or empty,
                // and made visible again otherwise, because a recycled row may have been hidden
                // for an earlier guest.
                if (item.email.isNullOrEmpty()) {
                    tvEmailView.gone()
                    tvEmail.gone()
                } else {
                    tvEmailView.visible()
                    tvEmail.visible()
                    tvEmailView.text =
                        Utils.getStringLabelWithColon(context, R.string.visitor_email)
                }

                if (item.phoneNo.isNullOrEmpty()) {
                    tvPhoneView.gone()
                    tvPhone.gone()
                } else {
                    tvPhoneView.visible()
                    tvPhone.visible()
                    // The phone label is only set when a context is present.
                    context?.let {
                        tvPhoneView.text =
                            Utils.getStringLabelWithColon(
                                it,
                                R.string.common_resident_phone_number,
                                it.getString(R.string.visitor)
                            )
                    }
                    try {
                        tvPhone.text = item.phoneNo
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (item.invitedBy.isNullOrEmpty()) {
                    tvAddedBy.gone()
                    tvAddedByView.gone()
                } else {
                    tvAddedByView.text =
                        Utils.getStringLabelWithColon(context, R.string.visitor_host)
                    tvAddedBy.visible()
                    tvAddedByView.visible()
                    tvAddedBy.text = item.invitedBy
                }

                val profileImg = item.profileImg
                val symbolName = item.symbolName
                val ivAvatar = ivAvatar
                // This shadows the context parameter with the avatar view's context, which is
                // never null.
                val context = ivAvatar.context
                ViewUtil.loadAvatarImage(
                    url = profileImg,
                    symbolsName = symbolName,
                    ivAvatar = ivAvatar,
                    context = context,
                    progressBar = progressBarAvatar,
                    onAssetsReloadListener = onAssetsReloadListener
                )

            }
        }

        companion object {

            /**
             * The position is checked against the list's indices because adapterPosition is -1
             * once a row has left the adapter, and -1 is never a valid index. Only the first
             * visit's smsData is used, so a guest with null or empty visits, no smsData or a null
             * context gets no mail.
             */
            fun sendInviteEmail(context: Context?, position: Int, list: List<Guest>) {
                if (position in list.indices) {
                    val item = list[position]
                    item.visits?.firstOrNull()?.smsData?.let {visitorMailData->
                        BaseUtil.sendVisitorInviteMail(
                            context = context ?: return@let, emailTo = visitorMailData.guestEmail, guestFirstName = visitorMailData.guestFirstName, profileLink =visitorMailData.profileLink, visitorPassMessage =  item.propertyVisitorPassMessage, unitVisitorPassMessage =item.unitVisitorPassMessage, visits = item.visits
                        )
                    }
                }
            }

        }
    }

    override fun onBindViewHolder(holder: GuestHolder, position: Int) {
        val cItem: Guest = data[position]
        holder.bindGuest(context, cItem, data, onClickPhone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestHolder {
        val itemBinding = ItemReachableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter passes itself as the listener, so avatar loading can report token refreshes
        // back to onSuccessListener.
        return GuestHolder(itemBinding, dbHelper, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            // Rebinding every row runs loadAvatarImage again for each shown guest after a
            // successful refresh.
            notifyDataSetChanged()
        }
    }


}
