/*
 * Writes a KSDeviceAttribute object into device_attribute through Room's insertion adapter, one
 * row per bind call; an object whose id is 0 lets the database pick the key.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeviceAttribute;

public final class KSDeviceAttributeInsertionAdapter extends EntityInsertionAdapter<KSDeviceAttribute> {
    public KSDeviceAttributeInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        return "INSERT OR REPLACE INTO `device_attribute` (`id`,`cardholderID`,`AttributeValue`,`AttributeID`) VALUES (nullif(?, 0),?,?,?)";
    }
    
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSDeviceAttribute ksDeviceAttribute) {
        // The id is bound even when it is 0, because the 0-to-NULL change happens in the SQL.
        // AttributeID at index 4 is not passed through nullif, so 0 is stored there as 0.
        supportSQLiteStatement.bindLong(1,(long)ksDeviceAttribute.getId());
        if (ksDeviceAttribute.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2,ksDeviceAttribute.getCardholderID());
        }
        if (ksDeviceAttribute.getAttributeValue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3,ksDeviceAttribute.getAttributeValue());
        }
        supportSQLiteStatement.bindLong(4,(long)ksDeviceAttribute.getAttributeID());
    }

}
