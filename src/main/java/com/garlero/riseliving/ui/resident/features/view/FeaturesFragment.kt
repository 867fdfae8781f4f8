/*
 * Shows the resident's feature and service categories in a scrolling list and opens payment web
 * pages on request, filling in the list, layout and load hooks of its base fragment. The list data
 * lives in one ArrayList that the adapter holds by reference, so the response observer clears and
 * refills it in place, then notifies the adapter. Both a cached source and a network source feed
 * that same observer. A fragment-scoped payment view model is handed to the adapter, and its two
 * result streams are observed here to show progress, open a returned URL or show an error.
 */
package com.garlero.riseliving.ui.resident.features.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.databinding.FragmentFeaturesBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class FeaturesFragment : BaseFragmentWithScrollRecyclerView() {

    var binding: FragmentFeaturesBinding? = null

    private var featureViewModel: FeatureViewModel? = null

    var featureServiceCategoryList = ArrayList<FeatureServiceCategory>()

    companion object {
        fun newInstance(): FeaturesFragment {
            val args = Bundle()
            // The only argument passed is the bottom-tabs flag, set to true.
            args.putBoolean("isVisibleBottomTabs", true)
            val fragment = FeaturesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeaturesBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        /* Send Screen View To Firebase */
        sendFirebaseAnalyticsScreenView(analyticsNames.residentFeaturesActivity)
    }

    override fun initAdapter() {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        featureViewModel = ViewModelProvider(this)[FeatureViewModel::class.java]
        // Without a context, no dividers are added and no adapter is created.
        context?.let {
            binding?.veilRecyclerView?.recyclerView?.addItemDecoration(
                DividerItemDecorator(
                    it,
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.divider_line
                    ),
                    R.color.inactiveTabTextColor
                )
            )
            // The shimmer placeholder list gets the same divider so the loading state matches the
            // real list.
            binding?.veilRecyclerView?.shimmerRecyclerView?.addItemDecoration(
                DividerItemDecorator(
                    it,
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.divider_line
                    ),
                    R.color.inactiveTabTextColor
                )
            )

            // The adapter keeps the same list instance, which is why the observer mutates
            // featureServiceCategoryList rather than assigning a new list.
            recyclerViewAdapter = (
                FeaturesAdapter(
                    it,
                    featureServiceCategoryList,
                    analyticsNames,
                    dataManager,
                    dbHelper,
                    paymentViewModel
                )
            )
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * The page number is ignored. With an empty list both the cache and the network response are
     * observed; once data is present only the cache is observed.
     */
    override fun getListData(page: Int) {
        if (featureServiceCategoryList.isEmpty()) {
            featureViewModel?.homeCheckCache?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
            featureViewModel?.homeCheckResponse?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        } else {
            featureViewModel?.homeCheckCache?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        }
    }
    /**
     * Handles both the cache and the network emissions, so whichever arrives last decides the
     * shown list.
     */
    private val featureServiceCategoryResponseObserver: Observer<FeatureServiceCategoryResponse> =
        Observer<FeatureServiceCategoryResponse> {
            // Called before checking for errors, so loading ends on success and failure alike.
            onContentLoadEnd()
            val errMsg = it.errorMessage
            Timber.d("FeaturesFragment - featureServiceCategoryResponseObserver - errMsg: $errMsg, list size: ${it.featureServiceCategory?.size}")
            // A null or empty error message counts as success and replaces the whole list.
            if (it.errorMessage.isNullOrEmpty()) {
                featureServiceCategoryList.clear()
                addAllListItem(featureServiceCategoryList, it.featureServiceCategory)
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                // On error the previous list contents are left as they were.
                displayError(it.errorMessage)
            }
            // Evaluated after either branch, so an error on a first load with no data still shows
            // the no-results text.
            binding?.tvNoResults?.let { textView -> setVisible(textView, featureServiceCategoryList.isEmpty())
            }
        }

    override fun getDataListSize(): Int {
        return featureServiceCategoryList.size
    }
    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Starts a content load on tab switch only after the fragment has been initialized.
        if (isFragmentInitialized)
            onContentLoadStart()
    }

    /**
     * Created lazily on first access, which can be from initAdapter before onViewCreated runs.
     */
    private val paymentViewModel: PaymentViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe response
        paymentViewModel.getBiltPaymentInfoLiveData()
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgress()
                    }
                    is Result.Success -> {
                        hideProgress()
                        context?.let {
                            WebViewHelper.openWebUrl(it,
                                result.data.biltUrlData?.url)
                        }
                    }
                    is Result.Failure -> {
                        hideProgress()
                        displayError(result.exception.message)
                    }
                }
            }
        // Same handling as the Bilt stream, but opens the Paymentus URL from the result.
        paymentViewModel.getPaymentusPaymentInfoLiveData()
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgress()
                    }
                    is Result.Success -> {
                        hideProgress()
                        context?.let {
                            WebViewHelper.openWebUrl(it,
                                result.data.paymentusUrlData?.url)
                        }
                    }
                    is Result.Failure -> {
                        hideProgress()
                        displayError(result.exception.message)
                    }
                }
            }
    }
    override fun isLoadMoreInProgress(): Boolean {
        return true
    }
}
