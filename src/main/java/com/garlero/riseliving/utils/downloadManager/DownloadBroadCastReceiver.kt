/*
 * Turns download-result broadcasts into user feedback: a long toast showing MESSAGE when it is
 * present, and the IS_DOWNLOAD_SUCCESS flag posted to an optional view model.
 */
package com.garlero.riseliving.utils.downloadManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel

class DownloadBroadCastReceiver(
    private val downloadCompleteViewModel: DownloadCompleteViewModel? = null
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getStringExtra("MESSAGE")?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        downloadCompleteViewModel?.apply {
            // A null intent or a missing extra posts false. postValue lets this run off the main
            // thread.
            mutableDownLoadComplete.postValue( intent?.getBooleanExtra("IS_DOWNLOAD_SUCCESS", false) == true )
        }
    }
}
