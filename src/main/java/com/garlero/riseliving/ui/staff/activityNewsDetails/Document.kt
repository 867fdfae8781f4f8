/*
 * Serializable record of one attached document, with every field nullable.
 */
package com.garlero.riseliving.ui.staff.activityNewsDetails

import java.io.Serializable

class Document(
    val id: String?,
    val title: String?,
    val url: String?,
    val status: Boolean?,
    val extension: String?,
) : Serializable
