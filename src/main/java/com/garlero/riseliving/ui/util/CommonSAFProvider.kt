/*
 * Registers a document picker on the given activity. A picked Uri is handled in a coroutine on the
 * activity's lifecycle scope; a cancelled pick arrives as null and does nothing.
 */
package com.garlero.riseliving.ui.util

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.base.BaseActivity
import kotlinx.coroutines.launch

class CommonSAFProvider(val activity: BaseActivity) {

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this provider has
     * to be constructed early, such as during activity initialization or onCreate.
     */
    private val getContent =
        activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            // Handle the returned Uri
            if (uri != null) {
                activity.lifecycleScope.launch {
                    val document = Document()
                    val fileName: String? = getFileName(uri, activity)
                }
            }
        }
}
