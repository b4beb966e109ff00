/*
 * Binds the fragment_phone_verify_gamification layout: mapBindings places the header, message and
 * three buttons at slots 1 to 5 from sViewsWithIds, and the constructor casts them into final
 * fields, with slot 0 as the root. No value is bound; the dirty flag only records whether
 * invalidateAll has run since the last executeBindings. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static bind, which choose the binding class for this
 * layout id through the data-binding mapper.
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
 * Binding for the layout R.layout.fragment_phone_verify_gamification.
 * No code looks up a view of this layout or sets a variable on it, so the binding maps only the
 * root.
 */
public class PhoneVerifyGamificationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The numbers are array slots that must match the indexes the constructor reads, for example
    // button_verify_now to 5; slot 0 is the root.
    sViewsWithIds.put(R.id.text_view_gamification_header, 1);
    sViewsWithIds.put(R.id.text_view_gamification_message, 2);
    sViewsWithIds.put(R.id.button_verify, 3);
    sViewsWithIds.put(R.id.button_reject, 4);
    sViewsWithIds.put(R.id.button_verify_now, 5);
  }

  @NonNull
  public final android.widget.TextView textViewGamificationHeader;
  @NonNull
  public final android.widget.TextView textViewGamificationMessage;
  @NonNull
  public final android.widget.Button buttonVerify;
  @NonNull
  public final android.widget.Button buttonReject;
  @NonNull
  public final android.widget.Button buttonVerifyNow;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PhoneVerifyGamificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root plus the five id'd views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhoneVerifyGamificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
    // Each cast throws ClassCastException if the view with that id is not a TextView or Button as
    // declared.
    this.textViewGamificationHeader = (android.widget.TextView) bindings[1];
    this.textViewGamificationMessage = (android.widget.TextView) bindings[2];
    this.buttonVerify = (android.widget.Button) bindings[3];
    this.buttonReject = (android.widget.Button) bindings[4];
    this.buttonVerifyNow = (android.widget.Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind for this layout.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the inflated layout and, through the mapper, the binding
        // class; the result is this class only if the mapper maps this id to it.
        return ViewDataBinding.<PhoneVerifyGamificationBinding>inflateInternal(inflater, R.layout.fragment_phone_verify_gamification, root, attachToRoot, component);
    }

    @NonNull
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, and the overload below gives no parent, so the view comes
        // back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated without a parent's
        // layout params.
        return ViewDataBinding.<PhoneVerifyGamificationBinding>inflateInternal(inflater, R.layout.fragment_phone_verify_gamification, null, false, component);
    }

    @NonNull
    public static PhoneVerifyGamificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneVerifyGamificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolved through the mapper by layout id; the explicit cast throws ClassCastException if
        // the mapper yields another binding class for this view.
        return (PhoneVerifyGamificationBinding) bind(component, view, R.layout.fragment_phone_verify_gamification);
    }
}
