/*
 * Declares the camera preview layout's binding type with one PreviewView field, which a concrete
 * subclass passes in through the protected constructor. The static methods only route calls. Each
 * inflate or bind call either fills in the default DataBindingComponent or hands the layout id to
 * ViewDataBinding, which produces the concrete binding for that layout.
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
 * The views of R.layout.layout_camera_preview that the code uses. The app's mapper builds CameraPreviewBinding for that layout.
 */
public abstract class LayoutCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  protected LayoutCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  @NonNull
  public static LayoutCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The optional parent and attachToRoot are passed straight through to ViewDataBinding, which
    // handles attaching.
    return ViewDataBinding.<LayoutCameraPreviewBinding>inflateInternal(inflater, R.layout.layout_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so no parent
    // is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraPreviewBinding>inflateInternal(inflater, R.layout.layout_camera_preview, null, false, component);
  }

  public static LayoutCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result requires the binding built for this layout to be a
    // LayoutCameraPreviewBinding or a subclass; otherwise a ClassCastException follows.
    return (LayoutCameraPreviewBinding)ViewDataBinding.bind(component, view, R.layout.layout_camera_preview);
  }

}
