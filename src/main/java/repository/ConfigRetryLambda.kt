/*
 * Runs one of several unrelated actions chosen by classId: 0 refreshes repository auth, 1 finishes
 * a FullyDrawnReporter report, 2 schedules a ComputableLiveData recompute, and any other id loads
 * NDK crash files into a DatadogNdkCrashHandler. The target must have the type its classId
 * expects, or the cast throws ClassCastException.
 */
package repository

import com.datadog.android.core.internal.persistence.file.existsSafe
import com.datadog.android.core.internal.persistence.file.listFilesSafe
import com.datadog.android.core.internal.persistence.file.readTextSafe
import com.datadog.android.rum.internal.ndk.DatadogNdkCrashHandler
import com.datadog.android.v2.api.InternalLogger
import androidx.activity.FullyDrawnReporter
import androidx.lifecycle.ComputableLiveData
import java.io.File

// classId selects which of the bundled actions this runnable performs
class ConfigRetryLambda(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            0 -> (target as AuthRepositoryImpl).refreshAuth()
            1 -> {
                val reporter = target as FullyDrawnReporter
                // All reporter state is read and written under its lock, so this check does not
                // race with code that takes the same lock.
                synchronized(reporter.lock) {
                    // Clearing reportPosted lets a later change post this runnable again.
                    reporter.reportPosted = false
                    // It reports only when no reporters remain and the report has not already been
                    // made, so a finished report is not repeated here.
                    if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                        reporter.reportFullyDrawn.invoke()
                        reporter.fullyDrawnReported()
                    }
                }
            }
            2 -> {
                val computableLiveData = target as ComputableLiveData<*>
                // isActive is read before the flag flips. With no active observers, invalid is
                // still set to true but no refresh is scheduled.
                val isActive = computableLiveData.liveData.hasActiveObservers()
                // compareAndSet lets only the caller that moves invalid from false to true
                // schedule refreshRunnable, so repeated invalidations collapse into one pending
                // refresh.
                if (computableLiveData.invalid.compareAndSet(
                        false,
                        true
                    ) && isActive
                ) {
                    computableLiveData.executor.execute(
                        computableLiveData.refreshRunnable
                    )
                }
            }
            else -> {
                val crashDir: File = (target as DatadogNdkCrashHandler).ndkCrashDataDirectory

                // If the directory is missing, everything is skipped, including clearCrashLog.
                if (crashDir.existsSafe()) {
                    try {
                        // A null listing returns early, but because the return is inside try, the
                        // finally block still clears the crash log.
                        val files: Array<File> = crashDir.listFilesSafe() ?: return
                        files.forEach { item ->
                            var bytes: ByteArray
                            // Each known file name fills one field, and files with other names are
                            // ignored.
                            when (item.name) {
                                "crash_log" ->
                                    (target as DatadogNdkCrashHandler).lastSerializedNdkCrashLog =
                                        item.readTextSafe()

                                "last_view_event" ->
                                    (target as DatadogNdkCrashHandler).lastSerializedRumViewEvent =
                                        DatadogNdkCrashHandler.readRumFileContent(
                                            item,
                                            (target as DatadogNdkCrashHandler).rumFileReader
                                        )

                                "user_information" -> {
                                    bytes =
                                        (target as DatadogNdkCrashHandler).envFileReader.readData(item)
                                    // An empty file is stored as null; otherwise the bytes are
                                    // decoded as UTF-8.
                                    val rawData = if (bytes.isNotEmpty()) {
                                        String(bytes)
                                    } else {
                                        null
                                    }
                                    (target as DatadogNdkCrashHandler).lastSerializedUserInformation =
                                        rawData
                                }

                                "network_information" -> {
                                    bytes =
                                        (target as DatadogNdkCrashHandler).envFileReader.readData(item)
                                    // Network information follows the same rule: an empty file
                                    // becomes null.
                                    val rawData = if (bytes.isNotEmpty()) {
                                        String(bytes)
                                    } else {
                                        null
                                    }

                                    (target as DatadogNdkCrashHandler).lastSerializedNetworkInformation =
                                        rawData
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        (target as DatadogNdkCrashHandler).internalLogger.log(
                            InternalLogger.Level.ERROR,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            "Error while trying to read the NDK crash directory",
                            e
                        )
                    } finally {
                        (target as DatadogNdkCrashHandler).clearCrashLog()
                    }
                }
            }
        }
    }
}
