/*
 * Observer that picks its work from classId. For 0 it reads the value as a screenshot state on a
 * UserProfileFragment. For any other id it reads the value as a category detail response on a
 * DiscoverDetailFragment: it hides the loader, stops after showing any error, swaps in a child
 * link-list fragment, posts the link list, binds the category detail, builds the carousel and
 * fills the description. The receiver's type must match the id, or the cast throws
 * ClassCastException.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.models.common.ScreenshotState
import com.garlero.riseliving.visible

@Suppress("ReturnCount", "ComplexCondition")
internal class UserProfileFragmentLambda7(private val receiver: BaseFragment, private val classId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                // The nullable cast lets a null emission through, and it lands in the Idle branch
                // below.
                val screenShotState = value as ScreenshotState?
                with(receiver as UserProfileFragment) {
                    when (screenShotState) {
                        ScreenshotState.Disabled -> {
                            // Window flags are left unchanged while screenshots are disabled
                        }

                        ScreenshotState.Enabled -> {
                            // Clearing FLAG_SECURE lets the system capture screenshots and show
                            // the window's content in the recent-apps view.
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }

                        ScreenshotState.Idle, null -> {
                            // This return leaves onChanged entirely, and nothing follows the outer
                            // when, so Idle and null are no-ops.
                            return
                        }
                    }
                }
            }
            else -> {
                // This cast is non-null, so a null emission on this path throws instead of being
                // skipped.
                val response = value as DiscoverCategoryDetailResponse
                with(receiver as DiscoverDetailFragment) {
                    fragmentDiscoverDetailBinding?.pbLoader?.gone()
                    // A non-empty error message ends handling of this emission, so no child
                    // fragment, binding, carousel or description update happens.
                    if (!response.errorMessage.isNullOrEmpty()) {
                        this.showErrorSnackBarWithAction(response.errorMessage)
                        return
                    }

                    val linkTitle = response.discoverCategoryDetailData?.categoryDetail?.discoverTitle
                    val discoverLinkList = response.discoverCategoryDetailData?.discoverLinkList

                    val args = Bundle().apply {
                        putBoolean("IS_CATEGORY_DETAIL_LISTING", true)
                    }
                    // The child fragment is replaced on every emission. commitAllowingStateLoss
                    // avoids the exception a normal commit throws once the host's state has been
                    // saved.
                    DiscoverLinkFragment.newInstance(args)?.let {
                        try {
                            childFragmentManager.beginTransaction()
                                .replace(
                                    R.id.fcvDiscoverLink,
                                    it
                                ).commitAllowingStateLoss()
                            // The list is posted rather than set, so observers get it on a later
                            // main-thread pass. A null or empty list hides the link container
                            // instead.
                            if (!discoverLinkList.isNullOrEmpty()) {
                                fragmentDiscoverDetailBinding?.fcvDiscoverLink?.visible()
                                (discoverViewModel.observeOnDiscoverLinkList() as MutableLiveData<Any?>).postValue(discoverLinkList)
                            } else {
                                fragmentDiscoverDetailBinding?.fcvDiscoverLink?.gone()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    fragmentDiscoverDetailBinding?.apply {
                        discoverItem = response.discoverCategoryDetailData?.categoryDetail
                    }
                    // Forces the discoverItem binding to apply now rather than on the next frame,
                    // before the carousel and description views are changed.
                    fragmentDiscoverDetailBinding?.executePendingBindings()

                    //Carousel Images
                    val categoryDetail = response.discoverCategoryDetailData?.categoryDetail
                    val carouselImageList = ArrayList<CarouselImage>()

                    // Images with empty URLs are dropped. For example, three images with one empty
                    // URL give two carousel entries.
                    categoryDetail?.images?.filter { it.url.isNotEmpty() }?.forEach { image ->
                        carouselImageList.add(CarouselImage(imageUrl = image.url))
                    }
                    // The profile image acts only as a fallback and is visible just when no
                    // carousel image remains.
                    fragmentDiscoverDetailBinding?.ivProfile?.setVisible(carouselImageList.isEmpty())
                    try {
                        carouselViewModel.mutableCarouselImage.postValue(carouselImageList)
                        // The carousel container is made visible even when the posted list is
                        // empty.
                        fragmentDiscoverDetailBinding?.flCarouselImage?.visible()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val description = response.discoverCategoryDetailData?.categoryDetail?.categoryDescription
                    // A null description leaves the description view untouched, while a
                    // whitespace-only description, such as "  ", hides it.
                    if (description != null) {
                        if (description.trim().isNotEmpty()) {
                            fragmentDiscoverDetailBinding?.tvDescription?.displayExpandableText(description)
                        } else {
                            fragmentDiscoverDetailBinding?.tvDescription?.gone()
                        }
                    }
                }
            }
        }
    }
}
