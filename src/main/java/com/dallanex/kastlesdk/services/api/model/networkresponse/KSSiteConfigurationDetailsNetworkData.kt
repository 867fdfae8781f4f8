/*
 * Holds one site configuration record that Gson maps from JSON and Room stores as a row of
 * site_configuration_details. The four key fields carry explicit JSON names, and equality depends
 * on the key identifier alone.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

@Entity(tableName = "site_configuration_details")
@Keep
class KSSiteConfigurationDetailsNetworkData {
  @SerializedName("DallanexKey")
  @Expose
  var dallanexKey: String? = null

  @SerializedName("DallanexKeyIdentifier")
  @Expose
  var dallanexKeyIdentifier: String? = null

  /**
   * Room primary key; unlike the other fields, it has no JSON annotations.
   */
  @PrimaryKey
  var id: Int? = null

  @SerializedName("PublicKey")
  @Expose
  var publicKey: String? = null

  @SerializedName("PublicKeyIdentifier")
  @Expose
  var publicKeyIdentifier: String? = null

  @Expose
  var cardHolderId: String? = null

  /**
   * Equality and hash use only dallanexKeyIdentifier, so two rows with different id or key values
   * compare equal when the identifiers match.
   */
  override fun equals(other: Any?): Boolean {
    if (other is KSSiteConfigurationDetailsNetworkData) {
      return other.dallanexKeyIdentifier == this.dallanexKeyIdentifier
    }
    return false
  }

  override fun hashCode(): Int {
    // Objects.hash over one value gives 31 plus its hash, or 31 for a null identifier, which
    // matches equals treating two null identifiers as equal.
    return Objects.hash(dallanexKeyIdentifier)
  }
}
