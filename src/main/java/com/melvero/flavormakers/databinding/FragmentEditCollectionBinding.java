/*
 * Declares handles for the edit-collection screen's rename and delete buttons and a slot for the
 * mediator that receives their clicks; inflate builds the layout through the data-binding library,
 * and callers set the mediator afterwards.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsMediator;

public abstract class FragmentEditCollectionBinding extends ViewDataBinding {
    public final MaterialButton bEditCollectionDelete;
    public final MaterialButton bEditCollectionRename;
    public CollectionDetailsMediator mCollectionDetailsMediator;

    /**
     * The two guidelines and the title text are received but not kept, so only the two buttons can
     * be reached through this binding.
     */
    public FragmentEditCollectionBinding(Object obj, View view, int i, MaterialButton bEditCollectionDelete, MaterialButton bEditCollectionRename, Guideline guideline, Guideline guideline2, TextView textView) {
        super(obj, view, i);
        this.bEditCollectionDelete = bEditCollectionDelete;
        this.bEditCollectionRename = bEditCollectionRename;
    }

    public static FragmentEditCollectionBinding inflate(LayoutInflater layoutInflater) {
        return (FragmentEditCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_edit_collection, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the mediator that later rename and delete clicks are sent to.
     */
    public abstract void setCollectionDetailsMediator(CollectionDetailsMediator collectionDetailsMediator);
}
