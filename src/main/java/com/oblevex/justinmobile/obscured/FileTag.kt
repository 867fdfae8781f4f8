package com.oblevex.justinmobile.obscured

/**
 * Representation of a file specified by its [identifier] and its [rawData].
 *
 * Optionally, it can contain additional [flags].
 *
 */
data class FileTag(val identifier: ByteArrayWrapper, @set:JvmName("rawData") var rawData: ByteArray, val flags: List<FileFlag>?,
                   val isLegacyTag: Boolean) {
    /***
     * Returns a hex string representation of the file raw data
     */
    fun setRawData(rawData: ByteArray) {
        this.rawData = rawData
    }

    val rawDataHex: String
        get() = ByteUtils.toHexString(rawData)

    /**
     * Compares this [FileTag] with another object.
     *
     * Two [FileTag] instances are considered equal if their [identifier], [rawData], [flags], and
     * [isLegacyTag] values are also equal.
     *
     * @param other The object to compare with this [FileTag].
     * @return `true` if the given object is a [FileTag] with all the same members, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is FileTag)
            return false
        val that = other
        // Returns false as soon as any member differs.
        if (this.identifier != that.identifier)
            return false
        // rawData is compared by content, because the generated data class equals would compare
        // the arrays by reference.
        if (!this.rawData.contentEquals(that.rawData))
            return false
        // A null flag list never equals a non-null one, even an empty list.
        if (this.flags == null && that.flags != null)
            return false
        if (this.flags != null && that.flags == null)
            return false
        // Flags are compared with CollectionHelper.haveSameElements rather than List equals.
        if (this.flags != null && that.flags != null && !CollectionHelper.haveSameElements(this.flags, that.flags))
            return false
        if (this.isLegacyTag != that.isLegacyTag)
            return false

        return true
    }

    /**
     * Returns the hash code for this [FileTag].
     *
     * This custom implementation calculates the hash code based on the file identifier, the contents of the file
     * raw data, the flags and the legacy tag value.
     *
     * @return The hash code for this [FileTag].
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + rawData.contentHashCode()
        result = 31 * result + (flags?.toSet()?.hashCode() ?: 0)
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        result = 31 * result + if (isLegacyTag) 1231 else 1237
        return result
    }

    /**
     * Format is "<identifier>-<hex raw data>", then " (NAME)" once per flag in list order. Null or
     * empty flags add nothing.
     */
    override fun toString(): String {
        val hexRawData:String = ByteUtils.toHexString(rawData)
        val orig:String = identifier.toString() + "-" + hexRawData
        val sbRetVal = StringBuilder(orig)
        for (fileFlag in this.flags.orEmpty()) {
            sbRetVal.append(" (")
            sbRetVal.append(fileFlag.name)
            sbRetVal.append(")")
        }
        return sbRetVal.toString()
    }

    /**
     * Enumeration of all the valid file flag values.
     *
     */
    enum class FileFlag(flagValue: Byte) {
        /**
         * Each value is a distinct single bit from 0x01 to 0x20, so any set of flags fits in one
         * byte without overlap.
         */
        WRITE_WITHOUT_SECURITY(0x20.toByte()), READ_WITHOUT_SECURITY(0x10.toByte()), WRITABLE(0x08.toByte()), READABLE(
            0x04.toByte()
        ),
        REMOVE_IF_ABSENT(0x02.toByte()), OVERWRITE_IF_PRESENT(0x01.toByte());

        var flagValue: Byte

        /**
         * FileFlag constructor with the supplied flag [flagValue]
         *
         * @param flagValue file flag value
         */
        init {
            this.flagValue = flagValue
        }
    }
}
