/*
 * Registers and removes circular Play services geofences, one per building location, and records
 * the outcome in app preferences. startMonitoring stores the building location list and matching
 * ids, then createAddGeofence builds the Geofence objects. It checks that the GPS or network
 * location provider is on and submits them with a broadcast PendingIntent aimed at
 * KSGeofenceTransitionReceiver. A successful add saves the created flag and id set through
 * onGeofenceAdded. Removal uses the same PendingIntent and clears stored data through
 * KSGeofenceUtil on success. mIsGeofencingInProcess is set when a request starts and cleared in
 * its callbacks and early exits; while it is set, new add or remove calls return at once.
 */
package com.dallanex.kastlesdk.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The lint missing-permission warning is suppressed here; a SecurityException from addGeofences is
 * caught in createAddGeofence instead.
 */
@SuppressWarnings("MissingPermission")
public class KSGeofenceEngine implements KSGeofenceListener {

    private static final String TAG = "KSGeofenceEngine";
    /**
     * The list passed to the latest startMonitoring call, which createAddGeofence reads.
     */
    public List<KSBuildingLocationNetworkData> mBuildingLocationList;
    public GeofencingClient mGeofencingClient;
    /**
     * Monitor for writes to the in-process flag, which happen on the calling thread and in the
     * task callbacks.
     */
    public final Object mLock = new Object();
    /**
     * True from the start of an add or remove request until its task reports success or failure.
     * While true, a call to add or remove is dropped silently, so a list stored by startMonitoring
     * in that window is not submitted.
     */
    public boolean mIsGeofencingInProcess = false;
    /**
     * Building ids in the same order as mBuildingLocationList. onGeofenceAdded saves them to
     * preferences only after an add succeeds.
     */
    public List<Integer> mBuildingIds;

    /**
     * Returns an empty list, never null, when the input is null or empty. Each fence never expires
     * and reports both enter and exit.
     */
    public static @NonNull
    List<Geofence> getGeofenceList(
            List<KSBuildingLocationNetworkData> buildingLocationList) {
        DallanexLogger.i(TAG, "Create geofence list");
        List<Geofence> geofenceList = new ArrayList<>();
        if (buildingLocationList != null && buildingLocationList.size() > 0) {
            for (KSBuildingLocationNetworkData details : buildingLocationList) {
                // The request id is the building id as a decimal string, which the receiver gets
                // back from the triggering geofence. The radius is in metres: an android radius of
                // 150 gives 150, while null or 0 gives 800.
                geofenceList.add(
                        new Geofence.Builder()
                                .setRequestId(details.getBuildingId() + "")
                                .setCircularRegion(
                                        details.getLatitude(),
                                        details.getLongitude(),
                                        details.getAndroidRadius() != null && details.getAndroidRadius() != 0 ?
                                                details.getAndroidRadius() : 800)
                                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                .setTransitionTypes(
                                        Geofence.GEOFENCE_TRANSITION_ENTER
                                                | Geofence.GEOFENCE_TRANSITION_EXIT).build());
            }
        }
        return geofenceList;
    }

