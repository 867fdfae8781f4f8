/*
 * Shows a paged list of resident forms, either pending (type 1) or submitted (type 2), chosen by
 * the "type" argument. When the view is created, it first fills the list from cached FormListItem
 * records tagged with FORM_TYPE plus the type. getListData then fetches a server page, tags each
 * item, caches the first page and hands the items to showList. The isServerDataLoaded flag decides
 * whether cache results are still applied and whether numberOfPages, which is also the page number
 * sent to the server, moves forward. Tapping an item opens FormDetailsActivity through one of two
 * result launchers, whose results go to FormsFragmentListener with request code 1 or 2.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.databinding.FragmentFormsListBinding
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.models.common.forms.FormsListResponse
import com.garlero.riseliving.models.common.forms.SubmittedFormsListResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults
import retrofit2.Call
import timber.log.Timber

class FormsListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener {

    companion object {
        /**
         * Prefix joined with the type number, e.g. "FORM_TYPE_1" for pending forms; the result is
         * written to each item's formType and is the value the cache query matches on.
         */
        const val FORM_TYPE = "FORM_TYPE_"
        /**
         * Stores the mode under "type"; a missing key reads as 0 where no default is given, which
         * matches neither branch of getListData.
         */
        fun newInstance(type: Int): FormsListFragment {
            val fragment = FormsListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Notified at the end of every showList call.
     */
    private var listener: Listener? = null
    /**
     * Receives the results of the details screen from both launchers.
     */
    var mFormsFragmentListener: FormsFragmentListener? = null
    private lateinit var binding: FragmentFormsListBinding
    /**
     * Becomes true after the first server response with non-null results and is reset only by
     * onRefresh. Once true, cache callbacks are ignored and showList advances the page counter.
     */
    private var isServerDataLoaded = false
    /**
     * Set only in setMenuVisibility, so the first-visible load runs at most once.
     */
    private var isVisibleToUser = false
    /**
     * The adapter is built over this same instance, so every change here must be followed by a
     * notify call.
     */
    private val formList: ArrayList<FormListItem> = ArrayList()
    /**
     * One shared placeholder row; onViewCreated sets its showLoading flag, and removal filters on
     * that flag.
     */
    private val loadingItem = FormListItem()

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires. Pending-form results are forwarded with code 1.
     */
    var pendingFormResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        mFormsFragmentListener?.onActivityResultListener(
            1, result.resultCode, result.data
        )
    }

    /**
     * Submitted-form results are forwarded with code 2.
     */
    var submitFormResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        mFormsFragmentListener?.onActivityResultListener(
            2, result.resultCode, result.data
        )
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Appends when numberOfPages is above 1 and replaces otherwise. Example: counter 2, 10 items
     * already shown and 10 arriving gives an insert at index 10 of 10 rows, and the counter
     * becomes 3 once server data is loaded. An empty first page clears the list, shows the
     * no-results text and resets the counter to 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showList(list: List<FormListItem>?, count: Int) {

        if (numberOfPages > 1) {
            gone(binding.tvNoResults)
            if (list != null) {
                formList.addAll(list)
                // The start index is computed after addAll, so subtracting list.size gives the old
                // size.
                recyclerViewAdapter?.notifyItemRangeInserted(formList.size - list.size, list.size)
            }
            if (isServerDataLoaded) {
                numberOfPages++
            }
        } else {
            if (count > 0) {
                gone(binding.tvNoResults)
                // Clearing removes any rows added from the cache, so the first server page
                // replaces them rather than duplicating them.
                formList.clear()
                if (list != null) {
                    formList.addAll(list)
                }
                recyclerViewAdapter?.notifyDataSetChanged()
                if (isServerDataLoaded) {
                    numberOfPages++
                }
            } else {
                formList.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
                binding.tvNoResults.visibility = if (formList.isEmpty()) View.VISIBLE else View.GONE
                numberOfPages = 1
            }
        }
        // Runs on every branch, so the listener and the loading indicators are always finished.
        listener?.onLoadListFinish()
        onContentLoadEnd()
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun initAdapter() {
        context?.let { context ->
            recyclerViewAdapter = FormsAdapter(context, formList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Ignores positions outside the list, such as negative values.
                    if (position >= 0 && position < formList.size) {
                        val formId = formList[position].id
                        val formType = formList[position].formType
                        val formTitle = formList[position].title
                        Timber.d("FormListFragment: formItemOnClick: formId:: $formId : formType:: $formType : formTitle:: $formTitle")

                        // Items without an id show a not-found toast instead of opening details.
                        if (!formId.isNullOrEmpty()) {
                            // Here the type defaults to 1 when missing; any other value does
                            // nothing.
                            when (arguments?.getInt("type", 1)) {
                                1 -> {
                                    val intent =
                                        Intent(
                                            context,
                                            FormDetailsActivity::class.java
                                        )
                                    intent.putExtra(
                                        "service_id",
                                        formList[position].id.toString()
                                    )
                                    // The type is passed on so the details screen knows which mode
                                    // to open in.
                                    intent.putExtra("type", arguments?.getInt("type", 1))
                                    pendingFormResultLauncher.launch(intent)
                                }

                                2 -> {
                                    val intent =
                                        Intent(
                                            context,
                                            FormDetailsActivity::class.java
                                        )
                                    intent.putExtra(
                                        "service_id",
                                        formList[position].id.toString()
                                    )
                                    // Submitted entries also carry submittedId, which getListData
                                    // copies from the submission record.
                                    intent.putExtra(
                                        "state_id",
                                        formList[position].submittedId.toString()
                                    )
                                    intent.putExtra("type", arguments?.getInt("type", 1))
                                    submitFormResultLauncher.launch(intent)
                                }
                            }
                        } else {
                            BaseUtil.showContentNotFoundToast(context)
                        }
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any load-more can append the placeholder, because isLoadMoreInProgress and
        // removeLoadMoreLoader depend on this flag.
        loadingItem.showLoading = true

        // Asynchronous cache query for items whose formType matches this fragment's tag; the
        // result arrives in onDBDataLoaded.
        dbHelper.getObjectListByClassAndFieldAsync(
            "formType",
            FORM_TYPE + arguments?.getInt("type"),
            FormListItem(),
            this
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Cached rows are used only until a server page arrives, so a late database callback
        // cannot add stale rows on top of server data.
        if (!isServerDataLoaded) {
            try {
                // If any result is not a FormListItem, the size check fails and the whole result
                // is dropped.
                val formList = realmObject.mapNotNull { it as? FormListItem }
                if (formList.size != realmObject.size) {
                    return
                }
                // Newest first. For submitted forms, createdAt holds the submission time copied in
                // getListData.
                val list = formList.sortedByDescending { it.createdAt }

                // Rows are appended here; the first server page later clears them in showList
                // while the counter is 1.
                this.formList.addAll(list)
                recyclerViewAdapter?.notifyDataSetChanged()
                if (this.formList.size > 0) {
                    // The shimmer is hidden only when cached rows exist; otherwise it stays until
                    // onContentLoadEnd.
                    shimmerViewContainer?.let { gone(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("FormsListFragment - onDBDataLoaded - errMessage: ${e.message}")
            }

        }
    }

    /**
     * Adds the placeholder only if none is already present. No notify is issued here.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            formList.add(loadingItem)
        }
    }

    /**
     * Removes every row with showLoading set. Notifies only when rows remain, then ends the
     * loading state.
     */
    private fun removeLoadMoreLoader() {
        formList.removeAll { it.showLoading }

        if (formList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * True exactly when a row with showLoading is in the list.
     */
    override fun isLoadMoreInProgress(): Boolean {
        val formListItem = formList.firstOrNull { it.showLoading }
        return formListItem?.showLoading ?: false
    }

    override fun getDataListSize(): Int {
        return formList.size
    }

    /**
     * Resetting the counter and the flag makes the next response replace the list through
     * showList's first-page branch and lets cache callbacks apply again.
     */
    override fun onRefresh() {
        numberOfPages = 1
        isServerDataLoaded = false
        onContentLoadStart()
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // Views are touched only while the activity exists and is not finishing.
        if (activity != null && !requireActivity().isFinishing) {
            shimmerViewContainer?.let { gone(it) }
            // Stop the pull-to-refresh indicator once loading has finished
            binding.refreshLayout.post { binding.refreshLayout.isRefreshing = false }
        }
    }

    override fun getListData(page: Int) {
        if (arguments?.getInt("type") == 1) {
            // The request sends the "pending" status, numberOfPages as the page, and a flag that
            // is true when the user type is "4".
            val call = App.appComponent.serverAPI.getFormsList(
                dataManager.getUserId(), dataManager.getUserType(),
                "pending", numberOfPages, dataManager.getUserType() == "4"
            )

            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<FormsListResponse> {
                override fun onResponse(response: FormsListResponse?) {

                    // The loader is removed before parsing, so the placeholder never sits among
                    // the new rows.
                    removeLoadMoreLoader()
                    if (response != null) {
                        if (response.code != null && response.code == 200) {

                            if (response.results == null) {
                                toast(getString(R.string.common_unexpected_error))
                            } else {
                                isServerDataLoaded = true
                                val formList = response.results
                                if (formList != null) {
                                    // A page with fewer than 10 items, e.g. 7, sets isLastPage.
                                    if (formList.isEmpty() || formList.size < 10) {
                                        isLastPage = true
                                    }
                                    val list: ArrayList<FormListItem> = ArrayList()
                                    for (data in formList) {
                                        // The tag lets the cache query in onViewCreated find these
                                        // items later.
                                        data.formType = FORM_TYPE + arguments?.getInt("type")
                                        list.add(data)
                                    }
                                    // Only the first page is saved, so the cache mirrors the most
                                    // recent first page.
                                    if (numberOfPages == 1) {
                                        dbHelper.saveArrayToDBAsync(list)
                                    }
                                    try {
                                        showList(list, list.size)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Timber.e("FormsListFragment - getList - onResponse, Pending Form errMessage: ${e.message}")
                                    }
                                }
                            }
                        }
                    } else {
                        // A null response goes to handleError; a non-null response with another
                        // code only removes the loader.
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<FormsListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean
                ) {
                    // On failure, loading ends, the placeholder is removed and the error model is
                    // shown.
                    onContentLoadEnd()
                    removeLoadMoreLoader()
                    displayErrorFromErrorModel(errorModel)
                }
            })
        } else if (arguments?.getInt("type") == 2) {
            // Same flow for submitted forms, with the "submitted" status and no user-type flag.
            val call = App.appComponent.serverAPI.getSubmittedFormsList(
                dataManager.getUserId(), dataManager.getUserType(),
                "submitted", numberOfPages
            )

            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SubmittedFormsListResponse> {
                override fun onResponse(response: SubmittedFormsListResponse?) {

                    removeLoadMoreLoader()
                    if (response != null) {
                        if (response.code != null && response.code == 200) {

                            if (response.results == null) {
                                toast(getString(R.string.common_unexpected_error))
                            } else {
                                isServerDataLoaded = true
                                val formList = response.results
                                if (formList != null) {
                                    if (formList.isEmpty() || formList.size < 10) {
                                        isLastPage = true
                                    }
                                    val list: ArrayList<FormListItem> = ArrayList()
                                    for (data in formList) {
                                        // Each submission wraps its form in formId. Entries
                                        // without one are skipped. The nested form gets the
                                        // submission id, the tag and the submission time, so it
                                        // can be opened, cached and sorted like a pending item.
                                        if (data.formId != null) {
                                            data.formId?.submittedId = data.id
                                            data.formId?.formType =
                                                FORM_TYPE + arguments?.getInt("type")
                                            data.formId?.createdAt = data.createdAt
                                            list.add(data.formId!!)
                                        }
                                    }
                                    if (numberOfPages == 1) {
                                        dbHelper.saveArrayToDBAsync(list)
                                    }
                                    try {
                                        showList(list, list.size)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Timber.e("FormsListFragment - getList - onResponse, Submitted Form errMessage: ${e.message}")
                                    }
                                }
                            }
                        }
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<SubmittedFormsListResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    onContentLoadEnd()
                    removeLoadMoreLoader()
                    displayErrorFromErrorModel(errorModel)
                }
            })
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Works as a first-visible hook: the first time the menu shows before server data has
        // loaded, only the submitted mode starts a load here.
        if (menuVisible && !isVisibleToUser && !isServerDataLoaded) {
            isVisibleToUser = true
            if (arguments != null && arguments?.getInt("type") == 2) {
                onContentLoadStart()
            }
        }
    }


    /**
     * Request code 1 comes from pending-form details and 2 from submitted-form details.
     */
    interface FormsFragmentListener {
        fun onActivityResultListener(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /**
     * Called after every showList, including when the result is empty.
     */
    interface Listener {
        fun onLoadListFinish()
    }

}
