/*
 * Pairs a service status with its reason, both kept as plain non-null strings.
 */
package com.sollarix.core.service.response

data class SoSecureServiceAvailabilityResponse(val serviceStatus: String, val statusReason: String)
