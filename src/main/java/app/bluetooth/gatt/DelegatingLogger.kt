/*
 * Presents an SLF4J Logger for a given class that answers level queries from a real SLF4J logger
 * for that class, while its message methods write nothing. The delegate is created once per
 * instance from targetClass, and every isXxxEnabled overload, with or without a Marker, returns
 * the delegate's answer. The optional registry is consulted only at construction to fill
 * levelGate. Each trace, debug, info, warn and error overload reads that field and returns, so
 * callers that guard a log call with a level check see real settings but get no output either way.
 */
package app.bluetooth.gatt

import app.bluetooth.gatt.LoggerRegistry
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.slf4j.Marker

/**
 * The type parameter only fixes the Class the logger is built for; a null registry leaves
 * levelGate null, which each message method tests first.
 */
class DelegatingLogger<T>(
    val targetClass: Class<T>,
    registry: LoggerRegistry?,
) : Logger {
    /**
     * Obtained from the SLF4J factory at construction, so the backend's configuration for
     * targetClass decides every level check; it is not used for output here.
     */
    private val delegate: Logger = LoggerFactory.getLogger(targetClass)

    // Per-class logger supplied by the registry, if one was given; the logging calls themselves do no work.
    private val levelGate: Logger? = registry?.levelGateFor(targetClass)

    /**
     * Uses Class.name, the JVM binary name, so a nested class appears with a dollar sign, for
     * example Outer$Inner.
     */
    override fun getName(): String = targetClass.name

    /**
     * These five level checks pass straight through, so changing a level in the backend
     * configuration changes what callers see here even though nothing is written.
     */
    override fun isTraceEnabled(): Boolean = delegate.isTraceEnabled

    override fun isDebugEnabled(): Boolean = delegate.isDebugEnabled

    override fun isInfoEnabled(): Boolean = delegate.isInfoEnabled

    override fun isWarnEnabled(): Boolean = delegate.isWarnEnabled

    override fun isErrorEnabled(): Boolean = delegate.isErrorEnabled

    /**
     * Returns early when there is no gate; when there is one, the body falls through to the end,
     * so in both cases the message is dropped and the delegate is not called.
     */
    override fun trace(msg: String?) {
        if (levelGate == null) return
    }

    override fun trace(format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun trace(format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun trace(format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun trace(msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    /**
     * Marker-aware checks also go to the delegate, so any marker-based filtering configured in the
     * backend is reflected in the answer.
     */
    override fun isTraceEnabled(marker: Marker?): Boolean = delegate.isTraceEnabled(marker)

    override fun trace(marker: Marker?, msg: String?) {
        if (levelGate == null) return
    }

    override fun trace(marker: Marker?, format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun trace(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun trace(marker: Marker?, format: String?, vararg argArray: Any?) {
        if (levelGate == null) { argArray.copyOf(); return }
    }

    override fun trace(marker: Marker?, msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    /**
     * Debug overloads follow the same shape as trace: the null test on levelGate is the only step,
     * and neither the format string nor its arguments are formatted.
     */
    override fun debug(msg: String?) {
        if (levelGate == null) return
    }

    override fun debug(format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun debug(format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun debug(format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun debug(msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    override fun isDebugEnabled(marker: Marker?): Boolean = delegate.isDebugEnabled(marker)

    override fun debug(marker: Marker?, msg: String?) {
        if (levelGate == null) return
    }

    override fun debug(marker: Marker?, format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun debug(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun debug(marker: Marker?, format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun debug(marker: Marker?, msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    /**
     * Info calls drop their message too; a string the caller builds before the call is still
     * built, so a caller that wants to skip that work must check isInfoEnabled first.
     */
    override fun info(msg: String?) {
        if (levelGate == null) return
    }

    override fun info(format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun info(format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun info(format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun info(msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    override fun isInfoEnabled(marker: Marker?): Boolean = delegate.isInfoEnabled(marker)

    override fun info(marker: Marker?, msg: String?) {
        if (levelGate == null) return
    }

    override fun info(marker: Marker?, format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun info(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun info(marker: Marker?, format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun info(marker: Marker?, msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    override fun warn(msg: String?) {
        if (levelGate == null) return
    }

    override fun warn(format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    /**
     * In the warn group the vararg overload is declared before the two-argument one; Kotlin
     * resolves overloads by signature rather than declaration order, so a call with exactly two
     * arguments still reaches the two-argument method.
     */
    override fun warn(format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun warn(format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun warn(msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    override fun isWarnEnabled(marker: Marker?): Boolean = delegate.isWarnEnabled(marker)

    override fun warn(marker: Marker?, msg: String?) {
        if (levelGate == null) return
    }

    override fun warn(marker: Marker?, format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun warn(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun warn(marker: Marker?, format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun warn(marker: Marker?, msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    /**
     * Error-level messages are discarded the same way, including any Throwable passed to the forms
     * that take one, so stack traces do not reach the backend from here.
     */
    override fun error(msg: String?) {
        if (levelGate == null) return
    }

    override fun error(format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun error(format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun error(format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    override fun error(msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }

    override fun isErrorEnabled(marker: Marker?): Boolean = delegate.isErrorEnabled(marker)

    override fun error(marker: Marker?, msg: String?) {
        if (levelGate == null) return
    }

    override fun error(marker: Marker?, format: String?, arg: Any?) {
        if (levelGate == null) return
    }

    override fun error(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        if (levelGate == null) return
    }

    override fun error(marker: Marker?, format: String?, vararg arguments: Any?) {
        if (levelGate == null) { arguments.copyOf(); return }
    }

    /**
     * Like every message method in this class, it does not throw on a null marker, message or
     * throwable and does not pass them on.
     */
    override fun error(marker: Marker?, msg: String?, t: Throwable?) {
        if (levelGate == null) return
    }
}
