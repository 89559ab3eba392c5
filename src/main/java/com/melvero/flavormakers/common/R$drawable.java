/*
 * Resource ids of drawables, including the red and white like icons that the selectable button
 * swaps with its pressed state.
 */
package com.melvero.flavormakers.common;

public final class R$drawable {
  public static final int competition_like_red = 2131230858;
  
  public static final int competition_like_white = 2131230859;
  
  public static final int connectivity_error_icon = 2131230861;
  
  public static final int connectivity_no_internet_icon = 2131230862;
  
  public static final int product_icon_loading_placeholder = 2131231226;
}
