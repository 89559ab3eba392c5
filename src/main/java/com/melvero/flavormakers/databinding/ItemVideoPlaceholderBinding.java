/*
 * Declares the abstract binding for the video placeholder layout, with a Guideline and three plain
 * Views as final fields. A concrete subclass fills these fields from the inflated tree. Callers
 * get an instance through inflate, which hands the layout resource to
 * ViewDataBinding.inflateInternal. The subclass constructor then supplies the four views in this
 * constructor's parameter order. No bindable variables are declared, so the class only offers
 * typed access to those views.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemVideoPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gItemVideoPlaceholderCenterGuide;

  @NonNull
  public final View vItemVideoPlaceholderFirstLine;

  @NonNull
  public final View vItemVideoPlaceholderSecondLine;

  @NonNull
  public final View vItemVideoPlaceholderThumbnail;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass shown passes 0.
   */
  public ItemVideoPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gItemVideoPlaceholderCenterGuide, View vItemVideoPlaceholderFirstLine,
      View vItemVideoPlaceholderSecondLine, View vItemVideoPlaceholderThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gItemVideoPlaceholderCenterGuide = gItemVideoPlaceholderCenterGuide;
    this.vItemVideoPlaceholderFirstLine = vItemVideoPlaceholderFirstLine;
    this.vItemVideoPlaceholderSecondLine = vItemVideoPlaceholderSecondLine;
    this.vItemVideoPlaceholderThumbnail = vItemVideoPlaceholderThumbnail;
  }

  @NonNull
  public static ItemVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemVideoPlaceholderBinding>inflateInternal(inflater, R.layout.item_video_placeholder, root, attachToRoot, dataBindingComponent);
  }
}
