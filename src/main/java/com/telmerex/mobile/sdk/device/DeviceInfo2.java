/*
 * Holds a device description of nine data fields plus a forced flag, with null meaning not set.
 * equals, hashCode and hasData cover the nine data fields and ignore forced, so objects differing
 * only in forced are equal. toString prints only the fields that are set, and differencesBetween
 * builds a new object carrying b's value for each field where a and b differ.
 */
package com.telmerex.mobile.sdk.device;

import com.telmerex.mobile.sdk.platform.OsType;
import com.telmerex.mobile.sdk.platform.PushType2;
import com.telmerex.mobile.sdk.security.DeviceCapabilities;
import com.telmerex.mobile.sdk.security.SecurityCategory2;

@SuppressWarnings("WeakerAccess")
public class DeviceInfo2 {
    /**
     * Public and mutable; equals and hashCode read these fields directly, so changing one alters
     * equality and hash while the object sits in a hash-based collection.
     */
    public String phoneVendor = null;
    public String phoneModel = null;
    public String osVersion = null;
    public String sdkVersion = null;
    public PushType2 pushType = null;
    public String pushToken = null;
    public DeviceCapabilities interfaces = null;
    public OsType osType = null;
    public SecurityCategory2 securityCategory;
    /**
     * Kept out of equals, hashCode and hasData; only toString reports it.
     */
    public boolean forced = false;


    public DeviceInfo2(String phoneVendor, String phoneModel, String osVersion, String sdkVersion, PushType2 pushType, String pushToken, DeviceCapabilities interfaces, OsType osType, SecurityCategory2 securityCategory) {
        super();
        this.phoneVendor = phoneVendor;
        this.phoneModel = phoneModel;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.pushType = pushType;
        this.pushToken = pushToken;
        this.interfaces = interfaces;
        this.osType = osType;
        this.securityCategory = securityCategory;
        // Both constructors leave forced false; only setForced changes it.
        this.forced = false;
    }

    /**
     * Everything starts null, as in the field initialisers, including securityCategory, which is
     * not assigned here; hasData is false for this object.
     */
    public DeviceInfo2() {
        super();
        this.phoneVendor = null;
        this.phoneModel = null;
        this.osVersion = null;
        this.sdkVersion = null;
        this.pushType = null;
        this.pushToken = null;
        this.interfaces = null;
        this.osType = null;
    }

