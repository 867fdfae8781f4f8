/*
 * Reply holding the SDK version string, or an OpenpathError passed through the inherited error
 * constructor.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathSdkVersion extends OpenpathResponse {
  public String sdkVersion;

  public OpenpathSdkVersion() {
  }

  public OpenpathSdkVersion(OpenpathError error) {
    super(error);
  }
}