    /**
     * The same context, request code 0 and receiver intent resolve to the same PendingIntent on
     * every call, which lets removeGeofences match the fences added earlier. From Android 12 a
     * mutability flag is required, and FLAG_MUTABLE lets Play services fill the event extras into
     * the intent.
     */
    public static PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(DallanexManager.getInstance().getAppContext(), KSGeofenceTransitionReceiver.class);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.getBroadcast(
                DallanexManager.getInstance().getAppContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getBroadcast(
                DallanexManager.getInstance().getAppContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Asks for an immediate enter event for fences the device is already inside and an exit event
     * for those it is outside, right after registration.
     */
    public static GeofencingRequest getGeofencingRequest(List<Geofence> listGeofence) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(Geofence.GEOFENCE_TRANSITION_ENTER |
                Geofence.GEOFENCE_TRANSITION_EXIT);
        builder.addGeofences(listGeofence);
        return builder.build();
    }

    /**
     * If the app context is null here, the client stays null and initializeGeofence is tried again
     * before each request.
     */
    public KSGeofenceEngine() {
       initializeGeofence();
    }

    @Override
    public void initializeGeofence() {
        if (mGeofencingClient == null) {
            Context context = DallanexManager.getInstance().getAppContext();
            if(context != null) {
                mGeofencingClient = LocationServices.getGeofencingClient(context);
            }
        }
    }

    @Override
    public synchronized void startMonitoring(List<KSBuildingLocationNetworkData> buildingLocationList, List<Integer> buildingIds) {
        DallanexLogger.i(TAG, "Create geofence");
        mBuildingLocationList = buildingLocationList;
        mBuildingIds = buildingIds;
        createAddGeofence();
    }

    @Override
    public synchronized void stopMonitoring() {
        DallanexLogger.i(TAG, "Stop geofence");
        removeGeofence();
    }

    public final void createAddGeofence() {
        // A pending add or remove blocks this request.
        if (mIsGeofencingInProcess) {
            return;
        }
        synchronized (mLock) {
            mIsGeofencingInProcess = true;
        }
        List<Geofence> geofenceList = KSGeofenceEngine.getGeofenceList(mBuildingLocationList);
        if (geofenceList != null) {
            try {
                // With nothing to register, the flag is cleared so later calls are not blocked.
                if (geofenceList.size() <= 0) {
                    synchronized (mLock) {
                        mIsGeofencingInProcess = false;
                    }
                    return;
                }

                DallanexLogger.i(TAG, "Add Geofence to monitor");
                if (mGeofencingClient == null) {
                    initializeGeofence();
                }

                boolean isLocationON = false;
                LocationManager service = (LocationManager) DallanexManager.getInstance().getAppContext()
                        .getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = false;
                try {
                    // A provider lookup that throws is treated as disabled.
                    gpsEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) { }

                boolean networkEnabled = false;
                try {
                    networkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) { }

                // Either provider being enabled is enough to attempt registration.
                if (gpsEnabled || networkEnabled) {
                    isLocationON = true;
                }

                if (isLocationON) {
                    mGeofencingClient.addGeofences(getGeofencingRequest(geofenceList), getGeofencePendingIntent())
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // Geofences added
                                    DallanexLogger.i(TAG, "Geofence successfully added");
                                    // Preferences are written before the flag is cleared.
                                    onGeofenceAdded();
                                    synchronized (mLock) {
                                        mIsGeofencingInProcess = false;
                                    }
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    DallanexLogger.e(TAG, "Error in adding Geofence: " + e.getLocalizedMessage());
                                    synchronized (mLock) {
                                        mIsGeofencingInProcess = false;
                                    }
                                }
                            });
                } else {
                    // With location off nothing is registered, and this method does not retry.
                    DallanexLogger.i(TAG, "location is off");
                    synchronized (mLock) {
                        mIsGeofencingInProcess = false;
                    }
                }
            } catch (SecurityException ex) {
                // addGeofences throws this when location permission is missing. The flag is reset
                // so that a later call can proceed.
                synchronized (mLock) {
                    mIsGeofencingInProcess = false;
                }
                DallanexLogger.e(TAG, "Security Exception in Geofence creation: " + ex.getMessage());
                return;
            }
        }
    }

    @Override
    public void onGeofenceAdded() {
        KSAppPreference.setGeofenceCreated(true);

        Set<String> ids = new LinkedHashSet<>();

        for (Integer id : mBuildingIds) {
            ids.add(id.intValue() + "");
        }
        KSAppPreference.setGeofenceId(ids);
    }

    @Override
    public void onGeofenceRemoved() {
        KSGeofenceUtil.resetGeofenceSpecificData();
    }

    public final void removeGeofence() {
        // Removes every fence registered through the shared PendingIntent, under the same
        // in-process guard as createAddGeofence.
        DallanexLogger.i(TAG, "Removing Geofence: ");
        if (mIsGeofencingInProcess) {
            return;
        }
        synchronized (mLock) {
            mIsGeofencingInProcess = true;
        }

        if (mGeofencingClient == null) {
            initializeGeofence();
        }
        mGeofencingClient.removeGeofences(getGeofencePendingIntent())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Geofences removed
                        DallanexLogger.i(TAG, "Geofence successfully removed");
                        // Stored geofence data is reset only when removal succeeds; on failure it
                        // stays as it was.
                        onGeofenceRemoved();
                        synchronized (mLock) {
                            mIsGeofencingInProcess = false;
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failed to remove geofences
                        DallanexLogger.e(TAG, "Error in removing Geofence: " + e.getLocalizedMessage());
                        synchronized (mLock) {
                            mIsGeofencingInProcess = false;
                        }
                    }
                });
    }
}
