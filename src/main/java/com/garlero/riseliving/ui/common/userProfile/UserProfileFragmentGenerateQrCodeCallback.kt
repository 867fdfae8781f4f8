/*
 * Casts the incoming value to Bitmap, which throws for any other type. When the value is non-null,
 * it shows the bitmap in the given ImageView and then flushes the fragment's pending data bindings
 * so the image appears at once.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.graphics.Bitmap
import android.widget.ImageView

@Suppress("ComplexCondition")
internal class UserProfileFragmentGenerateQrCodeCallback(private val imageView: ImageView, private val userProfileFragment: UserProfileFragment) : Function1<Any?, Unit> {
    override fun invoke(bitmap: Any?) {
        with(bitmap as Bitmap?) {
            this?.let {
                imageView.setImageBitmap(this)
                userProfileFragment.binding.executePendingBindings()
            }
        }
    }
}
