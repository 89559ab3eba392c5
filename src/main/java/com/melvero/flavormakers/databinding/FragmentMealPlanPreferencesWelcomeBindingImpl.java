/*
 * Implements the welcome binding by finding its views and routing clicks on the two buttons to the
 * current view model. The constructor creates two click listeners, each built with this binding
 * and a source id that _internalCallbackOnClick switches on. The first executeBindings after
 * invalidateAll attaches both listeners. On a click, mViewModel is read at that moment and the
 * matching handler is called. setViewModel only records the new model and sets a dirty bit,
 * because no view model data is shown on screen.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.welcome.MealPlanPreferencesWelcomeViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentMealPlanPreferencesWelcomeBindingImpl extends FragmentMealPlanPreferencesWelcomeBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only views without bindings are listed here. The two buttons take indexes 1 and 2, and the
    // root takes index 0.
    sViewsWithIds.put(R.id.tv_meal_plan_preferences_welcome_title, 3);
    sViewsWithIds.put(R.id.iv_meal_plan_welcome_preferences_icon, 4);
    sViewsWithIds.put(R.id.v_meal_plan_welcome_preferences_start, 5);
    sViewsWithIds.put(R.id.v_meal_plan_welcome_preferences_end, 6);
    sViewsWithIds.put(R.id.tv_meal_plan_preferences_welcome_description, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback8;

  @Nullable
  public final View.OnClickListener mCallback9;

  /**
   * Bit 0x1 records a new view model and bit 0x2 a full rebind. Only 0x2 leads to the listeners
   * being attached.
   */
  public long mDirtyFlags = -1L;

  public FragmentMealPlanPreferencesWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root, the two buttons and the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentMealPlanPreferencesWelcomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 is the set-preferences button and index 1 is the skip button. These must match the
    // buttons that receive mCallback9 and mCallback8 in executeBindings.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (MaterialButton) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        );
    this.bMealPlanPreferencesWelcomeSetPreferences.setTag(null);
    this.bMealPlanPreferencesWelcomeSkip.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 1);
    // Source id 1 belongs to mCallback8 (skip) and id 2 to mCallback9 (set preferences). These ids
    // are the case labels in _internalCallbackOnClick, so renumbering one means changing the
    // other.
    mCallback9 = new OnClickListener(this, 2);
    // Sets 0x2 so the first pass attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanPreferencesWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  public void setViewModel(@Nullable MealPlanPreferencesWelcomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, so a later model change does not reattach listeners. If the first
      // pass is still pending, 0x2 | 0x1 gives 0x3 and the listeners are still attached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. For dirtyFlags of 0x1 alone, 0x1 & 0x2 is 0
    // and the buttons keep the listeners they already have.
    if ((dirtyFlags & 0x2L) != 0) {

      this.bMealPlanPreferencesWelcomeSetPreferences.setOnClickListener(mCallback9);
      this.bMealPlanPreferencesWelcomeSkip.setOnClickListener(mCallback8);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    MealPlanPreferencesWelcomeViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    switch(sourceId) {
      // Source id 1, from the skip button, calls the do-it-later handler. If no model is set, the
      // click is dropped.
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onDoItLaterButtonClicked();
        }
        break;
      }
      // Source id 2, from the set-preferences button, calls the set-my-preferences handler under
      // the same null check.
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onSetMyPreferencesButtonClicked();
        }
        break;
      }
    }
  }
}
