/*
 * Request codes and an intent extra key shared by the forms screens.
 */
@file:JvmName("FormsListActivityKt")

package com.garlero.riseliving.ui.resident.forms

const val CHANGE_FORM_ACTION = 2

const val SUBMIT_FORM_ACTION = 1

const val IS_SUBMIT_FORM = "is_submit_form"
