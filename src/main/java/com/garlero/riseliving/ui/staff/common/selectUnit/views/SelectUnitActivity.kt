/*
 * Lets staff pick one unit from a searchable list and then moves on to resident selection,
 * carrying the chosen unit plus the extras this screen received. onCreate inflates the binding,
 * wires the list, search box and Next button in initUi, creates the view model, and then observes
 * the unit LiveData for the chosen property. unitList keeps the full sorted set, while
 * searchResult, which the adapter displays, holds the filtered subset. Selection flags live on the
 * UnitModel objects that both lists share. If the shared unit list has not been loaded, a server
 * load is started and, for an empty property id, an EventBus subscription switches to the cache
 * once the load event arrives.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySelectUnitResidentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_WORKORDERS
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * redirectionOnNextButtonClick writes the same literal key strings rather than these constants, so
 * both must be changed together.
 */
const val UNIT_ID_EXTRA: String = "unit_id_extra"
const val UNIT_NUMBER_EXTRA: String = "unit_number_extra"
const val SERVICE_TYPE: String = "service_type"
const val REQUEST_CODE: Int = 1

open class SelectUnitActivity : BaseActivityToolbarWithBackground() {
    /**
     * Full sorted list from the last successful response; search always filters from this list,
     * never from searchResult.
     */
    private val unitList = arrayListOf<UnitModel>()
    var adapter: UnitsAdapter? = null
    private lateinit var binding: ActivitySelectUnitResidentBinding
    /**
     * This same instance is passed to the adapter in initUi, so it is only mutated in place with
     * clear and addAll; reassigning it would leave the adapter showing the old list.
     */
    var searchResult = arrayListOf<UnitModel>()
    private var selectUnitViewModel: SelectUnitViewModel? = null
    /**
     * Set only when the property id is empty and no load has started; disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Used for both the getUnitsList and cache observations. Each emission hides the progress
     * indicator, even when addUnitsInList then ignores a failed response.
     */
    private val unitListObserver = Observer<UnitListResponse> { unitsListResponse ->
        hideProgress()
        addUnitsInList(unitsListResponse)
    }

