/*
 * Exposes the views of the live container layout: a CameraView, a View and three FrameLayouts. It
 * also holds a nested binding, offView, for an included layout. The protected constructor stores
 * each one once, and the static methods are the way to obtain an instance. They either inflate the
 * layout or bind a view already inflated from it. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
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
 * The views of R.layout.fragment_zalvara_live_new_container that the code uses. The app's mapper builds FragmentLiveNewContainerBinding for that layout.
 */
public abstract class FragmentShaadiLiveNewContainerBinding extends ViewDataBinding {
  /**
   * The app's own CameraView type, so callers can use its methods without a cast.
   */
  @NonNull
  public final com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView cameraView;

  /**
   * Typed only as View despite its fl prefix, so adding children needs a cast.
   */
  @NonNull
  public final android.view.View flCallScreen;

  /**
   * flContainer, flMain and flPopups are three separate FrameLayouts, each able to take child
   * views directly.
   */
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.FrameLayout flMain;

  @NonNull
  public final android.widget.FrameLayout flPopups;

  /**
   * A binding, not a view: its views are reached through its own fields and its root through
   * offView.getRoot().
   */
  @NonNull
  public final app.databinding.FenteRioCameraOffBinding offView;

  /**
   * Takes the views in the same order as the fields, ending with the nested binding.
   */
  protected FragmentShaadiLiveNewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView cameraView,
      android.view.View flCallScreen,
      android.widget.FrameLayout flContainer,
      android.widget.FrameLayout flMain,
      android.widget.FrameLayout flPopups,
      app.databinding.FenteRioCameraOffBinding offView) {
    // ViewDataBinding must be set up before the final fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.flCallScreen = flCallScreen;
    this.flContainer = flContainer;
    this.flMain = flMain;
    this.flPopups = flPopups;
    this.offView = offView;
  }

  @NonNull
  public static FragmentShaadiLiveNewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLiveNewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<FragmentShaadiLiveNewContainerBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_new_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShaadiLiveNewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLiveNewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentShaadiLiveNewContainerBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_new_container, null, false, component);
  }

  public static FragmentShaadiLiveNewContainerBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShaadiLiveNewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result to this type.
    return (FragmentShaadiLiveNewContainerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live_new_container);
  }

}
