/*
 * Shows one preparation step. The step text goes straight into one text view, and the step number
 * is formatted through a string resource into the other. Each setter sets its own dirty bit (0x1
 * for the number, 0x2 for the step) and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings then updates only the views whose own bit, or the full-rebind bit, is set.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

@SuppressWarnings("unchecked")
public class ItemFlavorDetailPreparationBindingImpl extends ItemFlavorDetailPreparationBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public final ConstraintLayout mboundView0;

	public ItemFlavorDetailPreparationBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Count 3: the root is at index 0, the number view at 1 and the step view at 2. The next
		// constructor hands them to the superclass in step, number order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public ItemFlavorDetailPreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvFlavorDetailPreparationStep.setTag(null);
		this.tvFlavorDetailPreparationStepNumber.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 alone passes both the 0x5 and 0x6 masks, so both views are refreshed.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setStep(@androidx.annotation.Nullable String Step) {
		this.mStep = Step;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}
	@Override
	public void setStepNumber(@androidx.annotation.Nullable Integer StepNumber) {
		this.mStepNumber = StepNumber;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer stepNumber = mStepNumber;
		java.lang.String stepNumberInt = null;
		java.lang.String step = mStep;

		// Mask 0x5 matches the number bit or a full rebind. Example: after setStep alone the flags
		// are 0x2. Then 0x2 & 0x5 is 0, so the number text is left as it was, while 0x2 & 0x6 is
		// 0x2, so the step view updates. A null stepNumber is still handed to getString.
		if ((dirtyFlags & 0x5L) != 0) {

				stepNumberInt = this.tvFlavorDetailPreparationStepNumber.getResources().getString(R.string.recipe_details_preparation_step_number_text, stepNumber);
		}
		// Mask 0x6 matches the step bit or a full rebind. A null step is passed to setText as is.
		if ((dirtyFlags & 0x6L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlavorDetailPreparationStep, step);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlavorDetailPreparationStepNumber, stepNumberInt);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): stepNumber
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
