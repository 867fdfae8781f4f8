/*
 * Sets up the application process: it opens the stored login data, builds the Realm-backed
 * DBHelper, configures Firebase Crashlytics, Datadog logging and RUM, restores stored auth tokens
 * for an active login, then sets up the crash screen, the theme and the Dallanex and access SDKs.
 * It also registers itself for activity lifecycle callbacks. These count started activities so
 * permission states are logged when the app returns to the foreground, track the resumed activity
 * for update prompts, and report an app close to BeaconHelper. Much of this state sits in public
 * static fields that other code reads after onCreate has assigned them.
 */
package com.garlero.riseliving;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.datadog.android.Datadog;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.log.Logger;
import com.datadog.android.privacy.TrackingConsent;
import com.datadog.android.rum.GlobalRum;
import com.datadog.android.rum.RumMonitor;
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlero.riseliving.di.component.AppComponent;
import com.garlero.riseliving.di.component.AppResidentComponent;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.network.TokenHelper;
import com.garlero.riseliving.network.TokenUpdateHelper;
import com.garlero.riseliving.ui.common.beacon.BeaconHelper;
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper;
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity;
import com.garlero.riseliving.ui.util.ThemeHelper;
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.BaseUtil;
import com.garlero.riseliving.utils.LocaleHelper;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt makes App extend Hilt_App, whose onCreate injects mRealm before any line of App.onCreate
 * after super.onCreate runs.
 */
