/*
 * Shows the OpenPath doors as a vertical RecyclerView whose data comes from an OpenPathViewModel
 * scoped to the activity. onCreateView gets the view model and inflates the binding, and
 * initAdapter wraps openPathItemList in an OpenPathDoorAdapter. onViewCreated sets the heading and
 * starts the content load. getListData observes the view model's door list. Each non-empty
 * emission replaces the list contents in place and posts the new count back to the view model.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentOpenpathdoorListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class OpenPathDoorFragment : BaseFragmentWithScrollRecyclerView() {

    private var binding: FragmentOpenpathdoorListBinding? = null
    var openPathViewModel: OpenPathViewModel? = null
    var openPathItemList = ArrayList<OpenpathItem>()

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getDataListSize(): Int {
        return openPathItemList.size
    }

    /**
     * The page argument is unused. The whole list arrives through the observed LiveData, with this
     * fragment as lifecycle owner.
     */
    override fun getListData(page: Int) {
        openPathViewModel?.observeOnOpenPathDoorList()
            ?.observe(this) { openPathDoorList ->
                setDoorList(openPathDoorList)
            }
    }

    fun setDoorList(openPathDoorList: java.util.ArrayList<OpenpathItem>?) {
        // A null or empty list only hides the background and leaves the previous items unchanged.
        if (openPathDoorList != null && openPathDoorList.isNotEmpty()) {
            binding?.clBackground?.visible()
            // Clearing and refilling keeps the same list object, which the adapter received in
            // initAdapter. Reassigning the field would leave the adapter showing the old list.
            openPathItemList.clear()
            openPathItemList.addAll(openPathDoorList)
            // postValue publishes the count, for example 3 for three doors, to observers of
            // mutableOpenPath.
            openPathViewModel?.mutableOpenPath?.postValue(openPathItemList.size)
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            binding?.clBackground?.gone()
        }
    }

    /**
     * Rebinds every row without changing the list, so each row's enabled state is read again from
     * its item.
     */
    fun updateDoorList() {
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun initAdapter() {
        context?.let {
            // This new list is the one the adapter holds, so later updates must mutate it rather
            // than replace it.
            openPathItemList = arrayListOf()
            recyclerViewAdapter =
                OpenPathDoorAdapter(it, openPathItemList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let { activity ->
            openPathViewModel = ViewModelProvider(activity).get(OpenPathViewModel::class.java)
        }
        binding = FragmentOpenpathdoorListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero durations make inserts, removals and moves appear without animation.
        binding?.rvData?.itemAnimator?.removeDuration = 0
        binding?.rvData?.itemAnimator?.addDuration = 0
        binding?.rvData?.itemAnimator?.moveDuration = 0
        context?.let {
            val selectDoor = it.resources?.getString(R.string.select_door)
            val access = it.resources?.getString(R.string.access_door)?.lowercase(LocaleHelper.getLocale())
            // select_door serves as a format string, with the lowercased access_door text as its
            // argument. A missing string falls back to empty.
            binding?.tvHeading?.text = String.format(selectDoor ?: "", access ?: "")
        }
        // Starts the initial load only after the binding and heading are ready, since setDoorList
        // writes to the binding.
        onContentLoadStart()
    }

    companion object {
        fun newInstance(): OpenPathDoorFragment {
            return OpenPathDoorFragment()
        }
    }
}
