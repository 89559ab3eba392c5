/*
 * Integer ids naming the bindable properties of this module's layouts; the binding setters report
 * changes under these same numbers.
 */
package com.melvero.flavormakers.common;

public class BR {
  public static final int _all = 0;
  
  public static final int buttonBehavior = 4;
  
  public static final int buttonText = 6;
  
  public static final int horizontalPadding = 17;
  
  public static final int isLoading = 21;
  
  public static final int pressed = 26;
  
  public static final int progressButtonBehavior = 28;
}
