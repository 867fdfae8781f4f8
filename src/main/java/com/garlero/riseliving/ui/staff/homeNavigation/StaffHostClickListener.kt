/*
 * Runs one shared click handler for several screens, where classId chooses which branch runs and
 * target must be the screen type that branch casts to. A mismatched target throws
 * ClassCastException at the cast. Most branches read state from the target and then call back into
 * it: they forward toolbar clicks, act on a news feed detail page, dismiss a key option sheet, or
 * open an add activity screen. The remaining branches open a heat map, go back, or push an amenity
 * filter screen onto HandleBackStack.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogNewsFeedActionBinding
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaKeyOptionBottomSheetFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.utils.BaseUtil
import android.content.Intent
import java.util.ArrayList

class StaffHostClickListener (val target: Any?, private val classId: Int ): View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                // Only a BaseFragment gets the attachment icon event; any other visible fragment,
                // or null, makes the click do nothing.
                val currentVisibleFragment = (target as StaffHostActivity).getCurrentVisibleFragment()
                if (currentVisibleFragment is BaseFragment) {
                    currentVisibleFragment.toolbarAttachmentIconClickEvent()
                }
            }
            1 -> {
                val fragment = target as NewsFeedDetailFragment
                // Clicks on views whose id is not listed below fall through and do nothing.
                when (view.id) {
                    R.id.btnCTA -> {
                        val bundle = Bundle()
                        // Fields of a null detail response are stored as null values, and the
                        // analytics event is still sent.
                        bundle.putString(fragment.analyticsNames.serviceId, fragment.newsFeedDetailResponse?.id)
                        bundle.putString(fragment.analyticsNames.serviceName, fragment.newsFeedDetailResponse?.title)
                        bundle.putString(fragment.analyticsNames.ctaUrl, fragment.newsFeedDetailResponse?.ctaButtonLink)
                        // The screen name is the resident or the staff news detail name, depending
                        // on the signed-in user type.
                        if (fragment.dataManager.isResident()) {
                            bundle.putString(fragment.analyticsNames.screenName, fragment.analyticsNames.residentNewsDetails)
                        } else {
                            bundle.putString(fragment.analyticsNames.screenName, fragment.analyticsNames.staffNewsDetails)
                        }
                        fragment.analyticsNames.sendFirebaseAnalyticsCustomEvent(fragment.analyticsNames.managementCTAButtonEvent, bundle)
                        // A detached fragment has a null context, so the event is logged but the
                        // link is not opened.
                        val context = fragment.context
                        if (context != null) {
                            WebViewHelper.openWebUrl(context, fragment.newsFeedDetailResponse?.ctaButtonLink)
                        }
                    }
                    R.id.ivBack -> {
                        // The edited item goes to the shared view model before the back press, so
                        // observers of that model receive it when this screen closes.
                        if (fragment.isNewsFeedEdited) {
                            val newsFeedDetailResponse = fragment.newsFeedDetailResponse
                            if (newsFeedDetailResponse != null) {
                                fragment.newsFeedSharedViewModel.setNewsFeedEditedListItem(newsFeedDetailResponse)
                            }
                        }
                        fragment.activity?.onBackPressed()
                    }
                    R.id.ivComment -> {
                        fragment.openKeyBoardAndScroll()
                    }
                    R.id.ivLike -> {
                        val request = UpdateLikePostRequest()
                        request.newsId = fragment.newsFeedId
                        request.usersId = fragment.dataManager.getUserId()
                        val newsFeedDetailResponse = fragment.newsFeedDetailResponse
                        if (newsFeedDetailResponse != null) {
                            // The request flips the current like state, for example true to false.
                            // With no detail response, likeStatus is left at its default.
                            request.likeStatus = !newsFeedDetailResponse.isLiked
                        }
                        fragment.newsFeedViewModel.updateLikeStatus(request)
                    }
                    R.id.ivMenu -> {
                        // Approved posts, or posts on properties that need no news feed approval, also offer editing
                        val showActionDialog = fragment.newsFeedDetailResponse?.pmApprovalStatus?.isApproved == 1
                                || fragment.dbHelper.getValidateSettingPropertyData()?.approveNewsfeed == false
                        // The settings check counts only an explicit false, so missing settings
                        // need isApproved == 1. For example, isApproved 0 with approveNewsfeed
                        // true skips the dialog and goes straight to the delete prompt.
                        if (showActionDialog) {
                            val context = fragment.context
                            if (context != null) {
                                val builder = AlertDialog.Builder(context)
                                val binding = DialogNewsFeedActionBinding.inflate(LayoutInflater.from(context))
                                builder.setView(binding.root)
                                // Each option dismisses the dialog before it runs, so edit or
                                // delete never opens over the menu dialog.
                                val dialog = builder.create()
                                binding.tvEdit.setOnClickListener {
                                    dialog.dismiss()
                                    fragment.editNewsFeed()
                                }
                                binding.tvDelete.setOnClickListener {
                                    dialog.dismiss()
                                    fragment.deleteNewsFeedAlert()
                                }
                                binding.tvCancel.setOnClickListener {
                                    dialog.dismiss()
                                }
                                // A transparent window background lets the inflated layout set the
                                // dialog's visible shape, without the default dialog frame.
                                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                dialog.show()
                            }
                        } else {
                            fragment.deleteNewsFeedAlert()
                        }
                    }
                    R.id.ivShare -> {
                        val permissions = arrayOf(fragment.getStoragePermission())
                        val context = fragment.context
                        if (context != null) {
                            // The storage permission is only checked below API 33; if it is not
                            // granted, the permission is requested and the images are not fetched
                            // on this click.
                            if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(context,
                                    fragment.getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
                                fragment.requestStoragePermissions.launch(permissions)
                            } else {
                                fragment.getNewsFeedImages()
                            }
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as MkaKeyOptionBottomSheetFragment
                // Without a connection the sheet stays open and no action is sent.
                if (BaseUtil.checkConnection(fragment.context)) {
                    fragment.dismiss()
                    // The sheet is dismissed first, then the owner receives the "ACTION_DELETE"
                    // string through its callback.
                    fragment.onActionClickListener.invoke("ACTION_DELETE")
                }
            }
            3 -> {
                (target as MindbodyInformationFragment).viewModel.openHeatMapView()
            }
            4 -> {
                (target as ConfirmGuestDetailsActivity).onBackPressed()
            }
            5 -> {
                val activity = target as ActivitiesListActivity
                val intent = Intent(activity, ActivityAddActivity::class.java)
                // Passes on the activity_type extra from the launching intent, defaulting to 0
                // when it is absent.
                intent.putExtra("activity_type", activity.intent.getIntExtra("activity_type", 0))
                activity.startActivity(intent)
            }
            else -> {
                // Reached by every classId outside 0 to 5.
                val fragment = target as StaffReservationFilterFragment
                val bundle = Bundle()
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putBoolean("hide_nav_bar", false)
                // The clone is a shallow copy, so changes to the list in the filter screen do not
                // alter selectedAmenityList itself.
                bundle.putSerializable("selected_items", fragment.selectedAmenityList.clone() as ArrayList<String>)
                // The filter screen is pushed onto the active menu's back stack, and the bundle
                // flags hide the default toolbar and the bottom tabs.
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AmenityFilterFragment.newInstance(bundle))
            }
        }
    }
}
