/*
 * Resource ids of the colors this module reads, such as the red, white and charcoal button tints.
 */
package com.melvero.flavormakers.common;

public final class R$color {
  public static final int charcoal = 2131099716;
  
  public static final int deep_red = 2131099747;
  
  public static final int red = 2131099944;
  
  public static final int transparent = 2131099979;
  
  public static final int white = 2131099984;
}
