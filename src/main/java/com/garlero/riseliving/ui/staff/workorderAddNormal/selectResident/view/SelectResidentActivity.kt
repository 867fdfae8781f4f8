/*
 * Lets staff pick a resident from a list that can be filtered by typed or spoken text, and returns
 * the choice to the calling screen as an activity result. onCreate builds the UI and adapter
 * before getUsers loads residents. If residents are already loaded they come from the local
 * database; otherwise they come from the server for the property and unit given in the intent
 * extras. Loaded residents are sorted by name and appended both to residentList, the full set, and
 * to searchResult, the list the adapter shows; search rebuilds searchResult from residentList.
 * Subclasses can replace the adapter, loading, search and next-button behaviour through the open
 * methods.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySelectResidentBinding
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

open class SelectResidentActivity : BaseActivity() {

    lateinit var binding: ActivitySelectResidentBinding
    var adapter: ResidentsAdapter? = null
    /**
     * This is the same list object the adapter reads, so it is only changed in place with clear
     * and add, never reassigned.
     */
    var searchResult = ArrayList<UserContact>()
    /**
     * Full sorted resident set; search filters from this list.
     */
    var residentList = ArrayList<UserContact>()

    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * activity result API requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val data = it?.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (data?.isNotEmpty() == true) {
                // The first recognizer result is used; setText also fires the text watcher's
                // search before search is called directly here.
                val voiceText = data[0]
                binding.etSearchQuery.setText(voiceText)
                search(voiceText)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectResidentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initUi must run before getUsers so that the inserts reported by sortResidentList reach
        // an adapter that already exists.
        initUi()
        getUsers()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffSelectResident)
    }

    open fun getUsers() {
        if (dataManager.isResidentUsersLoaded()) {
            // Cached path: residents for the unit_id_extra unit are read from the database and
            // copied out of Realm before sorting.
            val usersList = dbHelper.getUserContactByUnit(intent.getStringExtra("unit_id_extra"))
            var residentList: List<UserContact>? = null
            usersList?.let {
                residentList = mRealm.copyFromRealm(it) as? ArrayList<UserContact>
            }
            residentList?.let { sortResidentList(it) }
        } else {
            showProgress()
            // Super staff take the property from the property_id extra; other staff use the stored
            // property id.
            val propertyId = if (dataManager.isSuperStaff() == true) intent.getStringExtra("property_id")
            else dataManager.getPropertyId()
            App.baseServerDataHelper.getAllResidentsContacts(
                propertyId,
                SERVICE_WORKORDERS,
                intent.getStringExtra("unit_id_extra"),
                object : BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(users: ArrayList<UserContact>?) {
                        users?.let {
                            // A null or empty result leaves the lists untouched; the progress
                            // indicator is hidden in every case.
                            if (!it.isNullOrEmpty()) {
                                sortResidentList(users)
                            }
                        }
                        hideProgress()
                    }

                    override fun onUserDataFailed() {
                        hideProgress()
                    }

                }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun search(query: String) {
        searchResult.clear()
        residentList.forEach { model ->
            if (model.userDisplayName!!.lowercase(LocaleHelper.locale).contains(query.lowercase(LocaleHelper.locale))) {
                searchResult.add(model)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    fun sortResidentList(residentList: List<UserContact>) {
        // tvNoResults reflects only the batch passed in here, not the filtered list.
        binding.tvNoResults.setVisible(residentList.isEmpty())
        if (residentList.isNotEmpty()) {
            // Sorting uses plain String order on userDisplayName, so uppercase and lowercase names
            // sort separately.
            val sortedList = residentList.sortedBy { it.userDisplayName }
            this.residentList.addAll(sortedList)
            searchResult.addAll(sortedList)
            if (searchResult.size - sortedList.size >= 0) {
                // The new rows sit at the end of searchResult: for example, with 3 rows shown and
                // 2 added the size becomes 5, so positions 3 and 4 are reported as inserted.
                adapter?.notifyItemRangeInserted(searchResult.size - sortedList.size, sortedList.size)
            }
        }
    }

    override fun initUi() {
        with(binding.toolbar) {
            title = BaseUtil.getResidentsString(this@SelectResidentActivity)
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        binding.tvNoResults.text = String.format(
            getString(R.string.common_no_residents),
            BaseUtil.getResidentsString(this@SelectResidentActivity)
        )
        binding.ivVoiceSearch.setOnClickListener {
            voiceSearchClickListener(resultLauncher)
        }

        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change re-filters the whole residentList.
                search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        initAdapter()
        // The base version does nothing; subclasses supply the next-button behaviour.
        setOnNextButtonListener()

    }

    open fun setOnNextButtonListener() {

    }

    fun initAdapter() {
        getAdapterInstance()
        binding.rvData.adapter = adapter
        val manager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData.layoutManager = manager

        // Taps are handled here rather than through the adapter's clickListener; the position
        // indexes searchResult, and a position outside it is ignored.
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, position, _ ->
            val item = searchResult.getOrNull(position) ?: return@setOnItemClickListener
            startIntent(
                position,
                this,
                item.id,
                item.userDisplayName,
                BaseUtil.getResidentsString(this)
            )
        }
    }

    /**
     * Hands the resident picked at the given row back to the screen that opened this one, with the
     * extras this screen was opened with. A row without an id asks for another choice.
     */
    fun startIntent(position: Int, context: Context, residentId: String?, residentName: String?, residentLabel: String) {
        if (residentId.isNullOrEmpty()) {
            Utils.showAlertMessage("${context.getString(R.string.common_select)} $residentLabel", context)
            return
        }
        // Extras from the launching intent are copied first, so the keys added after them override
        // any extras with the same name.
        val data = Intent().putExtras(intent)
            .putExtra(RESIDENT_ID, residentId)
            .putExtra("resident_name", residentName)
            .putExtra("position", position)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Goes on with the whole unit: the unit id is handed back to the screen that opened this one.
     */
    fun navigate(unitId: String) {
        setResult(RESULT_OK, Intent().putExtras(intent).putExtra("unit_id", unitId))
        finish()
    }

    open fun getAdapterInstance() {
        // The adapter is given searchResult itself plus this activity, so rows use item_resident
        // and the label rule for this activity's type.
        adapter = ResidentsAdapter(searchResult,this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts as back, and no result is set here.
        onBackPressed()
        return true
    }
}
