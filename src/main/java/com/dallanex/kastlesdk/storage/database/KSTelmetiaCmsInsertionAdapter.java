/*
 * Room insertion adapter that stores one KSTelmetiaCMSData as a row of telmetia_cms. bind fills
 * ten placeholders in column order, sends absent strings as NULL, and stores the three boolean
 * flags as 1 or 0. OR REPLACE means a clash on the table's key replaces the old row, so a later
 * insert with the same key overwrites its tokens and flags.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

public final class KSTelmetiaCmsInsertionAdapter extends EntityInsertionAdapter<KSTelmetiaCMSData> {
    public KSTelmetiaCmsInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `telmetia_cms` (`cardholderID`,`credentialId`,`integrationId`,`subscriptionKey`,`telmetiaAccessToken`,`telmetiaIdToken`,`isTelmetiaCMSRegisterd`,`failureMessage`,`isTelmetiaEnrollmentCompleted`,`isTelmetiaPayloadFetched`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, KSTelmetiaCMSData value) {
        // Indexes 1 to 6 are all nullable strings, and each missing one becomes NULL.
        if (value.getCardholderID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getCardholderID());
        }
        if (value.getCredentialId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCredentialId());
        }
        if (value.getIntegrationId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getIntegrationId());
        }
        if (value.getSubscriptionKey() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getSubscriptionKey());
        }
        if (value.getTelmetiaAccessToken() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getTelmetiaAccessToken());
        }
        if (value.getTelmetiaIdToken() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getTelmetiaIdToken());
        }
        // The registration flag is read through a getIs getter, unlike the is-prefixed flags at 9
        // and 10; all three bind 1 for true and 0 for false.
        stmt.bindLong(7, value.getIsTelmetiaCMSRegisterd() ? 1 : 0);
        // failureMessage sits between the flags, so index 8 must stay a string slot between the
        // boolean slots 7 and 9.
        if (value.getFailureMessage() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getFailureMessage());
        }
        stmt.bindLong(9, value.isTelmetiaEnrollmentCompleted() ? 1 : 0);
        stmt.bindLong(10, value.isTelmetiaPayloadFetched() ? 1 : 0);
    }
}
