/*
 * Abstract binding for the VR player screen. It holds nine views from fragment_vr_player: play,
 * pause, replay and close buttons, a Lottie animation, an ExoPlayer PlayerView, error and replay
 * label texts, and a control overlay. It also holds the VrPlayerViewModel variable. inflate builds
 * it from that layout, detached, with the default binding component unless one is passed.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.vr.player.VrPlayerViewModel;

public abstract class FragmentVrPlayerBinding extends ViewDataBinding {
  public final ImageButton ibVrPlayerClose;

  public final ImageButton ibVrPlayerPause;

  public final ImageButton ibVrPlayerPlay;

  public final ImageButton ibVrPlayerReplay;

  public final LottieAnimationView lavVrPlayer;

  public final PlayerView pvVrPlayer;

  public final TextView tvVrPlayerError;

  public final TextView tvVrPlayerReplayLabel;

  public final View vVrPlayerControlOverlay;

  /**
   * Holds the model given through setViewModel; null until one is set.
   */
  public VrPlayerViewModel mViewModel;

  public FragmentVrPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibVrPlayerClose, ImageButton ibVrPlayerPause, ImageButton ibVrPlayerPlay,
      ImageButton ibVrPlayerReplay, LottieAnimationView lavVrPlayer, PlayerView pvVrPlayer,
      TextView tvVrPlayerError, TextView tvVrPlayerReplayLabel, View vVrPlayerControlOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibVrPlayerClose = ibVrPlayerClose;
    this.ibVrPlayerPause = ibVrPlayerPause;
    this.ibVrPlayerPlay = ibVrPlayerPlay;
    this.ibVrPlayerReplay = ibVrPlayerReplay;
    this.lavVrPlayer = lavVrPlayer;
    this.pvVrPlayer = pvVrPlayer;
    this.tvVrPlayerError = tvVrPlayerError;
    this.tvVrPlayerReplayLabel = tvVrPlayerReplayLabel;
    this.vVrPlayerControlOverlay = vVrPlayerControlOverlay;
  }

  public abstract void setViewModel(VrPlayerViewModel viewModel);

  public static FragmentVrPlayerBinding inflate(LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVrPlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentVrPlayerBinding>inflateInternal(inflater, R.layout.fragment_vr_player, null, false, component);
  }
}
