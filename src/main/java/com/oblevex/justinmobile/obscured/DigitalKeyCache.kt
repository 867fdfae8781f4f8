package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Reads and writes a digital key's tags, and keeps the last valid key handed to the SDK for each
 * unlocking mode.
 *
 * A key is a list of BER-TLV entries, one per tag, the tag number being the tag's identifier. A
 * primitive entry is a legacy tag: its value is the tag's data. A constructed entry is a file tag:
 * entry 0 inside it holds the flag bits, entry 1 the data.
 */
internal object DigitalKeyCache {
    val cache = KeyCache()

    fun cacheKey(key: DigitalKey, unlockingMode: UnlockingMode) {
        cache.put(key, unlockingMode)
    }

    fun parse(data: ByteArray): Map<ByteArrayWrapper, FileTag> {
        val tags = LinkedHashMap<ByteArrayWrapper, FileTag>()
        for (tlv in TlvCodec().decode(data)) {
            val identifier = ByteArrayWrapper(byteArrayOf(tlv.tagNumber.toByte()))
            tags[identifier] =
                if (tlv.contentType == TagForm.Constructed) {
                    val inner = TlvCodec().decode(tlv.value)
                    val flagBits = inner.firstOrNull { it.tagNumber == 0L }?.value?.firstOrNull() ?: 0
                    val flags = FileTag.FileFlag.values().filter { (it.flagValue.toInt() and flagBits.toInt()) != 0 }
                    FileTag(identifier, inner.firstOrNull { it.tagNumber == 1L }?.value ?: byteArrayOf(), flags, false)
                } else {
                    FileTag(identifier, tlv.value, null, true)
                }
        }
        return tags
    }

    fun serialize(tags: Map<ByteArrayWrapper, FileTag>): String {
        val tlvs =
            tags.values.map { tag ->
                val tagNumber = ByteUtils.bytesToLong(tag.identifier.bytes)
                if (tag.isLegacyTag) {
                    Tlv(tagNumber, tag.rawData)
                } else {
                    var flagBits = 0
                    tag.flags.orEmpty().forEach { flagBits = flagBits or it.flagValue.toInt() }
                    val inner = TlvCodec().encode(listOf(Tlv(0, byteArrayOf(flagBits.toByte())), Tlv(1, tag.rawData)))
                    Tlv(TagClass.Private, TagForm.Constructed, tagNumber, inner)
                }
            }
        return ByteUtils.toHexString(TlvCodec().encode(tlvs))
    }

    class KeyCache {
        private val keys = HashMap<UnlockingMode, DigitalKey>()

        @JvmOverloads
        fun put(key: DigitalKey, unlockingMode: UnlockingMode = UnlockingMode.STANDARD_MODE) {
            synchronized(keys) {
                keys[unlockingMode] = key
            }
        }
    }
}
