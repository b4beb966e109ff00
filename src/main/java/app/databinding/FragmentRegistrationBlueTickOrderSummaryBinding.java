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
 * The binding that the app's mapper builds for R.layout.fragment_registration_blue_tick_order_summary: the views of FragmentRegistrationBlueTickOrderSummaryBinding found in the layout.
 */
public class FragmentRegistrationBlueTickOrderSummaryBinding extends databinding.FragmentRegistrationBlueTickOrderSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cc, 1);
    sViewsWithIds.put(R.id.dc, 2);
    sViewsWithIds.put(R.id.et_card_number, 3);
    sViewsWithIds.put(R.id.expandable_cc, 4);
    sViewsWithIds.put(R.id.expandable_dc, 5);
    sViewsWithIds.put(R.id.expandable_nb, 6);
    sViewsWithIds.put(R.id.expandable_paytm, 7);
    sViewsWithIds.put(R.id.expandable_upi, 8);
    sViewsWithIds.put(R.id.nb, 9);
    sViewsWithIds.put(R.id.sc_top, 10);
    sViewsWithIds.put(R.id.tv_creditcard, 11);
    sViewsWithIds.put(R.id.tv_debitcard, 12);
    sViewsWithIds.put(R.id.tv_netbanking, 13);
    sViewsWithIds.put(R.id.tv_paytm, 14);
    sViewsWithIds.put(R.id.tv_upi, 15);
    sViewsWithIds.put(R.id.upi_layout, 16);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationBlueTickOrderSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationBlueTickOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CompoundButton) bindings[4]
        , (android.widget.CompoundButton) bindings[5]
        , (android.widget.CompoundButton) bindings[6]
        , (android.widget.CompoundButton) bindings[7]
        , (android.widget.CompoundButton) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      mDirtyFlags = 0;
    }
  }

}
