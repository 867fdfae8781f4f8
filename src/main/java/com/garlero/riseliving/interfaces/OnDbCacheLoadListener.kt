/*
 * A generic callback that receives a nullable java.util.ArrayList, so implementers must handle
 * null.
 */
package com.garlero.riseliving.interfaces

import java.util.ArrayList

interface OnDbCacheLoadListener<T> {

    fun onResponse(response: ArrayList<T>?)
}
