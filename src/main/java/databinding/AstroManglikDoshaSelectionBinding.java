/*
 * Exposes the three radio buttons of the astro_manglik_dosha_selection layout as fields, so
 * callers reach them without looking views up by id. Callers get an instance from inflate or bind.
 * The public constructor has mapBindings walk the root into a four-slot array: slot 0 is the root
 * and slots 1 to 3 are the ids in sViewsWithIds. The private constructor then casts each slot into
 * its field. The only state is a dirty flag, set by invalidateAll and cleared by executeBindings
 * under the instance lock, and nothing else changes it because the layout binds no data.
 */
package databinding;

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
 * Binding of R.layout.astro_manglik_dosha_selection (layout): the views the code looks up.
 */
public class AstroManglikDoshaSelectionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RadioButton rbYes;

  @NonNull
  public final android.widget.RadioButton rbNo;

  @NonNull
  public final android.widget.RadioButton rbNotSure;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The values are array slots and must agree with the indexes cast in the private constructor;
    // the size 4 passed to mapBindings must stay above the largest of them.
    sViewsWithIds.put(R.id.rb_yes, 1);
    sViewsWithIds.put(R.id.rb_no, 2);
    sViewsWithIds.put(R.id.rb_not_sure, 3);
  }

  @NonNull
  private final View mboundView0;

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll narrows this
   * all-ones start value to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public AstroManglikDoshaSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AstroManglikDoshaSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rbYes = (android.widget.RadioButton) bindings[1];
    this.rbNo = (android.widget.RadioButton) bindings[2];
    this.rbNotSure = (android.widget.RadioButton) bindings[3];
    this.mboundView0 = (View) bindings[0];
    // Drops the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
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
      // No views take data, so a pass only clears the flag, after which hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static AstroManglikDoshaSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AstroManglikDoshaSelectionBinding>inflateInternal(inflater, R.layout.astro_manglik_dosha_selection, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AstroManglikDoshaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstroManglikDoshaSelectionBinding bind(@NonNull View view) {
    return (AstroManglikDoshaSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.astro_manglik_dosha_selection);
  }
}
