/*
 * Binds the paywall bottom-sheet layout. mapBindings finds six digit text views, one each for the
 * tens and ones of hours, minutes and seconds, plus a close view and a view-plans view. The
 * constructor hands all eight to the superclass in slot order. The layout has no variables, so the
 * dirty flag only tracks requested rebinds and executeBindings writes nothing.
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
 * The binding that the app's mapper builds for R.layout.fragment_bottomsheet_fentaren: the views of FragmentBottomsheetPaywallingBinding found in the layout.
 */
public class FragmentBottomsheetFentarenBinding extends databinding.FragmentBottomsheetPaywallingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id's slot is the index the constructor reads, with ones before tens for each unit.
    // Swapping two slots here would hand each view to the other's parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hour_ones, 1);
    sViewsWithIds.put(R.id.hour_tens, 2);
    sViewsWithIds.put(R.id.minute_ones, 3);
    sViewsWithIds.put(R.id.minute_tens, 4);
    sViewsWithIds.put(R.id.second_ones, 5);
    sViewsWithIds.put(R.id.second_tens, 6);
    sViewsWithIds.put(R.id.close_button, 7);
    sViewsWithIds.put(R.id.view_plans_button, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentBottomsheetFentarenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root and the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentBottomsheetFentarenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields, and the arguments that follow are slots 1 to 8 in
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's marker tag once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass, so hasPendingBindings is true until that pass runs.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the flags and does nothing else, because no expression is bound.
      mDirtyFlags = 0;
    }
  }

}
