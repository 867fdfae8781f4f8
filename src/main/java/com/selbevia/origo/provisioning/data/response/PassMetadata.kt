/*
 * Holds a pass's branding and contact details as eleven string properties that Gson fills by their
 * serialized JSON names, and gives value equality, hashing and a text form over all of them.
 * toString puts a decoded label before each property and a decoded closing text after the last.
 * Those labels come from two companion decoders, decodeSegment and decodeChunks, which read static
 * tables and call helper methods found by reflection. Each lookup goes through
 * ReflectiveLoader.methodCache under a fixed integer key, so only the first call for a key loads a
 * class and builds a method name with unpackBytes, and later calls reuse the cached Method.
 */
package com.selbevia.origo.provisioning.data.response

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.dalvenor.runtime.DecodeState
import com.dalvenor.runtime.DecodeCursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Each property is a mutable, non-null String, and Serializable lets instances travel through Java
 * serialization; changing a property after an instance is used as a hash key changes its hashCode.
 */
data class PassMetadata(

    @SerializedName("backgroundColor")
    var backgroundColor: String,

    @SerializedName("backgroundImageId")
    var backgroundImageId: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("emailAddress")
    var emailAddress: String,

    @SerializedName("fontColor")
    var fontColor: String,

    @SerializedName("iconId")
    var iconId: String,

    @SerializedName("logoId")
    var logoId: String,

    @SerializedName("privacyPolicyUrl")
    var privacyPolicyUrl: String,

    @SerializedName("supportPhoneNumber")
    var supportPhoneNumber: String,

    @SerializedName("termsOfServiceUrl")
    var termsOfServiceUrl: String,

    @SerializedName("websiteUrl")
    var websiteUrl: String

) : Serializable {

    /**
     * Two instances are equal when each of the eleven properties is equal by String equality; the
     * checks run in declaration order and stop at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference returns true without comparing any property.
        if (this === other) return true
        // Rejects null and any other type, and smart-casts other so its properties can be read
        // below.
        if (other !is PassMetadata) return false

        if (backgroundColor != other.backgroundColor) return false
        if (backgroundImageId != other.backgroundImageId) return false
        if (description != other.description) return false
        if (emailAddress != other.emailAddress) return false
        if (fontColor != other.fontColor) return false
        if (iconId != other.iconId) return false
        if (logoId != other.logoId) return false
        if (privacyPolicyUrl != other.privacyPolicyUrl) return false
        if (supportPhoneNumber != other.supportPhoneNumber) return false
        if (termsOfServiceUrl != other.termsOfServiceUrl) return false
        if (websiteUrl != other.websiteUrl) return false

        return true
    }

    /**
     * Combines the eleven property hashes in the same order that equals compares them, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        // Each step multiplies the running value by 31 before adding the next hash, and Int
        // overflow wraps; for example, hashes 1 and 2 give 31 * 1 + 2 = 33 after this line.
        result = 31 * result + backgroundImageId.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + emailAddress.hashCode()
        result = 31 * result + fontColor.hashCode()
        result = 31 * result + iconId.hashCode()
        result = 31 * result + logoId.hashCode()
        result = 31 * result + privacyPolicyUrl.hashCode()
        result = 31 * result + supportPhoneNumber.hashCode()
        result = 31 * result + termsOfServiceUrl.hashCode()
        result = 31 * result + websiteUrl.hashCode()
        return result
    }

    /**
     * Alternates a decoded label with each property value in declaration order and ends with a
     * decoded closing text; each label comes from passing a one-element array that a decoder fills
     * with a String.
     */
    override fun toString(): String {
        // The capacity of 358 only presizes the buffer, and the builder grows if labels and values
        // are longer.
        val builder = StringBuilder(358)

        // The decoder writes its result into index 0 of this array rather than returning it.
        val backgroundColorLabel = arrayOfNulls<Any>(1)
        // The six arguments are built from platform calls combined with constant offsets, and they
        // are passed as salt, shift, start, lengthCode, mask and the output array.
        decodeSegment(
            TextUtils.indexOf("", "") + 479232493,
            (AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toShort(),
            AndroidCharacter.getMirror('0').code + 1676367936,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 93,
            View.MeasureSpec.getMode(0).toByte(),
            backgroundColorLabel
        )
        // intern returns the pooled instance of the decoded label, and the appended text is the
        // same with or without it.
        builder.append((backgroundColorLabel[0] as String).intern())
        builder.append(backgroundColor)

        val backgroundImageIdLabel = arrayOfNulls<Any>(1)
        // This label comes from decodeChunks, which decodes the given text in char pairs and keeps
        // the first count chars.
        decodeChunks("", ExpandableListView.getPackedPositionChild(0L) + 21, backgroundImageIdLabel)
        builder.append((backgroundImageIdLabel[0] as String).intern())
        builder.append(backgroundImageId)

        val descriptionLabel = arrayOfNulls<Any>(1)
        decodeSegment(
            479232457 - Color.alpha(0),
            Color.argb(0, 0, 0, 0).toShort(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1676368012,
            -108 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
            descriptionLabel
        )
        builder.append((descriptionLabel[0] as String).intern())
        builder.append(description)

        val emailAddressLabel = arrayOfNulls<Any>(1)
        decodeSegment(
            Gravity.getAbsoluteGravity(0, 0) + 479232457,
            (ViewConfiguration.getTapTimeout() shr 16).toShort(),
            1676368025 - TextUtils.indexOf("", "", 0),
            -107 - KeyEvent.keyCodeFromString(""),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
            emailAddressLabel
        )
        builder.append((emailAddressLabel[0] as String).intern())
        builder.append(emailAddress)

        val fontColorLabel = arrayOfNulls<Any>(1)
        decodeSegment(
            479232458 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (ViewConfiguration.getTapTimeout() shr 16).toShort(),
            1676368038 - KeyEvent.getModifierMetaStateMask().toByte(),
            -109 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
            fontColorLabel
        )
        builder.append((fontColorLabel[0] as String).intern())
        builder.append(fontColor)

        val iconIdLabel = arrayOfNulls<Any>(1)
        decodeSegment(
            479232457 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            TextUtils.indexOf("", "", 0).toShort(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1676368050,
            -112 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            KeyEvent.normalizeMetaState(0).toByte(),
            iconIdLabel
        )
        builder.append((iconIdLabel[0] as String).intern())
        builder.append(iconId)

        val logoIdLabel = arrayOfNulls<Any>(1)
        decodeChunks("", 9 - Drawable.resolveOpacity(0, 0), logoIdLabel)
        // This label is appended without intern, and the resulting text is the same either way.
        builder.append(logoIdLabel[0] as String).append(logoId)

        val privacyPolicyUrlLabel = arrayOfNulls<Any>(1)
        decodeSegment(
            479232457 - TextUtils.indexOf("", "", 0),
            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1676368058,
            TextUtils.indexOf("", '0') - 102,
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toByte(),
            privacyPolicyUrlLabel
        )
        builder.append(privacyPolicyUrlLabel[0] as String).append(privacyPolicyUrl)

        val supportPhoneNumberLabel = arrayOfNulls<Any>(1)
        decodeChunks("", 20 - TextUtils.lastIndexOf("", '0', 0, 0), supportPhoneNumberLabel)
        builder.append((supportPhoneNumberLabel[0] as String).intern()).append(supportPhoneNumber)

        val termsOfServiceUrlLabel = arrayOfNulls<Any>(1)
        decodeSegment(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 479232457,
            (TextUtils.indexOf("", '0', 0, 0) + 1).toShort(),
            1676368076 - View.resolveSizeAndState(0, 0, 0),
            -102 - TextUtils.indexOf("", "", 0, 0),
            TextUtils.getOffsetAfter("", 0).toByte(),
            termsOfServiceUrlLabel
        )
        builder.append((termsOfServiceUrlLabel[0] as String).intern()).append(termsOfServiceUrl)

        val websiteUrlLabel = arrayOfNulls<Any>(1)
        decodeSegment(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 479232457,
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
            1676368096 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            -109 - TextUtils.getOffsetAfter("", 0),
            (MotionEvent.axisFromString("") + 1).toByte(),
            websiteUrlLabel
        )
        builder.append((websiteUrlLabel[0] as String).intern()).append(websiteUrl)

        // A last decoded segment follows websiteUrl, so the result closes after the final value.
        val closing = arrayOfNulls<Any>(1)
        decodeSegment(
            AndroidCharacter.getMirror('0').code + 479232406,
            (ViewConfiguration.getTouchSlop() shr 8).toShort(),
            TextUtils.indexOf("", "", 0) + 1676368107,
            -122 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
            closing
        )
        // The cast needs the decoder to have stored a String; any other value makes this line
        // throw ClassCastException.
        builder.append(closing[0] as String)
        return builder.toString()
    }

    /**
     * All decoding state lives here and is shared by every PassMetadata instance, so the decoders
     * read the same static fields.
     */
    companion object {

        // 0x81efa1212e1664d6 as a signed long
        private const val SCRAMBLE_MASK = -0x7e105eded1e99b2aL

        /**
         * Byte table read by unpackBytes; its element 0 minus one also gives the stride and skew
         * used each time a reflective method name is built.
         */
        private var decodeTableBytes: ByteArray? = null
        /**
         * Masked with 0x1e to give the salt for one of the reflective name lookups in
         * decodeSegment.
         */
        private var decodeMask: Int = 0
        /**
         * Short table that decodeSegment reads when decodeBytes is null.
         */
        private var decodeTableShorts: ShortArray? = null
        /**
         * Byte table that decodeSegment reads; each element is XORed with SCRAMBLE_MASK before
         * use.
         */
        private var decodeBytes: ByteArray? = null
        /**
         * decodeKey, decodeOffset and decodeSeed are stored as they are, and they are XORed with
         * SCRAMBLE_MASK or passed to a reflective helper where they are used.
         */
        private var decodeKey: Int = 773219500
        private var decodeOffset: Int = -1308441786
        private var decodeSeed: Int = -847701323
        /**
         * teaKey0 and teaKey1 are used when the second char of a pair is updated in decodeChunks,
         * and teaKey2 and teaKey3 when the first char is updated.
         */
        private var teaKey0: Char = '\u88b5'
        private var teaKey1: Char = '\u8935'
        private var teaKey2: Char = '\u1870'
        private var teaKey3: Char = '\u3e60'

        /**
         * Runs once when the companion is first used; it sets decodeTableBytes, decodeMask and
         * decodeBytes before any decoder in this object can run.
         */
        init {
            initTables()
            decodeBytes = ByteArray(0)
        }

        // Builds a reflective method name from the byte table
        private fun unpackBytes(salt: Byte, stride: Short, skew: Short, out: Array<Any?>) {
            // Reading starts at skew * 2 + 4 in the table, and each later byte is the previous
            // output byte minus the next table byte.
            var start = skew * 2 + 4
            // The output length is 1 - stride * 3, so stride must be zero or negative; for
            // example, stride -2 gives 7 bytes.
            val j = stride * 3
            val table = decodeTableBytes
            // The first output byte is 122 - salt, so salt 55 gives 67.
            var counter = 122 - salt
            val result = ByteArray(1 - j)
            val k = 0 - j
            var decoded: Int
            // When the table is null, the counter and start position are adjusted first; decoding
            // begins at output index 0 in both branches.
            if (table == null) {
                counter += -start
                start++
                decoded = 0
            } else {
                decoded = 0
            }
            while (true) {
                result[decoded] = counter.toByte()
                // k is -stride * 3, the last index of the array, so the loop writes indices 0
                // through k and then stops; stride 0 yields a single byte.
                if (decoded == k) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so each
                    // byte becomes exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                decoded++
                counter += -table!![start]
                start++
            }
        }

        // Decrypts pairs of chars with a 16-round TEA-style cipher
        private fun decodeChunks(text: String, count: Int, out: Array<Any?>) {
            // Works on pairs: the two chars of each pair are the halves that each round updates in
            // turn, and the decoded pair is written back at the position it was read from.
            val chars = text.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val state = CharArray(2)
            // Pairs are read at position and position + 1, so the text length must be even for
            // this loop to stay in bounds.
            while (cursor.position < chars.size) {
                state[0] = chars[cursor.position]
                state[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so after the
                // last round it is 58224 - 16 * 40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = state[1]
                    val left = state[0]
                    // leftMix combines the first char with the round sum and with its own value
                    // shifted left by four plus a key-derived char; it goes with the right-shifted
                    // first char and teaKey1 to a reflective helper that returns the new second
                    // char.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (teaKey0.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val keyHigh = teaKey1
                    // The helper Method is cached under key 759755869; on a miss the class is
                    // loaded, its name is built by unpackBytes with salt 55, and the Method is
                    // stored so later rounds skip the lookup.
                    val cache = ReflectiveLoader.methodCache
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyHigh.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        var method = cache[759755869]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectiveLoader.loadClass(
                                873 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                19 - TextUtils.getOffsetBefore("", 0),
                                (android.os.Process.myTid() shr 22).toChar()
                            ) as Class<*>
                            val nameSalt = (decodeTableBytes!![0] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackBytes(55, nameSalt.toShort(), nameSalt.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            cache.put(759755869, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown inside the helper, so the cause is
                        // rethrown when present, and otherwise the caught Throwable itself.
                        throw e.cause ?: e
                    }
                    // The second char is updated before the first, and the update of the first
                    // uses this new value, so the two steps must stay in this order.
                    state[1] = newRight
                    val currentLeft = state[0]
                    // Mirrors the step above with teaKey2, teaKey3 and the same cached helper, and
                    // produces the new first char from the old one.
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (teaKey2.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val keyLow = teaKey3
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLow.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = currentLeft.code
                        var method = cache[759755869]
                        if (method == null) {
                            val cls = ReflectiveLoader.loadClass(
                                Color.green(0) + 873,
                                19 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (MotionEvent.axisFromString("") + 1).toChar()
                            ) as Class<*>
                            val nameSalt = (decodeTableBytes!![0] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackBytes(55, nameSalt.toShort(), nameSalt.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            cache.put(759755869, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state[0] = newLeft
                    sum -= 40503
                }
                // After the 16 rounds the pair is stored at the positions it was read from, so
                // output and input line up char for char.
                decoded[cursor.position] = state[0]
                decoded[cursor.position + 1] = state[1]
                // Advances the cursor to the next pair
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    val cache = ReflectiveLoader.methodCache
                    // This helper is cached under -470179232 and takes the cursor as both
                    // arguments; position changes only through this call, so the loop relies on it
                    // to reach the end.
                    var method = cache[-470179232]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            1166 - View.getDefaultSize(0, 0),
                            18 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val nameKey = (decodeTableBytes!![0] - 1).toByte()
                        val nameSalt = nameKey
                        val name = arrayOfNulls<Any>(1)
                        unpackBytes(nameKey, nameSalt.toShort(), nameSalt.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-470179232, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count decoded chars become the result, so count must not exceed the
            // text length.
            out[0] = String(decoded, 0, count)
        }

        // Decodes a string from the scrambled byte or short table
        private fun decodeSegment(salt: Int, shift: Short, start: Int, lengthCode: Int, mask: Byte, out: Array<Any?>) {
            // Works in three stages: find the segment length, choose the table and start index,
            // then build the string one char at a time, each char from the previous one plus a
            // table value.
            val decoded = DecodeState()
            val builder = StringBuilder()
            val key = decodeKey
            // The length comes from a reflective two-int helper, cached under -1118461677, that is
            // applied to lengthCode and decodeKey; a result of -1 means the length is read from a
            // table instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthCode
                val cache = ReflectiveLoader.methodCache
                var method = cache[-1118461677]
                if (method == null) {
                    val cls = ReflectiveLoader.loadClass(
                        1166 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                        (48 - AndroidCharacter.getMirror('0').code).toChar()
                    ) as Class<*>
                    val nameSalt = (decodeTableBytes!![0] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackBytes(13, nameSalt.toShort(), nameSalt.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    cache.put(-1118461677, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // lengthFromTable also shifts the start index by one further down, so its value is
            // kept here and not computed again.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                // Each byte is passed through a one-int reflective helper, cached under
                // -297201932, into a new array, and decodeBytes itself stays unchanged.
                var bytes = decodeBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val convertedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectiveLoader.methodCache
                            var method = cache[-297201932]
                            if (method == null) {
                                val cls = ReflectiveLoader.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1046,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 20,
                                    (1684 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                                ) as Class<*>
                                val nameSalt = (decodeTableBytes!![0] - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackBytes(10, nameSalt.toShort(), nameSalt.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.java)
                                cache.put(-297201932, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = convertedValue
                    }
                    bytes = converted
                }
                // With a non-null byte table, the length is read at a position that the same
                // two-int helper computes from start and decodeOffset; otherwise it comes from the
                // short table.
                if (bytes != null) {
                    val table = decodeBytes
                    val offset = decodeOffset
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1118461677]
                        if (method == null) {
                            val cls = ReflectiveLoader.loadClass(
                                MotionEvent.axisFromString("") + 1167,
                                TextUtils.getCapsMode("", 0, 0) + 18,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val nameSalt = (decodeTableBytes!![0] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackBytes(13, nameSalt.toShort(), nameSalt.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            cache.put(-1118461677, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and decodeKey are each XORed with SCRAMBLE_MASK, then added
                    // and cut to a byte, so the length lies in -128..127.
                    length = ((table!![position].toLong() xor SCRAMBLE_MASK).toInt().toByte() +
                            (decodeKey.toLong() xor SCRAMBLE_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table variant reads at start plus the unmasked decodeOffset and
                    // cuts the sum to a short.
                    length = ((decodeTableShorts!![start + (decodeOffset.toLong() xor SCRAMBLE_MASK).toInt()].toLong()
                            xor SCRAMBLE_MASK).toInt().toShort() +
                            (decodeKey.toLong() xor SCRAMBLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves out[0] as an empty string.
            if (length > 0) {
                // The segment is read backwards from its end: with start 10, length 4 and an
                // unmasked offset of 0, index is 12, or 13 when the length came from a table.
                val index = start + length - 2 + (decodeOffset.toLong() xor SCRAMBLE_MASK).toInt()
                val adjustment = if (!lengthFromTable) 0 else 1
                decoded.index = index + adjustment
                val seed = decodeSeed
                // A four-argument helper, cached under -26226656, gets the state, salt, decodeSeed
                // and builder and returns the builder; its name lookup uses decodeMask and 0x1e as
                // the salt, and the first char appended is decoded.current as that call leaves it.
                val target: Any = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = salt
                    args[0] = decoded
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-26226656]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            996 - AndroidCharacter.getMirror('0').code,
                            KeyEvent.getModifierMetaStateMask().toByte() + 20,
                            (9442 - Color.alpha(0)).toChar()
                        ) as Class<*>
                        val nameKey = (decodeMask and 0x1e).toByte()
                        val nameSalt = (decodeTableBytes!![0] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackBytes(nameKey, nameSalt.toShort(), nameSalt.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        cache.put(-26226656, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(decoded.current)
                // previous carries the last char forward, because each later char is computed as
                // an offset from it.
                decoded.previous = decoded.current
                // useBytes below only tests whether decodeBytes is non-null, and the loop reads
                // decodeBytes or decodeTableShorts directly.
                var bytes = decodeBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (position in 0 until size) {
                        converted[position] = (bytes[position].toLong() xor SCRAMBLE_MASK).toInt().toByte()
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                decoded.counter = 1
                // counter starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more chars.
                while (decoded.counter < length) {
                    if (useBytes) {
                        // Takes the element at index and then moves index down by one, walking the
                        // table backwards.
                        val raw = (decodeBytes!![decoded.index--].toLong() xor SCRAMBLE_MASK).toInt().toByte()
                        // Each char is the previous char plus (raw + shift), cut to a byte and
                        // XORed with mask; for example, previous 97 with raw + shift = 1 and mask
                        // 0 gives 98.
                        decoded.current = decoded.previous + ((raw + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        // The same step on the short table, with the sum cut to a short instead of
                        // a byte.
                        val raw = (decodeTableShorts!![decoded.index--].toLong() xor SCRAMBLE_MASK).toInt().toShort()
                        decoded.current = decoded.previous + ((raw + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(decoded.current)
                    decoded.previous = decoded.current
                    decoded.counter++
                }
            }
            // The builder's text is stored in every case, even when empty.
            out[0] = builder.toString()
        }

        /**
         * Sets decodeTableBytes to an empty array and decodeMask to 231; decodeMask is masked with
         * 0x1e where decodeSegment reads it.
         */
        private fun initTables() {
            decodeTableBytes = byteArrayOf()
            decodeMask = 231
        }
    }
}
