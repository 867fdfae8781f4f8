/*
 * Device fields to update; each one is optional and defaults to null.
 */
package com.sollarix.core.service.request

data class DeviceBody(private val favorite: Boolean? = null, private val name: String? = null, private val icon: String? = null)
