/*
 * Result of unprovisioning: the user, a numeric reason and its text, or else an error, in which
 * case the other fields stay null or zero.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathUnprovisionResponse extends OpenpathResponse {
  public String userOpal;
  public int reasonCode;
  public String reasonDescription;

  public OpenpathUnprovisionResponse(String userOpal, int reasonCode, String reasonDescription) {
    this.userOpal = userOpal;
    this.reasonCode = reasonCode;
    this.reasonDescription = reasonDescription;
  }

  public OpenpathUnprovisionResponse(OpenpathError error) {
    super(error);
  }
}
