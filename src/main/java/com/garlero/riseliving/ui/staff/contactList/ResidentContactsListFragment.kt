/*
 * Shows the contacts of one user type, read from the "user_type_id" argument, in a
 * swipe-to-refresh list with local search and a details pane. getContactsFromDB loads contacts
 * from the local database. initListContacts then narrows them to the activity's selected
 * properties for super staff and sorts them. It keeps the full result in contactsList and the
 * shown rows in searchResult, which the adapter and click handler share. search rebuilds
 * searchResult from contactsList, and addOrRemoveLoader runs after every rebuild to append or drop
 * one loading row. A pull to refresh asks the server for the users and saves them to the database;
 * without a connection it falls back to getContactsFromDB.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentContactsListBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.staff.ContactRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.contactList.adapters.ContactAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.ActivityUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import retrofit2.Call
import timber.log.Timber
import javax.inject.Inject

/**
 * The fragment is its own OnRefreshListener, so onRefresh below is the pull-to-refresh handler
 * registered in onViewCreated.
 */
class ResidentContactsListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var binding: FragmentResidentContactsListBinding? = null
    private var adapter: ContactAdapter? = null
    private var userType: Int = 0
    /**
     * Cache of the last database result; getContactsFromDB reuses it unless isDataUpdate is true.
     */
    private var userContactList: ArrayList<UserContact> ?=null
    /**
     * Filtered and sorted contacts built from data results only, so it never holds the loading
     * row; search always starts from this list.
     */
    private val contactsList: ArrayList<UserContact> = ArrayList()
    /**
     * Rows the adapter shows and the click handler indexes into; it can end with loadingItem.
     */
    private val searchResult: ArrayList<UserContact> = ArrayList()
    /**
     * Placeholder row that addOrRemoveLoader appends while users are loading; onViewCreated flags
     * it with showLoading so clicks on it are ignored.
     */
    private val loadingItem: UserContact = UserContact()
    /**
     * Kept so the dismiss listener can clear it once the details pane closes.
     */
    private var contactDetailsFragment: ContactDetailsFragment? = null

    @Inject
    lateinit var contactRequest: ContactRequest
    /**
     * Last query passed to search; initListContacts reapplies it whenever it is not empty, so a
     * reload keeps the current filter.
     */
    private var searchText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResidentContactsListBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any list build, because the click handler and addOrRemoveLoader
        // recognise the placeholder by this flag.
        loadingItem.showLoading = true
        contactRequest = App.appComponent.contactsRequest

        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing; only 3 and 4 get special handling in
            // the loader, filters and request.
            userType = it.getInt("user_type_id")
        }
        // initAdapter below replaces this adapter with one bound to searchResult.
        activity?.let { active ->
            adapter = ContactAdapter(ArrayList(), context, active, userType)
        }

        binding?.refreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(
                view.context,
                R.color.colorAccent
            )
        )
        binding?.refreshLayout?.setOnRefreshListener(this)

        initAdapter()
    }

    private fun initAdapter() {
        if (context != null) {
            activity?.let {
                adapter = ContactAdapter(
                    searchResult, context,
                    it, userType
                )
            }
            val linearLayoutManager =
                WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding?.rvData?.adapter = adapter
            binding?.rvData?.layoutManager = linearLayoutManager
            // The position indexes searchResult, the same list this adapter was built with.
            RvItemClickSupport.addTo(binding?.rvData).setOnItemClickListener { _, position, _ ->
                val contact = searchResult[position]
                if (contact.showLoading == true) return@setOnItemClickListener
                contactDetailsFragment = ContactDetailsFragment.newInstance(
                    contact
                )
                // Clearing the reference on dismiss lets the next click create a fresh details
                // fragment.
                contactDetailsFragment?.setOnFragmentDismissListener(
                    object : ContactDetailsFragment.OnFragmentDismissListener {
                        override fun onDismissFragment() {
                            contactDetailsFragment = null
                        }
                    }
                )
                contactDetailsFragment?.let { contactDetailsFragment ->
                    if (activity?.supportFragmentManager != null) {
                        ActivityUtils.addAbstractFragment(
                            requireActivity().supportFragmentManager,
                            contactDetailsFragment,
                            R.id.frameLayoutContactDetail,
                            true,
                            ActivityUtils.TRANSITION_NONE
                        )
                    }
                }
            }
        }
    }

    fun search(query: String) {
        searchText = query
        searchResult.clear()
        for (contact in contactsList) {
            // Name and email are lowercased with the app locale, but phone and unit are matched
            // against the raw query. For example, the query "Ab" matches the name "abby" but not
            // the unit "ab12".
            val compactName = contact.userDisplayName.lowercase(LocaleHelper.getAppLocale())
            val compactEmail = contact.email?.lowercase(LocaleHelper.getAppLocale()) + " "
            val compactPhone = contact.phoneNo + " "
            val compactUnit = contact.unit?.unitNumber + " "
            if (compactName.contains(query.lowercase(LocaleHelper.getAppLocale())) || compactEmail.contains(
                    query.lowercase(LocaleHelper.getAppLocale())
                ) ||
                compactPhone.contains(query) ||
                compactUnit.contains(query)
            ) {
                searchResult.add(contact)
            }
        }

        // searchResult was just rebuilt from contactsList without the placeholder, so this adds at
        // most one loading row.
        addOrRemoveLoader(true)
        if (searchResult.isEmpty()) {
            binding?.tvNoResults?.visible()
        } else {
            binding?.tvNoResults?.gone()
        }
        adapter?.updateContactList(searchResult)
    }
    /**
     * contactFilter selects the sort order used by initListContacts, and unknown values sort by
     * unit.
     */
    fun getContactsFromDB(isDataUpdate: Boolean = false, contactFilter: String = "CONTACT_FILTER_A_TO_Z") {
        try {
            if (userContactList != null && !isDataUpdate) {
                userContactList?.let { initListContacts(contactFilter, it) }
            } else {
                val dbHelper: DBHelper? =
                    if (isFragmentInitialized) dbHelper else (activity as? BaseActivity)?.dbHelper

                dbHelper?.getUsersByTypeId(
                    userType = userType.toString(),
                    listener = object : BaseServerDataHelper.UsersDataListener {
                        override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                            // A null result leaves both the cache and the shown list unchanged.
                            result?.let {
                                userContactList = it
                                initListContacts(contactFilter, it)
                            }
                        }

                        // A failed load leaves the current list as it is.
                        override fun onUserDataFailed() {

                        }
                    })
            }
        }
        catch (err: Exception) {
            err.printStackTrace()
            Timber.e("ResidentContactsListFragment - getContactsFromDB - errMessage: ${err.message}")
        }
    }

    /**
     * it is the sort filter name and result is the unfiltered contact list.
     */
    private fun initListContacts(it: String?, result: ArrayList<UserContact>?) {
        val tempData: ArrayList<UserContact> = ArrayList()
        // Super staff see only contacts tied to the properties marked selected in
        // ContactListActivity; for other users every result is kept.
        if (dataManager.isSuperStaff() == true) {
            val selectedPropertiesId = ArrayList<String>()
            (activity as? ContactListActivity)?.properties
                ?.filter { it.isSelected }
                ?.forEach { property -> property.propertyId?.let {
                    selectedPropertiesId.add(it) }}

            // Type 3 contacts match if any associated property is selected; all other types match
            // on their own propertyId. For example, selecting property "p1" keeps a type 3 contact
            // associated with "p1" and "p2".
            val filteredList: ArrayList<UserContact>? = if (userType == 3){
                result?.filter { user ->
                    user.associatedProperties?.any { association -> selectedPropertiesId.contains(association.propertyId) } == true
                }?.let {
                    ArrayList(it)
                }
            } else {
                result?.filter { selectedPropertiesId.contains(it.propertyId) }?.let { ArrayList(it) }
            }
            if (filteredList != null) {
                tempData.addAll(filteredList)
            }
        } else {
            if (result != null) {
                tempData.addAll(result)
            }
        }
        // true for both name orders and false for the unit order; it is passed to the adapter with
        // each update.
        val isAscending: Boolean
        when (it){
            "CONTACT_FILTER_A_TO_Z" -> {
                isAscending = true
                if(tempData.size > 1){
                    tempData.sortWith { lhs, rhs ->
                        lhs.userDisplayName
                            .uppercase(LocaleHelper.getAppLocale())
                            .compareTo(
                                rhs.userDisplayName
                                    .uppercase(LocaleHelper.getAppLocale())
                            )
                    }
                }
            }
            "CONTACT_FILTER_Z_TO_A" -> {
                isAscending = true
                if(tempData.size > 1){
                    tempData.sortWith { lhs, rhs ->
                        rhs.userDisplayName
                            .uppercase(LocaleHelper.getAppLocale())
                            .compareTo(
                                lhs.userDisplayName
                                    .uppercase(LocaleHelper.getAppLocale())
                            )
                    }
                }
            }
            else -> {
                // Unit numbers compare as uppercased text, so unit "10" sorts before unit "9".
                isAscending = false
                if(tempData.size > 1){
                    tempData.sortWith { lhs, rhs ->
                        lhs.unit?.unitNumber.toString()
                            .uppercase(LocaleHelper.getAppLocale())
                            .compareTo(rhs.unit?.unitNumber.toString().uppercase(LocaleHelper.getAppLocale()))
                    }
                }
            }
        }

        // Both lists are replaced together, so search and the adapter start from the same freshly
        // sorted data.
        contactsList.clear()
        searchResult.clear()
        contactsList.addAll(tempData)
        searchResult.addAll(tempData)

        // Runs before the visibility checks, so searchResult may already contain the placeholder
        // when they run.
        addOrRemoveLoader(isAscending)

        // With no active query the sorted list is shown directly; otherwise search rebuilds
        // searchResult from contactsList and updates the views.
        if (searchText.isEmpty()) {
            if (searchResult.isEmpty()) {
                binding?.tvNoResults?.visible()
            } else {
                adapter?.updateContactList(searchResult, isAscending)
                binding?.tvNoResults?.gone()
            }
            // An empty database result also pushes an empty list to the adapter.
            if (result != null && result.isEmpty()) {
                adapter?.updateContactList(ArrayList(), isAscending)
            }
        } else {
            search(searchText)
        }
    }

    // Shows a loading row at the end of the list while the users of this type are still being loaded
    private fun addOrRemoveLoader(sortOptionOrAscending: Boolean) {
        // The loading row is shown only for types 4 and 3, and only while their users are loading
        // and not yet marked loaded.
        if ((userType == 4 && !dataManager.isResidentUsersLoaded() && dataManager.isResidentUsersLoading()) ||
            (userType == 3 && !dataManager.isStaffUsersLoaded() && dataManager.isStaffUsersLoading())) {
            searchResult.add(loadingItem)
            adapter?.updateContactList(searchResult, sortOptionOrAscending)
        } else {
            // Removes every placeholder row, not only the last one.
            searchResult.removeAll { it.showLoading == true }
            adapter?.updateContactList(searchResult, sortOptionOrAscending)
        }
    }

    /**
     * Builds a separate fragment carrying the user type in "user_type_id", which onViewCreated and
     * onRefresh read back.
     */
    fun newInstance(userType: Int): ResidentContactsListFragment {
        val args = Bundle()
        args.putInt("user_type_id", userType)

        val fragment = ResidentContactsListFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onRefresh() {
        // Clears the activity's search box and sets isClassLoadFirstTime before reloading.
        if (activity is ContactListActivity) {
            (activity as ContactListActivity).isClassLoadFirstTime = true
            (activity as ContactListActivity).binding.etSearchQuery.setText("")
        }
        if (checkConnection(context)) {
            binding?.refreshLayout?.isRefreshing = true
            // Parameter names are percent-encoded: %5B and %5D stand for "[" and "]", so this
            // builds keys such as filters[status].
            val request = RequestHelper("/api/users?")
            request.setParam("filters%5Bis_deleted%5D", false)
            request.setParam("filters%5Bstatus%5D", true)
            // The page size is set to 100000 so the request asks for all users in one page.
            request.setParam("per_page", 100000)
            if (arguments?.getInt("user_type_id") == 4){
                request.setParam("filters%5Bis_default%5D", false)
            }
            request.setParam(
                "filters%5Buser_type_id%5D%5B%5D",
                arguments?.getInt("user_type_id")
            )

            request.setParam(RequestHelper.QUERY_ACTIVATION_PENDING, false)
            val userData = dbHelper.getUserData()
            // copyFromRealm gives a detached list, so the loop does not read live Realm objects.
            val userPropertyList: List<AssociatedProperty>? =
                userData?.associatedProperties?.let { mRealm.copyFromRealm(it) }
            if (userPropertyList != null){
                for (property in userPropertyList) {
                    if (!property.propertyId.isNullOrEmpty()) {
                        // Each of the current user's properties adds one repeated filter value:
                        // property_id[] for type 4 and associated_properties[] for the other
                        // types.
                        if (arguments?.getInt("user_type_id") == 4) {
                            request.setParam(
                                "filters%5Bproperty_id%5D%5B%5D",
                                property.propertyId
                            )
                        } else
                        request.setParam(
                            "filters%5Bassociated_properties%5D%5B%5D",
                            property.propertyId
                        )
                    }
                }
            }
            val serverAPICall = App.appComponent.serverAPI.getAllUserContacts(request.url)
            // The call goes through ApiHelper.enqueueWithRetry, and the result comes back in one
            // of the two callbacks below.
            ApiHelper.enqueueWithRetry(serverAPICall,
                object : OnCallbackListener<AllUserContactsResponse> {
                    override fun onResponse(response: AllUserContactsResponse?) {
                        try {
                            if (response != null) {
                                if (!response.result.isNullOrEmpty()) {
                                    // Only a non-empty result is written to the database,
                                    // asynchronously; this callback does not rebuild the list
                                    // itself.
                                    dbHelper.saveArrayToDBAsync(response.result)
                                    try {
                                        binding?.progressBar?.let { it.invisible() }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        catch (err: Exception){
                            err.printStackTrace()
                            Timber.e("ResidentContactsListFragment - getContactsFromServer - errMessage: ${err.message}")

                        }
                        // Runs after any response, including a null or failed one, so the refresh
                        // spinner and progress always stop.
                        binding?.refreshLayout?.isRefreshing = false
                        hideProgress()
                    }

                    override fun onFailure(call: Call<AllUserContactsResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ){
                        // A failed request only stops the spinner, and hideProgress is not called
                        // here.
                        binding?.refreshLayout?.isRefreshing = false
                    }
                })
        } else {
            // Offline, the default call reuses the cached userContactList when one exists instead
            // of reading the database again.
            getContactsFromDB()
        }
    }
}
