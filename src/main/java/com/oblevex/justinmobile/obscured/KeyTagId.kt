package com.oblevex.justinmobile.obscured

/** The identifier of a tag of a digital key. */
typealias KeyTagId = ByteArrayWrapper
