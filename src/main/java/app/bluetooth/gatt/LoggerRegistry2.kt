/*
 * Keeps one NamedLogger per class name in a map, locked on the map itself, so repeated getLogger
 * calls for the same class return the same instance.
 */
package app.bluetooth.gatt

import java.util.HashMap

import kotlin.jvm.JvmStatic

import org.slf4j.Logger

/**
 * Helper to register loggers.
 */
object LoggerRegistry2 {

        private val loggers: MutableMap<String, NamedLogger> = HashMap()

        @JvmStatic
        fun <T> getLogger(clazz: Class<T>): Logger {
            synchronized(loggers) {
                val name = clazz.name
                if (!loggers.containsKey(name)) {
                    loggers[name] = NamedLogger(name)
                }
                return loggers[name]!!
            }
        }

    }
