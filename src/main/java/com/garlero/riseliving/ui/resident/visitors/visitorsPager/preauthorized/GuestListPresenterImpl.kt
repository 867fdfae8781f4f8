/*
 * Shows a paged list of guests: it first fills the list with Guest rows cached in the local
 * database, then fetches pages from the server API, appending each new page as the user scrolls,
 * and sends the add-guest choices to other screens. The view's adapter is given guestsItems
 * itself, so each change to that list is followed by refreshAdapter. numberOfPages, loading and
 * isAlreadyLoaded are shared by the refresh, scroll, search and response paths. viewIsReady must
 * run first, because it sets the API client that getList calls and hands the list to the adapter.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.common.VisitorsListResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.mvp.PresenterBaseNew
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import retrofit2.Call
import timber.log.Timber

class GuestListPresenterImpl(val dbHelper: DBHelper,val dataManager: DataManager) : PresenterBaseNew<VisitorsPagerContract.GuestListView>(),VisitorsPagerContract.GuestListPresenter, OnDBDataLoadedListener {
    /**
     * The same list instance the adapter displays, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val guestsItems: ArrayList<Guest> = ArrayList()
    /**
     * Index of the last page requested, starting at 0; raised by scrolling, reset to 0 by refresh,
     * search and details results, and lowered only by rollBackPage.
     */
    private var numberOfPages: Int = 0
    /**
     * Search text sent with every request; while it is null or empty, onRefresh may also load the
     * cached guests.
     */
    private var currentSearchName:String? = null
    /**
     * Set after the first server page is added; from then on database results are ignored and
     * getList no longer shows the load-start state.
     */
    private var isAlreadyLoaded = false
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI
    /**
     * True while a scroll may request the next page; cleared when a page is requested and set
     * again when a response or failure arrives, which keeps one scroll from firing repeated
     * requests.
     */
    private var loading = true
    /**
     * One slot per entry in PERMISSIONS, filled from the grant results in
     * onRequestPermissionsResult.
     */
    private val grandResults = arrayOfNulls<Boolean>(PERMISSIONS.size)

    override fun viewIsReady() {
        // Replaces any injected client with the one held by the application component before the
        // first fetch needs it.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        view?.onContentLoadStart()
        view?.initAdapter(guestsItems)
        onRefresh()
    }

    private fun onContentLoadEnd() {
        // The end-of-load callback is run both through the activity's UI thread queue and
        // directly, then the pull-to-refresh indicator is stopped.
        view?.getActivity()?.runOnUiThread { view?.onContentLoadEnd() }
        view?.onContentLoadEnd()
        view?.setRefreshLayout(false)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results are also handled when the details screen set its static edited flag, even
        // without RESULT_OK; getList resets that flag to false.
        if (resultCode == Activity.RESULT_OK || GuestDetailsActivity.isVisitorDetailsEdited) {
            when (requestCode) {
                PICK_CONTACT_REQUEST -> {
                    if (data != null) {
                        // The picked contact's data is read through the content resolver into a
                        // bundle, which the confirmation screen receives as its extras.
                        view?.getActivity()?.contentResolver?.let {
                            val bundle = BaseUtil.getContactBundle(it, data)
                            view?.getApplicationContext()?.let { context ->
                                BaseUtil.startActivity(
                                    context,
                                    ConfirmGuestDetailsActivity::class.java, bundle
                                )
                            }
                        }
                    }
                }

                // The guest entered by hand is confirmed as a picked contact is.
                ENTER_MANUALLY_REQUEST -> {
                    BaseUtil.startActivity(view?.getApplicationContext(), ConfirmGuestDetailsActivity::class.java, data?.extras)
                }

                // Returning from a guest's details reloads from page 0, because the guest may have
                // been changed there.
                DETAILS_ACTION -> {
                    guestsItems.clear()
                    numberOfPages = 0
                    Timber.d("Calling from DETAILS_ACTION()")
                    getList(numberOfPages.toString())
                    view?.refreshAdapter()
                }

                else -> {}
            }
        }
    }

    override fun onRefresh() {
        val context = view?.getActivity()
        context?.let {
            // With a connection the list is cleared and page 0 fetched; without one, a snackbar
            // offers retry by calling onRefresh again, and the empty state shows only when nothing
            // is listed yet.
            if (BaseUtil.checkConnection(context)) {
                view?.hideSnack()
                guestsItems.clear()
                numberOfPages = 0
                Timber.d("Calling from onRefresh()")
                getList(numberOfPages.toString())
            } else {
                view?.showConnectionErrorSnackbar { onRefresh() }
                onContentLoadEnd()
                if (guestsItems.isEmpty()) {
                    view?.showNoResults()
                    view?.refreshAdapter()
                } else {
                    view?.hideNoResults()
                }
            }
            // Runs whether or not the device is online, so cached guests can fill the list until
            // the first server page arrives; the result comes back in onDBDataLoaded.
            if ((currentSearchName.isNullOrEmpty()) && !isAlreadyLoaded)
            {
                val guest = Guest()
                dbHelper.getObjectListAsync(guest, this)
            }

        }
    }

    /**
     * Receives the async database query started in onRefresh; ignored once a server page has been
     * loaded, so a late cache result cannot overwrite fresh data.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isAlreadyLoaded) {
            val list = realmObject.filterIsInstance<Guest>()
                .let {
                    // The cached rows are used only if every one is a Guest; if any row has
                    // another type, the whole result is dropped and the list is left as it was.
                    if (it.size == realmObject.size) {
                        java.util.ArrayList(it)
                    } else null
                }

            list?.let {
                guestsItems.clear()
                guestsItems.addAll(it)
                // The total shown here is the number of cached rows, not a server count.
                view?.setReachableText("""${Utils.getStringLabelWithColon(view?.getContext(),R.string.common_total_records)} ${it.size}""")
                view?.showReachableText()
                view?.showList()
                view?.refreshAdapter()
                view?.hideShimmer()
            }
        }
    }


    /**
     * Fetches one page for the current search text and merges it into guestsItems; page is the
     * decimal page index, for example "0" for the first page.
     */
    private fun getList(page: String) {
        GuestDetailsActivity.isVisitorDetailsEdited = false
        if (!isAlreadyLoaded) {
            view?.getActivity()?.runOnUiThread {
                view?.onContentLoadStart()
            }
        }
        if (page.toInt() >= 0) {
            view?.setRefreshLayout(true)
        }
        view?.getApplicationContext()?.let { accessLocalizedContext ->
            LocaleHelper.onAttach(accessLocalizedContext)?.let { context ->
                val request = VisitorsListForPropertyRequest()
                request.apply {
                    propertyId = dataManager.propertyId
                    pageNumber = page
                    residentId = dataManager.userId
                    search = currentSearchName
                    // Only for this user type does the request also set clearNotification.
                    if(dataManager.userType == "4")
                    {
                        clearNotification = true
                    }
                }
                val call = serverAPIResident.getVisitorsList(
                    "Bearer " + dataManager.authToken,
                    request
                )
                ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VisitorsListResponse> {
                    override fun onResponse(response: VisitorsListResponse?) {
                        onContentLoadEnd()
                        // Re-enables scroll paging for every response, successful or not; an empty
                        // later page below turns it off again.
                        loading = true
                        if (response != null) {
                            if (response.code == 200) {
                                try {
                                    // The total shown is the server's listCount, not the size of
                                    // guestsItems.
                                    view?.setReachableText("""${
                                        Utils.getStringLabelWithColon(
                                            context, R.string.common_total_records
                                        )
                                    } ${response.listCount}""")
                                    view?.showReachableText()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                                if (response.results == null) {
                                    view?.showDialogAlert(
                                        context.getString(R.string.common_unexpected_error),
                                        context.getString(R.string.common_alert)
                                    )
                                } else {
                                    response.results?.let { visitorsPreauthListItems ->
                                        if (visitorsPreauthListItems.isEmpty() && page.toInt() > 0) {
                                            loading = false
                                        }
                                        // Checks the shared page counter rather than the page
                                        // argument; when it is 0 the list is replaced by this page
                                        // and the page is cached to the database, so a refresh or
                                        // search result overwrites the stored guests.
                                        if (numberOfPages == 0) {
                                            guestsItems.clear()
                                            dbHelper.saveArrayToDBAsync(visitorsPreauthListItems)
                                        }
                                        for (visitorsPreauthListItem in visitorsPreauthListItems) {
                                            try {
                                                guestsItems.add(visitorsPreauthListItem)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                Timber.d("Exception: " + e.message)
                                            }
                                        }
                                        view?.refreshAdapter()
                                        // From here on database results are ignored and later
                                        // fetches skip the load-start state.
                                        isAlreadyLoaded = true
                                    }
                                }
                            } else {
                                // A non-200 code undoes the page step so the same page can be
                                // requested again.
                                rollBackPage(page)
                                view?.hideShimmer()
                                view?.handleError()
                            }

                            // The empty state follows the whole accumulated list, not only this
                            // page.
                            if (guestsItems.isEmpty()) {
                                view?.showNoResults()
                            } else {
                                view?.hideNoResults()
                            }
                            Timber.d("searchResult.size: " + guestsItems.size)
                        } else {
                            rollBackPage(page)
                            view?.hideShimmer()
                            view?.handleError()
                        }
                    }

                    override fun onFailure(
                        call: Call<VisitorsListResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        // On network failure the page step is undone, as for an error response.
                        rollBackPage(page)
                        view?.handleError()
                        onContentLoadEnd()
                    }
                })
            }
        }
    }

    /**
     * Undoes a failed page only if it is the latest one requested; page 0 is never lowered.
     * Example: numberOfPages is 3 and page "3" fails, so it becomes 2 and the next scroll asks for
     * page 3 again.
     */
    private fun rollBackPage(page: String) {
        if (page.toInt() > 0 && numberOfPages == page.toInt()) numberOfPages--
        loading = true
    }

    override fun onResumeView() {
        //nothing to resume
    }

    override fun onGuestClick(adapterPosition: Int) {
        view?.getActivity()?.let { activity ->
            if (guestsItems.isNotEmpty() && adapterPosition in guestsItems.indices) {
                val detailsIntent = Intent(activity, GuestDetailsActivity::class.java)
                // The guest's scheduleId is passed under the "service_id" key; the DETAILS_ACTION
                // code makes the list reload when that screen returns.
                detailsIntent.putExtra("service_id", guestsItems[adapterPosition].scheduleId)
                view?.startActivityForResult(detailsIntent, DETAILS_ACTION)
            }
        }
    }

    override fun onClickPhone(phone: String) {
        view?.getActivity()?.let {
            CommunicateUtil.runCallWithDialer(phone, it)
        }
    }

    override fun onListScroll(
        visibleItemCount: Int,
        totalItemCount: Int,
        pastVisiblesItems: Int
    ) {
        if (loading) {
            // Fires once the last item is visible. Example: 10 visible, 40 scrolled past, 50 total
            // gives 50 >= 50, so page numberOfPages + 1 is requested.
            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                loading = false
                numberOfPages++
                view?.setRefreshLayout(true)
                Timber.d("Calling from onListScroll()")
                getList(numberOfPages.toString())
            }
        }
    }

    override fun onSearch(text: String,isNeedToResetList : Boolean) {
        currentSearchName = text
        numberOfPages = 0
        // The page-0 response clears the list anyway, so this only decides whether the old items
        // stay visible while the search runs.
        if(isNeedToResetList) {
            guestsItems.clear()
        }
        Timber.d("Calling from onSearch()")
        getList("0")
    }

    override fun onClickAddGuest() {
        val addGuestFragment = AddGuestFragment()
        // Each option closes the picker before it starts its screen.
        addGuestFragment.setListener(object: AddGuestFragment.Listener {
            override fun onAddMulti() {
                addGuestFragment.dismiss()
                // The bulk screen is started without a request code, so onActivityResult receives
                // nothing from it.
                BaseUtil.startActivity(
                    view?.getApplicationContext(), BulkGuestsActivity::class.java, null)
            }

            override fun onSelectContacts() {
                addGuestFragment.dismiss()
                view?.getApplicationContext()?.let {
                    try {
                        // Only the first entry of PERMISSIONS is checked; if it is missing, the
                        // request result comes back in onRequestPermissionsResult under the same
                        // request code, which then opens the contact picker.
                        if (ContextCompat.checkSelfPermission(
                                it,
                                PERMISSIONS[0]
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            view?.requestPermission(PERMISSIONS, PICK_CONTACT_REQUEST)
                        } else {
                            val pickContactIntent = Intent(
                                Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI
                            )
                            view?.startActivityForResult(pickContactIntent,PICK_CONTACT_REQUEST)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        Timber.d("Exception: " + exception.message)
                    }
                }
            }

            override fun onEnterManually() {
                addGuestFragment.dismiss()
                view?.getApplicationContext()?.let {
                    // The entered guest's extras come back in onActivityResult under
                    // ENTER_MANUALLY_REQUEST.
                    view?.startActivityForResult(Intent(it, AddGuestManuallyActivity::class.java), ENTER_MANUALLY_REQUEST)
                }
            }
        })
        view?.getActivity()?.let {
            // The hosting activity is cast to AppCompatActivity to reach its support fragment
            // manager for the picker.
            addGuestFragment.show((it as AppCompatActivity).supportFragmentManager,"add_guest_picker")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PICK_CONTACT_REQUEST -> {
                run {
                    var i = 0
                    val len = grantResults.size
                    while (i < len) {
                        // Each grant result becomes true or false in grandResults at the same
                        // index.
                        grandResults[i] = grantResults[i] == PackageManager.PERMISSION_GRANTED
                        i++
                    }
                    // Any slot that is not true shows the denied dialog and returns, so the
                    // contact picker opens only when every slot is true.
                    for (value in grandResults) {
                        if (!(value == true)) {
                            view?.getActivity()?.let {
                                view?.showDeniedPermissionDialog(it.resources.getString(R.string.common_contacts))
                            }
                            return
                        }
                    }
                    val pickContactIntent = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                    view?.startActivityForResult(pickContactIntent,PICK_CONTACT_REQUEST)

                }
            }
        }
    }

    override fun onDBDataSaved() {
        // These callbacks only run the listener interface's own implementations; super is
        // qualified with the interface name to pick that supertype.
        super<OnDBDataLoadedListener>.onDBDataSaved()
    }

    override fun onPropertyDBDataSaved(response: HomeCheckResponse) {
        super<OnDBDataLoadedListener>.onPropertyDBDataSaved(response)

    }

    override fun onUserDBDataSaved(response: HomeCheckResponse) {
        super<OnDBDataLoadedListener>.onUserDBDataSaved(response)
    }


    companion object {
        /**
         * JvmField exposes the array as a plain static field to Java callers.
         */
        @JvmField
        val PERMISSIONS = arrayOf(Manifest.permission.READ_CONTACTS)
        /**
         * The request codes tell onActivityResult and onRequestPermissionsResult which flow a
         * result belongs to.
         */
        private const val PICK_CONTACT_REQUEST = 101
        private const val DETAILS_ACTION = 102
        private const val ENTER_MANUALLY_REQUEST = 103
    }
}
