/*
 * Pairs a stored virtual key with its access options in one Room query result. The key's columns
 * are embedded directly, and Room fills accessOptions with every VirtualKeyAccessOption whose
 * virtualKeyId equals the key's id.
 */
package com.sollarix.core.model.virtualkey

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption

data class VirtualKeyWithAccessOptions(
	@Embedded val virtualKey: VirtualKey

) {
	@Relation(
		parentColumn = "id",
		entityColumn = "virtualKeyId",
	)
	/**
	 * Room sets this after construction, so reading it earlier throws
	 * UninitializedPropertyAccessException, and so does calling equals or hashCode earlier.
	 */
	lateinit var accessOptions: List<VirtualKeyAccessOption>

	// accessOptions is declared outside the constructor, so it is compared explicitly
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as VirtualKeyWithAccessOptions

		if (virtualKey != other.virtualKey) return false
		if (accessOptions != other.accessOptions) return false

		return true
	}

	override fun hashCode(): Int {
		var result = virtualKey.hashCode()
		result = 31 * result + accessOptions.hashCode()
		return result
	}
}
