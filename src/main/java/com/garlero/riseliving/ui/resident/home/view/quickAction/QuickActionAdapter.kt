package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemQuickActionBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

class QuickActionAdapter(
    val context: Context,
    val data: ArrayList<QuickActions>,
    val dataManager : DataManager,
    val dbHelper : DBHelper,
    val analyticsNames: AnalyticsNames,
    val communityClickViewModel: CommunityClickViewModel,
    val paymentViewModel: PaymentViewModel
): BaseListAdapter() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val actions = data[position] as QuickActions

        (viewHolder as ViewHolder).apply {
            bind(actions)
            itemView.setOnClickListener {
                if (context.isInternetAvailable) /* Checking internet connection*/ {
                    // The item is re-read at tap time from the holder's current adapter position,
                    // not the position captured at bind time, so a list that changed after binding
                    // still opens the tapped row.
                    data[adapterPosition].apply {
                        // Names that match no branch do nothing. The last two branches compare
                        // against localized string resources, so those names must equal the
                        // translated text.
                        when (activityName) {
                            FragmentUtil.WORK_ORDER -> {
                                // The work order screen opens only when this check passes for
                                // WORK_ORDER. Otherwise the complete-occupancy alert is shown
                                // instead.
                                if (context.isCheckOutProcessRunning(FragmentUtil.WORK_ORDER)) {
                                    WorkOrderDetailsActivity().startWorkOrderActivity(context)
                                } else {
                                    // The casts to HomeActivity in this method require the
                                    // adapter's context to be a HomeActivity.
                                    context.getString(R.string.lbl_complete_occupancy).showAlertDialog((context as HomeActivity).supportFragmentManager)
                                }
                            }

                            FragmentUtil.DOCUMENTS -> {
                                FragmentUtil.setReplaceFragmentMethod(
                                    context,
                                    R.id.navigation_home,
                                    R.id.navigation_documents_list,
                                    DocsListFragment(),
                                    bundleOf()
                                )
                                // Here the feature is recorded after navigating, while the other
                                // branches record it before.
                                dataManager.addFeature(dbHelper, FragmentUtil.DOCUMENTS)
                            }

                            FragmentUtil.PAYMENTS -> {
                                dataManager.addFeature(dbHelper, FragmentUtil.PAYMENTS)
                                val intent = Intent(context, PaymentActivity::class.java)
                                intent.putExtra(
                                    FragmentUtil.AUTO_PAY_AVAILABLE,
                                    paymentViewModel.getAutoPayStatus(context, dataManager)
                                )
                                (context as HomeActivity).getPreviousResult.launch(intent)
                            }

                            FragmentUtil.MAINTENANCE -> {
                                dataManager.addFeature(dbHelper, FragmentUtil.MAINTENANCE)

                                FragmentUtil.setReplaceFragmentMethod(
                                    context,
                                    R.id.navigation_home,
                                    R.id.navigation_maintenance_list,
                                    MaintenanceListFragment(),
                                    bundleOf()
                                )
                            }

                            FragmentUtil.HELP_TITLE -> {
                                dataManager.addFeature(dbHelper, FragmentUtil.HELP_TITLE)
                                val intent = Intent(context, HelpActivity::class.java)
                                (context as HomeActivity).getPreviousResult.launch(intent)
                            }

                            FragmentUtil.RESOURCE_CENTER -> {
                                dataManager.addFeature(
                                    dbHelper,
                                    FragmentUtil.RESOURCE_CENTER
                                )
                                (context as HomeActivity).replaceFragmentMethod(
                                    R.id.flFragmentView,
                                    ResourceCenterFragment(),
                                    true,
                                    bundleOf()
                                )
                            }

                            FragmentUtil.COMMUNITY -> {
                                communityClickViewModel.onCommunityCardClick(
                                    context,
                                    if (context.isCheckOutProcessRunning(FragmentUtil.COMMUNITY)) FragmentUtil.COMMUNITY else ""
                                )
                            }

                            context.getString(R.string.lnk_reservations) -> {
                                // Both reservation links open the amenity list. Only this one asks
                                // for booked reservations.
                                tapOnReservations(true)
                            }

                            context.getString(R.string.lnk_reserve_an_amenity) -> {
                                tapOnReservations(false)
                            }
                        }

                    }
                } else {
                    ActivityUtil.dismissProgress()
                    ActivityUtil.dismissProgress()
                    context.showToastMsg(context.getString(R.string.connect_to_the_internet))
                }
            }
        }
    }

    /**
     * These bundle keys are read by AmenityListFragment. The list opens without bottom tabs, with
     * a back-icon toolbar, and is pushed on the home tab's back stack.
     */
    fun tapOnReservations(showBooked: Boolean) {
        // Navigate To Amenity List
        val bundle = Bundle()
        bundle.putBoolean("showBooked", showBooked)
        bundle.putString("title", BaseUtil.getReservationTitle(context, dataManager.reservationTitle))
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putBoolean("added_from_features", true)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("hide_nav_bar", false)

        HandleBackStack.addFragmentAndBackStack(
            R.id.navigation_home,
            R.id.navigation_reservation,
            AmenityListFragment.newInstance(bundle)
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemQuickActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself is passed as the OnAssetsReloadListener, so BaseListAdapter must
        // implement that interface.
        return ViewHolder(binding, this)
    }

    class ViewHolder(
        val listItemQuickActionBinding: ListItemQuickActionBinding,
        val assetsReloadListener: OnAssetsReloadListener
    ): RecyclerView.ViewHolder(listItemQuickActionBinding.root) {

        fun bind(quickActionItem: QuickActions) {
            // The listener is set before the pending bindings run, so the icon binding adapter
            // receives it in the same pass.
            listItemQuickActionBinding.onAssetsReloadListener = assetsReloadListener
            listItemQuickActionBinding.apply {
                this.quickActionItem = quickActionItem
                // Binding runs immediately so a recycled row never shows the previous item's icon
                // or label.
                executePendingBindings()
            }
        }
    }

}
