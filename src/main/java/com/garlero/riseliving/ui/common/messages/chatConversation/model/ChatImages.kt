/*
 * Holds an image URL and whether it is remote; remote is the default.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

open class ChatImages(var isRemoteUrl: Boolean = true, var imageUrl: String = "")
