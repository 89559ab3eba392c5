/*
 * Binds the video hero item: it maps five layout slots, wires the button in slot 2 to a click
 * callback that opens details for the model's current video, and forwards execution, pending
 * checks, invalidation and lifecycle owner to the included hero-content binding. Dirty bit 1 marks
 * a reported change for local field 0, bit 2 a new view model and bit 4 a full invalidation; only
 * bit 4 reattaches the click listener.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Video;
import com.melvero.flavormakers.features.inspiration.InspirationVideoHeroViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemInspirationVideoHeroBindingImpl
extends ItemInspirationVideoHeroBinding
implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView mboundView0;
    public final ConstraintLayout mboundView1;
    public final MaterialButton mboundView2;
    /**
     * Created once in the constructor with callback id 1; clicks on the button arrive in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback143;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the slot 1 view and its binding fills slot 3; slot 4 holds the
        // player view found by id.
        sIncludes.setIncludes(1, new String[]{"include_inspiration_hero_content"}, new int[]{3}, new int[]{R.layout.include_inspiration_hero_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pv_item_inspiration_video_hero, 4);
    }

    public ItemInspirationVideoHeroBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private ItemInspirationVideoHeroBindingImpl(DataBindingComponent bindingComponent, View view, Object[] arrobject) {
        super(bindingComponent, view, 1, (IncludeInspirationHeroContentBinding)arrobject[3], (PlayerView)arrobject[4]);
        this.mboundView0 = (CardView)arrobject[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout)arrobject[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton)arrobject[2];
        this.mboundView2.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll, so the first executeBindings, which sees bit 4, attaches a
        // listener that already exists.
        this.mCallback143 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // The callback id is not checked; the model and its video are read at click time, and a
        // null model or null video means the click does nothing.
        InspirationVideoHeroViewModel inspirationVideoHeroViewModel = this.mViewModel;
        int n2 = inspirationVideoHeroViewModel != null ? 1 : 0;
        if (n2 != 0) {
            Video video = inspirationVideoHeroViewModel._video.getValue();
            if (video != null) {
                inspirationVideoHeroViewModel.navigation.navigateToVideoDetails(video);
            }
        }
    }

    public void executeBindings() {
        long l;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes arriving during the pass are
            // kept for the next one.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after only setViewModel the flags are 2, and 2 & 4 is 0, so the listener is
        // left as it was; after invalidateAll they are 4 and it is set again.
        if ((l & 4L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback143);
        }
        this.iItemInspirationVideoHero.executeBindingsInternal();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.iItemInspirationVideoHero.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 4, which forces the click listener to be attached
            // on the next pass.
            this.mDirtyFlags = 4L;
        }
        this.iItemInspirationVideoHero.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeIItemInspirationVideoHero(int n) {
        // Property id 0 sets bit 1 and returns true; any other id returns false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeIItemInspirationVideoHero(n2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iItemInspirationVideoHero.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(InspirationVideoHeroViewModel inspirationVideoHeroViewModel) {
        this.mViewModel = inspirationVideoHeroViewModel;
        // Bit 2 is set under the same lock executeBindings uses, then the property change is
        // announced and a rebind is requested.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
