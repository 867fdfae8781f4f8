/*
 * Pairs a reader id with a favorite flag. The Integer id may be null, while the flag is false
 * until setFavorite is called.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

@Keep
public class KSRemoteSettingsModel {

    private Integer mReaderId;
    private boolean mIsFavorite;


    public Integer getReaderId() {
        return mReaderId;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean favourite) {
        mIsFavorite = favourite;
    }

    public void setReaderId(Integer readerId) {
        this.mReaderId = readerId;
    }
}
