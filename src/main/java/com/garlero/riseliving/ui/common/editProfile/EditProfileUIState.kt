/*
 * Holds the edit-profile form values, each defaulting to empty, and per-field enable flags that
 * default to true.
 */
package com.garlero.riseliving.ui.common.editProfile

data class EditProfileUIState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",

    val enableFirstName: Boolean = true,
    val enableLastName: Boolean = true,
    val enableEmail: Boolean = true,
    val enablePhoneNumber: Boolean = true
)
