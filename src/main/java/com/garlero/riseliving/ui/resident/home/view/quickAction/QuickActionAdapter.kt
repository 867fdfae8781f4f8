/*
 * Shows each quick action as a data-bound tile on the resident home screen and routes taps to the
 * matching screen. onCreateViewHolder inflates the row and passes the adapter itself as the reload
 * listener that bind hands to the layout for icon loading. The click handler first checks
 * connectivity, then reads the item at the row's current position and picks one route by slug,
 * localized name or custom flag. Most routes push a fragment onto the home tab's back stack
 * through HandleBackStack; the payment, custom-web and events routes go through other helpers.
 */
package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemQuickActionBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import com.garlero.riseliving.ui.resident.features.view.FeaturesAdapter
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils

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
                if (Utils.isOnline(context)) /* Checking internet connection*/ {
                    // Reads the item at click time rather than capturing `actions`, so a moved row
                    // opens its current item; an unbound or removed row yields NO_POSITION (-1),
                    // getOrNull returns null and the tap does nothing.
                    data.getOrNull(adapterPosition)?.apply {
                        // Routing is by slug, as on the features tab; the two reservation links
                        // compare against localized string resources, so those names must equal
                        // the translated text. Slugs without a feature tile do nothing.
                        when {
                            // All three work-order slugs open the same list, titled with the "my
                            // work orders" string.
                            slug == "wom" || slug == "ewo" || slug == "nwo" -> {
                                val bundle = bundleOf(
                                    "title" to context.getString(R.string.workorders_my),
                                    "isVisibleBottomTabs" to false,
                                    "isDisplayEmergencyIcon" to true,
                                    "toolbarType" to "toolbarWithBackIcon"
                                )
                                HandleBackStack.addFragmentAndBackStack(
                                    R.id.navigation_home,
                                    WorkOrderFragment.newInstance(bundle)
                                )
                            }

                            slug == "pay" -> {
                                Utils.startPaymentActivity(context, dataManager, dbHelper, paymentViewModel)
                            }

                            // Branches are tried in order and the first match wins, so a custom
                            // button whose slug is "pay" or "wom" still takes the built-in route,
                            // not its link.
                            slug == "rsvt" || name == context.getString(R.string.lnk_reservations) -> {
                                tapOnReservations(true)
                            }

                            name == context.getString(R.string.lnk_reserve_an_amenity) -> {
                                tapOnReservations(false)
                            }

                            // The flag is nullable; only an explicit true opens the link, so a
                            // custom button with slug "events" opens its web page, not the
                            // community tab.
                            isCustomQuickActionButton == true -> {
                                WebViewHelper.openWebUrl(context, link)
                            }

                            slug == "events" -> {
                                // As the home tab's "see all" of events: the community on its
                                // events page.
                                (HandleBackStack.getCurrentFragmentFromActiveStack(R.id.navigation_home, 0) as? ResidentHomeFragment)?.openCommunityTab()
                                communityClickViewModel.mutableSelectEventTab.postValue(true)
                            }

                            // The other features open the screen of their tile on the features
                            // tab (property contacts share the contacts tile).
                            else -> FeatureRepository(context.applicationContext, dataManager, dbHelper)
                                .checkHomeCheckResponseForServiceCategory(dbHelper.userData?.serviceCategoryDataList, null)
                                .firstOrNull { it.slug == slug || it.slug == "cmng" && slug == "property_contacts" }
                                ?.let { FeaturesAdapter.openFeature(context, it, R.id.navigation_home, dataManager, dbHelper, paymentViewModel) }
                        }

                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.connect_to_the_internet), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called with true from the reservations link and false from the reserve-an-amenity link; the
     * flag is the only difference in the bundle.
     */
    fun tapOnReservations(showBooked: Boolean) {
        // Navigate To Amenity List
        val bundle = Bundle()
        bundle.putBoolean("showBooked", showBooked)
        // The title comes from BaseUtil.getReservationTitle, given the reservation title held by
        // dataManager.
        bundle.putString("title", BaseUtil.getReservationTitle(context, dataManager.reservationTitle))
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putBoolean("added_from_features", true)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("hide_nav_bar", false)

        // Unlike the work-order route, this call also passes R.id.navigation_reservation along
        // with the home tab id.
        HandleBackStack.addFragmentAndBackStack(
            R.id.navigation_home,
            R.id.navigation_reservation,
            AmenityListFragment.newInstance(bundle)
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        val binding = ListItemQuickActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, this)
    }

    class ViewHolder(
        val listItemQuickActionBinding: ListItemQuickActionBinding,
        val assetsReloadListener: OnAssetsReloadListener
    ): RecyclerView.ViewHolder(listItemQuickActionBinding.root) {

        /**
         * The listener is set on every bind, so a recycled holder always carries it into the icon
         * binding adapter.
         */
        fun bind(quickActionItem: QuickActions) {
            listItemQuickActionBinding.onAssetsReloadListener = assetsReloadListener
            listItemQuickActionBinding.apply {
                this.quickActionItem = quickActionItem
                // Applies the new item at once rather than on the next frame, so a recycled row
                // doesn't briefly show the previous item's icon or colour.
                executePendingBindings()
            }
        }
    }

}
