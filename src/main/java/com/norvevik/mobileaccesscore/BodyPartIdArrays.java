package com.norvevik.mobileaccesscore;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cmc.BodyPartID;

public final class BodyPartIdArrays {
    /**
     * Converts the elements one by one, in order. The result always has the sequence's length, so
     * an empty sequence gives an empty array.
     */
    public static BodyPartID[] toBodyPartIDArray(ASN1Sequence aSN1Sequence) {
        BodyPartID[] bodyPartIDArr = new BodyPartID[aSN1Sequence.size()];
        for (int i2 = 0; i2 != aSN1Sequence.size(); i2++) {
            bodyPartIDArr[i2] = BodyPartID.getInstance(aSN1Sequence.getObjectAt(i2));
        }
        return bodyPartIDArr;
    }
}
