/*
 * Connects the global search main layout to a GlobalSearchViewModel by turning nineteen clickable
 * views, seven buttons and twelve chips, into view-model calls. Construction maps the inflated
 * hierarchy into a 33-slot array and stores the views. It then creates one click listener per
 * source id from 1 to 19 and calls invalidateAll to schedule the first rebind. executeBindings
 * attaches those listeners whenever the 0x2 dirty bit is set. On a tap, _internalCallbackOnClick
 * reads the current mViewModel, looks up a fixed string resource through the tapped view, and
 * hands it with a Tag to one of three view-model methods; with no model, the tap does nothing.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the nineteen listener objects made in the
 * constructor call back here with its own integer source id. One switch in
 * _internalCallbackOnClick therefore serves every clickable view.
 */
public class IncludeGlobalSearchMainBindingImpl extends IncludeGlobalSearchMainBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no nested bound layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots for views that have ids but no click handling.
     * mapBindings uses it to place those views at slots 20 to 32, while slots 0 to 19 hold the
     * clickable views and the root, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value must be unique and below 33, the array length passed to mapBindings. For
        // example, cl_global_search_main goes to slot 20, which the second constructor casts to
        // ConstraintLayout for clGlobalSearchMain.
        sViewsWithIds.put(R.id.cl_global_search_main, 20);
        sViewsWithIds.put(R.id.tv_global_search_main_discover_new_flavors_title, 21);
        sViewsWithIds.put(R.id.g_global_search_main_start_margin, 22);
        sViewsWithIds.put(R.id.g_global_search_main_end_margin, 23);
        sViewsWithIds.put(R.id.g_global_search_main_one_third, 24);
        sViewsWithIds.put(R.id.g_global_search_main_two_thirds, 25);
        // Slots 26 and 27 become the two Barrier fields. If a slot number here changed without the
        // matching cast in the constructor, a view of another type would reach that cast and throw
        // ClassCastException during construction.
        sViewsWithIds.put(R.id.b_global_search_main_discover_new_flavors_options_first_line, 26);
        sViewsWithIds.put(R.id.b_global_search_main_discover_new_flavors_options_second_line, 27);
        sViewsWithIds.put(R.id.tv_global_search_main_recommended_tags_title, 28);
        sViewsWithIds.put(R.id.hsv_global_search_main_recommended_tags_options, 29);
        sViewsWithIds.put(R.id.cg_global_search_recommended_tags_first_line, 30);
        sViewsWithIds.put(R.id.tv_global_search_main_categories_title, 31);
        // Slot 32 is the highest index in use, which is why mapBindings is asked for an array of
        // 33.
        sViewsWithIds.put(R.id.v_global_search_main_categories_divider, 32);
    }
    // views
    @NonNull
    public final Chip mboundView10;
    /**
     * The twelve Chip fields cover slots 7 to 18. They exist only in this class because the base
     * class declares no field for them, and each one receives one click listener in
     * executeBindings.
     */
    @NonNull
    public final Chip mboundView11;
    @NonNull
    public final Chip mboundView12;
    @NonNull
    public final Chip mboundView13;
    @NonNull
    public final Chip mboundView14;
    @NonNull
    public final Chip mboundView15;
    @NonNull
    public final Chip mboundView16;
    @NonNull
    public final Chip mboundView17;
    @NonNull
    public final Chip mboundView18;
    @NonNull
    public final Chip mboundView7;
    @NonNull
    public final Chip mboundView8;
    @NonNull
    public final Chip mboundView9;
    // listeners
    public final View.OnClickListener mCallback104;
    /**
     * Each mCallbackN wraps source id N minus 86: mCallback87 carries id 1, mCallback89 carries id
     * 3 and mCallback105 carries id 19. Only the id passed to the constructor matters at run time,
     * not the number in the field name.
     */
    public final View.OnClickListener mCallback89;
    public final View.OnClickListener mCallback102;
    public final View.OnClickListener mCallback87;
    public final View.OnClickListener mCallback100;
    public final View.OnClickListener mCallback99;
    public final View.OnClickListener mCallback96;
    public final View.OnClickListener mCallback94;
    public final View.OnClickListener mCallback92;
    public final View.OnClickListener mCallback90;
    public final View.OnClickListener mCallback105;
    public final View.OnClickListener mCallback103;
    public final View.OnClickListener mCallback98;
    public final View.OnClickListener mCallback88;
    public final View.OnClickListener mCallback101;
    public final View.OnClickListener mCallback97;
    public final View.OnClickListener mCallback95;
    public final View.OnClickListener mCallback93;
    public final View.OnClickListener mCallback91;
    // values
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public IncludeGlobalSearchMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 33-element array with each known
        // view at its slot. This constructor then delegates to the second one with that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. The slot used in each cast decides which view lands in
     * which field, so slot numbers here and in sViewsWithIds must agree.
     */
    public IncludeGlobalSearchMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always returning false. Slot 0,
        // the layout root, becomes clGlobalSearchMainScrollView, and slot 19 becomes the All
        // Recipes MaterialButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[32]
            );
        // Sets the tag of each clickable view and of the root, slots 0 to 19, to null once mapping
        // is done. The views placed through sViewsWithIds are not touched.
        this.bGlobalSearchMainAllRecipes.setTag(null);
        this.bGlobalSearchMainAsian.setTag(null);
        this.bGlobalSearchMainCocktails.setTag(null);
        this.bGlobalSearchMainDessert.setTag(null);
        this.bGlobalSearchMainItalian.setTag(null);
        this.bGlobalSearchMainThai.setTag(null);
        this.bGlobalSearchMainVegetarian.setTag(null);
        this.clGlobalSearchMainScrollView.setTag(null);
        // The chip fields are filled from their slots here rather than through super, since only
        // this class declares them. They are assigned before invalidateAll runs, so
        // executeBindings never sees them unset.
        this.mboundView10 = (com.google.android.material.chip.Chip) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.chip.Chip) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.chip.Chip) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.chip.Chip) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.chip.Chip) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.chip.Chip) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.chip.Chip) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.chip.Chip) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.chip.Chip) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.chip.Chip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.chip.Chip) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so that the binding can later be found from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 18);
        // Creation order does not matter. What matters is that each id, 1 to 19 here, matches a
        // case in _internalCallbackOnClick, and that executeBindings hands each listener to the
        // view its case reads.
        mCallback89 = new OnClickListener(this, 3);
        mCallback102 = new OnClickListener(this, 16);
        mCallback87 = new OnClickListener(this, 1);
        mCallback100 = new OnClickListener(this, 14);
        mCallback99 = new OnClickListener(this, 13);
        mCallback96 = new OnClickListener(this, 10);
        mCallback94 = new OnClickListener(this, 8);
        mCallback92 = new OnClickListener(this, 6);
        mCallback90 = new OnClickListener(this, 4);
        mCallback105 = new OnClickListener(this, 19);
        mCallback103 = new OnClickListener(this, 17);
        mCallback98 = new OnClickListener(this, 12);
        mCallback88 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 15);
        mCallback97 = new OnClickListener(this, 11);
        mCallback95 = new OnClickListener(this, 9);
        mCallback93 = new OnClickListener(this, 7);
        mCallback91 = new OnClickListener(this, 5);
        // Runs last, after every view and listener field is assigned, so the first rebind it
        // requests attaches non-null listeners. It also replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 rather than OR-ing them, which drops any pending 0x1. Nothing
     * is lost, because executeBindings acts on 0x2 alone and the listeners read mViewModel only
     * when tapped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is held only for the flag write, not
        // while the rebind is scheduled.
        requestRebind();
    }

    /**
     * Any set bit counts, including a lone 0x1 from setViewModel, even though the next
     * executeBindings does no view work for it. The answer turns false only after executeBindings
     * takes its snapshot and zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true only when variableId is BR.viewModel, after delegating to setViewModel. Any
     * other id returns false and changes nothing. A non-null variable that is not a
     * GlobalSearchViewModel fails the cast with ClassCastException; null passes the cast and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Stores the model first, then marks bit 0x1 and requests a rebind. Because executeBindings
     * ignores 0x1, the new model reaches the views only through mViewModel being read at tap time.
     * For example, after a model is replaced, the next tap on any chip calls the new model without
     * any listener being reattached.
     */
    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs the property-change callbacks registered on this binding that the model changed,
        // before the rebind request is made.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Always false. No observable is registered in this class, so no field change can ever mark
     * this binding dirty or trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binding work depends only on the flag snapshot taken below, never on the live field, so a
     * single pass sees one consistent set of bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes mDirtyFlags in one synchronized step. A flag set by another thread
        // after the snapshot therefore stays in the field for the next pass instead of being wiped
        // by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, triggers work, so listeners are attached on the
        // first pass and again after each invalidateAll. A pass started by setViewModel alone,
        // with only 0x1 set, changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose source id equals its bindings slot. Slot 19, All
            // Recipes, gets mCallback105 (id 19); slot 1, Italian, gets mCallback87 (id 1); and so
            // on through slot 6, Cocktails, with mCallback92 (id 6).
            this.bGlobalSearchMainAllRecipes.setOnClickListener(mCallback105);
            this.bGlobalSearchMainAsian.setOnClickListener(mCallback88);
            this.bGlobalSearchMainCocktails.setOnClickListener(mCallback92);
            this.bGlobalSearchMainDessert.setOnClickListener(mCallback91);
            this.bGlobalSearchMainItalian.setOnClickListener(mCallback87);
            this.bGlobalSearchMainThai.setOnClickListener(mCallback89);
            this.bGlobalSearchMainVegetarian.setOnClickListener(mCallback90);
            // The chips follow the same rule: mboundView10 in slot 10 gets mCallback96, which
            // carries id 10. Across the group, the chips in slots 7 to 18 use ids 7 to 18.
            this.mboundView10.setOnClickListener(mCallback96);
            this.mboundView11.setOnClickListener(mCallback97);
            this.mboundView12.setOnClickListener(mCallback98);
            this.mboundView13.setOnClickListener(mCallback99);
            this.mboundView14.setOnClickListener(mCallback100);
            this.mboundView15.setOnClickListener(mCallback101);
            this.mboundView16.setOnClickListener(mCallback102);
            this.mboundView17.setOnClickListener(mCallback103);
            this.mboundView18.setOnClickListener(mCallback104);
            // Assignment order is irrelevant. A later 0x2 pass simply sets the same listener
            // object again on each view.
            this.mboundView7.setOnClickListener(mCallback93);
            this.mboundView8.setOnClickListener(mCallback94);
            this.mboundView9.setOnClickListener(mCallback95);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Routes by the source id of the listener that fired. Ids 1 to 6 go to
        // onDiscoverNewFlavoursTagClicked, 7 to 18 to onRecommendedTagClicked and 19 to
        // onAllRecipeClicked; any other id matches no case and does nothing. callbackArg_0 is not
        // used, because each case reads resources through its own stored view field.
        switch(sourceId) {
            // Source id 1 is the Italian button in slot 1. mViewModel is read once into viewModel,
            // so the null test and the call below act on the same object even if setViewModel runs
            // in between.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // bGlobalSearchMainItalian.getResources()
                android.content.res.Resources bGlobalSearchMainItalianGetResources = null;
                // bGlobalSearchMainItalian.getResources().getString(R.string.global_search_main_discover_new_flavors_option_italian_tag)
                java.lang.String bGlobalSearchMainItalianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionItalianTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // bGlobalSearchMainItalian
                androidx.appcompat.widget.AppCompatButton bGlobalSearchMainItalian = this.bGlobalSearchMainItalian;


                // Tag.OTHERS and the button reference are loaded before this test, but the
                // resource lookup and the view-model call wait for it.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null model the tap is dropped silently: no resource is read, no method
                // runs, and nothing is kept for later.
                if (viewModelJavaLangObjectNull) {
                    // bGlobalSearchMainItalian.getResources()
                    bGlobalSearchMainItalianGetResources = bGlobalSearchMainItalian.getResources();
                    // bGlobalSearchMainItalian.getResources().getString(R.string.global_search_main_discover_new_flavors_option_italian_tag)
                    bGlobalSearchMainItalianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionItalianTag = bGlobalSearchMainItalianGetResources.getString(R.string.global_search_main_discover_new_flavors_option_italian_tag);

                    // The text comes from the button's resources at tap time, so it is the string
                    // for the current configuration. Cases 1 to 18 all pass Tag.OTHERS; only case
                    // 19 passes Tag.ALL.
                    viewModel.onDiscoverNewFlavoursTagClicked(bGlobalSearchMainItalianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionItalianTag, TagOTHERS);
                }
                // Without this break, case 1 would fall into case 2 and send a second event with
                // the Asian string.
                break;
            }
            // Asian button, slot 2, reached through mCallback88. It has the same shape as case 1
            // and differs only in the view and the string resource.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // bGlobalSearchMainAsian.getResources()
                android.content.res.Resources bGlobalSearchMainAsianGetResources = null;
                // bGlobalSearchMainAsian.getResources().getString(R.string.global_search_main_discover_new_flavors_option_asian_tag)
                java.lang.String bGlobalSearchMainAsianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionAsianTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // bGlobalSearchMainAsian
                androidx.appcompat.widget.AppCompatButton bGlobalSearchMainAsian = this.bGlobalSearchMainAsian;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // bGlobalSearchMainAsian.getResources()
                    bGlobalSearchMainAsianGetResources = bGlobalSearchMainAsian.getResources();
                    // bGlobalSearchMainAsian.getResources().getString(R.string.global_search_main_discover_new_flavors_option_asian_tag)
                    bGlobalSearchMainAsianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionAsianTag = bGlobalSearchMainAsianGetResources.getString(R.string.global_search_main_discover_new_flavors_option_asian_tag);

                    // Among cases 1 to 6 the Tag argument is always OTHERS, so the string argument
                    // is the only value that differs between these calls.
                    viewModel.onDiscoverNewFlavoursTagClicked(bGlobalSearchMainAsianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionAsianTag, TagOTHERS);
                }
                break;
            }
            // Thai button, slot 3. Trace of a tap: the Thai button runs mCallback89, which carries
            // id 3, which lands here.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // bGlobalSearchMainThai.getResources()
                android.content.res.Resources bGlobalSearchMainThaiGetResources = null;
                // bGlobalSearchMainThai.getResources().getString(R.string.global_search_main_discover_new_flavors_option_thai_tag)
                java.lang.String bGlobalSearchMainThaiGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionThaiTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // bGlobalSearchMainThai
                androidx.appcompat.widget.AppCompatButton bGlobalSearchMainThai = this.bGlobalSearchMainThai;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // bGlobalSearchMainThai.getResources()
                    bGlobalSearchMainThaiGetResources = bGlobalSearchMainThai.getResources();
                    // bGlobalSearchMainThai.getResources().getString(R.string.global_search_main_discover_new_flavors_option_thai_tag)
                    bGlobalSearchMainThaiGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionThaiTag = bGlobalSearchMainThaiGetResources.getString(R.string.global_search_main_discover_new_flavors_option_thai_tag);

                    // That trace ends with onDiscoverNewFlavoursTagClicked receiving the thai_tag
                    // string and Tag.OTHERS.
                    viewModel.onDiscoverNewFlavoursTagClicked(bGlobalSearchMainThaiGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionThaiTag, TagOTHERS);
                }
                break;
            }
            // Vegetarian discover button, slot 4, via mCallback90. It reads the
            // discover_new_flavors_option_vegetarian_tag resource, which is a different resource
            // from the one the vegetarian chip in case 12 reads.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // bGlobalSearchMainVegetarian.getResources()
                android.content.res.Resources bGlobalSearchMainVegetarianGetResources = null;
                // bGlobalSearchMainVegetarian.getResources().getString(R.string.global_search_main_discover_new_flavors_option_vegetarian_tag)
                java.lang.String bGlobalSearchMainVegetarianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionVegetarianTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // bGlobalSearchMainVegetarian
                androidx.appcompat.widget.AppCompatButton bGlobalSearchMainVegetarian = this.bGlobalSearchMainVegetarian;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // bGlobalSearchMainVegetarian.getResources()
                    bGlobalSearchMainVegetarianGetResources = bGlobalSearchMainVegetarian.getResources();
                    // bGlobalSearchMainVegetarian.getResources().getString(R.string.global_search_main_discover_new_flavors_option_vegetarian_tag)
                    bGlobalSearchMainVegetarianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionVegetarianTag = bGlobalSearchMainVegetarianGetResources.getString(R.string.global_search_main_discover_new_flavors_option_vegetarian_tag);

                    // The vegetarian option goes to the discover-new-flavours method here, whereas
                    // the chip in case 12 goes to onRecommendedTagClicked.
                    viewModel.onDiscoverNewFlavoursTagClicked(bGlobalSearchMainVegetarianGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionVegetarianTag, TagOTHERS);
                }
                break;
            }
            // Dessert button, slot 5, via mCallback91.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // bGlobalSearchMainDessert.getResources()
                android.content.res.Resources bGlobalSearchMainDessertGetResources = null;
                // bGlobalSearchMainDessert.getResources().getString(R.string.global_search_main_discover_new_flavors_option_dessert_tag)
                java.lang.String bGlobalSearchMainDessertGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionDessertTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // bGlobalSearchMainDessert
                androidx.appcompat.widget.AppCompatButton bGlobalSearchMainDessert = this.bGlobalSearchMainDessert;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap made while no model is set is not replayed when setViewModel later
                // supplies one.
                if (viewModelJavaLangObjectNull) {
                    // bGlobalSearchMainDessert.getResources()
                    bGlobalSearchMainDessertGetResources = bGlobalSearchMainDessert.getResources();
                    // bGlobalSearchMainDessert.getResources().getString(R.string.global_search_main_discover_new_flavors_option_dessert_tag)
                    bGlobalSearchMainDessertGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionDessertTag = bGlobalSearchMainDessertGetResources.getString(R.string.global_search_main_discover_new_flavors_option_dessert_tag);

                    viewModel.onDiscoverNewFlavoursTagClicked(bGlobalSearchMainDessertGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionDessertTag, TagOTHERS);
                }
                break;
            }
            // Cocktails button, slot 6, via mCallback92. It is the last of the six
            // discover-new-flavours cases.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // bGlobalSearchMainCocktails.getResources()
                android.content.res.Resources bGlobalSearchMainCocktailsGetResources = null;
                // bGlobalSearchMainCocktails.getResources().getString(R.string.global_search_main_discover_new_flavors_option_cocktails_tag)
                java.lang.String bGlobalSearchMainCocktailsGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionCocktailsTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // bGlobalSearchMainCocktails
                androidx.appcompat.widget.AppCompatButton bGlobalSearchMainCocktails = this.bGlobalSearchMainCocktails;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // bGlobalSearchMainCocktails.getResources()
                    bGlobalSearchMainCocktailsGetResources = bGlobalSearchMainCocktails.getResources();
                    // bGlobalSearchMainCocktails.getResources().getString(R.string.global_search_main_discover_new_flavors_option_cocktails_tag)
                    bGlobalSearchMainCocktailsGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionCocktailsTag = bGlobalSearchMainCocktailsGetResources.getString(R.string.global_search_main_discover_new_flavors_option_cocktails_tag);

                    // This ends the discover-new-flavours group; from case 7 on, every call goes
                    // to onRecommendedTagClicked instead.
                    viewModel.onDiscoverNewFlavoursTagClicked(bGlobalSearchMainCocktailsGetResourcesGetStringGlobalSearchMainDiscoverNewFlavorsOptionCocktailsTag, TagOTHERS);
                }
                break;
            }
            // First recommended-tag chip, slot 7, via mCallback93. From here to case 18, each chip
            // reads its string through its own Chip field.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView7.getResources()
                android.content.res.Resources mboundView7GetResources = null;
                // mboundView7.getResources().getString(R.string.global_search_main_soups_and_stews_tag)
                java.lang.String mboundView7GetResourcesGetStringGlobalSearchMainSoupsAndStewsTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView7
                com.google.android.material.chip.Chip mboundView7 = this.mboundView7;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView7.getResources()
                    mboundView7GetResources = mboundView7.getResources();
                    // mboundView7.getResources().getString(R.string.global_search_main_soups_and_stews_tag)
                    mboundView7GetResourcesGetStringGlobalSearchMainSoupsAndStewsTag = mboundView7GetResources.getString(R.string.global_search_main_soups_and_stews_tag);

                    // Passes the soups_and_stews tag string with Tag.OTHERS. Trace: a tap on the
                    // chip in slot 7 runs mCallback93, which carries id 7 and lands in this call.
                    viewModel.onRecommendedTagClicked(mboundView7GetResourcesGetStringGlobalSearchMainSoupsAndStewsTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 8, via mCallback94, which supplies the low_carb tag string.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView8.getResources()
                android.content.res.Resources mboundView8GetResources = null;
                // mboundView8.getResources().getString(R.string.global_search_main_low_carb_tag)
                java.lang.String mboundView8GetResourcesGetStringGlobalSearchMainLowCarbTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView8
                com.google.android.material.chip.Chip mboundView8 = this.mboundView8;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView8.getResources()
                    mboundView8GetResources = mboundView8.getResources();
                    // mboundView8.getResources().getString(R.string.global_search_main_low_carb_tag)
                    mboundView8GetResourcesGetStringGlobalSearchMainLowCarbTag = mboundView8GetResources.getString(R.string.global_search_main_low_carb_tag);

                    // Same call form as case 7; only the resource id read above differs.
                    viewModel.onRecommendedTagClicked(mboundView8GetResourcesGetStringGlobalSearchMainLowCarbTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 9, via mCallback95, which supplies the salmon tag string.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView9.getResources()
                android.content.res.Resources mboundView9GetResources = null;
                // mboundView9.getResources().getString(R.string.global_search_main_salmon_tag)
                java.lang.String mboundView9GetResourcesGetStringGlobalSearchMainSalmonTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView9
                com.google.android.material.chip.Chip mboundView9 = this.mboundView9;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView9.getResources()
                    mboundView9GetResources = mboundView9.getResources();
                    // mboundView9.getResources().getString(R.string.global_search_main_salmon_tag)
                    mboundView9GetResourcesGetStringGlobalSearchMainSalmonTag = mboundView9GetResources.getString(R.string.global_search_main_salmon_tag);

                    viewModel.onRecommendedTagClicked(mboundView9GetResourcesGetStringGlobalSearchMainSalmonTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 10, via mCallback96, which supplies the kid_friendly tag string.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView10.getResources()
                android.content.res.Resources mboundView10GetResources = null;
                // mboundView10.getResources().getString(R.string.global_search_main_kid_friendly_tag)
                java.lang.String mboundView10GetResourcesGetStringGlobalSearchMainKidFriendlyTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView10
                com.google.android.material.chip.Chip mboundView10 = this.mboundView10;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView10.getResources()
                    mboundView10GetResources = mboundView10.getResources();
                    // mboundView10.getResources().getString(R.string.global_search_main_kid_friendly_tag)
                    mboundView10GetResourcesGetStringGlobalSearchMainKidFriendlyTag = mboundView10GetResources.getString(R.string.global_search_main_kid_friendly_tag);

                    viewModel.onRecommendedTagClicked(mboundView10GetResourcesGetStringGlobalSearchMainKidFriendlyTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 11, via mCallback97, which supplies the chicken tag string.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView11.getResources()
                android.content.res.Resources mboundView11GetResources = null;
                // mboundView11.getResources().getString(R.string.global_search_main_chicken_tag)
                java.lang.String mboundView11GetResourcesGetStringGlobalSearchMainChickenTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView11
                com.google.android.material.chip.Chip mboundView11 = this.mboundView11;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView11.getResources()
                    mboundView11GetResources = mboundView11.getResources();
                    // mboundView11.getResources().getString(R.string.global_search_main_chicken_tag)
                    mboundView11GetResourcesGetStringGlobalSearchMainChickenTag = mboundView11GetResources.getString(R.string.global_search_main_chicken_tag);

                    viewModel.onRecommendedTagClicked(mboundView11GetResourcesGetStringGlobalSearchMainChickenTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 12, via mCallback98. It reads global_search_main_vegetarian_tag rather
            // than the discover option resource used in case 4, so the two vegetarian controls may
            // pass different text and reach different view-model methods.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView12.getResources()
                android.content.res.Resources mboundView12GetResources = null;
                // mboundView12.getResources().getString(R.string.global_search_main_vegetarian_tag)
                java.lang.String mboundView12GetResourcesGetStringGlobalSearchMainVegetarianTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView12
                com.google.android.material.chip.Chip mboundView12 = this.mboundView12;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView12.getResources()
                    mboundView12GetResources = mboundView12.getResources();
                    // mboundView12.getResources().getString(R.string.global_search_main_vegetarian_tag)
                    mboundView12GetResourcesGetStringGlobalSearchMainVegetarianTag = mboundView12GetResources.getString(R.string.global_search_main_vegetarian_tag);

                    viewModel.onRecommendedTagClicked(mboundView12GetResourcesGetStringGlobalSearchMainVegetarianTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 13, via mCallback99, which supplies the grill tag string.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView13.getResources()
                android.content.res.Resources mboundView13GetResources = null;
                // mboundView13.getResources().getString(R.string.global_search_main_grill_tag)
                java.lang.String mboundView13GetResourcesGetStringGlobalSearchMainGrillTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView13
                com.google.android.material.chip.Chip mboundView13 = this.mboundView13;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView13.getResources()
                    mboundView13GetResources = mboundView13.getResources();
                    // mboundView13.getResources().getString(R.string.global_search_main_grill_tag)
                    mboundView13GetResourcesGetStringGlobalSearchMainGrillTag = mboundView13GetResources.getString(R.string.global_search_main_grill_tag);

                    viewModel.onRecommendedTagClicked(mboundView13GetResourcesGetStringGlobalSearchMainGrillTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 14, via mCallback100, which supplies the brunch tag string.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView14.getResources()
                android.content.res.Resources mboundView14GetResources = null;
                // mboundView14.getResources().getString(R.string.global_search_main_brunch_tag)
                java.lang.String mboundView14GetResourcesGetStringGlobalSearchMainBrunchTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView14
                com.google.android.material.chip.Chip mboundView14 = this.mboundView14;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView14.getResources()
                    mboundView14GetResources = mboundView14.getResources();
                    // mboundView14.getResources().getString(R.string.global_search_main_brunch_tag)
                    mboundView14GetResourcesGetStringGlobalSearchMainBrunchTag = mboundView14GetResources.getString(R.string.global_search_main_brunch_tag);

                    viewModel.onRecommendedTagClicked(mboundView14GetResourcesGetStringGlobalSearchMainBrunchTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 15, via mCallback101, which supplies the easy_and_quick tag string.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView15.getResources()
                android.content.res.Resources mboundView15GetResources = null;
                // mboundView15.getResources().getString(R.string.global_search_main_easy_and_quick_tag)
                java.lang.String mboundView15GetResourcesGetStringGlobalSearchMainEasyAndQuickTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView15
                com.google.android.material.chip.Chip mboundView15 = this.mboundView15;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView15.getResources()
                    mboundView15GetResources = mboundView15.getResources();
                    // mboundView15.getResources().getString(R.string.global_search_main_easy_and_quick_tag)
                    mboundView15GetResourcesGetStringGlobalSearchMainEasyAndQuickTag = mboundView15GetResources.getString(R.string.global_search_main_easy_and_quick_tag);

                    viewModel.onRecommendedTagClicked(mboundView15GetResourcesGetStringGlobalSearchMainEasyAndQuickTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 16, via mCallback102, which supplies the slow_cooker tag string.
            case 16: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView16.getResources()
                android.content.res.Resources mboundView16GetResources = null;
                // mboundView16.getResources().getString(R.string.global_search_main_slow_cooker_tag)
                java.lang.String mboundView16GetResourcesGetStringGlobalSearchMainSlowCookerTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView16
                com.google.android.material.chip.Chip mboundView16 = this.mboundView16;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView16.getResources()
                    mboundView16GetResources = mboundView16.getResources();
                    // mboundView16.getResources().getString(R.string.global_search_main_slow_cooker_tag)
                    mboundView16GetResourcesGetStringGlobalSearchMainSlowCookerTag = mboundView16GetResources.getString(R.string.global_search_main_slow_cooker_tag);

                    viewModel.onRecommendedTagClicked(mboundView16GetResourcesGetStringGlobalSearchMainSlowCookerTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 17, via mCallback103, which supplies the french tag string.
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView17.getResources()
                android.content.res.Resources mboundView17GetResources = null;
                // mboundView17.getResources().getString(R.string.global_search_main_french_tag)
                java.lang.String mboundView17GetResourcesGetStringGlobalSearchMainFrenchTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView17
                com.google.android.material.chip.Chip mboundView17 = this.mboundView17;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView17.getResources()
                    mboundView17GetResources = mboundView17.getResources();
                    // mboundView17.getResources().getString(R.string.global_search_main_french_tag)
                    mboundView17GetResourcesGetStringGlobalSearchMainFrenchTag = mboundView17GetResources.getString(R.string.global_search_main_french_tag);

                    viewModel.onRecommendedTagClicked(mboundView17GetResourcesGetStringGlobalSearchMainFrenchTag, TagOTHERS);
                }
                break;
            }
            // Chip in slot 18, via mCallback104. It is the last chip and the last
            // onRecommendedTagClicked case.
            case 18: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // mboundView18.getResources()
                android.content.res.Resources mboundView18GetResources = null;
                // mboundView18.getResources().getString(R.string.global_search_main_gluten_free_tag)
                java.lang.String mboundView18GetResourcesGetStringGlobalSearchMainGlutenFreeTag = null;
                // Tag.OTHERS
                com.melvero.flavormakers.domain.enums.Tag TagOTHERS = com.melvero.flavormakers.domain.enums.Tag.OTHERS;
                // mboundView18
                com.google.android.material.chip.Chip mboundView18 = this.mboundView18;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // mboundView18.getResources()
                    mboundView18GetResources = mboundView18.getResources();
                    // mboundView18.getResources().getString(R.string.global_search_main_gluten_free_tag)
                    mboundView18GetResourcesGetStringGlobalSearchMainGlutenFreeTag = mboundView18GetResources.getString(R.string.global_search_main_gluten_free_tag);

                    viewModel.onRecommendedTagClicked(mboundView18GetResourcesGetStringGlobalSearchMainGlutenFreeTag, TagOTHERS);
                }
                // Leaving here skips case 19, so a chip tap never also triggers the All Recipes
                // handler.
                break;
            }
            // All Recipes button, slot 19, via mCallback105. It is the only case that uses a
            // MaterialButton, the only one that passes Tag.ALL and the only one that calls
            // onAllRecipeClicked.
            case 19: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel viewModel = mViewModel;
                // bGlobalSearchMainAllRecipes.getResources()
                android.content.res.Resources bGlobalSearchMainAllRecipesGetResources = null;
                // bGlobalSearchMainAllRecipes.getResources().getString(R.string.global_search_main_all_recipes_button)
                java.lang.String bGlobalSearchMainAllRecipesGetResourcesGetStringGlobalSearchMainAllRecipesButton = null;
                // Tag.ALL
                com.melvero.flavormakers.domain.enums.Tag TagALL = com.melvero.flavormakers.domain.enums.Tag.ALL;
                // bGlobalSearchMainAllRecipes
                com.google.android.material.button.MaterialButton bGlobalSearchMainAllRecipes = this.bGlobalSearchMainAllRecipes;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As in every other case, a null model skips both the resource lookup and the
                // call.
                if (viewModelJavaLangObjectNull) {
                    // bGlobalSearchMainAllRecipes.getResources()
                    bGlobalSearchMainAllRecipesGetResources = bGlobalSearchMainAllRecipes.getResources();
                    // bGlobalSearchMainAllRecipes.getResources().getString(R.string.global_search_main_all_recipes_button)
                    bGlobalSearchMainAllRecipesGetResourcesGetStringGlobalSearchMainAllRecipesButton = bGlobalSearchMainAllRecipesGetResources.getString(R.string.global_search_main_all_recipes_button);

                    // The string is the button-label resource
                    // global_search_main_all_recipes_button, not a *_tag resource as in the other
                    // eighteen cases.
                    viewModel.onAllRecipeClicked(bGlobalSearchMainAllRecipesGetResourcesGetStringGlobalSearchMainAllRecipesButton, TagALL);
                }
                // After this case the switch ends, so any id outside 1 to 19 reaches no case and
                // does nothing.
                break;
            }
        }
    }

}
