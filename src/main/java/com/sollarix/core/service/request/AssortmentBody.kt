/*
 * Tree of ordered id lists: each node names an entity type, an optional parent, and optional child
 * nodes.
 */
package com.sollarix.core.service.request

data class AssortmentBody(
  private val parentId: String? = null,
  private val parentType: String? = null,
  private val entityType: String,
  private val sortedIds: List<String>,
  private val children: List<AssortmentBody>? = null
)
