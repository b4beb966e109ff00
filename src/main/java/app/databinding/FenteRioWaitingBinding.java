/*
 * Holds twelve views of the waiting screen layout: an ExoPlayer player view and control view,
 * overlay and touch views, a layer container, a buffering ProgressBar, a list of waiting items, an
 * ad container with its call-to-action text, and the app bar's own binding. It has no inflate or
 * bind methods, so instances come only from the subclass the mapper builds for the layout.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of R.layout.zalvara_live_waiting_fragment (the live event's waiting screen) that the code uses. The app's
 * mapper builds WaitingFragmentBinding for that layout.
 */
public abstract class FenteRioWaitingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View controlsOverlay;

  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView exoplayer;

  @NonNull
  public final android.widget.FrameLayout flLayers;

  @NonNull
  public final android.widget.ImageView ivPlayPause;

  @NonNull
  public final android.widget.ImageView ivThumbnail;

  @NonNull
  public final android.widget.ProgressBar pbBuffering;

  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerControlView playerControlView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWaitingItems;

  @NonNull
  public final android.view.View videoTouchArea;

  @NonNull
  public final android.widget.FrameLayout vipAdContainer;

  @NonNull
  public final android.widget.TextView vipAdCta;

  /**
   * The binding of an included layout; its views are reached through it rather than directly from
   * this class.
   */
  @NonNull
  public final app.databinding.WaitingTopBarBinding waitingAppBar;

  /**
   * controlsOverlay and videoTouchArea share the View type; flLayers and vipAdContainer share
   * FrameLayout; ivPlayPause and ivThumbnail share ImageView. Arguments swapped within any of
   * these pairs still compile but wire the wrong views, so subclasses must keep this order.
   */
  protected FenteRioWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View controlsOverlay,
      com.google.android.exoplayer2.ui.StyledPlayerView exoplayer,
      android.widget.FrameLayout flLayers,
      android.widget.ImageView ivPlayPause,
      android.widget.ImageView ivThumbnail,
      android.widget.ProgressBar pbBuffering,
      com.google.android.exoplayer2.ui.StyledPlayerControlView playerControlView,
      androidx.recyclerview.widget.RecyclerView rvWaitingItems,
      android.view.View videoTouchArea,
      android.widget.FrameLayout vipAdContainer,
      android.widget.TextView vipAdCta,
      app.databinding.WaitingTopBarBinding waitingAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsOverlay = controlsOverlay;
    this.exoplayer = exoplayer;
    this.flLayers = flLayers;
    this.ivPlayPause = ivPlayPause;
    this.ivThumbnail = ivThumbnail;
    this.pbBuffering = pbBuffering;
    this.playerControlView = playerControlView;
    this.rvWaitingItems = rvWaitingItems;
    this.videoTouchArea = videoTouchArea;
    this.vipAdContainer = vipAdContainer;
    this.vipAdCta = vipAdCta;
    this.waitingAppBar = waitingAppBar;
  }
}
