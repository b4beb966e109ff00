/*
 * Exposes the views of the payment info bottom sheet layout: a close View, a confirm TextView, a
 * header ImageView and a RecyclerView of benefits. The protected constructor stores them once in
 * final fields. Static inflate and bind methods are the only way to get an instance here, either
 * by inflating the layout or by binding a view from it. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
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
 * The views of R.layout.fragment_zalvara_live_payment_info_bottom_sheet that the code uses. The app's mapper builds FragmentLivePaymentInfoBottomSheetBinding for that layout.
 */
public abstract class FragmentShaadiLivePaymentInfoBottomSheetBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final android.view.View btnClose;

  /**
   * Typed as TextView, not Button, so its label is set with setText and clicks are handled as on
   * any View.
   */
  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * The binding holds the ImageView only; whatever it shows comes from the layout or from the
   * caller.
   */
  @NonNull
  public final android.widget.ImageView ivBenefitHeader;

  /**
   * The binding only holds the RecyclerView; any adapter shown in it comes from the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBenefits;

  /**
   * The parameters follow the field order, so they must be passed in that order.
   */
  protected FragmentShaadiLivePaymentInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivBenefitHeader,
      androidx.recyclerview.widget.RecyclerView rvBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivBenefitHeader = ivBenefitHeader;
    this.rvBenefits = rvBenefits;
  }

  @NonNull
  public static FragmentShaadiLivePaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLivePaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<FragmentShaadiLivePaymentInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_payment_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShaadiLivePaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLivePaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false leave the sheet's view detached until it is shown.
    return ViewDataBinding.<FragmentShaadiLivePaymentInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_payment_info_bottom_sheet, null, false, component);
  }

  public static FragmentShaadiLivePaymentInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShaadiLivePaymentInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with this layout id and casts the result to this type.
    return (FragmentShaadiLivePaymentInfoBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live_payment_info_bottom_sheet);
  }

}
