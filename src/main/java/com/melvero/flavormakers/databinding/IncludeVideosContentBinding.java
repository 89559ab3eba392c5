/*
 * Holds final references to the video content tab strip and its non-swipeable pager; it declares
 * no bindable variables, so no data is bound into this layout.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melvero.flavormakers.common.customviews.NonSwipeableViewPager;

public abstract class IncludeVideosContentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlVideoContent;

  @NonNull
  public final NonSwipeableViewPager vpVideoContent;

  public IncludeVideosContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlVideoContent, NonSwipeableViewPager vpVideoContent) {
    // The local field count is passed through unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tlVideoContent = tlVideoContent;
    this.vpVideoContent = vpVideoContent;
  }
}
