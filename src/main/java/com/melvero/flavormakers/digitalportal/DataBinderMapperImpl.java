package com.melvero.flavormakers.digitalportal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c;
import androidx.databinding.d;

import com.melvero.flavormakers.digitalportal.databinding.ActivityDigitalPortalBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's single data-bound layout to its binding class. It has no dependent mappers.
 */
public class DataBinderMapperImpl extends c {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvero.flavormakers.R.layout.activity_digital_portal, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(d bindingComponent, View view, int layoutId) {
    // SparseIntArray returns 0 for an unknown key, so 0 means the layout is not handled here and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag for this layout builds the binding. Any other non-null tag throws
          // instead of binding the wrong class.
          if ("layout/activity_digital_portal_0".equals(tag)) {
            return new ActivityDigitalPortalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_portal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(d bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged first view still throws. Otherwise multi-root inflation
      // always yields null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<c> collectDependencies() {
    ArrayList<c> result = new ArrayList<c>(0);
    return result;
  }
}
