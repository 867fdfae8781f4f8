/*
 * Shows the property's contacts in a scrolling list and lets the resident dial, text or email each
 * one. The base list fragment drives loading through getListData, which observes the view model's
 * event, replaces the shared contact list on success and tells the base class to refresh. The
 * adapter reads that same list and reports taps as an option string with the contact, and the
 * fragment turns each tap into an outside intent.
 */
package com.garlero.riseliving.ui.resident.contacts.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.FragmentPropertyContactBinding
import com.garlero.riseliving.network.constants.Status
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class PropertyContactFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Nullable so it can hold nothing until onCreateView inflates the layout.
     */
    private var binding: FragmentPropertyContactBinding? = null
    private val propertyContactViewModel: PropertyContactViewModel by viewModels()
    /**
     * The adapter holds this same list, so clearing and refilling it changes what the adapter
     * shows once the base class is told the data changed.
     */
    private val propertyContactsList = arrayListOf<PropertyContact>()

    companion object {
        fun newInstance(args: Bundle?) = PropertyContactFragment().also { it.arguments = args }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun initAdapter() {
        //recyclerview adapter for list of property contacts
        val adapter = PropertyContactAdapter(propertyContactsList) { option, item ->
            when (option) {
                "sms" -> runCallSMS(item.contactSms, false)
                "call" -> runCallSMS(item.contact, true)
                "email" -> sendMail(item)
            }
        }
        // The adapter callback maps "sms" to contactSms and "call" to contact, and any other
        // option string does nothing.
        recyclerViewAdapter = adapter
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getListData(page: Int) {
        // Removing earlier observers first means repeated calls keep one observer, so each
        // emission updates the list once.
        propertyContactViewModel.getPropertyContactListEvent.removeObservers(viewLifecycleOwner)
        propertyContactViewModel.getPropertyContactListEvent.observe(viewLifecycleOwner) {
            // Only SUCCESS and ERROR are handled, and any other status leaves the list and loading
            // state as they are.
            if (it.status == Status.SUCCESS) {
                stopLoading()
                // The whole list is replaced rather than appended, so the page argument does not
                // affect the result.
                propertyContactsList.clear()
                // A SUCCESS event with null data throws here.
                propertyContactsList.addAll(it.data!!)
                adapterDataListUpdated()
                checkDataListEmpty()
            } else if (it.status == Status.ERROR) {
                stopLoading()
                showDialogAlert(it.message, context?.resources?.getString(R.string.common_alert))
            }
        }
        //for getting list of property contacts from viewmodel
        propertyContactViewModel.getPropertyContactList()
    }

    override fun getDataListSize(): Int {
        return propertyContactsList.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPropertyContactBinding.inflate(inflater, container, false)
        return if (context == null) {
            binding?.root
        } else {
            binding?.root
        }

    }

    //method to fire call and sms intent to respective numbers from propertyContact list
    private fun runCallSMS(number: String?, isCall: Boolean) {
        // A null or empty number shows an alert and starts no activity.
        if (number.isNullOrEmpty()) {
            showDialogAlert(context?.resources?.getString(R.string.property_contacts_empty_phone_number_msg), context?.resources?.getString(R.string.common_alert))
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call; a
            // number "123" becomes "tel:123" or "smsto:123".
            val intent = if (isCall) {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            } else {
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // If the fragment is detached, nothing happens, and a failed start is only logged,
            // with no alert shown.
            if (context != null) {
                try {
                    ContextCompat.startActivity(context!!, intent, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("PropertyContactFragment - runCallSMS - errMessage: ${e.message}")
                }
            }
        }
    }

    //method to run email intent for email action
    private fun sendMail(item: PropertyContact) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The URI carries only the scheme from the string resource plus ":", and the recipients
        // are passed in extras instead.
        intent.data = Uri.parse(context?.resources?.getString(R.string.mailto) + ":")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(item.contactEmail))
        // CC is added only when the list is non-null and has at least one address.
        if (item.ccEmailList.isNullOrEmpty().not()) {
            intent.putExtra(Intent.EXTRA_CC, item.ccEmailList?.toTypedArray())
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(Intent.createChooser(intent, Utils.getStringWithEllipsize(context, R.string.common_send_email).capitalizeFirstCharacter()))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view event on every resume, not only the first display.
        sendFirebaseAnalyticsScreenView(analyticsNames.propertyContactList)
    }

}
