/*
 * Builds an event record whose fields go to AbstractEventParams as name/value pairs. Each name is
 * produced at runtime by StringDecoder.decode from characters formed by XORing a constant with a
 * mask from one of the CharKey objects. The primary constructor passes
 * ConstantsHolder.Defaults.DEFAULT first, then ten pairs in a fixed order. The secondary
 * constructor sets the two optional fields to null. toMap is overridden on its own, and the
 * companion holds twelve labels that are decoded once.
 */
package app.bluetooth.gatt

/**
 * As a data class, equals, hashCode, copy and toString use all ten constructor properties. Because
 * those properties are private, other code sees them only through what the superclass keeps from
 * the pairs. When statusCode or retryCount is null, the superclass receives -1 instead. So a
 * record with statusCode = null and one with statusCode = -1 give the superclass the same value,
 * yet they are not equal as data classes. Every construction calls decode and mask() again for
 * each pair name.
 */
data class EventRecord(
    private val kind: EventKind,
    private val count: Int,
    private val startTime: Long,
    private val sessionId: String,
    private val durationMs: Long,
    private val offsetMs: Long,
    private val sizeBytes: Long,
    private val source: String,
    private val statusCode: Int?,
    private val retryCount: Int?
) : AbstractEventParams(
    ConstantsHolder.Defaults.DEFAULT,
    StringDecoder.decode("", (0x7f185e5b xor CharKeyC.mask().toInt()).toChar(), (0xe746d243.toInt() xor CharKeyB.mask().toInt()).toChar()) to kind.name,
    StringDecoder.decode("", (0x7f185e64 xor CharKeyC.mask().toInt()).toChar(), (0xe746d24d.toInt() xor CharKeyB.mask().toInt()).toChar()) to count,
    StringDecoder.decode("", (0x756ec xor CharKeyA.mask().toInt()).toChar(), (0x7f185e93 xor CharKeyC.mask().toInt()).toChar(), (0x7f185ee0 xor CharKeyC.mask().toInt()).toChar()) to startTime,
    StringDecoder.decode("", (0xe746d259.toInt() xor CharKeyB.mask().toInt()).toChar(), (0x9c6997b7.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x9c699731.toInt() xor CharKeyD.mask().toInt()).toChar()) to sessionId,
    StringDecoder.decode("", (0x9c699788.toInt() xor CharKeyD.mask().toInt()).toChar(), (0xe746d232.toInt() xor CharKeyB.mask().toInt()).toChar(), (0xe746d24d.toInt() xor CharKeyB.mask().toInt()).toChar()) to durationMs,
    StringDecoder.decode("", (0xe746d253.toInt() xor CharKeyB.mask().toInt()).toChar(), (0x75637 xor CharKeyA.mask().toInt()).toChar()) to offsetMs,
    StringDecoder.decode("", (0x9c699733.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x7f185e30 xor CharKeyC.mask().toInt()).toChar(), (0x7563f xor CharKeyA.mask().toInt()).toChar()) to sizeBytes,
    StringDecoder.decode("", (0x7f185e94 xor CharKeyC.mask().toInt()).toChar(), (0x9c699749.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x9c699736.toInt() xor CharKeyD.mask().toInt()).toChar()) to source,
    StringDecoder.decode("", (0x756fe xor CharKeyA.mask().toInt()).toChar(), (0x9c699730.toInt() xor CharKeyD.mask().toInt()).toChar()) to (statusCode ?: -1),
    StringDecoder.decode("", (0xe746d27e.toInt() xor CharKeyB.mask().toInt()).toChar(), (0x7f185ee0 xor CharKeyC.mask().toInt()).toChar()) to (retryCount ?: -1)
) {
    // Used for events that have no status or retry information. It delegates with both values
    // null, so both appear as -1 in the pairs passed to the superclass.
    constructor(
        kind: EventKind,
        count: Int,
        startTime: Long,
        sessionId: String,
        durationMs: Long,
        offsetMs: Long,
        sizeBytes: Long,
        source: String
    ) : this(
        kind = kind,
        count = count,
        startTime = startTime,
        sessionId = sessionId,
        durationMs = durationMs,
        offsetMs = offsetMs,
        sizeBytes = sizeBytes,
        source = source,
        statusCode = null,
        retryCount = null
    )

    // Returns a new single-entry map each time, with the key decoded on every call and the value
    // always 1. None of the record's fields appear in it, so every instance returns the same
    // content from toMap.
    override fun toMap(): Map<String, Number> {
        return mapOf(StringDecoder.decode("", (0x7f185e00 xor CharKeyC.mask().toInt()).toChar(), (0x7f185ee5 xor CharKeyC.mask().toInt()).toChar()) to 1)
    }

    // The labels are decoded once, when the class is first initialized. From then on, decode and
    // mask() are not run again for them.
    companion object DefaultsHolder {
        @JvmField
        val LABEL_1: String = StringDecoder.decode("", (0x9c6997d4.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x75639 xor CharKeyA.mask().toInt()).toChar())
        @JvmField
        val LABEL_2: String = StringDecoder.decode("", (0x9c69970d.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x9c6997b5.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x7f185ee5 xor CharKeyC.mask().toInt()).toChar())
        @JvmField
        val LABEL_3: String = StringDecoder.decode("", (0x9c6997dc.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x9c699736.toInt() xor CharKeyD.mask().toInt()).toChar())
        @JvmField
        val LABEL_4: String = StringDecoder.decode("", (0xe746d2b2.toInt() xor CharKeyB.mask().toInt()).toChar(), (0x9c699736.toInt() xor CharKeyD.mask().toInt()).toChar())
        @JvmField
        val LABEL_5: String = StringDecoder.decode("", (0x7f185e17 xor CharKeyC.mask().toInt()).toChar(), (0x75638 xor CharKeyA.mask().toInt()).toChar())
        @JvmField
        val LABEL_6: String = StringDecoder.decode("", (0x9c6997b1.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x7f185ee5 xor CharKeyC.mask().toInt()).toChar())
        @JvmField
        val LABEL_7: String = StringDecoder.decode("", (0x7f185ef4 xor CharKeyC.mask().toInt()).toChar(), (0xe746d24c.toInt() xor CharKeyB.mask().toInt()).toChar())
        @JvmField
        val LABEL_8: String = StringDecoder.decode("", (0x9c6997b1.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x7f185ee4 xor CharKeyC.mask().toInt()).toChar())
        @JvmField
        val LABEL_9: String = StringDecoder.decode("", (0x7f185ef4 xor CharKeyC.mask().toInt()).toChar(), (0x9c699770.toInt() xor CharKeyD.mask().toInt()).toChar(), (0x7f185ee2 xor CharKeyC.mask().toInt()).toChar())
        @JvmField
        val LABEL_10: String = StringDecoder.decode("", (0x756dd xor CharKeyA.mask().toInt()).toChar(), (0x7563e xor CharKeyA.mask().toInt()).toChar())
        @JvmField
        val LABEL_11: String = StringDecoder.decode("", (0x756e3 xor CharKeyA.mask().toInt()).toChar(), (0x75637 xor CharKeyA.mask().toInt()).toChar())
        @JvmField
        val LABEL_12: String = StringDecoder.decode("", (0x7f185e7d xor CharKeyC.mask().toInt()).toChar(), (0x9c699738.toInt() xor CharKeyD.mask().toInt()).toChar())
    }
}
