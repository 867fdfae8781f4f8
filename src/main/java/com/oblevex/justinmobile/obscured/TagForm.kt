package com.oblevex.justinmobile.obscured

/**
 * Form of a BER-TLV tag, bit 5 of its first byte: a plain value or nested TLVs.
 */
enum class TagForm(val value: Int) {
    Primitive(0),
    Constructed(1),
}
