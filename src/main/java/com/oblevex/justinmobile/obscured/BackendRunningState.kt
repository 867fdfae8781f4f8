package com.oblevex.justinmobile.obscured

import java.util.EnumMap

internal class BackendRunningState private constructor() {
    companion object {
        val accessor: Companion
            get() = this

        private lateinit var mStateMap: MutableMap<Backend, Boolean>
        @Volatile private var instance: BackendRunningState? = null

        /**
         * Double-checked locking makes the first caller create instance and mStateMap exactly
         * once.
         */
        private fun ensureInitialized() {
            if (instance == null) {
                synchronized(BackendRunningState::class.java) {
                    if (instance == null) {
                        instance =
                            BackendRunningState()
                        mStateMap =
                            EnumMap<Backend, Boolean>(Backend::class.java)
                    }
                }
            }
        }

        fun isRunning(backend: Backend?): Boolean {
            ensureInitialized()
            // A null backend or one never set counts as running.
            return if (mStateMap.containsKey(backend)) {
                mStateMap[backend]!!
            } else {
                true
            }
        }

        fun setRunning(backend: Backend, running: Boolean) {
            ensureInitialized()
            mStateMap[backend] = running
        }
    }
}
