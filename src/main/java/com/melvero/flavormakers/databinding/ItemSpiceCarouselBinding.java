/*
 * Abstract binding for the spice carousel item layout. It keeps final references to the frame
 * container and the spice image view, plus a bindable spice that a subclass writes into those
 * views. Callers get an instance through inflate, which inflates the item_spice_carousel layout
 * through ViewDataBinding and returns the concrete binding for that layout.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Spice;

@SuppressWarnings("unchecked")
public abstract class ItemSpiceCarouselBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView spiceImageView;

  @Bindable
  public Spice mSpice;

  /**
   * Only stores the view references it is given. The local field count is handed to
   * ViewDataBinding, which uses it for its observed-field bookkeeping.
   */
  public ItemSpiceCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView spiceImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.spiceImageView = spiceImageView;
  }

  public abstract void setSpice(@Nullable Spice spice);

  @NonNull
  public static ItemSpiceCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so this overload behaves like the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_spice_carousel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSpiceCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpiceCarouselBinding>inflateInternal(inflater, R.layout.item_spice_carousel, root, attachToRoot, component);
  }
}
