/*
 * Holds one contact person as a Realm-stored object that Gson fills from JSON. Each field's JSON
 * key comes from its SerializedName, and id is the Realm primary key. Equality and hashing depend
 * only on id. Two read-only properties build initials and a display name from the first and last
 * names.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.AssociatedProperty
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class UserContact : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("staff_roles")
    @Expose
    var staffRole: StaffRolesId? = null

    @SerializedName("resident_role")
    @Expose
    var residentRole: ResidentRoleId? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = false

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = false

    @SerializedName("available_for_chat")
    @Expose
    var availableForChat : Boolean? = null

    @SerializedName("available_for_group_chat")
    @Expose
    var availableForGroupChat : Boolean? = null

    @SerializedName("unit")
    @Expose
    var unit : ResidentUnitModel? = null

    @SerializedName("associated_properties")
    @Expose
    var associatedProperties : RealmList<AssociatedProperty>? = null



    /**
     * This field and the next two carry no SerializedName or Expose annotations, so they are not
     * mapped to JSON keys.
     */
    var isSelected : Boolean = false

    var viewType: Int = 0


    var showLoading: Boolean = false

    override fun equals(other: Any?): Boolean {
        // A null other or a null own id gives false, so a contact without an id never equals
        // anything, not even itself.
        return if (other != null && id != null) {
            this.id == (other as UserContact).id
        } else false
    }

    override fun hashCode(): Int {
        // Equal contacts share the same non-null id, so this stays consistent with equals; every
        // contact without an id hashes to 3.
        return if (id != null) {
            21 + id.hashCode()
        } else {
            3
        }
    }

    val symbolName: String
        get() {
            var profileSymbolName = ""
            profileSymbolName += this.firstname?.take(1).orEmpty()
            // The emptiness check means a null lastname adds nothing. For example, Ann and Lee
            // give AL, and a missing firstname with Lee gives L.
            profileSymbolName += if (this.lastname?.isNotEmpty() == true) this.lastname?.take(1) else ""
            return profileSymbolName
        }


    val userDisplayName: String
        get() {
            var displayName = ""
            displayName += this.firstname.orEmpty()
            // The space is added only for a non-empty lastname, so Ann alone gives Ann with no
            // trailing space, while a null firstname with Lee gives " Lee".
            displayName += if (this.lastname?.isNotEmpty() == true) " ${this.lastname!!}" else ""
            return displayName
        }
}