@HiltAndroidApp // Initializing Hilt in Application class.
public class App extends Hilt_App implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until onCreate assigns it, so Dallanex and access SDK setup must run after that point.
     */
    public static DBHelper dbHelper;

    /**
     * This variable is custom implemented Dagger Application Component (Interface) implementation.
     */
    public static AppComponent appComponent;

    /**
     * Replaced, together with serverResidentAPI, each time updateServerAPI runs; first set in
     * onCreate.
     */
    public static AppResidentComponent appResidentComponent;

    public static ServerResidentAPI serverResidentAPI;

    /**
     * Set in onCreate from getBaseContext, which returns the context passed to
     * super.attachBaseContext, so it carries the locale wrapping done there.
     */
    public static Context context;

    /**
     * Classes of the activities created during this app session.
     */
    public static ArrayList<Class> activityHistoryList;

    public static BaseServerDataHelper baseServerDataHelper;

    /**
     * Backed by the private shared preferences file named loginData; null until onCreate assigns
     * it.
     */
    public static DataManager dataManager;

    /**
     * While false, a new FCM token is only marked for sending (BaseUtil.updateFirebaseToken).
     */
    public static boolean isLoggedInUser = false;

    public static boolean isFcmTokenUpdateRequired = false;

    public static boolean isWillFirebaseUpdated = false;

    // Weather icon code to drawable resource map
    public static final Map<String, Integer> WEATHER_ICONS = new HashMap<>();

    /**
     * Assigned by App_MembersInjector during Hilt_App.onCreate, which runs through super.onCreate
     * before App.onCreate reads it.
     */
    @Inject
    public Realm mRealm; // The Realm database to also initialize through Dagger's [DependencyInjection]

    /**
     * Number of activities started but not yet stopped; onActivityStarted treats a rise to 1 as a
     * return to the foreground.
     */
    public int activeActivityCount = 0;

    /**
     * Whether the most recently stopped activity was stopping for a configuration change; read
     * when the count next rises to 1.
     */
    public boolean isActivityChangingConfigurations = false;

    /**
     * Most recently resumed activity; cleared on pause, except for CallActivity, and on destroy of
     * that same activity.
     */
    public Activity currentActivity;

    /**
     * Updates and modifies the [serverResidentAPI] instance by retrieving it from the
     * appropriate [AppResidentComponent] using the provided [context].
     *
     * @param context The context from which the updated [serverResidentAPI] instance should be obtained.
     *                It's used to retrieve the [AppResidentComponent].
     */
    public static void updateServerAPI(Context context) {
        // Looks up the AppResidentComponent entry point from the component behind the given
        // context and replaces both static fields with what it returns.
        appResidentComponent = EntryPoints.get(context, AppResidentComponent.class);
        serverResidentAPI = appResidentComponent.getServerResidentAPI();
    }

    @Override
    public void attachBaseContext(Context base) {
        LocaleHelper localeHelper = LocaleHelper.INSTANCE;
        // The app locale is set from the base context before wrapping, so the context handed to
        // super already carries that locale for resource lookups.
        localeHelper.setAppLocale(base);
        super.attachBaseContext(localeHelper.wrapContext(base));
    }

    public void initializeDallanexSdk(){
        Timber.d("Inside the App initializeDallanexSdk");
        //Initialize the Dallanex SDK with context
        DallanexHelper.Companion.getInstance(getApplicationContext()).initApp(this);
        DallanexHelper.Companion.getInstance(this).initializeDallanexSDK();
        DallanexHelper.Companion.getInstance(this).initDataHelper(dbHelper,dataManager);
    }

    public void initializeSdk() {
        Timber.d("Inside the App initializeSdk");
        // Passes the current dbHelper and dataManager to the access SDK setup, so it must run
        // after onCreate assigns them.
        IntegrationHelper.Companion.getInstance(getApplicationContext()).initializeAccessSDK(this,dbHelper,dataManager);
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Appends the class of each created activity, so a class created twice appears twice; the
        // list must exist before callbacks are registered.
        activityHistoryList.add(activity.getClass());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activeActivityCount++;
        // Example: Home starts (count 1, logs), Detail starts (2), Home stops (1); going to the
        // background stops Detail (0). Returning starts it again (1, flag false) and logs. On
        // rotation the stopped activity reports isChangingConfigurations true, so the restart at 1
        // skips logging.
        if (activeActivityCount == 1 && !isActivityChangingConfigurations) {
            // Only for a user whose isActive is exactly TRUE; a null or FALSE value skips the
            // logging.
            if (dataManager != null && Boolean.TRUE.equals(dataManager.isActive())) {
                String bluetoothState = IntegrationHelper.Companion.getInstance(getApplicationContext()).getBluetoothState();
                String locationPermission =  IntegrationHelper.Companion.getInstance(getApplicationContext()).getLocationPermissionState();
                String locationServiceEnable = IntegrationHelper.Companion.getInstance(getApplicationContext()).getLocationServiceState();
                // The three states become attributes of the stored Datadog logger, when one
                // exists, so later log entries carry them.
                if (DataDogLogger.INSTANCE.getLogger() != null) {
                    DataDogLogger.INSTANCE.getLogger().addAttribute("Custom.Permission.bluetoothState", bluetoothState);
                    DataDogLogger.INSTANCE.getLogger().addAttribute("Custom.Permission.locationPermission", locationPermission);
                    DataDogLogger.INSTANCE.getLogger().addAttribute("Custom.Permission.locationServiceEnable", locationServiceEnable);
                }

                // Formats the states with permission_message_format in the order location
                // permission, Bluetooth, location service.
                String logMessage = context.getResources().getString(
                        R.string.permission_message_format,
                        locationPermission,
                        bluetoothState,
                        locationServiceEnable
                );

                Timber.d(logMessage);
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        // A prompt check runs only when the force-upgrade flag, store URL and message are all
        // stored, and it repeats on every resume.
        if (dataManager.isForceUpgrade() != null
                && dataManager.getPlayStoreUrl() !=null
                && dataManager.getAppUpdateMessage() != null) {
            String appUpdateStatus = "app_update_available";
            // Example: isForceUpgrade TRUE gives app_update_require; FALSE keeps
            // app_update_available.
            if (Boolean.TRUE.equals(dataManager.isForceUpgrade())) {
                appUpdateStatus = "app_update_require";
            }

            BaseServerDataHelper.Companion.checkLoginAndValidateSettingsStatus(currentActivity, appUpdateStatus,
                    dataManager.getAppUpdateMessage(), dataManager.getPlayStoreUrl(),dataManager.isForceUpgrade());
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Exclude CallActivity from clearing currentActivity.
        if (!activity.getClass().getName().equals(CallActivity.class.getName())) {
            // Compared by class name; after CallActivity pauses the field still points at it until
            // it is destroyed or another activity resumes.
            currentActivity = null;
        }
    }



    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activeActivityCount--;
        // Recorded here because the next onActivityStarted needs to know whether this stop was
        // part of a configuration change.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // empty function.
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the reference only if it still points at the destroyed activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        // Treated as an app close whenever no activity remains started when one is destroyed,
        // unless it is destroyed for a configuration change.
        if (activeActivityCount == 0 && !activity.isChangingConfigurations()) {
            Timber.d("onActivityDestroyed, App Closed");
            BeaconHelper.Companion.getInstance(this).updateAppCloseStatus(true);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration's language is stored, LocaleHelper recomputes the app locale from
        // dataManager, and that locale is written back into newConfig with its layout direction,
        // so right-to-left languages also flip layouts.
        Locale locale = newConfig.locale;
        dataManager.setDeviceLanguage(locale.getLanguage());
        LocaleHelper.INSTANCE.setAppLocale(dataManager);
        newConfig.setLocale(LocaleHelper.INSTANCE.getAppLocale());
        newConfig.setLayoutDirection(LocaleHelper.INSTANCE.getAppLocale());
        context.createConfigurationContext(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getBaseContext();


        // Setup Firebase SDK
        FirebaseApp.initializeApp(this);

        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true);

        // Must come before anything in onCreate reads dataManager, including the base URL check,
        // the Datadog logger and the token restore.
        dataManager = new DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE));

        // mRealm is already set here because super.onCreate ran Hilt_App's injection first.
        dbHelper = new DBHelper(mRealm);
        baseServerDataHelper = new BaseServerDataHelper(getApplicationContext());
        BaseServerDataHelper.Companion.setDBHelper(dbHelper, mRealm);

        String prodURL = BaseUtil.Companion.getProductionAPIUrl();
        // An empty stored base URL is replaced by the production API URL; a non-empty one is kept.
        if (dataManager.getBaseUrl().isEmpty()) {
            dataManager.setBaseUrl(prodURL);
        }

        // Created before registerActivityLifecycleCallbacks below, since onActivityCreated adds to
        // it.
        activityHistoryList = new ArrayList<>();

        dataManager.resetDataLoadUsers();
        dataManager.clearAppUpgradePreferences();
        ResourceProvider.INSTANCE.setContext(context);

        // Datadog SDK Setup and Initialization
        ArrayList<String> tracingHosts = new ArrayList<>();

        // Requests to these hosts are treated by Datadog as first-party and traced.
        tracingHosts.add(BaseUtil.Companion.getProdUrl());
        tracingHosts.add("https://stg.propertyapp.example/");

        String env = "prod";

        // Example: a stored base URL equal to getProdUrl keeps env prod; any other URL reports
        // nonprod.
        if (!(dataManager.getBaseUrl().equals(BaseUtil.Companion.getProdUrl()))) {
            env = "nonprod";
        }


        com.datadog.android.core.configuration.Configuration configuration = new com.datadog.android.core.configuration.Configuration.Builder(true,
                true,true,true)
                .useViewTrackingStrategy(new MixedViewTrackingStrategy(true))
                .setFirstPartyHosts(tracingHosts)
                .build();

        Credentials credentials = new Credentials(BuildConfig.DATADOG_CLIENT_ID, env,
                "roundhouse", BuildConfig.DATADOG_APP_ID, BuildConfig.APPLICATION_ID);

        // Tracking consent is granted up front, so collected data is sent without a later consent
        // call.
        Datadog.initialize(this, credentials, configuration, TrackingConsent.GRANTED);
        Datadog.setVerbosity(Log.INFO);

        //Initialize logger
        plantDatadogLogger(dataManager.getUserEmail(), dataManager.getUserName(), dataManager.getPropertyId(), dataManager.getPropertyName());
        // Registers a RUM monitor that samples 100 percent of sessions, unless one is already
        // registered.
        GlobalRum.registerIfAbsent(new RumMonitor.Builder().sampleRumSessions(100.0f).build());

        // Tokens are restored only for an active login; any exception during the restore is
        // printed and startup continues.
        if (dataManager != null && dataManager.isActive() != null && dataManager.isActive()) {
            try {
                Timber.d("checkExistingLoggedInUser called, Old Auth Token Exist: "
                        + (dataManager.getAuthToken() != null && !dataManager.getAuthToken().isEmpty()));
                // App User has Already Logged In,
                // So we do not need to call the app login API again.
                if (dataManager.getAuthToken() != null && !dataManager.getAuthToken().isEmpty()) {

                    Timber.d("checkExistingLoggedInUser called, Legacy Auth Token Exist");

                    // Legacy path: a plain stored auth token goes straight to NetworkModule and is
                    // then passed to TokenHelper.encryptData.
                    NetworkModule.Companion.updateAuthToken(dataManager.getAuthToken());
                    TokenHelper.Companion.encryptData(dataManager.getAuthToken(),
                            true,
                            false,
                            false);

                } else {
                    Timber.d("checkExistingLoggedInUser called, New Auth Token Exist");

                    // Otherwise each value is read back with TokenHelper.decryptData, the flags
                    // choosing which: the result of (true, false, false) becomes the auth token
                    // and (false, false, false) the refresh token.
                    TokenHelper.Companion.updateAuthToken(TokenHelper.Companion.decryptData(true,
                            false,
                            false));
                    TokenUpdateHelper.Companion.updateRefreshToken(TokenHelper.Companion.decryptData(false,
                            false,
                            false));

                    if (dataManager.getCookies() != null) {
                        Timber.d("checkExistingLoggedInUser called, Cookies Exist");

                        // With stored cookies, (false, false, true) feeds the cookies and (false,
                        // true, false) the XSRF token; without them neither is set.
                        TokenHelper.Companion.updateCookies(TokenHelper.Companion.decryptData(false,
                                false,
                                true));
                        NetworkModule.Companion.updateXSRFToken(TokenHelper.Companion.decryptData(false,
                                true,
                                false));
                    } else {
                        Timber.d("checkExistingLoggedInUser called, Cookies Not Exist");

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Entry points come from the application component, which Hilt_App.onCreate has already
        // built.
        appComponent = EntryPoints.get(this, AppComponent.class);

        appResidentComponent = EntryPoints.get(this, AppResidentComponent.class);
        serverResidentAPI = appResidentComponent.getServerResidentAPI();


        // Configures the crash screen to show error details and a restart button.
        CaocConfig.Builder.create()
                .showErrorDetails(true)
                .showRestartButton(true)
                .apply();


        // Map weather icon codes to drawables
        WEATHER_ICONS.put("01d", R.drawable.weather_clear_sky_day);
        // Only 01 has separate drawables for its d and n keys; each other code maps both suffixes
        // to one drawable, with 02 to 04 all sharing the cloudy-day one.
        WEATHER_ICONS.put("01n", R.drawable.weather_clear_sky_night);

        WEATHER_ICONS.put("02d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("02n", R.drawable.weather_cloudy_day);

        WEATHER_ICONS.put("03d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("03n", R.drawable.weather_cloudy_day);

        WEATHER_ICONS.put("04d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("04n", R.drawable.weather_cloudy_day);

        WEATHER_ICONS.put("09d", R.drawable.weather_rain);
        WEATHER_ICONS.put("09n", R.drawable.weather_rain);

        WEATHER_ICONS.put("10d", R.drawable.weather_rain);
        WEATHER_ICONS.put("10n", R.drawable.weather_rain);

        WEATHER_ICONS.put("11d", R.drawable.weather_thunderstorm);
        WEATHER_ICONS.put("11n", R.drawable.weather_thunderstorm);

        WEATHER_ICONS.put("13d", R.drawable.weather_snow);
        WEATHER_ICONS.put("13n", R.drawable.weather_snow);

        WEATHER_ICONS.put("50d", R.drawable.weather_myst);
        WEATHER_ICONS.put("50n", R.drawable.weather_myst);

        // Callbacks start only from here, so earlier activity events are not counted; the list and
        // dataManager they use already exist.
        registerActivityLifecycleCallbacks(this);
        // The Dallanex and access SDK setup must follow the dbHelper and dataManager assignments
        // above.
        initializeDallanexSdk();
        initializeSdk();

        // The theme mode stored in dataManager is applied at each process start.
        int currentSelectedTheme = dataManager.getGetSelectedThemeMode();

        // Apply the theme from the ThemeHelper
        ThemeHelper.INSTANCE.applyTheme(currentSelectedTheme);

        // Log SDK version for Marshmallow check
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Timber.d("App - onCreate - SDK Version is less than Marshmallow");
        }
    }
     /**
      * Replaces every Timber tree with one that forwards to a new Datadog logger, uprooting first
      * so repeated calls do not stack trees. Property id and name are added only when the id is
      * non-empty, the base URL becomes the rise-api-domain tag, and Datadog user info gets the
      * name and identifier with a null id. The logger is stored in DataDogLogger for
      * onActivityStarted; an exception before Timber.plant leaves no tree planted.
      */
     public void plantDatadogLogger(String uniqueLoginUserNameIdentifier, String userNameString, String propertyIdString, String propertyName) {

         try {
             Timber.uprootAll();

             final Logger logger = new Logger.Builder()
                     .setLoggerName(BuildConfig.APPLICATION_ID)
                     .setNetworkInfoEnabled(true)
                     .setLogcatLogsEnabled(true)
                     .setDatadogLogsEnabled(true)
                     .setBundleWithRumEnabled(true)
                     .setBundleWithTraceEnabled(true)
                     .build();

             /**
              *Here we can add custom tags, this tag will be used to differentiate logs based on property id and name
              */
             if (propertyIdString != null && !propertyIdString.isEmpty()) {
                 logger.addAttribute("Custom.Property.id", propertyIdString);
                 logger.addAttribute("Custom.Property.name", propertyName);
             }

             if ((dataManager != null) && (dataManager.getBaseUrl() != null)) {
                 logger.addTag("rise-api-domain", dataManager.getBaseUrl());
             }
             /**
              * This will update the user info to datadog crash report will more actual info and traceable info for developer.
              */
             Datadog.setUserInfo(null, userNameString, uniqueLoginUserNameIdentifier);

             /**
              * Here we will plant datadog logger
              */

             Timber.plant(new DataDogTimberTree(logger));
             DataDogLogger.INSTANCE.setLogger(logger);
             Timber.d("plantDatadogLogger called, userEmail: " + uniqueLoginUserNameIdentifier);
             // Log SDK version for Marshmallow check
             if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                 Timber.d("App - plantDatadogLogger - SDK Version is less than Marshmallow");
             }
         } catch (Exception e) {
             //handle exception
             e.printStackTrace();
         }
    }
}
