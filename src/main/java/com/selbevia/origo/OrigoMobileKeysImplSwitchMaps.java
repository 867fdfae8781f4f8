/*
 * Builds three lookup tables at class load, one each for OrigoProvisioning.SetupStatus,
 * OrigoMobileKeys.Target and ProgressType. Each table maps an enum's ordinal() to a case number
 * starting at 1, and ordinals with no mapping stay 0. Every array is sized from values().length,
 * and every entry is set in its own try block that ignores NoSuchFieldError, so a constant absent
 * at run time leaves only its own slot 0. After each entry that is set, the static counter or
 * sequenceIndex is recomputed modulo 128 from the other.
 */
package com.selbevia.origo;


import com.assaabloy.mobilekeys.api.ProgressType;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.provisioning.OrigoProvisioning;

public final class OrigoMobileKeysImplSwitchMaps {
    public static final int[] $SwitchMap$com$hid$origo$provisioning$OrigoProvisioning$SetupStatus;
    public static int sequenceIndex;
    public static int counter;
    public static final int[] $SwitchMap$com$hid$origo$api$OrigoMobileKeys$Target;
    public static final int[] $SwitchMap$com$assaabloy$mobilekeys$api$ProgressType;

    static {
        // Starting value for the chain of updates below, which runs in source order.
        counter = 1;
        $SwitchMap$com$hid$origo$provisioning$OrigoProvisioning$SetupStatus = new int[OrigoProvisioning.SetupStatus.values().length];
        // Each counter update only happens when the matching ordinal was mapped.
        try {
            $SwitchMap$com$hid$origo$provisioning$OrigoProvisioning$SetupStatus[OrigoProvisioning.SetupStatus.WALLET_READY_TO_USE.ordinal()] = 1;
            // (0x33 << 1) - (1 ^ 0x33) is 102 - 50, so sequenceIndex becomes 52.
            sequenceIndex = (((1 | 0x33) << 1) - (1 ^ 0x33)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hid$origo$provisioning$OrigoProvisioning$SetupStatus[OrigoProvisioning.SetupStatus.TAP_AND_PAY_NO_ACTIVE_WALLET.ordinal()] = 2;
            int current = sequenceIndex;
            int common = current & 0x1b;
            int shifted = (current ^ 0x1b | common) << 1;
            int negated = -((current | 0x1b) & ~common);
            // The bit arithmetic reduces to current + 0x1b, giving (52 + 27) % 128 = 79 when the
            // entry above succeeded.
            counter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$hid$origo$api$OrigoMobileKeys$Target = new int[OrigoMobileKeys.Target.values().length];
        try {
            $SwitchMap$com$hid$origo$api$OrigoMobileKeys$Target[OrigoMobileKeys.Target.DEFAULT.ordinal()] = 1;
            // (79 + 73) % 128 sets sequenceIndex to 24.
            sequenceIndex = (counter + 73) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hid$origo$api$OrigoMobileKeys$Target[OrigoMobileKeys.Target.SEOS_SDK.ordinal()] = 2;
            int current = sequenceIndex;
            int common = current & 7;
            // The expression reduces to (current & 7) + (current | 7), which equals current + 7.
            // From 24 this gives 31.
            counter = (common - (~-(-(current ^ 7 | common))) - 1) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hid$origo$api$OrigoMobileKeys$Target[OrigoMobileKeys.Target.GOOGLE_WALLET.ordinal()] = 3;
            int current = sequenceIndex;
            // (current & 5) + (current | 5) equals current + 5, so 29 from 24. This overwrites the
            // previous counter value.
            counter = ((current & 5) + (current | 5)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hid$origo$api$OrigoMobileKeys$Target[OrigoMobileKeys.Target.OIP.ordinal()] = 4;
            int current = sequenceIndex;
            int common = current & 0x29;
            // The expression equals current + 0x29, so 24 + 41 = 65.
            counter = (common + (current ^ 0x29 | common)) % 128;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$assaabloy$mobilekeys$api$ProgressType = new int[ProgressType.values().length];
        try {
            $SwitchMap$com$assaabloy$mobilekeys$api$ProgressType[ProgressType.MOBILE_KEY_ISSUE.ordinal()] = 1;
            int current = sequenceIndex;
            int shifted = (current | 0x21) << 1;
            int negated = -(~current & 0x21 | current & ~0x21);
            // It equals current + 0x21, giving 24 + 33 = 57 when every earlier entry succeeded.
            counter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$assaabloy$mobilekeys$api$ProgressType[ProgressType.MOBILE_KEY_REVOKE.ordinal()] = 2;
            int current = sequenceIndex;
            // XOR plus twice AND is addition, so this is current + 0x15, which gives 45 from 24.
            counter = ((current & ~0x15 | ~current & 0x15) + ((current & 0x15) << 1)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$assaabloy$mobilekeys$api$ProgressType[ProgressType.MOBILE_KEY_UPDATE.ordinal()] = 3;
            // (45 + 43) % 128 sets sequenceIndex to 88.
            sequenceIndex = (counter + 43) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$assaabloy$mobilekeys$api$ProgressType[ProgressType.ENDPOINT_TEARDOWN.ordinal()] = 4;
            int current = sequenceIndex;
            // This is current + 0x50 - 1, so (88 + 80 - 1) % 128 = 39.
            counter = ((current & 0x50) + (current | 0x50) - 1) % 128;
        } catch (NoSuchFieldError e) {
        }
    }
}
