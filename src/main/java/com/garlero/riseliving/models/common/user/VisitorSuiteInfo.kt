/*
 * Models a visitor suite whose identity is its id alone.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class VisitorSuiteInfo : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var suiteName: String? = null

    /**
     * Names are ignored, so suites with the same id are equal, and two null ids are equal too.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass && id == (other as VisitorSuiteInfo).id
    }

    /**
     * Matches equals, and a null id hashes to 21.
     */
    override fun hashCode(): Int {
        return 21 + (this.id?.hashCode() ?: 0)
    }
}
