/*
 * Reports NFC hardware, host card emulation support and whether NFC is on; the error constructor
 * leaves all three false.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathNfcStatus extends OpenpathResponse {
  public boolean hasNfc;
  public boolean hasHce;
  public boolean isNfcEnabled;

  public OpenpathNfcStatus(boolean hasNfc, boolean hasHce, boolean isNfcEnabled) {
    this.hasNfc = hasNfc;
    this.hasHce = hasHce;
    this.isNfcEnabled = isNfcEnabled;
  }

  public OpenpathNfcStatus(OpenpathError error) {
    super(error);
  }
}
