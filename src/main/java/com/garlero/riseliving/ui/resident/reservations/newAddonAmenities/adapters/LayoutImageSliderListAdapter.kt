/*
 * Shows a list of layout images as pager pages, each an image stretched to the screen width at a
 * fixed height with an optional caption, and opens a full-size photo list when a loaded image is
 * tapped. The constructor first copies the non-null image URLs into listStrings. instantiateItem
 * then inflates a page, starts the image load, adds the page to the container and returns the page
 * view as its key. isViewFromObject and destroyItem match and remove pages by that same view.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

import timber.log.Timber

class LayoutImageSliderListAdapter(
    private val context: Context,
    private val mList: ArrayList<LayoutImage>,
    private val height: Int,
    val supportFragmentManager: FragmentManager,
    val isLuxerTypeImage: Boolean
) : BasePagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val listStrings = ArrayList<String>()
    private val imageWidth: Int = context.getScreenWidth()

    /**
     * listStrings is built once, here, from the items that have a URL, so later changes to mList
     * are not reflected in it.
     */
    init {
        for (imageList in mList) {
            imageList.url?.let { listStrings.add(it) }
        }
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout: View = inflater.inflate(R.layout.slide_image_list, view, false)
        val imageview = imageLayout.findViewById<ImageView>(R.id.image)
        imageview.gone()
        val ivSlideImage = imageLayout.findViewById<AppCompatImageView>(R.id.ivSlideImage)
        ivSlideImage.visible()
        val progressBar = imageLayout.findViewById<ProgressBar>(R.id.progressBar)
        val tvName = imageLayout.findViewById<TextView>(R.id.tvName)

        // The ?. skips resizing when the inflated view has no layout params.
        ivSlideImage.layoutParams?.height = height
        val mListItem = mList[position]
        // tvName is only ever made visible here; a null or empty name leaves it as the layout
        // defines it.
        if (!mListItem.name.isNullOrEmpty()) {
            tvName.visible()
            tvName.text = mListItem.name
        }

        // Luxer-type URLs are used as given; all others go through BaseUtil.getResourceUrl first.
        val fareBoxImageUrlWithToken = if (isLuxerTypeImage) mListItem.url else BaseUtil.getResourceUrl(context, mListItem.url)

        ImageLoader.loadResizedImage(ivSlideImage, fareBoxImageUrlWithToken,  imageWidth,height, R.drawable.no_image, progressBar, true, listener = this@LayoutImageSliderListAdapter)

        view.addView(imageLayout, 0)

        try {
            ivSlideImage.setOnClickListener {
                // Taps do nothing until the image view holds a drawable and the item has a URL.
                if (ivSlideImage.drawable != null && mListItem.url != null) {
                    // listStrings skips items without a URL, so the start index counts only
                    // earlier items that have one: with URLs [a, null, c], tapping position 2
                    // gives 1, which is "c" in [a, c].
                    ViewUtil.showBigPhotoListFragment(listStrings, mList.subList(0, position).count { it.url != null }, supportFragmentManager, isLuxerTypeImage)
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
            Timber.e("LayoutImageSliderListAdapter - instantiateItem - errMessage: ${e.message}")
        }

        return imageLayout
    }

    /**
     * instantiateItem returns the page view itself as the key, so a page matches its key only when
     * they are equal.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
