/*
 * Declares typed fields for the VR experiences screen: a coordinator root, a constraint container,
 * a toolbar and a RecyclerView. It also gives static inflate helpers that build the binding from
 * the fragment_vr_experiences layout. The one-argument inflate passes on to the two-argument form.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;

public abstract class FragmentVrExperiencesBinding extends ViewDataBinding {
  public final ConstraintLayout clVrExperiences;

  public final CoordinatorLayout colVrExperiencesRoot;

  public final RecyclerView rvVrExperiences;

  public final MaterialToolbar tVrExperiences;

  /**
   * _localFieldCount is the number of observed fields the base class allocates.
   */
  public FragmentVrExperiencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVrExperiences, CoordinatorLayout colVrExperiencesRoot,
      RecyclerView rvVrExperiences, MaterialToolbar tVrExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVrExperiences = clVrExperiences;
    this.colVrExperiencesRoot = colVrExperiencesRoot;
    this.rvVrExperiences = rvVrExperiences;
    this.tVrExperiences = tVrExperiences;
  }

  public static FragmentVrExperiencesBinding inflate(LayoutInflater inflater) {
    // Without a component, the default from DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVrExperiencesBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false the root comes back detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentVrExperiencesBinding>inflateInternal(inflater, R.layout.fragment_vr_experiences, null, false, component);
  }
}
