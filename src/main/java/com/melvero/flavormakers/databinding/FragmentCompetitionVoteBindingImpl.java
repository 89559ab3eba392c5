/*
 * Connects the contest voting layout to a ContestState and a CompetitionVoteViewModel, and manages
 * two nested bindings: the chronometer in viewClock and a loading-state layout in mboundView01.
 * Setting the contest fills the headline, description and prize text views and the toolbar title.
 * Setting the view model observes its isLoadingPage LiveData and passes the negated loading flag
 * to goneUnless for the mboundView2 container. Dirty bits record what changed (0x1 the loading
 * LiveData, 0x2 the clock binding, 0x4 the contest, 0x8 the view model, 0x10 a full rebind);
 * executeBindings consumes them and then lets both nested bindings run their own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the nested
 * bindings.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.ContestState;
import com.melvero.flavormakers.features.competition.CompetitionVoteViewModel;

public class FragmentCompetitionVoteBindingImpl extends FragmentCompetitionVoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots. The root (index 0) includes include_loading_state, whose binding
        // lands in slot 8; the view at index 3 includes view_glow_chronometer, whose binding lands
        // in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_loading_state"}, new int[]{8}, new int[]{R.layout.include_loading_state});
        sIncludes.setIncludes(3, new String[]{"view_glow_chronometer"}, new int[]{7}, new int[]{R.layout.view_glow_chronometer});
        // Views located by id rather than by binding tag: the scroll view goes to slot 9, the
        // rules text to slot 10 and the recycler to slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_scroll, 9);
        sViewsWithIds.put(R.id.tv_competition_rules, 10);
        sViewsWithIds.put(R.id.rv_recipe_competition_list, 11);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Binding of the included loading-state layout, registered by the constructor as a contained
     * binding, in the same way as viewClock.
     */
    @Nullable
    public final IncludeLoadingStateBinding mboundView01;
    /**
     * Container whose visibility goneUnless receives together with the inverted loading flag.
     */
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Slots 4, 5 and 6 hold the headline, description and prize text views, in that order.
     */
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // end of fields for data binding

    // variable fields
    public long mDirtyFlags = -1L;

    public FragmentCompetitionVoteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentCompetitionVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the isLoadingPage LiveData and slot 1 for the viewClock
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (NestedScrollView) bindings[9], (RecyclerView) bindings[11], (MaterialToolbar) bindings[1], (TextView) bindings[10], (ViewGlowChronometerBinding) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeLoadingStateBinding) bindings[8];
        setContainedBinding(mboundView01);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbarContestVote.setTag(null);
        setContainedBinding(this.viewClock);
        setRootTag(root);
        // Binding invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x10 only; that bit falls within both 0x19 and 0x14, so the next
            // executeBindings recomputes the loading visibility and all of the contest text.
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated as well, so the views inside the included layouts
        // are refreshed along with this binding's own views.
        this.viewClock.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when a nested binding still has work, even if this binding's own flags are
        // clear.
        if (viewClock.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _internalCallbackObject_, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelIsLoadingPage((LiveData<Boolean>) _internalCallbackObject_, fieldId);
            case 1:
                return onChangeViewClock((ViewGlowChronometerBinding) _internalCallbackObject_, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1, which lies inside mask 0x19 and triggers the loading-visibility
     * update; any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeViewModelIsLoadingPage(LiveData<Boolean> ViewModelIsLoadingPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 when the chronometer binding reports a change; no mask in executeBindings includes
     * 0x2, so the child's own work is done by executeBindingsOn(viewClock).
     */
    public final boolean onChangeViewClock(ViewGlowChronometerBinding ViewClock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((CompetitionVoteViewModel) variable);
        }
        else if (com.melvero.flavormakers.BR.contest == variableId) {
            setContest((ContestState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * A new view model sets 0x8, so the next pass reads isLoadingPage from it again and moves the
     * LiveData registration to the new object.
     */
    @Override
    public void setViewModel(@Nullable CompetitionVoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setContest(@Nullable ContestState Contest) {
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both nested bindings so that their LiveData observation follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewClock.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals, so a setter called during the pass does not change
        // the values halfway through.
        CompetitionVoteViewModel ViewModel = mViewModel;
        String ContestHeadline = null;
        String ContestDescription = null;
        boolean viewModelIsLoadingPageView = false;
        LiveData<Boolean> ViewModelIsLoadingPage = null;
        ContestState Contest = mContest;
        String ContestTitle = null;
        String ContestPrize = null;
        boolean viewModelIsLoadingPageViewIsIsLoadingPagingFalse = false;

        // 0x19 covers a view model change, a new isLoadingPage value or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isLoadingPage
                    ViewModelIsLoadingPage = ViewModel.isLoadingPage();
                }
                // Registers the LiveData in local field 0, or null when there is no view model, so
                // that later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, ViewModelIsLoadingPage);

                // read viewModel.isLoadingPage.getValue()
                Boolean viewModelIsLoadingPageValueBoolean = null;
                // read viewModel.isLoadingPage.getValue().booleanValue()
                boolean viewModelIsLoadingPageValueBooleanBoolean = false;
                if (ViewModelIsLoadingPage != null) {
                    // read viewModel.isLoadingPage.getValue()
                    viewModelIsLoadingPageValueBoolean = ViewModelIsLoadingPage.getValue();
                }
                // read viewModel.isLoadingPage.getValue().booleanValue()
                viewModelIsLoadingPageValueBooleanBoolean = safeUnbox(viewModelIsLoadingPageValueBoolean);

                // read !viewModel.isLoadingPage.getValue().booleanValue()
                viewModelIsLoadingPageViewIsIsLoadingPagingFalse = !viewModelIsLoadingPageValueBooleanBoolean;

                // read SafeUnbox(!viewModel.isLoadingPage.getValue().booleanValue())
                viewModelIsLoadingPageView = safeUnbox(Boolean.valueOf(viewModelIsLoadingPageViewIsIsLoadingPagingFalse));
        }
        // 0x14 covers a contest change or a full rebind; a null contest leaves all four strings
        // null, which clears the three text views and the toolbar title.
        if ((dirtyFlags & 0x14L) != 0) {

                if (Contest != null) {
                    // read Contest.headline
                    ContestHeadline = Contest.getHeadline();
                    // read Contest.description
                    ContestDescription = Contest.getDescription();
                    // read Contest.title
                    ContestTitle = Contest.getTitle();
                    // read Contest.prize
                    ContestPrize = Contest.getPrize();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CustomBindingsKt.goneUnless(this.mboundView2, viewModelIsLoadingPageView);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ContestHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ContestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ContestPrize);
            this.toolbarContestVote.setTitle(ContestTitle);
        }
        // The nested bindings run on every pass, whatever the flags, so their pending changes are
        // applied in the same pass as this binding's.
        executeBindingsOn(viewClock);
        executeBindingsOn(mboundView01);
    }
}
