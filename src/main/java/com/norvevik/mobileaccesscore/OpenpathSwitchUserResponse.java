/*
 * Reply to a user switch, holding the selected user opal, or an OpenpathError passed through the
 * inherited constructor.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathSwitchUserResponse extends OpenpathResponse {
  public String userOpal;

  public void setUserOpal(String userOpal) {
    this.userOpal = userOpal;
  }

  public OpenpathSwitchUserResponse(String userOpal) {
    this.userOpal = userOpal;
  }

  public OpenpathSwitchUserResponse(OpenpathError error) {
    super(error);
  }
}
