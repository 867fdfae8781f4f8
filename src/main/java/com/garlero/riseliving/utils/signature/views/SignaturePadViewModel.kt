/*
 * Holds signature pad state that outlives configuration changes: an observable flag, a Bundle and
 * an optional Bitmap.
 */
package com.garlero.riseliving.utils.signature.views

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SignaturePadViewModel: ViewModel() {
    var restoreState: MutableLiveData<Boolean> = MutableLiveData()

    var savedStateBundle: Bundle = Bundle()
    var savedBitmap: Bitmap? = null
}
