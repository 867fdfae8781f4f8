/*
 * Holds the device manufacturer and model, two credential strings (one under "NFCPKOC", one under
 * "PKOC") and an "IsPassExist" flag, which Gson sends as one JSON request body. Callers set each
 * field, and nothing here links or checks the two credential strings.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSUpdatePKOCCredentialsRequest {
   @SerializedName("DeviceManufacturer")
   private String mDeviceManufacturer;

   @SerializedName("DeviceModel")
   private String mDeviceModel;

   /**
    * Field names differ from their keys: mNfcPKOC goes out as "NFCPKOC" and mPKOCCredentials as
    * "PKOC".
    */
   @SerializedName("NFCPKOC")
   private String mNfcPKOC;

   @SerializedName("PKOC")
   private String mPKOCCredentials;

   /**
    * Primitive boolean, so the key is always present and reads false until setIsPassExist(true) is
    * called.
    */
   @SerializedName("IsPassExist")
   private boolean mIsPassExist;

   public String getDeviceManufacturer() {
       return mDeviceManufacturer;
   }

   public String getDeviceModel() {
       return mDeviceModel;
   }

   public String getNFCPKOC() {
       return mNfcPKOC;
   }

   public String getPKOCCredentials() {
       return mPKOCCredentials;
   }

   public boolean isPassExist() {
       return mIsPassExist;
   }

   public void setDeviceManufacturer(String DeviceManufacturer) {
       mDeviceManufacturer = DeviceManufacturer;
   }

   public void setDeviceModel(String deviceModel) {
       mDeviceModel = deviceModel;
   }

   public void setIsPassExist(boolean isPassExist) {
       mIsPassExist = isPassExist;
   }

   public void setNFCPKOC(String nfcpkoc) {
       mNfcPKOC = nfcpkoc;
   }

   public void setPKOCCredentials(String PKOCCredentials) {
       mPKOCCredentials = PKOCCredentials;
   }
}
