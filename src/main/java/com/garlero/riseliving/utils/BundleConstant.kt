package com.garlero.riseliving.utils

/**
 * Bundle keys and request codes of the screens opened with a bundle.
 */
object BundleConstant {
    const val ITEM = "item"
    const val REQUEST_CODE = 3001
}
