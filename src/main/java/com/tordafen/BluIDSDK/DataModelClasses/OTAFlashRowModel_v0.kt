/*
 * Mutable data holder with no logic; every field starts zero, false, null or empty until callers
 * assign it.
 */
package com.tordafen.BluIDSDK.DataModelClasses

class OTAFlashRowModel_v0 {

    public var mArrayId: Int = 0
    public var mRowNo: String? = null
    public var mRowEnd: Boolean = false
    public var mDataLength: Int = 0
    public var mRowCheckSum: Int = 0
    public var mData: ByteArray = ByteArray(0)
}
