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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page2_1: the views of FragmentRegistrationPage21Binding found in the layout.
 */
public class FragmentRegistrationPage2_1Binding extends app.databinding.FragmentRegistrationPage21Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.cb_no_caste_bar, 2);
    sViewsWithIds.put(R.id.et_city, 3);
    sViewsWithIds.put(R.id.et_diet, 4);
    sViewsWithIds.put(R.id.et_district, 5);
    sViewsWithIds.put(R.id.et_ethnicity, 6);
    sViewsWithIds.put(R.id.et_grew_up_in, 7);
    sViewsWithIds.put(R.id.et_have_children, 8);
    sViewsWithIds.put(R.id.et_height, 9);
    sViewsWithIds.put(R.id.et_living_in_since, 10);
    sViewsWithIds.put(R.id.et_marital_status, 11);
    sViewsWithIds.put(R.id.et_no_of_children, 12);
    sViewsWithIds.put(R.id.et_residency_status, 13);
    sViewsWithIds.put(R.id.et_state, 14);
    sViewsWithIds.put(R.id.et_sub_community, 15);
    sViewsWithIds.put(R.id.il_city, 16);
    sViewsWithIds.put(R.id.il_diet, 17);
    sViewsWithIds.put(R.id.il_district, 18);
    sViewsWithIds.put(R.id.il_ethnicity, 19);
    sViewsWithIds.put(R.id.il_grew_up_in, 20);
    sViewsWithIds.put(R.id.il_have_children, 21);
    sViewsWithIds.put(R.id.il_height, 22);
    sViewsWithIds.put(R.id.il_living_in_since, 23);
    sViewsWithIds.put(R.id.il_marital_status, 24);
    sViewsWithIds.put(R.id.il_no_of_children, 25);
    sViewsWithIds.put(R.id.il_residency_status, 26);
    sViewsWithIds.put(R.id.il_state, 27);
    sViewsWithIds.put(R.id.il_sub_community, 28);
    sViewsWithIds.put(R.id.layout_loading, 29);
    sViewsWithIds.put(R.id.text_view_no_caste_bar, 30);
    sViewsWithIds.put(R.id.tv_heading, 31);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationPage2_1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage2_1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.CompoundButton) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.EditText) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]);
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
