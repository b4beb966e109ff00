/*
 * Turns an inflated registration layout into a binding object that only holds view references and
 * binds no expressions. The public constructor has mapBindings walk the view tree into a 32-slot
 * array. The private constructor passes slots 1 to 31 to the base class by position and keeps slot
 * 0, the root FrameLayout, for itself. After the root is tagged, invalidateAll asks for a rebind,
 * but executeBindings has nothing to apply, and setVariable and onFieldChange turn down every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The binding that the app's mapper builds for R.layout.fragment_registration_page2_1: the views of FragmentRegistrationPage21Binding found in the layout.
 */
public class FragmentRegistrationPage2_1Binding extends app.databinding.FragmentRegistrationPage21Binding {

  /**
   * With no include entries, mapBindings resolves no nested layout bindings, so every slot comes
   * from the id table below or is the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array, and slot 0 is left out because mapBindings
    // puts the root there; ids fill slots 1 to 31, so the array needs 32 slots, the count the
    // constructor passes.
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

  /**
   * The root FrameLayout from slot 0, which is kept here and not handed to the base class.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRegistrationPage2_1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A layout id absent from the tree leaves its slot null, and a null passes through the casts
    // below unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage2_1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot number decides which argument a view becomes, so the id table and this list must
    // change together; a view whose class differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (android.widget.AutoCompleteTextView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (android.widget.AutoCompleteTextView) bindings[9]
        , (android.widget.AutoCompleteTextView) bindings[10]
        , (android.widget.AutoCompleteTextView) bindings[11]
        , (android.widget.AutoCompleteTextView) bindings[12]
        , (android.widget.AutoCompleteTextView) bindings[13]
        , (android.widget.AutoCompleteTextView) bindings[14]
        , (android.widget.AutoCompleteTextView) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[24]
        , (com.google.android.material.textfield.TextInputLayout) bindings[25]
        , (com.google.android.material.textfield.TextInputLayout) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[27]
        , (com.google.android.material.textfield.TextInputLayout) bindings[28]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the marker tag that mapBindings read on the root, so the view's own tag is null
    // again.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the root can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // No dirty flags are kept, so this only schedules executeBindings, which is empty here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No state records a pending rebind, so the answer is false whatever was requested before.
    return false;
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
    // No observable is registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
