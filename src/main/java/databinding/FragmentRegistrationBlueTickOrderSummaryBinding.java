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
 * The views of R.layout.fragment_registration_blue_tick_order_summary that the code uses. The app's mapper builds FragmentRegistrationBlueTickOrderSummaryBinding for that layout.
 */
public abstract class FragmentRegistrationBlueTickOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cc;

  @NonNull
  public final android.view.View dc;

  @NonNull
  public final android.widget.TextView etCardNumber;

  @NonNull
  public final android.widget.CompoundButton expandableCc;

  @NonNull
  public final android.widget.CompoundButton expandableDc;

  @NonNull
  public final android.widget.CompoundButton expandableNb;

  @NonNull
  public final android.widget.CompoundButton expandablePaytm;

  @NonNull
  public final android.widget.CompoundButton expandableUpi;

  @NonNull
  public final android.view.View nb;

  @NonNull
  public final android.view.View scTop;

  @NonNull
  public final android.widget.TextView tvCreditcard;

  @NonNull
  public final android.widget.TextView tvDebitcard;

  @NonNull
  public final android.widget.TextView tvNetbanking;

  @NonNull
  public final android.widget.TextView tvPaytm;

  @NonNull
  public final android.widget.TextView tvUpi;

  @NonNull
  public final android.view.View upiLayout;

  protected FragmentRegistrationBlueTickOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cc,
      android.view.View dc,
      android.widget.TextView etCardNumber,
      android.widget.CompoundButton expandableCc,
      android.widget.CompoundButton expandableDc,
      android.widget.CompoundButton expandableNb,
      android.widget.CompoundButton expandablePaytm,
      android.widget.CompoundButton expandableUpi,
      android.view.View nb,
      android.view.View scTop,
      android.widget.TextView tvCreditcard,
      android.widget.TextView tvDebitcard,
      android.widget.TextView tvNetbanking,
      android.widget.TextView tvPaytm,
      android.widget.TextView tvUpi,
      android.view.View upiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.dc = dc;
    this.etCardNumber = etCardNumber;
    this.expandableCc = expandableCc;
    this.expandableDc = expandableDc;
    this.expandableNb = expandableNb;
    this.expandablePaytm = expandablePaytm;
    this.expandableUpi = expandableUpi;
    this.nb = nb;
    this.scTop = scTop;
    this.tvCreditcard = tvCreditcard;
    this.tvDebitcard = tvDebitcard;
    this.tvNetbanking = tvNetbanking;
    this.tvPaytm = tvPaytm;
    this.tvUpi = tvUpi;
    this.upiLayout = upiLayout;
  }

  @NonNull
  public static FragmentRegistrationBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBlueTickOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_registration_blue_tick_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBlueTickOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_registration_blue_tick_order_summary, null, false, component);
  }

  public static FragmentRegistrationBlueTickOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBlueTickOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationBlueTickOrderSummaryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_blue_tick_order_summary);
  }

}
