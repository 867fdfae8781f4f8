/*
 * Hosts the staff form for creating an activity. It fills three autocomplete fields from a
 * location request, the local unit store and a property-filtered staff contact list, and maps each
 * typed value back to an id through parallel name and id lists. Five text streams are combined
 * into isValidAllForms, which ActivityAddClickListener checks before it builds the shared request
 * from this screen's fields and sends it. The type and category pickers call back through
 * SelectActivityTypeListener and SelectCategoryListener, which switch the visible sections and set
 * typeActivity and categoryIndex. initUi must run after binding is inflated, since every step in
 * it reads binding.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddActivityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsResponse
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.helper.GettingImagesActivity
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import retrofit2.Call
import timber.log.Timber

class ActivityAddActivity : GettingImagesActivity() {
    /**
     * Inflated in onCreate before initUi; the click and picker listeners reach the views through
     * it.
     */
    lateinit var binding: ActivityAddActivityBinding

    /**
     * Written only by the combined validation stream in initUi; the submit listener refuses to
     * send while it is false.
     */
    var isValidAllForms: Boolean = false
    /**
     * 0 for a normal activity and 1 for an incident, set by SelectActivityTypeListener; the submit
     * listener sends it plus one.
     */
    var typeActivity: Int = 0
    /**
     * Category picker position plus two, set by SelectCategoryListener; it stays 0 until a
     * category is picked, and the value 4 makes the submit listener send staffId.
     */
    var categoryIndex: Int = 0
    /**
     * Filled from the location response together with locationsIds, and backs the location
     * autocomplete.
     */
    var locationsName: ArrayList<String> = ArrayList()
    private val locationsIds = ArrayList<String>()
    /**
     * unitId, staffId and location are set by the text watchers only when the typed text equals a
     * list entry ignoring case; an edit with no match leaves the previous value in place.
     */
    var unitId: String = ""
    var staffId: String = ""
    var location: String = ""
    /**
     * Parallel lists: the same index holds a unit's number and its id, which the unit watcher
     * relies on to turn the typed number into an id.
     */
    var unitIdList = ArrayList<String>()
    var unitList = ArrayList<String>()
    /**
     * Parallel to staffIdList in the same way, holding display names at the index of each staff
     * id.
     */
    val staffList = ArrayList<String>()
    val staffIdList = ArrayList<String>()

    @Inject
    lateinit var serverAPI: ServerAPI

    @Inject
    lateinit var request: AddActivityRequest

    /**
     * Fills nothing unless every stored object is a UnitModel; a unit missing its id or number is
     * skipped so both lists stay index-aligned. Calling it again appends to the existing lists.
     */
    fun getUnitsList() {
        val unitObjects = dbHelper.getObjectListByClass(UnitModel())
        val units = unitObjects?.filterIsInstance<UnitModel>()

        if (units != null && units.size == unitObjects?.size) {
            units.forEach {
                it.id?.let { id -> it.unitNumber?.let { number -> unitList.add(number); unitIdList.add(id) } }
            }
            val adapters = ArrayAdapter(this, R.layout.simple_list_item_1_black, unitList)
            binding.etUnitNumber.setAdapter(adapters)
        }
    }


    /**
     * serverAPI and request are assigned from the app component before initUi, because the submit
     * listener reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serverAPI = App.appComponent.serverAPI
        request = App.appComponent.addActivityRequest()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddActivity)
    }

    /**
     * Makes the toolbar up arrow behave like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.etUnitNumber.hint = BaseUtil.getUnitNumberString(this)
        binding.btnSubmit.setOnClickListener(ActivityAddClickListener(this))
        initPhotoAdapter(binding.rvPhoto)
        // Starts with the category, location and unit sections hidden and their text cleared.
        switchToNormal()

        // Each stream emits whether its field is non-empty, only when that changes; textChanges
        // also emits the current text on subscription, so combineLatest yields a first value at
        // once instead of waiting for edits.
        val typeObservable =
            RxTextView.textChanges(binding.tvActivityType).map { it.isNotEmpty() }.distinctUntilChanged()
        val titleObservable =
            RxTextView.textChanges(binding.etEnterTitle).map { it.isNotEmpty() }.distinctUntilChanged()
        val descriptionObservable =
            RxTextView.textChanges(binding.etEnterDescription).map { it.isNotEmpty() }.distinctUntilChanged()
        val categoryObservable =
            RxTextView.textChanges(binding.tvCategoryAddActivity).map { it.isNotEmpty() }.distinctUntilChanged()
        val unitObservable =
            RxTextView.textChanges(binding.etUnitNumber).map { it.isNotEmpty() }.distinctUntilChanged()

        // Combine Latest Rx Subscription
        val disposableValid = Observable.combineLatest(
            typeObservable,
            titleObservable,
            descriptionObservable,
            categoryObservable,
            unitObservable,
            ActivityFormsCombiner(this)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onComplete() {
                }
                override fun onError(e: Throwable) {
                }
                override fun onNext(isValid: Boolean) {
                    // Whatever ActivityFormsCombiner returns for the five flags is stored here for
                    // the submit listener.
                    isValidAllForms = isValid
                }
            })
        // onError is empty, so an error stops further updates and leaves isValidAllForms at its
        // last value.
        rxAddSubscription(disposableValid)

        // Asks for the locations of dataManager.propertyId; a failure is only logged, leaving the
        // location list empty.
        val body = GetRiseLocationsRequest()
        body.propertyId = dataManager.propertyId
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getRiseLocations(body), object :
            OnCallbackListener<GetRiseLocationsResponse> {
            override fun onFailure(
                call: Call<GetRiseLocationsResponse>?,
                error: ErrorModel?,
                isRetryApiHit: Boolean
            ) {
                Timber.d("geIssuesWorkorders ${error?.msg}")
            }

            // Only a response with code 200 and a non-null result fills the lists; each location
            // adds its name and its id when present.
            override fun onResponse(responseData: GetRiseLocationsResponse?) {
                responseData?.let { mDataResponse ->
                    if (mDataResponse.code == 200) {
                        mDataResponse.result?.let { result ->
                            for (location in result) {
                                location.textName?.let { locationsName.add(it) }
                                location.id?.let { locationsIds.add(it) }
                                val adapter = ArrayAdapter(
                                    this@ActivityAddActivity,
                                    R.layout.simple_list_item_1_black,
                                    locationsName
                                )
                                binding.edLocation.setAdapter(adapter)
                            }
                        }
                    }
                }
            }
        })

        // Units come from local storage through dbHelper rather than from a request.
        getUnitsList()

        // Keeps only contacts whose propertyId is one of the current user's associated properties;
        // with properties A and B, a contact of property C is dropped. A contact without an id is
        // skipped so staffList and staffIdList stay aligned, and a failure leaves the staff list
        // empty.
        BaseServerDataHelper(this).getAllPmContacts(object : BaseServerDataHelper.UsersDataListener {
            override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                var filteredStaffIds: MutableList<String?> = ArrayList()
                result?.let { allStaffData ->
                    dbHelper.userData?.associatedProperties?.map { it.propertyId?.let { data -> filteredStaffIds.add(data) } }
                    for (staff in allStaffData) {
                        if (filteredStaffIds.contains(staff.propertyId)) {
                            staff.id?.let { staffList.add(staff.userDisplayName); staffIdList.add(it) }
                        }
                    }
                    val adapter = ArrayAdapter(
                        this@ActivityAddActivity,
                        R.layout.simple_list_item_1_black,
                        staffList
                    )
                    binding.etStaff.setAdapter(adapter)
                }
            }

            override fun onUserDataFailed() {

            }
        })

        binding.llActivityType.setOnClickListener(ActivityTypeClickListener(this))
        binding.llCategoryAddActivity.setOnClickListener(CategoryClickListener(this))
        binding.llAddPictures.setOnClickListener(AddPicturesClickListener(this))
        binding.ivLocation.setOnClickListener(LocationClickListener(this))
        binding.ivUnitNumber.setOnClickListener(UnitNumberClickListener(this))
        binding.ivStaff.setOnClickListener(StaffClickListener(this))

        // Sets location to the list entry equal to the typed text ignoring case, in the list's own
        // spelling; with no match, location keeps its last value.
        binding.edLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No Impl
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                locationsName.forEach {
                    if (it.lowercase(LocaleHelper.getAppLocale()) == s.toString().lowercase(LocaleHelper.getAppLocale())) {
                        location = locationsName[locationsName.indexOf(it)]
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {
                // No Impl
            }
        })

        // Maps the typed unit number to its id; for a number listed twice, indexOf returns the
        // first position, so the first unit's id is used.
        binding.etUnitNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No Impl
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                unitList.forEach {
                    if (it.lowercase(LocaleHelper.getAppLocale()) == s.toString().lowercase(LocaleHelper.getAppLocale())) {
                        unitId = unitIdList[unitList.indexOf(it)]
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {
                // No Impl
            }
        })

        // Uses the same case-insensitive matching to turn a typed staff name into staffId.
        binding.etStaff.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No Impl
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                staffList.forEach {
                    if (it.lowercase(LocaleHelper.getAppLocale()) == s.toString().lowercase(LocaleHelper.getAppLocale())) {
                        staffId = staffIdList[staffList.indexOf(it)]
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {
                // No Impl
            }
        })

        // Staff and the two safety fields stay hidden until SelectCategoryListener shows them;
        // title and description, made visible by switchToNormal above, are hidden again here and
        // reappear once a type is picked.
        binding.llStaff.gone()
        binding.etCorrectiveAction.gone()
        binding.etUnsafe.gone()
        binding.etEnterTitle.gone()
        binding.etEnterDescription.gone()
        // Shows the signed-in user's name and avatar from dataManager.
        binding.tvUserName.text = dataManager.userName
        ViewUtil.loadAvatarImage(dataManager.avatar, dataManager.symbolName,
            binding.ivAvatar, applicationContext, binding.progressBarAvatar)
    }

    /**
     * Shows an alert with a single OK button; when isActivityAdded is true, OK opens
     * ActivitiesListActivity with the activity_type extra this screen was started with, or 0 if
     * absent.
     */
    fun showDialogAlert(alertText: String?, title: String, isActivityAdded: Boolean = false) {
        Utils.showAlertDialog(
            this, title, alertText.toString(), resources.getString(R.string.common_ok),
            null, {
                if (isActivityAdded) {
                    val mBundle = Bundle()
                    mBundle.putInt("activity_type", intent.getIntExtra("activity_type", 0))
                    BaseUtil.startActivityWhithoutHistory(
                        applicationContext,
                        ActivitiesListActivity::class.java,
                        mBundle
                    )
                }
            }
        )
    }

    /**
     * Shows the incident-only sections for category, location and unit, along with title and
     * description.
     */
    fun switchToIncident() {
        binding.llCategoryAddActivity.visible()
        binding.llLocation.visible()
        binding.llSelectUnitNumber.visible()
        binding.etEnterTitle.visible()
        binding.etEnterDescription.visible()
    }

    /**
     * Hides the incident sections and clears their text, which turns those fields' validation
     * flags false; unitId and location set earlier by the watchers are not cleared.
     */
    fun switchToNormal() {
        binding.llCategoryAddActivity.gone()
        binding.llLocation.gone()
        binding.llSelectUnitNumber.gone()
        binding.etEnterTitle.visible()
        binding.etEnterDescription.visible()
        binding.tvCategoryAddActivity.text = ""
        binding.edLocation.setText("")
        binding.etUnitNumber.setText("")
    }
}
