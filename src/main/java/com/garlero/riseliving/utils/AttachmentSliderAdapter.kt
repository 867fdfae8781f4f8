/*
 * Builds the pages of a pager, one per attachment: each page inflates slide_image and shows either
 * the image loaded through ViewUtil.loadImage (with a progress bar and the isLuxerTypeImage flag)
 * or a PDF icon that opens PdfViewActivity. The root view returned by instantiateItem is itself
 * the page key, so isViewFromObject compares by equality and destroyItem removes that same view.
 * When an image page is built and slideListener is set, the listener receives the image and its
 * container so the caller can handle swipes.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.SlideImageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.visible

/**
 * [AttachmentSliderAdapter] class is used set [slideListener] listener
 * to take action on before swipe image.
 */
class AttachmentSliderAdapter(
    private val context: Context,
    private val attachmentList: List<Image>,
    val slideListener: SetOnSlideListener?,
    private val isLuxerTypeImage: Boolean = false
    ) : BasePagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = attachmentList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // Inflated with attachToParent false, so the page is added to the container only once, by
        // the explicit addView below.
        val binding : SlideImageBinding =
            DataBindingUtil.inflate(inflater, R.layout.slide_image, view, false)
        binding.root.tag = position
        view.addView(binding.root)
        if (attachmentList[position].isImage) {
            binding.ivPdf.gone()
            binding.image.visible()
            ViewUtil.loadImage(
                attachmentList[position].url,
                binding.image,
                context,
                false,
                binding.progressBar,
                isLuxerTypeImage,
                true,
                this
            )
            // Only image pages get the swipe hook, and PDF pages never reach the listener.
            slideListener?.setSwipeListener(binding.image, binding.clView, true)
        } else {
            binding.progressBar.gone()
            binding.image.gone()
            binding.ivPdf.visible()
            binding.ivPdf.setOnClickListener {
                // Rechecks the captured position against the list size at click time, and an
                // out-of-range position makes the tap do nothing.
                if (position in 0 until attachmentList.size) {
                    val bundle = Bundle()
                    // The URL goes to PdfViewActivity under the "pdf_url" key.
                    bundle.putString("pdf_url", attachmentList[position].url)
                    BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java, bundle  )
                }
            }
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same root view that instantiateItem returned as this page's key.
        container.removeView(`object` as View)
    }

}
