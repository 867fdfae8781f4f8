package com.oblevex.justinmobile.obscured

internal object LogTagUtil {

    private const val PREFIX = ""

    /**
     * Tags longer than this are truncated.
     */
    private const val MAX_TAG_LENGTH = 23

    /**
     * Builds a String that can be used as TAG in logging calls.
     *
     * @param str the String that you wish to use as TAG.
     * @return the processed String, suitable for tagging a logging call.
     */
    @JvmStatic
    fun buildLogTag(str: String): String {
        // Strings longer than 23 characters keep only their first 22, so a 30-character name
        // becomes 22 characters. A string of exactly 23 characters is kept whole.
        return if (str.length > MAX_TAG_LENGTH) {
            PREFIX + str.substring(0, MAX_TAG_LENGTH - 1)
        } else {
            PREFIX + str
        }
    }

    /**
     * Builds a String that can be used as TAG in logging calls.
     *
     * @param cls the class that you wish to use as TAG.
     * @return the processed String, suitable for tagging a logging call.
     */
    @JvmStatic
    fun buildLogTag(cls: Class<*>): String {
        return buildLogTag(cls.simpleName)
    }
}
