package com.garlero.riseliving.models.common

/**
 * The number of entries a paged list holds in all.
 */
data class TotalEntryCount(val totalCount: Int)
