package com.garlero.riseliving.utils

/**
 * Reads Android system properties (ro.kernel.qemu...) through the getprop command.
 */
object SystemProperties {
    /**
     * The property's value, or an empty string when it is not set or can't be read.
     */
    fun getProp(name: String): String {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("getprop", name))
            process.inputStream.bufferedReader().use { it.readLine()?.trim().orEmpty() }
        } catch (e: Exception) {
            ""
        }
    }
}
