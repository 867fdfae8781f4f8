/*
 * Room generates the code behind these queries on the events table. Each method has the Java form
 * of a Kotlin suspend function: it takes a Continuation and returns Object, with the real result
 * delivered through the continuation.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Job-Interface for database access on the events table.
 */
@Dao
public interface EventDao {

    @Query("SELECT COUNT(*) FROM events")
    @Nullable
    Object countEvents(@NotNull Continuation<? super Integer> continuation);

    /**
     * Returns at most limit rows, with no ORDER BY to fix which ones.
     */
    @Query("SELECT * FROM events LIMIT :limit")
    @Nullable
    Object getEventsLimit(int limit, @NotNull Continuation<? super List<MelSdsEntity>> continuation);

    /**
     * With REPLACE, an incoming row that clashes on a key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertAll(@NotNull MelSdsEntity[] mel, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM events WHERE custom_id IN (:customIds)")
    @Nullable
    Object deleteByCustomIds(@NotNull List<String> customIds, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM events")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM events WHERE custom_id = :customId")
    @Nullable
    Object deleteByCustomId(@NotNull String customId, @NotNull Continuation<? super Unit> continuation);

    /**
     * The cutoff is inclusive: with cutoff 1000, rows stamped 999 and 1000 are deleted and 1001 is
     * kept.
     */
    @Query("DELETE from events where event_trigger_timestamp<=:dataStorageTimeStamp")
    @Nullable
    Object deleteOlderThan(long dataStorageTimeStamp, @NotNull Continuation<? super Unit> continuation);


}
