package com.oblevex.justinmobile.obscured

import java.util.EnumMap

/**
 * A process-wide registry of backend running flags, reached only through the companion functions.
 */
internal class BackendStateRegistry {

    companion object {

        @Volatile
        private var instance: BackendStateRegistry? = null

        private lateinit var mStateMap: MutableMap<Backend, Boolean>

        private fun ensureInitialized() {
            // Double-checked locking: the volatile instance lets the outer check skip the lock,
            // and the map is created under the same lock before the instance is published.
            if (instance == null) {
                synchronized(BackendStateRegistry::class.java) {
                    if (instance == null) {
                        mStateMap = EnumMap(Backend::class.java)
                        instance = BackendStateRegistry()
                    }
                }
            }
        }

        fun isRunning(backend: Backend?): Boolean {
            ensureInitialized()
            // A null backend, or one never passed to setRunning, reports false.
            return backend?.let { mStateMap.containsKey(backend) && mStateMap[backend] ?: false } ?: false
        }

        fun setRunning(backend: Backend, running: Boolean) {
            ensureInitialized()
            mStateMap[backend] = running
        }

        fun getBackends(): MutableSet<Backend> {
            ensureInitialized()
            // This is the map's live key view, so changes to the registry show through it.
            return mStateMap.keys
        }
    }
}
