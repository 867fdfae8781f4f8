/*
 * Both callbacks have empty default bodies, so implementers override only the outcomes they need.
 */
package com.garlero.riseliving.ui.base.interfaces

interface PermissionCallBack {
    fun onPermissionGranted(){}
    fun onPermissionDenied(isNeverAskAgain: Boolean){}
}
