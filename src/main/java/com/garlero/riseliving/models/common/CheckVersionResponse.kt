/*
 * Gson model of a version check reply: a code plus a nested Result. Result carries the Android
 * release version and two flags, one for whether an upgrade is offered and one for whether it is
 * forced. Every value is nullable, so a key missing from the JSON leaves its value null.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckVersionResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    class Result {

        @SerializedName("android_release_version")
        @Expose
        var androidReleaseVersion: String? = null

        @SerializedName("is_android_release_upgradable")
        @Expose
        var isAndroidReleaseUpgradable: Boolean? = null

        @SerializedName("is_android_release_force_upgrade")
        @Expose
        var isAndroidReleaseForceUpgrade: Boolean? = null

    }

}
