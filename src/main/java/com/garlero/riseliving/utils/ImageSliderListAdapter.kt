/*
 * Pages a list of image URLs, loading each into slide_image_list with optional blur, and opens a
 * full-size photo list at the tapped position. The inflated root view is both the page and its
 * key, so destroyItem casts the key back to a View and isViewFromObject compares the two objects.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.FragmentManager

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.utils.ViewUtil.Companion.loadImageWithBlur
import com.garlero.riseliving.utils.ViewUtil.Companion.showBigPhotoListFragment

import java.util.ArrayList

class ImageSliderListAdapter(
    private val context: Context,
    private val mList: ArrayList<String>,
    val supportFragmentManager: FragmentManager,
    private val isBlur: Boolean
): BasePagerAdapter() {

     private val inflater: LayoutInflater = LayoutInflater.from(this.context)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return this.mList.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val viewLayout = inflater.inflate(R.layout.slide_image_list, view, false)
        val image = viewLayout.findViewById<ImageView>(R.id.image)
        val imageProgress = viewLayout.findViewById<ProgressBar>(R.id.progressBar)
        val imageUrl = mList[position]
        loadImageWithBlur(imageUrl, image, context, imageProgress, isBlur, true,
            this)
        view.addView(viewLayout, 0)

        try {
            viewLayout.findViewById<ImageView>(R.id.image).setOnClickListener {
                val image: ImageView = viewLayout.findViewById<ImageView>(R.id.image)
                // A tap does nothing until the image has a drawable, so tapping before loading
                // finishes is ignored. The whole URL list is passed with this page's index so the
                // viewer opens on the same image.
                if (image.drawable != null) {
                    showBigPhotoListFragment(mList as ArrayList<String>, position, supportFragmentManager)
                }
            }
        } catch (e: Exception) {

        }
        return viewLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`    }

}
