package com.garlero.riseliving.ui.common.messages.chatConversation.views

/**
 * Changing any of these strings breaks every reader still using the old value.
 */
const val SYMBOL_NAME = "symbolName"

const val CHAT_ICON = "chatIcon"
const val CHAT_TITLE = "chatTitle"
const val VIEW_GROUP_DETAILS = 1
const val IS_FROM_LIST_SCREEN = "isFromListScreen"
const val IS_GROUP_DETAILS_UPDATE = "isGroupDetailsUpdate"
