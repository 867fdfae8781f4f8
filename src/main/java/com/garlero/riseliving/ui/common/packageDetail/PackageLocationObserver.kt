/*
 * Observes one of two results, chosen by classId: 0 handles a package location change on the
 * package detail screen, and any other value renders rentable add-ons on the renewal offer screen.
 * The fragment is cast to the screen that classId selects, so the two must match or the cast
 * throws. In the add-on case, each rentable item becomes an inflated section with a styled header
 * and a Select button whose click listener receives that item and its list container.
 */
package com.garlero.riseliving.ui.common.packageDetail

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsClickListener

class PackageLocationObserver(
    val fragment: BaseFragment,
    val classId : Int
) : Observer<Any?> {
    override fun onChanged(value : Any?) {
        when(classId){
            // Package location change result on the package detail screen
            0 ->{
                fragment.apply {
                    // The value must be a non-null String; null or any other type throws here.
                    val message = value as String
                    this as PackageDetailFragment
                    // This flag is set before the message is checked, so a failed change is also
                    // marked as changed.
                    isPackageLocationChanged = true
                    fragmentPackageDetailBinding.progressBar.gone()
                    if (message.isNotEmpty()) {
                        commentSharedViewModel?.mutableReloadCommentList?.postValue(true)
                        showDialogAlert(message, "")
                    } else {
                        // An empty message is treated as a failure.
                        handleError()
                    }
                }
            }
            // Rentable add-ons loaded on the renewal offer details screen
            else ->{
                fragment.apply {
                    this as RenewalOfferDetailsFragment
                    // A null response is allowed; it leaves the add-on label and container
                    // untouched.
                    val responseData = value as RentableItemsResponse?
                    binding?.progressBar?.gone()
                    val rentableDataList = responseData?.rentableData
                    if (!rentableDataList.isNullOrEmpty()){
                        binding?.tvOptionalAddons?.visible()
                        responseData?.rentableData?.forEach { rentableData ->
                            val inflater =
                                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                            // With a null root, the layout's root params are not applied, and
                            // addView below gives the row the container's default params.
                            val view = inflater?.inflate(R.layout.lease_renewal_addons_view, null)
                            val tvSectionHeader = view?.findViewById(R.id.tvSectionHeader) as TextView?
                            val tvSelect = view?.findViewById(R.id.tvSelect) as TextView?
                            val listViewSection = view?.findViewById(R.id.listViewSection) as LinearLayout?
                            val typfaceLight =
                                Typeface.createFromAsset(context?.assets, "fonts/sf_pro_display_light.otf")
                            tvSectionHeader?.setTypeface(typfaceLight)
                            tvSectionHeader?.text = rentableData.description
                            val typfaceSemiBold =
                                Typeface.createFromAsset(context?.assets, "fonts/SFProTextSemibold.otf")
                            tvSelect?.setTypeface(typfaceSemiBold)
                            binding?.addonsContainer?.addView(view)

                            // Each row gets its own listener bound to its own tvSelect,
                            // listViewSection and rentableData.
                            tvSelect?.setOnClickListener(RenewalOfferDetailsClickListener(0,this,tvSelect,listViewSection,rentableData))
                        }
                    }
                }
            }
        }
    }
}
