/*
 * Shows each property contact as a RecyclerView row bound through data binding. Taps on the call,
 * sms and email views go to one callback with an action string. onCreateViewHolder inflates a row
 * and passes the adapter itself to each ViewHolder as its OnAssetsReloadListener. onBindViewHolder
 * fetches the contact at the position and calls bind, which sets the title block's start
 * constraint, sets the click listeners and sets the binding variables. The list is the caller's
 * own reference, so the adapter sees later changes the caller makes to it.
 */
package com.garlero.riseliving.ui.resident.contacts.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemPropertyContactBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact

/**
 * itemClickListener receives "call", "sms" or "email" together with the contact whose row was
 * tapped.
 */
class PropertyContactAdapter(
    private val propertyContactList: ArrayList<PropertyContact>,
    private val itemClickListener: (contactAction: String, propertyContact: PropertyContact) -> Unit
) : BaseListAdapter() {

    override fun getItemCount(): Int {
        return propertyContactList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder only ever creates this ViewHolder
        // type.
        viewHolder as ViewHolder
        val propertyContact = propertyContactList[position]
        viewHolder.bind(propertyContact)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing this compiles only because BaseListAdapter is an OnAssetsReloadListener;
        // attachToParent is false because RecyclerView adds the row itself.
        return ViewHolder(
            ListItemPropertyContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this
        )
    }

    /**
     * Declared inner so bind can reach the adapter's itemClickListener.
     */
    inner class ViewHolder(
        private val listItemPropertyContactBinding: ListItemPropertyContactBinding,
        private val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(
        listItemPropertyContactBinding.root
    ) {
        init {
            // Round the profile image corners and clip the image to its outline
            (listItemPropertyContactBinding.ivProfile.background as? GradientDrawable)
                ?.also {
                    // mutate gives this drawable its own state, so the new radius does not spread
                    // to other views sharing the same background drawable.
                    it.mutate()
                    it.cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
                }
            listItemPropertyContactBinding.ivProfile.clipToOutline = true
        }

        /**
         * Cloned once per holder from the inflated layout and reused on every bind; each bind
         * reconnects the title block's start, which overwrites the choice made for the row's
         * previous contact.
         */
        val constraintSet = ConstraintSet().apply {
            clone(listItemPropertyContactBinding.clPropertyContactBlock)
        }

        fun bind(propertyContact: PropertyContact) {
            // With an image, the title block starts 15dp after ivProfile; without one, it starts
            // 15dp from the container's own start edge.
            if (!propertyContact.profileImage.isNullOrEmpty()) {
                constraintSet.connect(
                    R.id.clTitleBlock,
                    ConstraintSet.START,
                    R.id.ivProfile,
                    ConstraintSet.END,
                    listItemPropertyContactBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
            } else {
                constraintSet.connect(
                    R.id.clTitleBlock,
                    ConstraintSet.START,
                    R.id.clPropertyContactBlock,
                    ConstraintSet.START,
                    listItemPropertyContactBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
            }
            // Without applyTo, the changed connection would stay in the ConstraintSet and never
            // reach the live layout.
            constraintSet.applyTo(listItemPropertyContactBinding.clPropertyContactBlock)
            // Listeners are replaced on every bind, so a recycled row reports the contact now
            // bound to it, not an earlier one.
            listItemPropertyContactBinding.ciCallView.setOnClickListener {
                itemClickListener.invoke("call", propertyContact)
            }

            listItemPropertyContactBinding.ciSmsView.setOnClickListener {
                itemClickListener.invoke("sms", propertyContact)
            }

            listItemPropertyContactBinding.ciEmailView.setOnClickListener {
                itemClickListener.invoke("email", propertyContact)
            }

            listItemPropertyContactBinding.propertyContact = propertyContact
            listItemPropertyContactBinding.onAssetsReloadListener = assetsReloadListener
            // Forces the new variables to be applied at once instead of on the next frame, so a
            // recycled row never shows the previous contact's data.
            listItemPropertyContactBinding.executePendingBindings()
        }
    }
}
