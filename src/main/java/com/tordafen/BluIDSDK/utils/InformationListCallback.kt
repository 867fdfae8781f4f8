package com.tordafen.BluIDSDK.utils

// No-op default for the information list callback.
object InformationListCallback : (ArrayList<*>) -> Unit {
    /**
     * Discards the list, so pass a real callback to receive results.
     */
    override fun invoke(informationList: ArrayList<*>) {
    }

}
