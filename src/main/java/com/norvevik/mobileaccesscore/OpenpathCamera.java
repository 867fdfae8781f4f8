package com.norvevik.mobileaccesscore;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathCamera {
  public int id;
  public String name;

  public OpenpathCamera(int id, String name) {
    this.id = id;
    this.name = name;
  }

  /**
   * "id" is required; a missing "name" gives null.
   */
  public static OpenpathCamera fromJson(String jsonString) throws JSONException {
    JSONObject json = new JSONObject(jsonString);
    String name = json.isNull("name") ? null : json.optString("name", null);
    return new OpenpathCamera(json.getInt("id"), name);
  }

  /**
   * The service compares camera maps with Arrays.deepEquals, which relies on this.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenpathCamera)) return false;
    OpenpathCamera other = (OpenpathCamera) o;
    return id == other.id && Objects.equals(name, other.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }
}
