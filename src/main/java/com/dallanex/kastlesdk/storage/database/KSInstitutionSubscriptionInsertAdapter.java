/*
 * Stores KSInstitutionSubscriptionsNetworkData objects, a network response model, directly as rows
 * of institution_subscription through Room's insertion adapter. Any existing row whose key
 * conflicts with an incoming one is replaced.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSInstitutionSubscriptionsNetworkData;

public final class KSInstitutionSubscriptionInsertAdapter extends EntityInsertionAdapter<KSInstitutionSubscriptionsNetworkData> {
    public KSInstitutionSubscriptionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `institution_subscription` (`moduleId`,`instId`,`moduleFlag`,`moduleName`,`displayText`,`buildingId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSInstitutionSubscriptionsNetworkData value) {
        // All six fields are checked for null, and each receives either bindNull or a typed bind
        // at its 1-based column position.
        if (value.getModuleId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getModuleId());
        }
        if (value.getInstId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getInstId());
        }
        if (value.getModuleFlag() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getModuleFlag());
        }
        // moduleName and displayText are bound as text, while moduleId, instId, moduleFlag and
        // buildingId are bound as integers. For example, a response with moduleFlag 1 and no
        // displayText binds 1 at index 3 and NULL at index 5.
        if (value.getModuleName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getModuleName());
        }
        if (value.getDisplayText() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDisplayText());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getBuildingId());
        }
    }
}