    public boolean isForced() {
        return forced;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPhoneVendor() {
        return this.phoneVendor;
    }

    public void setOsVersion(String s){
        this.osVersion = s;
    }

    public void setPhoneVendor(String s){
        this.phoneVendor = s;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a DeviceInfo2.
        if(o==null || getClass() != o.getClass()){
            return  false;
        }

        DeviceInfo2 that = (DeviceInfo2) o;
        // Each line treats two nulls as equal and a null against a non-null as unequal.
        if (this.phoneVendor != null ? !this.phoneVendor.equals(that.phoneVendor) : that.phoneVendor != null) return false;
        if (this.phoneModel != null ? !this.phoneModel.equals(that.phoneModel) : that.phoneModel != null) return false;
        if (this.osVersion != null ? !this.osVersion.equals(that.osVersion) : that.osVersion != null) return false;
        if (this.interfaces != null ? !this.interfaces.equals(that.interfaces) : that.interfaces != null) return false;
        if (this.pushType != null ? !this.pushType.equals(that.pushType) : that.pushType != null) return false;
        if (this.pushToken != null ? !this.pushToken.equals(that.pushToken) : that.pushToken != null) return false;
        if (this.osType != null ? !this.osType.equals(that.osType) : that.osType != null) return false;
        if (this.securityCategory != null ? !this.securityCategory.equals(that.securityCategory) : that.securityCategory != null) return false;

        // sdkVersion is compared last, so once the other eight fields match, this line decides
        // equality.
        return this.sdkVersion != null ? this.sdkVersion.equals(that.sdkVersion) : that.sdkVersion == null;
    }

    public String getPushToken() {
        return pushToken;
    }

    public PushType2 getPushType() {
        return pushType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, each null counting as 0, so equal objects hash
        // alike.
        int result = 17;
        result = 31 * result + (phoneVendor != null ? phoneVendor.hashCode() : 0);
        result = 31 * result + (phoneModel != null ? phoneModel.hashCode() : 0);
        result = 31 * result + (osVersion != null ? osVersion.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (pushType != null ? pushType.hashCode() : 0);
        result = 31 * result + (pushToken != null ? pushToken.hashCode() : 0);
        result = 31 * result + (interfaces != null ? interfaces.hashCode() : 0);
        result = 31 * result + (osType != null ? osType.hashCode() : 0);
        result = 31 * result + (securityCategory != null ? securityCategory.hashCode() : 0);
        return result;
    }

    public SecurityCategory2 getSecurityCategory() {
        return securityCategory;
    }

    public DeviceCapabilities getInterfaces() {
        return interfaces;
    }

    public OsType getOsType() {
        return osType;
    }

    public String getPhoneModel() {
        return this.phoneModel;
    }

    /**
     * True as soon as any one of the nine data fields is non-null; forced alone does not count.
     * Example: an object with only pushToken set returns true.
     */
    public boolean hasData() {
        boolean result = this.sdkVersion != null;
        result = result || this.phoneVendor != null;
        result = result || this.phoneModel != null;
        result = result || this.osVersion != null;
        result = result || this.pushType != null;
        result = result || this.pushToken != null;
        result = result || this.interfaces != null;
        result = result || this.osType != null;
        result = result || this.securityCategory != null;
        return result;
    }

    @Override
    public String toString() {
        // An object with no data field set prints a fixed message and leaves out forced.
        if(!this.hasData()) {
            return "SDK Device Info without data";
        }else{
            // Example: with only phoneModel "X" set and forced false, the result is "SDK Device
            // Info with data: -> Phone Model: X -> forced: false".
            String ret =  "SDK Device Info with data:";
            if(this.phoneVendor != null) {
                ret = ret + " -> Phone Vendor: " + this.phoneVendor;
            }
            if(this.phoneModel != null) {
                ret = ret + " -> Phone Model: " + this.phoneModel;
            }
            if(this.osVersion != null) {
                ret = ret + " -> Phone OS Version: " + this.osVersion;
            }
            if(this.sdkVersion != null) {
                ret = ret + " -> SDK Version: " + this.sdkVersion;
            }
            if(this.pushType != null) {
                ret = ret + " -> Push Type: " + this.pushType;
            }
            if(this.pushToken != null) {
                ret = ret + " -> Push Token: " + this.pushToken;
            }

            if(this.interfaces != null) {
                ret = ret + " -> Interfaces: " + interfaces.toString();
            }

            if(this.osType != null) {
                ret = ret + " -> Phone OS Type: " + this.osType.toString();
            }

            if(this.securityCategory != null){
                ret = ret + " -> Security Category " + this.securityCategory.toString();
            }

            ret = ret + " -> forced: " + this.forced;
            return ret;
        }

    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPushType(PushType2 pushType) {
        this.pushType = pushType;
    }

    public void setInterfaces(DeviceCapabilities interfaces) {
        this.interfaces = interfaces;
    }

    public void setOsType(OsType osType) {
        this.osType = osType;
    }

    public void setSecurityCategory(SecurityCategory2 securityCategory) {
        this.securityCategory = securityCategory;
    }

    /**
     * Each field of a is dereferenced through equals, so a null field in a throws
     * NullPointerException at its check. A null field in b counts as a difference and copies null,
     * the same as leaving the field unset. forced is not compared and stays false in the result.
     */
    public static DeviceInfo2 differencesBetween(DeviceInfo2 a, DeviceInfo2 b) {
        DeviceInfo2 ret =  new DeviceInfo2();
        // Example: if a and b differ only in pushToken "p1" versus "p2", the result has pushToken
        // "p2", every other field null, and hasData true.
        if(!a.getPhoneVendor().equals(b.getPhoneVendor())) {
            ret.setPhoneVendor(b.getPhoneVendor());
        }
        if(!a.getPhoneModel().equals(b.getPhoneModel())) {
            ret.setPhoneModel(b.getPhoneModel());
        }
        if(!a.getOsVersion().equals(b.getOsVersion())) {
            ret.setOsVersion(b.getOsVersion());
        }
        if(!a.getSdkVersion().equals(b.getSdkVersion())) {
            ret.setSdkVersion(b.getSdkVersion());
        }
        if(!a.getPushType().equals(b.getPushType())) {
            ret.setPushType(b.getPushType());
        }
        if(!a.getPushToken().equals(b.getPushToken())) {
            ret.setPushToken(b.getPushToken());
        }
        if(!a.getInterfaces().equals(b.getInterfaces())) {
            ret.setInterfaces(b.getInterfaces());
        }
        if(!a.getOsType().equals(b.getOsType())) {
            ret.setOsType(b.getOsType());
        }
        if(!a.getSecurityCategory().equals(b.getSecurityCategory())) {
            ret.setSecurityCategory(b.getSecurityCategory());
        }
        // When a and b agree on every field, the result has no data and hasData on it is false.
        return ret;
    }
}
