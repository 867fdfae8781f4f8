/*
 * Room entity for the hands_free_enabled_inst table, pairing a cardholderID with a handsFreeInstID
 * under a generated int id. equals and hashCode use only that pair, so rows that differ only in id
 * are treated as the same entry.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "hands_free_enabled_inst")
public class KSHandsFreeEnabledInstData {

    /**
     * Primitive int, so a new object starts at 0, which Room treats as unset and replaces with a
     * generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String cardholderID;

    public Integer handsFreeInstID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public Integer getHandsFreeInstID() {
        return handsFreeInstID;
    }

    public void setHandsFreeInstID(Integer handsFreeInstID) {
        this.handsFreeInstID = handsFreeInstID;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof KSHandsFreeEnabledInstData) {
            KSHandsFreeEnabledInstData handsFreeInstData = (KSHandsFreeEnabledInstData) obj;
            // This object's two fields must be non-null. Nulls on the other object just give
            // false.
            equal = getHandsFreeInstID().equals(((KSHandsFreeEnabledInstData) obj).getHandsFreeInstID())
                    && getCardholderID().equals(handsFreeInstData.getCardholderID());
        }
        return equal;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode;
        // Multiplies the two hashes, so hashes of 3 and 7 give 21, and large products wrap
        // silently in int arithmetic. If either field is null it falls back to the identity hash.
        if (handsFreeInstID != null && cardholderID != null)
            hashCode = handsFreeInstID.hashCode() * cardholderID.hashCode();
        else
            hashCode = super.hashCode();

        return hashCode;
    }
}
