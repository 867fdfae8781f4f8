package com.garlero.riseliving.ui.staff.packagesList

import android.graphics.Bitmap
import io.reactivex.functions.Consumer

/** Passes each compressed bitmap on to the given function. */
class PackageHomeFragmentOnActivityResultLambda0(private val function: (Bitmap?) -> Unit) : Consumer<Bitmap?> {
    /**
     * Forwards each value, null included, to the wrapped function.
     */
    override fun accept(t: Bitmap?) {
        function(t)
    }
}
