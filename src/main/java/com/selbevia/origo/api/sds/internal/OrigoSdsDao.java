/*
 * Room data-access interface for origo_table, whose rows pair an sdsData string with an sdsType
 * and a dateTime. Every method is a suspending call that takes a Continuation, and reads return
 * oldest rows first.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface OrigoSdsDao {

    /**
     * A row that clashes with an existing key is skipped rather than replaced, so inserting the
     * same entity twice keeps the first copy.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Nullable
    Object insertEntities(@NotNull OrigoSdsEntity[] entities, @NotNull Continuation<? super Unit> continuation);

    /**
     * Only the sdsData column is selected. An unknown type yields an empty list.
     */
    @Query("Select sdsData from origo_table WHERE sdsType = :type ORDER BY dateTime ASC")
    @NotNull
    Object getSdsData(@NotNull String type, @NotNull Continuation<? super List<String>> continuation);

    /**
     * Uses the same ordering as getSdsData but is capped, so a limit of 10 returns the ten oldest
     * entries.
     */
    @Query("Select sdsData from origo_table WHERE sdsType = :type ORDER BY dateTime ASC LIMIT :limit")
    @NotNull
    Object getSdsDataLimited(int limit, @NotNull String type, @NotNull Continuation<? super List<String>> continuation);

    @Query("Delete from origo_table WHERE sdsType = :type")
    @Nullable
    Object deleteSdsByType(@NotNull String type, @NotNull Continuation<? super Unit> continuation);

    // Limited delete implementation (FIFO)
    @Query("Delete from origo_table WHERE dateTime IN (SELECT dateTime FROM origo_table WHERE sdsType = :type ORDER BY dateTime ASC limit :limit)")
    @Nullable
    Object deleteOldestLimited(int limit, @NotNull String type, @NotNull Continuation<? super Unit> $completion);
}
