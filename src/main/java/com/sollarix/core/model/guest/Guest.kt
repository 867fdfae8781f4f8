/*
 * Room entity storing a guest's name, email, optional phone and the ids of the residency and unit
 * that host them; it can be built directly from a GuestResponse.
 */
package com.sollarix.core.model.guest

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.GuestResponse

@Entity
data class Guest (
        @PrimaryKey
        val id: Long,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String?,
        val hostResidencyId: Long,
        val hostUnitId: Long
) {
        /**
         * Room skips this constructor and uses the primary one; it copies each response field
         * across in order, with phone staying nullable.
         */
        @Ignore
        constructor(guestResponse: GuestResponse): this(guestResponse.id, guestResponse.firstName, guestResponse.lastName, guestResponse.email, guestResponse.phone, guestResponse.hostResidencyId, guestResponse.hostUnitId)
}
