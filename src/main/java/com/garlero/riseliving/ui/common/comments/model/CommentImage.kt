/*
 * Plain holder for one attachment's URL, with flags for a remote source and for a document.
 */
package com.garlero.riseliving.ui.common.comments.model

open class CommentImage(
    var isRemoteUrl: Boolean = true,
    var imageUrl: String = "",
    var isDocument: Boolean = false
)
