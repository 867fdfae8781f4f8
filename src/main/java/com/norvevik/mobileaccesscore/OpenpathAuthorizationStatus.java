/*
 * Pairs an authorization type name with an integer status, both stored as given.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathAuthorizationStatus {
  public String type;
  public int status;

  public OpenpathAuthorizationStatus(String type, int status) {
    this.type = type;
    this.status = status;
  }
}
