/*
 * Shows a video component's title from the view model's LiveData state, with a string resource as
 * the fallback argument. mDirtyFlags uses bit 1 for a state emission, bit 2 for a new view model
 * and bit 4 for full invalidation. Each executeBindings pass that has any bit set registers the
 * current view model's state LiveData again, so the observed object follows setViewModel. A value
 * emitted by that LiveData reaches onFieldChange, sets bit 1 and leads to a rebind that reads the
 * new title.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.feed.components.video.VideoComponentState;
import com.melvero.flavormakers.features.feed.components.video.VideoComponentViewModel;

public class FragmentVideoComponentBindingImpl extends FragmentVideoComponentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is reached by id; the title in slot 1 and the root in slot 0 come from
        // the other mapped views.
        sViewsWithIds.put(R.id.rv_video_recycler, 2);
    }
    // views
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentVideoComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentVideoComponentBindingImpl(
                DataBindingComponent bindingComponent,
                View root,
                Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the state LiveData registered in
        // executeBindings.
        super(
                bindingComponent,
                root,
                1,
                (RecyclerView) bindings[2], // rvVideoRecycler
                (TextView) bindings[1] // tvArticlesTitle
        );

        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvArticlesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirty flags
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 falls in mask 7, so a full invalidation re-reads the state and the title.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeViewModelState(
                        (LiveData) object,
                        fieldId);
            }
            default:
                break;
        }

        return false;
    }

    public final boolean onChangeViewModelState(
            LiveData<VideoComponentState> viewModelState, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VideoComponentViewModel viewModel) {
        // store variables
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 lies in mask 7, so the next pass drops the old state observation and observes
            // the new view model's state.
            mDirtyFlags |= 2L;
        }
        // notify property changed
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // bind variables
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // store variables
        VideoComponentViewModel viewModel = mViewModel;

        // local variables
        String stateTitle = null;

        // Mask 7 covers all three bits, so any change re-reads the whole chain from the view model
        // to the title.
        if ((dirtyFlags & 7L) != 0) {
            // read viewModel.state
            LiveData<VideoComponentState> viewModelState = null;
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }

            // observe viewModel.state
            updateLiveDataRegistration(0, viewModelState);

            // read viewModel.state.value
            VideoComponentState state = null;
            if (viewModelState != null) {
                // getValue is null until the LiveData holds a value, which leaves stateTitle null.
                state = viewModelState.getValue();
            }
            // read viewModel.state.value.title
            if (state != null) {
                stateTitle = state.getTitle();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // title, falling back to the default component title
            TextView tvArticlesTitle = this.tvArticlesTitle;
            // stateTitle is null whenever the view model, its state LiveData or the current value
            // is missing; it is passed together with the resolved R.string.video_component_title
            // text.
            CustomBindingsKt.preferredOrAlternativeText(tvArticlesTitle,
                    stateTitle,
                    tvArticlesTitle.getResources().getString(R.string.video_component_title));
        }
    }
}
