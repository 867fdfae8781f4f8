/*
 * Pairs an asset type string with an ImageView; both start null.
 */
package com.garlero.riseliving.models.common

import android.widget.ImageView

class AssetsReloadData {
    var assetType: String? = null
    var imageView: ImageView? = null
}
