/*
 * Turns an inflated layout root into the generated binding class for one of four layouts, and maps
 * tag strings and property ids back to layout ids and names. A static table links each layout
 * resource id to an index from 1 to 4. getDataBinder checks the root tag before it chooses a
 * class, while getLayoutId and convertBrIdToString resolve names by reflection over R.layout and
 * BR.
 */
package com.melvero.flavormakers.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.common.databinding.IncludeCardSelectableButtonBindingImpl;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBindingImpl;
import com.melvero.flavormakers.common.databinding.IncludePrimarySelectableButtonBindingImpl;
import com.melvero.flavormakers.common.databinding.IncludeShareButtonBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys equal the four R$layout constants. A missing key reads as 0, which every lookup here
   * treats as a layout this mapper does not bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
  
  // Maps layout resource ids to the internal binding index
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624121, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624150, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624151, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624165, 4);
  }
  
  /**
   * Returns a one-element list holding the library's base adapters mapper as this mapper's only
   * dependency.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown layout ids give 0 and fall through to null. For a known id, the root tag must read
    // exactly "layout/<name>_0": the share button id maps to 4 and expects
    // "layout/include_share_button_0", and any other tag throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag");
      if (localizedLayoutId == 1) {
        if (!"layout/include_card_selectable_button_0".equals(tag))
          throw new IllegalArgumentException("The tag for include_card_selectable_button is invalid. Received: " + tag);
        return new IncludeCardSelectableButtonBindingImpl(bindingComponent, view);
      }
      if (localizedLayoutId == 2) {
        if (!"layout/include_primary_progress_button_0".equals(tag))
          throw new IllegalArgumentException("The tag for include_primary_progress_button is invalid. Received: " + tag);
        return new IncludePrimaryProgressButtonBindingImpl(bindingComponent, view);
      }
      if (localizedLayoutId == 3) {
        if (!"layout/include_primary_selectable_button_0".equals(tag))
          throw new IllegalArgumentException("The tag for include_primary_selectable_button is invalid. Received: " + tag);
        return new IncludePrimarySelectableButtonBindingImpl(bindingComponent, view);
      }
      if (localizedLayoutId == 4) {
        if (!"layout/include_share_button_0".equals(tag))
          throw new IllegalArgumentException("The tag for include_share_button is invalid. Received: " + tag);
        return new IncludeShareButtonBindingImpl(bindingComponent, view);
      }
    } 
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views != null) {
      if (views.length == 0)
        return null; 
      // Returns null on every path that does not throw; only a known layout whose first view has
      // no tag raises a RuntimeException.
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (views[0].getTag() != null)
          return null; 
        throw new RuntimeException("view must have a tag");
      } 
    } 
    return null;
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
      // Strips the 7-character "layout/" prefix and the "_0" suffix, so
      // "layout/include_share_button_0" looks up the field include_share_button. A name with no
      // such field lands in the catch and yields 0.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The name of a property id of this module's BR, or null for an id it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // Returns the name of the first public field whose value equals the id, so 0 gives "_all";
        // BR's values are all distinct, so field order cannot change the answer.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        return null;
      }
    }
    return null;
  }
}
