/*
 * Exposes the included white progress button binding of the dinners-for-the-week block and
 * declares the InspirationViewModel variable whose abstract setter a subclass implements.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.inspiration.InspirationViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeInspirationDinnersForTheWeekBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWhiteProgressButtonBinding iInspirationDinnersForTheWeek;

  public InspirationViewModel mViewModel;

  public IncludeInspirationDinnersForTheWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWhiteProgressButtonBinding iInspirationDinnersForTheWeek,
      TextView tvInspirationDinnersForTheWeekDescription,
      TextView tvInspirationDinnersForTheWeekTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iInspirationDinnersForTheWeek = iInspirationDinnersForTheWeek;
    // Marks the included button binding as contained in this one, so the nested binding no longer
    // schedules its own rebinds and is driven from this binding's pass; the null check skips this
    // when the include is absent.
    if (this.iInspirationDinnersForTheWeek != null) {
      setContainedBinding(this.iInspirationDinnersForTheWeek);
    }
  }

  public abstract void setViewModel(@Nullable InspirationViewModel viewModel);
}
