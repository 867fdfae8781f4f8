/*
 * Account request body whose fields are all nullable, default to null, and are private, so none
 * has a public getter.
 */
package com.sollarix.core.service.request

data class AccountBody(

    private val onboardingComplete: Boolean? = null,

    private val firstName: String? = null,

    private val lastName: String? = null,

    private val phoneNumber: String? = null,

    private val mfaEnabled: Boolean? = null,

    private val mfaPopup: Boolean? = null
)
