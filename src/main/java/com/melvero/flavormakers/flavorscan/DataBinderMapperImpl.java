/*
 * Picks which binding class to construct for a layout in this module. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 7. The root view's
 * tag, of the form "layout/<name>_0", must then equal the expected string before the matching
 * binding is built. getLayoutId runs the same check from the other side, going from tag to layout
 * id, and collectDependencies reports no further mappers.
 */
package com.melvero.flavormakers.flavorscan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.flavorscan.databinding.DialogFlavorScanSoftAskBindingImpl;
import com.melvero.flavormakers.flavorscan.databinding.FragmentBarcodeScanBindingImpl;
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanBindingImpl;
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanErrorBindingImpl;
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanIncorrectResultBindingImpl;
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanResultPreviewBindingImpl;
import com.melvero.flavormakers.flavorscan.databinding.ItemFlavorScanSoftAskBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Any layout id missing from this table reads back as 0, which every lookup below treats as
    // not handled here.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flavor_scan_soft_ask, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scan, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_scan, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_scan_error, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_scan_incorrect_result, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_scan_result_preview, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flavor_scan_soft_ask, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is empty, so no other module's mapper is chained behind this one.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // For an unknown layout id SparseIntArray.get returns 0. The check below then fails and the
    // method returns null.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Calling equals on the constant means a tag that is not a String simply fails to match.
          // A mismatch then throws, with the received tag in the message.
          if ("layout/dialog_flavor_scan_soft_ask_0".equals(tag)) {
            return new DialogFlavorScanSoftAskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flavor_scan_soft_ask is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_barcode_scan_0".equals(tag)) {
            return new FragmentBarcodeScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scan is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_flavor_scan_0".equals(tag)) {
            return new FragmentFlavorScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_scan is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_flavor_scan_error_0".equals(tag)) {
            return new FragmentFlavorScanErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_scan_error is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_flavor_scan_incorrect_result_0".equals(tag)) {
            return new FragmentFlavorScanIncorrectResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_scan_incorrect_result is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_flavor_scan_result_preview_0".equals(tag)) {
            return new FragmentFlavorScanResultPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_scan_result_preview is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/item_flavor_scan_soft_ask_0".equals(tag)) {
            return new ItemFlavorScanSoftAskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_flavor_scan_soft_ask is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No binding is built here,
    // so every path ends in null.
    if(localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if(tag == null) {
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
    // Anything not shaped like "layout/<name>_0" is rejected before reflection is tried.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // R.layout static field with that name. For example, "layout/fragment_barcode_scan_0"
      // becomes "fragment_barcode_scan".
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The reflected id is returned only when this mapper has a binding for it, so a valid layout
      // it does not handle still yields 0.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching R.layout field, or a field that cannot be read, ends here as 0.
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
