/*
 * Holds the latest download result posted by the broadcast receiver, where true means success.
 */
package com.garlero.riseliving.utils.downloadManager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DownloadCompleteViewModel : ViewModel() {
    var mutableDownLoadComplete: MutableLiveData<Boolean> = MutableLiveData()
}
