/*
 * Node of an ordering tree; subItems starts empty, is never null and holds the child nodes.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class OpenpathOrderingItem {
  public int id;
  public String type;
  public ArrayList<OpenpathOrderingItem> subItems = new ArrayList<>();

  public OpenpathOrderingItem(int id, String type) {
    this.id = id;
    this.type = type;
  }
}
