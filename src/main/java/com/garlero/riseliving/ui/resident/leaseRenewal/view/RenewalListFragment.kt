/*
 * Lists the resident's lease renewal offers and opens the details screen for the one that is
 * tapped. onViewCreated takes a fragment-scoped RenewalListViewModel and observes its request
 * LiveData with apiResponse. It also observes the selected offer, which starts
 * RenewalOfferDetailsActivity with that offer's termId. Results are parsed into AllLeaseOffers,
 * saved to the database and copied into offerItemList, the list the adapter was built on. A swipe
 * refresh, or onRefresh called from outside, runs apiResponse against the request again.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.RenewalListFragmentBinding
import com.garlero.riseliving.interfaces.ErrorListener
import com.garlero.riseliving.models.common.ResponseModel
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.model.AllLeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel
import com.garlero.riseliving.utils.GsonUtilities
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.showOrHideView

class RenewalListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    var binding: RenewalListFragmentBinding? = null
    private var viewModel: RenewalListViewModel? = null
    var leaseRenewalAdapter: RecyclerView.Adapter<LeaseRenewalAdapter.ViewHolder>? = null

    /**
     * Shared with the adapter from onViewCreated on; the list itself is never replaced.
     */
    val offerItemList: ArrayList<LeaseOffers> = ArrayList()

    //region get Instance method
    companion object {
        // Stores args as the fragment's arguments.
        fun newInstance(args: Bundle?): RenewalListFragment {
            val fragment = RenewalListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    //endregion

    //region OnCreate Method
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = RenewalListFragmentBinding.inflate(inflater, container, false)
        context?.let {
        }
        return binding?.root
    }
    //endregion

    //region ViewCreated Method
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its LiveData survive a configuration
        // change.
        viewModel =  ViewModelProvider(this)[RenewalListViewModel::class.java]

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added when it is recreated.
        this.viewModel?.request?.observe(viewLifecycleOwner, ::apiResponse)

        // Every emission of a selected offer starts the details activity for that offer's termId.
        viewModel?.getSelectedLeaseOffer()?.observe(viewLifecycleOwner){ selectedOffer ->
            startActivity(RenewalOfferDetailsActivity.newInstance(context, selectedOffer.termId))
        }

        leaseRenewalAdapter = LeaseRenewalAdapter(offerItemList, context, viewModel)
        binding?.rvData?.adapter = leaseRenewalAdapter
        binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // A zero change duration stops the cross-fade on rows that notifyDataSetChanged rebinds.
        binding?.rvData?.itemAnimator?.changeDuration = 0

        // set color to refresh
        context?.let {
            val mainColor = ContextCompat.getColor(it, R.color.colorAccent)
            binding?.refreshLayout?.setColorSchemeColors(mainColor)
        }

        // enable swipe to refresh
        binding?.refreshLayout?.setOnRefreshListener(this)
    }
    //endregion

    //region  onRefresh method
    override fun onRefresh() {
        // A newly added active observer receives the request's current value, so apiResponse runs
        // again with the latest response.
        viewModel?.request?.observe(viewLifecycleOwner, ::apiResponse)
    }
    //endregion

    //region Api Response Method
    private fun apiResponse(responseModel: ResponseModel<Any?>?) {
        // A null response does nothing, so a running refresh spinner keeps spinning.
        if (responseModel == null) {
            return
        }

        val statusCode: Int = responseModel.status

        // Status and error go through authenticateToken, and the listener's onSuccess then
        // branches on the status code.
        authenticateToken(statusCode, responseModel.errorMessage, object : ErrorListener {
            override fun onExpireToken() {
            }

            override fun onSuccess() {
                // Init and success both stop the spinner. The error branch does nothing here, and
                // onFailure stops it.
                if (statusCode == Constants.API_CALL_INIT) {
                    binding?.refreshLayout?.isRefreshing = false
                } else if (statusCode == Constants.API_CALL_ERROR) {
                } else {
                    if (statusCode == Constants.API_CALL_SUCCESS) {
                        binding?.refreshLayout?.isRefreshing = false
                        // data is typed Any?, so it is turned into a string and Gson parses that
                        // string into AllLeaseOffers.
                        val response: AllLeaseOffers =
                                GsonUtilities.getGson().fromJson(responseModel.data.toString(), AllLeaseOffers::class.java)
                        // When the parsed data is null the old list stays on screen. The spinner
                        // has already been stopped.
                        response.data?.let {
                            // The offer details screen reads the offer back from the database.
                            dbHelper.saveArrayToDBAsync(it)
                            // the adapter keeps a reference to this list, so update it in place
                            offerItemList.clear()
                            offerItemList.addAll(it)
                            // Every row may have changed, so the whole adapter is rebound.
                            leaseRenewalAdapter?.notifyDataSetChanged()
                            // Passes whether the list is now empty to showOrHideView for the
                            // no-data text.
                            binding?.noDataText?.showOrHideView(offerItemList.isEmpty())
                        }
                    }
                }
            }

            // Stops the spinner on failure so the user can pull to refresh again.
            override fun onFailure() {
                binding?.refreshLayout?.isRefreshing = false
            }

        })
    }
    //endregion
}
