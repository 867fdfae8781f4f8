/*
 * Base of the SDK's results; hasError is true exactly when an error was set.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathResponse {
  public OpenpathError error;

  public OpenpathResponse() {
  }

  public OpenpathResponse(OpenpathError error) {
    this.error = error;
  }

  public boolean hasError() {
    return error != null;
  }
}
