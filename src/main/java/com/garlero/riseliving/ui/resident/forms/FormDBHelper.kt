/*
 * Wraps a Realm instance to upsert FormListItem records inside a transaction and to look one up by
 * its id field, dropping any result whose isValid is false.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Context
import com.garlero.riseliving.models.common.forms.FormListItem
import io.realm.Realm

class FormDBHelper{
    var context:Context? = null
    /**
     * Both fields stay null after the no-argument constructor, so each call then does nothing or
     * returns null.
     */
    var mRealm: Realm? = null

    constructor() {
    }

    constructor(context: Context, realm: Realm){
        this.context = context
        this.mRealm = realm
    }
    fun writeOrUpdateToDB(formListItem: FormListItem) {
        mRealm?.executeTransaction {
            // The validity check runs inside the transaction, so an invalid item is skipped
            // without any error.
            if (formListItem.isValid)
                mRealm?.copyToRealmOrUpdate(formListItem)
        }
    }

    fun getFormById(id:String):FormListItem?{
        return mRealm?.where(FormListItem::class.java)?.equalTo("id", id)?.findFirst()
            ?.takeIf { it.isValid }
    }
}
