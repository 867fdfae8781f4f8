/*
 * Hands out one Gson instance, built once, for the whole app.
 */
package com.garlero.riseliving.utils

import com.google.gson.Gson

object GsonUtilities {
    private val gson = Gson()

    fun getGson(): Gson = gson
}
