/*
 * Binds a contest title and a Rules object onto a rules screen: the title goes to the toolbar, and
 * the rules description and the upper-cased rules title go to two text views. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears the bits under the object's lock and updates only the views whose inputs changed. Bit 0x1
 * tracks the title, 0x2 the rules, and 0x4 means every view must be rebound.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.domain.model.Rules;

public class FragmentCompetitionRulesBindingImpl extends FragmentCompetitionRulesBinding {

    /**
     * No included layouts and no views located by id, so mapBindings fills its four slots from the
     * layout's binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayout mboundView0;
    // end of fields for data binding

    // variable fields
    public long mDirtyFlags = -1L;

    public FragmentCompetitionRulesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four bound views into an array: slot 0 is the root, 1 the toolbar, 2 the
        // title text and 3 the rules text, as the next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentCompetitionRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this binding is observed for changes.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.toolbarContestRules.setTag(null);
        this.tvCompetitionRulesText.setTag(null);
        this.tvCompetitionRulesTitle.setTag(null);
        setRootTag(root);
        // Binding invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 rather than OR-ing it in; 0x4 lies inside both masks
            // tested in executeBindings, so every view is refreshed on the next pass.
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
    public boolean onFieldChange(int localFieldId, Object _internalCallbackObject_, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (com.melvero.flavormakers.BR.contestTitle == variableId) {
            setContestTitle((String) variable);
        }
        else if (com.melvero.flavormakers.BR.rules == variableId) {
            setRules((Rules) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setContestTitle(@Nullable String ContestTitle) {
        this.mContestTitle = ContestTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRules(@Nullable Rules Rules) {
        this.mRules = Rules;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        String ContestTitle = mContestTitle;
        String titleRulesToUpperCase = null;
        String descriptionRuels = null;
        Rules Rules = mRules;

        // 0x6 means the rules changed or a full rebind is due; with only 0x1 set, because the
        // title changed, the rules getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Rules != null) {
                // read rules.description
                descriptionRuels = Rules.getDescription();
                // read rules.title
                String rulesTitle = Rules.getTitle();

                // read rules.title.toUpperCase()
                titleRulesToUpperCase = (rulesTitle != null) ? rulesTitle.toUpperCase() : null;
            }
        }
        // 0x5 covers a title change or a full rebind; flags of 0x2 alone leave the toolbar
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarContestRules.setTitle(ContestTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both text views are set together even when only one value differs, and a null Rules
            // sets both of them to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompetitionRulesText, descriptionRuels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompetitionRulesTitle, titleRulesToUpperCase);
        }
    }
}
