/*
 * Reports the outcome of one request: its id, status and integer codes, the related item, plain
 * and localized result, description and tip text, and an information link. toBundle copies all of
 * it into an Android Bundle.
 */
package com.norvevik.mobileaccesscore;

import android.os.Bundle;

public class OpenpathRequestResponse {
  public int requestId;
  public int statusCode;
  public int intCode;
  /**
   * Boxed so that a request without an item can leave it null.
   */
  public Integer itemId;
  public String itemType;
  public String result;
  public String localizedResult;
  public String description;
  public String localizedDescription;
  public String tip;
  public String localizedTip;
  public String moreInformationLink;

  public OpenpathRequestResponse(int requestId, int statusCode, int intCode, Integer itemId,
                                 String itemType, String result, String localizedResult, String description,
                                 String localizedDescription, String tip, String localizedTip, String moreInformationLink) {
    this.requestId = requestId;
    this.statusCode = statusCode;
    this.intCode = intCode;
    this.itemId = itemId;
    this.itemType = itemType;
    this.result = result;
    this.localizedResult = localizedResult;
    this.description = description;
    this.localizedDescription = localizedDescription;
    this.tip = tip;
    this.localizedTip = localizedTip;
    this.moreInformationLink = moreInformationLink;
  }

  /**
   * Keys match the field names except statusCode, which is stored under status. String fields are
   * stored even when they are null.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt("requestId", requestId);
    bundle.putInt("status", statusCode);
    bundle.putInt("intCode", intCode);
    // itemId is only stored when it is not null.
    if (itemId != null) {
      // Readers should test containsKey("itemId"), because getInt returns 0 for an absent key.
      bundle.putInt("itemId", itemId);
    }
    bundle.putString("itemType", itemType);
    bundle.putString("result", result);
    bundle.putString("localizedResult", localizedResult);
    bundle.putString("description", description);
    bundle.putString("localizedDescription", localizedDescription);
    bundle.putString("tip", tip);
    bundle.putString("localizedTip", localizedTip);
    bundle.putString("moreInformationLink", moreInformationLink);

    return bundle;
  }
}
