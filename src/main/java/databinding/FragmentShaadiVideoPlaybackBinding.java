/*
 * Exposes the video playback layout: an ExoPlayer StyledPlayerView, an ImageView named aciv, and
 * four plain Views for the close button, the controls, a thumbnail and a buffering indicator. The
 * protected constructor stores each once in a final field. The static methods produce instances by
 * inflating the layout or binding an inflated view. Those without a component read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package databinding;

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
 * The views of R.layout.fragment_zalvara_video_playback that the code uses. The app's mapper builds FragmentVideoPlaybackBinding for that layout.
 */
public abstract class FragmentShaadiVideoPlaybackBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so image setters work on it without a cast.
   */
  @NonNull
  public final android.widget.ImageView aciv;

  @NonNull
  public final android.view.View btnZalvaraVideoPlaybackClose;

  /**
   * controls, imgThumbNail and pbBuffering are typed only as View, so only View methods such as
   * setVisibility work on them without a cast.
   */
  @NonNull
  public final android.view.View controls;

  @NonNull
  public final android.view.View imgThumbNail;

  @NonNull
  public final android.view.View pbBuffering;

  /**
   * StyledPlayerView displays whatever Player is set on it with setPlayer; this binding holds the
   * view only.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

  /**
   * Views arrive in field order, with the player view last.
   */
  protected FragmentShaadiVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView aciv,
      android.view.View btnZalvaraVideoPlaybackClose,
      android.view.View controls,
      android.view.View imgThumbNail,
      android.view.View pbBuffering,
      com.google.android.exoplayer2.ui.StyledPlayerView playerView) {
    // Must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aciv = aciv;
    this.btnZalvaraVideoPlaybackClose = btnZalvaraVideoPlaybackClose;
    this.controls = controls;
    this.imgThumbNail = imgThumbNail;
    this.pbBuffering = pbBuffering;
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentShaadiVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is already attached to root on return.
    return ViewDataBinding.<FragmentShaadiVideoPlaybackBinding>inflateInternal(inflater, R.layout.fragment_zalvara_video_playback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShaadiVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no parent layout params.
    return ViewDataBinding.<FragmentShaadiVideoPlaybackBinding>inflateInternal(inflater, R.layout.fragment_zalvara_video_playback, null, false, component);
  }

  public static FragmentShaadiVideoPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShaadiVideoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and casts the result to this type.
    return (FragmentShaadiVideoPlaybackBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_video_playback);
  }

}
