/*
 * Resolves bindings for this module's single layout. A layout resource id is mapped to a local
 * index through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is checked before the binding
 * is built. getLayoutId works in the other direction: it turns a root tag back into a layout id by
 * looking up the name as a field of R.layout.
 */
package com.melvero.flavormakers.digitalportal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.digitalportal.databinding.ActivityDigitalPortalBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvero.flavormakers.R.layout.activity_digital_portal, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so layouts this mapper does not know skip
    // the block and yield null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A known layout whose root tag differs from the expected string throws instead of
          // returning null.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper depends on no other mappers, so the list is empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * The layout id for a root tag "layout/<name>_0" when this mapper binds that layout, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The substring removes the 7-character "layout/" prefix and the "_0" suffix, so
      // "layout/activity_digital_portal_0" becomes "activity_digital_portal". getInt(null) reads
      // the static field. A name with no matching field throws NoSuchFieldException, which is
      // caught below and gives 0.
      int layoutId = com.melvero.flavormakers.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * This module has no BR of its own, so no property id is known here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
