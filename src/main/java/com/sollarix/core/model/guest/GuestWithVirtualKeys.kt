/*
 * Room relation result that pairs one embedded guest with its virtual keys, each loaded with its
 * access options, by matching a key's guestId to the guest's id.
 */
package com.sollarix.core.model.guest

import androidx.room.Embedded
import androidx.room.Relation
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.model.virtualkey.VirtualKeyWithAccessOptions

data class GuestWithVirtualKeys (
        @Embedded
        val guest: Guest
) {
        /**
         * Declared in the body rather than the constructor, so Room sets it after construction;
         * reading it before then throws.
         */
        @Relation(entity = VirtualKey::class, parentColumn = "id", entityColumn = "guestId")
        lateinit var virtualKeys: List<VirtualKeyWithAccessOptions>

        // Equality and hash also cover the related virtual keys, not only the constructor property
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as GuestWithVirtualKeys

                if (guest != other.guest) return false
                if (virtualKeys != other.virtualKeys) return false

                return true
        }

        /**
         * Mixes both hashes with the multiplier 31, so objects that are equal under equals always
         * get the same hash.
         */
        override fun hashCode(): Int {
                var result = guest.hashCode()
                result = 31 * result + virtualKeys.hashCode()
                return result
        }
}
