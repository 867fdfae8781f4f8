/*
 * Hides the progress indicator when image compression fails, and logs the error without changing
 * anything else.
 */
package com.garlero.riseliving.ui.staff.packagesList

import timber.log.Timber

/** Handles a failed image compression. */
class PackageHomeFragmentOnImagesPicked2(private val fragment: PackageHomeFragment) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        fragment.hideProgress()
        Timber.d("PackageHomeFragment - ImageCompressionErr - throwable : $e")
    }
}
