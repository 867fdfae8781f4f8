/*
 * Carries an error's code, plain and localized text and optional cause, and flattens them into a
 * Bundle with toBundle.
 */
package com.norvevik.mobileaccesscore;

import android.os.Bundle;

public class OpenpathError {
  public String code;
  public String message;
  public String localizedMessage;
  public Exception exception;

  public OpenpathError(String code, String message, String localizedMessage, Exception exception) {
    this.code = code;
    this.message = message;
    this.localizedMessage = localizedMessage;
    this.exception = exception;
  }

  /**
   * The exception is stored as its message only, under "exception", when there is one.
   */
  public Bundle toBundle() {
    // Keys match the field names; a null code or message is stored as a null entry.
    Bundle bundle = new Bundle();
    bundle.putString("code", code);
    bundle.putString("message", message);
    bundle.putString("localizedMessage", localizedMessage);
    if (exception != null) {
      bundle.putString("exception", exception.getMessage());
    }
    return bundle;
  }
}
