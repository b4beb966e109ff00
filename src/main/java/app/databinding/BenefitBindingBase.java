/*
 * Gives typed access to a benefit row's container, icon and description, which a subclass finds in
 * the inflated tree and passes to the constructor. Every factory uses
 * R.layout.item_payment_benefit_new: inflate through ViewDataBinding.inflateInternal, and bind
 * through ViewDataBinding.bind on an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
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
 * One benefit of a payment plan: its icon and its description.
 */
public abstract class BenefitBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView imageViewBenefitIcon;

  @NonNull
  public final android.widget.TextView textViewBenefitDescription;

  /**
   * Each view is stored once in a final field, so the fields keep pointing at the same widgets for
   * as long as the binding lives.
   */
  protected BenefitBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.ImageView imageViewBenefitIcon, android.widget.TextView textViewBenefitDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewBenefitIcon = imageViewBenefitIcon;
    this.textViewBenefitDescription = textViewBenefitDescription;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id, so no value passed here is ever kept or shown.
    return false;
  }

  @NonNull
  public static BenefitBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params even when attachToRoot is false, and only true adds
    // the new row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitBindingBase>inflateInternal(inflater, R.layout.item_payment_benefit_new, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the row, for example to a
    // list or a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BenefitBindingBase>inflateInternal(inflater, R.layout.item_payment_benefit_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_payment_benefit_new, because the mapper
   * picks the binding class from the tag on that root.
   */
  public static BenefitBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (BenefitBindingBase)bind(component, view, R.layout.item_payment_benefit_new);
  }
}
