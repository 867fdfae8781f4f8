/*
 * Shows the server's verdict on a batch of guests. It builds one bulk-add request from
 * DBGuestsHelper.bulkGuestList, sends it, and splits the reply into a valid list and an invalid
 * list, each shown in its own RecyclerView; invalid entries also carry the server's message.
 * Tapping a row loads that row into the shared EditValidGuestFragment, and its Listener callback
 * then either patches the row in place or moves the guest between the two lists. guestIdsList
 * tracks the ids held in both lists and is handed to the fragment. Watch-listed names from the
 * response are joined and shown in one dialog.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.app.AlertDialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityValidGuestsBinding
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsResponse
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import retrofit2.Call
import timber.log.Timber

class ValidGuestsActivity : BaseActivity() {
    lateinit var binding: ActivityValidGuestsBinding
    var validGuestsAdapter: ValidGuestsAdapter? = null
    var invalidGuestsAdapter: InvalidGuestsAdapter? = null
    /**
     * Both lists back the two adapters created in initAdapter; code that changes them calls
     * notifyDataSetChanged on the matching adapter afterwards.
     */
    var validList: ArrayList<Guest> = ArrayList()
    var invalidList: ArrayList<Guest> = ArrayList()
    /**
     * Holds only the dialog opened by onVisitorWatchListError, so the next one can dismiss it
     * first; dialogs from displayWatchListError are not kept here.
     */
    private var watchlistAlertDialog: AlertDialog? = null
    /**
     * A single instance is reused for every edit: onEditClicked overwrites its fields before each
     * show, and onClickConfirm reads position and isValidGuestEdit back from it.
     */
    val editValidGuestFragment = EditValidGuestFragment()
    /**
     * Ids are added when guests enter either list and removed on delete or when an edited guest is
     * replaced.
     */
    var guestIdsList: ArrayList<String> = arrayListOf()

    /**
     * It initializes the adapters.
     */
    fun initAdapter() {
        validGuestsAdapter = ValidGuestsAdapter(validList, applicationContext)
        val linearLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDataValid.adapter = validGuestsAdapter
        binding.rvDataValid.setHasFixedSize(true)
        binding.rvDataValid.layoutManager = linearLayoutManager
        binding.rvDataValid.isNestedScrollingEnabled = false
        // Valid rows open the editor on a plain row tap, with isValidGuestEdit set to true.
        RvItemClickSupport.addTo(binding.rvDataValid).setOnItemClickListener { _, position, _ ->
            onEditClicked(position, true, validList)
        }

        invalidGuestsAdapter = InvalidGuestsAdapter(invalidList, applicationContext).apply {
            // Deleting drops the row and its id from guestIdsList; removing the last invalid row
            // hides the section, e.g. one entry deleted leaves an empty list, so the header and
            // list go.
            setOnDeleteListener(object : InvalidGuestsAdapter.OnDeleteClickListener {
                override fun onDeleteClick(position: Int) {
                    val invalidGuest = invalidList[position]
                    invalidList.removeAt(position)
                    invalidGuest.guestId?.let { guestIdsList.remove(it) }
                    invalidGuestsAdapter?.notifyDataSetChanged()

                    if (invalidList.isEmpty()) {
                        binding.tvAlreadyGuests.gone()
                        binding.rvDataAlready.gone()
                    }
                }
            })
        }
        invalidGuestsAdapter?.setOnEditClickListener(object :
            InvalidGuestsAdapter.OnEditClickListener {
            override fun onEditClick(position: Int) {
                // Positions outside invalidList are ignored, so no editor opens for them.
                if (position >= 0 && position < invalidList.size) {
                    onEditClicked(position, false, invalidList)
                }
            }
        })
        val invalidGuestsLayoutManager = LinearLayoutManager(applicationContext)
        binding.rvDataAlready.adapter = invalidGuestsAdapter
        binding.rvDataAlready.setHasFixedSize(true)
        binding.rvDataAlready.layoutManager = invalidGuestsLayoutManager
        binding.rvDataAlready.isNestedScrollingEnabled = false
        // Row taps here do nothing; invalid rows are edited only through the adapter's edit button
        // listener above.
        RvItemClickSupport.addTo(binding.rvDataAlready).setOnItemClickListener { _, _, _ -> }
    }

    /**
     * It is used to initialize the class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValidGuestsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Stays visible until either onResponse or onFailure hides it.
        binding.progressBar.visible()

        val addBulkGuestsRequest = AddBulkGuestsRequest()
        val serverResidentAPI = App.appResidentComponent.serverResidentAPI
        // A resident is both the owner and the one notified; staff take the resident and unit from
        // the intent extras.
        if (dataManager.isResident) {
            val userId = dataManager.userId
            addBulkGuestsRequest.notifyId = userId
            addBulkGuestsRequest.residentId = userId
        } else {
            val residentId = intent.getStringExtra("resident_id")
            addBulkGuestsRequest.residentId = residentId
            addBulkGuestsRequest.notifyId = residentId
            addBulkGuestsRequest.unitNumber = intent.getStringExtra("unit_number_extra")
            addBulkGuestsRequest.unitsId = intent.getStringExtra("unit_id_extra")
        }

        // Only email, phone, first name and last name are copied from each stored guest into the
        // request.
        for (guest in DBGuestsHelper.bulkGuestList) {
            Timber.d("ValidGuestsActivity, guest: $guest")
            val guestsData = AddBulkGuestsRequest.GuestsDatum()
            guestsData.email = guest.email
            guestsData.phone = guest.phoneNo
            guestsData.firstname = guest.firstname
            guestsData.lastname = guest.lastname
            addBulkGuestsRequest.guestsData.add(guestsData)
        }
        // The shared bulk list is kept until the activity finishes, so a recreated activity
        // builds the same request again.

        val mService = serverResidentAPI.addBulkGuests(addBulkGuestsRequest)
        // Whichever callback runs, the progress bar is hidden; onFailure does nothing else.
        ApiHelper.enqueueWithRetry(mService, object : OnCallbackListener<AddBulkGuestsResponse> {
            override fun onFailure(
                mService: Call<AddBulkGuestsResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Any exception from hiding the bar is swallowed, so the callback never throws
                // here.
                try {
                    binding.progressBar.invisible()
                } catch (_: Exception) {
                }
            }

            override fun onResponse(response: AddBulkGuestsResponse?) {
                try {
                    binding.progressBar.invisible()
                } catch (_: Exception) {
                }

                // Code 200 fills both lists, 422 shows the server message, and any other code
                // changes no list; the watch-list check below runs in every case.
                if (response != null && response.code == 200) {
                    val validIds = response.validIds
                    if (validIds?.isNotEmpty() == true) {
                        binding.tvValidGuests.visible()
                        binding.rvDataValid.visible()
                    }

                    val invalidIds = response.inValidIds
                    if (invalidIds?.isNotEmpty() == true) {
                        binding.tvAlreadyGuests.visible()
                        binding.rvDataAlready.visible()
                    }

                    // Null fields in the reply are skipped, so the Guest keeps its own defaults
                    // for them.
                    validIds?.forEach { data ->
                        val guest = Guest()
                        data.firstname?.let { guest.firstname = it }
                        data.lastname?.let { guest.lastname = it }
                        data.email?.let { guest.email = it }
                        data.phoneNo?.let { guest.phoneNo = it }
                        data.guestId?.let { guest.guestId = it }
                        validList.add(guest)
                        data.guestId?.let { guestIdsList.add(it) }
                    }

                    // Invalid entries also keep the server's message, which valid entries do not.
                    invalidIds?.forEach { data ->
                        val guest = Guest()
                        data.firstname?.let { guest.firstname = it }
                        data.lastname?.let { guest.lastname = it }
                        data.email?.let { guest.email = it }
                        data.phoneNo?.let { guest.phoneNo = it }
                        data.guestId?.let { guest.guestId = it }
                        data.message?.let { guest.message = it }
                        invalidList.add(guest)
                        data.guestId?.let { guestIdsList.add(it) }
                    }
                    validGuestsAdapter?.notifyDataSetChanged()
                    invalidGuestsAdapter?.notifyDataSetChanged()
                } else if (response != null && response.code == 422) {
                    response.message?.let { displayErrorSnackBar(it) }
                }
                // Names are joined with ", ": names "A", null, "B" give "A, B". A null response
                // leaves the string empty, so no dialog opens.
                var namesList = ""
                response?.watchListGuests?.forEach { data ->
                    data.name?.let {
                        namesList += if (namesList.isNotEmpty()) ", $it" else it
                    }
                }
                displayWatchListError(namesList, response?.watchListMessage)
            }

        })

        // Every section starts hidden; the response and edit handlers show a section once its list
        // has entries.
        binding.tvAlreadyGuests.gone()
        binding.tvValidGuests.gone()
        binding.tvInvalid.gone()
        binding.rvDataValid.gone()
        binding.rvDataAlready.gone()
        binding.rvDataInvalid.gone()

        val residentId = intent.getStringExtra("resident_id")
        // Staff edits use the resident from the intent; residents fall back to their own userId.
        editValidGuestFragment.residentId = residentId ?: dataManager.userId
        editValidGuestFragment.mListener = object : EditValidGuestFragment.Listener {
            override fun onClickConfirm(
                isEdited: Boolean,
                scheduleId: String?,
                guestData: AddSingleGuestResponse.GuestData?
            ) {
                // Nothing changes when the editor reports no edit.
                if (isEdited) {
                    val currentGuest = Guest().apply { this.guestId = guestData?.id }
                    // A Guest that carries only the edited guest's original id, used below to
                    // remove the old entry from either list.
                    val guestId = Guest().apply { this.guestId = editValidGuestFragment.guestId }
                    // If the id the server returned still matches the row at the stored position
                    // in the list being edited, that row is updated in place.
                    if (validList.isNotEmpty() && editValidGuestFragment.isValidGuestEdit &&
                        validList[editValidGuestFragment.position].guestId == guestData?.id
                    ) {
                        updateListItemWithGuestData(
                            editValidGuestFragment.position,
                            validList,
                            guestData
                        )
                    } else if (invalidList.isNotEmpty() && !editValidGuestFragment.isValidGuestEdit
                        && invalidList[editValidGuestFragment.position].guestId == guestData?.id
                    ) {
                        updateListItemWithGuestData(
                            editValidGuestFragment.position,
                            invalidList,
                            guestData
                        )
                    } else {
                        // The id changed, so the old entry leaves both lists. The new guest goes
                        // to invalidList, with its message, when a scheduleId came back, otherwise
                        // to validList. Example: editing valid row 0 with id "a" returns id "b"
                        // and scheduleId "s", so "a" is removed and "b" is appended to
                        // invalidList.
                        invalidList.remove(guestId)
                        validList.remove(guestId)
                        guestId.guestId?.let { guestIdsList.remove(it) }
                        if (!scheduleId.isNullOrEmpty()) {
                            val guest = Guest()
                            guestData?.firstname?.let { guest.firstname = it }
                            guestData?.lastname?.let { guest.lastname = it }
                            guestData?.email?.let { guest.email = it }
                            guestData?.phoneNo?.let { guest.phoneNo = it }
                            guestData?.id?.let { guest.guestId = it }
                            guestData?.message?.let { guest.message = it }
                            invalidList.add(guest)
                            guestData?.id?.let { guestIdsList.add(it) }
                        } else {
                            val guest = Guest()
                            guestData?.firstname?.let { guest.firstname = it }
                            guestData?.lastname?.let { guest.lastname = it }
                            guestData?.email?.let { guest.email = it }
                            guestData?.phoneNo?.let { guest.phoneNo = it }
                            guestData?.id?.let { guest.guestId = it }
                            validList.add(guest)
                            guestData?.id?.let { guestIdsList.add(it) }
                        }
                    }
                    // Both sections' visibility is recomputed after any edit, because a move can
                    // empty one list and fill the other.
                    if (invalidList.isEmpty()) {
                        binding.tvAlreadyGuests.gone()
                        binding.rvDataAlready.gone()
                    } else {
                        binding.tvAlreadyGuests.visible()
                        binding.rvDataAlready.visible()
                    }
                    if (validList.isEmpty()) {
                        binding.tvValidGuests.gone()
                        binding.rvDataValid.gone()
                    } else {
                        binding.tvValidGuests.visible()
                        binding.rvDataValid.visible()
                    }
                    validGuestsAdapter?.notifyDataSetChanged()
                    invalidGuestsAdapter?.notifyDataSetChanged()
                }
            }

            // Update errors show as a long snackbar anchored to btnAddShedule; a null message
            // shows nothing.
            override fun onGuestUpdateError(errorMessage: String?) {
                errorMessage?.let {
                    SnackbarUtil.displaySnackbarLongTime(
                        binding.btnAddShedule,
                        errorMessage
                    )
                }
            }

            override fun onVisitorWatchListError(errorMessage: String?) {
                errorMessage?.let {
                    // Dismisses any earlier watch-list dialog so that only one is open at a time.
                    watchlistAlertDialog?.dismissDialog()
                    watchlistAlertDialog = Utils.showAlertDialog(
                        this@ValidGuestsActivity,
                        null,
                        errorMessage,
                        resources.getString(R.string.common_ok),
                        null,
                        {},
                        null,
                        false,
                        false
                    )
                }
            }
        }
        // The button only closes the screen; because the activity is then finishing, onDestroy
        // clears the shared bulk list.
        binding.btnAddShedule.setOnClickListener { finish() }
        // The adapters and listeners are attached after the request has been queued and the editor
        // listener set.
        initAdapter()
    }

    /**
     * Show visitor watchList dialog when there are watch-listed guests and a message to show.
     */
    private fun displayWatchListError(namesList: String, message: String?) {
        // Shows only when there is at least one name and a message, and the activity is not
        // finishing; the message is the title and the names are the body.
        if (namesList.isNotEmpty() && !message.isNullOrEmpty() && !isFinishing) {
            Utils.showAlertDialog(
                this,
                message,
                namesList,
                resources.getString(R.string.common_ok),
                null,
                {},
                null,
                false,
                true
            )
        }
    }

    /**
     * When the user clicks the edit button, fill values to edit guest data Dialog based on the
     * guest type clicked
     */
    fun onEditClicked(
        position: Int,
        isValidGuestEdit: Boolean,
        list: ArrayList<Guest>
    ) {
        // Copies the row into the editor. existingGuestIdsList receives this same ArrayList
        // object, not a copy, so later changes here are visible to the fragment.
        editValidGuestFragment.firstName = list[position].firstname
        editValidGuestFragment.lastName = list[position].lastname
        editValidGuestFragment.email = list[position].email
        editValidGuestFragment.phone = list[position].phoneNo
        editValidGuestFragment.guestId = list[position].guestId
        editValidGuestFragment.position = position
        editValidGuestFragment.isValidGuestEdit = isValidGuestEdit
        editValidGuestFragment.existingGuestIdsList = guestIdsList
        editValidGuestFragment.show(supportFragmentManager, "editValidGuestFragment")
    }

    /**
     * When we visit the Activity, then a screen view will be logged.
     */
    override fun onResume() {
        super.onResume()
        // The logged screen name depends on whether the user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentValidVisitor)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffValidVisitor)
        }
    }

    /**
     * The shared bulk list is cleared once the activity is finishing for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            DBGuestsHelper.clearBulkGuestListData()
        }
    }

    /**
     * When the user clicks the back button in the top left corner of the screen, the activity
     * will be closed.
     */
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves like the system back button.
        onBackPressed()
        return true
    }

    /**
     * It will update the guest details on the clicked item index
     */
    fun updateListItemWithGuestData(
        position: Int,
        list: ArrayList<Guest>,
        guestData: AddSingleGuestResponse.GuestData?
    ) {
        // Only names, email and phone are replaced, each trimmed; guestId and message stay as they
        // were, and a null guestData sets all four to null.
        list[position].firstname = guestData?.firstname?.trim()
        list[position].lastname = guestData?.lastname?.trim()
        list[position].email = guestData?.email?.trim()
        list[position].phoneNo = guestData?.phoneNo?.trim()
    }
}
