/*
 * Holds tagged key fields, keyed by tag identifier, that are parsed once from a hex string. After
 * construction, callers read, add or replace tags and check isValid. buildHexData then re-encodes
 * the current map. Equality and hashing look only at which tag ids are present.
 */
package com.oblevex.justinmobile.obscured

import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.oblevex.justinmobile.sdk.common.OpenForTesting
import com.oblevex.justinmobile.sdk.exceptions.JustinException

@OpenForTesting
abstract class KeyTagStore @Throws(JustinException::class) constructor(hexData: String) {
    internal val keyTags: MutableMap<ByteArrayWrapper, FileTag> = DigitalKeyCache.parse(
        try {
            hexData.hexToBytes()
        } catch (illegal: IllegalArgumentException) {
            // A malformed hex string surfaces as JustinException(402) rather than
            // IllegalArgumentException.
            throw JustinException(402)
        }
    ).toMutableMap()

    /**
     * This is compared with the length of the hex text, so 32 characters means 16 bytes of
     * authentication data.
     */
    private val AUTHENTICATION_LENGTH: Byte = 32

    @VisibleForTesting
    internal val tags: MutableMap<ByteArrayWrapper, FileTag>?
        get() = keyTags

    //Serializes all the values in KeyTagStore
    fun buildHexData() = DigitalKeyCache.serialize(keyTags)


    //checks if all the values are present and correct.
    open val isValid: Boolean get() {

        val authenticationKey = ByteArrayWrapper(CommandCodes.authenticationTagId)
        val mainKey = ByteArrayWrapper(CommandCodes.mainTagId)
        // The authentication tag must be present, non-empty, hex and exactly 32 characters long,
        // while the main tag only has to be present, non-empty and hex.
        if (!(keyTags.containsKey(authenticationKey)
                    && !TextUtils.isEmpty(keyTags[authenticationKey]?.rawDataHex)
                    && keyTags[authenticationKey]?.rawDataHex?.isHexString() == true
                    && (keyTags[authenticationKey]?.rawDataHex?.length) == AUTHENTICATION_LENGTH.toInt()
                    )
        ) {
            return false
        }
        if (!(keyTags.containsKey(mainKey)
                    && !TextUtils.isEmpty(keyTags[mainKey]?.rawDataHex)
                    && keyTags[mainKey]?.rawDataHex?.isHexString() == true)
        ) {
            return false
        }

        return true
    }

    internal fun containsKeyTag(tagId: ByteArrayWrapper) = keyTags.containsKey(tagId)

    internal fun getKeyTag(tagId: ByteArrayWrapper) = keyTags[tagId]

    internal fun getTagSet() = keyTags.keys

    /**
     * Entries are keyed by the tag's own identifier, so a tag whose id already exists replaces the
     * old entry.
     */
    internal fun updateKeyTag(tag: FileTag) {
        keyTags
            .put(tag.identifier, tag)
    }

    override fun hashCode(): Int {
        // Starts from 0, so an empty store hashes to 0.
        return keyTags.keys.map { it.hashCode() }.fold(0) { acc, h -> acc * 17 + h }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeyTagStore

        // Tag data is ignored, so two stores with the same tag ids but different values compare
        // equal.
        return keyTags.keys == other.keyTags.keys
    }
}
