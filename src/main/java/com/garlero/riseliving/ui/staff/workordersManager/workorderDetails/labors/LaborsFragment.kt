/*
 * Shows a work order's labor entries in a list and lets staff add, edit or delete them. The list
 * lives in a local RealmList that the adapter reads directly. updateList refills it from outside,
 * and every change is followed by notifyDataSetChanged and a refresh of the empty-state text.
 * Tapping a row opens a popup menu. Edit stores the labor in the activity-scoped shared view model
 * and pushes the add/edit screen; delete records the row index and calls the fragment-scoped view
 * model, whose deleteLaborEvent result removes that index. After a successful delete, the shared
 * view model gets the new amount due and update flags; going back or a labor-update signal makes
 * it refetch the work order details.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentLaborBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.realm.RealmList

class LaborsFragment : BaseFragment() {

    private var binding: FragmentLaborBinding? = null

    /**
     * Index of the row whose deletion is pending; it is set only when the delete menu item is
     * chosen and read by the deleteLaborEvent observer, so only the latest request's index is
     * kept.
     */
    private var position = 0
    /**
     * The adapter holds this same list by reference, so it is changed in place with clear, addAll
     * and removeAt; assigning a new list would leave the adapter showing the old one.
     */
    private val labors = RealmList<Labor>()
    private var adapter: LaborsAdapter? = null

    /**
     * Scoped to this fragment, while sharedWorkOrderViewModel is scoped to the activity and
     * carries work order state between this screen and the add/edit screen.
     */
    private val workOrderManagerViewModel: WorkorderManagerViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Status code taken from the arguments or from updateList; the delete option is offered only
     * for statuses 2 and 6.
     */
    private var workOrderStatus = 0

    companion object {
        fun newInstance(args: Bundle): LaborsFragment {
            val laborsFragment = LaborsFragment()
            laborsFragment.arguments = args
            return laborsFragment
        }
    }

    /**
     * Each back press handled here asks the shared view model to reload the work order details.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        super.onBackPressedAction(fragment, activeMenuId)

        sharedWorkOrderViewModel.fetchWorkOrderDetails()

        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_labor, container, false)
            return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments and binding are read only while the fragment is attached.
        if (isAdded) {
            arguments?.let {
                workOrderStatus = it.getInt("workorderStatus")
            }
            binding?.let {
                it.btnAdd.setVisible(
                    sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true
                )
                it.btnAdd.setOnClickListener { openAddEditLaborFragment(false) }
                // The empty-state text is visible exactly when labors has no rows.
                it.tvInfo.setVisible(labors.isEmpty())
                initAdapter()
            }
        }

        // Progress is hidden first for every result, and the Loading branch shows it again.
        workOrderManagerViewModel.deleteLaborEvent.observe(viewLifecycleOwner) { response ->
            hideProgress()
            when (response) {
                is Result.Success -> {
                    // Example: with labors [A, B, C] and a delete requested at position 1, the
                    // list becomes [A, C] and the info text stays hidden.
                    labors.removeAt(position)
                    adapter?.notifyDataSetChanged()
                    hideProgress()
                    showSnackBarMessage(response.data.msg)
                    // Passes the amount due returned by the delete response to the shared view
                    // model, then flags the work order list as changed.
                    sharedWorkOrderViewModel.updatedAmountDue.value = response.data.deleteLaborData?.amountDue
                    sharedWorkOrderViewModel.workOrderListUpdate.value = true
                    sharedWorkOrderViewModel.isUpdated = true
                    binding?.tvInfo?.setVisible(labors.isEmpty())
                }
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Failure -> {
                    response.exception.message?.let { showSnackBarMessage(it) }
                }

            }
        }

        // Any non-null value, true or false, triggers a refetch.
        sharedWorkOrderViewModel.workOrderLaborUpdated.observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated != null) {
                sharedWorkOrderViewModel.fetchWorkOrderDetails()
            }
        }

    }

    private fun initAdapter() {
        // The adapter reports the tapped view, which serves as the popup anchor, and its position.
        adapter = LaborsAdapter(context, labors) { view, position ->
            onItemClicked(view, position)
        }
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = linearLayoutManager
    }

    private fun showSnackBarMessage(errorMessage: String) {
        SnackbarUtil.displaySnackbar(binding?.rvData, errorMessage)
    }

    /**
     * Creates the adapter first if needed so notifyDataSetChanged has a target; a null laborList
     * leaves the list empty.
     */
    fun updateList(laborList: RealmList<Labor>?, workOrderStatus: Int) {
        if (adapter == null) {
            initAdapter()
        }
        labors.clear()
        laborList?.let { labors.addAll(it) }
        this.workOrderStatus = workOrderStatus
        binding?.btnAdd?.setVisible(
            sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true
        )
        binding?.tvInfo?.setVisible(labors.isEmpty())
        adapter?.notifyDataSetChanged()
    }

    /**
     * Builds the row's popup only when a context is available; the method always returns false.
     */
    private fun onItemClicked(view: View, position: Int) : Boolean {
        context?.let { context ->
            val popup = PopupMenu(ContextThemeWrapper(activity, R.style.popupMenuStyle), view)
            popup.menu.add(1, R.id.edit, 1, context.resources?.getString(R.string.common_edit))
            // The delete item is added only for statuses 2 and 6, so the later findItem for delete
            // runs under the same condition.
            if (workOrderStatus == 2 || workOrderStatus == 6) {
                popup.menu.add(1, R.id.delete, 1, context.resources?.getString(R.string.common_delete))
            }

            val editMenuItem = popup.menu.findItem(R.id.edit)
            val ss = SpannableString(editMenuItem.title)

            if (workOrderStatus == 2 || workOrderStatus == 6) {
                val deleteMenuItem = popup.menu.findItem(R.id.delete)
                val ssDelete = SpannableString(deleteMenuItem.title)
                // Recolours the whole title by spanning from 0 to its length.
                ssDelete.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)), 0, ssDelete.length, 0)
                deleteMenuItem.title = ssDelete
            }

            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)), 0, ss.length, 0)
            editMenuItem.title = ss


            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.edit -> {
                        sharedWorkOrderViewModel.setLaborData(labors[position])
                        openAddEditLaborFragment(true)
                        true
                    }
                    R.id.delete -> {
                        // A position outside 0 until labors.size sends no request. For example,
                        // position 3 with three rows is rejected.
                        if (position >= 0 && position < labors.size) {
                            this.position = position
                            val labor = labors[position]
                            // The request is sent only when the labor has an id; the service id
                            // comes from this fragment's arguments.
                            labor?.id?.let {
                                workOrderManagerViewModel.deleteLabor(arguments?.getString("service_id"), it)
                            }
                        }
                        true
                    }
                    else -> false
                }
            }

            popup.show()
        }
        return false
    }


    private fun openAddEditLaborFragment(isEdit: Boolean) {
        val bundle = Bundle()
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putString("property_id", arguments?.getString("property_id"))
        bundle.putString("unitId", arguments?.getString("unitId"))

        // The tax exemption flags are copied only when both keys exist; each value falls back to
        // false.
        if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true) {
            if (arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {
                arguments?.let { bundle.putBoolean("SALES_TAX_EXEMPTION", it.getBoolean("SALES_TAX_EXEMPTION", false)) }
                arguments?.let {bundle.putBoolean("MARKUP_TAX_EXEMPTION", it.getBoolean("MARKUP_TAX_EXEMPTION", false)) }
            }
        }

        bundle.putString("toolbarType", "toolbarWithBackIcon")
        // With isEdit false the add title is used; with isEdit true it is cleared and the edit
        // title is looked up instead.
        var title: String? = context?.resources?.getString(R.string.workorder_add_labor)
        if (isEdit) {
            title = null
        }
        if (title == null) {
            title = context?.resources?.getString(R.string.workorder_edit_labor)
        }
        bundle.putString("title", title)

        val toolbarCloseText = context?.resources?.getString(R.string.common_done)

        bundle.putString("toolbarCloseText", toolbarCloseText)
        bundle.putBoolean("isEdit", isEdit)
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs", false)

        // Pushes the add/edit screen onto the back stack of the currently active menu tab.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddEditLaborFragment.newInstance(bundle))
    }



}
