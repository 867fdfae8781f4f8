/*
 * Handles the storage permission request result: if granted, the news feed images load; otherwise
 * a denied alert shows while the fragment has a context. A missing key counts as denied, since
 * null is not true.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.utils.Utils

class NewsFeedDetailStoragePermissionCallback(private val fragment: NewsFeedDetailFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result[fragment.storagePermission] == true) {
            fragment.getNewsFeedImages()
        }
        else {
            fragment.context?.let {
                Utils.showPermissionDeniedAlertBox(it, Utils.getStoragePermissionName(it))
            }
        }
    }

}
