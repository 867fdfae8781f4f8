/*
 * Only the device id must be supplied; platform and flavor fall back to the two file-private
 * constants below.
 */
package com.sollarix.core.service.request

private const val MOBILE_DEVICE_DEFAULT_PLATFORM_NAME: String = "Android"

private const val MOBILE_DEVICE_DEFAULT_FLAVOR_NAME: String = "SOLLARIX"

data class MobileDeviceRegisterBody(
  private val platform: String = MOBILE_DEVICE_DEFAULT_PLATFORM_NAME,

  private val mobileDeviceId: String,

  private val flavor: String = MOBILE_DEVICE_DEFAULT_FLAVOR_NAME,
)
