/*
 * Room insertion adapter that writes one KSSiteConfigurationDetailsNetworkData into
 * site_configuration_details. bind fills six placeholders in the order of the column list. Every
 * field has a null branch, so each absent value is bound as NULL. OR REPLACE makes an insert that
 * clashes on the table's key delete the old row and store this one.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData;

public final class KSSiteConfigurationDetailsInsertionAdapter extends EntityInsertionAdapter<KSSiteConfigurationDetailsNetworkData> {
    public KSSiteConfigurationDetailsInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `site_configuration_details` (`id`,`cardHolderId`,`publicKey`,`publicKeyIdentifier`,`dallanexKey`,`dallanexKeyIdentifier`) VALUES (?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, KSSiteConfigurationDetailsNetworkData value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            // id is a boxed Integer unboxed and widened to long; a null id is stored as NULL
            // rather than 0.
            stmt.bindLong(1, (long) value.getId().intValue());
        }
        if (value.getCardHolderId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCardHolderId());
        }
        // The four key-related strings follow createQuery's order, from publicKey at 3 to
        // dallanexKeyIdentifier at 6.
        if (value.getPublicKey() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPublicKey());
        }
        if (value.getPublicKeyIdentifier() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPublicKeyIdentifier());
        }
        if (value.getDallanexKey() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDallanexKey());
        }
        if (value.getDallanexKeyIdentifier() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDallanexKeyIdentifier());
        }
    }
}
