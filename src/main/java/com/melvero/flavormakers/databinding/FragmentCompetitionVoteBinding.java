/*
 * Declares the views and variables of the contest voting layout, along with factory methods that
 * inflate it. The views are final fields handed in by the implementing subclass's constructor. The
 * two variables, the contest state and the voting view model, are held in fields and changed
 * through the abstract setters, which the subclass implements to schedule a rebind. viewClock is
 * itself a binding for an included chronometer layout rather than a plain view.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.ContestState;
import com.melvero.flavormakers.features.competition.CompetitionVoteViewModel;

public abstract class FragmentCompetitionVoteBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView nsvScroll;
    @NonNull
    public final RecyclerView rvRecipeCompetitionList;
    @NonNull
    public final MaterialToolbar toolbarContestVote;
    @NonNull
    public final TextView tvCompetitionRules;
    @NonNull
    public final ViewGlowChronometerBinding viewClock;
    /**
     * Current values of the layout variables; assign them through setContest and setViewModel so
     * the views get refreshed.
     */
    public ContestState mContest;
    public CompetitionVoteViewModel mViewModel;

    public FragmentCompetitionVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView nsvScroll, RecyclerView rvRecipeCompetitionList, MaterialToolbar toolbarContestVote,
            TextView tvCompetitionRules, ViewGlowChronometerBinding viewClock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nsvScroll = nsvScroll;
        this.rvRecipeCompetitionList = rvRecipeCompetitionList;
        this.toolbarContestVote = toolbarContestVote;
        this.tvCompetitionRules = tvCompetitionRules;
        this.viewClock = viewClock;
    }

    @NonNull
    public static FragmentCompetitionVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompetitionVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToParent false, so the caller must add getRoot()
        // to its own container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_competition_vote, null, false, component);
    }

    public abstract void setContest(@Nullable ContestState Contest);

    public abstract void setViewModel(@Nullable CompetitionVoteViewModel ViewModel);
}
