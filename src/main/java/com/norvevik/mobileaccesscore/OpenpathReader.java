/*
 * A reader identified by id; name stays null until setName is called.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathReader {
  public int id;
  public String name;

  public OpenpathReader(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }
}
