/*
 * Binds a meal toggle button to a MealButtonBehavior, a selector drawable and a title. Each setter
 * stores its value, sets its dirty bit and requests a rebind. The selected and enabled LiveData of
 * the behavior are observed through local field slots 0 and 1, and onFieldChange turns changes in
 * them into their own bits. executeBindings takes and clears the bits under the lock, re-reads
 * only the LiveData whose inputs changed, then updates just the views that depend on the dirty
 * bits.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class IncludeMealButtonBindingImpl extends IncludeMealButtonBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by resource id; mapBindings fills all four slots on its own.
        sViewsWithIds = null;
    }
    // views
    public final TextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback3;


    public IncludeMealButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeMealButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved for the selected and enabled LiveData of the
        // behavior; slot 1 holds the check image and slot 2 the main image.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.clMealButtonRoot.setTag(null);
        this.ivMealButton.setTag(null);
        this.ivMealCheck.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests, so a full
                // invalidation refreshes all views.
                mDirtyFlags = 0x20L;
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
    public void setSelector(Drawable Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBehavior(MealButtonBehavior Behavior) {
        this.mBehavior = Behavior;
        synchronized(this) {
            // The behavior bit is part of masks 0x29 and 0x2a, so a new behavior causes both
            // LiveData to be fetched and registered again before the views update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after setTitle alone dirtyFlags is 0x10; 0x10 & 0x30 is non-zero, so the
            // text is set, while 0x10 & 0x2b is zero, so neither LiveData is read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateLiveDataRegistration calls in executeBindings;
                // the cast relies on each slot holding a LiveData of Boolean.
                return onChangeBehaviorSelectedState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBehaviorEnabledState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBehaviorSelectedState(LiveData<Boolean> BehaviorSelectedState, int fieldId) {
        // Only fieldId 0 marks the selected bit; returning true tells the base class that the
        // binding is dirty, so it schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBehaviorEnabledState(LiveData<Boolean> BehaviorEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false, so no variable is accepted by id; values reach this binding only through
        // the typed setters.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both LiveData locals start as null, so with no behavior the registration calls below
        // detach slots 0 and 1.
        LiveData<Boolean> behaviorSelectedState = null;
        Drawable selector = mSelector;
        LiveData<Boolean> behaviorEnabledState = null;
        MealButtonBehavior behavior = mBehavior;
        String title = mTitle;
        boolean behaviorSelectedStateNullableAnonymousClassGetValueNullUnboxR = false;
        boolean behaviorSelectedStateAndroidDatabindingViewDataBindingSafeUnbox = false;
        boolean behaviorEnabledStateNullableAnonymousClassGetValueNullUnbox = false;
        boolean behaviorEnabledStateAndroidDatabindingViewDataBindingSafeUnbox = false;

        // Mask 0x2b covers the selected, enabled, behavior and full-invalidation bits. When none
        // of them is set, the booleans keep their false defaults, but they then go unused, because
        // the view updates below test the same bits.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                        boolean behaviorJavaLangObjectNull = (behavior) != (null);

                        if (behaviorJavaLangObjectNull) {
                            behaviorSelectedState = behavior.getSelectedState();
                        }

                        // Pointing slot 0 at the current LiveData drops the observer on any
                        // earlier one, so later value changes arrive through onFieldChange with
                        // localFieldId 0.
                        this.updateLiveDataRegistration(0, behaviorSelectedState);

                        Boolean behaviorSelectedStateBehaviorGetSelectedStateGetValue = (behaviorSelectedState != null) ? behaviorSelectedState.getValue() : null;

                        // safeUnbox turns a null value into false. Example: with no behavior the
                        // value is null, so selected is false and the clickable flag below is
                        // true.
                        behaviorSelectedStateAndroidDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(behaviorSelectedStateBehaviorGetSelectedStateGetValue);
                        // inverted selection state decides whether the root is clickable
                        behaviorSelectedStateNullableAnonymousClassGetValueNullUnboxR = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(behaviorSelectedStateBehaviorGetSelectedStateGetValue));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        boolean behaviorJavaLangObjectNull_1 = (behavior) != (null);

                        if (behaviorJavaLangObjectNull_1) {
                            behaviorEnabledState = behavior.getEnabledState();
                        }

                        this.updateLiveDataRegistration(1, behaviorEnabledState);

                        Boolean behaviorEnabledStateBehaviorGetEnabledStateGetValue = (behaviorEnabledState != null) ? behaviorEnabledState.getValue() : null;

                        behaviorEnabledStateAndroidDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(behaviorEnabledStateBehaviorGetEnabledStateGetValue);
                        // The check image receives the negation of the enabled value, so a null or
                        // false value passes true.
                        behaviorEnabledStateNullableAnonymousClassGetValueNullUnbox = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(behaviorEnabledStateBehaviorGetEnabledStateGetValue));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // setOnClick installs the listener and sets clickability from the flag, so the root of
            // a selected button stops taking clicks.
            ViewBindingAdapter.setOnClick(this.clMealButtonRoot, mCallback3, behaviorSelectedStateNullableAnonymousClassGetValueNullUnboxR);
            // The main image gets two string resources along with the selected state, while the
            // text label gets the same state with null for both strings.
            CustomBindingsKt.setupAsToggleButton(this.ivMealButton, behaviorSelectedStateAndroidDatabindingViewDataBindingSafeUnbox, this.ivMealButton.getResources().getString(R.string.add_to_meal_plan_selected_item), this.ivMealButton.getResources().getString(R.string.add_to_meal_plan_unselected_item));
            CustomBindingsKt.setupAsToggleButton(this.mboundView3, behaviorSelectedStateAndroidDatabindingViewDataBindingSafeUnbox, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            CustomBindingsKt.setupAsEnabled(this.clMealButtonRoot, behaviorEnabledStateAndroidDatabindingViewDataBindingSafeUnbox, null);
            CustomBindingsKt.invisibleUnless(this.ivMealCheck, behaviorEnabledStateNullableAnonymousClassGetValueNullUnbox);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on the selector bit 0x4 or a full invalidation, so changing the drawable leaves
            // the click and enabled state untouched.
            CustomBindingsKt.setSource(this.ivMealButton, selector);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // There is only one callback, so sourceId is not checked. mBehavior is read at click time,
        // so the behavior set when the user taps is the one notified, and with none set the click
        // is dropped.
        MealButtonBehavior behavior_1 = mBehavior;
        boolean behavior_1JavaLangObjectNull = (behavior_1) != (null);
        if (behavior_1JavaLangObjectNull) {
            behavior_1.onButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behavior.selectedState
        flag 1 (0x2L): behavior.enabledState
        flag 2 (0x4L): selector
        flag 3 (0x8L): behavior
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
