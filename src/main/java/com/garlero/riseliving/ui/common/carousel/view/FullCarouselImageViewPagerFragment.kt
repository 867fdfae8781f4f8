/*
 * Shows a full-screen, title-less dialog that pages through carousel images held in a
 * CarouselViewModel shared with the host activity. onCreate fetches that view model, and
 * onViewCreated builds the pager adapter over a local list. It then observes the image LiveData,
 * refilling the list and jumping to selectedImageIndex on each update, while page changes are
 * posted back to the view model. The adapter receives this fragment as its SetOnSlideListener,
 * whose setSwipeListener attaches a slide-to-dismiss touch handler. Dismissal notifies the
 * optional listener registered through setListener.
 */
package com.garlero.riseliving.ui.common.carousel.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCarouselImagesBinding
import com.garlero.riseliving.getScreenHeight
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.adapter.FullCarouselImageViewPagerAdapter
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.visible

class FullCarouselImageViewPagerFragment : DialogFragment(), SetOnSlideListener {

    private var carouselViewModel: CarouselViewModel?                 = null
    private var imageCarouselAdapter: FullCarouselImageViewPagerAdapter? = null
    private var binding: FragmentCarouselImagesBinding?               = null
    /**
     * The same list object is passed to the adapter, and the observer clears and refills it in
     * place before notifying the adapter, so the adapter and the fragment always see one list.
     */
    private val carouselImagesList                                    = ArrayList<CarouselImage>()
    private var onFragmentDismissListener: OnFragmentDismissListener? = null
    /**
     * Applied on every image update, so a later update moves the pager back to this page, not to
     * the page last swiped to; it is never changed by swiping.
     */
    var selectedImageIndex                                            = 0

    companion object {
        const val TAG = "FullCarouselImageViewPagerFragment"

        /**
         * The bundle is optional; when given it becomes the arguments, where onViewCreated reads
         * the "placeholder" int.
         */
        fun newInstance(bundle: Bundle? = null): FullCarouselImageViewPagerFragment {
            return FullCarouselImageViewPagerFragment().apply {
                bundle?.let {
                    arguments = bundle
                }
            }
        }
    }


    /**
     * @param savedInstanceState represents the state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoping to the activity shares one view model instance with the screen that opened
            // the dialog; with no activity it stays null and every later carouselViewModel?. call
            // does nothing.
            carouselViewModel = ViewModelProvider(it)[CarouselViewModel::class.java]
        }
    }

    /**
     * @param savedInstanceState represents the correct state of the screen
     * @return the dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before content is set on the window, which is why it is done
        // here, before onCreateView's layout is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * @param savedInstanceState represents the state of the screen.
     * @return the new view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCarouselImagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * @param dialog represents the dialog box
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss, so the host is told while the dialog is still
        // being torn down.
        onFragmentDismissListener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    /**
     * method called for on start functionality
     *
     */
    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        // Sizing the window to MATCH_PARENT on start makes the dialog fill the screen, and
        // setWindowAnimations(0) turns off its enter and exit animation.
        dialog?.let { currentDialog ->
            currentDialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            context?.let {
                currentDialog.window?.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(it, R.color.lightBackground))
                )
            }
            currentDialog.window?.setWindowAnimations(0)
        }
    }

    /**
     * method for adding functionality
     *
     * @param view represents the selected view
     * @param savedInstanceState represents the selected state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flag is needed for the statusBarColor set below to take effect.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let {
            dialog?.window?.statusBarColor = ContextCompat.getColor(it, R.color.themeBackgroundColor)
        }
        // The shared layout also has a list view; this screen hides it and shows only the pager
        // and the close button.
        binding?.rvData?.gone()
        binding?.vpImages?.visible()
        binding?.ivClose?.let {
            it.visible()
            it.setOnClickListener { dismiss() }
        }
        // The adapter is only created when a context exists. arguments?.getInt("placeholder")
        // gives null without arguments and 0 when arguments lack that key.
        context?.let { context ->
            imageCarouselAdapter = FullCarouselImageViewPagerAdapter(
                context,
                context.getScreenWidth(),
                context.getScreenHeight(),
                carouselImagesList,
                arguments?.getInt("placeholder"),
                this
            )
            binding?.vpImages?.adapter = imageCarouselAdapter
            binding?.vpImages?.let {
                // Binds the indicator to the pager so its dots follow the current page.
                binding?.pagerIndicator?.setIndicatorViewPager(it)
            }
            binding?.pagerIndicator?.bringToFront()
            binding?.vpImages?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    //                    no override method.
                }

                override fun onPageSelected(position: Int) {
                    binding?.pagerIndicator?.bringToFront()
                    // postValue delivers the index asynchronously on the main thread, so observers
                    // see it after this callback returns.
                    carouselViewModel?.mutableCarouselSelectedImage?.postValue(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    //                    no override method.
                }
            })
        }
        // Refresh the pager with the images shared through the view model
        carouselViewModel?.mutableCarouselImage?.observe(viewLifecycleOwner) { carouselImages ->
            carouselImagesList.clear()
            carouselImages?.let { carouselImagesList.addAll(it) }
            imageCarouselAdapter?.notifyDataSetChanged()
            // The current item is set after notifyDataSetChanged so the target page exists; with
            // five images and an index of 3, the pager opens on the fourth image.
            binding?.vpImages?.currentItem = selectedImageIndex
        }
    }

    /**
     * @param fragmentDismissListener represents the fragment dismiss listener
     */
    fun setListener(fragmentDismissListener: OnFragmentDismissListener) {
        onFragmentDismissListener = fragmentDismissListener
    }

    /**
     * Implemented by the host to learn when the dialog has been dismissed.
     */
    interface OnFragmentDismissListener {
        fun onDismissFragment()
    }

    /**
     * @param view represents the content view
     * @param parentView represents the outside view
     * @param canDismiss represents the whether can dismiss or not
     */
    override fun setSwipeListener(
        view: View, parentView: View?, canDismiss: Boolean
    ) {
        // The canDismiss flag gates both callbacks, so when it is false the slide gesture can
        // never close the dialog.
        view.setOnTouchListener(
            OnSlideViewListeners(
                view,
                dialog?.window?.decorView,
                23232,
                object : OnSlideViewListeners.DismissCallbacks {
                    override fun canDismiss(token: Any): Boolean {
                        return canDismiss
                    }

                    override fun onDismiss(view: View, token: Any) {
                        if (canDismiss) {
                            dismiss()
                        }
                    }
                }
            )
        )
    }
}
