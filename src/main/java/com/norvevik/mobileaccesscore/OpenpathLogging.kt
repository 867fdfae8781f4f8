/*
 * Formats log lines, prints them to standard output, writes them to a rotating set of text files
 * under the app's files directory, and can upload them in batches to a CloudWatch Logs stream.
 * Each static level call builds a prefixed line, then posts it to a HandlerThread that adds it to
 * the file buffer and the pending upload queue and calls sendPendingLogs. A separate writer thread
 * calls flushBuffer every second, and flushBuffer rotates to a new file once a size cap is passed.
 * The constructor must run first, because emit only does more than print once the static instance
 * is set. Uploads only start after setCloudWatchCredentials has found or created the stream on the
 * handler thread.
 */
package com.norvevik.mobileaccesscore

import android.os.Handler
import android.os.HandlerThread
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient
import com.amazonaws.services.logs.model.CreateLogStreamRequest
import com.amazonaws.services.logs.model.DescribeLogStreamsRequest
import com.amazonaws.services.logs.model.InputLogEvent
import com.amazonaws.services.logs.model.InvalidSequenceTokenException
import com.amazonaws.services.logs.model.PutLogEventsRequest
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The constructor starts the handler thread, publishes the static instance and opens the first log
 * file, so every shared field below is touched from that handler, from the writer thread and from
 * callers of flushBuffer.
 */
