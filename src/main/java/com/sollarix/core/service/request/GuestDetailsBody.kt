package com.sollarix.core.service.request

/**
 * A guest's contact details; phone may be left out.
 */
data class GuestDetailsBody(
  val firstName: String,
  val lastName: String,
  val email: String,
  val phone: String? = null
)
