package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "telmetia_security_token")
public class KSTelmetiaSecurityTokenData implements Comparable<KSTelmetiaSecurityTokenData> {
    /**
     * Left at 0 on insert, Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int readerId;

    public String accessTime;

    public String telmetiaSecurityToken;

    /**
     * Sorting reads only this field, so it must be set for ordering to work; the string form is
     * not compared.
     */
    public long accessTimeInMilliseconds;

    public String getAccessTime() {
        return accessTime;
    }

    public long getAccessTimeInMilliseconds() {
        return accessTimeInMilliseconds;
    }

    public String getTelmetiaSecurityToken() {
        return telmetiaSecurityToken;
    }

    public int getId() {
        return id;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessTimeInMilliseconds(long accessTimeInMilliseconds) {
        this.accessTimeInMilliseconds = accessTimeInMilliseconds;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    @Override
    public int compareTo(KSTelmetiaSecurityTokenData telmetiaSecurityTokenData) {
        // Explicit comparisons return -1, 0 or 1. For example, 1000 ms against 2000 ms gives -1,
        // so sorting puts the 1000 ms token first. Equal times give 0 even when the tokens differ.
        if (this.getAccessTimeInMilliseconds() > telmetiaSecurityTokenData.getAccessTimeInMilliseconds()) {
            return 1;
        } else if (this.getAccessTimeInMilliseconds() < telmetiaSecurityTokenData.getAccessTimeInMilliseconds()) {
            return -1;
        } else {
            return 0;
        }
    }
}
