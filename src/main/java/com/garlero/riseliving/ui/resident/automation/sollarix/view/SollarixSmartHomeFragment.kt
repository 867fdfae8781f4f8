/*
 * Shows a Sollarix user's rooms and devices as a flexbox grid and handles authorizing the user
 * before the list is loaded. checkSollarixAuth picks the path: if the stored authorized flag is
 * set it fetches devices straight away; otherwise it uses the SOLLARIX_TOKEN argument to request
 * the config, then authorize the user, and only then fetch. Fetched rooms go through the view
 * model into smartHomeListLiveData, whose observer refills the list that the adapter shares. Taps
 * on thermostats, dimmers or blinds open a control fragment and hand the room over through the
 * activity-scoped shared view model. Taps on other devices toggle their state in place.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.DeviceCategory
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixSmartHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.flexbox.FlexboxLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * The base class works with recyclerViewAdapter, getLayoutManager and getDataListSize; this class
 * supplies them and drives loading through onContentLoadEnd, showVeilShimmer and the progress
 * helpers.
 */
class SollarixSmartHomeFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Set in onCreateView; every use goes through safe calls, so code that runs without a view
     * does nothing instead of throwing.
     */
    private var fragmentSmartHomeBinding: FragmentSollarixSmartHomeBinding? = null
    val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()
    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()
    /**
     * The adapter receives this same list instance, so the list is changed in place with clear and
     * addAll and never reassigned; the adapter is then told what changed.
     */
    private val sollarixSmartHomeDeviceList = arrayListOf<SollarixRoom>()

    /**
     * Reports the current list size to the base class; it is zero until the first successful
     * fetch.
     */
    override fun getDataListSize(): Int {
        return sollarixSmartHomeDeviceList.size
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shared view model is scoped to the activity, so it is cleared each time this view is
        // created to drop any device and id left over from an earlier visit.
        sollarixSmartHomeSharedViewModel.resetPreviousInstance()
        fragmentSmartHomeBinding =
            FragmentSollarixSmartHomeBinding.inflate(inflater, container, false)

        // Both branches return the same root, so a null context changes nothing here.
        if (context == null) {
            return fragmentSmartHomeBinding?.root
        }
        return fragmentSmartHomeBinding?.root
    }

    /**
     * Pull-to-refresh reloads devices only for an authorized user; otherwise it just ends the
     * loading state so the refresh indicator stops.
     */
    override fun onRefresh() {
        if (dataManager.isUserAuthorizedOnSollarix() == true) {
            checkSollarixAuth()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onResume() {
        super.onResume()
        // The resident screen name is used when the user is a resident; every other user is logged
        // under the staff name.
        sendFirebaseAnalyticsScreenView(
            screenName = analyticsNames.residentSmartHomeRoomListScreen.takeIf { dataManager.isResident() }
                ?: analyticsNames.staffSmartHomeRoomListScreen
        )
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val flexBoxLayoutManager = FlexboxLayoutManager(context)
        flexBoxLayoutManager.apply {
            justifyContent = 2
            alignItems = 2

            flexDirection = 0
            flexWrap = 1
        }

        return flexBoxLayoutManager
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter() {
        // Each item gets a third of the screen width, for example 1080 px becomes 360 px; without
        // an activity the width passed is null.
        recyclerViewAdapter = SmartHomeRoomAdapter(
            screenWidth = activity?.getScreenWidthPixel()?.div(3),
            smartHomeList = sollarixSmartHomeDeviceList,
            sollarixSmartHomeViewModel = sollarixSmartHomeViewModel
        )

        // Sollarix authorization and fetching devices methods
        sollarixSmartHomeViewModel.sollarixConfigLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    // The token only gates this step; authorizeUser reads the same argument again
                    // itself.
                    val sollarixToken = arguments?.getString("SOLLARIX_TOKEN")
                    if (!sollarixToken.isNullOrEmpty()) {
                        showProgress(context?.resources?.getString(R.string.sollarix_authorizing_user))

                        context?.applicationContext?.let { applicationContext ->
                            SollarixHelper.getInstance(applicationContext).authorizeUser(
                                authCode = arguments?.getString("SOLLARIX_TOKEN"),
                                dataManager = dataManager,
                                lifecycleOwner = viewLifecycleOwner
                            ) {
                                // Progress is hidden before the result is checked, so it clears on
                                // error, on success, and when the result is neither.
                                hideProgress()
                                val isOperationSucceed = it.data
                                // On error, the retry action restarts the OAuth flow instead of
                                // retrying with the same auth code.
                                if (it.status == Status.ERROR) {
                                    Timber.d("SollarixSmartHomeFragment - authorizeUser - Error logging in: ${it.message}")
                                    displayErrorWithActionListener(
                                        message = it.message
                                            ?: context?.resources?.getString(R.string.operation_failed_try_again)
                                    ) {
                                        // Register Sollarix startOAuth again
                                        IntegrationHelper.getInstance(applicationContext)
                                            .startSollarixOAuth(context)
                                    }
                                } else if (isOperationSucceed == true) {
                                    // Persisting the flag makes later checkSollarixAuth and onRefresh
                                    // calls skip the config and authorization steps and fetch
                                    // devices directly.
                                    dataManager.setUserAuthorizedOnSollarix(true)

                                    fetchSollarixDevices()
                                }
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    // A config failure is retried from checkSollarixAuth, which requests the
                    // config again while the user is still unauthorized.
                    hideProgress()
                    displayErrorWithActionListener(it.exception.message) {
                        checkSollarixAuth()
                    }
                }
                else -> {}
            }
        }

        // Receives the room list built by the view model and also drives the loading visuals for
        // each result state.
        sollarixSmartHomeViewModel.smartHomeListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    snackbar?.dismiss()
                    fragmentSmartHomeBinding?.pbLoader?.gone()
                    // Clearing and then adding replaces the contents of the list the adapter
                    // holds, so one full notify covers every change.
                    sollarixSmartHomeDeviceList.clear()
                    sollarixSmartHomeDeviceList.addAll(it.data)
                    recyclerViewAdapter?.notifyDataSetChanged()
                    onContentLoadEnd()

                    // when the sollarix smart device control screen is already been open and click on the refresh
                    // then update the sollarixSmartHomeDeviceLiveData if the ids(deviceId) matches in the list of devices
                    // that come from the API
                    sollarixSmartHomeSharedViewModel.smartDeviceId?.let { deviceId ->
                        sollarixSmartHomeDeviceList.find {
                            // Device ids are compared as stored, so a null id matches only a room
                            // whose device id is also null.
                            it.sollarixSmartDevice?.deviceId == deviceId
                        }?.let { sollarixRoom ->
                            sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(
                                sollarixRoom
                            )
                        }
                    }
                }
                is Result.Failure -> {
                    // The retry action runs fetchSollarixDevices, which does nothing unless the
                    // authorized flag is still set.
                    fragmentSmartHomeBinding?.pbLoader?.gone()
                    displayErrorWithActionListener(it.exception.message) {
                        fetchSollarixDevices()
                    }
                }
                is Result.Loading -> {
                    // Loading shows the shimmer placeholder instead of the progress bar.
                    showVeilShimmer()
                }
            }
        }
    }

    /**
     * There are three outcomes: an authorized user fetches devices; an unauthorized user with a
     * token starts the config and authorization chain; a user with neither leaves the screen.
     */
    fun checkSollarixAuth() {
        if (dataManager.isUserAuthorizedOnSollarix() == true) {
            fetchSollarixDevices()
        } else {
            val sollarixToken = arguments?.getString("SOLLARIX_TOKEN")
            if (!sollarixToken.isNullOrEmpty()) {
                // The list is hidden and the content load ended so that only the authorizing
                // progress shows while the config request runs.
                fragmentSmartHomeBinding?.veilRecyclerView?.gone()
                onContentLoadEnd()

                showProgress(context?.resources?.getString(R.string.sollarix_authorizing_user))
                // The result arrives in sollarixConfigLiveData, which initAdapter observes to
                // continue authorization.
                sollarixSmartHomeViewModel.getSollarixConfig()
            } else {
                // Without a stored authorization or a token there is nothing to authorize with, so
                // the screen is closed.
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Does nothing until the user is marked as authorized on Sollarix.
     */
    fun fetchSollarixDevices() {
        // This guard is why the retry in the device observer and the call after successful
        // authorization depend on the flag being set first.
        if (dataManager.isUserAuthorizedOnSollarix() == true) {
            fragmentSmartHomeBinding?.veilRecyclerView?.visible()

            // Handle the progress visibility
            // If previous data list is there then don't show the progress, otherwise show
            fragmentSmartHomeBinding?.pbLoader?.setVisible(sollarixSmartHomeDeviceList.isEmpty())

            Timber.d("SollarixSmartHomeFragment - fetchSollarixDevices - Inside the method call")
            // Each call registers an observer on the rooms repository's LiveData, bound to the
            // view lifecycle, and hands every emission of rooms to getSmartHomeList.
            sollarixSmartHomeViewModel.context.applicationContext.let {
                SollarixHelper.getInstance(it)
                    .sollarixCore.roomRepository.getRooms().observe(viewLifecycleOwner) { rooms ->
                        sollarixSmartHomeViewModel.getSmartHomeList(rooms)
                    }
            }
        }
    }

    /**
     * Authorization and loading start here, after the view exists, because the observers and
     * binding calls need viewLifecycleOwner and the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // region init
        checkSollarixAuth()
        // endregion

        // region Click Listeners
        fragmentSmartHomeBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        // endregion

        // region observers
        sollarixSmartHomeViewModel.observeOnSmartDeviceClick().observe(viewLifecycleOwner) {
            Timber.d("SollarixSmartHomeFragment - observeOnSmartRoomStateChangeClick - clickedItemPosition: $it")
            // The position is bounds-checked against the current list, since a click reported
            // before a refresh may point past a list that has since shrunk.
            if (it >= 0 && it < sollarixSmartHomeDeviceList.size) {
                // Clearing the shared state before posting the new room keeps the control screen
                // from showing the previous device.
                sollarixSmartHomeSharedViewModel.resetPreviousInstance()
                val sollarixRoom = sollarixSmartHomeDeviceList[it]
                // The device category is a string, so it is compared with each DeviceCategory's
                // string form; a null or unknown category falls through to the toggle branch.
                when (sollarixRoom.sollarixSmartDevice?.category) {
                    // The thermostat screen is titled with a fixed string resource, while the
                    // dimmer and blinds screens use the device's own name.
                    DeviceCategory.THERMOSTAT.toString() -> {
                        val arguments = Bundle().apply {
                            putString(
                                "title",
                                context?.resources?.getString(R.string.sollarix_thermostat)
                            )
                            putBoolean("isVisibleBottomTabs", false)
                            putBoolean("isDefaultToolbarVisible", false)
                        }

                        // The control fragment is pushed onto the active menu's back stack, then
                        // it is given the room, and the device id is stored so a later refresh can
                        // push updated data to it.
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SollarixThermostatManageFragment.newInstance(arguments)
                        )
                        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(
                            sollarixRoom
                        )
                        sollarixSmartHomeSharedViewModel.smartDeviceId =
                            sollarixRoom.sollarixSmartDevice?.deviceId
                    }

                    DeviceCategory.DIMMER.toString() -> {
                        val arguments = Bundle().apply {
                            putString(
                                "title",
                                sollarixRoom.sollarixSmartDevice?.deviceName
                            )
                            putBoolean("isVisibleBottomTabs", false)
                            putBoolean("isDefaultToolbarVisible", false)
                        }

                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SollarixDimmerManageFragment.newInstance(arguments)
                        )
                        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(
                            sollarixRoom
                        )
                        sollarixSmartHomeSharedViewModel.smartDeviceId =
                            sollarixRoom.sollarixSmartDevice?.deviceId
                    }

                    DeviceCategory.BLINDS.toString() -> {
                        val arguments = Bundle().apply {
                            putString(
                                "title",
                                sollarixRoom.sollarixSmartDevice?.deviceName
                            )
                            putBoolean("isVisibleBottomTabs", false)
                            putBoolean("isDefaultToolbarVisible", false)
                        }

                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SollarixBlindsManageFragment.newInstance(arguments)
                        )
                        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.postValue(
                            sollarixRoom
                        )
                        sollarixSmartHomeSharedViewModel.smartDeviceId =
                            sollarixRoom.sollarixSmartDevice?.deviceId
                    }

                    else -> {
                        // Toggle devices are marked as in progress and redrawn right away, so the
                        // item can show pending state while the update request runs.
                        sollarixRoom.sollarixSmartDevice?.deviceStateChangeInProgress = true
                        recyclerViewAdapter?.notifyItemChanged(it)
                        changeDeviceState(it, sollarixRoom)
                    }
                }
            }
        }
        // endregion
    }

    /**
     * Observes the status update for one room and refreshes only the clicked position when the
     * result arrives.
     */
    private fun changeDeviceState(clickedItemPosition: Int, sollarixRoom: SollarixRoom) {
        sollarixSmartHomeViewModel.updateDeviceStatus(sollarixRoom).observe(viewLifecycleOwner) {
            Timber.d("SollarixSmartHomeFragment - changeDeviceState - clickedItemPosition: $clickedItemPosition, success: $it")

            // The in-progress flag is cleared for every result, success or not, so the item never
            // stays stuck in the pending state.
            sollarixRoom.sollarixSmartDevice?.deviceStateChangeInProgress = false
            // Only a true result flips activeState; false or null leaves the device state as it
            // was.
            if (it == true) {
                sollarixRoom.sollarixSmartDevice?.let { device ->
                    device.activeState = device.activeState != true
                }
            }
            // The row is redrawn for every result so it leaves the pending state whether or not
            // the toggle succeeded.
            recyclerViewAdapter?.notifyItemChanged(clickedItemPosition)
        }
    }

    /**
     * The whole room list arrives in one load, so page requests from the base class are ignored.
     */
    override fun getListData(currentPageNo: Int) {}

    /**
     * Always returns true, so the base class is always told that a load-more is already running.
     */
    override fun isLoadMoreInProgress(): Boolean = true

    companion object {

        /**
         * Arguments are attached only when they are given; a null argument leaves the fragment
         * with no arguments, so checkSollarixAuth finds no token.
         */
        fun newInstance(arguments: Bundle? = null): SollarixSmartHomeFragment {
            val bundle = SollarixSmartHomeFragment()
            if (arguments != null) {
                bundle.arguments = arguments
            }
            return bundle
        }
    }
}
