/*
 * Routes SDK messages to Android logcat and, through logFile, to a logback file set up by
 * initLogger. initLogger stops the logback context, builds a rolling file appender under the app's
 * files directory, attaches it to the root logger and replaces log. File output therefore depends
 * on initLogger having been called first. logInfo, logDebug, logWarn and logError pass straight to
 * android.util.Log at matching priorities.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Activity
import android.util.Log
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import java.io.File
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object PrintLogger {

    /**
     * Until initLogger runs, this is the factory's logger for PrintLogger. Afterwards it is named
     * after the activity's class and inherits the root appender.
     */
    var log :Logger = LoggerFactory.getLogger(PrintLogger::class.java)
    var logs = mutableListOf<String>()

    /**
     * Empty until initLogger sets it to the log directory path, which ends in a slash.
     */
    var filePath =""

    fun initLogger(context: Activity) {

        var iLoggerFactory = LoggerFactory.getILoggerFactory()
        var loggerContext = iLoggerFactory as LoggerContext
        // The context is stopped before the new appender and policy are built on it.
        loggerContext.stop()

        val logDir = context.applicationContext.filesDir.path + "/BluIDSDKLOG/"
        filePath = logDir
        File(logDir).mkdirs()

        val rollingFileAppender = RollingFileAppender<ILoggingEvent>()
        rollingFileAppender.context = loggerContext
        rollingFileAppender.name = "FILE-ROLLING"
        rollingFileAppender.isAppend = true
        // The active file is app.log. The policy below rolls it daily into app.yyyy-MM-dd.log
        // files, keeps two of them and caps their total at 50MB.
        rollingFileAppender.file = logDir + "app.log"

        val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>()
        rollingPolicy.context = loggerContext
        // The policy needs its parent appender set and must be started before the appender starts,
        // and the appender in turn needs its encoder started.
        rollingPolicy.setParent(rollingFileAppender)
        rollingPolicy.fileNamePattern = logDir + "app.%d{yyyy-MM-dd}.log"
        rollingPolicy.maxHistory = 2 /* 2 days */
        rollingPolicy.setTotalSizeCap(FileSize.valueOf("50MB"))
        rollingPolicy.start()

        rollingFileAppender.rollingPolicy = rollingPolicy

        val encoder = PatternLayoutEncoder()
        encoder.context = loggerContext
        encoder.pattern = "%d{HH:mm:ss.SSS} - %msg%n"
        encoder.start()

        rollingFileAppender.encoder = encoder

        rollingFileAppender.start()

        // Attaching to root lets the file receive output from any slf4j logger that inherits root
        // appenders, not only log.
        val rootLogger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
        rootLogger.addAppender(rollingFileAppender)

        log = LoggerFactory.getLogger(context::class.java)
    }

    /**
     * Returns the list object itself, so callers see any later changes to it.
     */
    fun getLogsFromBuffer(): List<String> {
        return logs
    }

    /**
     * Returns the directory path, not file contents, and logs that path and whether it exists.
     */
    fun getLogsFromFile(): String {
        Log.d("logs in ",filePath)
        Log.d("PrintLogger filepath getLogs: " , "" +  filePath)
        Log.d("PrintLogger getLogs file exists" , "" + File(filePath).exists())
        return filePath
    }

    /**
     * Writes the message to logcat at error level and also to the log file.
     */
    fun logAkash(tag: String, msg: String) {
        logError(tag, msg)
        logFile(tag, msg);
    }

    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logVerbose(tag: String, msg: String) {
    }

    fun logWarn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun logOmkar(msg: String) {
    }

    fun logFile(tag: String, msg: String) {
        // Written at debug level with the tag as a prefix: tag Scan and msg start give "Scan:
        // start".
        log.debug("$tag: $msg")
    }

}
