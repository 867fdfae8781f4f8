/*
 * Holds one optional nullable flag, which defaults to null when omitted.
 */
package com.sollarix.core.service.request

data class FeatureBody(private val isLight: Boolean? = null)
