package com.norvevik.mobileaccesscore;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is a Data object representing the status of the terms of use.
 */
public class OpenpathTermsOfUseStatus {
  public final boolean signed;
  /**
   * Nullable String. The fileName associated to the terms of use. It can be set to null if there
   * are no terms of use associated.
   */
  @Nullable
  public final String fileName;

  public OpenpathTermsOfUseStatus(boolean signed,
                                  @Nullable String fileName) {
    this.signed = signed;
    this.fileName = fileName;
  }

  /**
   * Compares the exact class, so an instance of a subclass never equals an instance of this class.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    OpenpathTermsOfUseStatus status = (OpenpathTermsOfUseStatus) other;
    return signed == status.signed && Objects.equals(fileName, status.fileName);
  }

  /**
   * @return The fileName associated to the terms of use. It can be null if there are no terms of use
   * associated.
   */
  @Nullable
  public String getFileName() {
    return this.fileName;
  }

  /**
   * Uses the same two fields as equals, so equal objects always get equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(signed, fileName);
  }

  /**
   * @return true if the user has already signed the terms of use or false otherwise.
   */
  public boolean isSigned() {
    return this.signed;
  }

  /**
   * A null fileName leaves the "fileName" key out. A JSONException is rethrown unchecked.
   */
  public JSONObject toJsonObject() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("isSigned", signed);
      jsonObject.put("fileName", fileName);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    return jsonObject;
  }
}
