package com.oblevex.justinmobile.sdk.common

/**
 * Sorts a lock's operation result code into groups: 0x00-0x3F the lock accepted the key,
 * 0x40-0x7F it rejected it, 0x80-0xFF it failed; anything else is unknown.
 */
class OpResult {
    enum class Group {
        ACCEPTED,
        REJECTED,
        ERROR,
        UNKNOWN_RESULT,
    }

    companion object {
        @JvmStatic
        fun getGroup(opResult: Int): Group =
            when (opResult) {
                in 0x00..0x3F -> Group.ACCEPTED
                in 0x40..0x7F -> Group.REJECTED
                in 0x80..0xFF -> Group.ERROR
                else -> Group.UNKNOWN_RESULT
            }
    }
}
