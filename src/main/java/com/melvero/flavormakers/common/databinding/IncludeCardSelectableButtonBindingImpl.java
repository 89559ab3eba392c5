/*
 * Pushes five bound values onto a card holding a button and a progress bar. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind; executeBindings then reads and clears
 * the flags and updates only the views whose inputs changed. Bits 0x1 pressed, 0x4 loading, 0x8
 * padding and 0x10 text select work, 0x2 marks the behavior, and 0x20 from invalidateAll forces
 * every update; higher bits carry derived choices within one pass.
 */
package com.melvero.flavormakers.common.databinding;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.common.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ContextAwareButtonBehavior;

public class IncludeCardSelectableButtonBindingImpl extends IncludeCardSelectableButtonBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = null;
  
  /**
   * Built with this listener and id 1, and attached only on a full rebind. The click handler reads
   * mButtonBehavior at click time, so a new behavior needs no view update.
   */
  public final View.OnClickListener mCallback3;
  
  public long mDirtyFlags = -1L;
  
  public final CardView mboundView0;
  
  public final ProgressBar mboundView2;
  
  public IncludeCardSelectableButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps the layout's three views: index 0 is the card root, 1 the button and 2 the progress
    // bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public IncludeCardSelectableButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button)bindings[1]);
    this.mboundView0 = (CardView)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ProgressBar)bindings[2];
    this.mboundView2.setTag(null);
    this.selectableButton.setTag(null);
    setRootTag(root);
    this.mCallback3 = new OnClickListener(this, 1);
    // Schedules the first pass, which applies every value from the still-null fields.
    invalidateAll();
  }
  
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    ContextAwareButtonBehavior contextAwareButtonBehavior = this.mButtonBehavior;
    if (contextAwareButtonBehavior != null)
      contextAwareButtonBehavior.onButtonClicked(getRoot().getContext()); 
  }
  
  public void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags under the lock, so a setter that runs during this pass keeps its
    // bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean pressed = this.mPressed;
    Boolean isLoading = this.mIsLoading;
    Float horizontalPadding = this.mHorizontalPadding;
    String buttonText = this.mButtonText;
    boolean notLoading = false;
    int textColor;
    int progressTint;
    int cardTint;
    // Runs for pressed or a full rebind. safeUnbox turns a null pressed into false, giving
    // charcoal text, a red spinner and a white card; pressed swaps these to white text, a white
    // spinner and a red card.
    if ((dirtyFlags & 0x21L) != 0L) {
      boolean isPressed = ViewDataBinding.safeUnbox(pressed);
      if ((dirtyFlags & 0x100L) != 0L) {
        if (isPressed) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        } 
      } 
      if ((dirtyFlags & 0x21L) != 0L) {
        if (isPressed) {
          dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L;
        } else {
          dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L;
        } 
      } 
      textColor = ViewDataBinding.getColorFromResource(this.selectableButton, isPressed ? R.color.white : R.color.charcoal);
      progressTint = ViewDataBinding.getColorFromResource(this.mboundView2, isPressed ? R.color.white : R.color.red);
      cardTint = ViewDataBinding.getColorFromResource(this.mboundView0, isPressed ? R.color.red : R.color.white);
    } else {
      textColor = 0;
      cardTint = 0;
      progressTint = 0;
    } 
    long loadingFlags = dirtyFlags & 0x25L;
    boolean loading;
    boolean buttonEnabled;
    // Loading is derived whenever pressed, loading or a full rebind changed; bit 0x100 records not
    // loading and later selects the like icon.
    if (loadingFlags != 0L) {
      loading = ViewDataBinding.safeUnbox(isLoading);
      if (loadingFlags != 0L) {
        if (loading) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        } 
      } 
      // Enabled state is applied only when loading or a full rebind changed, so a pass for pressed
      // alone leaves buttonEnabled false but never uses it.
      if ((dirtyFlags & 0x24L) != 0L) {
        notLoading = !loading;
        buttonEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
      } else {
        buttonEnabled = false;
      } 
    } else {
      loading = false;
      buttonEnabled = false;
    } 
    // A null padding unboxes to 0.0F.
    float padding = (dirtyFlags & 0x28L) != 0L ? ViewDataBinding.safeUnbox(horizontalPadding) : 0.0F;
    long likeIconFlags = dirtyFlags & 0x100L;
    Drawable likeIcon;
    // Runs only when not loading: the white like icon when pressed, otherwise the red one. While
    // loading the icon stays null.
    if (likeIconFlags != 0L) {
      boolean isPressed = ViewDataBinding.safeUnbox(pressed);
      if (likeIconFlags != 0L) {
        if (isPressed) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        } 
      } 
      if ((dirtyFlags & 0x21L) != 0L) {
        if (isPressed) {
          dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L;
        } else {
          dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L;
        } 
      } 
      Context context = this.selectableButton.getContext();
      int iconRes = isPressed ? R.drawable.competition_like_white : R.drawable.competition_like_red;
      likeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
    } else {
      likeIcon = null;
    } 
    long drawableFlags = dirtyFlags & 0x25L;
    // The like icon is only shown while not loading
    Drawable drawableStart = (drawableFlags != 0L && !loading) ? likeIcon : null;
    if ((0x21L & dirtyFlags) != 0L) {
      // Tint lists need API 21; older devices get only the text color update.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(cardTint));
        this.mboundView2.setIndeterminateTintList(Converters.convertColorToColorStateList(progressTint));
      } 
      this.selectableButton.setTextColor(textColor);
    } 
    // Example: setIsLoading(true) alone gives flags 0x4. Colors are skipped, the spinner is shown,
    // the button is disabled, and the start drawable is cleared because no icon was computed.
    if ((dirtyFlags & 0x24L) != 0L) {
      CustomBindingsKt.goneUnless(this.mboundView2, loading);
      CustomBindingsKt.setupButtonAsEnabled(this.selectableButton, buttonEnabled, Boolean.TRUE, Boolean.valueOf(notLoading), Float.valueOf(15.0F), Boolean.FALSE);
    } 
    if (drawableFlags != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.selectableButton, drawableStart); 
    // Only a full rebind attaches the listener.
    if ((0x20L & dirtyFlags) != 0L)
      this.selectableButton.setOnClickListener(this.mCallback3); 
    if ((0x30L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableButton, buttonText); 
    if ((dirtyFlags & 0x28L) != 0L)
      CustomBindingsKt.floatToHorizontalPadding(this.selectableButton, padding); 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L)
        ? true
        : false;
    } 
  }
  
  /**
   * Overwrites any pending bits with 0x20, which every update branch in executeBindings tests, so
   * the pass recomputes everything.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 32L;
    } 
    requestRebind();
  }
  
  /**
   * No observable fields are tracked, so no field change marks the binding dirty.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public void setButtonBehavior(ContextAwareButtonBehavior buttonBehavior) {
    this.mButtonBehavior = buttonBehavior;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  public void setButtonText(String buttonText) {
    this.mButtonText = buttonText;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  public void setHorizontalPadding(Float horizontalPadding) {
    this.mHorizontalPadding = horizontalPadding;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  
  public void setIsLoading(Boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  /**
   * Bit 0x1 makes the next pass redo the colors and, through the loading branch, the like icon.
   */
  public void setPressed(Boolean pressed) {
    this.mPressed = pressed;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(26);
    super.requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
