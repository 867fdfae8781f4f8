/*
 * Carries one required pin code, held as a string rather than a number.
 */
package com.sollarix.core.service.request

data class DoorCodeDetailUpdateBody(
  private val pinCode: String
)
