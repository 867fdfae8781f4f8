package com.dallanex.kastlesdk.storage.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeviceAttribute;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseConfigurationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSInstitutionSubscriptionsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderCapabilitiesNetworkModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.database.converters.KSCredentialScheduleConverter;
import com.dallanex.kastlesdk.storage.database.model.KSBLEServiceUUID;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSHandsFreeEnabledInstData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class KSReadersDao_Impl implements KSReadersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KSReaderNetworkData> __insertionAdapterOfKSReaderNetworkData;

  private final EntityInsertionAdapter<KSValidKeyNetworkData> __insertionAdapterOfKSValidKeyNetworkData;

  private final EntityInsertionAdapter<KSEncryptionCredentialsGUID> __insertionAdapterOfKSEncryptionCredentialsGUID;

  private final EntityInsertionAdapter<KSReaderCapabilitiesNetworkModel> __insertionAdapterOfKSReaderCapabilitiesNetworkModel;

  private final EntityInsertionAdapter<KSNonBleReaderNetworkData> __insertionAdapterOfKSNonBleReaderNetworkData;

  private final EntityInsertionAdapter<KSSiteConfigurationDetailsNetworkData> __insertionAdapterOfKSSiteConfigurationDetailsNetworkData;

  private final EntityInsertionAdapter<KSDeviceAttribute> __insertionAdapterOfKSDeviceAttribute;

  private final EntityInsertionAdapter<KSBeaconNetworkData> __insertionAdapterOfKSBeaconNetworkData;

  private final EntityInsertionAdapter<KSReaderInstSubscriptionNetworkData> __insertionAdapterOfKSReaderInstSubscriptionNetworkData;

  private final EntityInsertionAdapter<KSEnterpriseSubscriptionNetworkData> __insertionAdapterOfKSEnterpriseSubscriptionNetworkData;

  private final EntityInsertionAdapter<KSEnterpriseConfigurationNetworkData> __insertionAdapterOfKSEnterpriseConfigurationNetworkData;

  private final EntityInsertionAdapter<KSBuildingDetailsNetworkData> __insertionAdapterOfKSBuildingDetailsNetworkData;

  private final EntityInsertionAdapter<KSBLEServiceUUID> __insertionAdapterOfKSBLEServiceUUID;

  private final EntityInsertionAdapter<KSHandsFreeEnabledInstData> __insertionAdapterOfKSHandsFreeEnabledInstData;

  private final EntityInsertionAdapter<KSInstitutionSubscriptionsNetworkData> __insertionAdapterOfKSInstitutionSubscriptionsNetworkData;

  private final EntityInsertionAdapter<KSCardHolderData> __insertionAdapterOfKSCardHolderData;

  private final EntityInsertionAdapter<KSCardHolderConfigurationData> __insertionAdapterOfKSCardHolderConfigurationData;

  private final EntityInsertionAdapter<KSCardHolderAppInfo> __insertionAdapterOfKSCardHolderAppInfo;

  private final EntityInsertionAdapter<KSUserPreferenceDataModel> __insertionAdapterOfKSUserPreferenceDataModel;

  private final EntityInsertionAdapter<KSTelmetiaCMSData> __insertionAdapterOfKSTelmetiaCMSData;

  private final EntityInsertionAdapter<KSCardholderLocalData> __insertionAdapterOfKSCardholderLocalData;

  private final EntityInsertionAdapter<KSElevatorBuildingData> __insertionAdapterOfKSElevatorBuildingData;

  private final EntityInsertionAdapter<KSElevatorFloorData> __insertionAdapterOfKSElevatorFloorData;

  private final EntityInsertionAdapter<KSBLEElevatorReaderProcessInfo> __insertionAdapterOfKSBLEElevatorReaderProcessInfo;

  private final EntityInsertionAdapter<KSCardDetailsNetworkData> __insertionAdapterOfKSCardDetailsNetworkData;

  private final EntityInsertionAdapter<KSBuildingLocationNetworkData> __insertionAdapterOfKSBuildingLocationNetworkData;

  private final EntityInsertionAdapter<KSSiteKey> __insertionAdapterOfKSSiteKey;

  private final EntityInsertionAdapter<KSTelmetiaCredentialData> __insertionAdapterOfKSTelmetiaCredentialData;

  private final EntityInsertionAdapter<KSTelmetiaCipherData> __insertionAdapterOfKSTelmetiaCipherData;

  private final EntityInsertionAdapter<KSTelmetiaSecurityTokenData> __insertionAdapterOfKSTelmetiaSecurityTokenData;

  private final EntityInsertionAdapter<KSTelmetiaLockTourData> __insertionAdapterOfKSTelmetiaLockTourData;

  private final KSCredentialScheduleConverter __kSCredentialScheduleConverter = new KSCredentialScheduleConverter();

  private final EntityDeletionOrUpdateAdapter<KSElevatorFloorData> __updateAdapterOfKSElevatorFloorData;

  private final EntityDeletionOrUpdateAdapter<KSCardHolderData> __updateAdapterOfKSCardHolderData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHoldersAppInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHoldersLocalData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHoldersConfigurations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHoldersUserPreference;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHoldersTelmetiaCMSData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHolders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBuildingDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllElevatorFloorsData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllElevatorBuildingData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGeoFencedata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBuildingsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardholderTelmetiaCMSByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeysByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonBLEReadersByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReadersByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaLockTourDataByReaderId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaCredentialDataByReaderId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEncryptionCredentialsGUIDByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEncryptionCredentialsGUIDsData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReaderCapabilitiesByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonBLEReaders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSiteConfigurationByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceUUIDsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceAttributesByCardHolderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceUUIDs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceAttributes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBeaconsData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInstituteSubscription;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHolderLocalDataByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHolderAppInfoByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHolderByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHolderConfigurationByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEnterpriseConfigurationsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEnterpriseConfigurations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEnterpriseSubscriptionsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEnterpriseSubscriptions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHandsFreeEnabledInstIdsInfoByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHandsFreeEnabledInstIdsInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReaderInstSubscriptionsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardHolderUserPreferenceByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPreferenceDirtyStateForCardholder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteElevatorReaderProcessInfoByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCardDetailsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteElevatorBuildingsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteElevatorFloorDetailsByCardholderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaAcknowledgement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGeofenceBuildingData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttestHealthData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaLockTourData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaSecurityTokenData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTelmetiaCredentialData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTelmetiaTouringCredentialData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTelmetiaSiteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardDetailsData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReaderInstSubscriptionsData;

  public KSReadersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKSReaderNetworkData = new KSReaderInsertionAdapter(__db);
    this.__insertionAdapterOfKSValidKeyNetworkData = new KSValidKeyInsertAdapter(__db);
    this.__insertionAdapterOfKSEncryptionCredentialsGUID = new EncryptionGuidInsertionAdapter(__db);
    this.__insertionAdapterOfKSReaderCapabilitiesNetworkModel = new KSReaderCapabilitiesInsertionAdapter(__db);
    this.__insertionAdapterOfKSNonBleReaderNetworkData = new KSNonBleReaderInsertionAdapter(__db);
    this.__insertionAdapterOfKSSiteConfigurationDetailsNetworkData = new KSSiteConfigurationDetailsInsertionAdapter(__db);
    this.__insertionAdapterOfKSDeviceAttribute = new KSDeviceAttributeInsertionAdapter(__db);
    this.__insertionAdapterOfKSBeaconNetworkData = new KSBeaconInsertionAdapter(__db);
    this.__insertionAdapterOfKSReaderInstSubscriptionNetworkData = new ReaderInstSubscriptionInsertionAdapter(__db);
    this.__insertionAdapterOfKSEnterpriseSubscriptionNetworkData = new KSEnterpriseSubscriptionInsertionAdapter(__db);
    this.__insertionAdapterOfKSEnterpriseConfigurationNetworkData = new KSEnterpriseConfigurationInsertionAdapter(__db);
    this.__insertionAdapterOfKSBuildingDetailsNetworkData = new KSBuildingDetailsInsertionAdapter(__db);
    this.__insertionAdapterOfKSBLEServiceUUID = new KSBLEServiceUUIDInsertionAdapter(__db);
    this.__insertionAdapterOfKSHandsFreeEnabledInstData = new KSHandsFreeEnabledInstInsertionAdapter(__db);
    this.__insertionAdapterOfKSInstitutionSubscriptionsNetworkData = new KSInstitutionSubscriptionInsertAdapter(__db);
    this.__insertionAdapterOfKSCardHolderData = new KSCardHolderInsertionAdapter(__db);
    this.__insertionAdapterOfKSCardHolderConfigurationData = new KSCardHolderConfigurationInsertionAdapter(__db);
    this.__insertionAdapterOfKSCardHolderAppInfo = new KSCardHolderAppInfoInsertionAdapter(__db);
    this.__insertionAdapterOfKSUserPreferenceDataModel = new KSUserPreferenceInsertionAdapter(__db);
    this.__insertionAdapterOfKSTelmetiaCMSData = new KSTelmetiaCmsInsertionAdapter(__db);
    this.__insertionAdapterOfKSCardholderLocalData = new KSCardholderLocalDataInsertionAdapter(__db);
    this.__insertionAdapterOfKSElevatorBuildingData = new KSElevatorBuildingInsertAdapter(__db);
    this.__insertionAdapterOfKSElevatorFloorData = new KSElevatorFloorInsertAdapter(__db);
    this.__insertionAdapterOfKSBLEElevatorReaderProcessInfo = new KSElevatorReaderProcessInfoInsertionAdapter(__db);
    this.__insertionAdapterOfKSCardDetailsNetworkData = new KSCardDetailsInsertionAdapter(__db);
    this.__insertionAdapterOfKSBuildingLocationNetworkData = new KSGeofenceInsertionAdapter(__db);
    this.__insertionAdapterOfKSSiteKey = new KSTelmetiaSiteKeyInsertionAdapter(__db);
    this.__insertionAdapterOfKSTelmetiaCredentialData = new KSTelmetiaCredentialInsertionAdapter(__db);
    this.__insertionAdapterOfKSTelmetiaCipherData = new KSTelmetiaCipherInsertionAdapter(__db);
    this.__insertionAdapterOfKSTelmetiaSecurityTokenData = new KSTelmetiaSecurityTokenInsertionAdapter(__db);
    this.__insertionAdapterOfKSTelmetiaLockTourData = new EntityInsertionAdapter<KSTelmetiaLockTourData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `telmetia_lock_tour` (`usrID`,`prCrTyp`,`primeCr`,`scndCrTyp`,`scndCr`,`adaEn`,`crSch`,`actDtTm`,`expDtTm`,`fnctn`,`readerId`,`activeDtTM`,`expiryDtTM`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final KSTelmetiaLockTourData entity) {
        statement.bindLong(1, entity.getUsrID());
        if (entity.getPrCrTyp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrCrTyp());
        }
        if (entity.getPrimeCr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrimeCr());
        }
        if (entity.getScndCrTyp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getScndCrTyp());
        }
        if (entity.getScndCr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getScndCr());
        }
        statement.bindLong(6, entity.getAdaEn());
        final String _tmp = __kSCredentialScheduleConverter.fromCredentialScheduleList(entity.getCrSch());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getActDtTm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getActDtTm());
        }
        if (entity.getExpDtTm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExpDtTm());
        }
        if (entity.getFnctn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFnctn());
        }
        statement.bindLong(11, entity.readerId);
        if (entity.activeDtTM == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.activeDtTM);
        }
        if (entity.expiryDtTM == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.expiryDtTM);
        }
      }
    };
    this.__updateAdapterOfKSElevatorFloorData = new KSElevatorFloorUpdateAdapter(__db);
    this.__updateAdapterOfKSCardHolderData = new KSCardHolderUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new KSDeleteAllReadersStatement(__db);
    this.__preparedStmtOfDeleteCardHoldersAppInfo = new DeleteCardholderAppInfoStatement(__db);
    this.__preparedStmtOfDeleteCardHoldersLocalData = new DeleteCardholderLocalDataStatement(__db);
    this.__preparedStmtOfDeleteCardHoldersConfigurations = new DeleteCardholderConfigurationStatement(__db);
    this.__preparedStmtOfDeleteCardHoldersUserPreference = new DeleteUserPreferenceStatement(__db);
    this.__preparedStmtOfDeleteCardHoldersTelmetiaCMSData = new DeleteTelmetiaCmsStatement(__db);
    this.__preparedStmtOfDeleteCardHolders = new DeleteAllCardHolderStatement(__db);
    this.__preparedStmtOfDeleteBuildingDetails = new DeleteBuildingDetailsByCardholderStatement(__db);
    this.__preparedStmtOfDeleteAllElevatorFloorsData = new DeleteAllElevatorFloorsStatement(__db);
    this.__preparedStmtOfDeleteAllElevatorBuildingData = new DeleteAllElevatorBuildingsStatement(__db);
    this.__preparedStmtOfDeleteAllGeoFencedata = new KSDeleteAllGeofenceStatement(__db);
    this.__preparedStmtOfDeleteBuildingsByCardholderID = new DeleteGeofenceByCardholderStatement(__db);
    this.__preparedStmtOfDeleteCardholderTelmetiaCMSByCardholderID = new DeleteTelmetiaCmsByCardholderStatement(__db);
    this.__preparedStmtOfDeleteKeysByCardholderID = new KSDeleteKeysByCardholderStatement(__db);
    this.__preparedStmtOfDeleteNonBLEReadersByCardholderID = new KSDeleteNonBleReadersByCardholderStatement(__db);
    this.__preparedStmtOfDeleteReadersByCardholderID = new KSDeleteReadersByCardholderStatement(__db);
    this.__preparedStmtOfDeleteTelmetiaLockTourDataByReaderId = new DeleteTelmetiaLockTourByReaderStatement(__db);
    this.__preparedStmtOfDeleteTelmetiaCredentialDataByReaderId = new DeleteTelmetiaCredentialDetailsByReaderStatement(__db);
    this.__preparedStmtOfDeleteEncryptionCredentialsGUIDByCardholderID = new DeleteEncryptionGuidByCardholderStatement(__db);
    this.__preparedStmtOfDeleteAllEncryptionCredentialsGUIDsData = new DeleteAllEncryptionGuidStatement(__db);
    this.__preparedStmtOfDeleteReaderCapabilitiesByCardholderID = new DeleteReaderCapabilitiesByCardholderStatement(__db);
    this.__preparedStmtOfDeleteNonBLEReaders = new KSDeleteAllNonBleReadersStatement(__db);
    this.__preparedStmtOfDeleteSiteConfigurationByCardholderID = new DeleteSiteConfigurationDetailsByCardholderStatement(__db);
    this.__preparedStmtOfDeleteServiceUUIDsByCardholderID = new DeleteBleServiceUuidByCardholderStatement(__db);
    this.__preparedStmtOfDeleteDeviceAttributesByCardHolderID = new DeleteDeviceAttributeByCardholderStatement(__db);
    this.__preparedStmtOfDeleteServiceUUIDs = new DeleteAllBleServiceUuidStatement(__db);
    this.__preparedStmtOfDeleteDeviceAttributes = new DeleteAllDeviceAttributeStatement(__db);
    this.__preparedStmtOfDeleteBeaconsData = new DeleteAllBeaconDataStatement(__db);
    this.__preparedStmtOfDeleteInstituteSubscription = new DeleteAllInstitutionSubscriptionsStatement(__db);
    this.__preparedStmtOfDeleteCardHolderLocalDataByCardholderID = new DeleteCardholderLocalDataByCardholderStatement(__db);
    this.__preparedStmtOfDeleteCardHolderAppInfoByCardholderID = new DeleteCardholderAppInfoByCardholderStatement(__db);
    this.__preparedStmtOfDeleteCardHolderByCardholderID = new DeleteCardHolderByCardholderStatement(__db);
    this.__preparedStmtOfDeleteCardHolderConfigurationByCardholderID = new DeleteCardholderConfigurationByCardholderStatement(__db);
    this.__preparedStmtOfDeleteEnterpriseConfigurationsByCardholderID = new DeleteEnterpriseConfigurationByCardholderStatement(__db);
    this.__preparedStmtOfDeleteEnterpriseConfigurations = new DeleteAllEnterpriseConfigurationStatement(__db);
    this.__preparedStmtOfDeleteEnterpriseSubscriptionsByCardholderID = new DeleteEnterpriseSubscriptionByCardholderStatement(__db);
    this.__preparedStmtOfDeleteEnterpriseSubscriptions = new DeleteAllEnterpriseSubscriptionStatement(__db);
    this.__preparedStmtOfDeleteHandsFreeEnabledInstIdsInfoByCardholderID = new DeleteHandsFreeEnabledInstByCardholderStatement(__db);
    this.__preparedStmtOfDeleteHandsFreeEnabledInstIdsInfo = new DeleteAllHandsFreeEnabledInstStatement(__db);
    this.__preparedStmtOfDeleteReaderInstSubscriptionsByCardholderID = new DeleteReaderInstSubscriptionByCardholderStatement(__db);
    this.__preparedStmtOfDeleteCardHolderUserPreferenceByCardholderID = new DeleteUserPreferenceByCardholderStatement(__db);
    this.__preparedStmtOfUpdateUserPreferenceDirtyStateForCardholder = new UpdateUserPreferenceDirtyStateStatement(__db);
    this.__preparedStmtOfDeleteElevatorReaderProcessInfoByCardholderID = new DeleteElevatorReaderProcessInfoByCardholderStatement(__db);
    this.__preparedStmtOfDeleteCardDetailsByCardholderID = new DeleteCardDetailsByCardholderStatement(__db);
    this.__preparedStmtOfDeleteElevatorBuildingsByCardholderID = new DeleteElevatorBuildingByCardholderStatement(__db);
    this.__preparedStmtOfDeleteElevatorFloorDetailsByCardholderID = new DeleteElevatorFloorByCardholderStatement(__db);
    this.__preparedStmtOfDeleteTelmetiaAcknowledgement = new DeleteTelmetiaTourAcknowledgementByCardholderStatement(__db);
    this.__preparedStmtOfDeleteGeofenceBuildingData = new DeleteGeofenceEntryExitByCardholderStatement(__db);
    this.__preparedStmtOfDeleteAttestHealthData = new DeleteAttestHealthStatusByCardholderStatement(__db);
    this.__preparedStmtOfDeleteTelmetiaLockTourData = new DeleteAllTelmetiaLockTourStatement(__db);
    this.__preparedStmtOfDeleteTelmetiaSecurityTokenData = new DeleteAllTelmetiaSecurityTokenStatement(__db);
    this.__preparedStmtOfDeleteTelmetiaCredentialData = new DeleteAllTelmetiaCredentialDetailsStatement(__db);
    this.__preparedStmtOfUpdateTelmetiaTouringCredentialData = new UpdateTelmetiaConfigurationRequiredStatement(__db);
    this.__preparedStmtOfDeleteAllTelmetiaSiteKeys = new DeleteTelmetiaSiteKeyStatement(__db);
    this.__preparedStmtOfDeleteAllCardDetailsData = new DeleteAllCardDetailsStatement(__db);
    this.__preparedStmtOfDeleteAllKeys = new DeleteAllKeysStatement(__db);
    this.__preparedStmtOfDeleteAllReaderInstSubscriptionsData = new DeleteAllReaderInstSubscriptionsStatement(__db);
  }

  @Override
  public void insert(final KSReaderNetworkData readerData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSReaderNetworkData.insert(readerData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<KSReaderNetworkData> readerDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSReaderNetworkData.insert(readerDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertKeysData(final List<KSValidKeyNetworkData> keysDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSValidKeyNetworkData.insert(keysDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReaders(final List<KSReaderNetworkData> readerDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSReaderNetworkData.insert(readerDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEncryptionCredentialsGUID(
      final List<KSEncryptionCredentialsGUID> encryptionCredentialsGUIDList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSEncryptionCredentialsGUID.insert(encryptionCredentialsGUIDList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReaderCapabilities(
      final List<KSReaderCapabilitiesNetworkModel> readerCapabilitiesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSReaderCapabilitiesNetworkModel.insert(readerCapabilitiesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNonBLEReaders(final List<KSNonBleReaderNetworkData> nonBLEReaderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSNonBleReaderNetworkData.insert(nonBLEReaderList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSiteConfigurationData(
      final List<KSSiteConfigurationDetailsNetworkData> siteConfigurationDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSSiteConfigurationDetailsNetworkData.insert(siteConfigurationDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeviceAttributes(final List<KSDeviceAttribute> deviceAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSDeviceAttribute.insert(deviceAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBeaconsData(final List<KSBeaconNetworkData> beaconDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSBeaconNetworkData.insert(beaconDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReaderInstSubscription(
      final List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSReaderInstSubscriptionNetworkData.insert(readerInstSubscriptionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEnterpriseSubscriptions(
      final List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSEnterpriseSubscriptionNetworkData.insert(enterpriseSubscriptionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEnterpriseConfigurations(
      final List<KSEnterpriseConfigurationNetworkData> enterpriseConfigurationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSEnterpriseConfigurationNetworkData.insert(enterpriseConfigurationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBuildingDetails(final List<KSBuildingDetailsNetworkData> buildingDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSBuildingDetailsNetworkData.insert(buildingDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertServiceUUIDs(final List<KSBLEServiceUUID> serviceUUIDList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSBLEServiceUUID.insert(serviceUUIDList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHandsFreeEnabledInstIds(
      final List<KSHandsFreeEnabledInstData> handsFreeEnabledInstDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSHandsFreeEnabledInstData.insert(handsFreeEnabledInstDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInstitutionSubscriptions(
      final List<KSInstitutionSubscriptionsNetworkData> institutionSubscriptionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSInstitutionSubscriptionsNetworkData.insert(institutionSubscriptionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolder(final KSCardHolderData cardHolderData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardHolderData.insert(cardHolderData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolder(final List<KSCardHolderData> cardHolderDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardHolderData.insert(cardHolderDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolders(final List<KSCardHolderData> cardHolderDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardHolderData.insert(cardHolderDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolderConfiguration(
      final KSCardHolderConfigurationData cardHolderConfigurationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardHolderConfigurationData.insert(cardHolderConfigurationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolderConfigurations(
      final List<KSCardHolderConfigurationData> cardHolderConfigurationDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardHolderConfigurationData.insert(cardHolderConfigurationDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolderAppInfo(final KSCardHolderAppInfo cardHolderAppInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardHolderAppInfo.insert(cardHolderAppInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHoldersAppInfo(final List<KSCardHolderAppInfo> cardHolderAppInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardHolderAppInfo.insert(cardHolderAppInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolderUserPreference(final KSUserPreferenceDataModel userPreferenceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSUserPreferenceDataModel.insert(userPreferenceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHoldersUserPreference(
      final List<KSUserPreferenceDataModel> userPreferenceDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSUserPreferenceDataModel.insert(userPreferenceDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolderTelmetiaCMSData(final KSTelmetiaCMSData telmetiaCMSData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSTelmetiaCMSData.insert(telmetiaCMSData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHoldersTelmetiaCMSData(final List<KSTelmetiaCMSData> telmetiaCMSDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSTelmetiaCMSData.insert(telmetiaCMSDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHolderLocalData(final KSCardholderLocalData cardholderLocalData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardholderLocalData.insert(cardholderLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardHoldersLocalData(final List<KSCardholderLocalData> cardholderLocalData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardholderLocalData.insert(cardholderLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertElevatorBuildingDetails(
      final List<KSElevatorBuildingData> elevatorBuildingDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSElevatorBuildingData.insert(elevatorBuildingDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertElevatorFloorDetails(final List<KSElevatorFloorData> elevatorFloorDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSElevatorFloorData.insert(elevatorFloorDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertElevatorReaderProcessInfoList(
      final List<KSBLEElevatorReaderProcessInfo> readerProcessInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSBLEElevatorReaderProcessInfo.insert(readerProcessInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertElevatorReaderProcessInfo(
      final KSBLEElevatorReaderProcessInfo readerProcessInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSBLEElevatorReaderProcessInfo.insert(readerProcessInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardDetails(final List<KSCardDetailsNetworkData> cardDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardDetailsNetworkData.insert(cardDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCardDetail(final KSCardDetailsNetworkData cardDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSCardDetailsNetworkData.insert(cardDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBuildingsData(final List<KSBuildingLocationNetworkData> buildingsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSBuildingLocationNetworkData.insert(buildingsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReaderInstance(final KSReaderNetworkData readerData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSReaderNetworkData.insert(readerData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTelmetiaSiteKeys(final List<KSSiteKey> telmetiaSiteKeys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSSiteKey.insert(telmetiaSiteKeys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTelmetiaTouringCredentialData(
      final KSTelmetiaCredentialData telmetiaCredentialData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSTelmetiaCredentialData.insert(telmetiaCredentialData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTelmetiaTouringCredentialData(
      final List<KSTelmetiaCredentialData> telmetiaCredentialDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSTelmetiaCredentialData.insert(telmetiaCredentialDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTelmetiaCipherData(final KSTelmetiaCipherData telmetiaCipherData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSTelmetiaCipherData.insert(telmetiaCipherData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTelmetiaSecurityTokenData(
      final List<KSTelmetiaSecurityTokenData> telmetiaSecurityTokenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSTelmetiaSecurityTokenData.insert(telmetiaSecurityTokenData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTelmetiaLockTourData(final List<KSTelmetiaLockTourData> telmetiaLockTourData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKSTelmetiaLockTourData.insert(telmetiaLockTourData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDefaultFloor(final KSElevatorFloorData elevatorFloorData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfKSElevatorFloorData.handle(elevatorFloorData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePKOCPendingStatus(final KSCardHolderData cardHolderData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKSCardHolderData.handle(cardHolderData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteCardHoldersAppInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHoldersAppInfo.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHoldersAppInfo.release(_stmt);
    }
  }

  @Override
  public int deleteCardHoldersLocalData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHoldersLocalData.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHoldersLocalData.release(_stmt);
    }
  }

  @Override
  public int deleteCardHoldersConfigurations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHoldersConfigurations.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHoldersConfigurations.release(_stmt);
    }
  }

  @Override
  public int deleteCardHoldersUserPreference() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHoldersUserPreference.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHoldersUserPreference.release(_stmt);
    }
  }

  @Override
  public int deleteCardHoldersTelmetiaCMSData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHoldersTelmetiaCMSData.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHoldersTelmetiaCMSData.release(_stmt);
    }
  }

  @Override
  public int deleteCardHolders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHolders.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHolders.release(_stmt);
    }
  }

  @Override
  public void deleteBuildingDetails(final String cardHolderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBuildingDetails.acquire();
    int _argIndex = 1;
    if (cardHolderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardHolderId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBuildingDetails.release(_stmt);
    }
  }

  @Override
  public int deleteAllElevatorFloorsData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllElevatorFloorsData.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllElevatorFloorsData.release(_stmt);
    }
  }

  @Override
  public int deleteAllElevatorBuildingData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllElevatorBuildingData.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllElevatorBuildingData.release(_stmt);
    }
  }

  @Override
  public int deleteAllGeoFencedata() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGeoFencedata.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGeoFencedata.release(_stmt);
    }
  }

  @Override
  public int deleteAllBuildingData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGeoFencedata.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGeoFencedata.release(_stmt);
    }
  }

  @Override
  public int deleteBuildingsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBuildingsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBuildingsByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteCardholderTelmetiaCMSByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardholderTelmetiaCMSByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardholderTelmetiaCMSByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteKeysByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeysByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteKeysByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteNonBLEReadersByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonBLEReadersByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonBLEReadersByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteReadersByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReadersByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteReadersByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteReaders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteTelmetiaLockTourDataByReaderId(final int readerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelmetiaLockTourDataByReaderId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readerId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTelmetiaLockTourDataByReaderId.release(_stmt);
    }
  }

  @Override
  public void deleteTelmetiaCredentialDataByReaderId(final int readerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelmetiaCredentialDataByReaderId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readerId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTelmetiaCredentialDataByReaderId.release(_stmt);
    }
  }

  @Override
  public int deleteEncryptionCredentialsGUIDByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEncryptionCredentialsGUIDByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEncryptionCredentialsGUIDByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteAllEncryptionCredentialsGUIDsData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEncryptionCredentialsGUIDsData.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllEncryptionCredentialsGUIDsData.release(_stmt);
    }
  }

  @Override
  public void deleteReaderCapabilitiesByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReaderCapabilitiesByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteReaderCapabilitiesByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteNonBLEReaders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonBLEReaders.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonBLEReaders.release(_stmt);
    }
  }

  @Override
  public void deleteSiteConfigurationByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSiteConfigurationByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSiteConfigurationByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteServiceUUIDsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceUUIDsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteServiceUUIDsByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteDeviceAttributesByCardHolderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceAttributesByCardHolderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDeviceAttributesByCardHolderID.release(_stmt);
    }
  }

  @Override
  public int deleteServiceUUIDs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceUUIDs.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteServiceUUIDs.release(_stmt);
    }
  }

  @Override
  public int deleteDeviceAttributes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceAttributes.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDeviceAttributes.release(_stmt);
    }
  }

  @Override
  public void deleteBeaconsData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeaconsData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBeaconsData.release(_stmt);
    }
  }

  @Override
  public int deleteInstituteSubscription() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInstituteSubscription.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteInstituteSubscription.release(_stmt);
    }
  }

  @Override
  public int deleteCardHolderLocalDataByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHolderLocalDataByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHolderLocalDataByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteCardHolderAppInfoByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHolderAppInfoByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHolderAppInfoByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteCardHolderByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHolderByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHolderByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteCardHolderConfigurationByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHolderConfigurationByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHolderConfigurationByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteEnterpriseConfigurationsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnterpriseConfigurationsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnterpriseConfigurationsByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteEnterpriseConfigurations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnterpriseConfigurations.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnterpriseConfigurations.release(_stmt);
    }
  }

  @Override
  public int deleteEnterpriseSubscriptionsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnterpriseSubscriptionsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnterpriseSubscriptionsByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteEnterpriseSubscriptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnterpriseSubscriptions.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnterpriseSubscriptions.release(_stmt);
    }
  }

  @Override
  public int deleteHandsFreeEnabledInstIdsInfoByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHandsFreeEnabledInstIdsInfoByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHandsFreeEnabledInstIdsInfoByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteHandsFreeEnabledInstIdsInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHandsFreeEnabledInstIdsInfo.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHandsFreeEnabledInstIdsInfo.release(_stmt);
    }
  }

  @Override
  public int deleteReaderInstSubscriptionsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReaderInstSubscriptionsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteReaderInstSubscriptionsByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteCardHolderUserPreferenceByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardHolderUserPreferenceByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardHolderUserPreferenceByCardholderID.release(_stmt);
    }
  }

  @Override
  public void updateUserPreferenceDirtyStateForCardholder(final String cardholderID,
      final boolean isDirtyState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPreferenceDirtyStateForCardholder.acquire();
    int _argIndex = 1;
    final int _tmp = isDirtyState ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserPreferenceDirtyStateForCardholder.release(_stmt);
    }
  }

  @Override
  public void deleteElevatorReaderProcessInfoByCardholderID(final String cardHolderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElevatorReaderProcessInfoByCardholderID.acquire();
    int _argIndex = 1;
    if (cardHolderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardHolderId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteElevatorReaderProcessInfoByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteCardDetailsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardDetailsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCardDetailsByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteElevatorBuildingsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElevatorBuildingsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteElevatorBuildingsByCardholderID.release(_stmt);
    }
  }

  @Override
  public int deleteElevatorFloorDetailsByCardholderID(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElevatorFloorDetailsByCardholderID.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteElevatorFloorDetailsByCardholderID.release(_stmt);
    }
  }

  @Override
  public void deleteTelmetiaAcknowledgement(final String cardHolderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelmetiaAcknowledgement.acquire();
    int _argIndex = 1;
    if (cardHolderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardHolderId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTelmetiaAcknowledgement.release(_stmt);
    }
  }

  @Override
  public void deleteGeofenceBuildingData(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeofenceBuildingData.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGeofenceBuildingData.release(_stmt);
    }
  }

  @Override
  public void deleteAttestHealthData(final String cardholderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttestHealthData.acquire();
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAttestHealthData.release(_stmt);
    }
  }

  @Override
  public void deleteTelmetiaLockTourData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelmetiaLockTourData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTelmetiaLockTourData.release(_stmt);
    }
  }

  @Override
  public void deleteTelmetiaSecurityTokenData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelmetiaSecurityTokenData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTelmetiaSecurityTokenData.release(_stmt);
    }
  }

  @Override
  public void deleteTelmetiaCredentialData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelmetiaCredentialData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTelmetiaCredentialData.release(_stmt);
    }
  }

  @Override
  public void updateTelmetiaTouringCredentialData(final int readerID, final boolean isConfigured) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTelmetiaTouringCredentialData.acquire();
    int _argIndex = 1;
    final int _tmp = isConfigured ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, readerID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTelmetiaTouringCredentialData.release(_stmt);
    }
  }

  @Override
  public void deleteAllTelmetiaSiteKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTelmetiaSiteKeys.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTelmetiaSiteKeys.release(_stmt);
    }
  }

  @Override
  public int deleteAllCardDetailsData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardDetailsData.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCardDetailsData.release(_stmt);
    }
  }

  @Override
  public void deleteCardDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardDetailsData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCardDetailsData.release(_stmt);
    }
  }

  @Override
  public int deleteAllKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllKeys.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllKeys.release(_stmt);
    }
  }

  @Override
  public int deleteAllReaderInstSubscriptionsData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReaderInstSubscriptionsData.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllReaderInstSubscriptionsData.release(_stmt);
    }
  }

  @Override
  public List<KSReaderNetworkData> getReadersData() {
    final String _sql = "SELECT * FROM readers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
      final int _cursorIndexOfFastScanRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfIsAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfManufacturerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber");
      final int _cursorIndexOfOwnerInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfPresenceRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi");
      final int _cursorIndexOfReaderConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType");
      final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerType");
      final int _cursorIndexOfReaderDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber");
      final int _cursorIndexOfRemoteUnlockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTamperCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential");
      final int _cursorIndexOfWiegandCredentialBits = CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits");
      final int _cursorIndexOfNCBLEIntentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired");
      final int _cursorIndexOfReaderPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey");
      final int _cursorIndexOfBLEOfflineGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid");
      final int _cursorIndexOfDoorCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential");
      final int _cursorIndexOfDoorOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime");
      final int _cursorIndexOfNonBLEReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag");
      final int _cursorIndexOfRemoteUnlockSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport");
      final List<KSReaderNetworkData> _result = new ArrayList<KSReaderNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderNetworkData _item;
        _item = new KSReaderNetworkData();
        final Integer _tmpActionRssi;
        if (_cursor.isNull(_cursorIndexOfActionRssi)) {
          _tmpActionRssi = null;
        } else {
          _tmpActionRssi = _cursor.getInt(_cursorIndexOfActionRssi);
        }
        _item.setActionRssi(_tmpActionRssi);
        final Integer _tmpCompanyID;
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        }
        _item.setCompanyID(_tmpCompanyID);
        final Integer _tmpFastScanRssi;
        if (_cursor.isNull(_cursorIndexOfFastScanRssi)) {
          _tmpFastScanRssi = null;
        } else {
          _tmpFastScanRssi = _cursor.getInt(_cursorIndexOfFastScanRssi);
        }
        _item.setFastScanRssi(_tmpFastScanRssi);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final Boolean _tmpIsAssigned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAssigned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAssigned);
        }
        _tmpIsAssigned = _tmp == null ? null : _tmp != 0;
        _item.setIsAssigned(_tmpIsAssigned);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _item.setFloorDescription(_tmpFloorDescription);
        final Integer _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        _item.setLockType(_tmpLockType);
        final String _tmpManufacturerNumber;
        if (_cursor.isNull(_cursorIndexOfManufacturerNumber)) {
          _tmpManufacturerNumber = null;
        } else {
          _tmpManufacturerNumber = _cursor.getString(_cursorIndexOfManufacturerNumber);
        }
        _item.setManufacturerNumber(_tmpManufacturerNumber);
        final Integer _tmpOwnerInstID;
        if (_cursor.isNull(_cursorIndexOfOwnerInstID)) {
          _tmpOwnerInstID = null;
        } else {
          _tmpOwnerInstID = _cursor.getInt(_cursorIndexOfOwnerInstID);
        }
        _item.setOwnerInstID(_tmpOwnerInstID);
        final Integer _tmpVObjectID;
        if (_cursor.isNull(_cursorIndexOfVObjectID)) {
          _tmpVObjectID = null;
        } else {
          _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        }
        _item.setVObjectID(_tmpVObjectID);
        final Integer _tmpPresenceRssi;
        if (_cursor.isNull(_cursorIndexOfPresenceRssi)) {
          _tmpPresenceRssi = null;
        } else {
          _tmpPresenceRssi = _cursor.getInt(_cursorIndexOfPresenceRssi);
        }
        _item.setPresenceRssi(_tmpPresenceRssi);
        final Integer _tmpReaderConfigType;
        if (_cursor.isNull(_cursorIndexOfReaderConfigType)) {
          _tmpReaderConfigType = null;
        } else {
          _tmpReaderConfigType = _cursor.getInt(_cursorIndexOfReaderConfigType);
        }
        _item.setReaderConfigType(_tmpReaderConfigType);
        final Integer _tmpReaderType;
        if (_cursor.isNull(_cursorIndexOfReaderType)) {
          _tmpReaderType = null;
        } else {
          _tmpReaderType = _cursor.getInt(_cursorIndexOfReaderType);
        }
        _item.setReaderType(_tmpReaderType);
        final String _tmpReaderDesignator;
        if (_cursor.isNull(_cursorIndexOfReaderDesignator)) {
          _tmpReaderDesignator = null;
        } else {
          _tmpReaderDesignator = _cursor.getString(_cursorIndexOfReaderDesignator);
        }
        _item.setReaderDesignator(_tmpReaderDesignator);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        final String _tmpReaderNumber;
        if (_cursor.isNull(_cursorIndexOfReaderNumber)) {
          _tmpReaderNumber = null;
        } else {
          _tmpReaderNumber = _cursor.getString(_cursorIndexOfReaderNumber);
        }
        _item.setReaderNumber(_tmpReaderNumber);
        final Integer _tmpRemoteUnlockMode;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockMode)) {
          _tmpRemoteUnlockMode = null;
        } else {
          _tmpRemoteUnlockMode = _cursor.getInt(_cursorIndexOfRemoteUnlockMode);
        }
        _item.setRemoteUnlockMode(_tmpRemoteUnlockMode);
        final Integer _tmpSensitivity;
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _tmpSensitivity = null;
        } else {
          _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
        }
        _item.setSensitivity(_tmpSensitivity);
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpTamperCredential;
        if (_cursor.isNull(_cursorIndexOfTamperCredential)) {
          _tmpTamperCredential = null;
        } else {
          _tmpTamperCredential = _cursor.getString(_cursorIndexOfTamperCredential);
        }
        _item.setTamperCredential(_tmpTamperCredential);
        final Integer _tmpWiegandCredentialBits;
        if (_cursor.isNull(_cursorIndexOfWiegandCredentialBits)) {
          _tmpWiegandCredentialBits = null;
        } else {
          _tmpWiegandCredentialBits = _cursor.getInt(_cursorIndexOfWiegandCredentialBits);
        }
        _item.setWiegandCredentialBits(_tmpWiegandCredentialBits);
        final Boolean _tmpNCBLEIntentRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNCBLEIntentRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNCBLEIntentRequired);
        }
        _tmpNCBLEIntentRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setNCBLEIntentRequired(_tmpNCBLEIntentRequired);
        final String _tmpReaderPublicKey;
        if (_cursor.isNull(_cursorIndexOfReaderPublicKey)) {
          _tmpReaderPublicKey = null;
        } else {
          _tmpReaderPublicKey = _cursor.getString(_cursorIndexOfReaderPublicKey);
        }
        _item.setReaderPublicKey(_tmpReaderPublicKey);
        final String _tmpBLEOfflineGuid;
        if (_cursor.isNull(_cursorIndexOfBLEOfflineGuid)) {
          _tmpBLEOfflineGuid = null;
        } else {
          _tmpBLEOfflineGuid = _cursor.getString(_cursorIndexOfBLEOfflineGuid);
        }
        _item.setBLEOfflineGuid(_tmpBLEOfflineGuid);
        final String _tmpDoorCredential;
        if (_cursor.isNull(_cursorIndexOfDoorCredential)) {
          _tmpDoorCredential = null;
        } else {
          _tmpDoorCredential = _cursor.getString(_cursorIndexOfDoorCredential);
        }
        _item.setDoorCredential(_tmpDoorCredential);
        final long _tmpDoorOpenTime;
        _tmpDoorOpenTime = _cursor.getLong(_cursorIndexOfDoorOpenTime);
        _item.setDoorOpenTime(_tmpDoorOpenTime);
        final int _tmpNonBLEReaderFlag;
        _tmpNonBLEReaderFlag = _cursor.getInt(_cursorIndexOfNonBLEReaderFlag);
        _item.setNonBLEReaderFlag(_tmpNonBLEReaderFlag);
        final Integer _tmpRemoteUnlockSupport;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockSupport)) {
          _tmpRemoteUnlockSupport = null;
        } else {
          _tmpRemoteUnlockSupport = _cursor.getInt(_cursorIndexOfRemoteUnlockSupport);
        }
        _item.setRemoteUnlockSupport(_tmpRemoteUnlockSupport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSReaderNetworkData> getNonBLEReadersData() {
    final String _sql = "SELECT * FROM non_ble_readers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
      final int _cursorIndexOfFastScanRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfIsAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfManufacturerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber");
      final int _cursorIndexOfOwnerInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfPresenceRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi");
      final int _cursorIndexOfReaderConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType");
      final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerType");
      final int _cursorIndexOfReaderDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber");
      final int _cursorIndexOfRemoteUnlockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTamperCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential");
      final int _cursorIndexOfWiegandCredentialBits = CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits");
      final int _cursorIndexOfNCBLEIntentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired");
      final int _cursorIndexOfReaderPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey");
      final int _cursorIndexOfBLEOfflineGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid");
      final int _cursorIndexOfDoorCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential");
      final int _cursorIndexOfDoorOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime");
      final int _cursorIndexOfNonBLEReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag");
      final int _cursorIndexOfRemoteUnlockSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport");
      final List<KSReaderNetworkData> _result = new ArrayList<KSReaderNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderNetworkData _item;
        _item = new KSReaderNetworkData();
        final Integer _tmpActionRssi;
        if (_cursor.isNull(_cursorIndexOfActionRssi)) {
          _tmpActionRssi = null;
        } else {
          _tmpActionRssi = _cursor.getInt(_cursorIndexOfActionRssi);
        }
        _item.setActionRssi(_tmpActionRssi);
        final Integer _tmpCompanyID;
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        }
        _item.setCompanyID(_tmpCompanyID);
        final Integer _tmpFastScanRssi;
        if (_cursor.isNull(_cursorIndexOfFastScanRssi)) {
          _tmpFastScanRssi = null;
        } else {
          _tmpFastScanRssi = _cursor.getInt(_cursorIndexOfFastScanRssi);
        }
        _item.setFastScanRssi(_tmpFastScanRssi);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final Boolean _tmpIsAssigned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAssigned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAssigned);
        }
        _tmpIsAssigned = _tmp == null ? null : _tmp != 0;
        _item.setIsAssigned(_tmpIsAssigned);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _item.setFloorDescription(_tmpFloorDescription);
        final Integer _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        _item.setLockType(_tmpLockType);
        final String _tmpManufacturerNumber;
        if (_cursor.isNull(_cursorIndexOfManufacturerNumber)) {
          _tmpManufacturerNumber = null;
        } else {
          _tmpManufacturerNumber = _cursor.getString(_cursorIndexOfManufacturerNumber);
        }
        _item.setManufacturerNumber(_tmpManufacturerNumber);
        final Integer _tmpOwnerInstID;
        if (_cursor.isNull(_cursorIndexOfOwnerInstID)) {
          _tmpOwnerInstID = null;
        } else {
          _tmpOwnerInstID = _cursor.getInt(_cursorIndexOfOwnerInstID);
        }
        _item.setOwnerInstID(_tmpOwnerInstID);
        final Integer _tmpVObjectID;
        if (_cursor.isNull(_cursorIndexOfVObjectID)) {
          _tmpVObjectID = null;
        } else {
          _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        }
        _item.setVObjectID(_tmpVObjectID);
        final Integer _tmpPresenceRssi;
        if (_cursor.isNull(_cursorIndexOfPresenceRssi)) {
          _tmpPresenceRssi = null;
        } else {
          _tmpPresenceRssi = _cursor.getInt(_cursorIndexOfPresenceRssi);
        }
        _item.setPresenceRssi(_tmpPresenceRssi);
        final Integer _tmpReaderConfigType;
        if (_cursor.isNull(_cursorIndexOfReaderConfigType)) {
          _tmpReaderConfigType = null;
        } else {
          _tmpReaderConfigType = _cursor.getInt(_cursorIndexOfReaderConfigType);
        }
        _item.setReaderConfigType(_tmpReaderConfigType);
        final Integer _tmpReaderType;
        if (_cursor.isNull(_cursorIndexOfReaderType)) {
          _tmpReaderType = null;
        } else {
          _tmpReaderType = _cursor.getInt(_cursorIndexOfReaderType);
        }
        _item.setReaderType(_tmpReaderType);
        final String _tmpReaderDesignator;
        if (_cursor.isNull(_cursorIndexOfReaderDesignator)) {
          _tmpReaderDesignator = null;
        } else {
          _tmpReaderDesignator = _cursor.getString(_cursorIndexOfReaderDesignator);
        }
        _item.setReaderDesignator(_tmpReaderDesignator);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        final String _tmpReaderNumber;
        if (_cursor.isNull(_cursorIndexOfReaderNumber)) {
          _tmpReaderNumber = null;
        } else {
          _tmpReaderNumber = _cursor.getString(_cursorIndexOfReaderNumber);
        }
        _item.setReaderNumber(_tmpReaderNumber);
        final Integer _tmpRemoteUnlockMode;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockMode)) {
          _tmpRemoteUnlockMode = null;
        } else {
          _tmpRemoteUnlockMode = _cursor.getInt(_cursorIndexOfRemoteUnlockMode);
        }
        _item.setRemoteUnlockMode(_tmpRemoteUnlockMode);
        final Integer _tmpSensitivity;
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _tmpSensitivity = null;
        } else {
          _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
        }
        _item.setSensitivity(_tmpSensitivity);
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpTamperCredential;
        if (_cursor.isNull(_cursorIndexOfTamperCredential)) {
          _tmpTamperCredential = null;
        } else {
          _tmpTamperCredential = _cursor.getString(_cursorIndexOfTamperCredential);
        }
        _item.setTamperCredential(_tmpTamperCredential);
        final Integer _tmpWiegandCredentialBits;
        if (_cursor.isNull(_cursorIndexOfWiegandCredentialBits)) {
          _tmpWiegandCredentialBits = null;
        } else {
          _tmpWiegandCredentialBits = _cursor.getInt(_cursorIndexOfWiegandCredentialBits);
        }
        _item.setWiegandCredentialBits(_tmpWiegandCredentialBits);
        final Boolean _tmpNCBLEIntentRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNCBLEIntentRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNCBLEIntentRequired);
        }
        _tmpNCBLEIntentRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setNCBLEIntentRequired(_tmpNCBLEIntentRequired);
        final String _tmpReaderPublicKey;
        if (_cursor.isNull(_cursorIndexOfReaderPublicKey)) {
          _tmpReaderPublicKey = null;
        } else {
          _tmpReaderPublicKey = _cursor.getString(_cursorIndexOfReaderPublicKey);
        }
        _item.setReaderPublicKey(_tmpReaderPublicKey);
        final String _tmpBLEOfflineGuid;
        if (_cursor.isNull(_cursorIndexOfBLEOfflineGuid)) {
          _tmpBLEOfflineGuid = null;
        } else {
          _tmpBLEOfflineGuid = _cursor.getString(_cursorIndexOfBLEOfflineGuid);
        }
        _item.setBLEOfflineGuid(_tmpBLEOfflineGuid);
        final String _tmpDoorCredential;
        if (_cursor.isNull(_cursorIndexOfDoorCredential)) {
          _tmpDoorCredential = null;
        } else {
          _tmpDoorCredential = _cursor.getString(_cursorIndexOfDoorCredential);
        }
        _item.setDoorCredential(_tmpDoorCredential);
        final long _tmpDoorOpenTime;
        _tmpDoorOpenTime = _cursor.getLong(_cursorIndexOfDoorOpenTime);
        _item.setDoorOpenTime(_tmpDoorOpenTime);
        final int _tmpNonBLEReaderFlag;
        _tmpNonBLEReaderFlag = _cursor.getInt(_cursorIndexOfNonBLEReaderFlag);
        _item.setNonBLEReaderFlag(_tmpNonBLEReaderFlag);
        final Integer _tmpRemoteUnlockSupport;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockSupport)) {
          _tmpRemoteUnlockSupport = null;
        } else {
          _tmpRemoteUnlockSupport = _cursor.getInt(_cursorIndexOfRemoteUnlockSupport);
        }
        _item.setRemoteUnlockSupport(_tmpRemoteUnlockSupport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSValidKeyNetworkData> getKeysData() {
    final String _sql = "SELECT * FROM keys";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
      final int _cursorIndexOfBleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bleKey");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final List<KSValidKeyNetworkData> _result = new ArrayList<KSValidKeyNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSValidKeyNetworkData _item;
        _item = new KSValidKeyNetworkData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpValidDate;
        if (_cursor.isNull(_cursorIndexOfValidDate)) {
          _tmpValidDate = null;
        } else {
          _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
        }
        _item.setValidDate(_tmpValidDate);
        final String _tmpBleKey;
        if (_cursor.isNull(_cursorIndexOfBleKey)) {
          _tmpBleKey = null;
        } else {
          _tmpBleKey = _cursor.getString(_cursorIndexOfBleKey);
        }
        _item.setBleKey(_tmpBleKey);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSValidKeyNetworkData> getKeysByReaderId(final int reader_Id) {
    final String _sql = "SELECT * FROM keys where readerId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reader_Id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
      final int _cursorIndexOfBleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bleKey");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final List<KSValidKeyNetworkData> _result = new ArrayList<KSValidKeyNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSValidKeyNetworkData _item;
        _item = new KSValidKeyNetworkData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpValidDate;
        if (_cursor.isNull(_cursorIndexOfValidDate)) {
          _tmpValidDate = null;
        } else {
          _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
        }
        _item.setValidDate(_tmpValidDate);
        final String _tmpBleKey;
        if (_cursor.isNull(_cursorIndexOfBleKey)) {
          _tmpBleKey = null;
        } else {
          _tmpBleKey = _cursor.getString(_cursorIndexOfBleKey);
        }
        _item.setBleKey(_tmpBleKey);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSReaderNetworkData getReaderDataByReaderId(final int readerId) {
    final String _sql = "SELECT * FROM readers WHERE readerId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
      final int _cursorIndexOfFastScanRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfIsAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfManufacturerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber");
      final int _cursorIndexOfOwnerInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfPresenceRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi");
      final int _cursorIndexOfReaderConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType");
      final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerType");
      final int _cursorIndexOfReaderDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber");
      final int _cursorIndexOfRemoteUnlockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTamperCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential");
      final int _cursorIndexOfWiegandCredentialBits = CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits");
      final int _cursorIndexOfNCBLEIntentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired");
      final int _cursorIndexOfReaderPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey");
      final int _cursorIndexOfBLEOfflineGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid");
      final int _cursorIndexOfDoorCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential");
      final int _cursorIndexOfDoorOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime");
      final int _cursorIndexOfNonBLEReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag");
      final int _cursorIndexOfRemoteUnlockSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport");
      final KSReaderNetworkData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSReaderNetworkData();
        final Integer _tmpActionRssi;
        if (_cursor.isNull(_cursorIndexOfActionRssi)) {
          _tmpActionRssi = null;
        } else {
          _tmpActionRssi = _cursor.getInt(_cursorIndexOfActionRssi);
        }
        _result.setActionRssi(_tmpActionRssi);
        final Integer _tmpCompanyID;
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        }
        _result.setCompanyID(_tmpCompanyID);
        final Integer _tmpFastScanRssi;
        if (_cursor.isNull(_cursorIndexOfFastScanRssi)) {
          _tmpFastScanRssi = null;
        } else {
          _tmpFastScanRssi = _cursor.getInt(_cursorIndexOfFastScanRssi);
        }
        _result.setFastScanRssi(_tmpFastScanRssi);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final Boolean _tmpIsAssigned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAssigned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAssigned);
        }
        _tmpIsAssigned = _tmp == null ? null : _tmp != 0;
        _result.setIsAssigned(_tmpIsAssigned);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmpEndDate);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _result.setFloorDescription(_tmpFloorDescription);
        final Integer _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _result.setFloorId(_tmpFloorId);
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        _result.setLockType(_tmpLockType);
        final String _tmpManufacturerNumber;
        if (_cursor.isNull(_cursorIndexOfManufacturerNumber)) {
          _tmpManufacturerNumber = null;
        } else {
          _tmpManufacturerNumber = _cursor.getString(_cursorIndexOfManufacturerNumber);
        }
        _result.setManufacturerNumber(_tmpManufacturerNumber);
        final Integer _tmpOwnerInstID;
        if (_cursor.isNull(_cursorIndexOfOwnerInstID)) {
          _tmpOwnerInstID = null;
        } else {
          _tmpOwnerInstID = _cursor.getInt(_cursorIndexOfOwnerInstID);
        }
        _result.setOwnerInstID(_tmpOwnerInstID);
        final Integer _tmpVObjectID;
        if (_cursor.isNull(_cursorIndexOfVObjectID)) {
          _tmpVObjectID = null;
        } else {
          _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        }
        _result.setVObjectID(_tmpVObjectID);
        final Integer _tmpPresenceRssi;
        if (_cursor.isNull(_cursorIndexOfPresenceRssi)) {
          _tmpPresenceRssi = null;
        } else {
          _tmpPresenceRssi = _cursor.getInt(_cursorIndexOfPresenceRssi);
        }
        _result.setPresenceRssi(_tmpPresenceRssi);
        final Integer _tmpReaderConfigType;
        if (_cursor.isNull(_cursorIndexOfReaderConfigType)) {
          _tmpReaderConfigType = null;
        } else {
          _tmpReaderConfigType = _cursor.getInt(_cursorIndexOfReaderConfigType);
        }
        _result.setReaderConfigType(_tmpReaderConfigType);
        final Integer _tmpReaderType;
        if (_cursor.isNull(_cursorIndexOfReaderType)) {
          _tmpReaderType = null;
        } else {
          _tmpReaderType = _cursor.getInt(_cursorIndexOfReaderType);
        }
        _result.setReaderType(_tmpReaderType);
        final String _tmpReaderDesignator;
        if (_cursor.isNull(_cursorIndexOfReaderDesignator)) {
          _tmpReaderDesignator = null;
        } else {
          _tmpReaderDesignator = _cursor.getString(_cursorIndexOfReaderDesignator);
        }
        _result.setReaderDesignator(_tmpReaderDesignator);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _result.setReaderId(_tmpReaderId);
        final String _tmpReaderNumber;
        if (_cursor.isNull(_cursorIndexOfReaderNumber)) {
          _tmpReaderNumber = null;
        } else {
          _tmpReaderNumber = _cursor.getString(_cursorIndexOfReaderNumber);
        }
        _result.setReaderNumber(_tmpReaderNumber);
        final Integer _tmpRemoteUnlockMode;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockMode)) {
          _tmpRemoteUnlockMode = null;
        } else {
          _tmpRemoteUnlockMode = _cursor.getInt(_cursorIndexOfRemoteUnlockMode);
        }
        _result.setRemoteUnlockMode(_tmpRemoteUnlockMode);
        final Integer _tmpSensitivity;
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _tmpSensitivity = null;
        } else {
          _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
        }
        _result.setSensitivity(_tmpSensitivity);
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpTamperCredential;
        if (_cursor.isNull(_cursorIndexOfTamperCredential)) {
          _tmpTamperCredential = null;
        } else {
          _tmpTamperCredential = _cursor.getString(_cursorIndexOfTamperCredential);
        }
        _result.setTamperCredential(_tmpTamperCredential);
        final Integer _tmpWiegandCredentialBits;
        if (_cursor.isNull(_cursorIndexOfWiegandCredentialBits)) {
          _tmpWiegandCredentialBits = null;
        } else {
          _tmpWiegandCredentialBits = _cursor.getInt(_cursorIndexOfWiegandCredentialBits);
        }
        _result.setWiegandCredentialBits(_tmpWiegandCredentialBits);
        final Boolean _tmpNCBLEIntentRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNCBLEIntentRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNCBLEIntentRequired);
        }
        _tmpNCBLEIntentRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setNCBLEIntentRequired(_tmpNCBLEIntentRequired);
        final String _tmpReaderPublicKey;
        if (_cursor.isNull(_cursorIndexOfReaderPublicKey)) {
          _tmpReaderPublicKey = null;
        } else {
          _tmpReaderPublicKey = _cursor.getString(_cursorIndexOfReaderPublicKey);
        }
        _result.setReaderPublicKey(_tmpReaderPublicKey);
        final String _tmpBLEOfflineGuid;
        if (_cursor.isNull(_cursorIndexOfBLEOfflineGuid)) {
          _tmpBLEOfflineGuid = null;
        } else {
          _tmpBLEOfflineGuid = _cursor.getString(_cursorIndexOfBLEOfflineGuid);
        }
        _result.setBLEOfflineGuid(_tmpBLEOfflineGuid);
        final String _tmpDoorCredential;
        if (_cursor.isNull(_cursorIndexOfDoorCredential)) {
          _tmpDoorCredential = null;
        } else {
          _tmpDoorCredential = _cursor.getString(_cursorIndexOfDoorCredential);
        }
        _result.setDoorCredential(_tmpDoorCredential);
        final long _tmpDoorOpenTime;
        _tmpDoorOpenTime = _cursor.getLong(_cursorIndexOfDoorOpenTime);
        _result.setDoorOpenTime(_tmpDoorOpenTime);
        final int _tmpNonBLEReaderFlag;
        _tmpNonBLEReaderFlag = _cursor.getInt(_cursorIndexOfNonBLEReaderFlag);
        _result.setNonBLEReaderFlag(_tmpNonBLEReaderFlag);
        final Integer _tmpRemoteUnlockSupport;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockSupport)) {
          _tmpRemoteUnlockSupport = null;
        } else {
          _tmpRemoteUnlockSupport = _cursor.getInt(_cursorIndexOfRemoteUnlockSupport);
        }
        _result.setRemoteUnlockSupport(_tmpRemoteUnlockSupport);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSReaderNetworkData getNonBLEReaderDataByReaderId(final int readerId) {
    final String _sql = "SELECT * FROM non_ble_readers WHERE readerId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
      final int _cursorIndexOfFastScanRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfIsAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfManufacturerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber");
      final int _cursorIndexOfOwnerInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfPresenceRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi");
      final int _cursorIndexOfReaderConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType");
      final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerType");
      final int _cursorIndexOfReaderDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber");
      final int _cursorIndexOfRemoteUnlockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTamperCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential");
      final int _cursorIndexOfWiegandCredentialBits = CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits");
      final int _cursorIndexOfNCBLEIntentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired");
      final int _cursorIndexOfReaderPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey");
      final int _cursorIndexOfBLEOfflineGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid");
      final int _cursorIndexOfDoorCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential");
      final int _cursorIndexOfDoorOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime");
      final int _cursorIndexOfNonBLEReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag");
      final int _cursorIndexOfRemoteUnlockSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport");
      final KSReaderNetworkData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSReaderNetworkData();
        final Integer _tmpActionRssi;
        if (_cursor.isNull(_cursorIndexOfActionRssi)) {
          _tmpActionRssi = null;
        } else {
          _tmpActionRssi = _cursor.getInt(_cursorIndexOfActionRssi);
        }
        _result.setActionRssi(_tmpActionRssi);
        final Integer _tmpCompanyID;
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        }
        _result.setCompanyID(_tmpCompanyID);
        final Integer _tmpFastScanRssi;
        if (_cursor.isNull(_cursorIndexOfFastScanRssi)) {
          _tmpFastScanRssi = null;
        } else {
          _tmpFastScanRssi = _cursor.getInt(_cursorIndexOfFastScanRssi);
        }
        _result.setFastScanRssi(_tmpFastScanRssi);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final Boolean _tmpIsAssigned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAssigned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAssigned);
        }
        _tmpIsAssigned = _tmp == null ? null : _tmp != 0;
        _result.setIsAssigned(_tmpIsAssigned);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmpEndDate);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _result.setFloorDescription(_tmpFloorDescription);
        final Integer _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _result.setFloorId(_tmpFloorId);
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        _result.setLockType(_tmpLockType);
        final String _tmpManufacturerNumber;
        if (_cursor.isNull(_cursorIndexOfManufacturerNumber)) {
          _tmpManufacturerNumber = null;
        } else {
          _tmpManufacturerNumber = _cursor.getString(_cursorIndexOfManufacturerNumber);
        }
        _result.setManufacturerNumber(_tmpManufacturerNumber);
        final Integer _tmpOwnerInstID;
        if (_cursor.isNull(_cursorIndexOfOwnerInstID)) {
          _tmpOwnerInstID = null;
        } else {
          _tmpOwnerInstID = _cursor.getInt(_cursorIndexOfOwnerInstID);
        }
        _result.setOwnerInstID(_tmpOwnerInstID);
        final Integer _tmpVObjectID;
        if (_cursor.isNull(_cursorIndexOfVObjectID)) {
          _tmpVObjectID = null;
        } else {
          _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        }
        _result.setVObjectID(_tmpVObjectID);
        final Integer _tmpPresenceRssi;
        if (_cursor.isNull(_cursorIndexOfPresenceRssi)) {
          _tmpPresenceRssi = null;
        } else {
          _tmpPresenceRssi = _cursor.getInt(_cursorIndexOfPresenceRssi);
        }
        _result.setPresenceRssi(_tmpPresenceRssi);
        final Integer _tmpReaderConfigType;
        if (_cursor.isNull(_cursorIndexOfReaderConfigType)) {
          _tmpReaderConfigType = null;
        } else {
          _tmpReaderConfigType = _cursor.getInt(_cursorIndexOfReaderConfigType);
        }
        _result.setReaderConfigType(_tmpReaderConfigType);
        final Integer _tmpReaderType;
        if (_cursor.isNull(_cursorIndexOfReaderType)) {
          _tmpReaderType = null;
        } else {
          _tmpReaderType = _cursor.getInt(_cursorIndexOfReaderType);
        }
        _result.setReaderType(_tmpReaderType);
        final String _tmpReaderDesignator;
        if (_cursor.isNull(_cursorIndexOfReaderDesignator)) {
          _tmpReaderDesignator = null;
        } else {
          _tmpReaderDesignator = _cursor.getString(_cursorIndexOfReaderDesignator);
        }
        _result.setReaderDesignator(_tmpReaderDesignator);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _result.setReaderId(_tmpReaderId);
        final String _tmpReaderNumber;
        if (_cursor.isNull(_cursorIndexOfReaderNumber)) {
          _tmpReaderNumber = null;
        } else {
          _tmpReaderNumber = _cursor.getString(_cursorIndexOfReaderNumber);
        }
        _result.setReaderNumber(_tmpReaderNumber);
        final Integer _tmpRemoteUnlockMode;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockMode)) {
          _tmpRemoteUnlockMode = null;
        } else {
          _tmpRemoteUnlockMode = _cursor.getInt(_cursorIndexOfRemoteUnlockMode);
        }
        _result.setRemoteUnlockMode(_tmpRemoteUnlockMode);
        final Integer _tmpSensitivity;
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _tmpSensitivity = null;
        } else {
          _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
        }
        _result.setSensitivity(_tmpSensitivity);
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpTamperCredential;
        if (_cursor.isNull(_cursorIndexOfTamperCredential)) {
          _tmpTamperCredential = null;
        } else {
          _tmpTamperCredential = _cursor.getString(_cursorIndexOfTamperCredential);
        }
        _result.setTamperCredential(_tmpTamperCredential);
        final Integer _tmpWiegandCredentialBits;
        if (_cursor.isNull(_cursorIndexOfWiegandCredentialBits)) {
          _tmpWiegandCredentialBits = null;
        } else {
          _tmpWiegandCredentialBits = _cursor.getInt(_cursorIndexOfWiegandCredentialBits);
        }
        _result.setWiegandCredentialBits(_tmpWiegandCredentialBits);
        final Boolean _tmpNCBLEIntentRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNCBLEIntentRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNCBLEIntentRequired);
        }
        _tmpNCBLEIntentRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setNCBLEIntentRequired(_tmpNCBLEIntentRequired);
        final String _tmpReaderPublicKey;
        if (_cursor.isNull(_cursorIndexOfReaderPublicKey)) {
          _tmpReaderPublicKey = null;
        } else {
          _tmpReaderPublicKey = _cursor.getString(_cursorIndexOfReaderPublicKey);
        }
        _result.setReaderPublicKey(_tmpReaderPublicKey);
        final String _tmpBLEOfflineGuid;
        if (_cursor.isNull(_cursorIndexOfBLEOfflineGuid)) {
          _tmpBLEOfflineGuid = null;
        } else {
          _tmpBLEOfflineGuid = _cursor.getString(_cursorIndexOfBLEOfflineGuid);
        }
        _result.setBLEOfflineGuid(_tmpBLEOfflineGuid);
        final String _tmpDoorCredential;
        if (_cursor.isNull(_cursorIndexOfDoorCredential)) {
          _tmpDoorCredential = null;
        } else {
          _tmpDoorCredential = _cursor.getString(_cursorIndexOfDoorCredential);
        }
        _result.setDoorCredential(_tmpDoorCredential);
        final long _tmpDoorOpenTime;
        _tmpDoorOpenTime = _cursor.getLong(_cursorIndexOfDoorOpenTime);
        _result.setDoorOpenTime(_tmpDoorOpenTime);
        final int _tmpNonBLEReaderFlag;
        _tmpNonBLEReaderFlag = _cursor.getInt(_cursorIndexOfNonBLEReaderFlag);
        _result.setNonBLEReaderFlag(_tmpNonBLEReaderFlag);
        final Integer _tmpRemoteUnlockSupport;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockSupport)) {
          _tmpRemoteUnlockSupport = null;
        } else {
          _tmpRemoteUnlockSupport = _cursor.getInt(_cursorIndexOfRemoteUnlockSupport);
        }
        _result.setRemoteUnlockSupport(_tmpRemoteUnlockSupport);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSReaderNetworkData> getReaderDataByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM readers WHERE cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
      final int _cursorIndexOfFastScanRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfIsAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfManufacturerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber");
      final int _cursorIndexOfOwnerInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfPresenceRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi");
      final int _cursorIndexOfReaderConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType");
      final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerType");
      final int _cursorIndexOfReaderDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber");
      final int _cursorIndexOfRemoteUnlockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTamperCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential");
      final int _cursorIndexOfWiegandCredentialBits = CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits");
      final int _cursorIndexOfNCBLEIntentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired");
      final int _cursorIndexOfReaderPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey");
      final int _cursorIndexOfBLEOfflineGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid");
      final int _cursorIndexOfDoorCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential");
      final int _cursorIndexOfDoorOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime");
      final int _cursorIndexOfNonBLEReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag");
      final int _cursorIndexOfRemoteUnlockSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport");
      final List<KSReaderNetworkData> _result = new ArrayList<KSReaderNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderNetworkData _item;
        _item = new KSReaderNetworkData();
        final Integer _tmpActionRssi;
        if (_cursor.isNull(_cursorIndexOfActionRssi)) {
          _tmpActionRssi = null;
        } else {
          _tmpActionRssi = _cursor.getInt(_cursorIndexOfActionRssi);
        }
        _item.setActionRssi(_tmpActionRssi);
        final Integer _tmpCompanyID;
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        }
        _item.setCompanyID(_tmpCompanyID);
        final Integer _tmpFastScanRssi;
        if (_cursor.isNull(_cursorIndexOfFastScanRssi)) {
          _tmpFastScanRssi = null;
        } else {
          _tmpFastScanRssi = _cursor.getInt(_cursorIndexOfFastScanRssi);
        }
        _item.setFastScanRssi(_tmpFastScanRssi);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final Boolean _tmpIsAssigned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAssigned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAssigned);
        }
        _tmpIsAssigned = _tmp == null ? null : _tmp != 0;
        _item.setIsAssigned(_tmpIsAssigned);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _item.setFloorDescription(_tmpFloorDescription);
        final Integer _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        _item.setLockType(_tmpLockType);
        final String _tmpManufacturerNumber;
        if (_cursor.isNull(_cursorIndexOfManufacturerNumber)) {
          _tmpManufacturerNumber = null;
        } else {
          _tmpManufacturerNumber = _cursor.getString(_cursorIndexOfManufacturerNumber);
        }
        _item.setManufacturerNumber(_tmpManufacturerNumber);
        final Integer _tmpOwnerInstID;
        if (_cursor.isNull(_cursorIndexOfOwnerInstID)) {
          _tmpOwnerInstID = null;
        } else {
          _tmpOwnerInstID = _cursor.getInt(_cursorIndexOfOwnerInstID);
        }
        _item.setOwnerInstID(_tmpOwnerInstID);
        final Integer _tmpVObjectID;
        if (_cursor.isNull(_cursorIndexOfVObjectID)) {
          _tmpVObjectID = null;
        } else {
          _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        }
        _item.setVObjectID(_tmpVObjectID);
        final Integer _tmpPresenceRssi;
        if (_cursor.isNull(_cursorIndexOfPresenceRssi)) {
          _tmpPresenceRssi = null;
        } else {
          _tmpPresenceRssi = _cursor.getInt(_cursorIndexOfPresenceRssi);
        }
        _item.setPresenceRssi(_tmpPresenceRssi);
        final Integer _tmpReaderConfigType;
        if (_cursor.isNull(_cursorIndexOfReaderConfigType)) {
          _tmpReaderConfigType = null;
        } else {
          _tmpReaderConfigType = _cursor.getInt(_cursorIndexOfReaderConfigType);
        }
        _item.setReaderConfigType(_tmpReaderConfigType);
        final Integer _tmpReaderType;
        if (_cursor.isNull(_cursorIndexOfReaderType)) {
          _tmpReaderType = null;
        } else {
          _tmpReaderType = _cursor.getInt(_cursorIndexOfReaderType);
        }
        _item.setReaderType(_tmpReaderType);
        final String _tmpReaderDesignator;
        if (_cursor.isNull(_cursorIndexOfReaderDesignator)) {
          _tmpReaderDesignator = null;
        } else {
          _tmpReaderDesignator = _cursor.getString(_cursorIndexOfReaderDesignator);
        }
        _item.setReaderDesignator(_tmpReaderDesignator);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        final String _tmpReaderNumber;
        if (_cursor.isNull(_cursorIndexOfReaderNumber)) {
          _tmpReaderNumber = null;
        } else {
          _tmpReaderNumber = _cursor.getString(_cursorIndexOfReaderNumber);
        }
        _item.setReaderNumber(_tmpReaderNumber);
        final Integer _tmpRemoteUnlockMode;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockMode)) {
          _tmpRemoteUnlockMode = null;
        } else {
          _tmpRemoteUnlockMode = _cursor.getInt(_cursorIndexOfRemoteUnlockMode);
        }
        _item.setRemoteUnlockMode(_tmpRemoteUnlockMode);
        final Integer _tmpSensitivity;
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _tmpSensitivity = null;
        } else {
          _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
        }
        _item.setSensitivity(_tmpSensitivity);
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpTamperCredential;
        if (_cursor.isNull(_cursorIndexOfTamperCredential)) {
          _tmpTamperCredential = null;
        } else {
          _tmpTamperCredential = _cursor.getString(_cursorIndexOfTamperCredential);
        }
        _item.setTamperCredential(_tmpTamperCredential);
        final Integer _tmpWiegandCredentialBits;
        if (_cursor.isNull(_cursorIndexOfWiegandCredentialBits)) {
          _tmpWiegandCredentialBits = null;
        } else {
          _tmpWiegandCredentialBits = _cursor.getInt(_cursorIndexOfWiegandCredentialBits);
        }
        _item.setWiegandCredentialBits(_tmpWiegandCredentialBits);
        final Boolean _tmpNCBLEIntentRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNCBLEIntentRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNCBLEIntentRequired);
        }
        _tmpNCBLEIntentRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setNCBLEIntentRequired(_tmpNCBLEIntentRequired);
        final String _tmpReaderPublicKey;
        if (_cursor.isNull(_cursorIndexOfReaderPublicKey)) {
          _tmpReaderPublicKey = null;
        } else {
          _tmpReaderPublicKey = _cursor.getString(_cursorIndexOfReaderPublicKey);
        }
        _item.setReaderPublicKey(_tmpReaderPublicKey);
        final String _tmpBLEOfflineGuid;
        if (_cursor.isNull(_cursorIndexOfBLEOfflineGuid)) {
          _tmpBLEOfflineGuid = null;
        } else {
          _tmpBLEOfflineGuid = _cursor.getString(_cursorIndexOfBLEOfflineGuid);
        }
        _item.setBLEOfflineGuid(_tmpBLEOfflineGuid);
        final String _tmpDoorCredential;
        if (_cursor.isNull(_cursorIndexOfDoorCredential)) {
          _tmpDoorCredential = null;
        } else {
          _tmpDoorCredential = _cursor.getString(_cursorIndexOfDoorCredential);
        }
        _item.setDoorCredential(_tmpDoorCredential);
        final long _tmpDoorOpenTime;
        _tmpDoorOpenTime = _cursor.getLong(_cursorIndexOfDoorOpenTime);
        _item.setDoorOpenTime(_tmpDoorOpenTime);
        final int _tmpNonBLEReaderFlag;
        _tmpNonBLEReaderFlag = _cursor.getInt(_cursorIndexOfNonBLEReaderFlag);
        _item.setNonBLEReaderFlag(_tmpNonBLEReaderFlag);
        final Integer _tmpRemoteUnlockSupport;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockSupport)) {
          _tmpRemoteUnlockSupport = null;
        } else {
          _tmpRemoteUnlockSupport = _cursor.getInt(_cursorIndexOfRemoteUnlockSupport);
        }
        _item.setRemoteUnlockSupport(_tmpRemoteUnlockSupport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSReaderNetworkData> getNonBLEReadersDataByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM non_ble_readers where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
      final int _cursorIndexOfFastScanRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfIsAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfManufacturerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber");
      final int _cursorIndexOfOwnerInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfPresenceRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi");
      final int _cursorIndexOfReaderConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType");
      final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerType");
      final int _cursorIndexOfReaderDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber");
      final int _cursorIndexOfRemoteUnlockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTamperCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential");
      final int _cursorIndexOfWiegandCredentialBits = CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits");
      final int _cursorIndexOfNCBLEIntentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired");
      final int _cursorIndexOfReaderPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey");
      final int _cursorIndexOfBLEOfflineGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid");
      final int _cursorIndexOfDoorCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential");
      final int _cursorIndexOfDoorOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime");
      final int _cursorIndexOfNonBLEReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag");
      final int _cursorIndexOfRemoteUnlockSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport");
      final List<KSReaderNetworkData> _result = new ArrayList<KSReaderNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderNetworkData _item;
        _item = new KSReaderNetworkData();
        final Integer _tmpActionRssi;
        if (_cursor.isNull(_cursorIndexOfActionRssi)) {
          _tmpActionRssi = null;
        } else {
          _tmpActionRssi = _cursor.getInt(_cursorIndexOfActionRssi);
        }
        _item.setActionRssi(_tmpActionRssi);
        final Integer _tmpCompanyID;
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        }
        _item.setCompanyID(_tmpCompanyID);
        final Integer _tmpFastScanRssi;
        if (_cursor.isNull(_cursorIndexOfFastScanRssi)) {
          _tmpFastScanRssi = null;
        } else {
          _tmpFastScanRssi = _cursor.getInt(_cursorIndexOfFastScanRssi);
        }
        _item.setFastScanRssi(_tmpFastScanRssi);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final Boolean _tmpIsAssigned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAssigned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAssigned);
        }
        _tmpIsAssigned = _tmp == null ? null : _tmp != 0;
        _item.setIsAssigned(_tmpIsAssigned);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _item.setFloorDescription(_tmpFloorDescription);
        final Integer _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        _item.setLockType(_tmpLockType);
        final String _tmpManufacturerNumber;
        if (_cursor.isNull(_cursorIndexOfManufacturerNumber)) {
          _tmpManufacturerNumber = null;
        } else {
          _tmpManufacturerNumber = _cursor.getString(_cursorIndexOfManufacturerNumber);
        }
        _item.setManufacturerNumber(_tmpManufacturerNumber);
        final Integer _tmpOwnerInstID;
        if (_cursor.isNull(_cursorIndexOfOwnerInstID)) {
          _tmpOwnerInstID = null;
        } else {
          _tmpOwnerInstID = _cursor.getInt(_cursorIndexOfOwnerInstID);
        }
        _item.setOwnerInstID(_tmpOwnerInstID);
        final Integer _tmpVObjectID;
        if (_cursor.isNull(_cursorIndexOfVObjectID)) {
          _tmpVObjectID = null;
        } else {
          _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        }
        _item.setVObjectID(_tmpVObjectID);
        final Integer _tmpPresenceRssi;
        if (_cursor.isNull(_cursorIndexOfPresenceRssi)) {
          _tmpPresenceRssi = null;
        } else {
          _tmpPresenceRssi = _cursor.getInt(_cursorIndexOfPresenceRssi);
        }
        _item.setPresenceRssi(_tmpPresenceRssi);
        final Integer _tmpReaderConfigType;
        if (_cursor.isNull(_cursorIndexOfReaderConfigType)) {
          _tmpReaderConfigType = null;
        } else {
          _tmpReaderConfigType = _cursor.getInt(_cursorIndexOfReaderConfigType);
        }
        _item.setReaderConfigType(_tmpReaderConfigType);
        final Integer _tmpReaderType;
        if (_cursor.isNull(_cursorIndexOfReaderType)) {
          _tmpReaderType = null;
        } else {
          _tmpReaderType = _cursor.getInt(_cursorIndexOfReaderType);
        }
        _item.setReaderType(_tmpReaderType);
        final String _tmpReaderDesignator;
        if (_cursor.isNull(_cursorIndexOfReaderDesignator)) {
          _tmpReaderDesignator = null;
        } else {
          _tmpReaderDesignator = _cursor.getString(_cursorIndexOfReaderDesignator);
        }
        _item.setReaderDesignator(_tmpReaderDesignator);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        final String _tmpReaderNumber;
        if (_cursor.isNull(_cursorIndexOfReaderNumber)) {
          _tmpReaderNumber = null;
        } else {
          _tmpReaderNumber = _cursor.getString(_cursorIndexOfReaderNumber);
        }
        _item.setReaderNumber(_tmpReaderNumber);
        final Integer _tmpRemoteUnlockMode;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockMode)) {
          _tmpRemoteUnlockMode = null;
        } else {
          _tmpRemoteUnlockMode = _cursor.getInt(_cursorIndexOfRemoteUnlockMode);
        }
        _item.setRemoteUnlockMode(_tmpRemoteUnlockMode);
        final Integer _tmpSensitivity;
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _tmpSensitivity = null;
        } else {
          _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
        }
        _item.setSensitivity(_tmpSensitivity);
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpTamperCredential;
        if (_cursor.isNull(_cursorIndexOfTamperCredential)) {
          _tmpTamperCredential = null;
        } else {
          _tmpTamperCredential = _cursor.getString(_cursorIndexOfTamperCredential);
        }
        _item.setTamperCredential(_tmpTamperCredential);
        final Integer _tmpWiegandCredentialBits;
        if (_cursor.isNull(_cursorIndexOfWiegandCredentialBits)) {
          _tmpWiegandCredentialBits = null;
        } else {
          _tmpWiegandCredentialBits = _cursor.getInt(_cursorIndexOfWiegandCredentialBits);
        }
        _item.setWiegandCredentialBits(_tmpWiegandCredentialBits);
        final Boolean _tmpNCBLEIntentRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNCBLEIntentRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNCBLEIntentRequired);
        }
        _tmpNCBLEIntentRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setNCBLEIntentRequired(_tmpNCBLEIntentRequired);
        final String _tmpReaderPublicKey;
        if (_cursor.isNull(_cursorIndexOfReaderPublicKey)) {
          _tmpReaderPublicKey = null;
        } else {
          _tmpReaderPublicKey = _cursor.getString(_cursorIndexOfReaderPublicKey);
        }
        _item.setReaderPublicKey(_tmpReaderPublicKey);
        final String _tmpBLEOfflineGuid;
        if (_cursor.isNull(_cursorIndexOfBLEOfflineGuid)) {
          _tmpBLEOfflineGuid = null;
        } else {
          _tmpBLEOfflineGuid = _cursor.getString(_cursorIndexOfBLEOfflineGuid);
        }
        _item.setBLEOfflineGuid(_tmpBLEOfflineGuid);
        final String _tmpDoorCredential;
        if (_cursor.isNull(_cursorIndexOfDoorCredential)) {
          _tmpDoorCredential = null;
        } else {
          _tmpDoorCredential = _cursor.getString(_cursorIndexOfDoorCredential);
        }
        _item.setDoorCredential(_tmpDoorCredential);
        final long _tmpDoorOpenTime;
        _tmpDoorOpenTime = _cursor.getLong(_cursorIndexOfDoorOpenTime);
        _item.setDoorOpenTime(_tmpDoorOpenTime);
        final int _tmpNonBLEReaderFlag;
        _tmpNonBLEReaderFlag = _cursor.getInt(_cursorIndexOfNonBLEReaderFlag);
        _item.setNonBLEReaderFlag(_tmpNonBLEReaderFlag);
        final Integer _tmpRemoteUnlockSupport;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockSupport)) {
          _tmpRemoteUnlockSupport = null;
        } else {
          _tmpRemoteUnlockSupport = _cursor.getInt(_cursorIndexOfRemoteUnlockSupport);
        }
        _item.setRemoteUnlockSupport(_tmpRemoteUnlockSupport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSValidKeyNetworkData> getKeysDataByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM keys where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
      final int _cursorIndexOfBleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bleKey");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final List<KSValidKeyNetworkData> _result = new ArrayList<KSValidKeyNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSValidKeyNetworkData _item;
        _item = new KSValidKeyNetworkData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpValidDate;
        if (_cursor.isNull(_cursorIndexOfValidDate)) {
          _tmpValidDate = null;
        } else {
          _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
        }
        _item.setValidDate(_tmpValidDate);
        final String _tmpBleKey;
        if (_cursor.isNull(_cursorIndexOfBleKey)) {
          _tmpBleKey = null;
        } else {
          _tmpBleKey = _cursor.getString(_cursorIndexOfBleKey);
        }
        _item.setBleKey(_tmpBleKey);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSReaderNetworkData> getReadersDataByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM readers where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRssi");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
      final int _cursorIndexOfFastScanRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "fastScanRssi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfIsAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssigned");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfManufacturerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerNumber");
      final int _cursorIndexOfOwnerInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInstID");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfPresenceRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceRssi");
      final int _cursorIndexOfReaderConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigType");
      final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "readerType");
      final int _cursorIndexOfReaderDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "readerDesignator");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "readerNumber");
      final int _cursorIndexOfRemoteUnlockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockMode");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfTamperCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "tamperCredential");
      final int _cursorIndexOfWiegandCredentialBits = CursorUtil.getColumnIndexOrThrow(_cursor, "wiegandCredentialBits");
      final int _cursorIndexOfNCBLEIntentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "nCBLEIntentRequired");
      final int _cursorIndexOfReaderPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPublicKey");
      final int _cursorIndexOfBLEOfflineGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bLEOfflineGuid");
      final int _cursorIndexOfDoorCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "doorCredential");
      final int _cursorIndexOfDoorOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doorOpenTime");
      final int _cursorIndexOfNonBLEReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nonBLEReaderFlag");
      final int _cursorIndexOfRemoteUnlockSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUnlockSupport");
      final List<KSReaderNetworkData> _result = new ArrayList<KSReaderNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderNetworkData _item;
        _item = new KSReaderNetworkData();
        final Integer _tmpActionRssi;
        if (_cursor.isNull(_cursorIndexOfActionRssi)) {
          _tmpActionRssi = null;
        } else {
          _tmpActionRssi = _cursor.getInt(_cursorIndexOfActionRssi);
        }
        _item.setActionRssi(_tmpActionRssi);
        final Integer _tmpCompanyID;
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        }
        _item.setCompanyID(_tmpCompanyID);
        final Integer _tmpFastScanRssi;
        if (_cursor.isNull(_cursorIndexOfFastScanRssi)) {
          _tmpFastScanRssi = null;
        } else {
          _tmpFastScanRssi = _cursor.getInt(_cursorIndexOfFastScanRssi);
        }
        _item.setFastScanRssi(_tmpFastScanRssi);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final Boolean _tmpIsAssigned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAssigned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAssigned);
        }
        _tmpIsAssigned = _tmp == null ? null : _tmp != 0;
        _item.setIsAssigned(_tmpIsAssigned);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _item.setFloorDescription(_tmpFloorDescription);
        final Integer _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        _item.setLockType(_tmpLockType);
        final String _tmpManufacturerNumber;
        if (_cursor.isNull(_cursorIndexOfManufacturerNumber)) {
          _tmpManufacturerNumber = null;
        } else {
          _tmpManufacturerNumber = _cursor.getString(_cursorIndexOfManufacturerNumber);
        }
        _item.setManufacturerNumber(_tmpManufacturerNumber);
        final Integer _tmpOwnerInstID;
        if (_cursor.isNull(_cursorIndexOfOwnerInstID)) {
          _tmpOwnerInstID = null;
        } else {
          _tmpOwnerInstID = _cursor.getInt(_cursorIndexOfOwnerInstID);
        }
        _item.setOwnerInstID(_tmpOwnerInstID);
        final Integer _tmpVObjectID;
        if (_cursor.isNull(_cursorIndexOfVObjectID)) {
          _tmpVObjectID = null;
        } else {
          _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        }
        _item.setVObjectID(_tmpVObjectID);
        final Integer _tmpPresenceRssi;
        if (_cursor.isNull(_cursorIndexOfPresenceRssi)) {
          _tmpPresenceRssi = null;
        } else {
          _tmpPresenceRssi = _cursor.getInt(_cursorIndexOfPresenceRssi);
        }
        _item.setPresenceRssi(_tmpPresenceRssi);
        final Integer _tmpReaderConfigType;
        if (_cursor.isNull(_cursorIndexOfReaderConfigType)) {
          _tmpReaderConfigType = null;
        } else {
          _tmpReaderConfigType = _cursor.getInt(_cursorIndexOfReaderConfigType);
        }
        _item.setReaderConfigType(_tmpReaderConfigType);
        final Integer _tmpReaderType;
        if (_cursor.isNull(_cursorIndexOfReaderType)) {
          _tmpReaderType = null;
        } else {
          _tmpReaderType = _cursor.getInt(_cursorIndexOfReaderType);
        }
        _item.setReaderType(_tmpReaderType);
        final String _tmpReaderDesignator;
        if (_cursor.isNull(_cursorIndexOfReaderDesignator)) {
          _tmpReaderDesignator = null;
        } else {
          _tmpReaderDesignator = _cursor.getString(_cursorIndexOfReaderDesignator);
        }
        _item.setReaderDesignator(_tmpReaderDesignator);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        final String _tmpReaderNumber;
        if (_cursor.isNull(_cursorIndexOfReaderNumber)) {
          _tmpReaderNumber = null;
        } else {
          _tmpReaderNumber = _cursor.getString(_cursorIndexOfReaderNumber);
        }
        _item.setReaderNumber(_tmpReaderNumber);
        final Integer _tmpRemoteUnlockMode;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockMode)) {
          _tmpRemoteUnlockMode = null;
        } else {
          _tmpRemoteUnlockMode = _cursor.getInt(_cursorIndexOfRemoteUnlockMode);
        }
        _item.setRemoteUnlockMode(_tmpRemoteUnlockMode);
        final Integer _tmpSensitivity;
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _tmpSensitivity = null;
        } else {
          _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
        }
        _item.setSensitivity(_tmpSensitivity);
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpTamperCredential;
        if (_cursor.isNull(_cursorIndexOfTamperCredential)) {
          _tmpTamperCredential = null;
        } else {
          _tmpTamperCredential = _cursor.getString(_cursorIndexOfTamperCredential);
        }
        _item.setTamperCredential(_tmpTamperCredential);
        final Integer _tmpWiegandCredentialBits;
        if (_cursor.isNull(_cursorIndexOfWiegandCredentialBits)) {
          _tmpWiegandCredentialBits = null;
        } else {
          _tmpWiegandCredentialBits = _cursor.getInt(_cursorIndexOfWiegandCredentialBits);
        }
        _item.setWiegandCredentialBits(_tmpWiegandCredentialBits);
        final Boolean _tmpNCBLEIntentRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNCBLEIntentRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNCBLEIntentRequired);
        }
        _tmpNCBLEIntentRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setNCBLEIntentRequired(_tmpNCBLEIntentRequired);
        final String _tmpReaderPublicKey;
        if (_cursor.isNull(_cursorIndexOfReaderPublicKey)) {
          _tmpReaderPublicKey = null;
        } else {
          _tmpReaderPublicKey = _cursor.getString(_cursorIndexOfReaderPublicKey);
        }
        _item.setReaderPublicKey(_tmpReaderPublicKey);
        final String _tmpBLEOfflineGuid;
        if (_cursor.isNull(_cursorIndexOfBLEOfflineGuid)) {
          _tmpBLEOfflineGuid = null;
        } else {
          _tmpBLEOfflineGuid = _cursor.getString(_cursorIndexOfBLEOfflineGuid);
        }
        _item.setBLEOfflineGuid(_tmpBLEOfflineGuid);
        final String _tmpDoorCredential;
        if (_cursor.isNull(_cursorIndexOfDoorCredential)) {
          _tmpDoorCredential = null;
        } else {
          _tmpDoorCredential = _cursor.getString(_cursorIndexOfDoorCredential);
        }
        _item.setDoorCredential(_tmpDoorCredential);
        final long _tmpDoorOpenTime;
        _tmpDoorOpenTime = _cursor.getLong(_cursorIndexOfDoorOpenTime);
        _item.setDoorOpenTime(_tmpDoorOpenTime);
        final int _tmpNonBLEReaderFlag;
        _tmpNonBLEReaderFlag = _cursor.getInt(_cursorIndexOfNonBLEReaderFlag);
        _item.setNonBLEReaderFlag(_tmpNonBLEReaderFlag);
        final Integer _tmpRemoteUnlockSupport;
        if (_cursor.isNull(_cursorIndexOfRemoteUnlockSupport)) {
          _tmpRemoteUnlockSupport = null;
        } else {
          _tmpRemoteUnlockSupport = _cursor.getInt(_cursorIndexOfRemoteUnlockSupport);
        }
        _item.setRemoteUnlockSupport(_tmpRemoteUnlockSupport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSEncryptionCredentialsGUID> getEncryptionCredentialsGUID() {
    final String _sql = "SELECT * FROM encryption_guid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObfuscatedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "obfuscatedGuid");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
      final int _cursorIndexOfSourceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGuid");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSEncryptionCredentialsGUID> _result = new ArrayList<KSEncryptionCredentialsGUID>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSEncryptionCredentialsGUID _item;
        _item = new KSEncryptionCredentialsGUID();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObfuscatedGuid;
        if (_cursor.isNull(_cursorIndexOfObfuscatedGuid)) {
          _tmpObfuscatedGuid = null;
        } else {
          _tmpObfuscatedGuid = _cursor.getString(_cursorIndexOfObfuscatedGuid);
        }
        _item.setObfuscatedGuid(_tmpObfuscatedGuid);
        final Integer _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpSourceGuid;
        if (_cursor.isNull(_cursorIndexOfSourceGuid)) {
          _tmpSourceGuid = null;
        } else {
          _tmpSourceGuid = _cursor.getString(_cursorIndexOfSourceGuid);
        }
        _item.setSourceGuid(_tmpSourceGuid);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSReaderCapabilitiesNetworkModel> getDormakabaReadersData() {
    final String _sql = "SELECT * FROM readerCapabilities where readerPlatformId == 64";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
      final int _cursorIndexOfCardholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderId");
      final int _cursorIndexOfCommsType = CursorUtil.getColumnIndexOrThrow(_cursor, "commsType");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderModelDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "readerModelDesc");
      final int _cursorIndexOfReaderModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerModelId");
      final int _cursorIndexOfReaderPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPlatformId");
      final List<KSReaderCapabilitiesNetworkModel> _result = new ArrayList<KSReaderCapabilitiesNetworkModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderCapabilitiesNetworkModel _item;
        _item = new KSReaderCapabilitiesNetworkModel();
        final int _tmpCapabilities;
        _tmpCapabilities = _cursor.getInt(_cursorIndexOfCapabilities);
        _item.setCapabilities(_tmpCapabilities);
        final String _tmpCardholderId;
        if (_cursor.isNull(_cursorIndexOfCardholderId)) {
          _tmpCardholderId = null;
        } else {
          _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
        }
        _item.setCardholderId(_tmpCardholderId);
        final int _tmpCommsType;
        _tmpCommsType = _cursor.getInt(_cursorIndexOfCommsType);
        _item.setCommsType(_tmpCommsType);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _item.setReaderId(_tmpReaderId);
        final String _tmpReaderModelDesc;
        if (_cursor.isNull(_cursorIndexOfReaderModelDesc)) {
          _tmpReaderModelDesc = null;
        } else {
          _tmpReaderModelDesc = _cursor.getString(_cursorIndexOfReaderModelDesc);
        }
        _item.setReaderModelDesc(_tmpReaderModelDesc);
        final int _tmpReaderModelId;
        _tmpReaderModelId = _cursor.getInt(_cursorIndexOfReaderModelId);
        _item.setReaderModelId(_tmpReaderModelId);
        final int _tmpReaderPlatformId;
        _tmpReaderPlatformId = _cursor.getInt(_cursorIndexOfReaderPlatformId);
        _item.setReaderPlatformId(_tmpReaderPlatformId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSReaderCapabilitiesNetworkModel getReaderCapabilitiesByCardholderIDAndreaderId(
      final String cardholderID, final int readerId) {
    final String _sql = "SELECT * FROM readerCapabilities WHERE cardholderID Like ? and readerId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, readerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
      final int _cursorIndexOfCardholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderId");
      final int _cursorIndexOfCommsType = CursorUtil.getColumnIndexOrThrow(_cursor, "commsType");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderModelDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "readerModelDesc");
      final int _cursorIndexOfReaderModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerModelId");
      final int _cursorIndexOfReaderPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerPlatformId");
      final KSReaderCapabilitiesNetworkModel _result;
      if (_cursor.moveToFirst()) {
        _result = new KSReaderCapabilitiesNetworkModel();
        final int _tmpCapabilities;
        _tmpCapabilities = _cursor.getInt(_cursorIndexOfCapabilities);
        _result.setCapabilities(_tmpCapabilities);
        final String _tmpCardholderId;
        if (_cursor.isNull(_cursorIndexOfCardholderId)) {
          _tmpCardholderId = null;
        } else {
          _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
        }
        _result.setCardholderId(_tmpCardholderId);
        final int _tmpCommsType;
        _tmpCommsType = _cursor.getInt(_cursorIndexOfCommsType);
        _result.setCommsType(_tmpCommsType);
        final Integer _tmpReaderId;
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _tmpReaderId = null;
        } else {
          _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        _result.setReaderId(_tmpReaderId);
        final String _tmpReaderModelDesc;
        if (_cursor.isNull(_cursorIndexOfReaderModelDesc)) {
          _tmpReaderModelDesc = null;
        } else {
          _tmpReaderModelDesc = _cursor.getString(_cursorIndexOfReaderModelDesc);
        }
        _result.setReaderModelDesc(_tmpReaderModelDesc);
        final int _tmpReaderModelId;
        _tmpReaderModelId = _cursor.getInt(_cursorIndexOfReaderModelId);
        _result.setReaderModelId(_tmpReaderModelId);
        final int _tmpReaderPlatformId;
        _tmpReaderPlatformId = _cursor.getInt(_cursorIndexOfReaderPlatformId);
        _result.setReaderPlatformId(_tmpReaderPlatformId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSSiteConfigurationDetailsNetworkData> getSiteConfigurationDetailsList() {
    final String _sql = "SELECT * FROM site_configuration_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDallanexKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dallanexKey");
      final int _cursorIndexOfDallanexKeyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "dallanexKeyIdentifier");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfPublicKeyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKeyIdentifier");
      final int _cursorIndexOfCardHolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderId");
      final List<KSSiteConfigurationDetailsNetworkData> _result = new ArrayList<KSSiteConfigurationDetailsNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSSiteConfigurationDetailsNetworkData _item;
        _item = new KSSiteConfigurationDetailsNetworkData();
        final String _tmpDallanexKey;
        if (_cursor.isNull(_cursorIndexOfDallanexKey)) {
          _tmpDallanexKey = null;
        } else {
          _tmpDallanexKey = _cursor.getString(_cursorIndexOfDallanexKey);
        }
        _item.setDallanexKey(_tmpDallanexKey);
        final String _tmpDallanexKeyIdentifier;
        if (_cursor.isNull(_cursorIndexOfDallanexKeyIdentifier)) {
          _tmpDallanexKeyIdentifier = null;
        } else {
          _tmpDallanexKeyIdentifier = _cursor.getString(_cursorIndexOfDallanexKeyIdentifier);
        }
        _item.setDallanexKeyIdentifier(_tmpDallanexKeyIdentifier);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPublicKey;
        if (_cursor.isNull(_cursorIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        }
        _item.setPublicKey(_tmpPublicKey);
        final String _tmpPublicKeyIdentifier;
        if (_cursor.isNull(_cursorIndexOfPublicKeyIdentifier)) {
          _tmpPublicKeyIdentifier = null;
        } else {
          _tmpPublicKeyIdentifier = _cursor.getString(_cursorIndexOfPublicKeyIdentifier);
        }
        _item.setPublicKeyIdentifier(_tmpPublicKeyIdentifier);
        final String _tmpCardHolderId;
        if (_cursor.isNull(_cursorIndexOfCardHolderId)) {
          _tmpCardHolderId = null;
        } else {
          _tmpCardHolderId = _cursor.getString(_cursorIndexOfCardHolderId);
        }
        _item.setCardHolderId(_tmpCardHolderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSDeviceAttribute> getDeviceAttributes() {
    final String _sql = "SELECT * FROM device_attribute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeValue");
      final List<KSDeviceAttribute> _result = new ArrayList<KSDeviceAttribute>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSDeviceAttribute _item;
        _item = new KSDeviceAttribute();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAttributeID;
        _tmpAttributeID = _cursor.getInt(_cursorIndexOfAttributeID);
        _item.setAttributeID(_tmpAttributeID);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpAttributeValue;
        if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
          _tmpAttributeValue = null;
        } else {
          _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
        }
        _item.setAttributeValue(_tmpAttributeValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSDeviceAttribute> getDeviceAttributesByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM device_attribute where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeValue");
      final List<KSDeviceAttribute> _result = new ArrayList<KSDeviceAttribute>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSDeviceAttribute _item;
        _item = new KSDeviceAttribute();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAttributeID;
        _tmpAttributeID = _cursor.getInt(_cursorIndexOfAttributeID);
        _item.setAttributeID(_tmpAttributeID);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpAttributeValue;
        if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
          _tmpAttributeValue = null;
        } else {
          _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
        }
        _item.setAttributeValue(_tmpAttributeValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBLEServiceUUID> getBLEServiceUUIDsByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM ble_service_uuid where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
      final List<KSBLEServiceUUID> _result = new ArrayList<KSBLEServiceUUID>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBLEServiceUUID _item;
        _item = new KSBLEServiceUUID();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfServiceUUID)) {
          _item.serviceUUID = null;
        } else {
          _item.serviceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBeaconNetworkData> getBeaconDataList() {
    final String _sql = "SELECT * FROM beacon_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfReaderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ReaderFlag");
      final int _cursorIndexOfReaderConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ReaderConfig");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfFloorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "floorDescription");
      final int _cursorIndexOfFloorLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "floorLabel");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "instID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHotSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotSpotId");
      final int _cursorIndexOfVObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "vObjectID");
      final int _cursorIndexOfIsBeacon = CursorUtil.getColumnIndexOrThrow(_cursor, "isBeacon");
      final int _cursorIndexOfBeaconType = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<KSBeaconNetworkData> _result = new ArrayList<KSBeaconNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBeaconNetworkData _item;
        _item = new KSBeaconNetworkData();
        final int _tmpReaderId;
        _tmpReaderId = _cursor.getInt(_cursorIndexOfReaderId);
        _item.setReaderId(_tmpReaderId);
        final int _tmpReaderFlag;
        _tmpReaderFlag = _cursor.getInt(_cursorIndexOfReaderFlag);
        _item.setReaderFlag(_tmpReaderFlag);
        final int _tmpReaderConfig;
        _tmpReaderConfig = _cursor.getInt(_cursorIndexOfReaderConfig);
        _item.setReaderConfig(_tmpReaderConfig);
        final int _tmpBuildingId;
        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _item.setBuildingNumber(_tmpBuildingNumber);
        final int _tmpFloorNumber;
        _tmpFloorNumber = _cursor.getInt(_cursorIndexOfFloorNumber);
        _item.setFloorNumber(_tmpFloorNumber);
        final String _tmpFloorDescription;
        if (_cursor.isNull(_cursorIndexOfFloorDescription)) {
          _tmpFloorDescription = null;
        } else {
          _tmpFloorDescription = _cursor.getString(_cursorIndexOfFloorDescription);
        }
        _item.setFloorDescription(_tmpFloorDescription);
        final String _tmpFloorLabel;
        if (_cursor.isNull(_cursorIndexOfFloorLabel)) {
          _tmpFloorLabel = null;
        } else {
          _tmpFloorLabel = _cursor.getString(_cursorIndexOfFloorLabel);
        }
        _item.setFloorLabel(_tmpFloorLabel);
        final int _tmpFloorId;
        _tmpFloorId = _cursor.getInt(_cursorIndexOfFloorId);
        _item.setFloorId(_tmpFloorId);
        final int _tmpInstID;
        _tmpInstID = _cursor.getInt(_cursorIndexOfInstID);
        _item.setInstID(_tmpInstID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpHotSpotId;
        if (_cursor.isNull(_cursorIndexOfHotSpotId)) {
          _tmpHotSpotId = null;
        } else {
          _tmpHotSpotId = _cursor.getString(_cursorIndexOfHotSpotId);
        }
        _item.setHotSpotId(_tmpHotSpotId);
        final int _tmpVObjectID;
        _tmpVObjectID = _cursor.getInt(_cursorIndexOfVObjectID);
        _item.setVObjectID(_tmpVObjectID);
        final int _tmpIsBeacon;
        _tmpIsBeacon = _cursor.getInt(_cursorIndexOfIsBeacon);
        _item.setIsBeacon(_tmpIsBeacon);
        final int _tmpBeaconType;
        _tmpBeaconType = _cursor.getInt(_cursorIndexOfBeaconType);
        _item.setBeaconType(_tmpBeaconType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions() {
    final String _sql = "SELECT * FROM reader_inst_subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstId = CursorUtil.getColumnIndexOrThrow(_cursor, "instId");
      final int _cursorIndexOfModuleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFlag");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final List<KSReaderInstSubscriptionNetworkData> _result = new ArrayList<KSReaderInstSubscriptionNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderInstSubscriptionNetworkData _item;
        _item = new KSReaderInstSubscriptionNetworkData();
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpDisplayText;
        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
          _tmpDisplayText = null;
        } else {
          _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
        }
        _item.setDisplayText(_tmpDisplayText);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpInstId;
        if (_cursor.isNull(_cursorIndexOfInstId)) {
          _tmpInstId = null;
        } else {
          _tmpInstId = _cursor.getInt(_cursorIndexOfInstId);
        }
        _item.setInstId(_tmpInstId);
        final Integer _tmpModuleFlag;
        if (_cursor.isNull(_cursorIndexOfModuleFlag)) {
          _tmpModuleFlag = null;
        } else {
          _tmpModuleFlag = _cursor.getInt(_cursorIndexOfModuleFlag);
        }
        _item.setModuleFlag(_tmpModuleFlag);
        final Integer _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        }
        _item.setModuleId(_tmpModuleId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModuleName(_tmpModuleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptionsByCardHolderId(
      final String cardholderID) {
    final String _sql = "SELECT * FROM reader_inst_subscription where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstId = CursorUtil.getColumnIndexOrThrow(_cursor, "instId");
      final int _cursorIndexOfModuleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFlag");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final List<KSReaderInstSubscriptionNetworkData> _result = new ArrayList<KSReaderInstSubscriptionNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSReaderInstSubscriptionNetworkData _item;
        _item = new KSReaderInstSubscriptionNetworkData();
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpDisplayText;
        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
          _tmpDisplayText = null;
        } else {
          _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
        }
        _item.setDisplayText(_tmpDisplayText);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpInstId;
        if (_cursor.isNull(_cursorIndexOfInstId)) {
          _tmpInstId = null;
        } else {
          _tmpInstId = _cursor.getInt(_cursorIndexOfInstId);
        }
        _item.setInstId(_tmpInstId);
        final Integer _tmpModuleFlag;
        if (_cursor.isNull(_cursorIndexOfModuleFlag)) {
          _tmpModuleFlag = null;
        } else {
          _tmpModuleFlag = _cursor.getInt(_cursorIndexOfModuleFlag);
        }
        _item.setModuleFlag(_tmpModuleFlag);
        final Integer _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        }
        _item.setModuleId(_tmpModuleId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModuleName(_tmpModuleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBLEServiceUUID> getBLEServiceUUIDs() {
    final String _sql = "SELECT * FROM ble_service_uuid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
      final List<KSBLEServiceUUID> _result = new ArrayList<KSBLEServiceUUID>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBLEServiceUUID _item;
        _item = new KSBLEServiceUUID();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfServiceUUID)) {
          _item.serviceUUID = null;
        } else {
          _item.serviceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSHandsFreeEnabledInstData> getHandsFreeEnabledInstIds() {
    final String _sql = "SELECT * FROM hands_free_enabled_inst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfHandsFreeInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "handsFreeInstID");
      final List<KSHandsFreeEnabledInstData> _result = new ArrayList<KSHandsFreeEnabledInstData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSHandsFreeEnabledInstData _item;
        _item = new KSHandsFreeEnabledInstData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfHandsFreeInstID)) {
          _item.handsFreeInstID = null;
        } else {
          _item.handsFreeInstID = _cursor.getInt(_cursorIndexOfHandsFreeInstID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSHandsFreeEnabledInstData> getHandsFreeEnabledInstIdsByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM hands_free_enabled_inst where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfHandsFreeInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "handsFreeInstID");
      final List<KSHandsFreeEnabledInstData> _result = new ArrayList<KSHandsFreeEnabledInstData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSHandsFreeEnabledInstData _item;
        _item = new KSHandsFreeEnabledInstData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfHandsFreeInstID)) {
          _item.handsFreeInstID = null;
        } else {
          _item.handsFreeInstID = _cursor.getInt(_cursorIndexOfHandsFreeInstID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSInstitutionSubscriptionsNetworkData> getInstitutionSubscriptions() {
    final String _sql = "SELECT * FROM institution_subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfInstId = CursorUtil.getColumnIndexOrThrow(_cursor, "instId");
      final int _cursorIndexOfModuleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFlag");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final List<KSInstitutionSubscriptionsNetworkData> _result = new ArrayList<KSInstitutionSubscriptionsNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSInstitutionSubscriptionsNetworkData _item;
        _item = new KSInstitutionSubscriptionsNetworkData();
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpDisplayText;
        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
          _tmpDisplayText = null;
        } else {
          _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
        }
        _item.setDisplayText(_tmpDisplayText);
        final Integer _tmpInstId;
        if (_cursor.isNull(_cursorIndexOfInstId)) {
          _tmpInstId = null;
        } else {
          _tmpInstId = _cursor.getInt(_cursorIndexOfInstId);
        }
        _item.setInstId(_tmpInstId);
        final Integer _tmpModuleFlag;
        if (_cursor.isNull(_cursorIndexOfModuleFlag)) {
          _tmpModuleFlag = null;
        } else {
          _tmpModuleFlag = _cursor.getInt(_cursorIndexOfModuleFlag);
        }
        _item.setModuleFlag(_tmpModuleFlag);
        final Integer _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        }
        _item.setModuleId(_tmpModuleId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModuleName(_tmpModuleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSEnterpriseSubscriptionNetworkData> getEnterPriseSubscriptions() {
    final String _sql = "SELECT * FROM enterprise_subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFlag");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSEnterpriseSubscriptionNetworkData> _result = new ArrayList<KSEnterpriseSubscriptionNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSEnterpriseSubscriptionNetworkData _item;
        _item = new KSEnterpriseSubscriptionNetworkData();
        final Integer _tmpModuleFlag;
        if (_cursor.isNull(_cursorIndexOfModuleFlag)) {
          _tmpModuleFlag = null;
        } else {
          _tmpModuleFlag = _cursor.getInt(_cursorIndexOfModuleFlag);
        }
        _item.setModuleFlag(_tmpModuleFlag);
        final Integer _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        }
        _item.setModuleId(_tmpModuleId);
        final Integer _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModuleName(_tmpModuleName);
        final String _tmpDisplayText;
        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
          _tmpDisplayText = null;
        } else {
          _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
        }
        _item.setDisplayText(_tmpDisplayText);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscription() {
    final String _sql = "SELECT * FROM enterprise_subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFlag");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSEnterpriseSubscriptionNetworkData> _result = new ArrayList<KSEnterpriseSubscriptionNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSEnterpriseSubscriptionNetworkData _item;
        _item = new KSEnterpriseSubscriptionNetworkData();
        final Integer _tmpModuleFlag;
        if (_cursor.isNull(_cursorIndexOfModuleFlag)) {
          _tmpModuleFlag = null;
        } else {
          _tmpModuleFlag = _cursor.getInt(_cursorIndexOfModuleFlag);
        }
        _item.setModuleFlag(_tmpModuleFlag);
        final Integer _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        }
        _item.setModuleId(_tmpModuleId);
        final Integer _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModuleName(_tmpModuleName);
        final String _tmpDisplayText;
        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
          _tmpDisplayText = null;
        } else {
          _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
        }
        _item.setDisplayText(_tmpDisplayText);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptionByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM enterprise_subscription where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleFlag");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSEnterpriseSubscriptionNetworkData> _result = new ArrayList<KSEnterpriseSubscriptionNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSEnterpriseSubscriptionNetworkData _item;
        _item = new KSEnterpriseSubscriptionNetworkData();
        final Integer _tmpModuleFlag;
        if (_cursor.isNull(_cursorIndexOfModuleFlag)) {
          _tmpModuleFlag = null;
        } else {
          _tmpModuleFlag = _cursor.getInt(_cursorIndexOfModuleFlag);
        }
        _item.setModuleFlag(_tmpModuleFlag);
        final Integer _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        }
        _item.setModuleId(_tmpModuleId);
        final Integer _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item.setModuleName(_tmpModuleName);
        final String _tmpDisplayText;
        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
          _tmpDisplayText = null;
        } else {
          _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
        }
        _item.setDisplayText(_tmpDisplayText);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSEnterpriseConfigurationNetworkData> getEnterpriseConfigurations() {
    final String _sql = "SELECT * FROM enterprise_configuration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyValue");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSEnterpriseConfigurationNetworkData> _result = new ArrayList<KSEnterpriseConfigurationNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSEnterpriseConfigurationNetworkData _item;
        _item = new KSEnterpriseConfigurationNetworkData();
        final Integer _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
        }
        _item.setPropertyId(_tmpPropertyId);
        final String _tmpPropertyValue;
        if (_cursor.isNull(_cursorIndexOfPropertyValue)) {
          _tmpPropertyValue = null;
        } else {
          _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
        }
        _item.setPropertyValue(_tmpPropertyValue);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSEnterpriseConfigurationNetworkData> getEnterpriseConfigurationsByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM enterprise_configuration where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyValue");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSEnterpriseConfigurationNetworkData> _result = new ArrayList<KSEnterpriseConfigurationNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSEnterpriseConfigurationNetworkData _item;
        _item = new KSEnterpriseConfigurationNetworkData();
        final Integer _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
        }
        _item.setPropertyId(_tmpPropertyId);
        final String _tmpPropertyValue;
        if (_cursor.isNull(_cursorIndexOfPropertyValue)) {
          _tmpPropertyValue = null;
        } else {
          _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
        }
        _item.setPropertyValue(_tmpPropertyValue);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isCardFormatIdExist(final int id) {
    final String _sql = "SELECT COUNT(*) FROM enterprise_subscription where moduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSTelmetiaCMSData> getCardHoldersTelmetiaCMSData() {
    final String _sql = "SELECT * FROM telmetia_cms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTelmetiaAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaAccessToken");
      final int _cursorIndexOfTelmetiaIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaIdToken");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfFailureMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "failureMessage");
      final int _cursorIndexOfIntegrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationId");
      final int _cursorIndexOfIsTelmetiaCMSRegisterd = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetiaCMSRegisterd");
      final int _cursorIndexOfIsTelmetiaEnrollmentCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetiaEnrollmentCompleted");
      final int _cursorIndexOfIsTelmetiaPayloadFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetiaPayloadFetched");
      final int _cursorIndexOfSubscriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionKey");
      final List<KSTelmetiaCMSData> _result = new ArrayList<KSTelmetiaCMSData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSTelmetiaCMSData _item;
        _item = new KSTelmetiaCMSData();
        final String _tmpTelmetiaAccessToken;
        if (_cursor.isNull(_cursorIndexOfTelmetiaAccessToken)) {
          _tmpTelmetiaAccessToken = null;
        } else {
          _tmpTelmetiaAccessToken = _cursor.getString(_cursorIndexOfTelmetiaAccessToken);
        }
        _item.setTelmetiaAccessToken(_tmpTelmetiaAccessToken);
        final String _tmpTelmetiaIdToken;
        if (_cursor.isNull(_cursorIndexOfTelmetiaIdToken)) {
          _tmpTelmetiaIdToken = null;
        } else {
          _tmpTelmetiaIdToken = _cursor.getString(_cursorIndexOfTelmetiaIdToken);
        }
        _item.setTelmetiaIdToken(_tmpTelmetiaIdToken);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpCredentialId;
        if (_cursor.isNull(_cursorIndexOfCredentialId)) {
          _tmpCredentialId = null;
        } else {
          _tmpCredentialId = _cursor.getString(_cursorIndexOfCredentialId);
        }
        _item.setCredentialId(_tmpCredentialId);
        final String _tmpFailureMessage;
        if (_cursor.isNull(_cursorIndexOfFailureMessage)) {
          _tmpFailureMessage = null;
        } else {
          _tmpFailureMessage = _cursor.getString(_cursorIndexOfFailureMessage);
        }
        _item.setFailureMessage(_tmpFailureMessage);
        final String _tmpIntegrationId;
        if (_cursor.isNull(_cursorIndexOfIntegrationId)) {
          _tmpIntegrationId = null;
        } else {
          _tmpIntegrationId = _cursor.getString(_cursorIndexOfIntegrationId);
        }
        _item.setIntegrationId(_tmpIntegrationId);
        final boolean _tmpIsTelmetiaCMSRegisterd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTelmetiaCMSRegisterd);
        _tmpIsTelmetiaCMSRegisterd = _tmp != 0;
        _item.setTelmetiaCMSRegisterd(_tmpIsTelmetiaCMSRegisterd);
        final boolean _tmpIsTelmetiaEnrollmentCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTelmetiaEnrollmentCompleted);
        _tmpIsTelmetiaEnrollmentCompleted = _tmp_1 != 0;
        _item.setTelmetiaEnrollmentCompleted(_tmpIsTelmetiaEnrollmentCompleted);
        final boolean _tmpIsTelmetiaPayloadFetched;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTelmetiaPayloadFetched);
        _tmpIsTelmetiaPayloadFetched = _tmp_2 != 0;
        _item.setTelmetiaPayloadFetched(_tmpIsTelmetiaPayloadFetched);
        final String _tmpSubscriptionKey;
        if (_cursor.isNull(_cursorIndexOfSubscriptionKey)) {
          _tmpSubscriptionKey = null;
        } else {
          _tmpSubscriptionKey = _cursor.getString(_cursorIndexOfSubscriptionKey);
        }
        _item.setSubscriptionKey(_tmpSubscriptionKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSTelmetiaCMSData getCardHolderTelmetiaCMSByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM telmetia_cms where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTelmetiaAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaAccessToken");
      final int _cursorIndexOfTelmetiaIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaIdToken");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfFailureMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "failureMessage");
      final int _cursorIndexOfIntegrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationId");
      final int _cursorIndexOfIsTelmetiaCMSRegisterd = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetiaCMSRegisterd");
      final int _cursorIndexOfIsTelmetiaEnrollmentCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetiaEnrollmentCompleted");
      final int _cursorIndexOfIsTelmetiaPayloadFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetiaPayloadFetched");
      final int _cursorIndexOfSubscriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionKey");
      final KSTelmetiaCMSData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSTelmetiaCMSData();
        final String _tmpTelmetiaAccessToken;
        if (_cursor.isNull(_cursorIndexOfTelmetiaAccessToken)) {
          _tmpTelmetiaAccessToken = null;
        } else {
          _tmpTelmetiaAccessToken = _cursor.getString(_cursorIndexOfTelmetiaAccessToken);
        }
        _result.setTelmetiaAccessToken(_tmpTelmetiaAccessToken);
        final String _tmpTelmetiaIdToken;
        if (_cursor.isNull(_cursorIndexOfTelmetiaIdToken)) {
          _tmpTelmetiaIdToken = null;
        } else {
          _tmpTelmetiaIdToken = _cursor.getString(_cursorIndexOfTelmetiaIdToken);
        }
        _result.setTelmetiaIdToken(_tmpTelmetiaIdToken);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final String _tmpCredentialId;
        if (_cursor.isNull(_cursorIndexOfCredentialId)) {
          _tmpCredentialId = null;
        } else {
          _tmpCredentialId = _cursor.getString(_cursorIndexOfCredentialId);
        }
        _result.setCredentialId(_tmpCredentialId);
        final String _tmpFailureMessage;
        if (_cursor.isNull(_cursorIndexOfFailureMessage)) {
          _tmpFailureMessage = null;
        } else {
          _tmpFailureMessage = _cursor.getString(_cursorIndexOfFailureMessage);
        }
        _result.setFailureMessage(_tmpFailureMessage);
        final String _tmpIntegrationId;
        if (_cursor.isNull(_cursorIndexOfIntegrationId)) {
          _tmpIntegrationId = null;
        } else {
          _tmpIntegrationId = _cursor.getString(_cursorIndexOfIntegrationId);
        }
        _result.setIntegrationId(_tmpIntegrationId);
        final boolean _tmpIsTelmetiaCMSRegisterd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTelmetiaCMSRegisterd);
        _tmpIsTelmetiaCMSRegisterd = _tmp != 0;
        _result.setTelmetiaCMSRegisterd(_tmpIsTelmetiaCMSRegisterd);
        final boolean _tmpIsTelmetiaEnrollmentCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTelmetiaEnrollmentCompleted);
        _tmpIsTelmetiaEnrollmentCompleted = _tmp_1 != 0;
        _result.setTelmetiaEnrollmentCompleted(_tmpIsTelmetiaEnrollmentCompleted);
        final boolean _tmpIsTelmetiaPayloadFetched;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTelmetiaPayloadFetched);
        _tmpIsTelmetiaPayloadFetched = _tmp_2 != 0;
        _result.setTelmetiaPayloadFetched(_tmpIsTelmetiaPayloadFetched);
        final String _tmpSubscriptionKey;
        if (_cursor.isNull(_cursorIndexOfSubscriptionKey)) {
          _tmpSubscriptionKey = null;
        } else {
          _tmpSubscriptionKey = _cursor.getString(_cursorIndexOfSubscriptionKey);
        }
        _result.setSubscriptionKey(_tmpSubscriptionKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSCardHolderData getCardHolderByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM card_holder where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCardID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardID");
      final int _cursorIndexOfCardholderInstId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderInstId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "instID");
      final int _cursorIndexOfSecurityToken = CursorUtil.getColumnIndexOrThrow(_cursor, "securityToken");
      final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileImageUrl");
      final int _cursorIndexOfVirtualCard = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCard");
      final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName");
      final int _cursorIndexOfEnterpriseID = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseID");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfMobileVerificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileVerificationFlag");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfUserEnterpriseFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "userEnterpriseFlag");
      final int _cursorIndexOfEnterpriseFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseFlag");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfAppLatestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appLatestVersion");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "externalNumber");
      final int _cursorIndexOfInstAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "instAlertEnabled");
      final int _cursorIndexOfUserFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlag");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfReaderMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "readerMajor");
      final int _cursorIndexOfReaderMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "readerMinor");
      final int _cursorIndexOfReaderRSSI = CursorUtil.getColumnIndexOrThrow(_cursor, "readerRSSI");
      final int _cursorIndexOfIsRegisteredUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredUser");
      final int _cursorIndexOfIsPinSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinSet");
      final int _cursorIndexOfIsPKOCKeySyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPKOCKeySyncPending");
      final int _cursorIndexOfIsICUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isICUser");
      final KSCardHolderData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSCardHolderData();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfCardID)) {
          _result.cardID = null;
        } else {
          _result.cardID = _cursor.getString(_cursorIndexOfCardID);
        }
        _result.cardholderInstId = _cursor.getInt(_cursorIndexOfCardholderInstId);
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.firstName = null;
        } else {
          _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.lastName = null;
        } else {
          _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.instID = _cursor.getInt(_cursorIndexOfInstID);
        if (_cursor.isNull(_cursorIndexOfSecurityToken)) {
          _result.securityToken = null;
        } else {
          _result.securityToken = _cursor.getString(_cursorIndexOfSecurityToken);
        }
        if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
          _result.ProfileImageUrl = null;
        } else {
          _result.ProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVirtualCard)) {
          _result.virtualCard = null;
        } else {
          _result.virtualCard = _cursor.getString(_cursorIndexOfVirtualCard);
        }
        if (_cursor.isNull(_cursorIndexOfEnterpriseName)) {
          _result.enterpriseName = null;
        } else {
          _result.enterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        }
        if (_cursor.isNull(_cursorIndexOfEnterpriseID)) {
          _result.enterpriseID = null;
        } else {
          _result.enterpriseID = _cursor.getInt(_cursorIndexOfEnterpriseID);
        }
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _result.countryCode = null;
        } else {
          _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _result.mobileNumber = null;
        } else {
          _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.mobileVerificationFlag = _cursor.getInt(_cursorIndexOfMobileVerificationFlag);
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _result.emailId = null;
        } else {
          _result.emailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        _result.userEnterpriseFlag = _cursor.getInt(_cursorIndexOfUserEnterpriseFlag);
        _result.enterpriseFlag = _cursor.getInt(_cursorIndexOfEnterpriseFlag);
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _result.pin = null;
        } else {
          _result.pin = _cursor.getString(_cursorIndexOfPin);
        }
        if (_cursor.isNull(_cursorIndexOfAppLatestVersion)) {
          _result.appLatestVersion = null;
        } else {
          _result.appLatestVersion = _cursor.getString(_cursorIndexOfAppLatestVersion);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _result.buildingNumber = null;
        } else {
          _result.buildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
          _result.externalNumber = null;
        } else {
          _result.externalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstAlertEnabled);
        _result.instAlertEnabled = _tmp != 0;
        _result.userFlag = _cursor.getInt(_cursorIndexOfUserFlag);
        _result.userType = _cursor.getInt(_cursorIndexOfUserType);
        _result.readerMajor = _cursor.getInt(_cursorIndexOfReaderMajor);
        _result.readerMinor = _cursor.getInt(_cursorIndexOfReaderMinor);
        _result.readerRSSI = _cursor.getInt(_cursorIndexOfReaderRSSI);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegisteredUser);
        _result.isRegisteredUser = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinSet);
        _result.isPinSet = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPKOCKeySyncPending);
        _result.isPKOCKeySyncPending = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsICUser);
        _result.isICUser = _tmp_4 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSCardHolderData> getCardHolders() {
    final String _sql = "SELECT * FROM card_holder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCardID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardID");
      final int _cursorIndexOfCardholderInstId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderInstId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfInstID = CursorUtil.getColumnIndexOrThrow(_cursor, "instID");
      final int _cursorIndexOfSecurityToken = CursorUtil.getColumnIndexOrThrow(_cursor, "securityToken");
      final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileImageUrl");
      final int _cursorIndexOfVirtualCard = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCard");
      final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName");
      final int _cursorIndexOfEnterpriseID = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseID");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfMobileVerificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileVerificationFlag");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfUserEnterpriseFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "userEnterpriseFlag");
      final int _cursorIndexOfEnterpriseFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseFlag");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfAppLatestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appLatestVersion");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "externalNumber");
      final int _cursorIndexOfInstAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "instAlertEnabled");
      final int _cursorIndexOfUserFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlag");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfReaderMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "readerMajor");
      final int _cursorIndexOfReaderMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "readerMinor");
      final int _cursorIndexOfReaderRSSI = CursorUtil.getColumnIndexOrThrow(_cursor, "readerRSSI");
      final int _cursorIndexOfIsRegisteredUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredUser");
      final int _cursorIndexOfIsPinSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinSet");
      final int _cursorIndexOfIsPKOCKeySyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPKOCKeySyncPending");
      final int _cursorIndexOfIsICUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isICUser");
      final List<KSCardHolderData> _result = new ArrayList<KSCardHolderData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSCardHolderData _item;
        _item = new KSCardHolderData();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfCardID)) {
          _item.cardID = null;
        } else {
          _item.cardID = _cursor.getString(_cursorIndexOfCardID);
        }
        _item.cardholderInstId = _cursor.getInt(_cursorIndexOfCardholderInstId);
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.instID = _cursor.getInt(_cursorIndexOfInstID);
        if (_cursor.isNull(_cursorIndexOfSecurityToken)) {
          _item.securityToken = null;
        } else {
          _item.securityToken = _cursor.getString(_cursorIndexOfSecurityToken);
        }
        if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
          _item.ProfileImageUrl = null;
        } else {
          _item.ProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVirtualCard)) {
          _item.virtualCard = null;
        } else {
          _item.virtualCard = _cursor.getString(_cursorIndexOfVirtualCard);
        }
        if (_cursor.isNull(_cursorIndexOfEnterpriseName)) {
          _item.enterpriseName = null;
        } else {
          _item.enterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        }
        if (_cursor.isNull(_cursorIndexOfEnterpriseID)) {
          _item.enterpriseID = null;
        } else {
          _item.enterpriseID = _cursor.getInt(_cursorIndexOfEnterpriseID);
        }
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.mobileNumber = null;
        } else {
          _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.mobileVerificationFlag = _cursor.getInt(_cursorIndexOfMobileVerificationFlag);
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _item.emailId = null;
        } else {
          _item.emailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        _item.userEnterpriseFlag = _cursor.getInt(_cursorIndexOfUserEnterpriseFlag);
        _item.enterpriseFlag = _cursor.getInt(_cursorIndexOfEnterpriseFlag);
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _item.pin = null;
        } else {
          _item.pin = _cursor.getString(_cursorIndexOfPin);
        }
        if (_cursor.isNull(_cursorIndexOfAppLatestVersion)) {
          _item.appLatestVersion = null;
        } else {
          _item.appLatestVersion = _cursor.getString(_cursorIndexOfAppLatestVersion);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _item.buildingNumber = null;
        } else {
          _item.buildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
          _item.externalNumber = null;
        } else {
          _item.externalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstAlertEnabled);
        _item.instAlertEnabled = _tmp != 0;
        _item.userFlag = _cursor.getInt(_cursorIndexOfUserFlag);
        _item.userType = _cursor.getInt(_cursorIndexOfUserType);
        _item.readerMajor = _cursor.getInt(_cursorIndexOfReaderMajor);
        _item.readerMinor = _cursor.getInt(_cursorIndexOfReaderMinor);
        _item.readerRSSI = _cursor.getInt(_cursorIndexOfReaderRSSI);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegisteredUser);
        _item.isRegisteredUser = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinSet);
        _item.isPinSet = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPKOCKeySyncPending);
        _item.isPKOCKeySyncPending = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsICUser);
        _item.isICUser = _tmp_4 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSCardHolderConfigurationData> getCardHoldersConfiguration() {
    final String _sql = "SELECT * FROM cardholder_configuration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfDefaultBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBuildingId");
      final int _cursorIndexOfIsTouchLessElevatorSubscriptionExists = CursorUtil.getColumnIndexOrThrow(_cursor, "isTouchLessElevatorSubscriptionExists");
      final int _cursorIndexOfIsInstAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstAlertEnabled");
      final int _cursorIndexOfIsGlimpseEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlimpseEnabled");
      final int _cursorIndexOfIsRemoteUnlockWithGeofenceSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteUnlockWithGeofenceSupported");
      final int _cursorIndexOfIsRemoteUnlockWithoutGeofenceSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteUnlockWithoutGeofenceSupported");
      final int _cursorIndexOfIsEMCEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEMCEnabled");
      final int _cursorIndexOfIsTelmetia2LocksSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetia2LocksSupported");
      final int _cursorIndexOfDeviceCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCalibration");
      final int _cursorIndexOfEnterpriseModeOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseModeOfOperation");
      final int _cursorIndexOfUserModeOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "userModeOfOperation");
      final int _cursorIndexOfIsGeofenceBasedRemoteUnlockSupportedOnReaderGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeofenceBasedRemoteUnlockSupportedOnReaderGroup");
      final int _cursorIndexOfIsNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup");
      final int _cursorIndexOfIsEnterpriseTypeResidential = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterpriseTypeResidential");
      final int _cursorIndexOfIsHandsFreeSupportedForResidential = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandsFreeSupportedForResidential");
      final List<KSCardHolderConfigurationData> _result = new ArrayList<KSCardHolderConfigurationData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSCardHolderConfigurationData _item;
        _item = new KSCardHolderConfigurationData();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.defaultBuildingId = _cursor.getInt(_cursorIndexOfDefaultBuildingId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTouchLessElevatorSubscriptionExists);
        _item.isTouchLessElevatorSubscriptionExists = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInstAlertEnabled);
        _item.isInstAlertEnabled = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGlimpseEnabled);
        _item.isGlimpseEnabled = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoteUnlockWithGeofenceSupported);
        _item.isRemoteUnlockWithGeofenceSupported = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRemoteUnlockWithoutGeofenceSupported);
        _item.isRemoteUnlockWithoutGeofenceSupported = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEMCEnabled);
        _item.isEMCEnabled = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTelmetia2LocksSupported);
        _item.isTelmetia2LocksSupported = _tmp_6 != 0;
        if (_cursor.isNull(_cursorIndexOfDeviceCalibration)) {
          _item.deviceCalibration = null;
        } else {
          _item.deviceCalibration = _cursor.getInt(_cursorIndexOfDeviceCalibration);
        }
        _item.enterpriseModeOfOperation = _cursor.getInt(_cursorIndexOfEnterpriseModeOfOperation);
        _item.userModeOfOperation = _cursor.getInt(_cursorIndexOfUserModeOfOperation);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsGeofenceBasedRemoteUnlockSupportedOnReaderGroup);
        _item.isGeofenceBasedRemoteUnlockSupportedOnReaderGroup = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup);
        _item.isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnterpriseTypeResidential);
        _item.isEnterpriseTypeResidential = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHandsFreeSupportedForResidential);
        _item.isHandsFreeSupportedForResidential = _tmp_10 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSCardHolderConfigurationData getCardHolderConfigurationByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM cardholder_configuration where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfDefaultBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBuildingId");
      final int _cursorIndexOfIsTouchLessElevatorSubscriptionExists = CursorUtil.getColumnIndexOrThrow(_cursor, "isTouchLessElevatorSubscriptionExists");
      final int _cursorIndexOfIsInstAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstAlertEnabled");
      final int _cursorIndexOfIsGlimpseEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlimpseEnabled");
      final int _cursorIndexOfIsRemoteUnlockWithGeofenceSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteUnlockWithGeofenceSupported");
      final int _cursorIndexOfIsRemoteUnlockWithoutGeofenceSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoteUnlockWithoutGeofenceSupported");
      final int _cursorIndexOfIsEMCEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEMCEnabled");
      final int _cursorIndexOfIsTelmetia2LocksSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelmetia2LocksSupported");
      final int _cursorIndexOfDeviceCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCalibration");
      final int _cursorIndexOfEnterpriseModeOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseModeOfOperation");
      final int _cursorIndexOfUserModeOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "userModeOfOperation");
      final int _cursorIndexOfIsGeofenceBasedRemoteUnlockSupportedOnReaderGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeofenceBasedRemoteUnlockSupportedOnReaderGroup");
      final int _cursorIndexOfIsNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup");
      final int _cursorIndexOfIsEnterpriseTypeResidential = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterpriseTypeResidential");
      final int _cursorIndexOfIsHandsFreeSupportedForResidential = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandsFreeSupportedForResidential");
      final KSCardHolderConfigurationData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSCardHolderConfigurationData();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.defaultBuildingId = _cursor.getInt(_cursorIndexOfDefaultBuildingId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTouchLessElevatorSubscriptionExists);
        _result.isTouchLessElevatorSubscriptionExists = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInstAlertEnabled);
        _result.isInstAlertEnabled = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGlimpseEnabled);
        _result.isGlimpseEnabled = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoteUnlockWithGeofenceSupported);
        _result.isRemoteUnlockWithGeofenceSupported = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRemoteUnlockWithoutGeofenceSupported);
        _result.isRemoteUnlockWithoutGeofenceSupported = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEMCEnabled);
        _result.isEMCEnabled = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTelmetia2LocksSupported);
        _result.isTelmetia2LocksSupported = _tmp_6 != 0;
        if (_cursor.isNull(_cursorIndexOfDeviceCalibration)) {
          _result.deviceCalibration = null;
        } else {
          _result.deviceCalibration = _cursor.getInt(_cursorIndexOfDeviceCalibration);
        }
        _result.enterpriseModeOfOperation = _cursor.getInt(_cursorIndexOfEnterpriseModeOfOperation);
        _result.userModeOfOperation = _cursor.getInt(_cursorIndexOfUserModeOfOperation);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsGeofenceBasedRemoteUnlockSupportedOnReaderGroup);
        _result.isGeofenceBasedRemoteUnlockSupportedOnReaderGroup = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup);
        _result.isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEnterpriseTypeResidential);
        _result.isEnterpriseTypeResidential = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHandsFreeSupportedForResidential);
        _result.isHandsFreeSupportedForResidential = _tmp_10 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSCardHolderAppInfo> getCardHoldersAppInfo() {
    final String _sql = "SELECT * FROM cardholder_app_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfDeviceOSVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOSVersion");
      final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
      final List<KSCardHolderAppInfo> _result = new ArrayList<KSCardHolderAppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSCardHolderAppInfo _item;
        _item = new KSCardHolderAppInfo();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.appVersion = null;
        } else {
          _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceOSVersion)) {
          _item.deviceOSVersion = null;
        } else {
          _item.deviceOSVersion = _cursor.getString(_cursorIndexOfDeviceOSVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
          _item.sdkVersion = null;
        } else {
          _item.sdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSCardHolderAppInfo getCardHolderAppInfoByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM cardholder_app_info where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfDeviceOSVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOSVersion");
      final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
      final KSCardHolderAppInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new KSCardHolderAppInfo();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _result.appVersion = null;
        } else {
          _result.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceOSVersion)) {
          _result.deviceOSVersion = null;
        } else {
          _result.deviceOSVersion = _cursor.getString(_cursorIndexOfDeviceOSVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
          _result.sdkVersion = null;
        } else {
          _result.sdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSUserPreferenceDataModel> getCardHoldersUserPreference() {
    final String _sql = "SELECT * FROM user_preference";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfOfficeInTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "officeInTimeValue");
      final int _cursorIndexOfOfficeOutTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "officeOutTimeValue");
      final int _cursorIndexOfIsVibrateEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrateEnable");
      final int _cursorIndexOfIsSoundEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundEnable");
      final int _cursorIndexOfUnlockDoorDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockDoorDistance");
      final int _cursorIndexOfIsPreferenceDirtyState = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferenceDirtyState");
      final int _cursorIndexOfModeOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "modeOfOperation");
      final List<KSUserPreferenceDataModel> _result = new ArrayList<KSUserPreferenceDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSUserPreferenceDataModel _item;
        _item = new KSUserPreferenceDataModel();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.workingDays = _cursor.getInt(_cursorIndexOfWorkingDays);
        _item.officeInTimeValue = _cursor.getInt(_cursorIndexOfOfficeInTimeValue);
        _item.officeOutTimeValue = _cursor.getInt(_cursorIndexOfOfficeOutTimeValue);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVibrateEnable);
        _item.isVibrateEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSoundEnable);
        _item.isSoundEnable = _tmp_1 != 0;
        _item.unlockDoorDistance = _cursor.getInt(_cursorIndexOfUnlockDoorDistance);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreferenceDirtyState);
        _item.isPreferenceDirtyState = _tmp_2 != 0;
        _item.modeOfOperation = _cursor.getInt(_cursorIndexOfModeOfOperation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSUserPreferenceDataModel getCardHolderUserPreferenceByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM user_preference where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfOfficeInTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "officeInTimeValue");
      final int _cursorIndexOfOfficeOutTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "officeOutTimeValue");
      final int _cursorIndexOfIsVibrateEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrateEnable");
      final int _cursorIndexOfIsSoundEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundEnable");
      final int _cursorIndexOfUnlockDoorDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockDoorDistance");
      final int _cursorIndexOfIsPreferenceDirtyState = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferenceDirtyState");
      final int _cursorIndexOfModeOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "modeOfOperation");
      final KSUserPreferenceDataModel _result;
      if (_cursor.moveToFirst()) {
        _result = new KSUserPreferenceDataModel();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.workingDays = _cursor.getInt(_cursorIndexOfWorkingDays);
        _result.officeInTimeValue = _cursor.getInt(_cursorIndexOfOfficeInTimeValue);
        _result.officeOutTimeValue = _cursor.getInt(_cursorIndexOfOfficeOutTimeValue);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVibrateEnable);
        _result.isVibrateEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSoundEnable);
        _result.isSoundEnable = _tmp_1 != 0;
        _result.unlockDoorDistance = _cursor.getInt(_cursorIndexOfUnlockDoorDistance);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreferenceDirtyState);
        _result.isPreferenceDirtyState = _tmp_2 != 0;
        _result.modeOfOperation = _cursor.getInt(_cursorIndexOfModeOfOperation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSUserPreferenceDataModel> getCardholdersUserPreferencesInDirtyState(
      final boolean isDirtyState) {
    final String _sql = "SELECT * FROM user_preference where isPreferenceDirtyState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isDirtyState ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfOfficeInTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "officeInTimeValue");
      final int _cursorIndexOfOfficeOutTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "officeOutTimeValue");
      final int _cursorIndexOfIsVibrateEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrateEnable");
      final int _cursorIndexOfIsSoundEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundEnable");
      final int _cursorIndexOfUnlockDoorDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockDoorDistance");
      final int _cursorIndexOfIsPreferenceDirtyState = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferenceDirtyState");
      final int _cursorIndexOfModeOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "modeOfOperation");
      final List<KSUserPreferenceDataModel> _result = new ArrayList<KSUserPreferenceDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSUserPreferenceDataModel _item;
        _item = new KSUserPreferenceDataModel();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.workingDays = _cursor.getInt(_cursorIndexOfWorkingDays);
        _item.officeInTimeValue = _cursor.getInt(_cursorIndexOfOfficeInTimeValue);
        _item.officeOutTimeValue = _cursor.getInt(_cursorIndexOfOfficeOutTimeValue);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVibrateEnable);
        _item.isVibrateEnable = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSoundEnable);
        _item.isSoundEnable = _tmp_2 != 0;
        _item.unlockDoorDistance = _cursor.getInt(_cursorIndexOfUnlockDoorDistance);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferenceDirtyState);
        _item.isPreferenceDirtyState = _tmp_3 != 0;
        _item.modeOfOperation = _cursor.getInt(_cursorIndexOfModeOfOperation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSCardholderLocalData> getCardHoldersLocalData() {
    final String _sql = "SELECT * FROM cardholder_local_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfLastTourSyncingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTourSyncingTime");
      final int _cursorIndexOfLastReaderRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReaderRefreshTime");
      final List<KSCardholderLocalData> _result = new ArrayList<KSCardholderLocalData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSCardholderLocalData _item;
        _item = new KSCardholderLocalData();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfLastTourSyncingTime)) {
          _item.lastTourSyncingTime = null;
        } else {
          _item.lastTourSyncingTime = _cursor.getLong(_cursorIndexOfLastTourSyncingTime);
        }
        _item.lastReaderRefreshTime = _cursor.getLong(_cursorIndexOfLastReaderRefreshTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSCardholderLocalData getCardholderLocalDataByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM cardholder_local_data where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfLastTourSyncingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTourSyncingTime");
      final int _cursorIndexOfLastReaderRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReaderRefreshTime");
      final KSCardholderLocalData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSCardholderLocalData();
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfLastTourSyncingTime)) {
          _result.lastTourSyncingTime = null;
        } else {
          _result.lastTourSyncingTime = _cursor.getLong(_cursorIndexOfLastTourSyncingTime);
        }
        _result.lastReaderRefreshTime = _cursor.getLong(_cursorIndexOfLastReaderRefreshTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorBuildingData> getElevatorBuildingDetailsForCardHolderId(
      final String cardholderID) {
    final String _sql = "SELECT * FROM elevator_building where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfIsDefaultBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultBuilding");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorBuildingData> _result = new ArrayList<KSElevatorBuildingData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorBuildingData _item;
        _item = new KSElevatorBuildingData();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _item.buildingNumber = null;
        } else {
          _item.buildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultBuilding);
        _item.isDefaultBuilding = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorBuildingData> getElevatorBuildingDetails() {
    final String _sql = "SELECT * FROM elevator_building";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfIsDefaultBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultBuilding");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorBuildingData> _result = new ArrayList<KSElevatorBuildingData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorBuildingData _item;
        _item = new KSElevatorBuildingData();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _item.buildingNumber = null;
        } else {
          _item.buildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultBuilding);
        _item.isDefaultBuilding = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorFloorData> getElevatorFloorDetails() {
    final String _sql = "SELECT * FROM elevator_floor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfFloorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "floorCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfElevatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorType");
      final int _cursorIndexOfIsDefaultFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultFloor");
      final int _cursorIndexOfIsDefaultDownFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultDownFloor");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorFloorData> _result = new ArrayList<KSElevatorFloorData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorFloorData _item;
        _item = new KSElevatorFloorData();
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _item.floorId = null;
        } else {
          _item.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
          _item.floorNumber = null;
        } else {
          _item.floorNumber = _cursor.getInt(_cursorIndexOfFloorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfFloorCode)) {
          _item.floorCode = null;
        } else {
          _item.floorCode = _cursor.getString(_cursorIndexOfFloorCode);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfElevatorType)) {
          _item.elevatorType = null;
        } else {
          _item.elevatorType = _cursor.getInt(_cursorIndexOfElevatorType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultFloor);
        _item.isDefaultFloor = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultDownFloor);
        _item.isDefaultDownFloor = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _item.buttonLabel = null;
        } else {
          _item.buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorFloorData> getElevatorFloorByCardHolderId(final String cardHolderId) {
    final String _sql = "SELECT * FROM elevator_floor WHERE cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardHolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardHolderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfFloorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "floorCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfElevatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorType");
      final int _cursorIndexOfIsDefaultFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultFloor");
      final int _cursorIndexOfIsDefaultDownFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultDownFloor");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorFloorData> _result = new ArrayList<KSElevatorFloorData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorFloorData _item;
        _item = new KSElevatorFloorData();
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _item.floorId = null;
        } else {
          _item.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
          _item.floorNumber = null;
        } else {
          _item.floorNumber = _cursor.getInt(_cursorIndexOfFloorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfFloorCode)) {
          _item.floorCode = null;
        } else {
          _item.floorCode = _cursor.getString(_cursorIndexOfFloorCode);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfElevatorType)) {
          _item.elevatorType = null;
        } else {
          _item.elevatorType = _cursor.getInt(_cursorIndexOfElevatorType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultFloor);
        _item.isDefaultFloor = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultDownFloor);
        _item.isDefaultDownFloor = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _item.buttonLabel = null;
        } else {
          _item.buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorFloorData> getElevatorFloorDetailsByBuildingId(final Integer buildingId) {
    final String _sql = "SELECT * FROM elevator_floor WHERE buildingId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfFloorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "floorCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfElevatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorType");
      final int _cursorIndexOfIsDefaultFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultFloor");
      final int _cursorIndexOfIsDefaultDownFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultDownFloor");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorFloorData> _result = new ArrayList<KSElevatorFloorData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorFloorData _item;
        _item = new KSElevatorFloorData();
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _item.floorId = null;
        } else {
          _item.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
          _item.floorNumber = null;
        } else {
          _item.floorNumber = _cursor.getInt(_cursorIndexOfFloorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfFloorCode)) {
          _item.floorCode = null;
        } else {
          _item.floorCode = _cursor.getString(_cursorIndexOfFloorCode);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfElevatorType)) {
          _item.elevatorType = null;
        } else {
          _item.elevatorType = _cursor.getInt(_cursorIndexOfElevatorType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultFloor);
        _item.isDefaultFloor = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultDownFloor);
        _item.isDefaultDownFloor = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _item.buttonLabel = null;
        } else {
          _item.buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorBuildingData> getElevatorBuildingDetailsByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM elevator_building where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfIsDefaultBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultBuilding");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorBuildingData> _result = new ArrayList<KSElevatorBuildingData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorBuildingData _item;
        _item = new KSElevatorBuildingData();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _item.buildingNumber = null;
        } else {
          _item.buildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultBuilding);
        _item.isDefaultBuilding = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorFloorData> getElevatorFloorDetailsByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM elevator_floor WHERE cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfFloorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "floorCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfElevatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorType");
      final int _cursorIndexOfIsDefaultFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultFloor");
      final int _cursorIndexOfIsDefaultDownFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultDownFloor");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorFloorData> _result = new ArrayList<KSElevatorFloorData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorFloorData _item;
        _item = new KSElevatorFloorData();
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _item.floorId = null;
        } else {
          _item.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
          _item.floorNumber = null;
        } else {
          _item.floorNumber = _cursor.getInt(_cursorIndexOfFloorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfFloorCode)) {
          _item.floorCode = null;
        } else {
          _item.floorCode = _cursor.getString(_cursorIndexOfFloorCode);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfElevatorType)) {
          _item.elevatorType = null;
        } else {
          _item.elevatorType = _cursor.getInt(_cursorIndexOfElevatorType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultFloor);
        _item.isDefaultFloor = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultDownFloor);
        _item.isDefaultDownFloor = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _item.buttonLabel = null;
        } else {
          _item.buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSBLEElevatorReaderProcessInfo getElevatorReaderProcessInfoByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM elevator_reader_process_info where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfFloorButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "floorButtonLabel");
      final KSBLEElevatorReaderProcessInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new KSBLEElevatorReaderProcessInfo();
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _result.buildingId = null;
        } else {
          _result.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _result.readerId = null;
        } else {
          _result.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _result.floorId = null;
        } else {
          _result.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _result.processTime = _cursor.getLong(_cursorIndexOfProcessTime);
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorButtonLabel)) {
          _result.floorButtonLabel = null;
        } else {
          _result.floorButtonLabel = _cursor.getString(_cursorIndexOfFloorButtonLabel);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSBLEElevatorReaderProcessInfo getElevatorReaderProcessInfo(final String cardholderID,
      final String buildingId) {
    final String _sql = "SELECT * FROM elevator_reader_process_info where cardholderID Like ? AND buildingId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    _argIndex = 2;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfFloorButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "floorButtonLabel");
      final KSBLEElevatorReaderProcessInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new KSBLEElevatorReaderProcessInfo();
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _result.buildingId = null;
        } else {
          _result.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _result.readerId = null;
        } else {
          _result.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _result.floorId = null;
        } else {
          _result.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _result.processTime = _cursor.getLong(_cursorIndexOfProcessTime);
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorButtonLabel)) {
          _result.floorButtonLabel = null;
        } else {
          _result.floorButtonLabel = _cursor.getString(_cursorIndexOfFloorButtonLabel);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBLEElevatorReaderProcessInfo> getElevatorReaderProcessInfoList() {
    final String _sql = "SELECT * FROM elevator_reader_process_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfFloorButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "floorButtonLabel");
      final List<KSBLEElevatorReaderProcessInfo> _result = new ArrayList<KSBLEElevatorReaderProcessInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBLEElevatorReaderProcessInfo _item;
        _item = new KSBLEElevatorReaderProcessInfo();
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfReaderId)) {
          _item.readerId = null;
        } else {
          _item.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _item.floorId = null;
        } else {
          _item.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        _item.processTime = _cursor.getLong(_cursorIndexOfProcessTime);
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorButtonLabel)) {
          _item.floorButtonLabel = null;
        } else {
          _item.floorButtonLabel = _cursor.getString(_cursorIndexOfFloorButtonLabel);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSCardDetailsNetworkData> getCardDetailsList() {
    final String _sql = "SELECT * FROM card_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bitCount");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfCardFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFlag");
      final int _cursorIndexOfCardFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFormatId");
      final int _cursorIndexOfCardID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName");
      final int _cursorIndexOfExternalMapppingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "externalMapppingFlag");
      final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "externalNumber");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfHexCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "hexCredential");
      final int _cursorIndexOfInstitutionName = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionName");
      final int _cursorIndexOfIsRevoked = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevoked");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfOfflineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCode");
      final int _cursorIndexOfProvisioningCredentialIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "provisioningCredentialIdentifier");
      final int _cursorIndexOfSourceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGuid");
      final int _cursorIndexOfVirtualCard = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCard");
      final List<KSCardDetailsNetworkData> _result = new ArrayList<KSCardDetailsNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSCardDetailsNetworkData _item;
        _item = new KSCardDetailsNetworkData();
        final Integer _tmpBitCount;
        if (_cursor.isNull(_cursorIndexOfBitCount)) {
          _tmpBitCount = null;
        } else {
          _tmpBitCount = _cursor.getInt(_cursorIndexOfBitCount);
        }
        _item.setBitCount(_tmpBitCount);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _item.setBuildingAddress(_tmpBuildingAddress);
        final Integer _tmpCardFlag;
        if (_cursor.isNull(_cursorIndexOfCardFlag)) {
          _tmpCardFlag = null;
        } else {
          _tmpCardFlag = _cursor.getInt(_cursorIndexOfCardFlag);
        }
        _item.setCardFlag(_tmpCardFlag);
        final Integer _tmpCardFormatId;
        if (_cursor.isNull(_cursorIndexOfCardFormatId)) {
          _tmpCardFormatId = null;
        } else {
          _tmpCardFormatId = _cursor.getInt(_cursorIndexOfCardFormatId);
        }
        _item.setCardFormatId(_tmpCardFormatId);
        final String _tmpCardID;
        if (_cursor.isNull(_cursorIndexOfCardID)) {
          _tmpCardID = null;
        } else {
          _tmpCardID = _cursor.getString(_cursorIndexOfCardID);
        }
        _item.setCardID(_tmpCardID);
        final Integer _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final Integer _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getInt(_cursorIndexOfCityCode);
        }
        _item.setCityCode(_tmpCityCode);
        final String _tmpEnterpriseName;
        if (_cursor.isNull(_cursorIndexOfEnterpriseName)) {
          _tmpEnterpriseName = null;
        } else {
          _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        }
        _item.setEnterpriseName(_tmpEnterpriseName);
        final Integer _tmpExternalMapppingFlag;
        if (_cursor.isNull(_cursorIndexOfExternalMapppingFlag)) {
          _tmpExternalMapppingFlag = null;
        } else {
          _tmpExternalMapppingFlag = _cursor.getInt(_cursorIndexOfExternalMapppingFlag);
        }
        _item.setExternalMapppingFlag(_tmpExternalMapppingFlag);
        final String _tmpExternalNumber;
        if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
          _tmpExternalNumber = null;
        } else {
          _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
        }
        _item.setExternalNumber(_tmpExternalNumber);
        final Integer _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        }
        _item.setFlags(_tmpFlags);
        final String _tmpHexCredential;
        if (_cursor.isNull(_cursorIndexOfHexCredential)) {
          _tmpHexCredential = null;
        } else {
          _tmpHexCredential = _cursor.getString(_cursorIndexOfHexCredential);
        }
        _item.setHexCredential(_tmpHexCredential);
        final String _tmpInstitutionName;
        if (_cursor.isNull(_cursorIndexOfInstitutionName)) {
          _tmpInstitutionName = null;
        } else {
          _tmpInstitutionName = _cursor.getString(_cursorIndexOfInstitutionName);
        }
        _item.setInstitutionName(_tmpInstitutionName);
        final Boolean _tmpIsRevoked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRevoked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRevoked);
        }
        _tmpIsRevoked = _tmp == null ? null : _tmp != 0;
        _item.setIsRevoked(_tmpIsRevoked);
        final String _tmpLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
          _tmpLastUpdatedTime = null;
        } else {
          _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
        }
        _item.setLastUpdatedTime(_tmpLastUpdatedTime);
        final Integer _tmpOfflineCode;
        if (_cursor.isNull(_cursorIndexOfOfflineCode)) {
          _tmpOfflineCode = null;
        } else {
          _tmpOfflineCode = _cursor.getInt(_cursorIndexOfOfflineCode);
        }
        _item.setOfflineCode(_tmpOfflineCode);
        final String _tmpProvisioningCredentialIdentifier;
        if (_cursor.isNull(_cursorIndexOfProvisioningCredentialIdentifier)) {
          _tmpProvisioningCredentialIdentifier = null;
        } else {
          _tmpProvisioningCredentialIdentifier = _cursor.getString(_cursorIndexOfProvisioningCredentialIdentifier);
        }
        _item.setProvisioningCredentialIdentifier(_tmpProvisioningCredentialIdentifier);
        final String _tmpSourceGuid;
        if (_cursor.isNull(_cursorIndexOfSourceGuid)) {
          _tmpSourceGuid = null;
        } else {
          _tmpSourceGuid = _cursor.getString(_cursorIndexOfSourceGuid);
        }
        _item.setSourceGuid(_tmpSourceGuid);
        final String _tmpVirtualCard;
        if (_cursor.isNull(_cursorIndexOfVirtualCard)) {
          _tmpVirtualCard = null;
        } else {
          _tmpVirtualCard = _cursor.getString(_cursorIndexOfVirtualCard);
        }
        _item.setVirtualCard(_tmpVirtualCard);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSCardDetailsNetworkData getCardDetailsByCardHolderAndFormatId(final int cardFormatId,
      final String cardHolderId) {
    final String _sql = "SELECT * FROM card_details WHERE cardFormatId = ? AND cardholderID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardFormatId);
    _argIndex = 2;
    if (cardHolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardHolderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bitCount");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfCardFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFlag");
      final int _cursorIndexOfCardFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFormatId");
      final int _cursorIndexOfCardID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName");
      final int _cursorIndexOfExternalMapppingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "externalMapppingFlag");
      final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "externalNumber");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfHexCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "hexCredential");
      final int _cursorIndexOfInstitutionName = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionName");
      final int _cursorIndexOfIsRevoked = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevoked");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfOfflineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCode");
      final int _cursorIndexOfProvisioningCredentialIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "provisioningCredentialIdentifier");
      final int _cursorIndexOfSourceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGuid");
      final int _cursorIndexOfVirtualCard = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCard");
      final KSCardDetailsNetworkData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSCardDetailsNetworkData();
        final Integer _tmpBitCount;
        if (_cursor.isNull(_cursorIndexOfBitCount)) {
          _tmpBitCount = null;
        } else {
          _tmpBitCount = _cursor.getInt(_cursorIndexOfBitCount);
        }
        _result.setBitCount(_tmpBitCount);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _result.setBuildingAddress(_tmpBuildingAddress);
        final Integer _tmpCardFlag;
        if (_cursor.isNull(_cursorIndexOfCardFlag)) {
          _tmpCardFlag = null;
        } else {
          _tmpCardFlag = _cursor.getInt(_cursorIndexOfCardFlag);
        }
        _result.setCardFlag(_tmpCardFlag);
        final Integer _tmpCardFormatId;
        if (_cursor.isNull(_cursorIndexOfCardFormatId)) {
          _tmpCardFormatId = null;
        } else {
          _tmpCardFormatId = _cursor.getInt(_cursorIndexOfCardFormatId);
        }
        _result.setCardFormatId(_tmpCardFormatId);
        final String _tmpCardID;
        if (_cursor.isNull(_cursorIndexOfCardID)) {
          _tmpCardID = null;
        } else {
          _tmpCardID = _cursor.getString(_cursorIndexOfCardID);
        }
        _result.setCardID(_tmpCardID);
        final Integer _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final Integer _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getInt(_cursorIndexOfCityCode);
        }
        _result.setCityCode(_tmpCityCode);
        final String _tmpEnterpriseName;
        if (_cursor.isNull(_cursorIndexOfEnterpriseName)) {
          _tmpEnterpriseName = null;
        } else {
          _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        }
        _result.setEnterpriseName(_tmpEnterpriseName);
        final Integer _tmpExternalMapppingFlag;
        if (_cursor.isNull(_cursorIndexOfExternalMapppingFlag)) {
          _tmpExternalMapppingFlag = null;
        } else {
          _tmpExternalMapppingFlag = _cursor.getInt(_cursorIndexOfExternalMapppingFlag);
        }
        _result.setExternalMapppingFlag(_tmpExternalMapppingFlag);
        final String _tmpExternalNumber;
        if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
          _tmpExternalNumber = null;
        } else {
          _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
        }
        _result.setExternalNumber(_tmpExternalNumber);
        final Integer _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        }
        _result.setFlags(_tmpFlags);
        final String _tmpHexCredential;
        if (_cursor.isNull(_cursorIndexOfHexCredential)) {
          _tmpHexCredential = null;
        } else {
          _tmpHexCredential = _cursor.getString(_cursorIndexOfHexCredential);
        }
        _result.setHexCredential(_tmpHexCredential);
        final String _tmpInstitutionName;
        if (_cursor.isNull(_cursorIndexOfInstitutionName)) {
          _tmpInstitutionName = null;
        } else {
          _tmpInstitutionName = _cursor.getString(_cursorIndexOfInstitutionName);
        }
        _result.setInstitutionName(_tmpInstitutionName);
        final Boolean _tmpIsRevoked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRevoked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRevoked);
        }
        _tmpIsRevoked = _tmp == null ? null : _tmp != 0;
        _result.setIsRevoked(_tmpIsRevoked);
        final String _tmpLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
          _tmpLastUpdatedTime = null;
        } else {
          _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
        }
        _result.setLastUpdatedTime(_tmpLastUpdatedTime);
        final Integer _tmpOfflineCode;
        if (_cursor.isNull(_cursorIndexOfOfflineCode)) {
          _tmpOfflineCode = null;
        } else {
          _tmpOfflineCode = _cursor.getInt(_cursorIndexOfOfflineCode);
        }
        _result.setOfflineCode(_tmpOfflineCode);
        final String _tmpProvisioningCredentialIdentifier;
        if (_cursor.isNull(_cursorIndexOfProvisioningCredentialIdentifier)) {
          _tmpProvisioningCredentialIdentifier = null;
        } else {
          _tmpProvisioningCredentialIdentifier = _cursor.getString(_cursorIndexOfProvisioningCredentialIdentifier);
        }
        _result.setProvisioningCredentialIdentifier(_tmpProvisioningCredentialIdentifier);
        final String _tmpSourceGuid;
        if (_cursor.isNull(_cursorIndexOfSourceGuid)) {
          _tmpSourceGuid = null;
        } else {
          _tmpSourceGuid = _cursor.getString(_cursorIndexOfSourceGuid);
        }
        _result.setSourceGuid(_tmpSourceGuid);
        final String _tmpVirtualCard;
        if (_cursor.isNull(_cursorIndexOfVirtualCard)) {
          _tmpVirtualCard = null;
        } else {
          _tmpVirtualCard = _cursor.getString(_cursorIndexOfVirtualCard);
        }
        _result.setVirtualCard(_tmpVirtualCard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSCardDetailsNetworkData getCardDetailsByCardFormatId(final int cardFormatId) {
    final String _sql = "SELECT * FROM card_details WHERE cardFormatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardFormatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bitCount");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfCardFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFlag");
      final int _cursorIndexOfCardFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFormatId");
      final int _cursorIndexOfCardID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName");
      final int _cursorIndexOfExternalMapppingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "externalMapppingFlag");
      final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "externalNumber");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfHexCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "hexCredential");
      final int _cursorIndexOfInstitutionName = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionName");
      final int _cursorIndexOfIsRevoked = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevoked");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfOfflineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCode");
      final int _cursorIndexOfProvisioningCredentialIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "provisioningCredentialIdentifier");
      final int _cursorIndexOfSourceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGuid");
      final int _cursorIndexOfVirtualCard = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCard");
      final KSCardDetailsNetworkData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSCardDetailsNetworkData();
        final Integer _tmpBitCount;
        if (_cursor.isNull(_cursorIndexOfBitCount)) {
          _tmpBitCount = null;
        } else {
          _tmpBitCount = _cursor.getInt(_cursorIndexOfBitCount);
        }
        _result.setBitCount(_tmpBitCount);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _result.setBuildingAddress(_tmpBuildingAddress);
        final Integer _tmpCardFlag;
        if (_cursor.isNull(_cursorIndexOfCardFlag)) {
          _tmpCardFlag = null;
        } else {
          _tmpCardFlag = _cursor.getInt(_cursorIndexOfCardFlag);
        }
        _result.setCardFlag(_tmpCardFlag);
        final Integer _tmpCardFormatId;
        if (_cursor.isNull(_cursorIndexOfCardFormatId)) {
          _tmpCardFormatId = null;
        } else {
          _tmpCardFormatId = _cursor.getInt(_cursorIndexOfCardFormatId);
        }
        _result.setCardFormatId(_tmpCardFormatId);
        final String _tmpCardID;
        if (_cursor.isNull(_cursorIndexOfCardID)) {
          _tmpCardID = null;
        } else {
          _tmpCardID = _cursor.getString(_cursorIndexOfCardID);
        }
        _result.setCardID(_tmpCardID);
        final Integer _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final Integer _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getInt(_cursorIndexOfCityCode);
        }
        _result.setCityCode(_tmpCityCode);
        final String _tmpEnterpriseName;
        if (_cursor.isNull(_cursorIndexOfEnterpriseName)) {
          _tmpEnterpriseName = null;
        } else {
          _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        }
        _result.setEnterpriseName(_tmpEnterpriseName);
        final Integer _tmpExternalMapppingFlag;
        if (_cursor.isNull(_cursorIndexOfExternalMapppingFlag)) {
          _tmpExternalMapppingFlag = null;
        } else {
          _tmpExternalMapppingFlag = _cursor.getInt(_cursorIndexOfExternalMapppingFlag);
        }
        _result.setExternalMapppingFlag(_tmpExternalMapppingFlag);
        final String _tmpExternalNumber;
        if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
          _tmpExternalNumber = null;
        } else {
          _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
        }
        _result.setExternalNumber(_tmpExternalNumber);
        final Integer _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        }
        _result.setFlags(_tmpFlags);
        final String _tmpHexCredential;
        if (_cursor.isNull(_cursorIndexOfHexCredential)) {
          _tmpHexCredential = null;
        } else {
          _tmpHexCredential = _cursor.getString(_cursorIndexOfHexCredential);
        }
        _result.setHexCredential(_tmpHexCredential);
        final String _tmpInstitutionName;
        if (_cursor.isNull(_cursorIndexOfInstitutionName)) {
          _tmpInstitutionName = null;
        } else {
          _tmpInstitutionName = _cursor.getString(_cursorIndexOfInstitutionName);
        }
        _result.setInstitutionName(_tmpInstitutionName);
        final Boolean _tmpIsRevoked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRevoked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRevoked);
        }
        _tmpIsRevoked = _tmp == null ? null : _tmp != 0;
        _result.setIsRevoked(_tmpIsRevoked);
        final String _tmpLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
          _tmpLastUpdatedTime = null;
        } else {
          _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
        }
        _result.setLastUpdatedTime(_tmpLastUpdatedTime);
        final Integer _tmpOfflineCode;
        if (_cursor.isNull(_cursorIndexOfOfflineCode)) {
          _tmpOfflineCode = null;
        } else {
          _tmpOfflineCode = _cursor.getInt(_cursorIndexOfOfflineCode);
        }
        _result.setOfflineCode(_tmpOfflineCode);
        final String _tmpProvisioningCredentialIdentifier;
        if (_cursor.isNull(_cursorIndexOfProvisioningCredentialIdentifier)) {
          _tmpProvisioningCredentialIdentifier = null;
        } else {
          _tmpProvisioningCredentialIdentifier = _cursor.getString(_cursorIndexOfProvisioningCredentialIdentifier);
        }
        _result.setProvisioningCredentialIdentifier(_tmpProvisioningCredentialIdentifier);
        final String _tmpSourceGuid;
        if (_cursor.isNull(_cursorIndexOfSourceGuid)) {
          _tmpSourceGuid = null;
        } else {
          _tmpSourceGuid = _cursor.getString(_cursorIndexOfSourceGuid);
        }
        _result.setSourceGuid(_tmpSourceGuid);
        final String _tmpVirtualCard;
        if (_cursor.isNull(_cursorIndexOfVirtualCard)) {
          _tmpVirtualCard = null;
        } else {
          _tmpVirtualCard = _cursor.getString(_cursorIndexOfVirtualCard);
        }
        _result.setVirtualCard(_tmpVirtualCard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSElevatorBuildingData> getElevatorBuildingsByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM elevator_building WHERE cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfIsDefaultBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultBuilding");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final List<KSElevatorBuildingData> _result = new ArrayList<KSElevatorBuildingData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSElevatorBuildingData _item;
        _item = new KSElevatorBuildingData();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _item.buildingId = null;
        } else {
          _item.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _item.buildingNumber = null;
        } else {
          _item.buildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultBuilding);
        _item.isDefaultBuilding = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _item.cardholderID = null;
        } else {
          _item.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSElevatorFloorData getElevatorFloorByFloorID(final int floorId) {
    final String _sql = "SELECT * FROM elevator_floor WHERE floorId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, floorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfFloorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "floorCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfElevatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorType");
      final int _cursorIndexOfIsDefaultFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultFloor");
      final int _cursorIndexOfIsDefaultDownFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultDownFloor");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final KSElevatorFloorData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSElevatorFloorData();
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _result.floorId = null;
        } else {
          _result.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
          _result.floorNumber = null;
        } else {
          _result.floorNumber = _cursor.getInt(_cursorIndexOfFloorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfFloorCode)) {
          _result.floorCode = null;
        } else {
          _result.floorCode = _cursor.getString(_cursorIndexOfFloorCode);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _result.buildingId = null;
        } else {
          _result.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfElevatorType)) {
          _result.elevatorType = null;
        } else {
          _result.elevatorType = _cursor.getInt(_cursorIndexOfElevatorType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultFloor);
        _result.isDefaultFloor = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultDownFloor);
        _result.isDefaultDownFloor = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _result.buttonLabel = null;
        } else {
          _result.buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBuildingLocationNetworkData> getBuildingData() {
    final String _sql = "SELECT * FROM geofence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfEmergencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber");
      final int _cursorIndexOfAndroidRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius");
      final int _cursorIndexOfIosRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius");
      final List<KSBuildingLocationNetworkData> _result = new ArrayList<KSBuildingLocationNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBuildingLocationNetworkData _item;
        _item = new KSBuildingLocationNetworkData();
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _item.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _item.setBuildingAddress(_tmpBuildingAddress);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpEmergencyNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyNumber)) {
          _tmpEmergencyNumber = null;
        } else {
          _tmpEmergencyNumber = _cursor.getString(_cursorIndexOfEmergencyNumber);
        }
        _item.setEmergencyNumber(_tmpEmergencyNumber);
        final Integer _tmpAndroidRadius;
        if (_cursor.isNull(_cursorIndexOfAndroidRadius)) {
          _tmpAndroidRadius = null;
        } else {
          _tmpAndroidRadius = _cursor.getInt(_cursorIndexOfAndroidRadius);
        }
        _item.setAndroidRadius(_tmpAndroidRadius);
        final Integer _tmpIosRadius;
        if (_cursor.isNull(_cursorIndexOfIosRadius)) {
          _tmpIosRadius = null;
        } else {
          _tmpIosRadius = _cursor.getInt(_cursorIndexOfIosRadius);
        }
        _item.setIosRadius(_tmpIosRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBuildingLocationNetworkData> getGeoFenceData() {
    final String _sql = "SELECT * FROM geofence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfEmergencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber");
      final int _cursorIndexOfAndroidRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius");
      final int _cursorIndexOfIosRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius");
      final List<KSBuildingLocationNetworkData> _result = new ArrayList<KSBuildingLocationNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBuildingLocationNetworkData _item;
        _item = new KSBuildingLocationNetworkData();
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _item.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _item.setBuildingAddress(_tmpBuildingAddress);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpEmergencyNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyNumber)) {
          _tmpEmergencyNumber = null;
        } else {
          _tmpEmergencyNumber = _cursor.getString(_cursorIndexOfEmergencyNumber);
        }
        _item.setEmergencyNumber(_tmpEmergencyNumber);
        final Integer _tmpAndroidRadius;
        if (_cursor.isNull(_cursorIndexOfAndroidRadius)) {
          _tmpAndroidRadius = null;
        } else {
          _tmpAndroidRadius = _cursor.getInt(_cursorIndexOfAndroidRadius);
        }
        _item.setAndroidRadius(_tmpAndroidRadius);
        final Integer _tmpIosRadius;
        if (_cursor.isNull(_cursorIndexOfIosRadius)) {
          _tmpIosRadius = null;
        } else {
          _tmpIosRadius = _cursor.getInt(_cursorIndexOfIosRadius);
        }
        _item.setIosRadius(_tmpIosRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBuildingLocationNetworkData> getGeoFenceData(final String cardholderID) {
    final String _sql = "SELECT * FROM geofence where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfEmergencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber");
      final int _cursorIndexOfAndroidRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius");
      final int _cursorIndexOfIosRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius");
      final List<KSBuildingLocationNetworkData> _result = new ArrayList<KSBuildingLocationNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBuildingLocationNetworkData _item;
        _item = new KSBuildingLocationNetworkData();
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _item.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _item.setBuildingAddress(_tmpBuildingAddress);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpEmergencyNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyNumber)) {
          _tmpEmergencyNumber = null;
        } else {
          _tmpEmergencyNumber = _cursor.getString(_cursorIndexOfEmergencyNumber);
        }
        _item.setEmergencyNumber(_tmpEmergencyNumber);
        final Integer _tmpAndroidRadius;
        if (_cursor.isNull(_cursorIndexOfAndroidRadius)) {
          _tmpAndroidRadius = null;
        } else {
          _tmpAndroidRadius = _cursor.getInt(_cursorIndexOfAndroidRadius);
        }
        _item.setAndroidRadius(_tmpAndroidRadius);
        final Integer _tmpIosRadius;
        if (_cursor.isNull(_cursorIndexOfIosRadius)) {
          _tmpIosRadius = null;
        } else {
          _tmpIosRadius = _cursor.getInt(_cursorIndexOfIosRadius);
        }
        _item.setIosRadius(_tmpIosRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBuildingLocationNetworkData> getBuildingDataByCardholderID(
      final String cardholderID) {
    final String _sql = "SELECT * FROM geofence where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfEmergencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber");
      final int _cursorIndexOfAndroidRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius");
      final int _cursorIndexOfIosRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius");
      final List<KSBuildingLocationNetworkData> _result = new ArrayList<KSBuildingLocationNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBuildingLocationNetworkData _item;
        _item = new KSBuildingLocationNetworkData();
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _item.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _item.setBuildingAddress(_tmpBuildingAddress);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpEmergencyNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyNumber)) {
          _tmpEmergencyNumber = null;
        } else {
          _tmpEmergencyNumber = _cursor.getString(_cursorIndexOfEmergencyNumber);
        }
        _item.setEmergencyNumber(_tmpEmergencyNumber);
        final Integer _tmpAndroidRadius;
        if (_cursor.isNull(_cursorIndexOfAndroidRadius)) {
          _tmpAndroidRadius = null;
        } else {
          _tmpAndroidRadius = _cursor.getInt(_cursorIndexOfAndroidRadius);
        }
        _item.setAndroidRadius(_tmpAndroidRadius);
        final Integer _tmpIosRadius;
        if (_cursor.isNull(_cursorIndexOfIosRadius)) {
          _tmpIosRadius = null;
        } else {
          _tmpIosRadius = _cursor.getInt(_cursorIndexOfIosRadius);
        }
        _item.setIosRadius(_tmpIosRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBuildingLocationNetworkData> getBuildingsByCardholderID(final String cardholderID) {
    final String _sql = "SELECT * FROM geofence where cardholderID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardholderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardholderID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfEmergencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber");
      final int _cursorIndexOfAndroidRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius");
      final int _cursorIndexOfIosRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius");
      final List<KSBuildingLocationNetworkData> _result = new ArrayList<KSBuildingLocationNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBuildingLocationNetworkData _item;
        _item = new KSBuildingLocationNetworkData();
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _item.setCardholderID(_tmpCardholderID);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _item.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _item.setBuildingAddress(_tmpBuildingAddress);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpEmergencyNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyNumber)) {
          _tmpEmergencyNumber = null;
        } else {
          _tmpEmergencyNumber = _cursor.getString(_cursorIndexOfEmergencyNumber);
        }
        _item.setEmergencyNumber(_tmpEmergencyNumber);
        final Integer _tmpAndroidRadius;
        if (_cursor.isNull(_cursorIndexOfAndroidRadius)) {
          _tmpAndroidRadius = null;
        } else {
          _tmpAndroidRadius = _cursor.getInt(_cursorIndexOfAndroidRadius);
        }
        _item.setAndroidRadius(_tmpAndroidRadius);
        final Integer _tmpIosRadius;
        if (_cursor.isNull(_cursorIndexOfIosRadius)) {
          _tmpIosRadius = null;
        } else {
          _tmpIosRadius = _cursor.getInt(_cursorIndexOfIosRadius);
        }
        _item.setIosRadius(_tmpIosRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSBuildingLocationNetworkData getBuildingDataForBuildingId(final int buildingId) {
    final String _sql = "SELECT * FROM geofence WHERE buildingId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfEmergencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber");
      final int _cursorIndexOfAndroidRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius");
      final int _cursorIndexOfIosRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius");
      final KSBuildingLocationNetworkData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSBuildingLocationNetworkData();
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _result.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _result.setBuildingAddress(_tmpBuildingAddress);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpEmergencyNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyNumber)) {
          _tmpEmergencyNumber = null;
        } else {
          _tmpEmergencyNumber = _cursor.getString(_cursorIndexOfEmergencyNumber);
        }
        _result.setEmergencyNumber(_tmpEmergencyNumber);
        final Integer _tmpAndroidRadius;
        if (_cursor.isNull(_cursorIndexOfAndroidRadius)) {
          _tmpAndroidRadius = null;
        } else {
          _tmpAndroidRadius = _cursor.getInt(_cursorIndexOfAndroidRadius);
        }
        _result.setAndroidRadius(_tmpAndroidRadius);
        final Integer _tmpIosRadius;
        if (_cursor.isNull(_cursorIndexOfIosRadius)) {
          _tmpIosRadius = null;
        } else {
          _tmpIosRadius = _cursor.getInt(_cursorIndexOfIosRadius);
        }
        _result.setIosRadius(_tmpIosRadius);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSBuildingLocationNetworkData getGeoFenceDataForBuildingId(final int buildingId) {
    final String _sql = "SELECT * FROM geofence WHERE buildingId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfEmergencyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumber");
      final int _cursorIndexOfAndroidRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRadius");
      final int _cursorIndexOfIosRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "iosRadius");
      final KSBuildingLocationNetworkData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSBuildingLocationNetworkData();
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _result.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _result.setBuildingAddress(_tmpBuildingAddress);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpEmergencyNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyNumber)) {
          _tmpEmergencyNumber = null;
        } else {
          _tmpEmergencyNumber = _cursor.getString(_cursorIndexOfEmergencyNumber);
        }
        _result.setEmergencyNumber(_tmpEmergencyNumber);
        final Integer _tmpAndroidRadius;
        if (_cursor.isNull(_cursorIndexOfAndroidRadius)) {
          _tmpAndroidRadius = null;
        } else {
          _tmpAndroidRadius = _cursor.getInt(_cursorIndexOfAndroidRadius);
        }
        _result.setAndroidRadius(_tmpAndroidRadius);
        final Integer _tmpIosRadius;
        if (_cursor.isNull(_cursorIndexOfIosRadius)) {
          _tmpIosRadius = null;
        } else {
          _tmpIosRadius = _cursor.getInt(_cursorIndexOfIosRadius);
        }
        _result.setIosRadius(_tmpIosRadius);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSBuildingDetailsNetworkData> getBuildingDetails(final String cardHolderId) {
    final String _sql = "SELECT * FROM building_details where cardHolderId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardHolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardHolderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionId");
      final int _cursorIndexOfInstitutionName = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionName");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfCardHolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderId");
      final int _cursorIndexOfCredentialSourceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialSourceGuid");
      final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<KSBuildingDetailsNetworkData> _result = new ArrayList<KSBuildingDetailsNetworkData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSBuildingDetailsNetworkData _item;
        _item = new KSBuildingDetailsNetworkData();
        final int _tmpInstitutionId;
        _tmpInstitutionId = _cursor.getInt(_cursorIndexOfInstitutionId);
        _item.setInstitutionId(_tmpInstitutionId);
        final String _tmpInstitutionName;
        if (_cursor.isNull(_cursorIndexOfInstitutionName)) {
          _tmpInstitutionName = null;
        } else {
          _tmpInstitutionName = _cursor.getString(_cursorIndexOfInstitutionName);
        }
        _item.setInstitutionName(_tmpInstitutionName);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _item.setBuildingAddress(_tmpBuildingAddress);
        final String _tmpBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _tmpBuildingNumber = null;
        } else {
          _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        _item.setBuildingNumber(_tmpBuildingNumber);
        final int _tmpBuildingId;
        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpCardHolderId;
        if (_cursor.isNull(_cursorIndexOfCardHolderId)) {
          _tmpCardHolderId = null;
        } else {
          _tmpCardHolderId = _cursor.getString(_cursorIndexOfCardHolderId);
        }
        _item.setCardHolderId(_tmpCardHolderId);
        final String _tmpCredentialSourceGuid;
        if (_cursor.isNull(_cursorIndexOfCredentialSourceGuid)) {
          _tmpCredentialSourceGuid = null;
        } else {
          _tmpCredentialSourceGuid = _cursor.getString(_cursorIndexOfCredentialSourceGuid);
        }
        _item.setCredentialSourceGuid(_tmpCredentialSourceGuid);
        final String _tmpEnterpriseName;
        if (_cursor.isNull(_cursorIndexOfEnterpriseName)) {
          _tmpEnterpriseName = null;
        } else {
          _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        }
        _item.setEnterpriseName(_tmpEnterpriseName);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSElevatorBuildingData getElevatorBuildingDetailByBuildingId(final Integer buildingId) {
    final String _sql = "SELECT * FROM elevator_building WHERE buildingId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfIsDefaultBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultBuilding");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final KSElevatorBuildingData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSElevatorBuildingData();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _result.buildingId = null;
        } else {
          _result.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingNumber)) {
          _result.buildingNumber = null;
        } else {
          _result.buildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultBuilding);
        _result.isDefaultBuilding = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSElevatorFloorData getPreviousDefaultFloorForBuildingID(final int buildingID) {
    final String _sql = "SELECT * FROM elevator_floor WHERE isDefaultFloor = 1 and buildingId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfFloorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "floorCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfElevatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorType");
      final int _cursorIndexOfIsDefaultFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultFloor");
      final int _cursorIndexOfIsDefaultDownFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultDownFloor");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final KSElevatorFloorData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSElevatorFloorData();
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _result.floorId = null;
        } else {
          _result.floorId = _cursor.getInt(_cursorIndexOfFloorId);
        }
        if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
          _result.floorNumber = null;
        } else {
          _result.floorNumber = _cursor.getInt(_cursorIndexOfFloorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfFloorCode)) {
          _result.floorCode = null;
        } else {
          _result.floorCode = _cursor.getString(_cursorIndexOfFloorCode);
        }
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _result.buildingId = null;
        } else {
          _result.buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        if (_cursor.isNull(_cursorIndexOfElevatorType)) {
          _result.elevatorType = null;
        } else {
          _result.elevatorType = _cursor.getInt(_cursorIndexOfElevatorType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultFloor);
        _result.isDefaultFloor = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultDownFloor);
        _result.isDefaultDownFloor = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _result.buttonLabel = null;
        } else {
          _result.buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _result.cardholderID = null;
        } else {
          _result.cardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSCardDetailsNetworkData getCardDetailsByCardProvisionIdentifier(final String cardGuid) {
    final String _sql = "SELECT * FROM card_details WHERE provisioningCredentialIdentifier Like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bitCount");
      final int _cursorIndexOfBuildingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingAddress");
      final int _cursorIndexOfCardFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFlag");
      final int _cursorIndexOfCardFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardFormatId");
      final int _cursorIndexOfCardID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardholderID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholderID");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseName");
      final int _cursorIndexOfExternalMapppingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "externalMapppingFlag");
      final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "externalNumber");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfHexCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "hexCredential");
      final int _cursorIndexOfInstitutionName = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionName");
      final int _cursorIndexOfIsRevoked = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevoked");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfOfflineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCode");
      final int _cursorIndexOfProvisioningCredentialIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "provisioningCredentialIdentifier");
      final int _cursorIndexOfSourceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGuid");
      final int _cursorIndexOfVirtualCard = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCard");
      final KSCardDetailsNetworkData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSCardDetailsNetworkData();
        final Integer _tmpBitCount;
        if (_cursor.isNull(_cursorIndexOfBitCount)) {
          _tmpBitCount = null;
        } else {
          _tmpBitCount = _cursor.getInt(_cursorIndexOfBitCount);
        }
        _result.setBitCount(_tmpBitCount);
        final String _tmpBuildingAddress;
        if (_cursor.isNull(_cursorIndexOfBuildingAddress)) {
          _tmpBuildingAddress = null;
        } else {
          _tmpBuildingAddress = _cursor.getString(_cursorIndexOfBuildingAddress);
        }
        _result.setBuildingAddress(_tmpBuildingAddress);
        final Integer _tmpCardFlag;
        if (_cursor.isNull(_cursorIndexOfCardFlag)) {
          _tmpCardFlag = null;
        } else {
          _tmpCardFlag = _cursor.getInt(_cursorIndexOfCardFlag);
        }
        _result.setCardFlag(_tmpCardFlag);
        final Integer _tmpCardFormatId;
        if (_cursor.isNull(_cursorIndexOfCardFormatId)) {
          _tmpCardFormatId = null;
        } else {
          _tmpCardFormatId = _cursor.getInt(_cursorIndexOfCardFormatId);
        }
        _result.setCardFormatId(_tmpCardFormatId);
        final String _tmpCardID;
        if (_cursor.isNull(_cursorIndexOfCardID)) {
          _tmpCardID = null;
        } else {
          _tmpCardID = _cursor.getString(_cursorIndexOfCardID);
        }
        _result.setCardID(_tmpCardID);
        final Integer _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final String _tmpCardholderID;
        if (_cursor.isNull(_cursorIndexOfCardholderID)) {
          _tmpCardholderID = null;
        } else {
          _tmpCardholderID = _cursor.getString(_cursorIndexOfCardholderID);
        }
        _result.setCardholderID(_tmpCardholderID);
        final Integer _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getInt(_cursorIndexOfCityCode);
        }
        _result.setCityCode(_tmpCityCode);
        final String _tmpEnterpriseName;
        if (_cursor.isNull(_cursorIndexOfEnterpriseName)) {
          _tmpEnterpriseName = null;
        } else {
          _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
        }
        _result.setEnterpriseName(_tmpEnterpriseName);
        final Integer _tmpExternalMapppingFlag;
        if (_cursor.isNull(_cursorIndexOfExternalMapppingFlag)) {
          _tmpExternalMapppingFlag = null;
        } else {
          _tmpExternalMapppingFlag = _cursor.getInt(_cursorIndexOfExternalMapppingFlag);
        }
        _result.setExternalMapppingFlag(_tmpExternalMapppingFlag);
        final String _tmpExternalNumber;
        if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
          _tmpExternalNumber = null;
        } else {
          _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
        }
        _result.setExternalNumber(_tmpExternalNumber);
        final Integer _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
        }
        _result.setFlags(_tmpFlags);
        final String _tmpHexCredential;
        if (_cursor.isNull(_cursorIndexOfHexCredential)) {
          _tmpHexCredential = null;
        } else {
          _tmpHexCredential = _cursor.getString(_cursorIndexOfHexCredential);
        }
        _result.setHexCredential(_tmpHexCredential);
        final String _tmpInstitutionName;
        if (_cursor.isNull(_cursorIndexOfInstitutionName)) {
          _tmpInstitutionName = null;
        } else {
          _tmpInstitutionName = _cursor.getString(_cursorIndexOfInstitutionName);
        }
        _result.setInstitutionName(_tmpInstitutionName);
        final Boolean _tmpIsRevoked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRevoked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRevoked);
        }
        _tmpIsRevoked = _tmp == null ? null : _tmp != 0;
        _result.setIsRevoked(_tmpIsRevoked);
        final String _tmpLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
          _tmpLastUpdatedTime = null;
        } else {
          _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
        }
        _result.setLastUpdatedTime(_tmpLastUpdatedTime);
        final Integer _tmpOfflineCode;
        if (_cursor.isNull(_cursorIndexOfOfflineCode)) {
          _tmpOfflineCode = null;
        } else {
          _tmpOfflineCode = _cursor.getInt(_cursorIndexOfOfflineCode);
        }
        _result.setOfflineCode(_tmpOfflineCode);
        final String _tmpProvisioningCredentialIdentifier;
        if (_cursor.isNull(_cursorIndexOfProvisioningCredentialIdentifier)) {
          _tmpProvisioningCredentialIdentifier = null;
        } else {
          _tmpProvisioningCredentialIdentifier = _cursor.getString(_cursorIndexOfProvisioningCredentialIdentifier);
        }
        _result.setProvisioningCredentialIdentifier(_tmpProvisioningCredentialIdentifier);
        final String _tmpSourceGuid;
        if (_cursor.isNull(_cursorIndexOfSourceGuid)) {
          _tmpSourceGuid = null;
        } else {
          _tmpSourceGuid = _cursor.getString(_cursorIndexOfSourceGuid);
        }
        _result.setSourceGuid(_tmpSourceGuid);
        final String _tmpVirtualCard;
        if (_cursor.isNull(_cursorIndexOfVirtualCard)) {
          _tmpVirtualCard = null;
        } else {
          _tmpVirtualCard = _cursor.getString(_cursorIndexOfVirtualCard);
        }
        _result.setVirtualCard(_tmpVirtualCard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSTelmetiaSecurityTokenData> getTelmetiaSecurityTokensByReaderId(
      final Integer readerId) {
    final String _sql = "SELECT * FROM telmetia_security_token WHERE readerId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (readerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, readerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
      final int _cursorIndexOfTelmetiaSecurityToken = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaSecurityToken");
      final int _cursorIndexOfAccessTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTimeInMilliseconds");
      final List<KSTelmetiaSecurityTokenData> _result = new ArrayList<KSTelmetiaSecurityTokenData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSTelmetiaSecurityTokenData _item;
        _item = new KSTelmetiaSecurityTokenData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        if (_cursor.isNull(_cursorIndexOfAccessTime)) {
          _item.accessTime = null;
        } else {
          _item.accessTime = _cursor.getString(_cursorIndexOfAccessTime);
        }
        if (_cursor.isNull(_cursorIndexOfTelmetiaSecurityToken)) {
          _item.telmetiaSecurityToken = null;
        } else {
          _item.telmetiaSecurityToken = _cursor.getString(_cursorIndexOfTelmetiaSecurityToken);
        }
        _item.accessTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAccessTimeInMilliseconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSTelmetiaLockTourData> getTelmetiaTourData() {
    final String _sql = "SELECT * FROM telmetia_lock_tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsrID = CursorUtil.getColumnIndexOrThrow(_cursor, "usrID");
      final int _cursorIndexOfPrCrTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "prCrTyp");
      final int _cursorIndexOfPrimeCr = CursorUtil.getColumnIndexOrThrow(_cursor, "primeCr");
      final int _cursorIndexOfScndCrTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "scndCrTyp");
      final int _cursorIndexOfScndCr = CursorUtil.getColumnIndexOrThrow(_cursor, "scndCr");
      final int _cursorIndexOfAdaEn = CursorUtil.getColumnIndexOrThrow(_cursor, "adaEn");
      final int _cursorIndexOfCrSch = CursorUtil.getColumnIndexOrThrow(_cursor, "crSch");
      final int _cursorIndexOfActDtTm = CursorUtil.getColumnIndexOrThrow(_cursor, "actDtTm");
      final int _cursorIndexOfExpDtTm = CursorUtil.getColumnIndexOrThrow(_cursor, "expDtTm");
      final int _cursorIndexOfFnctn = CursorUtil.getColumnIndexOrThrow(_cursor, "fnctn");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfActiveDtTM = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDtTM");
      final int _cursorIndexOfExpiryDtTM = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDtTM");
      final List<KSTelmetiaLockTourData> _result = new ArrayList<KSTelmetiaLockTourData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSTelmetiaLockTourData _item;
        _item = new KSTelmetiaLockTourData();
        final int _tmpUsrID;
        _tmpUsrID = _cursor.getInt(_cursorIndexOfUsrID);
        _item.setUsrID(_tmpUsrID);
        final String _tmpPrCrTyp;
        if (_cursor.isNull(_cursorIndexOfPrCrTyp)) {
          _tmpPrCrTyp = null;
        } else {
          _tmpPrCrTyp = _cursor.getString(_cursorIndexOfPrCrTyp);
        }
        _item.setPrCrTyp(_tmpPrCrTyp);
        final String _tmpPrimeCr;
        if (_cursor.isNull(_cursorIndexOfPrimeCr)) {
          _tmpPrimeCr = null;
        } else {
          _tmpPrimeCr = _cursor.getString(_cursorIndexOfPrimeCr);
        }
        _item.setPrimeCr(_tmpPrimeCr);
        final String _tmpScndCrTyp;
        if (_cursor.isNull(_cursorIndexOfScndCrTyp)) {
          _tmpScndCrTyp = null;
        } else {
          _tmpScndCrTyp = _cursor.getString(_cursorIndexOfScndCrTyp);
        }
        _item.setScndCrTyp(_tmpScndCrTyp);
        final String _tmpScndCr;
        if (_cursor.isNull(_cursorIndexOfScndCr)) {
          _tmpScndCr = null;
        } else {
          _tmpScndCr = _cursor.getString(_cursorIndexOfScndCr);
        }
        _item.setScndCr(_tmpScndCr);
        final int _tmpAdaEn;
        _tmpAdaEn = _cursor.getInt(_cursorIndexOfAdaEn);
        _item.setAdaEn(_tmpAdaEn);
        final List<Integer> _tmpCrSch;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCrSch)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCrSch);
        }
        _tmpCrSch = __kSCredentialScheduleConverter.toTelmetiaLockTourList(_tmp);
        _item.setCrSch(_tmpCrSch);
        final String _tmpActDtTm;
        if (_cursor.isNull(_cursorIndexOfActDtTm)) {
          _tmpActDtTm = null;
        } else {
          _tmpActDtTm = _cursor.getString(_cursorIndexOfActDtTm);
        }
        _item.setActDtTm(_tmpActDtTm);
        final String _tmpExpDtTm;
        if (_cursor.isNull(_cursorIndexOfExpDtTm)) {
          _tmpExpDtTm = null;
        } else {
          _tmpExpDtTm = _cursor.getString(_cursorIndexOfExpDtTm);
        }
        _item.setExpDtTm(_tmpExpDtTm);
        final String _tmpFnctn;
        if (_cursor.isNull(_cursorIndexOfFnctn)) {
          _tmpFnctn = null;
        } else {
          _tmpFnctn = _cursor.getString(_cursorIndexOfFnctn);
        }
        _item.setFnctn(_tmpFnctn);
        _item.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        if (_cursor.isNull(_cursorIndexOfActiveDtTM)) {
          _item.activeDtTM = null;
        } else {
          _item.activeDtTM = _cursor.getString(_cursorIndexOfActiveDtTM);
        }
        if (_cursor.isNull(_cursorIndexOfExpiryDtTM)) {
          _item.expiryDtTM = null;
        } else {
          _item.expiryDtTM = _cursor.getString(_cursorIndexOfExpiryDtTM);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSTelmetiaCredentialData> getTelmetiaCredentialData() {
    final String _sql = "SELECT * FROM telmetia_credential_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfTelmetiaSecurityToken = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaSecurityToken");
      final int _cursorIndexOfLockSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lockSerialNumber");
      final int _cursorIndexOfIsConfigurationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigurationRequired");
      final int _cursorIndexOfTempKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tempKey");
      final int _cursorIndexOfTempKeyExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "tempKeyExpire");
      final List<KSTelmetiaCredentialData> _result = new ArrayList<KSTelmetiaCredentialData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSTelmetiaCredentialData _item;
        _item = new KSTelmetiaCredentialData();
        _item.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        if (_cursor.isNull(_cursorIndexOfTelmetiaSecurityToken)) {
          _item.telmetiaSecurityToken = null;
        } else {
          _item.telmetiaSecurityToken = _cursor.getString(_cursorIndexOfTelmetiaSecurityToken);
        }
        if (_cursor.isNull(_cursorIndexOfLockSerialNumber)) {
          _item.lockSerialNumber = null;
        } else {
          _item.lockSerialNumber = _cursor.getString(_cursorIndexOfLockSerialNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfigurationRequired);
        _item.isConfigurationRequired = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfTempKey)) {
          _item.tempKey = null;
        } else {
          _item.tempKey = _cursor.getString(_cursorIndexOfTempKey);
        }
        if (_cursor.isNull(_cursorIndexOfTempKeyExpire)) {
          _item.tempKeyExpire = null;
        } else {
          _item.tempKeyExpire = _cursor.getString(_cursorIndexOfTempKeyExpire);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KSTelmetiaCredentialData getTelmetiaCredentialDataByReaderId(final Integer readerId) {
    final String _sql = "SELECT * FROM telmetia_credential_details WHERE readerId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (readerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, readerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfTelmetiaSecurityToken = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaSecurityToken");
      final int _cursorIndexOfLockSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lockSerialNumber");
      final int _cursorIndexOfIsConfigurationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigurationRequired");
      final int _cursorIndexOfTempKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tempKey");
      final int _cursorIndexOfTempKeyExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "tempKeyExpire");
      final KSTelmetiaCredentialData _result;
      if (_cursor.moveToFirst()) {
        _result = new KSTelmetiaCredentialData();
        _result.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        if (_cursor.isNull(_cursorIndexOfTelmetiaSecurityToken)) {
          _result.telmetiaSecurityToken = null;
        } else {
          _result.telmetiaSecurityToken = _cursor.getString(_cursorIndexOfTelmetiaSecurityToken);
        }
        if (_cursor.isNull(_cursorIndexOfLockSerialNumber)) {
          _result.lockSerialNumber = null;
        } else {
          _result.lockSerialNumber = _cursor.getString(_cursorIndexOfLockSerialNumber);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfigurationRequired);
        _result.isConfigurationRequired = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfTempKey)) {
          _result.tempKey = null;
        } else {
          _result.tempKey = _cursor.getString(_cursorIndexOfTempKey);
        }
        if (_cursor.isNull(_cursorIndexOfTempKeyExpire)) {
          _result.tempKeyExpire = null;
        } else {
          _result.tempKeyExpire = _cursor.getString(_cursorIndexOfTempKeyExpire);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSTelmetiaLockTourData> getTelmetiaTourDataByReaderId(final Integer readerId) {
    final String _sql = "SELECT * FROM telmetia_lock_tour WHERE readerId Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (readerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, readerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsrID = CursorUtil.getColumnIndexOrThrow(_cursor, "usrID");
      final int _cursorIndexOfPrCrTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "prCrTyp");
      final int _cursorIndexOfPrimeCr = CursorUtil.getColumnIndexOrThrow(_cursor, "primeCr");
      final int _cursorIndexOfScndCrTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "scndCrTyp");
      final int _cursorIndexOfScndCr = CursorUtil.getColumnIndexOrThrow(_cursor, "scndCr");
      final int _cursorIndexOfAdaEn = CursorUtil.getColumnIndexOrThrow(_cursor, "adaEn");
      final int _cursorIndexOfCrSch = CursorUtil.getColumnIndexOrThrow(_cursor, "crSch");
      final int _cursorIndexOfActDtTm = CursorUtil.getColumnIndexOrThrow(_cursor, "actDtTm");
      final int _cursorIndexOfExpDtTm = CursorUtil.getColumnIndexOrThrow(_cursor, "expDtTm");
      final int _cursorIndexOfFnctn = CursorUtil.getColumnIndexOrThrow(_cursor, "fnctn");
      final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "readerId");
      final int _cursorIndexOfActiveDtTM = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDtTM");
      final int _cursorIndexOfExpiryDtTM = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDtTM");
      final List<KSTelmetiaLockTourData> _result = new ArrayList<KSTelmetiaLockTourData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSTelmetiaLockTourData _item;
        _item = new KSTelmetiaLockTourData();
        final int _tmpUsrID;
        _tmpUsrID = _cursor.getInt(_cursorIndexOfUsrID);
        _item.setUsrID(_tmpUsrID);
        final String _tmpPrCrTyp;
        if (_cursor.isNull(_cursorIndexOfPrCrTyp)) {
          _tmpPrCrTyp = null;
        } else {
          _tmpPrCrTyp = _cursor.getString(_cursorIndexOfPrCrTyp);
        }
        _item.setPrCrTyp(_tmpPrCrTyp);
        final String _tmpPrimeCr;
        if (_cursor.isNull(_cursorIndexOfPrimeCr)) {
          _tmpPrimeCr = null;
        } else {
          _tmpPrimeCr = _cursor.getString(_cursorIndexOfPrimeCr);
        }
        _item.setPrimeCr(_tmpPrimeCr);
        final String _tmpScndCrTyp;
        if (_cursor.isNull(_cursorIndexOfScndCrTyp)) {
          _tmpScndCrTyp = null;
        } else {
          _tmpScndCrTyp = _cursor.getString(_cursorIndexOfScndCrTyp);
        }
        _item.setScndCrTyp(_tmpScndCrTyp);
        final String _tmpScndCr;
        if (_cursor.isNull(_cursorIndexOfScndCr)) {
          _tmpScndCr = null;
        } else {
          _tmpScndCr = _cursor.getString(_cursorIndexOfScndCr);
        }
        _item.setScndCr(_tmpScndCr);
        final int _tmpAdaEn;
        _tmpAdaEn = _cursor.getInt(_cursorIndexOfAdaEn);
        _item.setAdaEn(_tmpAdaEn);
        final List<Integer> _tmpCrSch;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCrSch)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCrSch);
        }
        _tmpCrSch = __kSCredentialScheduleConverter.toTelmetiaLockTourList(_tmp);
        _item.setCrSch(_tmpCrSch);
        final String _tmpActDtTm;
        if (_cursor.isNull(_cursorIndexOfActDtTm)) {
          _tmpActDtTm = null;
        } else {
          _tmpActDtTm = _cursor.getString(_cursorIndexOfActDtTm);
        }
        _item.setActDtTm(_tmpActDtTm);
        final String _tmpExpDtTm;
        if (_cursor.isNull(_cursorIndexOfExpDtTm)) {
          _tmpExpDtTm = null;
        } else {
          _tmpExpDtTm = _cursor.getString(_cursorIndexOfExpDtTm);
        }
        _item.setExpDtTm(_tmpExpDtTm);
        final String _tmpFnctn;
        if (_cursor.isNull(_cursorIndexOfFnctn)) {
          _tmpFnctn = null;
        } else {
          _tmpFnctn = _cursor.getString(_cursorIndexOfFnctn);
        }
        _item.setFnctn(_tmpFnctn);
        _item.readerId = _cursor.getInt(_cursorIndexOfReaderId);
        if (_cursor.isNull(_cursorIndexOfActiveDtTM)) {
          _item.activeDtTM = null;
        } else {
          _item.activeDtTM = _cursor.getString(_cursorIndexOfActiveDtTM);
        }
        if (_cursor.isNull(_cursorIndexOfExpiryDtTM)) {
          _item.expiryDtTM = null;
        } else {
          _item.expiryDtTM = _cursor.getString(_cursorIndexOfExpiryDtTM);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSTelmetiaCipherData> getTelmetiaCipherData() {
    final String _sql = "SELECT * FROM telmetia_cipher";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<KSTelmetiaCipherData> _result = new ArrayList<KSTelmetiaCipherData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSTelmetiaCipherData _item;
        _item = new KSTelmetiaCipherData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getString(_cursorIndexOfValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KSSiteKey> getTelmetiaSiteKeys() {
    final String _sql = "SELECT * FROM telmetia_site_key";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInstId = CursorUtil.getColumnIndexOrThrow(_cursor, "instId");
      final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
      final List<KSSiteKey> _result = new ArrayList<KSSiteKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KSSiteKey _item;
        _item = new KSSiteKey();
        final int _tmpInstId;
        _tmpInstId = _cursor.getInt(_cursorIndexOfInstId);
        _item.setInstId(_tmpInstId);
        final String _tmpSiteKey;
        if (_cursor.isNull(_cursorIndexOfSiteKey)) {
          _tmpSiteKey = null;
        } else {
          _tmpSiteKey = _cursor.getString(_cursorIndexOfSiteKey);
        }
        _item.setSiteKey(_tmpSiteKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteNFCCardDetailsByCardholderID(final Integer cardFormatID,
      final String cardholderID, final List<String> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM card_details WHERE cardholderID Like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and cardFormatId Like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and cardId in (");
    final int _inputSize = idList == null ? 1 : idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (cardholderID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardholderID);
    }
    _argIndex = 2;
    if (cardFormatID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, cardFormatID);
    }
    _argIndex = 3;
    if (idList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
