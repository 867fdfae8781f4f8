/*
 * Builds a Realm instance, initialising Realm with the given context before each fetch.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context

import io.realm.Realm
import io.realm.RealmConfiguration

class RealmHelper {
    companion object {
        fun getRealm(context: Context): Realm {
            Realm.init(context)
            // When the stored schema needs migration, the database file is deleted rather than
            // migrated, so its data is lost.
            val configuration = RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build()

            return Realm.getInstance(configuration)
        }
    }
}
