/*
 * Declares the six views of the contextual nudge sheet as final fields, which a concrete subclass
 * fills through the constructor, and offers static factories that inflate or bind the layout. The
 * factories pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * data binding mapper creates the concrete instance for that id. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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
 * The contextual nudge sheet: title, description, the animation card, a close button and the call
 * to action.
 */
public abstract class ContextualNudgeBottomSheetBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView animationView;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contextualNudgeBottomSheetLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton ctaButton;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Subclasses pass the views in this order after mapping them. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ContextualNudgeBottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView animationView, android.widget.ImageView closeButton, androidx.constraintlayout.widget.ConstraintLayout contextualNudgeBottomSheetLayout, androidx.appcompat.widget.AppCompatButton ctaButton, android.widget.TextView descriptionText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.contextualNudgeBottomSheetLayout = contextualNudgeBottomSheetLayout;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @NonNull
  public static ContextualNudgeBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualNudgeBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root with attachToRoot as given and returns the
    // binding created for the inflated view.
    return ViewDataBinding.<ContextualNudgeBottomSheetBaseBinding>inflateInternal(inflater, R.layout.fragment_contextual_nudge_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ContextualNudgeBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualNudgeBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view is neither attached nor given any parent layout
    // params.
    return ViewDataBinding.<ContextualNudgeBottomSheetBaseBinding>inflateInternal(inflater, R.layout.fragment_contextual_nudge_bottom_sheet, null, false, component);
  }

  public static ContextualNudgeBottomSheetBaseBinding bind(@NonNull View view) {
    // Same routing as the inflate overloads: the default component goes to the deprecated variant.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextualNudgeBottomSheetBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_contextual_nudge_bottom_sheet, so that
    // the mapper returns a binding of this type.
    return (ContextualNudgeBottomSheetBaseBinding)bind(component, view, R.layout.fragment_contextual_nudge_bottom_sheet);
  }
}
