/*
 * Shows feature categories as tiles in a RecyclerView and opens the chosen feature when a tile is
 * tapped. onCreateViewHolder inflates a data-bound row and passes the adapter in as that row's
 * assets reload listener. onBindViewHolder binds the item and sets a click listener that logs an
 * analytics event and calls openFeature. openFeature picks its action from the item's slug. It
 * starts payment for "pay", starts OAuth for an unauthorized "smart_home", and otherwise builds a
 * fragment from redirectionClass for the tab's back stack, falling back to starting an activity by
 * that class name.
 */
package com.garlero.riseliving.ui.resident.features.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemFeatureBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.Utils
import java.util.ArrayList

class FeaturesAdapter constructor(
    private val context: Context,
    private val featureServiceList: ArrayList<FeatureServiceCategory>,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper,
    private val paymentViewModel: PaymentViewModel
) : BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItemFeatureBinding: ListItemFeatureBinding = ListItemFeatureBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        // The adapter itself is passed as the OnAssetsReloadListener that each bound row receives.
        return ViewHolder(listItemFeatureBinding, this)
    }

    override fun getItemCount(): Int {
        return featureServiceList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val listItem: FeatureServiceCategory = featureServiceList[position]
        (viewHolder as ViewHolder).bind(listItem)
        // The position is read when the tile is clicked, not when it is bound, so a row that has
        // moved since binding opens the item now at its place.
        viewHolder.itemView.setOnClickListener {
            // absoluteAdapterPosition is NO_POSITION (-1) while a row is being removed or the
            // adapter has pending updates; such clicks and any index past the list end are
            // ignored.
            if ((if (viewHolder.absoluteAdapterPosition >= 0) true else false) &&
                viewHolder.absoluteAdapterPosition < featureServiceList.size) {
                val listItemFeatureRegular = featureServiceList[viewHolder.absoluteAdapterPosition]

                //LOG FEATURE SELECT ANALYTICS EVENT
                analyticsNames.logFeatureSelectEvent(context, viewHolder.absoluteAdapterPosition, featureServiceList, dataManager)

                openFeature(context, listItemFeatureRegular, R.id.navigation_features, dataManager, dbHelper, paymentViewModel)
            }
        }
    }

    companion object {
        /**
         * Opens the feature's screen as its tile does; a fragment is pushed on the stack of the tab
         * menuId.
         */
        fun openFeature(context: Context, listItemFeatureRegular: FeatureServiceCategory, menuId: Int,
                        dataManager: DataManager, dbHelper: DBHelper, paymentViewModel: PaymentViewModel) {
            // Slug checks come first, so a "pay" item never reaches the redirection logic even if
            // it has a redirectionClass.
            if (listItemFeatureRegular.slug == "pay") {
                Utils.startPaymentActivity(context, dataManager, dbHelper, paymentViewModel)
            }
            else if (listItemFeatureRegular.slug == "smart_home" && dataManager.isUserAuthorizedOnSollarix() == false) {
                // With the safe call, nothing happens if getInstance returns null.
                IntegrationHelper.getInstance(context)?.startSollarixOAuth(context)
            }
            else {
                // An authorized smart home takes the same redirection as every other slug.
                var fragment: Fragment? = null
                try {
                    val redirectionClassPath = listItemFeatureRegular.redirectionClass
                    // Both the class name and a class loader are required; without either,
                    // fragment stays null and the activity fallback below runs.
                    if (redirectionClassPath != null && listItemFeatureRegular.classLoader != null) {
                        val featureFactory = FragmentFactory()
                        // FragmentFactory loads the named class and calls its no-argument
                        // constructor; a missing class or constructor throws, which the catch
                        // below absorbs.
                        fragment = featureFactory.instantiate(listItemFeatureRegular.classLoader!!, redirectionClassPath)
                    }
                    if (fragment != null) {
                        // The item's argument Bundle is attached before the fragment is pushed, so
                        // it is in place when the fragment is created.
                        fragment.arguments = listItemFeatureRegular.argument
                        HandleBackStack.addFragmentAndBackStack(
                            menuId,
                            fragment as Fragment
                        )
                    } else {
                        // Here redirectionClass is treated as an activity in this app's package,
                        // and the item's name travels as the "title" extra.
                        val bundle = Bundle()
                        bundle.putString("title", listItemFeatureRegular.name)
                        val redirectionClass = listItemFeatureRegular.redirectionClass
                        // With no redirectionClass, the tap does nothing.
                        if (redirectionClass != null) {
                            val intent = Intent()
                            intent.setClassName(context.packageName, redirectionClass)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as an unloadable class or an activity that cannot be
                    // started, is only printed, and the tap has no effect.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Holds one tile's binding plus the listener that bind hands to the layout.
     */
    class ViewHolder constructor(
        val listItemFeatureBinding: ListItemFeatureBinding,
        val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(listItemFeatureBinding.root) {

        fun bind(listItem: FeatureServiceCategory) {
            listItemFeatureBinding.featureItem = listItem
            listItemFeatureBinding.onAssetsReloadListener = assetsReloadListener
            // Applies the bound values at once, so a recycled row does not briefly show its
            // previous item.
            listItemFeatureBinding.executePendingBindings()
        }
    }
}
