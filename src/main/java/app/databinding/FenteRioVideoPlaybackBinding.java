/*
 * Exposes eight views of the video playback layout: an ExoPlayer player view and its control view,
 * a thumbnail, a play/pause image, a buffering indicator, a controls layer, a tap area and a back
 * button. It also gives static ways to inflate the layout or bind an existing view of it.
 * Overloads without a component use DataBindingUtil's default one, and each path casts the
 * mapper's result for this layout id to this type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_zalvara_live_video_playback_with_controls that the code uses. The app's mapper builds FragmentLiveVideoPlaybackWithControlsBinding for that layout.
 */
public abstract class FenteRioVideoPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final android.view.View controlsLayer;

  /**
   * ExoPlayer's StyledPlayerView; it shows video only after a player is attached to it.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView exoplayer;

  @NonNull
  public final android.view.View pbBuffering;

  @NonNull
  public final android.widget.ImageView playPauseButton;

  /**
   * A standalone StyledPlayerControlView, which likewise controls a player only once one is set on
   * it.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerControlView playerControls;

  @NonNull
  public final android.view.View tapArea;

  @NonNull
  public final android.widget.ImageView thumbnail;

  /**
   * backButton, controlsLayer, pbBuffering and tapArea are all typed View, and playPauseButton and
   * thumbnail are both ImageView. Arguments swapped within either group still compile but wire the
   * wrong views, so subclasses must keep this parameter order.
   */
  protected FenteRioVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      android.view.View controlsLayer,
      com.google.android.exoplayer2.ui.StyledPlayerView exoplayer,
      android.view.View pbBuffering,
      android.widget.ImageView playPauseButton,
      com.google.android.exoplayer2.ui.StyledPlayerControlView playerControls,
      android.view.View tapArea,
      android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned by name, so the order of these assignments differs from the parameter
    // order without effect.
    this.backButton = backButton;
    this.tapArea = tapArea;
    this.thumbnail = thumbnail;
    this.controlsLayer = controlsLayer;
    this.exoplayer = exoplayer;
    this.pbBuffering = pbBuffering;
    this.playPauseButton = playPauseButton;
    this.playerControls = playerControls;
  }

  @NonNull
  public static FenteRioVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (if given) only supplies layout parameters.
    return ViewDataBinding.<FenteRioVideoPlaybackBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_video_playback_with_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FenteRioVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached.
    return ViewDataBinding.<FenteRioVideoPlaybackBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_video_playback_with_controls, null, false, component);
  }

  public static FenteRioVideoPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenteRioVideoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the mapper's binding for this layout to extend this class; otherwise it
    // throws ClassCastException.
    return (FenteRioVideoPlaybackBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live_video_playback_with_controls);
  }

}
