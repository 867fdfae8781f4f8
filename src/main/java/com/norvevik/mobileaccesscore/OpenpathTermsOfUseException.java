/*
 * Checked exception that carries only a message and no cause.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathTermsOfUseException extends Exception {
  public OpenpathTermsOfUseException(String message) {
    super(message);
  }
}
