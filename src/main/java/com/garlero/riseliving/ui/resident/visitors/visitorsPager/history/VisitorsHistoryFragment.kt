/*
 * Shows a resident's visitor history as a paged, pull-to-refresh list, with the data logic kept in
 * a presenter. The fragment creates and attaches the presenter in onCreateView. In onViewCreated
 * it wires the refresh layout, layout manager, endless scroll listener and item clicks, then calls
 * viewIsReady. The presenter drives the screen back through the HistoryView callbacks: shimmer and
 * empty-state visibility, the refresh spinner, adapter setup and updates, and resetting the scroll
 * listener's page. onDestroyView detaches and drops the presenter, so a recreated view builds a
 * new one.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentVisitorsHistoryBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.ui.base.BaseFragmentNew
import com.garlero.riseliving.ui.resident.visitors.visitorsNotifications.VisitorsAdapter
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class VisitorsHistoryFragment : BaseFragmentNew(), SwipeRefreshLayout.OnRefreshListener, VisitorsPagerContract.HistoryView {

    /**
     * Null before onCreateView and after onDestroyView, so calls made through it at those times do
     * nothing.
     */
    private var presenter: VisitorsHistoryPresenterImpl? = null

    private var binding: FragmentVisitorsHistoryBinding? = null

    /**
     * Stays null until the presenter calls initAdapter.
     */
    private var visitorsAdapter: VisitorsAdapter? = null
    /**
     * Kept as a field so clearPage can reset its page counter when the presenter reloads from the
     * start.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = VisitorsHistoryFragment()
    }

    /**
     * Runs on every onCreateView, so each new view gets its own freshly attached presenter.
     */
    fun init() {
        presenter = VisitorsHistoryPresenterImpl(dbHelper)
        presenter?.attachView(this)
    }

    override fun onContentLoadStart() {
        // override only if needed
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        init()
        binding = FragmentVisitorsHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onRefresh() {
        presenter?.onRefresh()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            binding?.visitsRefreshLayout?.setColorSchemeColors(
                    ContextCompat.getColor(it, R.color.colorAccent)
            )
        }
        binding?.visitsRefreshLayout?.setOnRefreshListener(this)

        val linearLayoutManager = WrapContentLinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
        )

        binding?.rvData?.layoutManager = linearLayoutManager

        // Only the page number reaches the presenter; totalItemsCount is not used.
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int
            ) {
                presenter?.onLoadMore(page)
            }
        }
        // The non-null assertion holds because the listener was assigned just above.
        binding?.rvData?.addOnScrollListener(scrollListener!!)

        // Only the clicked position is passed on, so the presenter must map it to an item in its
        // own list.
        RvItemClickSupport.addTo(binding?.rvData)
                .setOnItemClickListener { recyclerView, position, view ->
                    presenter?.onVisitorClick(position)
                }

        // Comes last so that any callback the presenter makes finds the binding, layout manager
        // and scroll listener already in place.
        presenter?.viewIsReady()
    }

    override fun setRefreshLayout(isRefreshing: Boolean) {
        binding?.visitsRefreshLayout?.isRefreshing = isRefreshing
    }

    override fun showShimmer() {
        binding?.shimmerViewContainer?.visible()
    }

    override fun hideShimmer() {
        binding?.shimmerViewContainer?.gone()
    }

    override fun showNoResults() {
        binding?.tvNoResults?.visible()
    }

    override fun hideNoResults() {
        binding?.tvNoResults?.gone()
    }

    override fun clearPage() {
        scrollListener?.clearPage()
    }

    /**
     * Each call builds a new adapter over the given list, replacing the old one.
     */
    override fun initAdapter(items: List<NotificationsResidentItem>) {
        visitorsAdapter = VisitorsAdapter(items)
        binding?.rvData?.adapter = visitorsAdapter
        binding?.rvData?.isNestedScrollingEnabled = false
    }

    override fun updateAdapter() {
        visitorsAdapter?.notifyDataSetChanged()
    }

    /**
     * Reports 0 while no adapter has been set.
     */
    override val adapterItemsSize: Int
        get() = visitorsAdapter?.itemCount ?: 0

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling back into a view that is being
        // torn down.
        presenter?.detachView()
        presenter = null
        super.onDestroyView()
    }
}
