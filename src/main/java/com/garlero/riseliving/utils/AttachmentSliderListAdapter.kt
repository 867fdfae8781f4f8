/*
 * Pager adapter that shows attachments as slide_image_list pages, inflating a fresh binding for
 * every page. An image item is loaded with optional blur through ViewUtil.loadImageWithBlur. Once
 * it has a drawable, a tap opens the whole attachment list in a fragment at the tapped position.
 * Any other item shows a centered PDF icon over a background view, and a tap anywhere on the slide
 * root opens PdfViewActivity with the URL under "pdf_url". As in the single-image slider, each
 * page's root view is its own key, so isViewFromObject checks equality and destroyItem removes
 * that view.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.SlideImageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.visible

/**
 *[AttachmentSliderListAdapter] class is used to set view pager for open image in new fragment
 * and continue slide to another image.
 */
class AttachmentSliderListAdapter(
    private val context: Context,
    private val attachmentList :ArrayList<Image>,
    val supportFragmentManager: FragmentManager,
    private val isBlur: Boolean
): BasePagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = attachmentList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {

        // Not attached at inflate time, and added to the pager container exactly once on the next
        // lines.
        val binding : SlideImageListBinding =
            DataBindingUtil.inflate(inflater, R.layout.slide_image_list, view, false)
        binding.root.tag = position
        view.addView(binding.root)

        if (attachmentList[position].isImage) {
            // The image branch hides the PDF icon and its background, and the else branch does the
            // reverse, so each page shows only one of the two.
            binding.ivSlideImage.gone()
            binding.viewBgColor.gone()
            binding.image.visible()
            binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
            ViewUtil.loadImageWithBlur(attachmentList[position].url, binding.image,
                context, binding.progressBar, isBlur, true, this)
            binding.image.setOnClickListener {
                // While the image view has no drawable, for example before loading finishes, a tap
                // is ignored and no fragment opens.
                if(binding.image.drawable != null) {
                    // Passes the full list and this position, so the big view opens on this image
                    // and can slide on to the others.
                    ViewUtil.showBigAttachmentListFragment(attachmentList, position, supportFragmentManager)
                }
            }
        } else {
            binding.ivSlideImage.visible()
            binding.viewBgColor.visible()
            binding.image.gone()
            binding.progressBar.gone()
            // Wrap content with CENTER scaling keeps the PDF icon at its own size in the middle of
            // the slide instead of stretching it.
            binding.ivSlideImage.layoutParams?.width = WRAP_CONTENT
            binding.ivSlideImage.layoutParams?.height = WRAP_CONTENT
            binding.ivSlideImage.scaleType = ImageView.ScaleType.CENTER
            binding.ivSlideImage.setImageResource(R.drawable.ic_pdf)
            // The listener sits on the slide root rather than the icon, so the whole page is
            // tappable.
            binding.clSlideRoot.setOnClickListener {
                // Guards the captured position at click time, and an index outside the list opens
                // nothing.
                if (position in 0 until attachmentList.size) {
                    val bundle = Bundle()
                    bundle.putString("pdf_url", attachmentList[position].url)
                    BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java, bundle  )
                }
            }
        }

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the root view that instantiateItem returned for this position.
        container.removeView(`object` as View)
    }


}
