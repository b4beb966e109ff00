/*
 * Exposes the five views of the choose-draft layout as final fields and builds the binding without
 * going through the layout mapper. Both inflate overloads and bind end in
 * DravoRixChooseDraftBindingImpl, whose constructor finds the views and passes them up to the
 * protected constructor here. bind first asks DataBindingUtil for a binding already stored on the
 * view, so one view keeps a single binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The choose-draft sheet: the member photo, the draft message, and the close, change-draft and pay
 * buttons.
 */
public abstract class DravoRixChooseDraftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView ivMemberPhoto;

  @NonNull
  public final android.widget.TextView tvDraftMessage;

  @NonNull
  public final android.widget.Button btnChangeDraft;

  @NonNull
  public final android.widget.Button btnPay;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected DravoRixChooseDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.ImageView ivMemberPhoto,
      android.widget.TextView tvDraftMessage,
      android.widget.Button btnChangeDraft,
      android.widget.Button btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivMemberPhoto = ivMemberPhoto;
    this.tvDraftMessage = tvDraftMessage;
    this.btnChangeDraft = btnChangeDraft;
    this.btnPay = btnPay;
  }

  /**
   * R.layout.dravo_rix_choose_draft is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static DravoRixChooseDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.dravo_rix_choose_draft, root, attachToRoot);
    // When attachToRoot is true, LayoutInflater.inflate returns the parent rather than the new
    // view, and the inflated layout was appended last, so the last child is taken. Example: a root
    // with 2 children gets the new layout at index 2, which getChildCount() - 1 gives.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new DravoRixChooseDraftBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static DravoRixChooseDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DravoRixChooseDraftBinding bind(@NonNull View view) {
    DravoRixChooseDraftBinding existing = DataBindingUtil.getBinding(view);
    // A view already bound, as tagged by the implementation's setRootTag, gets its old binding
    // back instead of a second one.
    return existing != null ? existing : new DravoRixChooseDraftBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
