/*
 * Abstract binding for the selected preferences item of a multi-selection list. It exposes the
 * scroll view, the root ConstraintLayout, the chip group view and the summary text. It has no
 * bindable variables. Both inflate overloads bind an existing view to
 * list_item_delegate_multi_selection_selected_preferences, and the one-argument form passes the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.partner_preference.presentation.partner_preference.custom.SelectedPreferencesChipGroupView;
import com.yadavshaadi.android.R;

public abstract class SelectedPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SelectedPreferencesChipGroupView chipGroupView;

  @NonNull
  public final TextView summaryText;

  /**
   * Receives views that a concrete subclass has already located and stores them in final fields,
   * so callers can reach them without looking them up again.
   */
  protected SelectedPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, ConstraintLayout rootLayout,
      SelectedPreferencesChipGroupView chipGroupView, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.chipGroupView = chipGroupView;
    this.summaryText = summaryText;
  }

  @NonNull
  public static SelectedPreferencesBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(View)}.
   */
  @Deprecated
  @NonNull
  public static SelectedPreferencesBinding inflate(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Despite its name, this binds rather than inflates: the view must already be the root of the
    // named layout.
    return (SelectedPreferencesBinding)bind(bindingComponent, view, R.layout.list_item_delegate_multi_selection_selected_preferences);
  }
}
