/*
 * Saves a KSEnterpriseSubscriptionNetworkData object, a network response model, as a row of
 * enterprise_subscription through Room's insertion adapter. createQuery supplies the fixed INSERT
 * OR REPLACE statement, and bind fills its seven placeholders for each object. The SQL turns an id
 * of 0 into NULL so the database picks the key. Every field after the id may be stored as NULL.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;

public final class KSEnterpriseSubscriptionInsertionAdapter extends EntityInsertionAdapter<KSEnterpriseSubscriptionNetworkData> {
    public KSEnterpriseSubscriptionInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        // Columns id, cardholderID, enterpriseId, moduleId, moduleName, displayText and moduleFlag
        // map in order to placeholders 1 to 7. Only the first placeholder is wrapped in nullif.
        return "INSERT OR REPLACE INTO `enterprise_subscription` (`id`,`cardholderID`,`enterpriseId`,`moduleId`,`moduleName`,`displayText`,`moduleFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
    
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSEnterpriseSubscriptionNetworkData ksEnterpriseSubscriptionNetworkData) {
        // The id is bound with no null check. A value of 0 becomes NULL in the SQL, so the row is
        // inserted as new, while an id of 12 replaces any existing row with key 12.
        supportSQLiteStatement.bindLong(1,(long)ksEnterpriseSubscriptionNetworkData.getId());
        if (ksEnterpriseSubscriptionNetworkData.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2,ksEnterpriseSubscriptionNetworkData.getCardholderID());
        }
        // enterpriseId, moduleId and moduleFlag are wrappers checked for null before intValue. A
        // missing value is stored as NULL rather than 0, so code reading the table can tell
        // absence from zero.
        if (ksEnterpriseSubscriptionNetworkData.getEnterpriseId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3,(long)ksEnterpriseSubscriptionNetworkData.getEnterpriseId().intValue());
        }
        if (ksEnterpriseSubscriptionNetworkData.getModuleId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4,(long)ksEnterpriseSubscriptionNetworkData.getModuleId().intValue());
        }
        // moduleName and displayText are stored as text or NULL at indexes 5 and 6.
        if (ksEnterpriseSubscriptionNetworkData.getModuleName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5,ksEnterpriseSubscriptionNetworkData.getModuleName());
        }
        if (ksEnterpriseSubscriptionNetworkData.getDisplayText() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6,ksEnterpriseSubscriptionNetworkData.getDisplayText());
        }
        if (ksEnterpriseSubscriptionNetworkData.getModuleFlag() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7,(long)ksEnterpriseSubscriptionNetworkData.getModuleFlag().intValue());
        }
    }

}
