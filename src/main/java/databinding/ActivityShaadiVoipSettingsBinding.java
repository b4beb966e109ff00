/*
 * Gives an activity typed handles on eleven views of a settings layout that has audio and video
 * toggles. The public constructor has mapBindings walk the root and fill a twelve-slot array,
 * putting each view at the slot that sViewsWithIds gives its id. The private constructor then
 * casts slots 1 to 11 into the public fields and keeps slot 0, the root FrameLayout. One
 * dirty-flag long, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which binds nothing else. The static inflate
 * and bind helpers pass the layout resource to ViewDataBinding.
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
 * The views of R.layout.activity_zalvara_voip_settings that the code uses; the app's mapper builds this class for that layout.
 */
public class ActivityShaadiVoipSettingsBinding extends ViewDataBinding {

  /**
   * Each public view is the bindings slot that sViewsWithIds assigns to its id, here slot 1; the
   * cast throws ClassCastException if the layout puts another view type under that id.
   */
  @NonNull
  public final android.widget.CompoundButton audioToggle;

  @NonNull
  public final android.view.View availabilityRow;

  @NonNull
  public final android.widget.TextView availabilityText;

  @NonNull
  public final android.view.View clAvailability;

  @NonNull
  public final android.view.View clPreferences;

  @NonNull
  public final android.view.View loader;

  @NonNull
  public final android.widget.TextView preferenceText;

  @NonNull
  public final android.view.View preferencesRow;

  @NonNull
  public final android.widget.TextView preferencesTitle;

  @NonNull
  public final android.widget.CompoundButton videoToggle;

  @NonNull
  public final android.widget.TextView warningText;

  /**
   * Null means the layout includes no other layouts, so mapBindings builds no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indexes from 1 to 11, with slot 0 kept for the root; a
    // new id needs the next free index and a larger slot count in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.audio_toggle, 1);
    sViewsWithIds.put(R.id.availability_row, 2);
    sViewsWithIds.put(R.id.availability_text, 3);
    sViewsWithIds.put(R.id.cl_availability, 4);
    sViewsWithIds.put(R.id.cl_preferences, 5);
    sViewsWithIds.put(R.id.loader, 6);
    sViewsWithIds.put(R.id.preference_text, 7);
    sViewsWithIds.put(R.id.preferences_row, 8);
    sViewsWithIds.put(R.id.preferences_title, 9);
    sViewsWithIds.put(R.id.video_toggle, 10);
    sViewsWithIds.put(R.id.warning_text, 11);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityShaadiVoipSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the eleven id slots plus the root slot, so it must exceed the highest index
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityShaadiVoipSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.audioToggle = (android.widget.CompoundButton) bindings[1];
    this.availabilityRow = (android.view.View) bindings[2];
    this.availabilityText = (android.widget.TextView) bindings[3];
    this.clAvailability = (android.view.View) bindings[4];
    this.clPreferences = (android.view.View) bindings[5];
    this.loader = (android.view.View) bindings[6];
    this.preferenceText = (android.widget.TextView) bindings[7];
    this.preferencesRow = (android.view.View) bindings[8];
    this.preferencesTitle = (android.widget.TextView) bindings[9];
    this.videoToggle = (android.widget.CompoundButton) bindings[10];
    this.warningText = (android.widget.TextView) bindings[11];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding and the bind helpers can
    // find it later.
    setRootTag(root);
    // Runs only after every field is set, so the rebind it requests sees a fully built binding.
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
      // True from construction until the first executeBindings, because the flag starts at -1 and
      // invalidateAll sets it to 1.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Because the flag is read and cleared under the lock, an invalidateAll that arrives
    // afterwards stays pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static ActivityShaadiVoipSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShaadiVoipSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; with attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityShaadiVoipSettingsBinding>inflateInternal(inflater, R.layout.activity_zalvara_voip_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShaadiVoipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShaadiVoipSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShaadiVoipSettingsBinding>inflateInternal(inflater, R.layout.activity_zalvara_voip_settings, null, false, component);
  }

  public static ActivityShaadiVoipSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShaadiVoipSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (ActivityShaadiVoipSettingsBinding)bind(component, view, R.layout.activity_zalvara_voip_settings);
  }

}
