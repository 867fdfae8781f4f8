/*
 * Generic Room base that typed DAOs extend with their own queries. It supplies inserts that skip
 * conflicting rows, plain updates, and upserts built from the two. Each upsert runs in one
 * transaction, so its insert and follow-up update commit together.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Suppress("UnnecessaryAbstractClass")
@Dao
abstract class BaseDao<T> {

    @Transaction
    open fun upsert(obj: T) {
        // With IGNORE, insert returns -1 when the row's key already exists, so only that case
        // falls through to update.
        if (insert(obj) == -1L) {
            update(obj)
        }
    }

    @Transaction
    open fun upsert(objList: List<T>) {
        // Result ids line up with objList by index; e.g. [4, -1, 9] sends only objList[1] to
        // update.
        val insertResult = insert(objList)
        val updateList: MutableList<T> = ArrayList()

        // Rows that could not be inserted already exist and are updated instead
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(objList[i])
            }
        }

        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(objList: List<T>): List<Long>

    @Update
    abstract fun update(obj: T)

    @Update
    abstract fun update(objList: List<T>)
}
