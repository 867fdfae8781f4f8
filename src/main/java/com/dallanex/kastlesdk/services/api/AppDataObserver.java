package com.dallanex.kastlesdk.services.api;

import android.content.Context;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;

/**
 * App state that the touring job reads: whether the app is in the foreground, and the saved
 * touring data with its retry state.
 */
public class AppDataObserver {
    public static AppDataObserver sInstance;
    public final Context mContext;
    public KSTelmetiaSavedData mTelmetiaSavedData;

    public AppDataObserver(Context context) {
        mContext = context;
    }

    public static synchronized AppDataObserver getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppDataObserver(context);
        }
        return sInstance;
    }

    /**
     * The foreground flag that AppLifecycleObserver keeps in KSBLEServiceDataModel.
     */
    public boolean isAppInForeground() {
        return KSBLEServiceDataModel.getInstance().getAppInForeground();
    }

    /**
     * Saved data exists only while touring data fetched today is stored. The same instance, and so
     * the same retry count, is returned until that data is no longer valid; null without it.
     */
    public synchronized KSTelmetiaSavedData getTelmetiaUserProxyData() {
        if (!KSTelmetiaTouringUtil.isValidTouringDataExists()) {
            mTelmetiaSavedData = null;
        } else if (mTelmetiaSavedData == null) {
            mTelmetiaSavedData = new KSTelmetiaSavedData();
        }
        return mTelmetiaSavedData;
    }
}
