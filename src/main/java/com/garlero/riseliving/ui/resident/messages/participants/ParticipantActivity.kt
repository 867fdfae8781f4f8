package com.garlero.riseliving.ui.resident.messages.participants

/**
 * Intent extra keys; the sender and the receiver must use these same strings.
 */
const val IS_NEW_CHAT = "isNewChat"
const val NAME_CHAT = "name_chat"
const val CONTACTS_TYPE = "contacts_type"
const val DESCRIPTION_CHAT = "description_chat"
