package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.services.api.KSOfflinePreferenceService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;

/**
 *
 * This class is responsible for syncing user preferences with cloud when availability of network, if check
 * user preferences is in async mode & in dirty state.
 *
 */

public class KSOfflineUserPreferenceManager {

    /**
     * Get the overall preferences of user
     * @return  KSUserPreferenceModel
     */
    public static KSUserPreferenceModel getAppPreferences() {
        return KSUserPreferenceUtil.getAppPreferences();
    }

    /**
     * save the preferences which can be save locally in dirty state and async sync to cloud
     * @param ksUserPreferenceModel  KSUserPreferenceModel
     * @param ksServiceCallback  KSServiceCallback
     */
    public static void updateAppPreferences(final KSUserPreferenceModel ksUserPreferenceModel, final KSServiceCallback ksServiceCallback) {
        // Only forwards the call; the dirty flag and the sync are handled in KSUserPreferenceUtil.
        KSUserPreferenceUtil.updateAppPreferences(ksUserPreferenceModel, ksServiceCallback);
    }

    /**
     * Checks if user preferences are in dirty state to be synced to cloud
     * @return  boolean  True if metadata in dirty state
     */
    public static boolean isPreferenceDirtyState() {
        return KSUserPreferenceUtil.getPreferenceDirtyState();
    }

    /**
     * Clear the dirty state as synced with cloud successfully
     */
    public static void clearPreferenceDirtyState() {
        KSUserPreferenceUtil.clearPreferenceDirtyState();
    }

    /**
     * Save the user preference dirty state
     * @param  isPreferenceInDirtyState      boolean True if preferences in dirty state
     */
    public static void setPreferenceDirtyState(boolean isPreferenceInDirtyState) {
        KSUserPreferenceUtil.savePreferenceDirtyState(isPreferenceInDirtyState);
    }

    /**
     * This function is responsible for scheduling service to sync user preferences with
     * cloud if it is in dirty state
     */
    public static void scheduleServiceForOfflinePreferenceInSync() {
        // Nothing is scheduled when the preferences are not dirty, so a clean state never starts a
        // sync job.
        if(isPreferenceDirtyState()) {
            // With network the sync job is scheduled now; without it, a job that waits for network
            // is scheduled instead.
            if (Utils.isNetworkAvailable()) {
                KSOfflinePreferenceService.scheduleUpdateUserPreferenceJob();
            } else {
                KSOfflinePreferenceService.scheduleUpdateUserPreferenceJobOnNetworkAvailable();
            }
        }
    }

    /**
     * This function is responsible for scheduling service to sync user preferences with cloud
     * on availability of network if it is in dirty state
     */
    public static void scheduleUpdateUserPreferenceJobOnNetworkAvailable() {
        // Unlike scheduleServiceForOfflinePreferenceInSync, this never checks the current network
        // and always uses the wait-for-network job.
        if(isPreferenceDirtyState()) {    //only schedule for sync when dirty state
            KSOfflinePreferenceService.scheduleUpdateUserPreferenceJobOnNetworkAvailable();
        }
    }
}
