/*
 * Shows BluBox doors in a recycler list and unlocks a door when the user slides it. Door data
 * comes in through setDoorList, which copies it into bluBoxDoorsList, the same list the adapter
 * gets in initAdapter, and then resets the adapter. A slide calls onDoorSlide, which passes the
 * door to the shared view model, and the fragment then reacts to unlockDeviceEvent by starting a
 * handshake and saving an access log. The binding is set in onCreateView and always read
 * null-safely.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentOpenpathdoorListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.adapter.BluboxDoorListAdapter
import com.garlero.riseliving.ui.resident.automation.blubox.interfaces.BluBoxDoorSlideListener
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class BluboxDoorListFragment : BaseFragmentWithScrollRecyclerView(), BluBoxDoorSlideListener {

    companion object {
        fun newInstance(): BluboxDoorListFragment {
            return BluboxDoorListFragment()
        }
    }

    /**
     * Scoped to the host activity, so other fragments in that activity share this view model's
     * unlock and access-log calls.
     */
    private val bluboxViewModel: BluboxViewModel by activityViewModels()
    /**
     * setDoorList clears and refills this same instance, and never replaces it, because the
     * adapter keeps a reference to it.
     */
    val bluBoxDoorsList = arrayListOf<BluBoxDeviceInformation>()
    var binding: FragmentOpenpathdoorListBinding? = null
    /**
     * Always reports a load in progress to the base class.
     */
    override fun isLoadMoreInProgress(): Boolean = true
    override fun getDataListSize(): Int = bluBoxDoorsList.size

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOpenpathdoorListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Called by the adapter through the listener that initAdapter passes in as this.
     */
    override fun onDoorSlide(deviceInformation: BluBoxDeviceInformation) {
        Timber.d("BluboxDoorListFragment-onDoorSlide-deviceInformation: $deviceInformation")
        bluboxViewModel.unlockBluboxDoor(deviceInformation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the heading's format string with the access-door label, lowercased using the app
        // locale.
        context?.resources?.getString(R.string.select_door_staff)?.let {
            binding?.tvHeading?.text =
                String.format(it, getContext()?.resources?.getString(R.string.access_door)?.lowercase(LocaleHelper.getLocale()))
        }
        // All three durations are set to zero, so removed, added and moved rows show at once
        // without animation.
        binding?.rvData?.itemAnimator?.removeDuration = 0
        binding?.rvData?.itemAnimator?.addDuration = 0
        binding?.rvData?.itemAnimator?.moveDuration = 0
        onContentLoadStart()
        // Observed with the view lifecycle, so events stop when the view is destroyed. A null
        // event is ignored. A non-empty deviceId starts the handshake and logs success, while a
        // null or empty deviceId logs failure.
        bluboxViewModel.unlockDeviceEvent.observe(viewLifecycleOwner) {
            // unlock doors
            if (it != null) {
                if (it.deviceId?.isNotEmpty() == true) {
                    BluboxHelper.getInstance(requireContext())
                        .bluboxFirstHandShake(it.deviceAuthKey, it.deviceId)
                    saveAccessLog(true, it)
                } else {
                    saveAccessLog(false, it)
                }
            }

        }
    }

    /**
     * The platform and access type codes are fixed. Reader info is attached only when information
     * is non-null, and a null name becomes an empty string.
     */
    fun saveAccessLog(status: Boolean, information: BluBoxDeviceInformation?) {
        val request = AccessLogRequest()
        request.platformType = 9
        request.status = status
        request.accessType = 14
        if (information != null) {
            val readerInfo = AccessLogRequest.ReaderInfo()
            readerInfo.readerId = information.deviceId
            readerInfo.readerName = information.name ?: ""
            request.readerInfo = readerInfo
        }
        bluboxViewModel.saveAccessLog(request)
    }

    fun setDoorList(doorList: ArrayList<BluBoxDeviceInformation>?) {
        Timber.d("BluboxDoorListFragment-setDoorList-BluboxDoorList: $doorList")
        // A null or empty list only hides the background, so the entries already in
        // bluBoxDoorsList stay in place.
        if (!doorList.isNullOrEmpty()) {
            binding?.clBackground?.visible()
            bluBoxDoorsList.clear()
            bluBoxDoorsList.addAll(doorList)
            resetRecyclerViewAdapter()
        } else {
            binding?.clBackground?.gone()
        }
    }

    override fun getLayoutManager(): WrapContentLinearLayoutManager = WrapContentLinearLayoutManager(context)

    /**
     * Ignores page and only registers an observer that logs each discovery update.
     */
    override fun getListData(page: Int) {
        bluboxViewModel.mutableDeviceDiscoveryData.observe(viewLifecycleOwner) {
            Timber.d("BluboxDoorListFragment-mutableDeviceDiscoveryData-observe: $it")
        }
    }

    override fun initAdapter() {
        val context = context
        if (context != null) {
            // The adapter is created only while the fragment has a context.
            recyclerViewAdapter = BluboxDoorListAdapter(context, dataManager, bluBoxDoorsList, this)
            BluboxHelper.getInstance(context)
        }
    }
}
