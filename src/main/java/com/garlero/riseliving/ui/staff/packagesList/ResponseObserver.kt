/*
 * Observes LiveData responses for two screens chosen by classId. With 0, the fragment is a
 * PackageHomeFragment handling a picked/unpicked response. On success it shows the message,
 * removes the selected packages from the current pager page, clears the selection and hides
 * select-all once that page is empty. Any other classId means a RenewalListFragment receiving
 * LeaseOffers, which it saves before pushing an offer details fragment onto the back stack.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.os.Bundle
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragmentContentUpdateListener
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment

class ResponseObserver(private val fragment: BaseFragment, private val classId: Int) : Observer<Any> {

    override fun onChanged(response: Any) {
        when (classId) {
            0 -> {
                val actionResponse = response as PackagePickedUnPickedResponse
                (fragment as PackageHomeFragment).apply {
                    hideProgress()
                    // A non-null messageKey is treated as success; it holds a string resource id
                    // as text, parsed with toInt.
                    if (actionResponse.messageKey != null) {
                        actionResponse.messageKey?.let {
                            showDialogAlert(
                                context?.resources?.getString(
                                    it.toInt()
                                ), ""
                            )
                        }
                        // Flags the package list so it is reloaded.
                        isPackageListRefresh = true
                        // Removal errors are caught and printed, so the selection is still cleared
                        // and the sign-off button updated afterwards.
                        try {
                            // Removes items from the page vpPager currently shows, or page 0 when
                            // the binding or pager is null.
                            for (pickedUnpickedPackage in selectPackageViewModel.selectedUnpickedPackages) {
                                adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)
                                    ?.removeItem(pickedUnpickedPackage)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        selectPackageViewModel.selectedUnpickedPackages.clear()
                        btnSignOffVisible()
                        if (adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)?.getPickedUnPickedPackageList()?.isEmpty() == true) {
                            fragmentPackageBinding?.llSelectAll?.gone()
                        }
                    } else {
                        // When both messageKey and errorMessage are null, the only visible effect
                        // is the hidden progress.
                        if (actionResponse.errorMessage != null) {
                            showDialogAlert(actionResponse.errorMessage ?: "", "")
                        }
                    }
                }
            }
            else -> {
                (fragment as RenewalListFragment).apply {
                    val leaseOffers = response as LeaseOffers
                    // Details open only while no pull-to-refresh is running; a null binding also
                    // skips this, because null == false is false.
                    if (binding?.refreshLayout?.isRefreshing == false) {
                        val bundle = Bundle()
                        // The offers are saved asynchronously, and the details screen receives
                        // only their termId.
                        dbHelper.saveObjectToDBAsync(leaseOffers)
                        bundle.putString("termId", leaseOffers.termId)
                        bundle.putString("title", "")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        val renewalOfferDetailsFragment = RenewalOfferDetailsFragment.newInstance(bundle)
                        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, renewalOfferDetailsFragment)
                        // The listener is attached after the fragment is added, so the details
                        // screen can report content changes back to this list.
                        renewalOfferDetailsFragment.setOnContentUpdateListener(RenewalListFragmentContentUpdateListener(this))
                    }
                }
            }
        }
    }
}
