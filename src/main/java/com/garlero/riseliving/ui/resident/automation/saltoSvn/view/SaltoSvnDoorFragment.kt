/*
 * Shows doors from an activity-scoped view model in a recycler view and lets the user slide a door
 * to request that it open. Each observed door list is copied into one list that the adapter holds,
 * so an update only needs a full refresh. A slide observes an open-door response and passes its
 * message to displayError. If the response asks for user registration, it clears the stored user
 * flag, stops the helper process and posts a register-required state. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentSaltoSvnDoorListBinding
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.DoorSlideListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SaltoSvnDoorFragment : BaseFragmentWithScrollRecyclerView() {

    companion object {
        fun newInstance(): SaltoSvnDoorFragment {
            return SaltoSvnDoorFragment()
        }
    }

    /**
     * Null outside the view's lifetime, so every access uses safe calls.
     */
    private var binding: FragmentSaltoSvnDoorListBinding? = null

    /**
     * The same instance is given to the adapter, so it is changed in place and never replaced.
     */
    private val saltoSvnDoorList: ArrayList<SaltoSvnDoor> = ArrayList()

    /**
     * Shared with the host activity, so the state posted here reaches other observers of that view
     * model.
     */
    private val saltoSvnViewModel: SaltoSvnViewModel by activityViewModels()

    override fun getDataListSize(): Int {
        return saltoSvnDoorList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun getListData(page: Int) {
        // The observer is tied to viewLifecycleOwner and ends with the view; page is ignored.
        saltoSvnViewModel.observeOnSaltoSvnDoorList()?.observe(viewLifecycleOwner) { doorList ->
            setDoorList(doorList)
        }
    }

    override fun initAdapter() {
        context?.let {context ->
            recyclerViewAdapter = SaltoSvnDoorAdapter(
                context,
                dataManager,
                saltoSvnDoorList,
                object : DoorSlideListener {
                    override fun onDoorSlide(saltoSvnDoor: SaltoSvnDoor) {
                        // Each slide registers a new observer tied to the view's lifecycle.
                        saltoSvnViewModel.observeOnSaltoSvnOpenDoor(saltoSvnDoor.guid)?.observe(viewLifecycleOwner) {newResponse ->
                            displayError(newResponse?.msg)
                            // Only this action resets registration; any other response just shows
                            // its message.
                            if (newResponse?.action == "salto_svn_user_register") {
                                dataManager.setSaltoSvnUser(false)
                                SaltoSvnHelper.getInstance(context.applicationContext).stopSaltoProcess()
                                saltoSvnViewModel.mutableSaltoStateLiveData?.postValue("REGISTER_REQUIRED")
                            }
                        }
                    }
                }
            )
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDoorList (doorList: ArrayList<SaltoSvnDoor>?) {
        // A null or empty list hides the background and keeps the previous items.
        if (doorList != null && doorList.isNotEmpty()){
            binding?.clBackground?.visible()
            saltoSvnDoorList.clear()
            saltoSvnDoorList.addAll(doorList)
            recyclerViewAdapter?.notifyDataSetChanged()
        }else{
            binding?.clBackground?.gone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSaltoSvnDoorListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero durations make items change without animation.
        binding?.rvData?.itemAnimator?.removeDuration = 0
        binding?.rvData?.itemAnimator?.addDuration = 0
        binding?.rvData?.itemAnimator?.moveDuration = 0
        onContentLoadStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        binding = null
    }
}
