/*
 * Both identifiers are nullable and default to null, so either or both may be omitted.
 */
package com.sollarix.core.service.request

data class MobileDeviceLogoutBody(
  private val mobileDeviceId: String? = null,
  private val certDeviceId: String? = null,
)
