/*
 * Feeds fixed fake beacons to the AltBeacon library through the BeaconSimulator interface.
 * createBasicSimulatedBeacons fills the shared list with four beacons at once.
 * createTimedSimulatedBeacons empties it and starts a scheduled task that adds one beacon per run,
 * then clears the list and stops. getBeacons and that task lock the same object, so a reader sees
 * the list before or after a scheduled step.
 */
package com.garlero.riseliving.ui.common.doorAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.AltBeacon;
import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.simulator.BeaconSimulator;

/**
 * Used to "simulate" beacons that start and stop appearing periodic intervals.
 */
@SuppressWarnings("unused")
public class TimedBeaconSimulator implements BeaconSimulator {
    @SuppressWarnings({"unused"})
    protected static final String TAG = "TimedBeaconSimulator";
    /**
     * Both create methods do nothing while this is false, leaving the list as it was.
     */
    public boolean USE_SIMULATED_BEACONS = true;
    /**
     * Null until createTimedSimulatedBeacons runs. The scheduled task shuts it down on the run
     * after the list reaches all four beacons.
     */
    public ScheduledExecutorService scheduleTaskExecutor;
    /**
     * Read through getBeacons. createTimedSimulatedBeacons swaps in a new list, so code holding
     * the old reference stops seeing changes.
     */
    public ArrayList<Beacon> beacons = new ArrayList<>();

    public TimedBeaconSimulator() {
    }

    public void createBasicSimulatedBeacons() {
        // The list is not emptied first, so each call appends four more entries, and two calls
        // leave eight.
        if (USE_SIMULATED_BEACONS)  {

            // All four share the first identifier, RSSI and tx power, so they differ only in their
            // second and third identifiers.
            Beacon beacon = new AltBeacon.Builder()
                    .setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60")
                    .setId2("18")
                    .setId3("9")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();


            Beacon beacon1 = new AltBeacon.Builder()
                    .setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60")
                    .setId2("10")
                    .setId3("15")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();

            Beacon beacon2 = new AltBeacon.Builder()
                    .setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60")
                    .setId2("1")
                    .setId3("11")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();

            Beacon beacon3 = new AltBeacon.Builder()
                    .setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60")
                    .setId2("7")
                    .setId3("9")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();

            beacons.add(beacon);
            beacons.add(beacon1);
            beacons.add(beacon2);
            beacons.add(beacon3);
        }
    }


    /**
     * Replaces the list. With a zero
     * delay and a 10-second period, the list holds 1 beacon at 0 s, 2 at 10 s, 3 at 20 s and 4 at
     * 30 s. At 40 s it is emptied and the executor shuts down.
     */
    public void createTimedSimulatedBeacons() {
        if (USE_SIMULATED_BEACONS)  {
            beacons = new ArrayList<>();

            Beacon beacon = new AltBeacon.Builder()
                    .setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60")
                    .setId2("18")
                    .setId3("9")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();


            Beacon beacon1 = new AltBeacon.Builder()
                    .setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60")
                    .setId2("10")
                    .setId3("15")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();

            // Unlike the basic set, the last two beacons here carry first identifiers that differ
            // from the first two.
            Beacon beacon2 = new AltBeacon.Builder()
                    .setId1("CF7E1C79-43E9-44FF-886F-1D1F7DA6997A")
                    .setId2("1")
                    .setId3("3")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();

            Beacon beacon3 = new AltBeacon.Builder()
                    .setId1("DF7E1C79-43E9-44FF-886F-1D1F7DA6997A")
                    .setId2("1")
                    .setId3("4")
                    .setRssi(-55)
                    .setTxPower(-55)
                    .build();

            beacons.add(beacon);
            beacons.add(beacon1);
            beacons.add(beacon2);
            beacons.add(beacon3);

            // The copy keeps all four as the task's source, because the next line empties the live
            // list that the task grows.
            final List<Beacon> finalBeacons = new ArrayList<>(beacons);

            beacons.clear();

            scheduleTaskExecutor = Executors.newScheduledThreadPool(5);

            // This schedules an execution task to grow the list of beacons by one every 10 seconds
            // until the full list is reached, then clears the list and stops
            scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    // The catch keeps the schedule alive, since a fixed-rate task that throws has
                    // its later runs cancelled.
                    try {
                        synchronized (TimedBeaconSimulator.this) {
                        // The live list's size is the index of the next beacon to add. At size 2
                        // it adds finalBeacons.get(2), and at size 4 the else branch runs.
                        if (finalBeacons.size() > beacons.size()) {
                            beacons.add(finalBeacons.get(beacons.size()));
                        }
                        else {
                            beacons.clear();
                            // shutdown lets no further runs start, so the list stays empty
                            // afterwards unless a create method is called again.
                            scheduleTaskExecutor.shutdown();
                        }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 10, TimeUnit.SECONDS);

        }
    }

    /**
     * Returns a copy of the list as it stands, since the scheduled task may change it between calls.
     */
    @Override
    public synchronized List<Beacon> getBeacons() {
        // Locking here pairs with the task's synchronized block, so the copy never catches an add
        // or clear midway.
        return new ArrayList<>(beacons);
    }
}
