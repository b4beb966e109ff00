/*
 * Abstract binding for the fragment_refine_revamp_screen layout. It holds an apply button, a root
 * constraint layout, a group, a progress bar and a filter list. The static inflate methods ask the
 * data binding library to inflate that layout and return its concrete binding. The class keeps no
 * state beyond these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yadavshaadi.android.R;

public abstract class RefineRevampBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group filterGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView filtersRecycler;

  /**
   * Each view is stored in the field of the same name, and the subclass must supply them in this
   * order.
   */
  protected RefineRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, ConstraintLayout rootLayout, Group filterGroup, ProgressBar progressBar,
      RecyclerView filtersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.rootLayout = rootLayout;
    this.filterGroup = filterGroup;
    this.progressBar = progressBar;
    this.filtersRecycler = filtersRecycler;
  }

  @NonNull
  public static RefineRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload forwards here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static RefineRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefineRevampBinding>inflateInternal(inflater, R.layout.fragment_refine_revamp_screen, root, attachToRoot, component);
  }
}