class OpenpathLogging(
    private val foregroundService: OpenpathForegroundService,
    private val configStore: ConfigStore
) {
    /**
     * One queued upload event, holding the time in milliseconds when emit handled the line, the
     * formatted line, and its level, which is checked against logLevel only when the batch is
     * sent.
     */
    class LogEntry(
        var timestamp: Long = 0,
        var message: String? = null,
        var level: LogLevel? = null
    )

    /**
     * Colons are replaced by slashes to form the stream name; while this is null, CloudWatchSender
     * returns without sending.
     */
    private var logStreamPrefix: String? = null
    private var mobileId = 0
    /**
     * Passed with each PutLogEvents call; it comes from the stream description, from each put
     * result, or from an InvalidSequenceTokenException.
     */
    private var sequenceToken: String? = null
    private var cloudWatchClient: AmazonCloudWatchLogsClient? = null
    /**
     * Set only after the stream lookup or creation succeeds on the handler thread; until then
     * every send attempt keeps its entries queued.
     */
    private var streamReady = false
    /**
     * Number of entries at the head of pendingEntries that belong to the batch in flight; after a
     * successful send, resetAfterSend removes exactly that many.
     */
    private var pendingCount = 0
    /**
     * While false, emit leaves lines out of the file buffer but still queues them for upload;
     * rotation clears it so openLogFile will create a new file.
     */
    @JvmField
    var fileReady = false
    /**
     * Allows only one CloudWatchSender batch at a time; set in sendPendingLogs and cleared only by
     * resetAfterSend.
     */
    private var sendInProgress = false

    // Time of last log
    private var lastLogTime: Long = 0

    // Number of bytes written to log file for current file
    private var logFileSize: Long = 0

    // Whether to stream logs or not
    private var cloudWatchEnabled = false

    // Handler for all network requests/logging
    lateinit var handlerThread: HandlerThread
    lateinit var handler: Handler
    /**
     * Filled by emit only while cloudWatchEnabled; entries leave from the head only after an
     * upload succeeds or filters them all out.
     */
    private var pendingEntries = ArrayList<LogEntry>()

    // File handling
    private var logWatcher: FileWriter? = null
    /**
     * Newline-terminated lines waiting for the writer thread.
     */
    private var bufferedLogs = ArrayList<String>()
    @JvmField
    var flushThread: Thread? = null
    /**
     * Loop condition of LogFileThread; openLogFile sets it.
     */
    @JvmField
    var running = false

    // Time to wait before flushing regardless of pending requests
    private val CLOUDWATCH_MAX_DELAY = 30000

    // Amount of logs to send per batch
    private val LOG_REQUEST_BATCH_SIZE = 20

    // Log file constants
    private val LOG_FILE_MAX_SIZE = 256000
    /**
     * openLogFile counts every entry in the directory, not just log files, and deletes the oldest
     * log file while the count is 5 or more. If every deletion succeeds, at most 5 entries remain
     * after the new file is added.
     */
    private val LOG_FILE_MAX_DIR_SIZE = 5
    /**
     * 256000 × 30 = 7,680,000 characters of line text in total across all files read for feedback.
     */
    private val LOG_FILE_MAX_COMPRESS_SIZE = LOG_FILE_MAX_SIZE * 30

    /**
     * Streaming is flagged on at once, but the stream check runs later on the handler thread, and
     * sends return early until streamReady. For example, prefix "a:b" with mobileId 7 gives stream
     * "a/b/mobile/7" in group "/op/titanium" in region us-west-2.
     */
    fun setCloudWatchCredentials(
        logStreamPrefix: String?,
        mobileId: Int,
        credentialsProvider: StaticCredentialsProvider?
    ) {
        this.logStreamPrefix = logStreamPrefix
        this.mobileId = mobileId
        cloudWatchClient = AmazonCloudWatchLogsClient(credentialsProvider)
        cloudWatchClient!!.setRegion(Region.getRegion("us-west-2"))
        cloudWatchEnabled = true
        // Runs on the same handler as CloudWatchSender, so this check finishes before any batch
        // posted afterwards is sent.
        handler.post {
            try {
                val logParent = "/op/titanium"
                val logStream = this.logStreamPrefix!!.replace(":", "/") + "/" + "mobile/" + this.mobileId
                val desiredLogRequest =
                    DescribeLogStreamsRequest(logParent).withLogStreamNamePrefix(logStream)
                val result = cloudWatchClient!!.describeLogStreams(desiredLogRequest)

                // probably should paginate this but...
                var logExists = false
                // The request matches by name prefix, so an exact comparison is needed; the prefix
                // "x/mobile/1" would also return "x/mobile/12".
                for (stream in result.logStreams) {
                    if (stream.logStreamName == logStream) logExists = true
                }
                if (logExists) {
                    // Reusing the existing stream's upload token lets the first put continue that
                    // stream.
                    sequenceToken = result.logStreams.firstOrNull { it.logStreamName == logStream }?.uploadSequenceToken
                    v("log stream " + logStream + " exists")
                    streamReady = true
                } else {
                    v("log stream " + logStream + " doesn't exist")
                    val request = CreateLogStreamRequest(logParent, logStream)
                    cloudWatchClient!!.createLogStream(request)
                    v("log stream " + logStream + " created")
                    streamReady = true
                }
            } catch (acx: AmazonClientException) {
                // On failure streamReady stays false and nothing here retries, so uploads stay
                // paused until credentials are set again.
                e("error updating cloudwatch credentials", acx)
            }
        }
    }

    /**
     * Stops queuing new entries and makes the sender return early, because the client is null. The
     * queue, sequenceToken and streamReady are kept as they are.
     */
    fun resetCredentials() {
        cloudWatchEnabled = false
        logStreamPrefix = null
        cloudWatchClient = null
    }

    /** The names the service uses for setCloudWatchCredentials and resetCredentials. */
    fun startCloudWatch(logStreamPrefix: String?, mobileId: Int, credentialsProvider: StaticCredentialsProvider?) =
        setCloudWatchCredentials(logStreamPrefix, mobileId, credentialsProvider)

    fun resetCloudWatch() = resetCredentials()

    /**
     * Flushes the buffer first so the newest lines are included, then reads files newest first.
     * Each non-empty file becomes a ZIP with one entry, encoded as Base64 text and keyed by a
     * renamed file name. The character cap is shared across files, so once it is reached later
     * files add nothing and are skipped.
     */
    @Throws(IOException::class)
    fun collectFeedbackLogs(): HashMap<String, String> {
        // flush current log buffer
        flushBuffer()
        val zippedLogs = HashMap<String, String>()
        val logDirectory = foregroundService.getFilesDir().toString() + "/op_feedback/"

        // gather files in order by recency, read logs into a string
        val logs = StringBuilder()
        var totalLength = 0
        val fileNames = listLogFiles(logDirectory)
        var i = 1
        for (fileName in fileNames) {
            val br = BufferedReader(FileReader(logDirectory + fileName))
            try {
                // The builder is reused for each file, so it is cleared before reading.
                logs.setLength(0)
                var line: String?
                while ((br.readLine().also { line = it }) != null) {

                    // we don't want infinite log files!
                    if (totalLength < LOG_FILE_MAX_COMPRESS_SIZE) {
                        // The cap is checked before each line is appended, and newlines are not
                        // counted, so the final line can push the total past the cap.
                        logs.append(line)
                        logs.append("\n")
                        totalLength += line!!.length
                    }
                }
            } finally {
                br.close()
            }

            // zip and base64 encode each log file individually
            if (logs.length > 0) {
                // "log-123.txt" splits into "log" and "123.txt", giving "log-1-123.txt". Here i
                // counts only files that produced output, in newest-first order.
                val logFileName = fileName.split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0] + "-" + i + "-" + fileName.split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1]
                // The ZIP stream writes into the Base64 stream, which writes into the byte buffer.
                // Closing the ZIP first finishes the archive before the Base64 padding is flushed.
                val baos = ByteArrayOutputStream()
                val b64 = Base64OutputStream(baos, Base64.DEFAULT)
                val zos = ZipOutputStream(b64)
                zos.putNextEntry(ZipEntry(logFileName))
                zos.write(logs.toString().toByteArray(charset("UTF-8")))
                zos.close()
                b64.close()
                // Base64 output is ASCII, so decoding it as UTF-8 gives the text unchanged.
                val logFileOutput = String(baos.toByteArray(), charset("UTF-8"))
                v(fileName + " " + logs.length + " -> " + logFileOutput.length)
                zippedLogs[logFileName] = logFileOutput
                i++
            }
        }
        return zippedLogs
    }

    /**
     * Callback for flushing logs to CloudWatch
     */
    private val flushRunnable = Runnable { sendPendingLogs() }

    /**
     * The same flushRunnable object is posted each time, so removeCallbacks can cancel the earlier
     * post. At most one timed flush waits, 30 s after the latest call. Because sendPendingLogs and
     * resetAfterSend both call this, the timer keeps recurring.
     */
    @Synchronized
    private fun scheduleFlush() {
        // Remove previous flush request
        handler.removeCallbacks(flushRunnable)

        // Set recurring execution for periodic flush
        handler.postDelayed(flushRunnable, CLOUDWATCH_MAX_DELAY.toLong())
    }

    /**
     * Shared by openLogFile and by the restart after an interrupt, so every writer thread runs the
     * same loop.
     */
    private val fileRunnable = LogFileThread()

    /**
     * Writes the buffered log lines to the current log file
     */
    @Synchronized
    fun flushBuffer() {
        // Called each second by the writer thread and by collectFeedbackLogs. Lines are joined,
        // written and flushed, and logFileSize grows by their UTF-8 byte count; logFlushCount
        // rises only when there was something to write.
        if (bufferedLogs.size > 0) {
            configStore.logFlushCount++
            try {
                val logs = StringBuilder()
                while (bufferedLogs.size > 0) {
                    logs.append(bufferedLogs.removeAt(0))
                }
                logWatcher!!.write(logs.toString())
                logWatcher!!.flush()
                logFileSize += logs.toString().toByteArray().size
                rotateFileIfNecessary()
            } catch (e: IOException) {
                Companion.e("error flushing logs", e)
            }
        }
    }

    /**
     * For example, 255,900 bytes plus a 200-byte write gives 256,100, which is at least 256,000.
     * The counter is reset and fileReady is cleared so openLogFile will act.
     */
    private fun rotateFileIfNecessary() {
        synchronized(this) {
            if (logFileSize >= LOG_FILE_MAX_SIZE) {
                d("file size = $logFileSize")
                fileReady = false
                logFileSize = 0
                openLogFile()
            }
        }
    }

    /**
     * Does nothing while fileReady is true. Otherwise it names the new file by the current
     * milliseconds, prunes old files, closes the previous writer and opens the new one in append
     * mode. It then starts a writer thread if none is alive.
     */
    private fun openLogFile() {
        if (!fileReady) {
            val logDirectory = foregroundService.getFilesDir().toString() + "/op_feedback/"
            val logFileName = "log-" + System.currentTimeMillis() + ".txt"

            // create the log directory and delete the oldest files past the file limit
            try {
                val dir = File(logDirectory)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // Each pass deletes the log file with the smallest timestamp in its name. The loop
                // stops when no "log-" file is found or a deletion fails, since the count would
                // otherwise never drop.
                while (dir.listFiles() != null && dir.listFiles().size >= LOG_FILE_MAX_DIR_SIZE) {
                    var oldestLog: Date? = null
                    var oldestLogFile = ""
                    for (file in dir.list()) {
                        d("file = $file")
                        if (file.startsWith("log-")) {
                            // "log-123.txt" becomes "log-123", which splits into "log" and "123",
                            // giving 123 ms.
                            val logTime = Date(
                                file.replace(".txt", "")
                                    .split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[1].toLong()
                            )
                            // An empty name means no candidate has been seen yet, so the first log
                            // file always becomes the current oldest.
                            if (oldestLogFile.isEmpty() || logTime.before(oldestLog)) {
                                oldestLog = logTime
                                oldestLogFile = file
                            }
                        }
                    }
                    v("deleting old log file $logDirectory$oldestLogFile")
                    val fileToDelete = File(logDirectory + oldestLogFile)
                    if (oldestLogFile.isEmpty()) break
                    if (!fileToDelete.delete()) {
                        Companion.e("error deleting old log file $oldestLogFile")
                        break
                    }
                }
                v("opening new log file $logDirectory$logFileName")
                try {
                    logWatcher?.close()
                } catch (closeError: IOException) {
                    Companion.e("error closing previous log file", closeError)
                }
                logWatcher = FileWriter(logDirectory + logFileName, true)
            } catch (e: IOException) {
                Companion.e("error setting up log file", e)
            }

            // set parameters
            bufferedLogs = ArrayList()
            fileReady = true
            running = true

            // create the logging thread
            // A writer thread running the shared fileRunnable is started only when none is alive.
            if (flushThread == null || !flushThread!!.isAlive) {
                flushThread = Thread(fileRunnable)
                flushThread!!.start()
            }
        }
    }

    /**
     * Runs on the handler after every emitted line and when the timer fires. It sends only when
     * entries are queued, no batch is in flight, streaming is on and the network is up, and either
     * 20 entries are queued or 30 s have passed since the last line. With 5 queued and 10 s of
     * quiet it only re-arms the timer; after 31 s the timer fires and 31,000 > 30,000 sends the
     * batch.
     */
    @Synchronized
    internal fun sendPendingLogs() {

        /*
        if we have pending events, and either a full batch or no logs in 30 seconds,
        and we have access to cloudwatch, then try and stream logs; we do this
        to avoid unnecessarily hitting cloudwatch all the time
         */
        val timeNow = System.currentTimeMillis()
        val timeSinceLastLog = timeNow - lastLogTime
        if (pendingEntries.size > 0 && (pendingEntries.size >= LOG_REQUEST_BATCH_SIZE || timeSinceLastLog > CLOUDWATCH_MAX_DELAY) && !sendInProgress && cloudWatchEnabled && foregroundService.isNetworkConnected()) {
            // flag as sending so that further sends wait until this one finishes
            sendInProgress = true
            val totalLogs = pendingEntries.size
            val logsToSend = ArrayList<LogEntry>()
            // Copies up to 20 entries from the head without removing them. New entries added at
            // the tail during the send do not change which ones are removed afterwards.
            pendingCount = 0
            while (pendingCount < totalLogs && pendingCount < LOG_REQUEST_BATCH_SIZE) {
                val entry = pendingEntries[pendingCount]
                logsToSend.add(entry)
                pendingCount++
            }
            // CloudWatch Logs expects the events in a batch in chronological order, so the copy is
            // sorted by timestamp.
            Collections.sort(
                logsToSend
            ) { a: LogEntry, b: LogEntry ->
                java.lang.Long.compare(
                    a.timestamp,
                    b.timestamp
                )
            }
            // Posted rather than run inline, so the network call happens after this locked method
            // returns.
            handler.post(CloudWatchSender(logsToSend))
        } else {
            scheduleFlush()
        }
    }

    /**
     * Runs on the handler thread and shares pendingEntries, pendingCount and sequenceToken with
     * the outer instance.
     */
    private inner class CloudWatchSender(private val entries: ArrayList<LogEntry>) : Runnable {
        /**
         * Clearing sendInProgress is required, because every later sendPendingLogs call would skip
         * sending while it is still set. Passing true drops the sent batch from the queue, and
         * every path re-arms the timer.
         */
        private fun resetAfterSend(clearLogsCache: Boolean) {
            sendInProgress = false
            if (clearLogsCache) {
                for (i in 0 until pendingCount) {
                    if (pendingEntries.size > 0) {
                        pendingEntries.removeAt(0)
                    }
                }
                pendingCount = 0
            }
            scheduleFlush()
        }

        override fun run() {
            // Returning early keeps the batch queued for a later attempt.
            if (cloudWatchClient == null || logStreamPrefix == null || !streamReady || !foregroundService.isNetworkConnected()) {
                resetAfterSend(false)
                return
            }
            try {
                val logEvents = ArrayList<InputLogEvent>()
                for (entry in entries) {
                    // The level filter applies at send time against the current logLevel. At INFO
                    // (2), DEBUG (1) and VERBOSE (0) entries are left out, yet they are still
                    // removed from the queue when the batch succeeds.
                    if (entry.level!!.level >= logLevel) {
                        val event = InputLogEvent().withMessage(entry.message)
                            .withTimestamp(entry.timestamp)
                        logEvents.add(event)
                    }
                }

                // If no logs are valid, don't even bother making the request
                if (logEvents.size == 0) {
                    // A batch that was entirely filtered out is removed without any request.
                    resetAfterSend(true)
                } else {
                    configStore.logUploadCount++
                    val logGroupPrefix = logStreamPrefix!!.replace(":", "/")
                    val logGroup = "/op/titanium"
                    val logStream = logGroupPrefix + "/" + "mobile/" + mobileId
                    val request = PutLogEventsRequest(logGroup, logStream, logEvents)
                        .withSequenceToken(sequenceToken)
                    val result = cloudWatchClient!!.putLogEvents(request)
                    // After a successful put the batch is dropped here. The later
                    // resetAfterSend(false) only clears the flag again and re-arms the timer,
                    // since pendingCount is already zero.
                    sequenceToken = result.nextSequenceToken
                    resetAfterSend(true)
                }
            } catch (isx: InvalidSequenceTokenException) {
                // The expected token is stored and the batch stays queued, so the next attempt
                // resends it with that token.
                sequenceToken = isx.expectedSequenceToken
                v("invalid sequence token, next sequence token is: $sequenceToken")
            } catch (asx: AmazonServiceException) {
                OpenpathLogging.e("error sending logs", asx)
                // A service error turns streaming off, so emit stops queuing new entries; entries
                // already queued stay in place.
                cloudWatchEnabled = false
            } catch (acx: AmazonClientException) {
                OpenpathLogging.e("error sending logs", acx)
            } catch (e: Exception) {
                OpenpathLogging.e("general error sending logs", e)
            }

            // Don't lose track of pending events if error occurs
            resetAfterSend(false)
        }
    }

    /**
     * Separate thread for writing log files
     */
    private inner class LogFileThread : Runnable {
        /**
         * Sleeps 1 s and then flushes, repeating while running is true and the thread is not
         * interrupted.
         */
        override fun run() {
            v("log file thread started")

            // file logger
            while (running && !Thread.interrupted()) {
                try {
                    Thread.sleep(1000)
                    flushBuffer()
                } catch (e: InterruptedException) {
                    // error should only occur if thread is forced to stop before finished
                    if (!running) {
                        continue
                    }
                    // When interrupted while running is still true, a replacement writer thread is
                    // started from the handler thread.
                    OpenpathLogging.e("log file thread interrupted", e)
                    handler.post {
                        flushThread = Thread(fileRunnable)
                        flushThread!!.start()
                    }
                }
            }
            v("log file thread stopped")
        }
    }

    /**
     * The handler must exist before instance is published, because emit posts to it; openLogFile
     * logs through v(), which also needs the handler.
     */
    init {
        handlerThread = HandlerThread("OpenpathLogging Thread")
        handlerThread.start()
        handler = Handler(handlerThread.getLooper())
        instance = this

        // initialize file writer
        openLogFile()
    }

    /**
     * The number is compared with logLevel when uploading, and toString gives the label used in
     * the line prefix; OFF has an empty label.
     */
    enum class LogLevel(val level: Int) {
        VERBOSE(0),
        DEBUG(1),
        INFO(2),
        WARNING(3),
        ERROR(4),
        SEVERE(5),
        OFF(6);

        private var mStringLevel = ""
        override fun toString(): String {
            return mStringLevel
        }

        init {
            when (level) {
                0 -> mStringLevel = "Verbose"
                1 -> mStringLevel = "Debug"
                2 -> mStringLevel = "Info"
                3 -> mStringLevel = "Warning"
                4 -> mStringLevel = "Error"
                5 -> mStringLevel = "Severe"
                else -> mStringLevel = ""
            }
        }
    }

    companion object {
        /**
         * The threshold applies only to CloudWatch upload; standard output and the log files
         * receive every line.
         */
        private var logLevel = LogLevel.INFO.level

        /**
         * Returns the names starting with "log-", sorted in descending string order. That matches
         * newest first only while the timestamps in the names have the same number of digits.
         */
        @JvmStatic
        fun listLogFiles(dirName: String?): ArrayList<String> {
            val fileNames = ArrayList<String>()
            val logDirectory = File(dirName)
            if (logDirectory.exists() && logDirectory.list() != null && logDirectory.list().size > 0) {
                for (file in logDirectory.list()) {
                    if (file.startsWith("log-")) {
                        fileNames.add(file)
                    }
                }

                // newest logs first
                Collections.sort(fileNames)
                Collections.reverse(fileNames)
            }
            return fileNames
        }

        /**
         * Set by the constructor; while it is null, emit only prints.
         */
        @JvmField
        var instance: OpenpathLogging? = null

        /**
         * Accepts only "Off", "Info", "Debug" and "Verbose", matched by exact case; any other
         * string, such as "Error", leaves the level unchanged.
         */
        @JvmStatic
        fun setLevel(level: String) {
            v("set log level to " + level)
            when (level) {
                "Off" -> logLevel = LogLevel.OFF.level
                "Info" -> logLevel = LogLevel.INFO.level
                "Debug" -> logLevel = LogLevel.DEBUG.level
                "Verbose" -> logLevel = LogLevel.VERBOSE.level
                else -> {}
            }
        }

        @JvmStatic
        fun d(message: String?) {
            val logLine = log(LogLevel.DEBUG, message, null)
            emit(logLine, LogLevel.DEBUG)
        }

        @JvmStatic
        fun d(message: String?, t: Throwable?) {
            val logLine = log(LogLevel.DEBUG, message, t)
            emit(logLine, LogLevel.DEBUG)
        }

        @JvmStatic
        fun e(message: String?) {
            val logLine = log(LogLevel.ERROR, message, null)
            emit(logLine, LogLevel.ERROR)
        }

        @JvmStatic
        fun e(message: String?, t: Throwable?) {
            val logLine = log(LogLevel.ERROR, message, t)
            emit(logLine, LogLevel.ERROR)
        }

        @JvmStatic
        fun i(message: String?) {
            val logLine = log(LogLevel.INFO, message, null)
            emit(logLine, LogLevel.INFO)
        }

        @JvmStatic
        fun s(message: String?) {
            val logLine = log(LogLevel.SEVERE, message, null)
            emit(logLine, LogLevel.SEVERE)
        }

        @JvmStatic
        fun s(message: String?, t: Throwable?) {
            val logLine = log(LogLevel.SEVERE, message, t)
            emit(logLine, LogLevel.SEVERE)
        }

        @JvmStatic
        fun v(message: String?) {
            val logLine = log(LogLevel.VERBOSE, message, null)
            emit(logLine, LogLevel.VERBOSE)
        }

        @JvmStatic
        fun v(message: String?, t: Throwable?) {
            val logLine = log(LogLevel.VERBOSE, message, t)
            emit(logLine, LogLevel.VERBOSE)
        }

        @JvmStatic
        fun verbose(message: String?) = v(message)

        @JvmStatic
        fun w(message: String?) {
            val logLine = log(LogLevel.WARNING, message, null)
            emit(logLine, LogLevel.WARNING)
        }

        /**
         * The body is the message, the message followed by a stack trace, the stack trace alone,
         * or an empty string. The prefix uses the first stack frame after an OpenpathLogging frame
         * whose class differs; if none is found, the line is the body alone.
         */
        private fun log(
            logLevel: LogLevel,
            message: String?,
            throwable: Throwable?
        ): String {
            // Append the stack trace, if any, to the message
            val logMessage = if (message == null) {
                if (throwable == null) {
                    ""
                } else {
                    Log.getStackTraceString(throwable)
                }
            } else if (throwable != null) {
                message + '\n' + Log.getStackTraceString(throwable)
            } else {
                message
            }
            var linePrefix = ""
            var found = false
            for (element in Thread.currentThread().stackTrace) {
                if (!found) {
                    found = element.className == "com.norvevik.mobileaccesscore.OpenpathLogging"
                } else {
                    if (element.className == "com.norvevik.mobileaccesscore.OpenpathLogging") continue
                    // The result looks like "yyyy-MM-dd HH:mm:ss.SSS [Info] [main] [com.x.Foo:42]
                    // run >".
                    val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
                    linePrefix = dateFormatter.format(Date()) +
                            " [" + logLevel.toString() +
                            "] [" + Thread.currentThread().name + "]" +
                            " [" + element.className +
                            ":" + element.lineNumber +
                            "] " + element.methodName +
                            " >"
                    break
                }
            }
            return (if (linePrefix.isNotEmpty()) {
                // The prefix always ends with ">", so a single space is inserted before the body.
                linePrefix + if (Character.isWhitespace(linePrefix[0])) "" else " "
            } else {
                linePrefix
            }) + logMessage
        }

        /**
         * Printing happens on the calling thread. Everything else is posted, so buffer appends,
         * queueing and the send check run on the handler thread in call order.
         */
        private fun emit(message: String, logLevel: LogLevel) {
            println(message)
            val loggingInstance = instance
            if (loggingInstance != null) {
                synchronized(loggingInstance) {
                    val subHandler = loggingInstance.handler
                    if (subHandler != null) {
                        subHandler.post {
                            synchronized(loggingInstance) {
                                // During rotation fileReady is false, so the line is left out of
                                // the file but can still be queued for upload.
                                if (loggingInstance.fileReady) {
                                    loggingInstance.bufferedLogs.add("$message\n")
                                }
                            }
                            val entry = LogEntry().apply {
                                this.message = message
                                this.timestamp = System.currentTimeMillis()
                                this.level = logLevel
                            }
                            if (loggingInstance.cloudWatchEnabled) loggingInstance.pendingEntries.add(entry)
                            // Updated even when nothing is queued, so any new line restarts the 30
                            // s quiet window that sendPendingLogs checks.
                            loggingInstance.lastLogTime = System.currentTimeMillis()
                            loggingInstance.sendPendingLogs()
                        }
                    }
                }
            }
        }
    }
}
