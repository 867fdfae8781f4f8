/*
 * Shows the concierge home list. Cached items from the local database appear first, then paged
 * results from the presenter, with optional Mindbody and lifestart tiles placed at the top when
 * property settings allow them. onViewCreated creates the presenter, sets the tile flags in initUi
 * and fills the list from the cache. getListData asks the presenter for the current page, and the
 * answer comes back through onConciergeResponse or onLoadError. The adapter and every handler
 * share conciergeResponseList, and each change to it is followed by notifyDataSetChanged.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentConciergeHomeBinding
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomeData
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.home.presenter.ConciergeHomePresenterImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.disposables.CompositeDisposable

class ConciergeHomeFragment : BaseFragmentWithScrollRecyclerView(), ConciergeHomeView {

    lateinit var binding: FragmentConciergeHomeBinding

    private var conciergeHomePresenter: ConciergeHomePresenterImpl? = null

    private val conciergeResponseList: ArrayList<ConciergeHomeData> = arrayListOf()
    /**
     * Each of these items is one instance that is reused every time it is added. initUi sets its
     * flags, so each must be created before the list is first filled.
     */
    private val loadingItem = ConciergeHomeData()
    private val lifeStartItem = ConciergeHomeData()
    private val mindbodyItem = ConciergeHomeData()
    private val compositeDisposableVendors = CompositeDisposable()
    /**
     * Stays false until a response arrives, and goes back to false after a failure on page 1.
     * While false, loading counts as in progress and a tab switch retries the load.
     */
    private var isServerDataFetched: Boolean = false

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(context)

    override fun getDataListSize() = conciergeResponseList.size

    /**
     * Elvis binds tighter than ||, so this is true when a loading item is in the list or when no
     * server data has arrived yet. Before the first response it is true, so addLoaderInList adds
     * no loader.
     */
    override fun isLoadMoreInProgress() = run {
        val currentLoadingItem = conciergeResponseList.firstOrNull {
            it.showLoading
        }
        currentLoadingItem?.showLoading ?: false || !isServerDataFetched
    }

    override fun removeLoadMoreLoader() {
        // Removes every loading item. The adapter is refreshed only when items remain, and
        // onContentLoadEnd then updates the no-results text.
        conciergeResponseList.removeAll { it.showLoading }
        if (conciergeResponseList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            conciergeResponseList.add(loadingItem)
        }
    }

    override fun initAdapter() {
        context?.let {
            setRecyclerViewAdapter(ConciergeHomeAdapter(it, conciergeResponseList, compositeDisposableVendors, analyticsNames, dataManager))
        }
    }

    override fun isContentLoadAlwaysNeeded() = true

    /**
     * The page value passed in is ignored. The request uses the page counter, and the spinner
     * shows only while the list is empty, which means no cache and no tiles.
     */
    override fun getListData(page: Int) {
        if (isServiceCategoryAccess("concierge")) {
            if (conciergeResponseList.isNullOrEmpty()) {
                binding.pbContentLoading?.bringToFront()
                binding.pbContentLoading?.visible()
            }
            conciergeHomePresenter?.getConciergeHomePage(getNumberOfPages())
        } else {
            onLoadError()
        }
    }

    override fun onLoadError() {
        onContentLoadEnd()
        // Clearing the flag on page 1 keeps isLoadMoreInProgress true, so
        // onBottomNavigationTabSwitch can retry the first load.
        if (getNumberOfPages() == 1) {
            isServerDataFetched = false
        }
    }

    override fun onConciergeResponse(conciergeHomePageResponse: ConciergeHomePageResponse?) {

        val arrayList = conciergeHomePageResponse?.conciergeHomeDataList

        if (arrayList != null) {
            // The first page replaces the cached rows and the whole list, and the tiles are put
            // back at the top before the server items are appended after them.
            if (getNumberOfPages() == 1) {
                dbHelper.updateArrayListDBAsync(arrayList)
                conciergeResponseList.clear()
                checkLifeStartOption()
                checkMindbodyOption()
                recyclerViewAdapter?.notifyDataSetChanged()
                compositeDisposable.dispose()
            }

            if (arrayList.isNotEmpty()) {
                conciergeResponseList.addAll(
                    arrayList.filterNotNull()
                )
                recyclerViewAdapter?.notifyDataSetChanged()
            }
            // A short page ends paging. For example, 7 items marks this as the last page, and the
            // counter still advances from 1 to 2.
            if (arrayList.isEmpty() || arrayList.size < 10) {
                isLastPage = true
            }
            setNumberOfPages(getNumberOfPages() + 1)
        }
        // The counter stays at 1 only when the response has no list, so this puts the tiles in
        // place when the server returned nothing and the list is empty.
        if (conciergeResponseList.isNullOrEmpty() && getNumberOfPages() == 1) {
            checkLifeStartOption()
            checkMindbodyOption()
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
        isServerDataFetched = true
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // The no-results text follows whether the list is empty, and the spinner is always hidden.
        binding.tvNoResults.setVisible(conciergeResponseList.isNullOrEmpty())
        binding.pbContentLoading.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConciergeHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentConcierge)
        (activity as ResidentHostActivity?)?.getCountOfProduct(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conciergeHomePresenter = ConciergeHomePresenterImpl(this@ConciergeHomeFragment)
        initUi()
        // Show the locally cached items until the server responds
        val objectArrayList = dbHelper.getObjectListByClass(ConciergeHomeData())
        // The cache is used only on a fresh screen, with an empty list, before page 1 has loaded.
        if (objectArrayList != null && conciergeResponseList.size == 0 && getNumberOfPages() == 1) {
            val cityNewsData = objectArrayList.filterIsInstance<ConciergeHomeData>()
            // If any cached object is not a ConciergeHomeData, the whole cache is skipped rather
            // than shown in part.
            val updateResList = if (cityNewsData.size == objectArrayList.size) {
                cityNewsData
            } else {
                null
            }
            if (updateResList != null) {
                conciergeResponseList.clear()
                (mRealm.copyFromRealm(updateResList) as? ArrayList<ConciergeHomeData>)?.let {
                    conciergeResponseList.addAll(it)
                }
                checkLifeStartOption()
                checkMindbodyOption()
                recyclerViewAdapter?.notifyDataSetChanged()
                if (conciergeResponseList.size != 0) {
                    binding.pbContentLoading.gone()
                    binding.tvNoResults.gone()
                }
            }
        }

        // If there was no usable cache, the tiles still show while the server request is pending.
        if (conciergeResponseList.isNullOrEmpty() && getNumberOfPages() == 1) {
            checkLifeStartOption()
            checkMindbodyOption()
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Loading restarts only when page 1 was never fetched and the fragment is already
        // initialized.
        if (!isServerDataFetched && getNumberOfPages() == 1) {
            if (isFragmentInitialized) {
                onContentLoadStart()
                (activity as ResidentHostActivity?)?.getCountOfProduct(true)
            }
        }
    }

    /**
     * The tile is inserted at index 0, and checkMindbodyOption runs after it. For example, an
     * empty list becomes [lifeStart] and then [mindbody, lifeStart].
     */
    fun checkLifeStartOption() {
        if (dbHelper.getValidateSettingPropertyData()?.isLifestartIntegration == true) {
            if (dbHelper.getValidateSettingPropertyData()?.isHideLifeStartTile != true) {
                lifeStartItem.apply {
                    name = BaseUtil.getLifeStartTitle()
                    conciergeResponseList.add(0, this)
                }
            }
        }
    }

    fun checkMindbodyOption() {
        // This reads the PropertyData object directly, while initUi reads
        // getValidateSettingPropertyData.
        val isMindbodyTileEnabled =  dbHelper.getObjectByClass(PropertyData::class.java)?.mindbodyPropertySettings?.isEnabled == true
        if (isMindbodyTileEnabled) {
            if (dbHelper.getObjectByClass(MindbodyConfigurationData::class.java)?.hideTile != true) {
                mindbodyItem.apply {
                    // Uses the custom title from the Mindbody configuration, or the string
                    // resource when no custom title is set.
                    name = dbHelper.getObjectByClass(MindbodyConfigurationData::class.java)?.customTitle ?: context?.resources?.getString(
                        R.string.concierge_mindbody)
                    conciergeResponseList.add(0, this)
                }
            }
        }
    }
    fun initUi() {
        if (FlavorUtil.isLightThemeFlavorForConciergeCustomBg(dataManager)) {
            setBackgroundMainLayout(binding.rootLayout, R.drawable.background_node_perks)
        }
        // The Mindbody flag is set only when the setting is enabled at setup time. The lifestart
        // and loading flags are always set.
        val isMindbodyTileEnabled =  dbHelper.getValidateSettingPropertyData()?.mindbodyPropertySettings?.isEnabled == true
        // Each tile gets its option flag. This must run before the tile checks.
        if (isMindbodyTileEnabled) {
            mindbodyItem.isMindbodyOption = true
        }
        lifeStartItem.isLifeStartOption = true
        loadingItem.showLoading = true
    }

    companion object {
        /**
         * Returns a fragment with an empty argument bundle.
         */
        fun newInstance(): ConciergeHomeFragment {
            val bundle = Bundle()
            val fragment = ConciergeHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
