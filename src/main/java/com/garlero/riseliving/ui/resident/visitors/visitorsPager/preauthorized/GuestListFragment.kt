/*
 * Shows a list of guests in a RecyclerView inside a nested scroll view and passes user actions and
 * lifecycle events to a GuestListPresenterImpl. The presenter drives the screen back through the
 * GuestListView methods, switching the shimmer, list, no-results and reachable text on or off. The
 * presenter is created in onCreateView and told the view is ready in onViewCreated. It is detached
 * and dropped in onDestroyView. The adapter only exists once the presenter calls initAdapter with
 * the guest list; after that the presenter triggers refreshes and item inserts through this
 * fragment.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentGuestsBinding
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.base.BaseFragmentNew
import com.garlero.riseliving.ui.resident.visitors.guestList.GuestAdapter
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuestListFragment: BaseFragmentNew(), SwipeRefreshLayout.OnRefreshListener,
    VisitorsPagerContract.GuestListView {
    private var presenter: GuestListPresenterImpl? = null
    var adapter: GuestAdapter? = null

    private lateinit var binding: FragmentGuestsBinding

    /**
     * Reports 0 until initAdapter has built an adapter, so the presenter sees a missing adapter as
     * an empty list.
     */
    override val adapterItemsSize: Int get() = adapter?.itemCount ?: 0

    override fun hideList() {
        binding.rvData.gone()
    }

    override fun hideNoResults() {
        binding.tvNoResults.gone()
    }

    override fun hideReachableText() {
        binding.tvReachableView.invisible()
    }

    override fun hideShimmer() {
        binding.shimmerViewContainer.gone()
    }

    fun init() {
        // Runs from onCreateView, so each new view gets a fresh presenter; the previous one was
        // detached and nulled in onDestroyView.
        presenter = GuestListPresenterImpl(
            dbHelper,
            dataManager
        ).apply {
            this.attachView(this@GuestListFragment)
        }
    }

    companion object {
        const val CONTACT_PICKER = 101
        const val DETAILS_ACTION = 102

        @JvmStatic
        fun newInstance(): GuestListFragment {
            return GuestListFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment does no handling of its own here; the presenter receives every result after
        // super and picks by requestCode.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onContentLoadStart() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        binding = FragmentGuestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter?.detachView()
        // With the presenter null, later safe calls such as onRefresh, search or the click
        // handlers do nothing until init runs again.
        presenter = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        presenter?.onRefresh()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        presenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResumeView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reachable text starts hidden and appears only when the presenter calls
        // showReachableText.
        binding.tvReachableView.invisible()
        activity?.let {
            binding.guestRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    it,
                    R.color.colorAccent
                )
            )
        }
        // The fragment is its own OnRefreshListener, so a pull-to-refresh goes to onRefresh and
        // then to the presenter.
        binding.guestRefreshLayout.setOnRefreshListener(this)
        binding.btnAddGuest.setOnClickListener {
            presenter?.onClickAddGuest()
        }

        // Called after the refresh and add-guest listeners are wired, and before the add-guest
        // extra below is acted on.
        presenter?.viewIsReady()

        // Check if the arguments contain the extra and if it's true
        if (arguments?.containsKey("showAddNewVisitor") == true) {
            val showAddNewVisitor = arguments?.getBoolean("showAddNewVisitor", false) ?: false
            // Removing the key makes the extra one-shot. For example, arguments holding
            // showAddNewVisitor=true open the add-guest flow once, and a recreated view with the
            // same arguments does not open it again.
            arguments?.remove("showAddNewVisitor")
            if (showAddNewVisitor) {
                presenter?.onClickAddGuest()
            }
        }
    }

    override fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    override fun requestPermission(permissions: Array<String>, code: Int) {
        activity?.let { ActivityCompat.requestPermissions(it, permissions, code) }
    }

    fun search(text: String, isNeedToResetList: Boolean = true) {
        // The reset flag defaults to true and is passed to the presenter unchanged.
        presenter?.onSearch(text, isNeedToResetList)
    }

    override fun setReachableText(text: String) {
        binding.tvReachableView.text = text
    }

    override fun setRefreshLayout(isRefreshing: Boolean) {
        // Posts the change to the main dispatcher, so it takes effect asynchronously after this
        // method returns.
        CoroutineScope(Dispatchers.Main).launch {
            binding.guestRefreshLayout.isRefreshing = isRefreshing
        }
    }

    override fun showDeniedPermissionDialog(permissionFor: String) {
        context?.let { Utils.showPermissionDeniedAlertBox(it, permissionFor) }
    }

    override fun showList() {
        binding.rvData.visible()
    }

    /**
     * Besides showing the no-results text, this also hides the reachable text.
     */
    override fun showNoResults() {
        binding.tvNoResults.visible()
        binding.tvReachableView.gone()
    }

    override fun showReachableText() {
        binding.tvReachableView.visible()
    }

    override fun showShimmer() {
        binding.shimmerViewContainer.visible()
    }

    override fun updateInsertedItemInPosition(pos: Int) {
        adapter?.notifyItemInserted(pos)
    }

    override fun initAdapter(guestsItems: List<Guest>) {

        activity?.let { act ->
            adapter = GuestAdapter(context, dbHelper, guestsItems) {
                presenter?.onClickPhone(it)
            }

            val layoutManager = WrapContentLinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)

            with(binding.rvData) {
                adapter = this@GuestListFragment.adapter
                this.layoutManager = layoutManager
                // Nested scrolling is turned off so the outer nested scroll view does the
                // scrolling; this is why scroll positions are read from the outer view's listener
                // below.
                this.isNestedScrollingEnabled = false
            }

            RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, position, _ ->
                presenter?.onGuestClick(position)
            }

            // On each scroll change of the outer view, the presenter receives the RecyclerView's
            // child count, the layout manager's total item count and its first visible position.
            binding.neestedScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                with(binding.rvData) {
                    presenter?.onListScroll(childCount, layoutManager.itemCount,
                        layoutManager.findFirstVisibleItemPosition())
                }
            }
        }
    }
}
