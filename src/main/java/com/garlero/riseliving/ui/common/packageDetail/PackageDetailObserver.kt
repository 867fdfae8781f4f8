/*
 * Turns each value from an androidx Observer into screen updates for one of two fragments, picking
 * the branch by the classId given at construction. With 0 the value is cast to
 * PackageDetailsResponse and fills a PackageDetailFragment: error, package item, signed state,
 * location, images and a comments child fragment. Any other classId casts it to LeaseOffers and
 * passes it to RenewalOfferDetailsFragment.setDataInView. The casts are unchecked, so classId must
 * match both the fragment and the observed value type.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

class PackageDetailObserver(private val fragment : BaseFragment, private val classId: Int) : Observer<Any?> {
	override fun onChanged(response : Any?) {
		when (classId) {
			0 -> {
				val res = response as PackageDetailsResponse
				(fragment as PackageDetailFragment).run {
					// Hidden before branching so the spinner goes away on both error and success.
					fragmentPackageDetailBinding.progressBar.gone()
					if (!res.errorMessage.isNullOrEmpty()) {
						displayError(res.errorMessage)
					} else {
						fragmentPackageDetailBinding.toolbar.visible()
						// With no existing item, one is built from the response: residents get the
						// author, other users get a ResidentId holding only the resident's names;
						// setPackageInfo is then called with true.
						if (packageItem == null) {
							packageItem = AdditionalPackageItem()
							packageItem?.apply {
								setUnit(res.unit)
								setCarrier(res.carrier)
								if (dataManager.isResident()) {
									setAuthor(res.author)
								} else {
									setResident(ResidentId().apply {
										firstname = res.resident?.firstName
										lastname = res.resident?.lastName
									})
								}
							}

							res.packageRoom?.let { packageItem?.setPackageRoom(it) }
							setPackageInfo(packageItem, true)
						} else {
							// An existing item only has its room refreshed and is shown with
							// false.
							res.packageRoom?.let { packageItem?.setPackageRoom(it) }
							setPackageInfo(packageItem, false)
						}

						// When the response leaves isSigned null, neither branch below runs and
						// title and button keep their earlier state.
						isSigned = res.isSigned
						isSigned?.let {
							if (it) {
								fragmentPackageDetailBinding.tvTitle.text = context?.resources?.getString(R.string.common_picked)
								// Once picked, non-residents get a disabled grey button, locked
								// location, the unpicked link and no signature; residents only get
								// the unpicked label.
								if (!dataManager.isResident()) {
									setButtonSignOffText(context?.resources?.getString(R.string.common_mark_as_completed))
									setButtonSignOffState(R.color.darkGreyBackground, R.color.inactiveTabTextColor, false)
									enableChangeLocation(false)
									fragmentPackageDetailBinding.tvMarkUnpicked.visible()
									fragmentPackageDetailBinding.commentLayout.ivSignature.gone()
								} else {
									setButtonSignOffText(context?.resources?.getString(R.string.package_mark_unpicked))
								}
							} else {
								setButtonSignOffText(context?.resources?.getString(R.string.common_mark_as_completed))
								fragmentPackageDetailBinding.tvTitle.text = context?.resources?.getString(R.string.package_ready_for_pickup)
								setButtonSignOffState(R.color.dark_sky_blue, R.color.white, true)
								fragmentPackageDetailBinding.tvMarkUnpicked.gone()
								// Only non-residents get the signature view back; for residents it
								// is left as it was.
								if (!dataManager.isResident()) {
									fragmentPackageDetailBinding.commentLayout.ivSignature.visible()
								}
							}
						}
						try {
							res.packageRoom?.let {
								fragmentPackageDetailBinding.tvPackageLocation.text = it.name
								// packageRoomId keeps its previous value when the room has no id.
								res.packageRoom?.id?.let { packageRoomID ->
									packageRoomId = packageRoomID
								}
							}
						} catch (e : Exception) {
							e.printStackTrace()
							Timber.e("PackageDetailFragment - setDetails - errMessage: ${e.message}")
						}

						val listImages = ArrayList<LayoutImage>()
						// A Luxer package shows one image from luxerPictureUrl and wins over any
						// documents; only this path passes the trailing true.
						if (res.isLuxerType == true) {
							val objImage = LayoutImage()
							res.luxerPictureUrl?.let {
								objImage.url = it
							}
							objImage.name = ""
							listImages.add(objImage)
							// Nothing is shown when the fragment has no context.
							context?.let {
								ViewUtil.showLayoutImagesInViewPager(it, fragmentPackageDetailBinding.vpImages, fragmentPackageDetailBinding.indicator, listImages, resources.getDimensionPixelSize(R.dimen.dimen_250dp), childFragmentManager, true)
							}
							if (!res.luxerConfirmationCode.isNullOrEmpty()) {
								fragmentPackageDetailBinding.tvLuxerCode.text = context?.resources?.getString(R.string.common_luxer_one_code) + ": " + res.luxerConfirmationCode
								fragmentPackageDetailBinding.tvLuxerCode.visible()
							}
						} else if (res.documents.isNullOrEmpty()) {
							// No documents hides the pager rather than showing it empty.
							fragmentPackageDetailBinding.vpImages.gone()
						} else {
							res.documents?.let { documents ->
								for (imageUrl in documents) {
									val objImage = LayoutImage()
									objImage.id = imageUrl.id
									objImage.url = imageUrl.url
									objImage.name = ""
									listImages.add(objImage)
								}
								context?.let {
									ViewUtil.showLayoutImagesInViewPager(it, fragmentPackageDetailBinding.vpImages, fragmentPackageDetailBinding.indicator, listImages, resources.getDimensionPixelSize(R.dimen.dimen_250dp), childFragmentManager)
								}
							}
						}

						updateChangeLocationVisibility()

						// Created and added once; later emissions reuse it, so fcViewComment never
						// gets a second copy.
						if (packageCommentFragment == null) {
							packageCommentFragment = CommentsFragment.newInstance(serviceId, "5629c3cc3949c780667d5c5a", isLawEnforceable = false, isVisibleToAll = false, addPaddingInRv = true)
							packageCommentFragment?.let {
								childFragmentManager.beginTransaction().add(R.id.fcViewComment, it).commit()
							}
						}
					}
				}
			}
			else -> {

				// Every non-zero classId lands here, so the fragment must be a
				// RenewalOfferDetailsFragment.
				val res = response as LeaseOffers
				(fragment as RenewalOfferDetailsFragment).run {
					setDataInView(res)
				}
			}
		}
	}
}
