/*
 * Holds the views of a bottom sheet: six TextViews named for the tens and ones places of hours,
 * minutes and seconds, a close view and a view-plans view. It carries no variables. Callers get
 * instances through the static inflate and bind methods, all tied to
 * R.layout.fragment_bottomsheet_fentaren.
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
 * The views of R.layout.fragment_bottomsheet_fentaren that the code uses. The app's mapper builds FragmentBottomsheetFentarenBinding for that layout.
 */
public abstract class FragmentBottomsheetPaywallingBinding extends ViewDataBinding {
  /**
   * For each time unit the ones field comes before the tens field, both here and in the
   * constructor parameters.
   */
  @NonNull
  public final android.widget.TextView hourOnes;

  @NonNull
  public final android.widget.TextView hourTens;

  @NonNull
  public final android.widget.TextView minuteOnes;

  @NonNull
  public final android.widget.TextView minuteTens;

  @NonNull
  public final android.widget.TextView secondOnes;

  @NonNull
  public final android.widget.TextView secondTens;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.view.View viewPlansButton;

  /**
   * All six digit views are TextViews passed back to back, so a subclass that swaps two of them
   * still compiles but fills the wrong place.
   */
  protected FragmentBottomsheetPaywallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hourOnes,
      android.widget.TextView hourTens,
      android.widget.TextView minuteOnes,
      android.widget.TextView minuteTens,
      android.widget.TextView secondOnes,
      android.widget.TextView secondTens,
      android.view.View closeButton,
      android.view.View viewPlansButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourOnes = hourOnes;
    this.hourTens = hourTens;
    this.minuteOnes = minuteOnes;
    this.minuteTens = minuteTens;
    this.secondOnes = secondOnes;
    this.secondTens = secondTens;
    this.closeButton = closeButton;
    this.viewPlansButton = viewPlansButton;
  }

  @NonNull
  public static FragmentBottomsheetPaywallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetPaywallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as a plain Object and passes it to inflateInternal
    // with this layout's id.
    return ViewDataBinding.<FragmentBottomsheetPaywallingBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_fentaren, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetPaywallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomsheetPaywallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetPaywallingBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_fentaren, null, false, component);
  }

  public static FragmentBottomsheetPaywallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetPaywallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // FragmentBottomsheetPaywallingBinding.
    return (FragmentBottomsheetPaywallingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bottomsheet_fentaren);
  }

}
