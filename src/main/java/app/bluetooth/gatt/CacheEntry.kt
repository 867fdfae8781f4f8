/*
 * Bundles one cached key, value and expiry as event parameters. The constructor passes the
 * superclass a default from ConstantsHolder and three label-to-value pairs, with each label built
 * at runtime by StringDecoder from XOR-masked characters. toString joins the same three fields
 * with further decoded separators.
 */
package app.bluetooth.gatt

/**
 * In the first pair, the value is a decoded prefix followed by key, so only the key part differs
 * between entries.
 */
class CacheEntry(private val key: String, private val value: String, private val expiry: Long) : AbstractEventParams(
    ConstantsHolder.Defaults.CACHE_ENTRY,
    StringDecoder.decodeWithTwoKeys("", (QuaternaryKeyMask.value() xor 0x9c6997ad.toInt()).toChar(), (QuaternaryKeyMask.value() xor 0x9c699738.toInt()).toChar()) to (StringDecoder.decodeWithThreeKeys("", (TertiaryKeyMask.value() xor 0x7f185e50).toChar(), (QuaternaryKeyMask.value() xor 0x9c6997da.toInt()).toChar(), (0x7563b xor PrimaryKeyMask.value()).toChar()) + key),
    StringDecoder.decodeWithThreeKeys("", (PrimaryKeyMask.value() xor 0x756d7).toChar(), (TertiaryKeyMask.value() xor 0x7f185e6e).toChar(), (QuaternaryKeyMask.value() xor 0x9c699733.toInt()).toChar()) to value,
    StringDecoder.decodeWithTwoKeys("", (QuaternaryKeyMask.value() xor 0x9c69970b.toInt()).toChar(), (SecondaryKeyMask.value() xor 0xe746d24e.toInt()).toChar()) to expiry
) {
    /**
     * Decodes every separator again on each call and appends expiry in its decimal Long form, so
     * an expiry of 42 adds the characters 42.
     */
    override fun toString() = StringDecoder.decodeWithThreeKeys("", (SecondaryKeyMask.value() xor 0xe746d235.toInt()).toChar(), (SecondaryKeyMask.value() xor 0xe746d259.toInt()).toChar(), (QuaternaryKeyMask.value() xor 0x9c699734.toInt()).toChar()) + key + StringDecoder.decodeWithThreeKeys("", (PrimaryKeyMask.value() xor 0x7564c).toChar(), (PrimaryKeyMask.value() xor 0x75648).toChar(), (SecondaryKeyMask.value() xor 0xe746d24c.toInt()).toChar()) + value + StringDecoder.decodeWithTwoKeys("", (QuaternaryKeyMask.value() xor 0x9c699722.toInt()).toChar(), (PrimaryKeyMask.value() xor 0x75637).toChar()) + expiry

    companion object {
        @JvmField
        val KEY_LABEL: String = StringDecoder.decodeWithThreeKeys("", (QuaternaryKeyMask.value() xor 0x9c699760.toInt()).toChar(), (PrimaryKeyMask.value() xor 0x75664).toChar(), (QuaternaryKeyMask.value() xor 0x9c699730.toInt()).toChar())
        @JvmField
        val VALUE_LABEL: String = StringDecoder.decodeWithTwoKeys("", (SecondaryKeyMask.value() xor 0xe746d2bd.toInt()).toChar(), (SecondaryKeyMask.value() xor 0xe746d24c.toInt()).toChar())
        @JvmField
        val EXPIRY_LABEL: String = StringDecoder.decodeWithTwoKeys("", (SecondaryKeyMask.value() xor 0xe746d29b.toInt()).toChar(), (SecondaryKeyMask.value() xor 0xe746d249.toInt()).toChar())
    }
}
