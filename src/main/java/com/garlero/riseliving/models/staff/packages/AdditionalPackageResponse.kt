/*
 * Maps the JSON envelope of a package list call: an err value, a message, a count and a results
 * array of AdditionalPackageItem. Any key missing from the response leaves its field null, not
 * empty or zero. It is not a RealmObject, so only the items it carries can be stored.
 */
package com.garlero.riseliving.models.staff.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class AdditionalPackageResponse {

    @Expose
    @SerializedName("err")
    @JvmField var err: String? = null
    fun getErr(): String? {
        return err
    }
    fun setErr(err: String?) {
        this.err = err
    }

    @Expose
    @SerializedName("message")
    @JvmField var message: String? = null
    fun getMessage(): String? {
        return message
    }
    fun setMessage(message: String?) {
        this.message = message
    }

    /**
     * Read from the count key on its own, so nothing here ties its value to the size of results.
     */
    @Expose
    @SerializedName("count")
    @JvmField var listCount: Int? = null
    fun getListCount(): Int? {
        return listCount
    }
    fun setListCount(listCount: Int?) {
        this.listCount = listCount
    }

    @Expose
    @SerializedName("results")
    @JvmField var results: ArrayList<AdditionalPackageItem>? = null
    fun getResults(): ArrayList<AdditionalPackageItem>? {
        return results
    }

    fun setResults(mResults: ArrayList<AdditionalPackageItem>?) {
        this.results = mResults
    }

    @JvmField var errorMessage: String? = null
    fun getErrorMessage(): String? {
        return errorMessage
    }
    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
    }
}
