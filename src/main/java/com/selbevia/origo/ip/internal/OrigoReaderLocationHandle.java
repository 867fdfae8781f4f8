package com.selbevia.origo.ip.internal;

import android.content.Context;

/**
 * The location handle for the reader-based positioning type: nothing in the SDK's sources sets it apart from
 * OrigoLocationHandleImpl, so it behaves the same.
 */
public final class OrigoReaderLocationHandle extends OrigoLocationHandleImpl {
    public OrigoReaderLocationHandle(Context context, OrigoLocationSyncManager syncManager) {
        super(context, syncManager);
    }
}
