/*
 * Recycler adapter that shows a list of feature categories and opens the screen each category
 * names when tapped. Binding hands each category to a data-bound row and passes the adapter itself
 * as that row's asset-reload listener. A click checks the holder's current position and logs an
 * analytics event. It then picks a target by slug: two slugs open the activities list with a type
 * flag. Any other slug tries to build a fragment from the category's class name and class loader,
 * and otherwise starts an activity with that class name in this app's package.
 */
package com.garlero.riseliving.ui.staff.features.views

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
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

/**
 * Rows are read by position on every bind and click, so any change to this list needs the matching
 * notify call.
 */
class FeaturesAdapter(private val context: Context, private val featureServiceList: ArrayList<FeatureServiceCategory>,
    private val analyticsNames: AnalyticsNames, private val dataManager: DataManager): BaseListAdapter() {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        holder.bind(featureServiceList[position])
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not taken from the bind parameter,
            // because the row may have moved since binding. NO_POSITION (-1) fails this range
            // check, so the tap is ignored.
            if (holder.absoluteAdapterPosition in 0 until featureServiceList.size) {
                val featureServiceCategory = featureServiceList[holder.absoluteAdapterPosition]
                analyticsNames.logFeatureSelectEvent(context, holder.absoluteAdapterPosition, featureServiceList, dataManager)
                // For example, "actl" sends activity_type 1 and "actm" sends 2. Any other value
                // goes to the generic branch.
                when (featureServiceCategory.slug) {
                    "actl" -> {
                        val bundle = Bundle()
                        bundle.putInt("activity_type", 1)
                        BaseUtil.startActivity(context, ActivitiesListActivity::class.java, bundle)
                    }
                    "actm" -> {
                        val bundle = Bundle()
                        bundle.putInt("activity_type", 2)
                        BaseUtil.startActivity(context, ActivitiesListActivity::class.java, bundle)
                    }
                    else -> {
                        try {
                            var fragment: Fragment? = null
                            // A fragment is built only when both the class name and the class
                            // loader are present. FragmentFactory.instantiate throws if the class
                            // can't be loaded or instantiated, and the catch below takes that.
                            featureServiceCategory.redirectionClass?.let {className ->
                                featureServiceCategory.classLoader?.let {
                                    fragment = FragmentFactory().instantiate(it, className)
                                }
                            }
                            fragment?.let {
                                // The category's argument bundle replaces any arguments the new
                                // fragment had before it is pushed onto the features back stack.
                                it.arguments = featureServiceCategory.argument
                                HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, it)
                            } ?: run {
                                val bundle = Bundle()
                                bundle.putString("title", featureServiceCategory.name)
                                featureServiceCategory.redirectionClass?.let { className ->
                                    val dataIntent = Intent()
                                    dataIntent.setClassName(context.packageName, className)
                                    dataIntent.putExtras(bundle)
                                    context.startActivity(dataIntent)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount() = featureServiceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItemFeatureBinding: ListItemFeatureBinding = ListItemFeatureBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(listItemFeatureBinding, this)
    }

    class ViewHolder(private val listItemFeatureBinding: ListItemFeatureBinding,
                     private val assetsReloadListener: OnAssetsReloadListener): RecyclerView.ViewHolder(listItemFeatureBinding.root) {
        fun bind(featureServiceCategory: FeatureServiceCategory) {
            listItemFeatureBinding.featureItem = featureServiceCategory
            listItemFeatureBinding.onAssetsReloadListener = assetsReloadListener
            // Applying the bindings now means a recycled row shows the new category at once, not
            // the previous one for a frame.
            listItemFeatureBinding.executePendingBindings()
        }
    }
}