    // Puts the recognized speech into the search field.
    private val voiceRecognizeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first recognition candidate is used. Setting the text fires
                // onTextChanged, which filters the list.
                val spokenText = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                if (spokenText != null) {
                    binding.etSearchQuery.setText(spokenText)
                }
            }
        }

    /**
     * Used only on the work-order path. When the resident screen returns OK, its result data is
     * forwarded to this activity's caller and this screen closes.
     */
    private val addWOLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    override fun initUi() {
        binding.toolbar.title = BaseUtil.getUnitsString(this)
        binding.tvNoResults.text =
            java.lang.String.format(resources.getString(R.string.common_no_units), BaseUtil.getUnitsString(this).lowercase(LocaleHelper.locale))
        setToolbar(binding.toolbar)
        // Stays hidden until addUnitsInList receives a non-empty list.
        binding.btnNext.gone()
        adapter = UnitsAdapter(searchResult)
        val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = layoutManager
        // Single selection: every flag in the visible list is cleared and then the tapped one is
        // toggled. Because it was just cleared, the toggle always sets it to true, so tapping a
        // selected row keeps it selected. The range check ignores stale positions.
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, position, _ ->
            if (position in 0 until searchResult.size) {
                for (model: UnitModel in searchResult) {
                    model.isSelected = false
                }
                searchResult[position].isSelected = !searchResult[position].isSelected
                adapter?.notifyDataSetChanged()
            }
        }

        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Filters on every keystroke, reapplying the whole query against unitList.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString()
                search(query)
            }

        })
        // One listener serves all bound clicks; only btnNext is handled.
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.btnNext -> {
                    redirectionOnNextButtonClick()

                }
            }
        }
    }

    /**
     * The order matters. The binding must exist before initUi touches views, and initUi must
     * create the adapter before an observer can call addUnitsInList. The view model must be
     * created before setupObserversForUnitsLoading, because otherwise the safe calls there would
     * silently skip observing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_select_unit_resident,
                null,
                false
            )
        setContentView(binding.root)
        initUi()
        initViewModelAndObserver()
        setupObserversForUnitsLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops receiving EventBus events after the activity is gone.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectUnit)
    }

    private fun initViewModelAndObserver() {
        selectUnitViewModel =
            ViewModelProvider(this)[SelectUnitViewModel::class.java]
    }


    /**
     * Super staff may target another property through the property_id extra. Example: super staff
     * with that extra present use its value, even a null one; everyone else uses
     * dataManager.propertyId.
     */
    private fun setupObserversForUnitsLoading() {
        val intent = intent
        var propertyId: String?

        if (dataManager.isSuperStaff == true) {
            if ((intent != null) && intent.hasExtra("property_id")) {
                propertyId = intent.getStringExtra("property_id")
            }else{
                propertyId = dataManager.propertyId
            }
        } else {
            propertyId = dataManager.propertyId

        }
        // Hidden only when unitListObserver receives a response.
        showProgress()
        selectUnitViewModel?.getUnitsList(propertyId)?.observe(this, unitListObserver)

        // A server load starts only when none is in progress or finished, which avoids duplicate
        // fetches when the screen is reopened.
        if (!dataManager.isUnitListLoading && !dataManager.isUnitListLoaded) {
            val baseServerDataHelper = BaseServerDataHelper(this)
            baseServerDataHelper.getUnitList(this,dataManager,dbHelper)
            // Only with an empty property id does the screen wait for EVENT_UNIT_LIST_LOADED and
            // then observe the cache LiveData as well.
            if (propertyId.isNullOrEmpty()) {
                disposable = EventBus.events.subscribe { event ->
                    Timber.d("addObservableEventBus, event: ${event.event}, unitListSize: ${unitList.size}")
                    if (event.event == "EVENT_UNIT_LIST_LOADED") {
                        // Skipped if units already arrived through the first observation.
                        if (unitList.isEmpty()) {
                            // The event may arrive off the main thread, and LiveData.observe must
                            // be called on the main thread.
                            runOnUiThread {
                                selectUnitViewModel?.unitListCache?.observe(
                                    this,unitListObserver
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    fun addUnitsInList(unitsListResponse: UnitListResponse) {
        // A non-empty msg is treated as a failure and only logged; the lists, views and Next
        // button stay as they were. A null result list is ignored the same way.
        if (unitsListResponse.msg.isNullOrEmpty()) {
            unitsListResponse.unitListData?.result?.let { list ->
                val sortedUnitList = BaseUtil.getSortedUnitList(list)
                // Both lists are reset to the full sorted set, so text already in the search box
                // is not reapplied until it changes.
                unitList.clear()
                searchResult.clear()
                unitList.addAll(sortedUnitList)
                searchResult.addAll(sortedUnitList)
                if (isNullOrEmpty(unitList)) {
                    binding.tvNoResults.visible()
                    binding.btnNext.gone()
                } else {
                    binding.btnNext.visible()
                    binding.tvNoResults.gone()
                }
                adapter?.notifyDataSetChanged()
            }
        } else {
            Timber.d("SelectUnitActivity - addUnitsInList - LoadUnitList Failed: ${unitsListResponse.msg}")

        }
    }


    /**
     * Open so subclasses can change where Next leads. Only searchResult is checked, so a selected
     * unit that the current query hides counts as no selection and shows the alert.
     */
    open fun redirectionOnNextButtonClick() {
        if (searchResult.isNotEmpty()) {
            if (searchResult.none { it.isSelected }) {
                showAlertDialogSelectUnit()
            } else {
                val bundle = Bundle()
                // firstOrNull takes the first selected unit in the current filtered order; both
                // lookups scan the same list and return the same unit.
                bundle.putString("unit_id_extra", searchResult.firstOrNull { it!!.isSelected }?.id)
                bundle.putString(
                    "unit_number_extra",
                    searchResult.firstOrNull { it!!.isSelected }?.unitNumber
                )
                // Incoming extras are passed through unchanged, with null for missing strings and
                // 0 for missing ints.
                bundle.putString(
                    "property_id",
                    intent.getStringExtra("property_id")
                )
                bundle.putInt(
                    "workorder_type",
                    intent.getIntExtra("workorder_type", 0)
                )
                bundle.putInt(
                    "service_type",
                    intent.getIntExtra("service_type", 0)
                )
                bundle.putString(
                    "amenity_id",
                    intent.getStringExtra("amenity_id")
                )
                bundle.putString(
                    "amenity_non_calendar_sub_item_id",
                    intent.getStringExtra("amenity_non_calendar_sub_item_id")
                )
                bundle.putString(
                    "service_id",
                    intent.getStringExtra("service_id")
                )

                // Work orders need a yes/no confirmation and are launched for a result through
                // addWOLauncher. Other service types start the resident screen without waiting for
                // a result.
                if (intent.getIntExtra("service_type", 0) == SERVICE_WORKORDERS) {
                    Utils.showAlertDialog(
                        this,
                        resources.getString(R.string.common_alert),
                        java.lang.String.format(
                            resources.getString(R.string.common_user_facing),
                            BaseUtil.getResidentString(this)
                        ),
                        resources.getString(R.string.common_yes),
                        resources.getString(R.string.common_no),
                        {
                            val selectResidentIntent = Intent(this, SelectResidentActivity::class.java)
                            selectResidentIntent.putExtras(bundle)
                            addWOLauncher.launch(selectResidentIntent)
                        }
                    ) {

                    }
                } else {
                    BaseUtil.startActivityWhithoutHistory(
                        applicationContext,
                        SelectResidentActivity::class.java,
                        bundle
                    )
                }

            }
        } else {
            showAlertDialogSelectUnit()
        }
    }

    /**
     * Case-insensitive substring match using LocaleHelper.locale. Example: the query "1a" matches
     * "B-11A". Units with a null unitNumber never match, even for an empty query. Selection flags
     * survive filtering because the objects are shared with unitList.
     */
    fun search(query: String) {
        searchResult.clear()
        for (unitModel in unitList) {
            if (unitModel.unitNumber?.lowercase(LocaleHelper.locale)?.contains(
                    query.lowercase(LocaleHelper.locale)
                ) == true
            ) {
                searchResult.add(unitModel)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Reminds the user to pick a unit before continuing; it has a single OK button and no further
     * action.
     */
    fun showAlertDialogSelectUnit() {
        Utils.showAlertDialog(
            this,
            resources.getString(R.string.common_alert),
            java.lang.String.format(
                resources.getString(R.string.common_select_unit),
                BaseUtil.getUnitString(this)
            ),
            resources.getString(R.string.common_ok), null, {
            }, null
        )
    }
}
