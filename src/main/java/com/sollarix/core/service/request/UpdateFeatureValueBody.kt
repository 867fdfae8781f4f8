/*
 * Holds a single Float value as the body of a feature update request.
 */
package com.sollarix.core.service.request

data class UpdateFeatureValueBody(val value: Float)
