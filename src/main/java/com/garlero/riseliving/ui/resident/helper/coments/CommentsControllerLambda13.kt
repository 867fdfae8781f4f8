/*
 * A click listener that passes the carousel holder's absoluteAdapterPosition to the adapter's
 * click listener. There is one branch, so every classId behaves the same, and nothing happens if
 * the listener is null.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.view.View
import com.garlero.riseliving.ui.common.carousel.view.adapter.ImageCarouselAdapter

class CommentsControllerLambda13(
    private val firstCapture: Any,
    private val secondCapture: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            else -> {
                val adapter =
                    firstCapture as ImageCarouselAdapter
                val holder = secondCapture as ImageCarouselAdapter.ViewHolder
                adapter.clickListener?.onItemClick(holder.absoluteAdapterPosition)
            }
        }
    }
}
