/*
 * Integer ids for bindable names, in step with the mapper's name table.
 */
package com.galmevik;

public class BR {
  public static final int _all = 0;

  public static final int Offers = 1;

  public static final int handler = 2;

  public static final int item = 3;

  public static final int name = 4;
}
