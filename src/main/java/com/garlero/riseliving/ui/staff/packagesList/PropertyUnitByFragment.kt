/*
 * A dialog lets staff pick one unit from a searchable list read from the local Realm store. After
 * the view is created, initUnitAdapter binds the list to searchUnitResult and getAllUnits asks
 * dbHelper for units, with this fragment as the callback, and may start a server fetch.
 * onDBDataLoaded copies the rows into unitList and searchUnitResult and reapplies any preselected
 * unit. If nothing came back, it waits for a unit-list-loaded bus event and loads again. Typing
 * filters by unit number, and a tap resets the selection flags, notifies the listener and
 * dismisses, so setListener must run before the data loads and before onResume.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageResidentOrUnitAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import io.reactivex.disposables.Disposable
import io.realm.RealmObject
import io.realm.RealmResults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * enumType is passed to the adapter, and the value "UNIT_PACKAGE_SEARCH" also switches the header
 * to the refine-results layout with a close button.
 */
class PropertyUnitByFragment(
    val enumType:String = "OTHER"
) : BaseDialogFragment(), OnDBDataLoadedListener {

    private var fragmentResidentListBinding: FragmentResidentListBinding? = null
    private var listener: Listener? = null
    private var unitAdapter: PackageResidentOrUnitAdapter? = null
    /**
     * The adapter holds this same instance, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private val searchUnitResult: ArrayList<UnitModel> = ArrayList()
    /**
     * Maps unit id to its isUnitEnable flag; units with a null id or null flag get no entry.
     */
    private val isUnitPackageEnableHashMap: HashMap<String, Boolean> = HashMap()
    var isSetInUnitPackageLocation : Boolean = false
    private var disposable: Disposable? = null

    /**
     * An empty string means no unit is preselected.
     */
    private var lastSelectedUnitId : String = ""
    var unitList = ArrayList<UnitModel>()
    private var analyticsNames : AnalyticsNames? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentResidentListBinding = FragmentResidentListBinding.inflate(inflater, container, false)
        return fragmentResidentListBinding?.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Only UnitModel rows are kept.
        val unitModelList: MutableList<UnitModel> = ArrayList()
        for (tempLocation in realmObject) {
            if (tempLocation is UnitModel) {
                unitModelList.add(tempLocation)
            }
        }
        // If any row is not a UnitModel the sizes differ and the whole result is ignored.
        if (unitModelList.size == realmObject.size) {
            try {
                // Unmanaged copies can have isSelected changed without a Realm write transaction.
                val tempUnitList = mRealm.copyFromRealm(unitModelList)
                if (tempUnitList != null) {
                    // This appends rather than replaces, so clearList is what empties the lists
                    // before a fresh load.
                    unitList.addAll(tempUnitList)
                    searchUnitResult.addAll(tempUnitList)

                    if(lastSelectedUnitId.isNotEmpty()) {
                        setSelectedUnit()
                    }else {
                        unitAdapter?.notifyDataSetChanged()
                    }
                    if (unitList.isEmpty()) {
                        // reload units once the server list has been loaded
                        disposable?.dispose()
                        // Disposing first keeps a single subscription active, and the reload runs
                        // only while the list is still empty.
                        disposable = EventBus.getEvents().subscribe { event ->
                            Timber.d("addObservableEventBus, event: ${event.event}, unitListSize: ${unitList.size}")
                            if (event.event == "EVENT_UNIT_LIST_LOADED" && unitList.isEmpty()) {
                                // This runs on the main dispatcher so getAllUnits and the adapter
                                // refresh it triggers happen on the UI thread.
                                CoroutineScope(Dispatchers.Main).launch {
                                    getAllUnits()
                                }
                            }
                        }
                    }
                    // Add into unit isUnitPackageEnable HashMap
                    for (inCompleteEvent in unitList) {
                        val businessId = inCompleteEvent.id
                        if (businessId != null) {
                            val isRouteEnable = inCompleteEvent.isUnitEnable
                            if (isRouteEnable != null) {
                                // For example, a unit with id "u7" and isUnitEnable true becomes
                                // the entry u7 → true.
                                isUnitPackageEnableHashMap[businessId] = isRouteEnable
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("PropertyUnitByFragment - onDBDataLoaded - errMessage: ${e.message}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the bus from calling getAllUnits on a destroyed fragment.
        disposable?.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base class finishes dismissing.
        listener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // The screen view is sent only if the setListener overload that takes analytics names
            // was used.
            analyticsNames?.staffPackageSelectUnit?.let { sendFirebaseAnalyticsScreenNameView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (enumType == "UNIT_PACKAGE_SEARCH") {
            fragmentResidentListBinding?.clTopLayout?.setPadding(0,0,0,0)
            fragmentResidentListBinding?.tvTitle?.text = context?.resources?.getString(R.string.common_refine_result)
            fragmentResidentListBinding?.ivClose?.visible()
        }

        fragmentResidentListBinding?.editResidentSearch?.hint = BaseUtil.getUnitString(context)
        // initialize unit adapter
        initUnitAdapter()
        // The adapter is created before loading so the data callback's notifyDataSetChanged has a
        // target.
        getAllUnits()

        fragmentResidentListBinding?.editResidentSearch?.hint = BaseUtil.getUnitString(context)

        fragmentResidentListBinding?.editResidentSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(it.toString().isEmpty()) {
                        fragmentResidentListBinding?.ivClear?.gone()
                    } else {
                        fragmentResidentListBinding?.ivClear?.visible()
                    }
                    // The filter runs on every change, including clearing the text, which restores
                    // all units that have a unit number.
                    search(it.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        fragmentResidentListBinding?.ivClear?.setOnClickListener {
            // Emptying the text fires onTextChanged, which hides this icon and resets the filter.
            fragmentResidentListBinding?.editResidentSearch?.setText("")
        }

        fragmentResidentListBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(query: String) {
        searchUnitResult.clear()
        for (model in unitList) {

            // This is a case-insensitive substring match, so the query "1a" matches "B-1A". Units
            // with a null unitNumber never appear, even for an empty query.
            if (model.unitNumber?.lowercase(LocaleHelper.getLocale())
                    ?.contains(query.lowercase(LocaleHelper.getLocale())) == true
            ) {
                searchUnitResult.add(model)
            }
        }
        unitAdapter?.notifyDataSetChanged()
    }

    private fun initUnitAdapter() {
        Timber.d("initUnitAdapter")
        // The adapter stays null when there is no context, and its first list starts empty.
        unitAdapter =
            context?.let { PackageResidentOrUnitAdapter(it, ArrayList(), searchUnitResult,enumType) }
        // layout manager
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // set unit adapter to recycler view
        fragmentResidentListBinding?.rvRecipient?.adapter = unitAdapter
        fragmentResidentListBinding?.rvRecipient?.layoutManager = layoutManager

        // item click listener on units list
        RvItemClickSupport.addTo(fragmentResidentListBinding?.rvRecipient)
            .setOnItemClickListener { _, position, _ ->
                isSetInUnitPackageLocation = false
                // Both lists share the same copied objects, so every flag is cleared before the
                // tapped one is set.
                for (model in searchUnitResult) {
                    model.isSelected = false
                }
                for (model in unitList) {
                    model.isSelected = false
                }
                if (position in searchUnitResult.indices) {
                    // Tapping the unit that was preselected leaves everything unselected and
                    // clears lastSelectedUnitId. Any other unit becomes selected.
                    if(!searchUnitResult[position].isSelected && lastSelectedUnitId != searchUnitResult[position].id) {
                        searchUnitResult[position].isSelected = !searchUnitResult[position].isSelected
                        val unitId = searchUnitResult[position].id
                        // The flag is set only when the app-wide in-unit-package setting is on and
                        // this unit's map entry is true.
                        if (unitId != null && isUnitPackageEnableHashMap.size > 0 && dataManager.isInUnitPackageEnable == true && isUnitPackageEnableHashMap.containsKey(
                                unitId
                            ) && isUnitPackageEnableHashMap[unitId] == true
                        ) {
                            isSetInUnitPackageLocation = true
                        }
                    }else{
                        lastSelectedUnitId = ""
                    }
                }
                // Clearing the search rebuilds searchUnitResult from unitList, and the selection
                // flags stay on the shared objects.
                fragmentResidentListBinding?.editResidentSearch?.setText("")
                unitAdapter?.notifyDataSetChanged()
                // dismiss then triggers onDismiss, so the listener also receives
                // onDismissFragment.
                listener?.onUnitSelect()
                dismiss()
            }
    }

    fun getAllUnits() {
        if (unitList.isEmpty()) {
            // dbHelper reports back through onDBDataLoaded.
            dbHelper.getAllUnit(UnitModel(), this)
            // The server request starts only when none is running or finished. The bus
            // subscription covers a later finish.
            if (!dataManager.isUnitListLoading && !dataManager.isUnitListLoaded) {
                context?.applicationContext?.let {
                    BaseServerDataHelper(it).getUnitList(it, dataManager, dbHelper)
                }
            }
        } else {
            // When the units are already held, only the preselection is reapplied.
            if(lastSelectedUnitId.isNotEmpty()) setSelectedUnit()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        // Emptying unitList makes the next getAllUnits query the database again.
        unitList.clear()
        searchUnitResult.clear()
        lastSelectedUnitId = ""
        unitAdapter?.notifyDataSetChanged()
    }

    fun setListener(
        analyticsNames: AnalyticsNames,
        listener: Listener,
        unitId: String
    ) {
        this.listener = listener
        // The id is matched against unit ids in setSelectedUnit and in the tap handler.
        lastSelectedUnitId = unitId
        this.analyticsNames = analyticsNames
    }

    /**
     * For callers that send no screen name and preselect no unit.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedUnit(){
        // Only the first matching unit in each list is flagged, and no other flags are cleared
        // here.
        searchUnitResult.find { it.id == lastSelectedUnitId }?.isSelected = true
        unitList.find { it.id == lastSelectedUnitId }?.isSelected = true
        unitAdapter?.notifyDataSetChanged()
    }

    interface Listener{
        fun onUnitSelect()
        fun onDismissFragment()
    }

    companion object {
        const val TAG = "PROPERTY_UNIT_FRAGMENT"
    }
}
