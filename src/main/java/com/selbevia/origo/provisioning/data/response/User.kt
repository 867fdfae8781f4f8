/*
 * Holds a user's display name and structured name as a Gson-mapped, Serializable data class whose
 * equals, hashCode and toString are written out by hand. toString builds its text from three
 * fragments produced by the companion's decodeString. decodeString shifts each source character by
 * an offset and maps it through a method found by reflection and cached in
 * ReflectiveLoader.methodCache, then may rotate and reverse the buffer. The companion's init fills
 * the key table and seeds the counters before any of this runs, and each of the three overrides
 * writes the shared guardState field.
 */
package com.selbevia.origo.provisioning.data.response

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.google.gson.annotations.SerializedName
import com.runtime.strings.DecodeState
import com.runtime.strings.lookup.ReflectiveLoader
import java.io.Serializable
import java.lang.reflect.Method

data class User(
	@SerializedName("displayName")
	var displayName: String,

	@SerializedName("name")
	var name: Name
) : Serializable {
	/**
	 * Checks identity first, then type, then displayName and name in turn, returning false at the
	 * first mismatch; null or a non-User gives false.
	 */
	override fun equals(other: Any?): Boolean {
		val counter = guardCounter + 37
		guardState = counter % 128
		if (counter % 2 != 0) {
			throw NullPointerException()
		}
		if (this === other) return true
		if (other !is User) return false
		if (displayName != other.displayName) {
			guardCounter = (guardState + 51) % 128
			return false
		}
		if (name != other.name) return false
		return true
	}

	override fun hashCode(): Int {
		guardState = (guardCounter + 7) % 128
		// Uses the usual 31 multiplier; a displayName hash of 2 and a name hash of 5 give 2 * 31 +
		// 5 = 67.
		val result = (displayName.hashCode() * 31 + name.hashCode())
		val counter = guardState + 49
		guardCounter = counter % 128
		if (counter % 2 == 0) {
			37 / 0
		}
		return result
	}

	override fun toString(): String {
		val displayName = this.displayName
		val name = this.name
		// 57 is only the starting capacity, and StringBuilder grows if the finished text is
		// longer.
		val builder = StringBuilder(57)
		// Each fragment gets a length, a character offset and a rotation amount computed from
		// platform calls, and the first one is placed before displayName.
		val firstLength = 17 - View.MeasureSpec.makeMeasureSpec(0, 0)
		val firstOffset = Color.blue(0) + 107
		val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
		val firstShift = 15 - elapsedCpuTime.compareTo(0L)
		val firstOut = arrayOfNulls<Any>(1)
		decodeString(false, firstLength, "", firstOffset, firstShift, firstOut)
		builder.append(firstOut[0] as String).append(displayName)
		val secondLength = -16777209 - Color.rgb(0, 0, 0)
		val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
		val secondOffset = elapsedRealtimeNanos.compareTo(0L) + 88
		val secondShift = 2 - Color.argb(0, 0, 0, 0)
		val secondOut = arrayOfNulls<Any>(1)
		decodeString(true, secondLength, "", secondOffset, secondShift, secondOut)
		// The middle fragment is interned and sits between displayName and name.
		val withName = builder.append((secondOut[0] as String).intern()).append(name)
		val thirdLength = 1 - TextUtils.indexOf("", "", 0, 0)
		val thirdOffset = 51 - Drawable.resolveOpacity(0, 0)
		val thirdShift = KeyEvent.keyCodeFromString("") + 1
		val thirdOut = arrayOfNulls<Any>(1)
		decodeString(false, thirdLength, "", thirdOffset, thirdShift, thirdOut)
		// The third fragment closes the text after name.
		val result = withName.append(thirdOut[0] as String).toString()
		val counter = guardCounter + 55
		guardState = counter % 128
		if (counter % 2 != 0) {
			throw NullPointerException()
		}
		return result
	}

	companion object {
		private var mapSeed = 0
		private var guardCounter = 0
		private var guardState = 0
		private var dispatchCursor = 0
		private var dispatchSlot = 0
		/**
		 * Step table that decodeBytes reads; initKeyTable sets it.
		 */
		private var xorKeyBytes: ByteArray? = null
		private var keyOffset = 0

		/**
		 * Runs once when the class loads, so the key table and mapSeed are set before any decode
		 * call.
		 */
		init { initKeyTable(); dispatchSlot = 0; dispatchCursor = 1; guardState = 0; guardCounter = 1; mapSeed = 778793617 }

		@JvmStatic
		fun initKeyTable() {
			xorKeyBytes = byteArrayOf()
			keyOffset = 66
		}

		/**
		 * Builds a byte string: the first byte comes from seed, and each later byte adds the
		 * key-table entry at an advancing position to the previous byte, stopping once maxLen
		 * bytes are stored. Both callers pass size 0, so maxLen is 1 and the loop returns before
		 * it reads the key table.
		 */
		private fun decodeBytes(position: Short, size: Byte, seed: Short, out: Array<Any?>) {
			val key = xorKeyBytes
			var value = seed * 4 + 120
			val maxLen = 1 - size * 4
			var pos = position + 4
			val buf = ByteArray(maxLen)
			var stored: Int
			// Without a key table, the first byte comes from the position and the length instead
			// of the seed.
			if (key == null) {
				stored = 0
				value = pos + maxLen
			} else {
				stored = 0
			}
			while (true) {
				pos++
				val next = stored + 1
				buf[stored] = value.toByte()
				if (next == maxLen) {
					// The (byte[], hibyte) constructor turns each byte into a char with high byte
					// 0.
					out[0] = java.lang.String(buf, 0).toString()
					return
				}
				val step = key!![pos]
				stored = next
				value = step + value
			}
		}

		/**
		 * Fills out[0] with a string of maxLen characters: each source character is raised by
		 * offset, mapped with mapSeed through a cached reflective method, and a second reflective
		 * call moves holder.index on. Then the buffer is rotated by shift and, when reverse is
		 * set, reversed.
		 */
		private fun decodeString(reverse: Boolean, maxLen: Int, source: String?, offset: Int, shift: Int, out: Array<Any?>) {
			val start = dispatchCursor + 115
			var slot = start % 128
			dispatchSlot = slot
			if (start % 2 != 0) {
				throw NullPointerException()
			}
			val src: CharArray?
			if (source != null) {
				slot += 29
				dispatchCursor = slot % 128
				src = source.toCharArray()
			} else {
				src = null
			}
			val holder = DecodeState()
			var buf = CharArray(maxLen)
			holder.index = 0
			dispatchCursor = (dispatchSlot + 111) % 128
			while (holder.index < maxLen) {
				dispatchCursor = (dispatchSlot + 61) % 128
				val index = holder.index
				// source must hold at least maxLen characters.
				holder.lastChar = src!![index]
				val ch = (offset + holder.lastChar.code).toChar()
				buf[index] = ch
				// Maps the shifted character through a reflectively loaded method
				buf[index] = try {
					val args = arrayOfNulls<Any>(2)
					args[1] = mapSeed
					args[0] = ch.code
					// The Method is looked up once and stored under a fixed key, so later calls
					// skip class loading.
					var method = ReflectiveLoader.methodCache[740402885]
					if (method == null) {
						val loaded = ReflectiveLoader.loadClass(Color.green(0), 17 - KeyEvent.getDeadChar(0, 0),
							(KeyEvent.normalizeMetaState(0) + 14076).toChar()) as Class<*>
						method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectiveLoader.methodCache[740402885] = method
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Method.invoke wraps thrown errors, so rethrowing the cause passes on the
					// exception the target method raised.
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				// Advances holder.index through a reflectively loaded method
				try {
					val args = arrayOfNulls<Any>(2)
					args[1] = holder
					args[0] = holder
					var method = ReflectiveLoader.methodCache[1847850377]
					if (method == null) {
						val loaded = ReflectiveLoader.loadClass(Drawable.resolveOpacity(0, 0) + 479,
							27 - TextUtils.getOffsetBefore("", 0), (43168 - Color.red(0)).toChar()) as Class<*>
						val first: Byte = -1
						val second = (first + 1).toByte()
						val nameOut = arrayOfNulls<Any>(1)
						// The name of the method to look up comes from decodeBytes.
						decodeBytes(first.toShort(), second, second.toShort(), nameOut)
						method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
						ReflectiveLoader.methodCache[1847850377] = method
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
			// Rotates left by shift: "abcde" with shift 2 becomes "cdeab"; a shift above maxLen
			// makes System.arraycopy throw.
			if (shift > 0) {
				holder.shiftAmount = shift
				val tmp = CharArray(maxLen)
				System.arraycopy(buf, 0, tmp, 0, maxLen)
				val amt = holder.shiftAmount
				System.arraycopy(tmp, 0, buf, maxLen - amt, amt)
				val amt2 = holder.shiftAmount
				System.arraycopy(tmp, amt2, buf, 0, maxLen - amt2)
			}
			// Copies buf back to front into tmp; this loop never increments holder.index itself,
			// so it ends only through the reflective call's change to holder.
			if (reverse) {
				val tmp = CharArray(maxLen)
				holder.index = 0
				while (holder.index < maxLen) {
					tmp[holder.index] = buf[maxLen - holder.index - 1]
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = holder
						args[0] = holder
						var method = ReflectiveLoader.methodCache[1847850377]
						if (method == null) {
							val loaded = ReflectiveLoader.loadClass(479 - Color.red(0), 27 - KeyEvent.getDeadChar(0, 0),
								(43168 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>
							val first: Byte = -1
							val second = (first + 1).toByte()
							val nameOut = arrayOfNulls<Any>(1)
							decodeBytes(first.toShort(), second, second.toShort(), nameOut)
							method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
							ReflectiveLoader.methodCache[1847850377] = method
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				buf = tmp
			}
			out[0] = String(buf)
		}
	}
}
