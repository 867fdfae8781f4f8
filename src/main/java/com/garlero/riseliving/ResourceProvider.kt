/*
 * Resolves string resources through a shared Context, giving null while none is set.
 */
package com.garlero.riseliving

import android.content.Context

object ResourceProvider {

    var context: Context? = null

    fun getString(resId: Int): String? {
        return context?.getString(resId)
    }
}
