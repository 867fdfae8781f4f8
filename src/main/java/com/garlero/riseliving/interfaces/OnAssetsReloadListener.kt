/*
 * A single callback that receives a Boolean flag named for refresh-token success.
 */
package com.garlero.riseliving.interfaces

interface OnAssetsReloadListener {
    fun onSuccessListener(isRefreshTokenSuccess: Boolean)
}
