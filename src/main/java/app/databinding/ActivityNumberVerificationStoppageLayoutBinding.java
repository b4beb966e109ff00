/*
 * Holds the views of the number-verification stoppage layout. mapBindings walks the inflated tree
 * once, and the constructor copies slots 1 to 5 into public fields that callers read directly.
 * Instances come from the static inflate and bind methods, both of which use the default
 * DataBindingComponent. Nothing is bound from data, so a rebind only clears the dirty flag.
 */
package app.databinding;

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
 * Binding of R.layout.activity_number_verification_stoppage_layout (layout): the views NumberVerificationStoppageActivity reads
 * (the member's number, the OTP, the error, the resend text and the verify button).
 */
public class ActivityNumberVerificationStoppageLayoutBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers are positions in the bindings array and must match the indexes the constructor
    // reads. For example, et_stoppage_otp is put at 2 and read back from bindings[2] as an
    // EditText.
    sViewsWithIds.put(R.id.tv_stoppage_number, 1);
    sViewsWithIds.put(R.id.et_stoppage_otp, 2);
    sViewsWithIds.put(R.id.tv_stoppage_error, 3);
    sViewsWithIds.put(R.id.tv_stoppage_resend, 4);
    sViewsWithIds.put(R.id.btn_stoppage_verify, 5);
  }

  @NonNull
  private final View mboundView0;
  @NonNull
  public final android.widget.TextView tvStoppageNumber;
  @NonNull
  public final android.widget.EditText etStoppageOtp;
  @NonNull
  public final android.widget.TextView tvStoppageError;
  @NonNull
  public final android.widget.TextView tvStoppageResend;
  @NonNull
  public final android.widget.Button btnStoppageVerify;

  /**
   * Starts as -1 (every bit set), so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityNumberVerificationStoppageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNumberVerificationStoppageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    // The root's layout tag is cleared, and setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    this.tvStoppageNumber = (android.widget.TextView) bindings[1];
    this.etStoppageOtp = (android.widget.EditText) bindings[2];
    this.tvStoppageError = (android.widget.TextView) bindings[3];
    this.tvStoppageResend = (android.widget.TextView) bindings[4];
    this.btnStoppageVerify = (android.widget.Button) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityNumberVerificationStoppageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with the layout id makes the data binding inflater return this binding type. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityNumberVerificationStoppageLayoutBinding>inflateInternal(inflater, R.layout.activity_number_verification_stoppage_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNumberVerificationStoppageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberVerificationStoppageLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast holds only because that layout id
    // maps to this class.
    return (ActivityNumberVerificationStoppageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_number_verification_stoppage_layout);
  }
}
