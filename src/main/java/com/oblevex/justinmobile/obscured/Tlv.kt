/*
 * Holds one tag-length-value item: a class, a form, a tag number and the raw value bytes, with the
 * length taken from the value.
 */
package com.oblevex.justinmobile.obscured

internal class Tlv {
    val tlvClass: TagClass
    val contentType: TagForm
    val tagNumber: Long
    val value: ByteArray

    /**
     * Shorthand for the private class and primitive form, which the app-protocol write uses with
     * tag 0.
     */
    internal constructor(tagNumber: Long, value: ByteArray) : this(TagClass.Private, TagForm.Primitive, tagNumber, value)

    constructor(tlvClass: TagClass, contentType: TagForm, tagNumber: Long, value: ByteArray) {
        this.tlvClass = tlvClass
        this.contentType = contentType
        this.tagNumber = tagNumber
        this.value = value
    }

    /**
     * Computed from value on every read rather than stored.
     */
    val valueLength: Int
        get() = value.size
}
