/*
 * Shows one contact's details in a sized, animated dialog and lets the user dial the phone number
 * or email the contact. newInstance keeps the contact and puts its id and numeric user type into
 * the arguments. onViewCreated reloads the contact by that id through dbHelper, formats the name
 * for user type 3 or 4, fills the phone, email and avatar, and wires the click handlers. When the
 * dialog is dismissed, the registered listener is told first.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentContactDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class ContactDetailsFragment : BaseDialogFragment() {

    interface OnFragmentDismissListener {
        fun onDismissFragment()
    }

    /**
     * Set in onCreateView; every later access goes through ?. so a missing view is skipped rather
     * than crashing.
     */
    private var binding: FragmentContactDetailsBinding? = null
    /**
     * Starts empty, is replaced in newInstance, and is replaced again in onViewCreated when the
     * lookup by id returns a contact.
     */
    var contact: UserContact = UserContact()
    private var onFragmentDismissListener: OnFragmentDismissListener? = null



    companion object {
        const val TAG = "contact_details"

        /**
         * Details of the given contact; the contact is looked up again by its id when shown.
         */
        fun newInstance(contact: UserContact) = ContactDetailsFragment().apply {
            this.contact = contact
            arguments = Bundle().apply {
                putString("service_id", contact.id)
                // A userTypeId that is null or not numeric, such as "abc", leaves the key out, so
                // onViewCreated reads 0 and neither name branch runs.
                contact.userTypeId?.toIntOrNull()?.let { putInt("user_type_id", it) }
            }
        }
    }

    /**
     * Shares the field with setListener, so whichever of the two is called last is the listener
     * that gets notified.
     */
    fun setOnFragmentDismissListener(listener: OnFragmentDismissListener) {
        onFragmentDismissListener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window is styled here with an animation and a transparent background; its
        // size is set later in onStart.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentContactDetailsBinding.inflate(inflater, container, false)

        return binding?.root

    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is notified before the base dismissal runs.
        onFragmentDismissListener?.onDismissFragment()
        super.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()
        // Fixes the width to the 270dp dimension while the height follows the content; this runs
        // on every start.
        dialog?.window?.setLayout(resources.getDimensionPixelSize(R.dimen.dimen_270dp), ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvUnitView?.text = BaseUtil.getUnitString(context)
        // The stored id is used to fetch the contact again; when the lookup gives nothing, the
        // contact passed to newInstance stays.
        dbHelper.getUserContactIdById(arguments?.getString("service_id"))?.let { contact = it }

        // Bundle.getInt returns 0 for an absent key, so a contact without a usable type falls
        // through both branches.
        when (arguments?.getInt("user_type_id")) {
            // staff contact
            3 -> {
                binding?.tvName?.text =  "${contact.userDisplayName} ${if (contact.staffRole != null) "(${contact.staffRole?.title})" else ""}"
                // Only the top padding changes, to the 10dp dimension; the other three sides keep
                // their current values.
                binding?.tvPhoneView?.setPadding(binding?.tvPhoneView?.paddingLeft ?: 0, activity?.resources?.getDimension(R.dimen.dimen_10dp)?.toInt() ?: 0, binding?.tvPhoneView?.paddingRight ?: 0,binding?.tvPhoneView?.paddingBottom ?: 0)

            }

            // resident contact
            4 -> {
                binding?.tvName?.text = "${contact.userDisplayName} ${if (contact.residentRole != null) "(${contact.residentRole?.title})" else ""}"
                contact.unit?.unitNumber?.run {
                    // Only the "living" app type prefixes a hash, so unit "204" shows as "#204";
                    // otherwise it shows "204". The unit views become visible only when a unit
                    // number exists.
                    binding?.tvUnit?.text = if (context?.resources?.getString(R.string.rise_app_type).equals("living")) "#$this" else this
                    binding?.tvUnit?.visible()
                    binding?.tvUnitView?.visible()
                }
            }
        }


        // With no phone number, both the label and the value are hidden, so no call action is
        // shown.
        if(contact.phoneNo . isNullOrEmpty()){
            binding?.tvPhoneView?.gone()
            binding?.tvPhone?.gone()
        }else{
        try {
            binding?.tvPhone?.text = contact.phoneNo
        }catch (e:Exception){}}

        binding?.tvEmail?.text = contact.email

        contact.profileImg?.let { imageUrl ->
            context?.let { context ->
                ViewUtil.loadAvatarImage(
                    imageUrl,
                    contact.symbolName,
                    binding?.ivAvatar,
                    context,
                    null,
                    null,
                    true,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_60dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_60dp)
                )
            }
        }

        binding?.tvPhone?.setOnClickListener {
            context?.let {
                Utils.showAlertDialog(
                    context = it,
                    title = it.resources.getString(R.string.common_attention),
                    message = it.resources.getString(R.string.property_contacts_make_call),
                    positiveButtonText = it.resources.getString(R.string.common_yes),
                    negativeButtonText = it.resources.getString(R.string.common_no),
                    positiveCallback = {
                        val number = binding?.tvPhone?.text.toString()
                        if (number.isEmpty()) {
                            // The number is read back from the text view, not from the contact, so
                            // an empty view shows a message instead of opening the dialer.
                            context?.let { it1 -> Utils.showAlertMessage(context = it1, message = getString(R.string.common_no_phone_number)) }
                        } else {
                            // ACTION_DIAL opens the dialer with the number filled in, and the user
                            // still has to place the call.
                            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                            dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            ContextCompat.startActivity(view.context, dialIntent, null)
                        }
                    },
                    negativeCallback = { }
                )
            }
        }
        binding?.tvEmail?.setOnClickListener {
            val recipient = contact.email
            // Uses a plain send intent of type text/html with the recipient in the EXTRA_EMAIL
            // array and an empty subject and body, shown through a chooser.
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.type = "text/html"
            val body = ""
            val subject = ""
            myIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            myIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            myIntent.putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(myIntent, getString(R.string.mail_client_title)))
        }

        binding?.tvCloseWindow?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Sets the same field as setOnFragmentDismissListener.
     */
    fun setListener(fragmentDismissListener: OnFragmentDismissListener) {
        onFragmentDismissListener = fragmentDismissListener

    }
}
