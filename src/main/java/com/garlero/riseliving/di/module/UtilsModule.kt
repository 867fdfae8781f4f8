/*
 * Supplies the application Context, a private SharedPreferences file named loginData and a
 * configured Realm instance to the app-wide Hilt graph.
 */
package com.garlero.riseliving.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.realm.Realm
import io.realm.RealmConfiguration

@InstallIn(SingletonComponent::class)
@Module
class UtilsModule {
    @Provides
    fun provideApplication(@ApplicationContext context: Context): Context = context

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideRealm(@ApplicationContext context: Context): Realm {
        // Realm.init must run before getInstance; with no scope on this provider, each injection
        // repeats both calls.
        Realm.init(context)
        // A schema mismatch wipes the local database instead of migrating it, and reads and writes
        // are permitted on the UI thread.
        return Realm.getInstance(
            RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .build()
        )
    }
}
