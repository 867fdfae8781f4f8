/*
 * Stores a zone id and a favorite flag behind plain getters and setters. There is no
 * @SerializedName here, so any JSON keys depend on the field names and the serializer's naming
 * policy.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

@Keep
public class KSZoneSettingsModel {
    private Integer mZoneId;
    private boolean mIsFavorite;

    public Integer getZoneId() {
        return mZoneId;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean favourite) {
        mIsFavorite = favourite;
    }

    public void setZoneId(Integer mZoneId) {
        this.mZoneId = mZoneId;
    }
}
