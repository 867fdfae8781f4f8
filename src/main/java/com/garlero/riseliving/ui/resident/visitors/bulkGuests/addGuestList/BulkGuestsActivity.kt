/*
 * Builds a list of guests for a bulk visit, entered by hand in NewBulkGuestFragment or picked from
 * the device contacts. The shared `list` backs BulkGuestAdapter, and its indices are the positions
 * that the edit and delete callbacks use. Each add, edit or delete changes `list`, then calls
 * showHideBtnAddNewEntry and refreshes the adapter. A picked contact that fails validation is not
 * added directly; it opens the manual dialog pre-filled instead. Next stores the list in
 * DBGuestsHelper, starts ValidGuestsActivity and finishes this screen.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityBulkGuestsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.ValidGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class BulkGuestsActivity : BaseActivity() {

    private lateinit var binding: ActivityBulkGuestsBinding
    /**
     * Built in initAdapter over the same `list` object, so changes made here appear after a notify
     * call.
     */
    var adapter: BulkGuestAdapter?  = null
    var list: ArrayList<AddBulkGuestData> = ArrayList()
    /**
     * Created up front so the first show needs no null check. onDismissFragment sets it to null,
     * and each later show builds a new one and reattaches the listener, because a fresh instance
     * has none.
     */
    private var newBulkGuestFragment: NewBulkGuestFragment? = NewBulkGuestFragment()
    private var guestEditFragment: GuestEditFragment? = GuestEditFragment()
    /**
     * Assigned in initAdapter, which onCreate runs before any click can rebuild a fragment that
     * needs these listeners.
     */
    private lateinit var newBulkGuestFragmentListener: NewBulkGuestFragment.Listener
    private lateinit var guestEditFragmentListener: GuestEditFragment.Listener

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the contacts permission request.
         */
        const val READ_CONTACTS_PERMISSIONS_REQUEST = 123
        /**
         * Matched in onActivityResult to recognise the contact picker's result.
         */
        const val CONTACT_PICKER = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBulkGuestsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Hidden at start because `list` is empty; showHideBtnAddNewEntry shows it once a guest
        // exists.
        binding.btnAddNewEntry.gone()

        binding.btnAddNewEntry.setOnClickListener {
            if (newBulkGuestFragment == null) {
                newBulkGuestFragment = NewBulkGuestFragment()
                newBulkGuestFragment?.setListener(newBulkGuestFragmentListener)
            }
            newBulkGuestFragment?.show(supportFragmentManager, "newBulkGuestFragment")
        }
        // Must run after the binding is inflated, because it configures rvData.
        initAdapter()
        try {
            binding.progressBar.invisible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu_add, menu)
        // Only the add action and, once the list has a guest, Next are used on this screen.
        menu.findItem(R.id.action_search).isVisible = false
        // Evaluated on every menu rebuild, which invalidateOptionsMenu in showHideBtnAddNewEntry
        // triggers after each list change.
        menu.findItem(R.id.action_next).isVisible = list.isNotEmpty()
        // mutate() gives this item its own drawable state, so the tint does not reach other users
        // of the same icon.
        menu.findItem(R.id.action_add)?.icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.textColorSecondary))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            val addBulkGuestFragment = AddBulkGuestFragment()

            val showList: AddBulkGuestFragment.Listener = object : AddBulkGuestFragment.Listener {
                override fun onEnterManually() {
                    addBulkGuestFragment.dismiss()
                    if (newBulkGuestFragment == null) {
                        newBulkGuestFragment = NewBulkGuestFragment()
                        newBulkGuestFragment?.setListener(newBulkGuestFragmentListener)
                    }

                    newBulkGuestFragment?.show(supportFragmentManager, "newBulkGuestFragment")
                }

                override fun onSelectContacts() {
                    addBulkGuestFragment.dismiss()
                    // Without the permission, the request's outcome arrives in
                    // onRequestPermissionsResult, which opens the picker if it is granted.
                    if (ContextCompat.checkSelfPermission(this@BulkGuestsActivity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), READ_CONTACTS_PERMISSIONS_REQUEST)
                        }
                    } else {
                        gotoContacts()
                    }
                }
            }
            addBulkGuestFragment.setListener(showList)
            addBulkGuestFragment.show(supportFragmentManager, "add_bulk_guest_picker")
        } else if (item.itemId == R.id.action_next) {
            // ValidGuestsActivity reads the list from DBGuestsHelper and posts it; the caller's extras go on with it.
            DBGuestsHelper.setBulkGuestList(list)
            startActivity(Intent(this, ValidGuestsActivity::class.java).putExtras(intent))
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            READ_CONTACTS_PERMISSIONS_REQUEST -> {
                // Needs exactly one granted result; an empty result array, as from an interrupted
                // request, counts as denied and shows the alert.
                if (grantResults.size == 1 && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                    gotoContacts()
                } else {
                    Utils.showPermissionDeniedAlertBox(this, resources.getString(R.string.common_contacts))
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions ,grantResults)
            }
        }
    }

    private fun gotoContacts() {
        val i = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // The chosen contact comes back through onActivityResult under CONTACT_PICKER.
        startActivityForResult(i, CONTACT_PICKER)
    }

    fun initAdapter() {
        newBulkGuestFragmentListener = object : NewBulkGuestFragment.Listener {
            override fun onClickNext() {
                val addBulkGuestData = AddBulkGuestData()
                // Reads the values straight from the dialog's views, so this runs while the
                // dialog's binding still exists.
                addBulkGuestData.firstname = newBulkGuestFragment?.binding?.etFirstName?.text.toString().trim()
                addBulkGuestData.lastname = newBulkGuestFragment?.binding?.etLastName?.text.toString().trim()
                addBulkGuestData.email = newBulkGuestFragment?.binding?.etEmail?.text.toString().trim()
                addBulkGuestData.phoneNo = newBulkGuestFragment?.binding?.etPhoneNumber?.text.toString().trim()

                // New guests go on the end; a full refresh follows because the adapter is told of
                // no specific position.
                list.add(addBulkGuestData)
                showHideBtnAddNewEntry()
                adapter?.notifyDataSetChanged()
            }

            override fun onDismissFragment() {
                // Dropping the reference makes the next open build a new dialog instead of reusing
                // this one.
                newBulkGuestFragment = null
            }
        }
        newBulkGuestFragment?.setListener(newBulkGuestFragmentListener)

        guestEditFragmentListener = object : GuestEditFragment.Listener{
            override fun onClickConfirm() {
                if (guestEditFragment != null) {
                    // Position was stored by onClickEdit; the range check skips the write-back if
                    // `list` no longer has that index, e.g. position 3 when size is 3, yet the
                    // refresh below still runs.
                    val position = guestEditFragment!!.position
                    if (position >= 0 && position < list.size) {
                        list[position].firstname = guestEditFragment?.binding?.etFirstName?.text.toString().trim()
                        list[position].lastname = guestEditFragment?.binding?.etLastName?.text.toString().trim()
                        list[position].email = guestEditFragment?.binding?.etEmail?.text.toString().trim()
                        list[position].phoneNo = guestEditFragment?.binding?.etPhoneNumber?.text.toString().trim()
                    }
                }

                showHideBtnAddNewEntry()
                adapter?.notifyDataSetChanged()
            }

            override fun onDismissFragment() {
                guestEditFragment = null
            }
        }

        guestEditFragment?.setListener(guestEditFragmentListener)

        // The adapter receives this same list object rather than a separate list.
        val staffList = list
        adapter = BulkGuestAdapter(staffList, this.applicationContext)

        val layoutManager = WrapContentLinearLayoutManager(this@BulkGuestsActivity, LinearLayoutManager.VERTICAL, false)
        adapter?.setListener(object : BulkGuestAdapter.Listener{
            override fun onClickDelete(position: Int) {
                // The full refresh after notifyItemRemoved rebinds later rows with their new
                // positions; removing index 1 of three guests moves the former index 2 to index 1,
                // and its edit and delete callbacks must report 1.
                list.removeAt(position)
                adapter?.notifyItemRemoved(position)
                showHideBtnAddNewEntry()
                adapter?.notifyDataSetChanged()
            }

            override fun onClickEdit(position: Int) {
                if (guestEditFragment == null) {
                    guestEditFragment = GuestEditFragment()
                    guestEditFragment?.setListener(guestEditFragmentListener)
                }

                // Pre-fills the dialog from the chosen guest and records its position, so
                // onClickConfirm writes back to the same entry.
                guestEditFragment?.firstName = list[position].firstname
                guestEditFragment?.lastName = list[position].lastname
                guestEditFragment?.email = list[position].email
                guestEditFragment?.phoneNumber = list[position].phoneNo
                guestEditFragment?.position = position
                guestEditFragment?.show(supportFragmentManager, "edit_guest")
            }

        })

        // recycler view
        binding.rvData.adapter = adapter
        binding.rvData.setHasFixedSize(true)
        binding.rvData.layoutManager = layoutManager
        binding.rvData.isNestedScrollingEnabled = false
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, _, _ ->
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // The screen-view name depends on whether the signed-in user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAddBulkVisitor)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAddBulkVisitor)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CONTACT_PICKER -> {
                    // An OK result without data carries no contact to read, so nothing is added.
                    if (data == null)
                        return
                    // Read the picked contact's details
                    val contentResolver = contentResolver
                    var addBulkGuestData: AddBulkGuestData
                    try {
                        addBulkGuestData = AddBulkGuestData()
                        // On any exception the guest falls back to an empty AddBulkGuestData,
                        // which fails the first-name check below and so opens the manual dialog
                        // with nothing filled in.
                        val bundle = BaseUtil.getContactBundle(contentResolver, data)
                        addBulkGuestData.firstname = bundle.getString("first_name")
                        addBulkGuestData.lastname = bundle.getString("last_name")
                        addBulkGuestData.email = bundle.getString("email")
                        addBulkGuestData.phoneNo = bundle.getString("phone")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        addBulkGuestData = AddBulkGuestData()
                    }
                    // Strips brackets, underscores, dashes and spaces for the validity check only,
                    // e.g. "(12) 345-6789" becomes "123456789"; the stored phoneNo keeps its
                    // original formatting.
                    val phone = addBulkGuestData.phoneNo?.trim()?.replace("(", "")?.replace(")", "")?.replace("_", "")?.replace("-", "")?.replace(" ", "")
                    // If the property settings are null, email and phone both count as not
                    // required.
                    val isEmailMissing = dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true && addBulkGuestData.email.isNullOrEmpty()
                    val isPhoneMissing = dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true && addBulkGuestData.phoneNo.isNullOrEmpty()
                    // The guest goes to the manual dialog if a name is missing, a required email
                    // or phone is empty, or a supplied email or stripped phone is invalid;
                    // otherwise it is added directly. The empty-phone check uses the raw phoneNo
                    // and the validity check uses the stripped value.
                    if (addBulkGuestData.firstname.isNullOrEmpty() || addBulkGuestData.lastname.isNullOrEmpty() || isEmailMissing || (!addBulkGuestData.email.isNullOrEmpty() && !Utils.isEmailAddressValid(addBulkGuestData.email)) || isPhoneMissing || (!phone.isNullOrEmpty() && !Utils.isPhoneNumberValid(phone))) {
                        if (newBulkGuestFragment == null) {
                            newBulkGuestFragment = NewBulkGuestFragment()
                            newBulkGuestFragment?.setListener(newBulkGuestFragmentListener)
                        }
                        newBulkGuestFragment?.firstName = addBulkGuestData.firstname
                        newBulkGuestFragment?.lastName = addBulkGuestData.lastname
                        newBulkGuestFragment?.email = addBulkGuestData.email
                        newBulkGuestFragment?.phoneNumber = addBulkGuestData.phoneNo
                        // Set only on this path, where a picked contact failed validation.
                        newBulkGuestFragment?.isVerificationNeeded = true
                        newBulkGuestFragment?.show(supportFragmentManager, "newBulkGuestFragment")
                    } else {
                        list.add(addBulkGuestData)
                        showHideBtnAddNewEntry()
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        } else {
            // A cancelled or failed pick is only logged, and the list is left unchanged.
            Timber.d("Not able to pick contact")
        }
    }

    /**
     * Every change to list should be followed by this call so the button and Next match whether any
     * guests exist.
     */
    fun showHideBtnAddNewEntry() {
        if (list.isNotEmpty()) {
            binding.btnAddNewEntry.visible()
        } else {
            binding.btnAddNewEntry.gone()
        }
        // Rebuilds the options menu so onCreateOptionsMenu recomputes whether Next is visible.
        invalidateOptionsMenu()
    }
}
