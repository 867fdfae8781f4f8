package app.bluetooth.gatt

object ConstantsHolder {

    /**
     * Categories of logged events.
     */
    enum class Category {
        BASE,
        ID_ONLY,
        ID_AND_CAUSE,
        DEFAULT_PREFIX,
        CACHE_ENTRY,
        DEFAULT;

        companion object {
            /**
             * The category with the given name, or [DEFAULT_PREFIX] when there is none.
             */
            fun fromString(name: String): Category = values().firstOrNull { it.name == name } ?: DEFAULT_PREFIX
        }
    }

    /**
     * Categories given to events that don't name one.
     */
    object Defaults {
        @JvmField
        val DEFAULT = Category.DEFAULT

        @JvmField
        val CACHE_ENTRY = Category.CACHE_ENTRY
    }
}
