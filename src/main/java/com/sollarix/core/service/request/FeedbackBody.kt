/*
 * Pairs required text with a type string that defaults to the file-private constant below.
 */
package com.sollarix.core.service.request

private const val FEEDBACK_BODY_DEFAULT_TYPE: String = "feedback"

data class FeedbackBody(
  private val type: String = FEEDBACK_BODY_DEFAULT_TYPE,
  private val text: String,
)
