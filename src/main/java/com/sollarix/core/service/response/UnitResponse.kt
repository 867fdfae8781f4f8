/*
 * Holds a unit's id, building, name and a hubs list, which may be null.
 */
package com.sollarix.core.service.response

data class UnitResponse(
  val id: Long,
  val building: Long,
  val name: String,
  val hubs: List<HubResponse>?
)
