package com.selbevia.origo.provisioning.client;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzrw;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzog;
import com.selbevia.origo.network.OrigoApiClient;
import com.selbevia.origo.provisioning.callback.ProvisionCallback;
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;

import java.util.Map;

import okhttp3.Response;

/**
 * Serves two roles, chosen by constructor. The fields hold different types per role, so only the
 * matching method may be called on an instance; the other one fails on its casts.
 */
public final class UploadResponseCallback implements zzgo, OrigoApiClient.ResponseHandler {
    public final Object context;
    public final Object callback;
    public final Object service;

    /**
     * Role for onResult: context holds the redeemer, callback the setup callback, service the
     * provision callback.
     */
    public UploadResponseCallback(ProvisionRedeemer redeemer,
                                  OrigoEndPointSetupCallback setupCallback,
                                  ProvisionCallback provisionCallback) {
        super();
        this.context = redeemer;
        this.callback = setupCallback;
        this.service = provisionCallback;
    }

    /**
     * Role for zza: context holds the originating app id, and callback an optional queue entry.
     */
    public UploadResponseCallback(zznv service,
                                  String context,
                                  zzog callback) {
        super();
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(int statusCode,
                         Response response,
                         String body) {
        // opStateM = (opStateK + 7) modulo 128; opStateK 125 gives 4.
        int opM = (ProvisionRedeemer.opStateK + 7) % 128;
        ProvisionRedeemer.opStateM = opM;
        boolean skipRemaining = (opM % 2) != 0;
        ProvisionRedeemer.handleHttpResponse(
                (ProvisionRedeemer) this.context,
                (OrigoEndPointSetupCallback) this.callback,
                (ProvisionCallback) this.service,
                statusCode,
                response);
        if (!skipRemaining) {
            return;
        }
        throw null;
    }

    @Override
    public void zza(String url,
                    int statusCode,
                    Throwable error,
                    byte[] payload,
                    Map map) {
        zznv service = (zznv) this.service;
        service.zzl().zzt();
        service.zzs();

        String originAppId = (String) this.context;
        zzog uploadEntry = (zzog) this.callback;

        try {
            // Only 200 or 204 with no throwable counts as success; a throwable sends even a 200
            // down the retry path.
            boolean success = (statusCode == 200 || statusCode == 204) && error == null;
            if (!success) {
                service.zzj()
                        .zzp()
                        .zza("Network upload failed. Will retry later. appId, status",
                                originAppId,
                                statusCode);
                // A null entry means no queued row to act on, so the store is not touched.
                if (uploadEntry != null) {
                    service.zzf().zza(uploadEntry.zza());
                }
                service.zzac$1();
            } else {
                if (uploadEntry != null) {
                    zzam store = service.zzf();
                    Long rowId = uploadEntry.zza();
                    store.zzt();
                    store.zzal();
                    // rowId must be non-null; checkNotNull throws before any delete is attempted.
                    Preconditions.checkNotNull(rowId);
                    boolean updateGuarded = !zzrw.zza()
                            || store.zze().zza(zzbj.zzbz);

                    if (updateGuarded) {
                        SQLiteDatabase db = store.e_();
                        String[] args = new String[]{String.valueOf(rowId)};
                        try {
                            // Removes exactly one queued row by rowid; any other count only logs
                            // and does not fail the upload.
                            int affected = db.delete("upload_queue",
                                    "rowid=?",
                                    args);
                            if (affected != 1) {
                                store.zzj()
                                        .zzu()
                                        .zza("Deleted fewer rows from upload_queue than expected");
                            }
                        } catch (SQLiteException ex) {
                            store.zzj()
                                    .zzg()
                                    .zza("Failed to delete a MeasurementBatch in a upload_queue table",
                                            ex);
                            // Rethrown after logging, so the success log and follow-up scheduling
                            // are skipped; the finally block still runs.
                            throw ex;
                        }
                    }
                }

                service.zzj()
                        .zzp()
                        .zza("Successfully uploaded batch from upload queue. appId, status",
                                originAppId,
                                statusCode);

                // All three checks must hold to call zze for this app; otherwise zzac$1 runs, as
                // on the failure path.
                boolean triggerExtended = service.zze()
                        .zza(zzbj.zzbz)
                        && service.zzh().zzu()
                        && service.zzf().zzs(originAppId);

                if (triggerExtended) {
                    service.zze(originAppId);
                } else {
                    service.zzac$1();
                }
            }
        } finally {
            // Runs on every exit, including a rethrown SQLiteException, so zzv is always cleared
            // and zzaa$1 always called.
            service.zzv = false;
            service.zzaa$1();
        }
    }
}
