/*
 * Shows Schlage devices in two lists, nearby and online, fed by LiveData from an activity-scoped
 * SchlageViewModel, and starts an unlock when an online row is clicked. The adapters are built
 * first and hold the same ArrayLists that the observers later clear, refill and notify. Each list
 * callback reports its new size through mutableSchlage and rechecks whether the shared background
 * should show. Unlock results arrive through the LiveData returned for each click; the clicked
 * row's view holder is cleared and a message is shown.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSchlageDoorListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class SchlageDoorFragment : BaseFragment(), OnItemClickListener {

    companion object {

        fun newInstance(): SchlageDoorFragment {
            return SchlageDoorFragment()
        }
    }
    /**
     * Nulled in onDestroyView, and every use goes through ?., so calls made after the view is gone
     * do nothing.
     */
    private var binding: FragmentSchlageDoorListBinding? = null
    /**
     * Scoped to the host activity, so this view model is shared with other fragments of that
     * activity.
     */
    private val schlageViewModel by activityViewModels<SchlageViewModel>()

    /**
     * The adapters hold these exact instances, so the lists are changed in place with clear and
     * addAll and never reassigned.
     */
    var deviceItemListOnline: ArrayList<SchlageDevice> = ArrayList()
    var deviceItemListNearby: ArrayList<SchlageDevice> = ArrayList()

    private var rvAdapterNearBy: SchlageDoorAdapter? = null
    private var rvAdapterOnline: SchlageDoorAdapter? = null
    var itemPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         binding = FragmentSchlageDoorListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the access_door string, lowercased with the LocaleHelper locale, into the
        // select_door_staff format.
        context?.resources?.getString(R.string.select_door_staff)?.let { string ->
            binding?.tvHeading?.text = String.format(
                string,
                context?.resources?.getString(R.string.access_door)?.lowercase(LocaleHelper.getLocale())
            )
        }

        // The adapters must exist before the observers run so that the notifyDataSetChanged calls
        // in the list setters reach them.
        initAdapter()
        onContentLoadStart()

        schlageViewModel.observeOnSchlageDoorListNearby()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Both observers end loading, so whichever list arrives first ends it.
                    onContentLoadFinish(1)
                    this.setDoorListNearby(it)
                }
            )

        schlageViewModel.observeOnSchlageDoorListOnline()
            .observe(
                viewLifecycleOwner,
                Observer {
                    onContentLoadFinish(1)
                    this.setDoorListOnline(it)
                }
            )

    }

    /**
     * Held as one field so each click can attach the same observer. The holder is found only while
     * that row is laid out; otherwise nothing is cleared. errorMessage is shown when set, else
     * msg, so an empty errorMessage with msg "Unlocked" shows "Unlocked".
     */
    private val unlockDeviceObserver: Observer<UnlockDeviceResponse> = Observer {
        hideProgress()
        if (it.itemPosition>=0){
            binding?.rvDataOnline?.findViewHolderForAdapterPosition(it.itemPosition)?.let { holder ->
                (holder as? SchlageDoorAdapter.ViewHolder)?.let { viewHolder ->
                    rvAdapterOnline?.clearData(viewHolder)
                }
            }
        }
        displayError(if(it.errorMessage.isNullOrEmpty()) it.msg else it.errorMessage)
    }

    fun initAdapter() {
        context?.let {
            rvAdapterNearBy = SchlageDoorAdapter(
                it,
                false,
                null,
                dataManager,
                deviceItemListNearby,
                childFragmentManager,
                onItemClickListener = this
            )
            binding?.rvDataNearBy?.adapter = rvAdapterNearBy
            binding?.rvDataNearBy?.layoutManager =
                WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // A change duration of 0 stops rows from cross-fading on each notifyDataSetChanged.
            binding?.rvDataNearBy?.itemAnimator?.changeDuration = 0

            rvAdapterOnline = SchlageDoorAdapter(
                it,
                false,
                null,
                dataManager,
                deviceItemListOnline,
                childFragmentManager,
                onItemClickListener = this
            )
            binding?.rvDataOnline?.adapter = rvAdapterOnline
            binding?.rvDataOnline?.layoutManager =
                WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding?.rvDataOnline?.itemAnimator?.changeDuration = 0
        }
    }

    fun setDeviceListVisibility() {
        // The background hides only when both lists are empty; nearby 0 and online 2 keeps it
        // visible.
        if (deviceItemListNearby.isNullOrEmpty() && deviceItemListOnline.isNullOrEmpty())
            binding?.clBackground?.gone()
        else
            binding?.clBackground?.visible()
    }

    fun setDoorListNearby(schlageDoorList: ArrayList<SchlageDevice>?) {

        // An empty or null result hides this section and empties deviceItemListNearby.
        if (schlageDoorList.isNullOrEmpty()) {
            binding?.tvHeadingNearBy?.gone()
            binding?.rvDataNearBy?.gone()
            deviceItemListNearby.clear()
            rvAdapterNearBy?.notifyDataSetChanged()

        } else {
            binding?.tvHeadingNearBy?.visible()
            binding?.rvDataNearBy?.visible()
            deviceItemListNearby.run {
                clear()
                addAll(schlageDoorList!!)
            }

            // Both setters post to the same mutableSchlage, so it holds the size of whichever list
            // updated last.
            schlageViewModel.mutableSchlage.postValue(deviceItemListNearby.size)
            rvAdapterNearBy?.notifyDataSetChanged()

        }
        setDeviceListVisibility()
    }

    fun setDoorListOnline(schlageDoorList: ArrayList<SchlageDevice>?) {

        if (schlageDoorList.isNullOrEmpty()) {
            binding?.tvHeadingOnline?.gone()
            binding?.rvDataOnline?.gone()
            deviceItemListOnline.clear()
            rvAdapterOnline?.notifyDataSetChanged()
        } else {
            // The unfiltered list, non-lock devices included, goes to dbHelper before filtering.
            dbHelper.updateArrayListDBAsync(schlageDoorList)
            binding?.tvHeadingOnline?.visible()
            binding?.rvDataOnline?.visible()
            deviceItemListOnline.run {
                clear()
            }
            // Only devices that are locks are listed online
            val newList = ArrayList<SchlageDevice>()
            // isLock == true treats null as not a lock: devices with isLock true, null and false
            // leave one entry.
            schlageDoorList.forEach {
                if (it.isLock == true)
                    newList.add(it)
            }
            deviceItemListOnline.addAll(newList)
            // Posts the filtered count; with no locks the section stays visible but empty.
            schlageViewModel.mutableSchlage.postValue(deviceItemListOnline.size)
            rvAdapterOnline?.notifyDataSetChanged()
        }
        setDeviceListVisibility()
    }

   /**
    * Refreshes only the nearby adapter; the online list is untouched.
    */
   fun updateDoorList(){
        rvAdapterNearBy?.notifyDataSetChanged()
    }
    override fun onClick(position: Int) {

        // Only online rows can unlock, so the position is checked against that list. The position
        // goes along with the id so the response's itemPosition names the row to clear.
        if (position >= 0 && position < deviceItemListOnline.size) {
                schlageViewModel.unlockSchlageDevice(deviceItemListOnline[position].id, position)
                    .observe(viewLifecycleOwner, unlockDeviceObserver)
        }
    }

}
