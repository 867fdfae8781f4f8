/*
 * Runs a background job that sends an elevator building-and-floor preference to a service and
 * turns its callback-style reply into a WorkManager result. doWork decodes the two JSON input
 * values with Gson, starts the request, and then blocks on a one-count latch until the chain of
 * replies ends. Failed replies are logged and resent a limited number of times, guarded by the
 * shared retryCount field. The first success sets a flag and releases the latch. The flag then
 * picks success; any other outcome asks WorkManager to run the job again later.
 */
package com.dallanex.kastlesdk.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSSetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

public class KSSetElevatorPreferenceWorker extends Worker {

    /**
     * Counts failures seen by this worker instance. Each resend check reads it before it is
     * bumped, so it is what limits how many attempts one doWork call makes.
     */
    public int retryCount = 0;

    public KSSetElevatorPreferenceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        Data inputData = getInputData();
        // Both keys must hold JSON text written by the side that enqueued the work, under exactly
        // these names.
        String elevatorBuildingString = inputData.getString("ElevatorBuilding");
        String elevatorFloorString = inputData.getString("ElevatorFloor");
        Gson gson = new Gson();
        final KSElevatorBuilding building = gson.fromJson(elevatorBuildingString, KSElevatorBuilding.class);
        final KSElevatorFloor floor = gson.fromJson(elevatorFloorString, KSElevatorFloor.class);
        // Only the callbacks count this latch down or set the flag, so doWork cannot return until
        // one of them ends the chain with a success or with retries used up.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicBoolean succeeded = new AtomicBoolean(false);

        KSSetElevatorPreferencesApi ksSetElevatorPreferencesApi =
                new KSSetElevatorPreferencesApi(building, floor, new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse serviceResponse) {
                        if (serviceResponse.getError() != null) {
                            DallanexLogger.e(KSSetElevatorPreferenceWorker.class.getSimpleName(), serviceResponse.getError().getDescription());
                            // Retry the request while the retry counter is at most one
                            if (retryCount <= 1) {
                                // The second attempt gets its own callback, so any later failure
                                // can resend through that same callback.
                                KSSetElevatorPreferencesApi ksSetElevatorPreferencesApi =
                                        new KSSetElevatorPreferencesApi(building, floor, new KSServiceCallback() {
                                            @Override
                                            public void onResponse(KSServiceResponse serviceResponse) {
                                                if (serviceResponse.getError() != null) {
                                                    DallanexLogger.e(KSSetElevatorPreferenceWorker.class.getSimpleName(), serviceResponse.getError().getDescription());
                                                    if (retryCount <= 1) {
                                                        // The resend reuses this callback, so every further
                                                        // failure lands here again. Traced with replies
                                                        // arriving after execute returns: the first failure
                                                        // sees 0 and sends attempt two, then this callback
                                                        // sees 1 and sends attempt three, then sees 2 and
                                                        // releases the latch, which gives three attempts in
                                                        // all.
                                                        KSSetElevatorPreferencesApi ksSetElevatorPreferencesApi =
                                                                new KSSetElevatorPreferencesApi(building, floor, this);
                                                        ksSetElevatorPreferencesApi.execute();
                                                    } else {
                                                        // With retries used up, the latch is released while
                                                        // the flag is still false, so doWork returns retry.
                                                        latch.countDown();
                                                    }
                                                    // The counter is bumped after the resend starts, so
                                                    // the check above always reads the count from before
                                                    // this failure.
                                                    retryCount++;
                                                } else {
                                                    succeeded.set(true);
                                                    latch.countDown();
                                                }
                                            }
                                        });
                                ksSetElevatorPreferencesApi.execute();
                            } else {
                                latch.countDown();
                            }
                            retryCount++;
                        } else {
                            succeeded.set(true);
                            latch.countDown();
                        }
                    }
                });
        ksSetElevatorPreferencesApi.execute();

        // The worker waits for the request and its retries to finish, and reports success only
        // when one of them succeeds; otherwise the scheduler is asked to retry.
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Catching the interrupt cleared the thread's flag; setting it again lets the thread's
            // owner still see the interrupt.
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        return succeeded.get() ? Result.success() : Result.retry();
    }
}
