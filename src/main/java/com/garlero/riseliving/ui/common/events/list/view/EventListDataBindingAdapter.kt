/*
 * Data binding adapters for event list rows. They load a resized event thumbnail from a resource
 * URL, set italic text for past occurrences, and add 15dp compound icons. The left icon is tinted
 * with a given color, and the right icon appears only for RSVP rows, tinted with a fixed attending
 * color.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("eventImage", "onAssetsReloadListener")
fun bindEventImage(
    ivEventProfile: ImageView,
    eventImageUrl: String?,
    onAssetsReloadListener: OnAssetsReloadListener
) {
    // Passes the same 100dp size for width and height, the event thumbnail drawable and the reload
    // listener to the loader.
    ImageLoader.loadResizedImage(ivEventProfile,
        BaseUtil.getResourceUrl(ivEventProfile.context, eventImageUrl),
        ivEventProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        ivEventProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        R.drawable.event_thumbnail,
        null,
        true,
        onAssetsReloadListener)
}


@BindingAdapter("isPastOccurrence")
fun bindTextStyle(textView: TextView, isPastOccurrence: Boolean) {
    // False sets NORMAL explicitly, so a recycled view does not keep italics from a past row.
    textView.setTypeface(null, if (isPastOccurrence) Typeface.ITALIC else Typeface.NORMAL)
}

@BindingAdapter(value = ["targetLeftDrawable", "drawableColor"])
fun TextView.setTextDrawableColor(@DrawableRes targetLeftDrawable: Int, @ColorRes drawableColor: Int) {
    val drawable = ContextCompat.getDrawable(context, targetLeftDrawable)
    // mutate() gives this view its own drawable state, so the tint does not spread to other views
    // using the same resource.
    drawable?.mutate()?.run {
        DrawableCompat.setTint(DrawableCompat.wrap(this), ContextCompat.getColor(context, drawableColor))
        // setCompoundDrawables needs explicit bounds, unlike the intrinsic-bounds variant; here
        // both sides are 15dp.
        setBounds(0,
                  0,
                  context.resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                  context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
        // Sets only the left slot and passes null for top, right and bottom.
        setCompoundDrawables(this, null, null, null)
    }
}

@BindingAdapter(value = ["targetRightDrawable", "isRsvp"])
fun TextView.setTextDrawableColor(@DrawableRes targetRightDrawable: Int, isRsvp: Boolean) {
    // Stays null when not attending, so the call below removes the icon from a recycled row.
    var drawable: Drawable? = null
    if (isRsvp) {
        drawable = ContextCompat.getDrawable(context, targetRightDrawable)
        drawable?.mutate()?.run {
            DrawableCompat.setTint(DrawableCompat.wrap(this), ContextCompat.getColor(context, R.color.attending_icon_color))
            setBounds(0,
                      0,
                      context.resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                      context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
        }
    }
    // Runs for both isRsvp values and passes null for left, top and bottom.
    setCompoundDrawables(null, null, drawable, null)
}
