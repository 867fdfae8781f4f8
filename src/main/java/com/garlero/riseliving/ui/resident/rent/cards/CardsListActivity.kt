package com.garlero.riseliving.ui.resident.rent.cards

/**
 * The string value is the same as the constant's name.
 */
const val CARD_NAME = "CARD_NAME"
