/*
 * Bundles several callbacks behind two untyped values and an int selector. As a Function, selector
 * 0 schedules RoutineUpdateRunnable on the repository executor and returns the LiveData handed to
 * it. Any other selector compiles an auto-closing statement's SQL on the given database, binds its
 * saved arguments and passes the statement to a second Function. onTimeSet turns the picked hour
 * and minute into a Date for a callback, and then records a Remote Config fetch outcome in its
 * metadata.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.room.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import app.api.response.ApiResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RoutineUpdateAndStatementBinder(
    private val firstValue: Any?,
    private val secondValue: Any?,
    private val className: Int
) : Function<Any?, Any?>, Continuation<Any?, Any?>,
    TimePickerDialog.OnTimeSetListener {

    override fun apply(o: Any?): Any? {
        when (className) {
            0 -> {
                // Returns liveData at once, without waiting for the scheduled runnable.
                return {

                    val response = o as ApiResponse<Any>
                    val repository = firstValue as RoutineRepositoryImpl
                    val liveData = secondValue as MutableLiveData<Any?>
                    repository.executorProvider.getExecutor().execute(
                        RoutineUpdateRunnable(
                            response,
                            uncheckedCast(liveData),
                            repository
                        )
                    )
                    liveData

                }()
            }
            else -> {
                return {

                    val database = o as SupportSQLiteDatabase
                    val liveData = firstValue as AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement
                    val statement: SupportSQLiteProgram = database.compileStatement(liveData.mSql)
                    val bindingCount = liveData.mBinds.size
                    // SQLite bind indices start at 1, so saved argument i goes to index i + 1; the
                    // first saved value lands at index 1.
                    for (i in 0 until bindingCount) {
                        val bindIndex = i + 1
                        val value = liveData.mBinds[i]
                        // Only null, Long, Double, String and ByteArray values are bound; a value
                        // of any other type leaves its slot unbound.
                        if (value == null) {
                            statement.bindNull(bindIndex)
                        } else if (value is Long) {
                            statement.bindLong(bindIndex, value)
                        } else if (value is Double) {
                            statement.bindDouble(bindIndex, value)
                        } else if (value is String) {
                            statement.bindString(bindIndex, value)
                        } else if (value is ByteArray) {
                            statement.bindBlob(bindIndex, value)
                        }
                    }
                    (secondValue as Function<SupportSQLiteProgram, Any?>).apply(statement)

                }()
            }
        }
    }

    override fun onTimeSet(dialog: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        val click = firstValue as (SimpleDateFormat, Date) -> Unit
        val mDateFormatter = secondValue as SimpleDateFormat
        // The time is rebuilt from text with the HH:mm pattern, so the seconds argument is
        // ignored; hour 9 and minute 5 parse from "9:5", and a null parse result skips the
        // callback.
        SimpleDateFormat("HH:mm", Locale.US).parse("$hourOfDay:$minute")?.let {
            click(
                mDateFormatter,
                it
            )
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return {

            val configFetchHandler = firstValue as ConfigFetchHandler
            val date = secondValue as Date
            // On success, the status and the given date's millis are written together while
            // holding frcInfoLock.
            if (task.isSuccessful) {

                val frcMetadata = configFetchHandler.frcMetadata
                synchronized(frcMetadata.frcInfoLock) {
                    frcMetadata.frcMetadata.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", date.time).apply()
                }
            } else {
                val exception = task.exception
                // A failed task without an exception changes no metadata, and throttling is
                // recorded separately from other failures.
                if (exception != null) {

                    if (exception is FirebaseRemoteConfigFetchThrottledException) {

                        configFetchHandler.frcMetadata.updateLastFetchAsThrottled()
                    } else {
                        configFetchHandler.frcMetadata.updateLastFetchAsFailed()
                    }
                }
            }
            // The original task becomes this continuation's result.
            task

        }()
    }

    private fun <T> uncheckedCast(value: Any?): T {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

}
