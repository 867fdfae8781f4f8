/*
 * Room insertion adapter that stores one KSReaderCapabilitiesNetworkModel in readerCapabilities.
 * bind fills seven placeholders in column order. With OR REPLACE, an insert that clashes on the
 * table's key replaces the existing row, so reinserting the same key keeps only the latest
 * capabilities.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderCapabilitiesNetworkModel;

public final class KSReaderCapabilitiesInsertionAdapter extends EntityInsertionAdapter<KSReaderCapabilitiesNetworkModel> {
    public KSReaderCapabilitiesInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `readerCapabilities` (`readerModelId`,`readerModelDesc`,`capabilities`,`commsType`,`readerPlatformId`,`readerId`,`cardholderId`) VALUES (?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, KSReaderCapabilitiesNetworkModel value) {
        // readerModelId, capabilities, commsType and readerPlatformId are bound with no null
        // branch, so they always hold a number.
        stmt.bindLong(1, value.getReaderModelId());
        if (value.getReaderModelDesc() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getReaderModelDesc());
        }
        stmt.bindLong(3, value.getCapabilities());
        stmt.bindLong(4, value.getCommsType());
        stmt.bindLong(5, value.getReaderPlatformId());
        if (value.getReaderId() == null) {
            stmt.bindNull(6);
        } else {
            // readerId is a boxed Integer; a null is stored as NULL, and any other value is
            // widened to long.
            stmt.bindLong(6, (long) value.getReaderId().intValue());
        }
        if (value.getCardholderId() == null) {
            stmt.bindNull(7);
        } else {
            // cardholderId is spelled with a lowercase d in both the getter and the column here.
            stmt.bindString(7, value.getCardholderId());
        }
    }
}
