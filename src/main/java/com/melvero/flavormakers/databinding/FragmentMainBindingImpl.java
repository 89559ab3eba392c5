/*
 * Binds the main layout and routes clicks on the extended floating action button to the main view
 * model. The constructor places views by the id table, tags the root with this binding and creates
 * one click callback. executeBindings sets that callback on the button only on a full rebind. The
 * view model is never copied into a view: _internalCallbackOnClick reads mViewModel when a click
 * happens, so a model set later is used without another rebind.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.main.MainViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentMainBindingImpl extends FragmentMainBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id. Slot 0 is the root CoordinatorLayout and slot 1 is the
        // button, which has no entry here and is found through the tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_snackbar_root, 2);
        sViewsWithIds.put(R.id.fcv_main_nav_host, 3);
        sViewsWithIds.put(R.id.bnv_main, 4);
        sViewsWithIds.put(R.id.lav_transition_loading_state, 5);
    }
    // listeners
    public final View.OnClickListener mCallback111;

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (CoordinatorLayout) bindings[2]
            , (ExtendedFloatingActionButton) bindings[1]
            , (FragmentContainerView) bindings[3]
            , (LottieAnimationView) bindings[5]
            );
        // The root and the button were located through their tags, which are cleared once they
        // have been found.
        this.clMainRoot.setTag(null);
        this.efabShoppingListBuyNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 stands for the view model.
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
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 55 are notified of the new model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets the listener. setViewModel alone leaves the flags at 0x1,
        // and 0x1 & 0x2 = 0, so nothing is rebound, because the handler reads the model live.
        if ((dirtyFlags & 0x2L) != 0) {
            this.efabShoppingListBuyNow.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onBuyNowButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
