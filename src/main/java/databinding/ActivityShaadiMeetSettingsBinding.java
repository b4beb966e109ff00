/*
 * Exposes the meet-settings layout's seven views as public fields: two rows, each a container with
 * a value text and an edit icon, plus a progress bar. The class also carries its own inflate and
 * bind entry points. The constructor assigns the fields itself from the slots mapBindings fills.
 * It then clears the root's tag, stores the binding on the root and requests a first pass.
 * setVariable and onFieldChange refuse everything, so the dirty flag only tracks whether that pass
 * has run. The inflate and bind overloads supply the default component and the layout id to the
 * base class.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The meet settings screen: the availability and preference rows, each with its value and edit icon,
 * and a progress bar.
 */
public class ActivityShaadiMeetSettingsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout meetAvalView;

  /**
   * Filled from slot 2; the public fields take slots 1 to 7 in the order they are declared.
   */
  @NonNull
  public final android.widget.TextView metAval;

  @NonNull
  public final android.widget.ImageView editMetAval;

  @NonNull
  public final android.widget.LinearLayout meetPrefContainer;

  @NonNull
  public final android.widget.TextView metPref;

  @NonNull
  public final android.widget.ImageView editMetPref;

  /**
   * Slot 7, the highest id slot, which is why the bindings array has length 8.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices read in the constructor; for example, met_pref at 5
    // becomes metPref.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meet_aval_view, 1);
    sViewsWithIds.put(R.id.met_aval, 2);
    sViewsWithIds.put(R.id.edit_met_aval, 3);
    sViewsWithIds.put(R.id.meet_pref_container, 4);
    sViewsWithIds.put(R.id.met_pref, 5);
    sViewsWithIds.put(R.id.edit_met_pref, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityShaadiMeetSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 and seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityShaadiMeetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, then fills the final public fields, each set once here.
    super(bindingComponent, root, 0);
    this.meetAvalView = (android.widget.LinearLayout) bindings[1];
    this.metAval = (android.widget.TextView) bindings[2];
    this.editMetAval = (android.widget.ImageView) bindings[3];
    this.meetPrefContainer = (android.widget.LinearLayout) bindings[4];
    this.metPref = (android.widget.TextView) bindings[5];
    this.editMetPref = (android.widget.ImageView) bindings[6];
    this.progressBar = (android.widget.ProgressBar) bindings[7];
    // The root is cast to LinearLayout, so the layout's top view must be of that type or
    // construction throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once every field is set, so a scheduled pass never finds an unset field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 from the field initializer with the one bit in use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered; returning false requests no
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A pass only zeroes the flags under the lock; no field or view is written.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityShaadiMeetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShaadiMeetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root; the binding is
    // returned either way.
    return ViewDataBinding.<ActivityShaadiMeetSettingsBinding>inflateInternal(inflater, R.layout.activity_zalvara_meet_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShaadiMeetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShaadiMeetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the XML layout params of the root are not
    // applied.
    return ViewDataBinding.<ActivityShaadiMeetSettingsBinding>inflateInternal(inflater, R.layout.activity_zalvara_meet_settings, null, false, component);
  }

  public static ActivityShaadiMeetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShaadiMeetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the cast holds only if that view came from this layout.
    return (ActivityShaadiMeetSettingsBinding)bind(component, view, R.layout.activity_zalvara_meet_settings);
  }
}
