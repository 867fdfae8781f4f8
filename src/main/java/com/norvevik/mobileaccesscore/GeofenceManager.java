/*
 * Turns one user's stored reader positions into platform proximity alerts and keeps them current.
 * registerGeofences reads the user's preferences and records each alert's PendingIntent in
 * requests by reader id. removeGeofences withdraws every recorded alert and empties the map, and
 * updateGeofences runs the two in that order. GeofenceRefresher repeats updateGeofences on the
 * handler while enabled stays true, and startMonitoring hooks Callback to passive location
 * updates. The public methods are synchronized on the manager, which guards requests and running.
 */
package com.norvevik.mobileaccesscore;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a geofence around the last known position of each reader the user has connected to
 * (stored as "lat,lon" per reader id in the "geofences-{user}" preferences) and registers them with
 * the platform's LocationManager as proximity alerts; entering one wakes the SDK through
 * OpenpathAlarmReceiver. Location updates keep lastLocation fresh.
 */
public class GeofenceManager {
    /**
     * Radius in meters used for every proximity alert.
     */
    static final float RADIUS_METERS = 804f;
    static final long REFRESH_MS = 3600000L;

    /** Observes the location updates that the service's location dispatcher hands to the geofences. */
    public interface Listener extends FusedLocationManager.LocationObserver {
    }

    /** Observes the geofences of readers. */
    public interface GeofenceListener {
    }

    /** Registers the geofences again every hour while enabled. */
    public static final class GeofenceRefresher implements Runnable {
        final GeofenceManager manager;

        public GeofenceRefresher(GeofenceManager manager) {
            this.manager = manager;
            // The first refresh runs one REFRESH_MS after construction; if handler is still null
            // at that point, this refresher is never scheduled.
            if (manager.handler != null) manager.handler.postDelayed(this, REFRESH_MS);
        }

        @Override
        public void run() {
            // Returning without posting again ends the chain, so once the manager is disabled this
            // refresher stops for good.
            if (!manager.enabled) return;
            manager.updateGeofences();
            manager.handler.postDelayed(this, REFRESH_MS);
        }
    }

    /** Receives the location updates. */
    public static final class Callback implements LocationListener {
        final GeofenceManager manager;

        public Callback(GeofenceManager manager) {
            this.manager = manager;
        }

        @Override
        public void onLocationChanged(Location location) {
            manager.lastLocation = location;
        }
    }

    public Context context;
    public OpenpathForegroundService service;
    public String userOpal;
    public boolean enabled;
    public boolean running;
    public Thread thread;
    public Object currentRequest;
    public Callback callback;
    public Handler handler;
    public Listener listener;
    public ConfigStore stats;
    public HashMap<String, PendingIntent> requests;
    public GeofenceRefresher refreshTask;
    public Location lastLocation;

    private Context context() {
        return context != null ? context : service;
    }

    public String getUserId() {
        return userOpal;
    }

    public ConfigStore getAnalytics() {
        return stats;
    }

    public final synchronized void registerGeofences() {
        Context ctx = context();
        if (!enabled || ctx == null || userOpal == null) return;
        if (requests == null) requests = new HashMap<>();
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        SharedPreferences prefs = ctx.getSharedPreferences("geofences-" + userOpal, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Readers already in requests are skipped, which keeps one alert per reader; values
            // that are not strings cannot hold a position.
            if (requests.containsKey(entry.getKey()) || !(entry.getValue() instanceof String)) continue;
            // For a value "59.91,10.75" this gives latitude 59.91 and longitude 10.75.
            String[] latLon = ((String) entry.getValue()).split(",");
            // The action carries the reader id, for example "geofence-42", so each reader's
            // broadcast intent is distinct.
            Intent intent = new Intent(ctx, OpenpathAlarmReceiver.class).setAction("geofence-" + entry.getKey());
            // The id's hashCode is the request code; FLAG_UPDATE_CURRENT reuses a matching pending
            // intent instead of making a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, entry.getKey().hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            try {
                // An expiration of -1 keeps the alert until it is removed.
                locationManager.addProximityAlert(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]),
                        RADIUS_METERS, -1, pendingIntent);
                // An entry is recorded only after its alert was added, so a reader that failed is
                // tried again on the next registration.
                requests.put(entry.getKey(), pendingIntent);
            } catch (SecurityException | NumberFormatException e) {
                OpenpathLogging.v("geofence for reader " + entry.getKey() + " not added: " + e.getMessage());
            }
        }
    }

    public final synchronized void updateGeofences() {
        // Removing first empties requests. Otherwise registration would skip every reader already
        // present, and moved positions would keep their old alerts.
        removeGeofences();
        registerGeofences();
    }

    public final synchronized void startMonitoring() {
        Context ctx = context();
        // running stops a second registration of callback while updates are active.
        if (ctx == null || running) return;
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        try {
            // The passive provider only delivers fixes that others request. Here they arrive at
            // most every 60 seconds, with no distance threshold, on the main thread.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 60000L, 0f, callback, Looper.getMainLooper());
            // Set only on success, so a failed start can be retried by calling again.
            running = true;
        } catch (SecurityException | IllegalArgumentException e) {
            OpenpathLogging.v("location updates not started: " + e.getMessage());
        }
    }

    /** Removes the user's geofences and forgets the reader positions. */
    public final synchronized void clearUser(String opal) {
        // Every alert in requests is withdrawn whatever opal is given, but only that user's stored
        // positions are cleared.
        removeGeofences();
        Context ctx = context();
        if (ctx != null) ctx.getSharedPreferences("geofences-" + opal, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private void removeGeofences() {
        Context ctx = context();
        if (ctx == null || requests == null) return;
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        for (PendingIntent pendingIntent : requests.values()) {
            locationManager.removeProximityAlert(pendingIntent);
        }
        // Emptied so that the next registration adds every reader again.
        requests.clear();
    }
}
