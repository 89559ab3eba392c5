/*
 * Binds the logged-out header to a SettingsViewModel. Its only effect is to pass a click on the
 * authentication button to onJoinFlavorMakerButtonClicked. No LiveData is observed; the
 * full-refresh bit 0x2 attaches the listener, and the handler reads the model at click time.
 */
package com.melvero.flavormakers.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeLoggedOutUserInfoBindingImpl extends IncludeLoggedOutUserInfoBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Logo, title and description are found only by id in slots 2 to 4 and get no bound
        // values.
        sViewsWithIds.put(com.melvero.flavormakers.R.id.ic_logo, 2);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.logged_out_title, 3);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.logged_out_description, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback78;

  public IncludeLoggedOutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the button and the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
    public IncludeLoggedOutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases; the title and description
        // come from slots 3 and 4 in parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.bSettingsUserAuthentication.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Full refresh with bit 0x2 attaches the click listener on the first pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test; a new model needs no view work
            // because the click handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit leads to any view work.
        if ((dirtyFlags & 0x2) != 0) {

            this.bSettingsUserAuthentication.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Click handler for mCallback78. mViewModel is read once; a null model makes the click a
        // no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onJoinFlavorMakerButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
