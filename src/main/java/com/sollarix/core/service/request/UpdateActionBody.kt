/*
 * Holds a single required Float value, readable as a public property.
 */
package com.sollarix.core.service.request

data class UpdateActionBody(val value: Float)
