package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The add-photo sheet of account deletion: add from the gallery or from the camera.
 */
public abstract class CameraOptionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addFromCamera;

  @NonNull
  public final android.widget.Button addFromGallery;

  protected CameraOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button addFromCamera, android.widget.Button addFromGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFromCamera = addFromCamera;
    this.addFromGallery = addFromGallery;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @NonNull
  public static CameraOptionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraOptionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraOptionsBaseBinding>inflateInternal(inflater, R.layout.fragment_account_delete_add_photo_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static CameraOptionsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraOptionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraOptionsBaseBinding>inflateInternal(inflater, R.layout.fragment_account_delete_add_photo_bottomsheet, null, false, component);
  }

  public static CameraOptionsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraOptionsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraOptionsBaseBinding)bind(component, view, R.layout.fragment_account_delete_add_photo_bottomsheet);
  }
}
