/*
 * Turns a KSCardHolderData object into one 31-column row of card_holder for Room's insert path,
 * which compiles createQuery's SQL and then calls bind for each object. String fields and the
 * enterprise id are checked for null and stored as NULL when absent. Every other field is bound as
 * an integer without a null check, and booleans become 1 or 0. INSERT OR REPLACE makes a repeated
 * insert for an existing key replace the stored row rather than raise a conflict.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;

public final class KSCardHolderInsertionAdapter extends EntityInsertionAdapter<KSCardHolderData> {
    public KSCardHolderInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        // Placeholder positions follow this column list: cardholderID is 1, ProfileImageUrl 10,
        // pin 18, securityToken 20 and cardholderInstId 31. bind uses the same numbers, so the two
        // methods must change together.
        return "INSERT OR REPLACE INTO `card_holder` (`cardholderID`,`userType`,`userFlag`,`firstName`,`lastName`,`emailId`,`mobileNumber`,`countryCode`,`buildingNumber`,`ProfileImageUrl`,`instID`,`cardID`,`externalNumber`,`virtualCard`,`enterpriseFlag`,`isRegisteredUser`,`isPinSet`,`pin`,`isPKOCKeySyncPending`,`securityToken`,`enterpriseName`,`enterpriseID`,`mobileVerificationFlag`,`isICUser`,`userEnterpriseFlag`,`readerMajor`,`readerMinor`,`readerRSSI`,`appLatestVersion`,`instAlertEnabled`,`cardholderInstId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    /**
     * Binds indexes 1 to 31 strictly in column order; each nullable string is tested first and
     * written with bindNull when absent, because bindString is only reached with a non-null value.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSCardHolderData ksCardHolderData) {
        if (ksCardHolderData.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1,ksCardHolderData.getCardholderID());
        }
        // userType and userFlag are bound directly as integers widened to long, so a user type of
        // 2 is stored as 2.
        supportSQLiteStatement.bindLong(2,(long)ksCardHolderData.getUserType());
        supportSQLiteStatement.bindLong(3,(long)ksCardHolderData.getUserFlag());
        if (ksCardHolderData.getFirstName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4,ksCardHolderData.getFirstName());
        }
        if (ksCardHolderData.getLastName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5,ksCardHolderData.getLastName());
        }
        if (ksCardHolderData.getEmailId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6,ksCardHolderData.getEmailId());
        }
        if (ksCardHolderData.getMobileNumber() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7,ksCardHolderData.getMobileNumber());
        }
        if (ksCardHolderData.getCountryCode() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8,ksCardHolderData.getCountryCode());
        }
        if (ksCardHolderData.getBuildingNumber() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9,ksCardHolderData.getBuildingNumber());
        }
        if (ksCardHolderData.getProfileImageUrl() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10,ksCardHolderData.getProfileImageUrl());
        }
        // instID has no null branch, so index 11 receives an integer on every call.
        supportSQLiteStatement.bindLong(11,(long)ksCardHolderData.getInstID());
        if (ksCardHolderData.getCardID() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12,ksCardHolderData.getCardID());
        }
        if (ksCardHolderData.getExternalNumber() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13,ksCardHolderData.getExternalNumber());
        }
        // virtualCard is stored as text, not as a 1 or 0 flag like the boolean fields that follow.
        if (ksCardHolderData.getVirtualCard() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14,ksCardHolderData.getVirtualCard());
        }
        // enterpriseFlag is stored as its integer value, while isRegisteredUser and isPinSet are
        // stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(15,(long)ksCardHolderData.getEnterpriseFlag());
        supportSQLiteStatement.bindLong(16,(long)(ksCardHolderData.isRegisteredUser() ? 1 : 0));
        supportSQLiteStatement.bindLong(17,(long)(ksCardHolderData.isPinSet() ? 1 : 0));
        // pin is bound as text exactly as getPin returns it, and a null pin becomes NULL. It is
        // bound separately from isPinSet, so the two columns are not forced to agree by this
        // method.
        if (ksCardHolderData.getPin() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18,ksCardHolderData.getPin());
        }
        // isPKOCKeySyncPending is stored as 1 or 0 at index 19.
        supportSQLiteStatement.bindLong(19,(long)(ksCardHolderData.isPKOCKeySyncPending() ? 1 : 0));
        // securityToken is bound as text as returned, or as NULL when absent.
        if (ksCardHolderData.getSecurityToken() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20,ksCardHolderData.getSecurityToken());
        }
        if (ksCardHolderData.getEnterpriseName() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21,ksCardHolderData.getEnterpriseName());
        }
        // Unlike the other numeric fields, getEnterpriseID returns a wrapper that is null-checked
        // and unwrapped with intValue. A missing enterprise id is therefore stored as NULL instead
        // of 0, so readers can tell "none" from zero.
        if (ksCardHolderData.getEnterpriseID() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindLong(22,(long)ksCardHolderData.getEnterpriseID().intValue());
        }
        // mobileVerificationFlag and userEnterpriseFlag are stored as integers, while isICUser
        // between them is stored as 1 or 0.
        supportSQLiteStatement.bindLong(23,(long)ksCardHolderData.getMobileVerificationFlag());
        supportSQLiteStatement.bindLong(24,(long)(ksCardHolderData.isICUser() ? 1 : 0));
        supportSQLiteStatement.bindLong(25,(long)ksCardHolderData.getUserEnterpriseFlag());
        // readerMajor, readerMinor and readerRSSI are stored unchanged. A negative RSSI such as
        // -70 stays -70, since widening an int to long keeps its sign.
        supportSQLiteStatement.bindLong(26,(long)ksCardHolderData.getReaderMajor());
        supportSQLiteStatement.bindLong(27,(long)ksCardHolderData.getReaderMinor());
        supportSQLiteStatement.bindLong(28,(long)ksCardHolderData.getReaderRSSI());
        // appLatestVersion is stored as text or NULL at index 29.
        if (ksCardHolderData.getAppLatestVersion() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29,ksCardHolderData.getAppLatestVersion());
        }
        // instAlertEnabled is stored as 1 or 0 at index 30, and cardholderInstId at index 31 fills
        // the last placeholder.
        supportSQLiteStatement.bindLong(30,(long)(ksCardHolderData.isInstAlertEnabled() ? 1 : 0));
        supportSQLiteStatement.bindLong(31,(long)ksCardHolderData.getCardholderInstId());
    }

}
