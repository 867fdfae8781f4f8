/*
 * Picks the Telmetia CMS record for a card holder from the local database. getTelmetiaCMSData
 * loads every card holder and CMS record, then getTelmetiaCMSForInitialization first tries the
 * primary user and falls back to the first CMS record whose card holder is registered and has a
 * PIN set. Each database reader opens an instance, reads, closes it, and returns null when there
 * is no app context. updateActiveTelmetiaCredentialsForCardHolders hands a non-empty master data
 * string to KSSetUserSettingRunnable on a new thread.
 */
package com.dallanex.kastlesdk.ble.util;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.KSSetUserSettingRunnable;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.List;

public class KSBLETelmetiaCredentialsUtil
{
	/**
	 * Looks up by the primary card holder id alone, with no registration or PIN check. The result
	 * is null when there is no app context.
	 */
	public static synchronized KSTelmetiaCMSData fetchTelmetiaCMSDataForCardHolder()
	{
		KSTelmetiaCMSData telmetiaCMSData = null;
		// fetch cardholder Id
		String cardHolderID = KSAppPreference.getPrimaryUserCardHolderId();
		
		Context context = DallanexManager.getInstance().getAppContext();
		if (context != null)
		{
			// fetch from database
			KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(context);
			// The id goes into a KSCardHolderData and is read straight back, so the query receives
			// the same string from preferences.
			KSCardHolderData cardHolderData = new KSCardHolderData();
			cardHolderData.setCardholderID(cardHolderID);
			telmetiaCMSData = KSDatabaseUtil.getCardholderTelmetiaCMSData(appDatabase, cardHolderData.getCardholderID());
			KSDatabaseUtil.closeDatabase(appDatabase);
		}
		
		return telmetiaCMSData;
	}

	public static KSTelmetiaCMSData getTelmetiaCMSData()
	{
		KSTelmetiaCMSData telmetiaCMSData = null;
		// if telmetia cms ad cardholder does not exists then return null
		Context context = DallanexManager.getInstance().getAppContext();
		if (context != null)
		{
			// fetch from database
			KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(context);
			List<KSCardHolderData> cardHolderList = KSDatabaseUtil.getCardholdersData(appDatabase);
			List<KSTelmetiaCMSData> cmsDataList = KSDatabaseUtil.getCardholdersTelmetiaCMSData(appDatabase);
			KSDatabaseUtil.closeDatabase(appDatabase);
			// Selection runs on the in-memory lists after the database has been closed.
			telmetiaCMSData = getTelmetiaCMSForInitialization(cmsDataList, cardHolderList);
		}
		
		return telmetiaCMSData;
	}

	public static KSTelmetiaCMSData getTelmetiaCMSForInitialization(List<KSTelmetiaCMSData> cmsDataList,
	                                                                   List<KSCardHolderData> cardHolderList)
	{
		// The fallback scan runs only when the primary user yields no record.
		KSTelmetiaCMSData telmetiaCMS = getActiveTelmetiaCMSCardHolderID(cmsDataList, cardHolderList);
		if (telmetiaCMS == null)
		{
			if (cardHolderList != null && cardHolderList.size() > 0
					&& cmsDataList != null && cmsDataList.size() > 0)
			{
				// find cardholder matching.
				for (KSTelmetiaCMSData telmetiaCMSData : cmsDataList)
				{
					// Each record is tentatively taken and then reset to null unless its card
					// holder qualifies, so a loop that finds no match leaves null. With records
					// for A (not registered) and B (registered, PIN set), A is dropped and B is
					// returned.
					telmetiaCMS = telmetiaCMSData;
					// find matching cardholder
					KSCardHolderData cardHolderData = new KSCardHolderData();
					cardHolderData.setCardholderID(telmetiaCMS.getCardholderID());
					// The probe carries only the cardholder id, so this match depends on
					// KSCardHolderData equality comparing ids.
					int index = cardHolderList.indexOf(cardHolderData);
					if (index != -1)
					{
						cardHolderData = cardHolderList.get(index);
						if (cardHolderData.isRegisteredUser() && cardHolderData.isPinSet())
						{
							break;
						}
					}
					telmetiaCMS = null;
				}
			}
		}
		
		return telmetiaCMS;
	}


	/**
	 * Returns null when either list is null or empty, the primary id is empty, the primary card
	 * holder is absent, unregistered or has no PIN, or no CMS record has that id.
	 */
	public static KSTelmetiaCMSData getActiveTelmetiaCMSCardHolderID(List<KSTelmetiaCMSData> cmsDataList,
	                                                                    List<KSCardHolderData> cardHolderList)
	{
		KSTelmetiaCMSData telmetiaCMS = null;
		
		if (cardHolderList != null && cardHolderList.size() > 0
				&& cmsDataList != null && cmsDataList.size() > 0)
		{
			String cardholderID = KSAppPreference.getPrimaryUserCardHolderId();
			if (!TextUtils.isEmpty(cardholderID))
			{
				KSCardHolderData cardHolderData = new KSCardHolderData();
				cardHolderData.setCardholderID(cardholderID);
				int index = cardHolderList.indexOf(cardHolderData);
				if (index != -1)
				{
					cardHolderData = cardHolderList.get(index);
					if (cardHolderData != null)
					{
						if (cardHolderData.isRegisteredUser() && cardHolderData.isPinSet())
						{
							// The CMS probe likewise carries only the cardholder id for indexOf.
							KSTelmetiaCMSData dummyTelmetiaCMS = new KSTelmetiaCMSData();
							dummyTelmetiaCMS.setCardholderID(cardholderID);
							int telmetiaIndex = cmsDataList.indexOf(dummyTelmetiaCMS);
							if (telmetiaIndex != -1)
							{
								telmetiaCMS = cmsDataList.get(telmetiaIndex);
							}
						}
					}
				}
			}
		}
		return telmetiaCMS;
	}


	/**
	 * Null or empty master data starts nothing, because TextUtils.isEmpty is true for both.
	 */
	public static void updateActiveTelmetiaCredentialsForCardHolders(final boolean isProviderInitialized, final String masterData)
	{
		if (!TextUtils.isEmpty(masterData))
		{
			new Thread(() -> fetchCMSCredentialsDataFromCloud(isProviderInitialized, masterData)).start();
		}

	}

	/**
	 * The runnable's run() is called directly, so it executes on this background thread and
	 * completes before the database instance is closed.
	 */
	private static void fetchCMSCredentialsDataFromCloud(boolean isProviderInitialized, String masterData)
	{
		DallanexManager dallanexManager = DallanexManager.getInstance();
		if (dallanexManager.getAppContext() != null)
		{
			KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(dallanexManager.getAppContext());

			// attempt to fetch from cloud
			// marks the card holder's stored CMS data as enrolled and the others as not, and
			// keeps the list in KSBLEServiceDataModel
			new KSSetUserSettingRunnable(isProviderInitialized, masterData).run();
			KSDatabaseUtil.closeDatabase(appDatabase);
		}
	}

}
