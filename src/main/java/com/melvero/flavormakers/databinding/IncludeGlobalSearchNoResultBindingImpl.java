/*
 * Wires the two suggestion buttons of the no-result search layout to
 * GlobalSearchViewModel.onTagClicked. Construction maps the inflated views into an 11-slot array,
 * creates two OnClickListener callbacks numbered 1 and 2, and marks everything dirty; the first
 * executeBindings pass then attaches those callbacks to the buttons. A click calls back into
 * _internalCallbackOnClick, which reads mViewModel at that moment, so later setViewModel calls
 * take effect without reattaching listeners. mDirtyFlags is shared between the setters and
 * executeBindings and is only read or written under the instance lock.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.enums.Tag;
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class IncludeGlobalSearchNoResultBindingImpl extends IncludeGlobalSearchNoResultBinding implements OnClickListener.Listener {

  /**
   * No other layouts are included in this one, so there is nothing to describe here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 10 are the views found by id; slots 0 to 2 are the root and the two buttons,
    // whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.g_global_search_no_result_start_margin, 3);
    sViewsWithIds.put(R.id.g_global_search_no_result_end_margin, 4);
    sViewsWithIds.put(R.id.tv_global_search_no_result_title, 5);
    sViewsWithIds.put(R.id.ll_global_search_no_result_description, 6);
    sViewsWithIds.put(R.id.tv_global_search_no_result_first_line_subtitle, 7);
    sViewsWithIds.put(R.id.tv_global_search_no_result_second_line_subtitle, 8);
    sViewsWithIds.put(R.id.tv_global_search_no_result_recommendations, 9);
    sViewsWithIds.put(R.id.v_global_search_no_result_trending_divider, 10);
  }
  @Nullable
  public final android.view.View.OnClickListener mCallback67;
  @Nullable
  public final android.view.View.OnClickListener mCallback68;
  /**
   * Starts at -1 (all bits set) until invalidateAll in the constructor replaces it with 0x2; bit
   * 0x1 records a new view model and bit 0x2 a full rebind.
   */
  public long mDirtyFlags = -1L;

  public IncludeGlobalSearchNoResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the views into an array of 11 slots, matching the indexes 0 to 10 cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public IncludeGlobalSearchNoResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed-field count is 0 because nothing here is watched; slot 1 is the trending button and
    // slot 2 the appetizers button, so the first two arguments take slots 2 and 1 in that order.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[10]
        );
    this.bGlobalSearchNoResultAppetizers.setTag(null);
    this.bGlobalSearchNoResultTrending.setTag(null);
    this.clGlobalSearchNoResult.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new OnClickListener(this, 1);
    mCallback68 = new OnClickListener(this, 2);
    // Schedules the first binding pass, which is what actually attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 bit is dropped; executeBindings does
        // nothing with 0x1 on its own in any case.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel so the caller can tell the
        // variable does not belong to this layout.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  public void setViewModel(@Nullable com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set and executeBindings acts on 0x2 alone, so a new view model never
      // touches the listeners; later clicks simply read the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here (field count 0), so no field change can make this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the same lock means a setter racing with this pass leaves its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction dirtyFlags is 0x2 and both listeners are attached; after
    // setViewModel it is 0x1, 0x1 & 0x2 is 0, and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      // The appetizers button gets callback 2 and the trending button callback 1, matching the
      // switch cases below.
      this.bGlobalSearchNoResultAppetizers.setOnClickListener(mCallback68);
      this.bGlobalSearchNoResultTrending.setOnClickListener(mCallback67);
    }
  }

  // sourceId 1 is the trending button, 2 the appetizers button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        GlobalSearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set, or after it was set to null, does
        // nothing.
        if (viewModelJavaLangObjectNull) {
          // The label is read from the button's resources at click time, so it follows the current
          // configuration; trending clicks pass Tag.DEFAULT.
          viewModel.onTagClicked(bGlobalSearchNoResultTrending.getResources().getString(R.string.global_search_no_result_trending_button), Tag.DEFAULT);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        GlobalSearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Same pattern as case 1, but with the appetizers label and Tag.OTHERS.
          viewModel.onTagClicked(bGlobalSearchNoResultAppetizers.getResources().getString(R.string.global_search_no_result_appetizers_button), Tag.OTHERS);
        }
        break;
      }
    }
  }
}
