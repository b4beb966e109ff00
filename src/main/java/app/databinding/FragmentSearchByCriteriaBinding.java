/*
 * Connects a layout with a FrameLayout root to eighty-four view fields of the parent binding. The
 * public constructor has mapBindings walk the tree once and put each view whose id is in
 * sViewsWithIds into its numbered slot. The private constructor then casts each slot, wraps slot
 * 43 in its own binding, and passes everything to the parent constructor in slot order.
 * mDirtyFlags uses a single bit: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it under the instance lock, and no variable can be set.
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
 * The binding that the app's mapper builds for R.layout.fragment_search_by_criteria: the views of FragmentSearchByCriteriaBinding found in the layout.
 */
public class FragmentSearchByCriteriaBinding extends databinding.FragmentSearchByCriteriaBinding {

  /**
   * Null, so no slot is filled from include entries; slot 43 is found by id instead and wrapped in
   * the private constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the parent constructor's parameter order, mostly alphabetical by id,
    // with slot 0 kept for the root. The highest slot, 84, is why 85 is passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.advanced_search_layout, 1);
    // age_slider in slot 2 and height_slider in slot 15 are cast to MultiSlider, so both must be
    // that widget in the layout.
    sViewsWithIds.put(R.id.age_slider, 2);
    sViewsWithIds.put(R.id.already_viewed_divider, 3);
    sViewsWithIds.put(R.id.already_viewed_label, 4);
    sViewsWithIds.put(R.id.btn_search, 5);
    // Slots 6 to 8, like 46, 47, 50 and 51, are cast to CompoundButton, so a CheckBox, Switch or
    // RadioButton in the layout each pass the cast.
    sViewsWithIds.put(R.id.cb_eggetarian, 6);
    sViewsWithIds.put(R.id.cb_include_manglik_profile, 7);
    sViewsWithIds.put(R.id.cb_income, 8);
    sViewsWithIds.put(R.id.eggetarian_label, 9);
    sViewsWithIds.put(R.id.etCurrencyType, 10);
    sViewsWithIds.put(R.id.etIncomeFrom, 11);
    sViewsWithIds.put(R.id.etIncomeTo, 12);
    sViewsWithIds.put(R.id.filtered_me_out_divider, 13);
    sViewsWithIds.put(R.id.filtered_me_out_label, 14);
    sViewsWithIds.put(R.id.height_slider, 15);
    sViewsWithIds.put(R.id.include_manglik_profile_label, 16);
    sViewsWithIds.put(R.id.income_checkbox_label, 17);
    sViewsWithIds.put(R.id.income_range_layout, 18);
    sViewsWithIds.put(R.id.ll_body_type, 19);
    sViewsWithIds.put(R.id.ll_children, 20);
    sViewsWithIds.put(R.id.ll_city, 21);
    sViewsWithIds.put(R.id.ll_community, 22);
    sViewsWithIds.put(R.id.ll_country_grew_up_in, 23);
    sViewsWithIds.put(R.id.ll_country_living_in, 24);
    sViewsWithIds.put(R.id.ll_diet, 25);
    sViewsWithIds.put(R.id.ll_drink, 26);
    sViewsWithIds.put(R.id.ll_education, 27);
    sViewsWithIds.put(R.id.ll_education_area, 28);
    sViewsWithIds.put(R.id.ll_has_horoscope, 29);
    sViewsWithIds.put(R.id.ll_location, 30);
    sViewsWithIds.put(R.id.ll_manglik_chevvai_dosham, 31);
    sViewsWithIds.put(R.id.ll_marital_status, 32);
    sViewsWithIds.put(R.id.ll_mothertongue, 33);
    sViewsWithIds.put(R.id.ll_profession_area, 34);
    sViewsWithIds.put(R.id.ll_profile_created_by, 35);
    sViewsWithIds.put(R.id.ll_religion, 36);
    sViewsWithIds.put(R.id.ll_residency_status, 37);
    sViewsWithIds.put(R.id.ll_skin_tone, 38);
    sViewsWithIds.put(R.id.ll_smoke, 39);
    sViewsWithIds.put(R.id.ll_state, 40);
    sViewsWithIds.put(R.id.ll_working_as, 41);
    sViewsWithIds.put(R.id.ll_working_with, 42);
    // Slot 43 is the one slot not passed on as a view: the private constructor hands it to
    // LoadingOverlayBinding.bind and passes that result instead.
    sViewsWithIds.put(R.id.loading_layout, 43);
    sViewsWithIds.put(R.id.more_options_divider, 44);
    // Slot 45 must be a MotionLayout.
    sViewsWithIds.put(R.id.motion_layout, 45);
    sViewsWithIds.put(R.id.rbIncomeDoesntMatter, 46);
    sViewsWithIds.put(R.id.rbIncomeSpecifyRange, 47);
    // rg_income in slot 48 is passed as a RadioGroup.
    sViewsWithIds.put(R.id.rg_income, 48);
    sViewsWithIds.put(R.id.search_footer, 49);
    sViewsWithIds.put(R.id.switch_already_viewed, 50);
    sViewsWithIds.put(R.id.switch_filtered_me_out, 51);
    sViewsWithIds.put(R.id.tv_age_title, 52);
    sViewsWithIds.put(R.id.tv_body_type, 53);
    sViewsWithIds.put(R.id.tv_caste, 54);
    sViewsWithIds.put(R.id.tv_children, 55);
    sViewsWithIds.put(R.id.tv_city, 56);
    sViewsWithIds.put(R.id.tv_country_grew_up_in, 57);
    sViewsWithIds.put(R.id.tv_country_living_in, 58);
    sViewsWithIds.put(R.id.tv_diet, 59);
    sViewsWithIds.put(R.id.tv_drink, 60);
    sViewsWithIds.put(R.id.tv_education, 61);
    sViewsWithIds.put(R.id.tv_education_area, 62);
    sViewsWithIds.put(R.id.tv_height_title, 63);
    sViewsWithIds.put(R.id.tv_horoscope, 64);
    sViewsWithIds.put(R.id.tv_income_title, 65);
    sViewsWithIds.put(R.id.tv_manglik, 66);
    sViewsWithIds.put(R.id.tv_marital_status, 67);
    sViewsWithIds.put(R.id.tv_max_age, 68);
    sViewsWithIds.put(R.id.tv_max_height, 69);
    sViewsWithIds.put(R.id.tv_min_age, 70);
    sViewsWithIds.put(R.id.tv_min_height, 71);
    sViewsWithIds.put(R.id.tv_more_options, 72);
    sViewsWithIds.put(R.id.tv_mother_tongue, 73);
    sViewsWithIds.put(R.id.tv_photograph, 74);
    sViewsWithIds.put(R.id.tv_profession_area, 75);
    sViewsWithIds.put(R.id.tv_profile_created_by, 76);
    sViewsWithIds.put(R.id.tv_religion, 77);
    sViewsWithIds.put(R.id.tv_residency_status, 78);
    sViewsWithIds.put(R.id.tv_skin_tone, 79);
    sViewsWithIds.put(R.id.tv_smoke, 80);
    sViewsWithIds.put(R.id.tv_state, 81);
    sViewsWithIds.put(R.id.tv_working_as, 82);
    sViewsWithIds.put(R.id.tv_working_with, 83);
    // iv_income_info breaks the alphabetical run and takes slot 84, the last parameter of the
    // parent constructor. A new id needs the next free slot, a matching argument at the end of the
    // call below and a count raised past 85.
    sViewsWithIds.put(R.id.iv_income_info, 84);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentSearchByCriteriaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 85 covers the root's slot 0 and slots 1 to 84.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
  }

  private FragmentSearchByCriteriaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument reads the slot whose number it shows and must sit at the position the parent
    // constructor expects. Most slots are passed as plain View. A view whose class does not fit
    // its cast, such as a non-TextView at slot 10, throws ClassCastException, and apart from slot
    // 43 an id the layout lacks passes null.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (io.apptik.widget.MultiSlider) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.CompoundButton) bindings[6]
        , (android.widget.CompoundButton) bindings[7]
        , (android.widget.CompoundButton) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (io.apptik.widget.MultiSlider) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[42]
        , app.databinding.LoadingOverlayBinding.bind((android.view.View) bindings[43])
        , (android.view.View) bindings[44]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[45]
        , (android.widget.CompoundButton) bindings[46]
        , (android.widget.CompoundButton) bindings[47]
        , (android.widget.RadioGroup) bindings[48]
        , (android.view.View) bindings[49]
        , (android.widget.CompoundButton) bindings[50]
        , (android.widget.CompoundButton) bindings[51]
        , (android.view.View) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (android.view.View) bindings[63]
        , (android.widget.TextView) bindings[64]
        , (android.view.View) bindings[65]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[71]
        , (android.view.View) bindings[72]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[79]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[82]
        , (android.widget.TextView) bindings[83]
        , (android.widget.ImageView) bindings[84]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag now that it sits in slot 0.
    this.mboundView0.setTag(null);
    // Records this binding on the root so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Runs last, so the first rebind is scheduled only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, when the flags start at -1L, until executeBindings resets them to
      // 0.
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
    // With zero local fields registered, no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taken and cleared under the lock that invalidateAll also holds.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
