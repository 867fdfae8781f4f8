/*
 * Passes the compressed bitmap to the fragment's getPackageInfo and stores an image URI for that
 * same bitmap in the fragment's smallUri.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber
import java.io.File

/** Handles the compressed image; falls back to decoding the picked file when no bitmap arrives. */
class PackageHomeFragmentOnImagesPicked1(
    private val file: File,
    private val fragment: PackageHomeFragment,
    private val applicationContext: Context
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // The numbered log tags show which branch ran.
        Timber.d("PackageHomeFragment - onActivityResult - ****5***")
        if (bitmap != null) {
            Timber.d("PackageHomeFragment - onActivityResult - ****6***")
            fragment.getPackageInfo(bitmap)
            fragment.smallUri = ViewUtil.getImageUri(applicationContext, bitmap)
        } else {
            // With no compressed bitmap, the picked file is decoded instead; if that decode also
            // returns null, neither getPackageInfo nor smallUri is touched.
            Timber.d("PackageHomeFragment - onActivityResult - ****7***")
            val fileBitmap = ViewUtil.getFileBitmap(file, true)
            if (fileBitmap != null) {
                fragment.getPackageInfo(fileBitmap)
                fragment.smallUri = ViewUtil.getImageUri(applicationContext, fileBitmap)
            }
        }
    }
}
