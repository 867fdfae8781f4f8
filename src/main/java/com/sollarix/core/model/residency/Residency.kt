/*
 * Defines a Room entity holding one resident's tie to a unit and building, keyed by id and linked
 * to an Account row through accountId. The foreign key cascades both ways, so deleting an Account
 * removes its residencies and changing its id rewrites accountId; the index on accountId backs
 * that link. A secondary constructor copies every field from a ResidentsResponse, turning a
 * service reply into a storable row.
 */
package com.sollarix.core.model.residency

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.ResidentsResponse

/**
 * This model data stores the location and access data of a residence and the connected resident
 */
@Entity(
    indices = [Index(value = ["accountId"])],
    foreignKeys = [
        ForeignKey(
            entity = Account::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("accountId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * dateTo, firstName and lastName are the only nullable columns; every other field must have a
 * value when a row is built.
 */
data class Residency(
    @PrimaryKey val id: Long,
    val accountId: Long,
    val unit: Long,
    val buildingId: Long,
    val unitName: String,
    val dateFrom: String,
    val dateTo: String?,
    val tenant: Boolean,
    val suspended: Boolean,
    val email: String,
    val firstName: String?,
    val lastName: String?
) {
    // @Ignore keeps Room from using this constructor, so Room creates rows only through the
    // primary one.
    @Ignore constructor(residentsResponse: ResidentsResponse) : this(
        id = residentsResponse.id,
        accountId = residentsResponse.accountId,
        unit = residentsResponse.unit,
        buildingId = residentsResponse.buildingId,
        unitName = residentsResponse.unitName,
        dateFrom = residentsResponse.dateFrom,
        dateTo = residentsResponse.dateTo,
        tenant = residentsResponse.tenant,
        suspended = residentsResponse.suspended,
        email = residentsResponse.email,
        firstName = residentsResponse.firstName,
        lastName = residentsResponse.lastName,
    )
}
