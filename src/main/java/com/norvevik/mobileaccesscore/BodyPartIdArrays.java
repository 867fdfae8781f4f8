package com.norvevik.mobileaccesscore;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cmc.BodyPartID;

public final class BodyPartIdArrays {
    /**
     * Converts the elements one by one, in order. The result always has the sequence's length, so
     * an empty sequence gives an empty array.
     */
    public static BodyPartID[] toBodyPartIDArray(ASN1Sequence sequence) {
        BodyPartID[] bodyPartIds = new BodyPartID[sequence.size()];
        for (int i = 0; i != sequence.size(); i++) {
            bodyPartIds[i] = BodyPartID.getInstance(sequence.getObjectAt(i));
        }
        return bodyPartIds;
    }

    /*
     * The service holds this object as its Telmetia helper. It creates it only while the
     * TELMETIA debug feature is off and calls these only while it is on, and this SDK has no
     * Telmetia reader client, so the calls are logged and do nothing else.
     */
    public void telmetiaUnlock(int entryId, String proximityProof, String certificatePem) {
        OpenpathLogging.d("Telmetia unlock of entry " + entryId + " is not available");
    }

    public void searchTelmetiaDeviceAndAccess(int entryId, String entryCode) {
        OpenpathLogging.d("Telmetia device search for entry " + entryId + " is not available");
    }
}
