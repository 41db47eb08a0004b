/*
 * Integer ids of the binding variables; m is 1, the id setVariable checks and BRV.modelId takes.
 */
package com.ixvilia.bili;

/** Ids of the data binding variables, as the data binding compiler numbers them. */
public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
