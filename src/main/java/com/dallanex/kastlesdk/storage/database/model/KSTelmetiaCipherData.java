package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The IV of the Telmetia touring cipher, kept when the encrypted preferences have none.
 */
@Entity(tableName = "telmetia_cipher")
public class KSTelmetiaCipherData {
    /**
     * Left at 0, Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
