/*
 * Binds a NotContactedState and a boxed selection flag to a layout with a MorphButtonToTickViewDR
 * and two image buttons. inflate passes the default binding component to inflateWithComponent,
 * which creates the instance from a fixed layout resource. The two abstract setters, implemented
 * by a concrete subclass, supply the variables that the views are bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;
import com.yadavshaadi.android.R;

import relationship.state.NotContactedState;

public abstract class NotContactedFreeAccessBinding2 extends ViewDataBinding {
  @NonNull
  public final MorphButtonToTickViewDR morphButton;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @Bindable
  protected NotContactedState viewModel;

  /**
   * A boxed Boolean can be true, false or null. Code that reads it must check for null before
   * unboxing, or a NullPointerException is thrown.
   */
  @Bindable
  protected Boolean selectedState;

  /**
   * leftButton and rightButton share a type and are assigned by position, so swapping those
   * arguments compiles but exchanges the buttons.
   */
  protected NotContactedFreeAccessBinding2(Object _bindingComponent, View _root,
                                           int _localFieldCount, MorphButtonToTickViewDR morphButton,
                                           AppCompatImageButton leftButton, AppCompatImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphButton = morphButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static NotContactedFreeAccessBinding2 inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedFreeAccessBinding2 inflateWithComponent(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
    return ViewDataBinding.<NotContactedFreeAccessBinding2>inflateInternal(inflater, R.layout.layout_not_contacted_free_access_dr_super_connect, root, attachToRoot, component);
  }

  /**
   * Accepts null, which is distinct from false for this flag.
   */
  public abstract void setSelectedState(@Nullable Boolean selectedState);

  public abstract void setViewModel(@Nullable NotContactedState viewModel);
}
