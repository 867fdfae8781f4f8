/*
 * Serves as both a LiveData switchMap function and an event-store callback, with apply picking a
 * branch by classId and casting the three constructor values to that branch's roles. In the
 * routine branch, the first successful unit id starts a room lookup, and RoutineTriggerTypesMapper
 * turns its result into trigger types. A shared flag stops later ids from repeating the lookup,
 * and errors are written into the live data. In the metrics branch, cursor rows are grouped by log
 * source in the caller's map, and that map fills the builder. The builder then gets a time window
 * read inside a transaction, the storage sizes and the app namespace. A constructor value that
 * doesn't match the branch fails at its cast.
 */
package app.routine

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.trigger.RoutineTriggerType
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * [classId] selects the callback: 0 maps a unit id to the available trigger types
 * (live data, unit-id-loaded flag, repository); any other value builds client metrics
 * from a dropped-events cursor (event store, per-source map, metrics builder).
 */
class RoutineMetricsMapper(
    private val first: Any,
    private val second: Serializable,
    private val third: Any,
    private val classId: Int,
): Function<Any, Any>, SQLiteEventStore.Function<Any, Any> {

    override fun apply(input: Any): Any {
        return when (classId) {
            0 -> {
                val unitIdResource = input as Resource<Long?>
                val data = first as MutableLiveData<Resource<*>>
                val unitIdLoaded = second as Ref.BooleanRef
                val repository = third as RoutineRepositoryImpl
                // data itself is the default result. It is returned when no lookup starts, when
                // loading, on error, and on every success after the first.
                var getRoomsForUnitLiveData: LiveData<Resource<List<RoutineTriggerType>>> = data as LiveData<Resource<List<RoutineTriggerType>>>
                val unitId = unitIdResource.data

                if (unitIdResource.status == Status.SUCCESS && unitId != null) {
                    // The flag belongs to the caller, so it survives between emissions. Only the
                    // first successful unit id starts the room lookup.
                    if (!unitIdLoaded.element) {
                        unitIdLoaded.element = true
                        val unitAndTemporaryPermissions = true
                        // RoutineTriggerTypesMapper gets a fresh flag of its own, separate from
                        // unitIdLoaded.
                        getRoomsForUnitLiveData = Transformations.switchMap(
                            repository.roomRepository.getUnorderedRoomsForUnit(unitId, unitAndTemporaryPermissions),
                            RoutineTriggerTypesMapper(Ref.BooleanRef(), data, repository)
                        )
                    }
                } else if (unitIdResource.status == Status.ERROR) {
                    // An empty list is posted instead of null, so observers still get a list along
                    // with the error.
                    data.value = Resource.error(
                        unitIdResource.message,
                        emptyList<RoutineTriggerType>(),
                        unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                getRoomsForUnitLiveData
            }
            else -> {
                val cursor = input as Cursor
                val store = first as SQLiteEventStore
                val counts = second as MutableMap<String, MutableList<LogEventDropped>>
                // Each row holds the log source in column 0, a reason code in column 1 and a
                // dropped count in column 2.
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonInt = cursor.getInt(1)
                    var reason = LogEventDropped.Reason.REASON_UNKNOWN
                    // The reason code is matched against each enum value's number. An unmatched
                    // code is logged at debug level and kept as REASON_UNKNOWN.
                    when (reasonInt) {
                        LogEventDropped.Reason.REASON_UNKNOWN.number -> reason =
                            LogEventDropped.Reason.REASON_UNKNOWN
                        LogEventDropped.Reason.MESSAGE_TOO_OLD.number -> reason =
                            LogEventDropped.Reason.MESSAGE_TOO_OLD
                        LogEventDropped.Reason.CACHE_FULL.number -> reason =
                            LogEventDropped.Reason.CACHE_FULL
                        LogEventDropped.Reason.PAYLOAD_TOO_BIG.number -> reason =
                            LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        LogEventDropped.Reason.MAX_RETRIES_REACHED.number -> reason =
                            LogEventDropped.Reason.MAX_RETRIES_REACHED
                        LogEventDropped.Reason.INVALID_PAYLOD.number -> reason =
                            LogEventDropped.Reason.INVALID_PAYLOD
                        LogEventDropped.Reason.SERVER_ERROR.number -> reason =
                            LogEventDropped.Reason.SERVER_ERROR
                        else -> Logging.d(
                            "SQLiteEventStore",
                            "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                            reasonInt
                        )
                    }
                    val droppedCount = cursor.getLong(2)
                    // Lists are created on first use for each source in the caller's map. Two rows
                    // for the same source with different reasons end up as one list of two
                    // entries.
                    if (!counts.containsKey(logSource)) {
                        counts[logSource] = ArrayList()
                    }
                    counts[logSource]!!.add(
                        LogEventDropped.newBuilder()
                            .setReason(reason)
                            .setEventsDroppedCount(droppedCount)
                            .build()
                    )
                }
                val builder = third as ClientMetrics.Builder
                // Adds one LogSourceMetrics per source, built from everything the map holds once
                // the cursor is read.
                for ((key, value) in counts) {
                    val logSourceMetrics = LogSourceMetrics.newBuilder()
                        .setLogSource(key)
                        .setLogEventDroppedList(value)
                        .build()
                    builder.addLogSourceMetrics(logSourceMetrics)
                }
                val currentTime = store.wallClock.time
                val db: SQLiteDatabase = store.db
                // The read runs in a transaction, and endTransaction is in a finally block so the
                // transaction is closed even when the query or read throws.
                db.beginTransaction()
                val window = try {
                    val lastUploadCursor = db.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf()
                    )
                    // The window runs from the stored last upload time to the current wall-clock
                    // time. For example, 1000 and 5000 give a window of 1000 to 5000.
                    val timeWindow = try {
                        lastUploadCursor.moveToNext()
                        val lastMetricsUploadMs = lastUploadCursor.getLong(0)
                        TimeWindow.newBuilder().setStartMs(lastMetricsUploadMs).setEndMs(currentTime).build()
                    } finally {
                        lastUploadCursor.close()
                    }
                    // This is reached only when the read succeeds. Otherwise endTransaction ends
                    // the transaction without marking it successful.
                    db.setTransactionSuccessful()
                    timeWindow
                } finally {
                    db.endTransaction()
                }
                builder.setWindow(window)
                // The current cache size is page_size times the page count. For example, 4096
                // bytes times 10 pages gives 40960.
                val pageCount = store.pageCount
                builder.setGlobalMetrics(
                    GlobalMetrics.newBuilder()
                        .setStorageMetrics(
                            StorageMetrics.newBuilder()
                                .setCurrentCacheSizeBytes(
                                    store.db.compileStatement("PRAGMA page_size").use { it.simpleQueryForLong() } * pageCount
                                )
                                .setMaxCacheSizeBytes(EventStoreConfig.DEFAULT.maxStorageSizeInBytes)
                                .build()
                        )
                        .build()
                )
                // The namespace is read through get() on the store's packageName.
                builder.setAppNamespace(store.packageName.get())
                // The built ClientMetrics is the result of this branch.
                builder.build()
            }
        }
    }
}
