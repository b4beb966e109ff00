/*
 * Declares the binding type for the filtered-out view-contact bottom sheet, holding seven view
 * fields: a profile image, three text views and three views typed only as View, one of them the
 * action button. A concrete subclass looks the views up and passes them to the protected
 * constructor, which stores them after ViewDataBinding has taken the root and local field count.
 * The static inflate and bind overloads add the default DataBindingComponent where none is given
 * and let ViewDataBinding build the concrete binding for this layout id.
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
 * The views of R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet that the code uses. The app's mapper builds FilteredOutViewContactConnectUpdatedCommBottomSheetBinding for that layout.
 */
public abstract class LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods here, such as click listeners and
   * visibility, without a cast.
   */
  @NonNull
  public final android.view.View btnAction;

  @NonNull
  public final android.widget.ImageView ivProfilePhoto;

  @NonNull
  public final android.view.View layoutNudgeAlert;

  @NonNull
  public final android.view.View layoutWhatsapp;

  @NonNull
  public final android.widget.TextView tvCreatedBy;

  @NonNull
  public final android.widget.TextView tvDisplayName;

  @NonNull
  public final android.widget.TextView tvMessage;

  protected LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnAction,
      android.widget.ImageView ivProfilePhoto,
      android.view.View layoutNudgeAlert,
      android.view.View layoutWhatsapp,
      android.widget.TextView tvCreatedBy,
      android.widget.TextView tvDisplayName,
      android.widget.TextView tvMessage) {
    // The super call must run first, so the fields are assigned only afterwards; _localFieldCount
    // tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivProfilePhoto = ivProfilePhoto;
    this.layoutNudgeAlert = layoutNudgeAlert;
    this.layoutWhatsapp = layoutWhatsapp;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDisplayName = tvDisplayName;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Called directly with whatever component the caller has, unlike the overloads that default
    // it, and a null component is passed on unchanged.
    return ViewDataBinding.<LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding>inflateInternal(inflater, R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument form, which inflates with no parent and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding>inflateInternal(inflater, R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet, null, false, component);
  }

  public static LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this layout is this type or a
    // subclass; otherwise a ClassCastException is thrown.
    return (LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet);
  }

}
