/*
 * Serializable holder for one contact row's display fields, selection state and view type.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import java.io.Serializable

class Participant(
    var user: String,
    var letter: String,
    var isSelected: Boolean,
    var avatar: String,
    var id: String,
    var symbols: String,
    var viewType: Int
) : Serializable
