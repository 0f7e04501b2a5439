/*
 * Fixed ids by which setVariable and notifyPropertyChanged name the layouts' bound variables.
 */
package com.galvovia.xinbaoai;

/**
 * Ids of the variables that the layouts bind, as the data binding compiler numbers them. _all
 * stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int page = 10;

  public static final int viewModel = 14;
}
