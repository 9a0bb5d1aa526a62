/*
 * Holds a bucket id and display name; a name of "0" becomes "Root", and toString returns the name.
 */
package com.torlanix.android.model;

public class Bucket {
  public final String id;
  public final String name;

  public Bucket(String id, String name) {
    this.id = id;
    this.name = "0".equals(name) ? "Root" : name;
  }

  @Override public String toString() {
    return name;
  }
}
