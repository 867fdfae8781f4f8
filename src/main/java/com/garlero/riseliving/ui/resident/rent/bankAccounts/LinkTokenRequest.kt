/*
 * Request body whose package name Gson writes as the JSON field android_package_name.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.google.gson.annotations.SerializedName

data class LinkTokenRequest(

    @SerializedName("android_package_name")
    val packageName: String
)
