/*
 * Shows a full-screen dialog that pages through images, taken either from a list of Image
 * attachments or from a list of URL strings in the fragment arguments. newInstance packs the
 * lists, a boolean flag and a start position into the Bundle. onViewCreated reads them back,
 * preferring the attachment list, and binds the matching adapter to the pager and its indicator
 * before jumping to the start position. Each adapter receives this fragment as its
 * SetOnSlideListener, whose setSwipeListener wraps a view in a touch handler that can dismiss the
 * dialog.
 */
package com.garlero.riseliving.utils

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentShowImageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class LargePhotoListFragment : BaseDialogFragment(), SetOnSlideListener {

    private var fragmentShowImageListBinding: FragmentShowImageListBinding? = null

    companion object {
        const val TAG = "LargePhotoListFragment"
        /**
         * A null list is left out of the Bundle, so the key checks in onViewCreated decide which
         * list is shown. Position is always stored. A null isLuxerType leaves its key absent, and
         * readers then fall back to false.
         */
        fun newInstance(
            imageUrlList: ArrayList<String>? = null,
            attachmentList: ArrayList<Image>? = null,
            isLuxerType: Boolean? = false,
            position: Int = 0
        ): LargePhotoListFragment {
            val fragment = LargePhotoListFragment()
            val args = Bundle()
            imageUrlList?.let {
                args.putStringArrayList("list", it)
            }
            attachmentList?.let {
                args.putSerializable("ATTACHMENT_LIST", it)
            }
            isLuxerType?.let {
                args.putBoolean("isLuxerTypeImage", it)
            }
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; every later use goes through the nullable
        // binding with safe calls.
        fragmentShowImageListBinding = FragmentShowImageListBinding.inflate(inflater, container, false)
        return fragmentShowImageListBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart because the dialog and its window exist by then, so the window
        // can be stretched to fill the screen and given a solid background.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            context?.let { context ->
                dialog?.window?.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(context, R.color.lightBackground))
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If both lists were passed, the attachment list wins and the URL list is ignored.
        if (arguments != null && requireArguments().containsKey("ATTACHMENT_LIST")) {
            var list: ArrayList<Image> = ArrayList()
            // The serialized list is cast without a check and copied into a fresh ArrayList that
            // the adapter receives.
            list.addAll(requireArguments().getSerializable("ATTACHMENT_LIST") as List<Image>)
            if (list.isNotEmpty()) {
                val adapter =
                    AttachmentSliderAdapter(
                        view.context,
                        list,
                        this,
                        arguments?.getBoolean("isLuxerTypeImage") ?: false
                    )
                fragmentShowImageListBinding?.apply {
                    vpImages?.apply {
                        this.adapter = adapter
                        fragmentShowImageListBinding?.indicator?.setIndicatorViewPager(this)
                    }
                }
            }
            // With one image the indicator is hidden; with zero no adapter is set at all and the
            // indicator is still hidden.
            if (list.size <= 1) {
                fragmentShowImageListBinding?.indicator?.gone()
            }
        } else if (arguments != null && requireArguments().getStringArrayList("list") != null) {
            val list: ArrayList<String>? = requireArguments().getStringArrayList("list")
            if (list!=null){
                if (list.isNotEmpty()) {
                    val adapter =
                        ImageSliderAdapter(view.context, list, this,arguments?.getBoolean("isLuxerTypeImage") ?: false)
                    fragmentShowImageListBinding?.apply {
                        vpImages?.apply {
                            this.adapter = adapter
                            fragmentShowImageListBinding?.indicator?.setIndicatorViewPager(this)
                        }
                    }
                }
                if (list.size <= 1) {
                    fragmentShowImageListBinding?.indicator?.gone()
                }
            }
        }
        // getInt yields 0 when the key is missing, so by default the pager opens on the first
        // page.
        arguments?.getInt("position")?.let {
            fragmentShowImageListBinding?.vpImages?.setCurrentItem(it)
        }
        fragmentShowImageListBinding?.close?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The slide listener works against the dialog's decor view, and whether it can dismiss depends
     * on the canDismiss flag captured here.
     */
    override fun setSwipeListener(view: View, parentView: View?, canDismiss: Boolean) {
        view.setOnTouchListener(
            OnSlideViewListeners(
                view,
                dialog?.window?.decorView,
                23232,
                object : OnSlideViewListeners.DismissCallbacks {
                    // Returning the captured flag means a view registered with false never
                    // triggers dismissal; onDismiss checks the same flag again before closing.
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
