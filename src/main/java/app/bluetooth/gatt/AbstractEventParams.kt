package app.bluetooth.gatt

/**
 * Parameters of a logged event: its category and its named values.
 */
abstract class AbstractEventParams(
    val category: ConstantsHolder.Category,
    vararg params: Pair<String, Any>,
) {
    val params: Map<String, Any> = linkedMapOf(*params)

    /**
     * Get a map representing a single occurrence of this event.
     */
    open fun asCountMap(): Map<String, Number> = emptyMap()

    /**
     * Get the event's numeric values.
     */
    open fun toMap(): Map<String, Number> = params.filterValues { it is Number }.mapValues { it.value as Number }

    override fun toString(): String = "$category$params"
}
