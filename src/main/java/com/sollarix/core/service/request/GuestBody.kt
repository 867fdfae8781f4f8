/*
 * Holds guest details; only phone is optional, and every field is public.
 */
package com.sollarix.core.service.request

data class GuestBody(
  val hostResidencyId: Long,
  val firstName: String,
  val lastName: String,
  val phone: String? = null,
  val email: String,
)
