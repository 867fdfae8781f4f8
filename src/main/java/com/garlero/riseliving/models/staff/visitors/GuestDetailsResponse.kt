/*
 * Reply model that Gson parses and Realm stores, holding flag, code, message and a nested
 * GuestDetailsItem, with explicit getters and setters.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.GuestDetailsItem
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Realm needs model classes to be open so that it can subclass them.
 */
open class GuestDetailsResponse : RealmObject(), Serializable {

    @SerializedName("flag")
    @Expose
    @JvmField var flag: Boolean? = null

    /**
     * As the primary key, code lets Realm hold at most one stored object per value.
     */
    @PrimaryKey
    @SerializedName("code")
    @Expose
    @JvmField var code: Int? = null

    @SerializedName("message")
    @Expose
    @JvmField var message: String? = null

    @SerializedName("results")
    @Expose
    @JvmField var results: GuestDetailsItem? = null


    fun getFlag(): Boolean? {
        return flag
    }

    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    fun getCode(): Int? {
        return code
    }

    fun setCode(code: Int?) {
        this.code = code
    }

    fun getMessage(): String? {
        return message
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun getResults(): GuestDetailsItem? {
        return results
    }

    fun setResults(results: GuestDetailsItem?) {
        this.results = results
    }

}
