/*
 * Shows the detail screen for one discover category. It inflates the layout, installs the screen's
 * toolbar as the action bar, attaches an image carousel child fragment, and then starts loading.
 * Loading reads the category id and link type from the arguments, shows the progress bar, and
 * observes the view model's result with the view lifecycle. Both view models are scoped to the
 * activity, so other fragments of that activity share their state. onContentLoadStart needs the
 * binding set in onCreateView and an existing view lifecycle, which is why onViewCreated calls it
 * last.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDiscoverDetailBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragmentLambda7
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.visible

const val DISCOVER_CATEGORY_ID = "DISCOVER_CATEGORY_ID"
const val DISCOVER_LINK_TYPE = "DISCOVER_LINK_TYPE"

class DiscoverDetailFragment : BaseFragment() {

    companion object {
        /**
         * Callers should put DISCOVER_CATEGORY_ID in args, because without it onContentLoadStart
         * starts no request.
         */
        fun newInstance(args: Bundle? = null): DiscoverDetailFragment {
            return DiscoverDetailFragment().also { fragment ->
                fragment.arguments = args
            }
        }
    }

    val discoverViewModel: DiscoverViewModel by activityViewModels()
    var fragmentDiscoverDetailBinding: FragmentDiscoverDetailBinding? = null
    val carouselViewModel: CarouselViewModel by activityViewModels()

    // Shows the category's detail, links and images once delivered
    private val discoverCategoryDetailObserver = UserProfileFragmentLambda7(this, 1)

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // If the user has no access to the discover service, the screen closes itself instead of
        // loading.
        if (isServiceCategoryAccess("discover")) {
            arguments?.let { bundle ->
                bundle.getString(DISCOVER_CATEGORY_ID)?.let { categoryId ->
                    fragmentDiscoverDetailBinding?.pbLoader?.bringToFront()
                    fragmentDiscoverDetailBinding?.pbLoader?.visible()
                    // getInt returns 0 when the key is absent, so a request is still made, with
                    // link type 0.
                    arguments?.getInt(DISCOVER_LINK_TYPE)?.let { linkType ->
                        discoverViewModel.getDiscoverCategoryDetail(categoryId, linkType)
                            ?.observe(viewLifecycleOwner, discoverCategoryDetailObserver)
                    }

                }
            }
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs each time the view is created, before onViewCreated attaches a new carousel child.
        carouselViewModel.resetPreviousInstance()
        return FragmentDiscoverDetailBinding.inflate(inflater, container, false).apply {
            fragmentDiscoverDetailBinding = this
        }.root
    }

    override fun onDestroyView() {
        fragmentDiscoverDetailBinding?.flCarouselImage?.removeAllViews()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Residents and staff share this screen but log different screen names.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentDiscoverFragment)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffDiscoverFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDiscoverDetailBinding?.toolbar?.bringToFront()
        (activity as? AppCompatActivity)?.setSupportActionBar(fragmentDiscoverDetailBinding?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        // Set after the toolbar becomes the action bar, so the toolbar shows no text title.
        fragmentDiscoverDetailBinding?.toolbar?.title = ""
        // The carousel is sized to 270dp, converted to pixels. If newInstance returns null, no
        // child is added and the container stays empty.
        ImageCarouselFragment.newInstance(resources.getDimensionPixelSize(R.dimen.dimen_270dp))
            ?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.flCarouselImage,
                        it,
                        "ImageCarouselFragment"
                    ).commit()
            }
        onContentLoadStart()
    }
}
