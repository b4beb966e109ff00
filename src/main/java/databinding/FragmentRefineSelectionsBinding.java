/*
 * Holds the views of the refine selections screen: close and retry views, a progress view and a
 * nested section list binding. The static inflate and bind methods resolve
 * fragment_refine_selections through ViewDataBinding, taking the default binding component unless
 * one is passed. The protected constructor sets the final fields once.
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
 * The views of R.layout.fragment_refine_selections that the code uses. The app's mapper builds FragmentRefineSelectionsBinding for that layout.
 */
public abstract class FragmentRefineSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeRefine;

  /**
   * Typed as plain View, like closeRefine and retryRefine, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final android.view.View progress;

  @NonNull
  public final android.view.View retryRefine;

  /**
   * A nested binding for an included layout, so the section list's own views are reached through
   * it.
   */
  @NonNull
  public final app.databinding.RefineSectionListBinding selectionsBlock;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The views are stored
   * one-to-one into the fields of the same name.
   */
  protected FragmentRefineSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeRefine,
      android.view.View progress,
      android.view.View retryRefine,
      app.databinding.RefineSectionListBinding selectionsBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeRefine = closeRefine;
    this.progress = progress;
    this.retryRefine = retryRefine;
    this.selectionsBlock = selectionsBlock;
  }

  @NonNull
  public static FragmentRefineSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the whole app, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefineSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with attachToRoot
    // true, the view is added to it.
    return ViewDataBinding.<FragmentRefineSelectionsBinding>inflateInternal(inflater, R.layout.fragment_refine_selections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefineSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefineSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root view.
    return ViewDataBinding.<FragmentRefineSelectionsBinding>inflateInternal(inflater, R.layout.fragment_refine_selections, null, false, component);
  }

  public static FragmentRefineSelectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefineSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from this layout.
    return (FragmentRefineSelectionsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_refine_selections);
  }

}
