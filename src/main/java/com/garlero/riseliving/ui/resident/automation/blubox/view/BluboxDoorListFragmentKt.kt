/*
 * Declares a file-level log tag constant for the BluBox door views.
 */
@file:JvmName("BluboxDoorListFragmentKt")

package com.garlero.riseliving.ui.resident.automation.blubox.view

const val TAG = "BluboxDoorFragment"
