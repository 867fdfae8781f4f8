/*
 * Bundles five required fields; none has a default, so every caller must pass all five.
 */
package com.sollarix.core.service.request

data class FeatureTypeTriggerBody(
  private val routine: Long,
  private val featureTypeCategory: String,
  private val value: Float,
  private val condition: Boolean,
  private val operator: String,
)
