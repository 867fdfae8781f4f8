/*
 * Maps a KSCardHolderData object onto an update of the card_holder table for Room's update
 * adapter. Room takes the SQL from createQuery once and calls bind for each entity, filling 32
 * placeholders in order: the 31 SET columns, then the cardholderID used by the WHERE clause.
 * Because of OR REPLACE, a unique-key clash during the update makes SQLite delete the clashing row
 * instead of failing the statement.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;

public final class KSCardHolderUpdateAdapter extends EntityDeletionOrUpdateAdapter<KSCardHolderData> {
    public KSCardHolderUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        // Placeholders are numbered from 1 in text order, so each bind index below must match its
        // column's position here; adding a column means renumbering every later index, including
        // the trailing WHERE key, now 32.
        return "UPDATE OR REPLACE `card_holder` SET `cardholderID` = ?,`userType` = ?,`userFlag` = ?,`firstName` = ?,`lastName` = ?,`emailId` = ?,`mobileNumber` = ?,`countryCode` = ?,`buildingNumber` = ?,`ProfileImageUrl` = ?,`instID` = ?,`cardID` = ?,`externalNumber` = ?,`virtualCard` = ?,`enterpriseFlag` = ?,`isRegisteredUser` = ?,`isPinSet` = ?,`pin` = ?,`isPKOCKeySyncPending` = ?,`securityToken` = ?,`enterpriseName` = ?,`enterpriseID` = ?,`mobileVerificationFlag` = ?,`isICUser` = ?,`userEnterpriseFlag` = ?,`readerMajor` = ?,`readerMinor` = ?,`readerRSSI` = ?,`appLatestVersion` = ?,`instAlertEnabled` = ?,`cardholderInstId` = ? WHERE `cardholderID` = ?";
    }

    /**
     * Nullable reference fields go through bindNull when absent, numeric getters with no null
     * check are cast to long, and booleans are stored as 1 or 0 because SQLite has no boolean
     * type.
     */
    public void bind(SupportSQLiteStatement stmt, KSCardHolderData value) {
        // Index 1 rewrites the key column itself; binding the same value again at index 32 keeps
        // the row's ID unchanged.
        if (value.getCardholderID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getCardholderID());
        }
        stmt.bindLong(2, (long) value.getUserType());
        stmt.bindLong(3, (long) value.getUserFlag());
        if (value.getFirstName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getLastName());
        }
        if (value.getEmailId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getEmailId());
        }
        if (value.getMobileNumber() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getMobileNumber());
        }
        if (value.getCountryCode() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getCountryCode());
        }
        if (value.getBuildingNumber() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getBuildingNumber());
        }
        if (value.getProfileImageUrl() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getProfileImageUrl());
        }
        stmt.bindLong(11, (long) value.getInstID());
        if (value.getCardID() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getCardID());
        }
        if (value.getExternalNumber() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getExternalNumber());
        }
        if (value.getVirtualCard() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getVirtualCard());
        }
        stmt.bindLong(15, (long) value.getEnterpriseFlag());
        // A true isRegisteredUser binds 1 and false binds 0; indexes 17, 19, 24 and 30 follow the
        // same mapping.
        stmt.bindLong(16, value.isRegisteredUser() ? 1 : 0);
        stmt.bindLong(17, value.isPinSet() ? 1 : 0);
        if (value.getPin() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getPin());
        }
        stmt.bindLong(19, value.isPKOCKeySyncPending() ? 1 : 0);
        if (value.getSecurityToken() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getSecurityToken());
        }
        if (value.getEnterpriseName() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, value.getEnterpriseName());
        }
        if (value.getEnterpriseID() == null) {
            stmt.bindNull(22);
        } else {
            // enterpriseID is a boxed Integer, so it is unboxed and widened to long; a null is
            // stored as NULL rather than 0.
            stmt.bindLong(22, (long) value.getEnterpriseID().intValue());
        }
        stmt.bindLong(23, (long) value.getMobileVerificationFlag());
        stmt.bindLong(24, value.isICUser() ? 1 : 0);
        stmt.bindLong(25, (long) value.getUserEnterpriseFlag());
        stmt.bindLong(26, (long) value.getReaderMajor());
        stmt.bindLong(27, (long) value.getReaderMinor());
        stmt.bindLong(28, (long) value.getReaderRSSI());
        if (value.getAppLatestVersion() == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, value.getAppLatestVersion());
        }
        stmt.bindLong(30, value.isInstAlertEnabled() ? 1 : 0);
        stmt.bindLong(31, (long) value.getCardholderInstId());
        // Key column for the WHERE clause
        if (value.getCardholderID() == null) {
            // With a null cardholderID the clause becomes cardholderID = NULL, which SQL never
            // treats as true, so no row is updated and the adapter counts zero changed rows.
            stmt.bindNull(32);
        } else {
            stmt.bindString(32, value.getCardholderID());
        }
    }
}
