/*
 * Resource ids of the four layouts; their values key the mapper's lookup table.
 */
package com.melvero.flavormakers.common;

public final class R$layout {
  public static final int include_card_selectable_button = 2131624121;
  
  public static final int include_primary_progress_button = 2131624150;
  
  public static final int include_primary_selectable_button = 2131624151;
  
  public static final int include_share_button = 2131624165;
}
