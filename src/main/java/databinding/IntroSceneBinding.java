/*
 * Declares the typed handle for the registration intro scene layout, holding only a MotionLayout
 * field that a subclass sets through the protected constructor. Every factory passes the layout id
 * to ViewDataBinding's inflateInternal or bind, which pick the concrete class, and casts the
 * result back to this type. The overloads without a component fill in DataBindingUtil's default
 * component.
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
 * The views of R.layout.activity_registration_intro_scene that the code uses. The app's mapper builds ActivityRegistrationIntroSceneBinding for that layout.
 */
public abstract class IntroSceneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

  /**
   * _localFieldCount goes straight to the base class, and the MotionLayout is kept exactly as the
   * subclass found it.
   */
  protected IntroSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.motion.widget.MotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
  }

  @NonNull
  public static IntroSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type; with
    // attachToRoot true and a non-null root, the view is attached during inflation.
    return ViewDataBinding.<IntroSceneBinding>inflateInternal(inflater, R.layout.activity_registration_intro_scene, root, attachToRoot, component);
  }

  @NonNull
  public static IntroSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<IntroSceneBinding>inflateInternal(inflater, R.layout.activity_registration_intro_scene, null, false, component);
  }

  public static IntroSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding produced for this layout id to extend this class; otherwise
    // ClassCastException is thrown.
    return (IntroSceneBinding)ViewDataBinding.bind(component, view, R.layout.activity_registration_intro_scene);
  }

}
