/*
 * Gson-mapped, Realm-stored user record keyed by id; two computed getters derive display text from
 * the nullable names.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class AddedBy: RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstName: String? = null

    @SerializedName("lastname")
    @Expose
    var lastName: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * Initials: "Ann" and "Lee" give "AL", a null last name gives "A", and both null give an empty
     * string.
     */
    val symbolName: String
        get() = "${firstName?.take(1).orEmpty()}${if (lastName.isNullOrEmpty()) "" else "${lastName?.take(1)}"}"


    /**
     * Gives "Ann Lee", or just "Ann" with no trailing space when the last name is null or empty.
     */
    val userDisplayName get() = "${firstName.orEmpty()}${if (lastName.isNullOrEmpty()) "" else " $lastName"}"

}
