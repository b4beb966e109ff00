/*
 * Binds R.layout.fragment_mobile_number_verification and exposes twenty-two of its views as final
 * fields. Among them are the back button, the pin and OTP inputs, the resend timer, four action
 * buttons and the phone privacy row. The public constructor has mapBindings walk the inflated tree
 * into a 23-slot array, with the root in slot 0 and each listed id in the slot that sViewsWithIds
 * gives it. The private constructor copies slots 1 to 22 into the fields, clears the root's marker
 * tag, stores itself as the root tag and schedules a pass; with no variables, executeBindings only
 * clears mDirtyFlags.
 */
package app.databinding;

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
 * Binding for the layout R.layout.fragment_mobile_number_verification.
 * No code looks up a view of this layout or sets a variable on it, so the binding maps only the
 * root.
 */
public class PrinoTixBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 22 with no gaps, in the order of the field declarations and the
    // constructor's reads; for example, R.id.et_otp takes slot 12 and lands in etOtp.
    sViewsWithIds = new android.util.SparseIntArray();
    // root_layout gets slot 1, apart from slot 0, which mapBindings gives to the inflated root
    // itself.
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.iv_number_verification, 3);
    sViewsWithIds.put(R.id.iv_verified_status, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_subtitle, 6);
    sViewsWithIds.put(R.id.tv_mobile_number, 7);
    sViewsWithIds.put(R.id.tv_edit_mobile_number, 8);
    sViewsWithIds.put(R.id.ll_enter_edit_resend_otp, 9);
    sViewsWithIds.put(R.id.til_pin, 10);
    sViewsWithIds.put(R.id.et_pin, 11);
    sViewsWithIds.put(R.id.et_otp, 12);
    sViewsWithIds.put(R.id.ll_auto_reading_otp_and_resendtime, 13);
    sViewsWithIds.put(R.id.tv_resend_timer, 14);
    sViewsWithIds.put(R.id.tv_retry, 15);
    // Slots 16 to 19 hold the four buttons; each id must name a Button or a subclass in the
    // layout, since the constructor casts it.
    sViewsWithIds.put(R.id.btn_primary, 16);
    sViewsWithIds.put(R.id.btn_secondary, 17);
    sViewsWithIds.put(R.id.btn_submit, 18);
    sViewsWithIds.put(R.id.btn_cancel, 19);
    sViewsWithIds.put(R.id.ll_phone_privacy_setting, 20);
    sViewsWithIds.put(R.id.tv_phone_privacy_status, 21);
    sViewsWithIds.put(R.id.ll_note_and_do_this_later, 22);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.ImageView ivNumberVerification;
  @NonNull
  public final android.widget.ImageView ivVerifiedStatus;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvSubtitle;
  @NonNull
  public final android.widget.TextView tvMobileNumber;
  @NonNull
  public final android.widget.TextView tvEditMobileNumber;
  @NonNull
  public final android.widget.LinearLayout llEnterEditResendOtp;
  /**
   * Cast to the Material Components TextInputLayout, so til_pin must be that class or a subclass.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPin;
  @NonNull
  public final android.widget.EditText etPin;
  @NonNull
  public final android.widget.EditText etOtp;
  @NonNull
  public final android.widget.LinearLayout llAutoReadingOtpAndResendtime;
  @NonNull
  public final android.widget.TextView tvResendTimer;
  @NonNull
  public final android.widget.TextView tvRetry;
  @NonNull
  public final android.widget.Button btnPrimary;
  @NonNull
  public final android.widget.Button btnSecondary;
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.LinearLayout llPhonePrivacySetting;
  @NonNull
  public final android.widget.TextView tvPhonePrivacyStatus;
  @NonNull
  public final android.widget.LinearLayout llNoteAndDoThisLater;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PrinoTixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slot 0 for the root plus the 22 mapped ids; an id added at slot 23 would need
        // the count raised to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PrinoTixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
    // Each read casts its slot to the field's declared type, so a widget class mismatch throws
    // ClassCastException here. An id absent from the tree leaves that field null despite @NonNull.
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.btnBack = (android.widget.ImageView) bindings[2];
    this.ivNumberVerification = (android.widget.ImageView) bindings[3];
    this.ivVerifiedStatus = (android.widget.ImageView) bindings[4];
    this.tvTitle = (android.widget.TextView) bindings[5];
    this.tvSubtitle = (android.widget.TextView) bindings[6];
    this.tvMobileNumber = (android.widget.TextView) bindings[7];
    this.tvEditMobileNumber = (android.widget.TextView) bindings[8];
    this.llEnterEditResendOtp = (android.widget.LinearLayout) bindings[9];
    this.tilPin = (com.google.android.material.textfield.TextInputLayout) bindings[10];
    this.etPin = (android.widget.EditText) bindings[11];
    this.etOtp = (android.widget.EditText) bindings[12];
    this.llAutoReadingOtpAndResendtime = (android.widget.LinearLayout) bindings[13];
    this.tvResendTimer = (android.widget.TextView) bindings[14];
    this.tvRetry = (android.widget.TextView) bindings[15];
    this.btnPrimary = (android.widget.Button) bindings[16];
    this.btnSecondary = (android.widget.Button) bindings[17];
    this.btnSubmit = (android.widget.Button) bindings[18];
    this.btnCancel = (android.widget.Button) bindings[19];
    this.llPhonePrivacySetting = (android.widget.LinearLayout) bindings[20];
    this.tvPhonePrivacyStatus = (android.widget.TextView) bindings[21];
    // Slot 22 is the last; the indices read here must agree with sViewsWithIds, or fields receive
    // the wrong views or a cast fails.
    this.llNoteAndDoThisLater = (android.widget.LinearLayout) bindings[22];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags drops from -1 to 1 and a rebind is requested; all 22 fields are already set
        // before it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending pass; 1 is what the constructor leaves until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // None of the 22 views is written here; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PrinoTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrinoTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component must be null or a DataBindingComponent; the layout id decides which binding
        // class the library creates.
        return ViewDataBinding.<PrinoTixBinding>inflateInternal(inflater, R.layout.fragment_mobile_number_verification, root, attachToRoot, component);
    }

    @NonNull
    public static PrinoTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrinoTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With parentless inflation, the root's layout_ attributes apply only once a caller adds
        // it to a parent.
        return ViewDataBinding.<PrinoTixBinding>inflateInternal(inflater, R.layout.fragment_mobile_number_verification, null, false, component);
    }

    @NonNull
    public static PrinoTixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrinoTixBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an existing view and casts it to this class.
        return (PrinoTixBinding) bind(component, view, R.layout.fragment_mobile_number_verification);
    }
}
