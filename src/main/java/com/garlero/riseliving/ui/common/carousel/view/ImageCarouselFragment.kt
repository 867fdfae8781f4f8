/*
 * Shows a horizontal, snapping image carousel with a dot indicator and opens a full-screen pager
 * dialog when an image is tapped. Images come from an activity-scoped view model and are copied
 * into the list the adapter reads, resetting the indicator to the first page. The dialog fragment
 * is built from the optional "placeholder" argument. Its dismiss listener clears it so the next
 * tap builds a new one. onDestroyView detaches the snap helper before dropping the binding.
 */
package com.garlero.riseliving.ui.common.carousel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garlero.riseliving.databinding.FragmentCarouselImagesBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.LinearLayoutManagerWithSmoothScroller
import com.garlero.riseliving.ui.common.carousel.core.RVPagerSnapHelperListenable
import com.garlero.riseliving.ui.common.carousel.core.RVPagerStateListener
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.adapter.ImageCarouselAdapter
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import timber.log.Timber

/**
 * Argument key under which newInstance stores the page height.
 */
const val PAGE_HEIGHT = "PAGE_HEIGHT"

class ImageCarouselFragment : BaseFragment() {
    /**
     * Exists only between onCreateView and onDestroyView, so every access uses safe calls and does
     * nothing outside that window.
     */
    private var binding: FragmentCarouselImagesBinding? = null
    private val carouselViewModel by activityViewModels<CarouselViewModel>()
    /**
     * Passed to the adapter as its list; the observer refills this same instance in place rather
     * than replacing it.
     */
    private val carouselImagesList = ArrayList<CarouselImage>()
    private var rvPagerSnapHelperListenable: RVPagerSnapHelperListenable? = null
    private var imageCarouselAdapter: ImageCarouselAdapter? = null
    private var fullCarouselImageFragment: FullCarouselImageViewPagerFragment? = null

    /**
     * Copies "placeholder" into a fresh Bundle only when the argument exists, so without it the
     * dialog gets no placeholder key.
     */
    fun initFullCarouselImageFragment() {
        fullCarouselImageFragment = if (arguments?.containsKey("placeholder") == true){
            val args = Bundle().apply {
                arguments?.let { putInt("placeholder", it.getInt("placeholder")) }
            }
            FullCarouselImageViewPagerFragment.newInstance(args)
        } else {
            FullCarouselImageViewPagerFragment.newInstance()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCarouselImagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        rvPagerSnapHelperListenable?.detachSnapHelper()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding?.rvData?.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
            moveDuration = 0
            addDuration = 0
        }

        // Horizontal and not reversed, so position 0 is the leftmost image.
        binding?.rvData?.layoutManager =
            LinearLayoutManagerWithSmoothScroller(activity, LinearLayoutManager.HORIZONTAL, false)
        // Bundle.getInt returns 0 for a missing key, so the placeholder here is null only when
        // arguments itself is null.
        imageCarouselAdapter = ImageCarouselAdapter(
            context,
            0,
            carouselImagesList,
            arguments?.getInt("placeholder"),
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    if (fullCarouselImageFragment == null) {
                        initFullCarouselImageFragment()
                    }
                    // On dismiss the field becomes null, so the next tap lands in the null check
                    // above and builds a new dialog fragment.
                    fullCarouselImageFragment?.setListener(object :
                        FullCarouselImageViewPagerFragment.OnFragmentDismissListener {
                        override fun onDismissFragment() {
                            fullCarouselImageFragment = null
                        }
                    })
                    // Taps on positions outside the current list are ignored.
                    if (position in carouselImagesList.indices) {
                        // Returns while the dialog is already visible, so repeated taps cannot
                        // show it twice.
                        if (fullCarouselImageFragment?.dialog != null) {
                            if (fullCarouselImageFragment?.dialog?.isShowing != false) {
                                return
                            }
                        }
                        // Both the field and the argument carry the tapped index. Any exception
                        // from show is logged and the tap is dropped.
                        try {
                            fullCarouselImageFragment?.selectedImageIndex = position
                            fullCarouselImageFragment?.arguments?.putInt(
                                "SELECTED_POSITION",
                                position
                            )
                            fullCarouselImageFragment?.show(
                                childFragmentManager,
                                "FullCarouselImageViewPagerFragment"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.e("ImageCarouselFragment - initAdapter - onItemClick, errMessage: " + e.message)
                        }
                    }
                }
            }
        )
        binding?.rvData?.adapter = imageCarouselAdapter
        binding?.rvData?.apply {
            // Built as a lambda and run at once, with `this` being the RecyclerView the snap
            // helper attaches to.
            val attachPagerListener = {
                rvPagerSnapHelperListenable = RVPagerSnapHelperListenable()
                rvPagerSnapHelperListenable?.attachToRecyclerView(
                    this,
                    object : RVPagerStateListener {
                        override fun onPageSelected(position: Int) {
                            // Raised first so the dots draw over the list.
                            binding?.pagerIndicatorDot?.bringToFront()
                            binding?.pagerIndicatorDot?.onPageChange(position)
                        }
                    })
            }
            attachPagerListener()
        }
        carouselViewModel.mutableCarouselImage.observe(viewLifecycleOwner) { list ->
            if (carouselImagesList != list) {
                carouselImagesList.clear()
                carouselImagesList.addAll(list)
                // Setting the adapter again makes the RecyclerView drop its views and bind every
                // item afresh.
                binding?.rvData?.adapter = imageCarouselAdapter
                binding?.pagerIndicatorDot?.setNoOfPages(carouselImagesList.size)
                // Resets the indicator to the first dot. For example, a new list of 4 images gives
                // 4 dots with dot 0 marked.
                binding?.pagerIndicatorDot?.onPageChange(0)
            }
        }
        carouselViewModel.mutableCarouselSelectedImage.observe(
            viewLifecycleOwner
        ) {
        }
        // Builds the dialog fragment up front, so the first tap skips the lazy init.
        initFullCarouselImageFragment()
    }

    companion object {
        const val TAG = "ImageCarouselFragment"

        fun newInstance(pageHeight: Int, placeholder: Int? = null) =
            ImageCarouselFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_HEIGHT, pageHeight)
                    // With no placeholder the key is left out, so initFullCarouselImageFragment
                    // takes its no-argument branch.
                    if (placeholder != null) {
                        putInt("placeholder", placeholder)
                    }
                }
            }
    }
}
