/*
 * Reads and writes ClassesLifeStartItem records through an optional Realm instance. Every query or
 * write does nothing and returns null if no Realm was passed to the constructor.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import io.realm.Realm
import io.realm.RealmResults
import timber.log.Timber

class ClassesDBHelper() {

    var mRealm: Realm? = null
    var context: Context? = null

    constructor(context: Context, mRealm: Realm) : this() {
        this.context = context
        this.mRealm = mRealm
    }

    fun closeRealm() {
        mRealm?.close()
    }

    /**
     * Returns a live, lazily loaded result set tied to mRealm, so it must not be read after
     * closeRealm.
     */
    fun getAllData(): RealmResults<ClassesLifeStartItem>? {
        return mRealm
            ?.where(ClassesLifeStartItem::class.java)
            ?.findAll()
    }

    fun getClassById(id: Int?): ClassesLifeStartItem? {
        var classesLifeStartItem: ClassesLifeStartItem? = null
        mRealm
            ?.where(ClassesLifeStartItem::class.java)
            ?.equalTo("ID", id)
            ?.findFirst()
            ?.let {
                // A valid match is detached with copyFromRealm and stays usable after closeRealm,
                // an invalid match becomes a new empty item, and no match returns null.
                classesLifeStartItem = if (it.isValid) mRealm?.copyFromRealm(it) else ClassesLifeStartItem()
            }
        return classesLifeStartItem
    }

    fun writeOrUpdateToDB(classesLifeStartItem: ClassesLifeStartItem?) {
        Timber.d("writeOrUpdateToDB ${classesLifeStartItem?.ID}")
        mRealm?.executeTransaction {
            // Null or deleted managed items are skipped, but the empty transaction still runs.
            if (classesLifeStartItem?.isValid == true) {
                mRealm?.copyToRealmOrUpdate(classesLifeStartItem)
            }
        }
    }

    companion object {
        const val LOG_TAG = "ClassesDBHelper"
    }

}
