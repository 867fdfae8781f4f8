/*
 * Handles clicks from four unrelated places, choosing the handler by classId and casting first and
 * second to the types that handler expects. Case 0 is the edit action in a news feed detail
 * dialog, and case 1 routes a user profile menu row by its label. Case 2 and every other value
 * pass a view holder's position to a callback. The branches that navigate build a Bundle of
 * toolbar flags and push a fragment through HandleBackStack.addFragmentAndBackStack on
 * HandleBackStack.activeMenu, so callers must pair each classId with matching arguments or the
 * casts throw ClassCastException on click.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.aboutApp.AboutAppFragment
import com.garlero.riseliving.ui.common.settings.SettingsFragment
import com.garlero.riseliving.ui.common.support.SupportFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileRVAdapter
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixBottomSheetActionAdapter
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.ResidentsAdapter

/**
 * The arguments are typed as Any: classId 0 takes an AlertDialog and a NewsFeedDetailFragment, 1
 * takes a row label String and a UserProfileRVAdapter, and the rest take an Int callback and a
 * view holder.
 */
class NewsFeedDetailClickListener(
    private val first: Any,
    private val second: Any,
    private val classId: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // classId selects which of the shared click handlers runs
        when (classId) {
            0 -> {
                val dialog = first as AlertDialog
                val newsFeedDetailFragment = second as NewsFeedDetailFragment
                // The dialog closes first, and the shared view model is reset before the edit
                // screen is pushed and the item is posted.
                dialog.dismiss()
                newsFeedDetailFragment.newsFeedSharedViewModel.resetEditNewFeedDetailPreviousInstance()
                val bundle = Bundle()
                bundle.run {
                    putString("toolbarType", "toolbarWithBackIcon")
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                    // service_id is copied from the detail fragment's own arguments, and null is
                    // stored when those arguments are null or lack the key.
                    putString("service_id", newsFeedDetailFragment.arguments?.getString("service_id"))
                    putBoolean("isEdit", true)
                }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddNewsFeedFragment.newInstance(bundle))
                // Nothing is posted when no detail response has loaded, and postValue delivers the
                // item asynchronously, after this click handler has returned.
                newsFeedDetailFragment.newsFeedDetailResponse?.let {
                    newsFeedDetailFragment.newsFeedSharedViewModel.mutableNewsFeedItemForEdit.postValue(
                        it
                    )
                }
            }
            1 -> {
                val data = first as String
                val userProfileRVAdapter = second as UserProfileRVAdapter
                // A row matches by comparing its label text with string resources from the
                // adapter's context. For example, a row whose text equals R.string.common_support
                // opens SupportFragment.
                when {
                    // The orders and payment methods rows both pass the matched resource string
                    // itself to viewModel.startActivity.
                    data.equals(userProfileRVAdapter.context.resources.getString(R.string.user_my_orders)) -> {
                        userProfileRVAdapter.viewModel.startActivity(userProfileRVAdapter.context.resources.getString(R.string.user_my_orders))
                    }
                    data.equals(userProfileRVAdapter.context.resources.getString(R.string.common_manage_payment_methods)) -> {
                        userProfileRVAdapter.viewModel.startActivity(userProfileRVAdapter.context.resources.getString(R.string.common_manage_payment_methods))
                    }
                    // Settings, About and Support call enableScreenshot, then push their fragment
                    // with the back icon toolbar and with the default toolbar and bottom tabs
                    // hidden.
                    data.equals(userProfileRVAdapter.context.resources.getString(R.string.common_settings)) -> {
                        userProfileRVAdapter.viewModel?.enableScreenshot()
                        val bundle = Bundle()
                        bundle.run {
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isDefaultToolbarVisible", false)
                            putBoolean("isVisibleBottomTabs", false)
                        }
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SettingsFragment.newInstance(bundle)
                        )
                    }

                    data.equals(userProfileRVAdapter.context.resources.getString(R.string.common_about_the_app)) -> {
                        userProfileRVAdapter.viewModel.enableScreenshot()
                        val bundle = Bundle()
                        bundle.run {
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isDefaultToolbarVisible", false)
                            putBoolean("isVisibleBottomTabs", false)
                        }
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            AboutAppFragment.newInstance(bundle)
                        )
                    }

                    data.equals(userProfileRVAdapter.context.resources.getString(R.string.common_support)) -> {
                        userProfileRVAdapter.viewModel.enableScreenshot()
                        val bundle = Bundle()
                        bundle.run {
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isDefaultToolbarVisible", false)
                            putBoolean("isVisibleBottomTabs", false)
                        }
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SupportFragment.newInstance(bundle)
                        )
                    }
                    data.equals(userProfileRVAdapter.context.resources.getString(R.string.common_signout)) -> {
                        userProfileRVAdapter.viewModel?.enableScreenshot()
                        userProfileRVAdapter.viewModel.logout()
                    }
                    else -> {
                        // Any label not matched above, including an empty one, falls through to
                        // openScreen(1).
                        userProfileRVAdapter.viewModel.openScreen(1)
                    }
                }
            }
            2 -> {
                val onItemClick = first as (actionPosition: Int) -> Unit
                val viewHolder = second as SollarixBottomSheetActionAdapter.ViewHolder
                // adapterPosition is read at click time, so it reflects moves since binding, and
                // RecyclerView.NO_POSITION (-1) is forwarded unchanged.
                onItemClick.invoke(viewHolder.adapterPosition)
            }
            else -> {
                val onItemClick = first as (position: Int) -> Unit
                val viewHolder = second as ResidentsAdapter.ViewHolder
                // bindingAdapterPosition is the position within the adapter that bound this
                // holder, and NO_POSITION (-1) is likewise passed on as it is.
                onItemClick.invoke(viewHolder.bindingAdapterPosition)
            }
        }
    }
}
