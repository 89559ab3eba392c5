/*
 * Connects the main loading-state screen's inflated views to its view model, so that a tap on the
 * update button calls the model's onUpdateNowButtonClicked. The constructor maps the views, clears
 * their binding tags, creates the click callback and calls invalidateAll, which schedules
 * executeBindings. That pass attaches the listener only when bit 0x2, the invalidate-all bit, is
 * set. setViewModel stores the model and sets bit 0x1 but changes no view, because the click
 * handler reads mViewModel only when the click happens.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.main.loadingstate.MainLoadingStateViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentMainLoadingStateBindingImpl extends FragmentMainLoadingStateBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is found by id, into slot 2. Slots 0 and 1, the root and the
        // button, are filled by mapBindings from their binding tags.
        sViewsWithIds.put(R.id.lav_main_loading_state, 2);
    }
    public final View.OnClickListener mCallback66;

    public FragmentMainLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2, which the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMainLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing here observes LiveData, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[2]
            );
        // The tags were needed only to locate these views during mapping, so they are cleared
        // afterwards.
        this.bMainLoadingStateUpdateNow.setTag(null);
        this.clMainLoadingStateRoot.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. There is only one
        // callback, so that method never checks the id.
        mCallback66 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending bits are replaced by 0x2, and
                // 0x2 is the only bit executeBindings acts on.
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
    public void setViewModel(MainLoadingStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so setting it mainly keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 55 is the viewModel binding variable id
        notifyPropertyChanged(55);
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
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // the pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached per full invalidation, not per model change. For example,
        // dirtyFlags 0x1 (only setViewModel) skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bMainLoadingStateUpdateNow.setOnClickListener(mCallback66);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MainLoadingStateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before setViewModel, or after it was given null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onUpdateNowButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
