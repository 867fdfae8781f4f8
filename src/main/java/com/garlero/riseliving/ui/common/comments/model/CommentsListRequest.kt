/*
 * Parameters for fetching a comment list: a page number that defaults to 0, plus service and
 * content ids.
 */
package com.garlero.riseliving.ui.common.comments.model

class CommentsListRequest {
    var pageNumber: Int = 0
    var serviceId: String? = null
    var contentId: String? = null
}
