/*
 * Exposes 84 final fields for a search form: age and height MultiSliders with min and max
 * TextViews; income controls (a RadioGroup with two CompoundButtons, a check box, currency and
 * from/to TextViews, a range layout and an info image); 24 ll row views beside TextViews mostly
 * named after the same criteria; switches and check boxes with separate labels and dividers; a
 * MotionLayout, a search footer and a nested loading overlay binding. It has no bindable
 * variables, so callers read and write the screen only through these fields. Instances come from
 * the static inflate or bind methods through ViewDataBinding with DataBindingUtil's default
 * component unless one is passed.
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
 * The views of R.layout.fragment_search_by_criteria that the code uses. The app's mapper builds FragmentSearchByCriteriaBinding for that layout.
 */
public abstract class FragmentSearchByCriteriaBinding extends ViewDataBinding {
  /**
   * A plain View; only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View advancedSearchLayout;

  /**
   * A MultiSlider, which can hold several thumbs on one track; nothing in this class copies its
   * values into tvMinAge or tvMaxAge, so the caller keeps them in step.
   */
  @NonNull
  public final io.apptik.widget.MultiSlider ageSlider;

  /**
   * Separate field from switchAlreadyViewed and alreadyViewedLabel; this class does not tie the
   * visibility of label, divider and switch together.
   */
  @NonNull
  public final android.view.View alreadyViewedDivider;

  @NonNull
  public final android.view.View alreadyViewedLabel;

  @NonNull
  public final android.view.View btnSearch;

  /**
   * Check boxes typed as CompoundButton: isChecked, setChecked and setOnCheckedChangeListener work
   * whatever checkable widget the layout uses.
   */
  @NonNull
  public final android.widget.CompoundButton cbEggetarian;

  @NonNull
  public final android.widget.CompoundButton cbIncludeManglikProfile;

  @NonNull
  public final android.widget.CompoundButton cbIncome;

  /**
   * A separate View from cbEggetarian; this class wires no tap on the label to the box.
   */
  @NonNull
  public final android.view.View eggetarianLabel;

  /**
   * Typed TextView, not EditText, as are etIncomeFrom and etIncomeTo: getText returns a
   * CharSequence, and EditText's editing API is not available without a cast.
   */
  @NonNull
  public final android.widget.TextView etCurrencyType;

  @NonNull
  public final android.widget.TextView etIncomeFrom;

  @NonNull
  public final android.widget.TextView etIncomeTo;

  @NonNull
  public final android.view.View filteredMeOutDivider;

  @NonNull
  public final android.view.View filteredMeOutLabel;

  /**
   * Second MultiSlider; tvMinHeight and tvMaxHeight are likewise filled by the caller, not by this
   * class.
   */
  @NonNull
  public final io.apptik.widget.MultiSlider heightSlider;

  @NonNull
  public final android.view.View includeManglikProfileLabel;

  @NonNull
  public final android.view.View incomeCheckboxLabel;

  /**
   * A plain View; this class does not tie its visibility to which income radio button is checked.
   */
  @NonNull
  public final android.view.View incomeRangeLayout;

  /**
   * First of 24 ll row views, llBodyType through llWorkingWith, all typed View, so each offers
   * setOnClickListener and setVisibility. Row and tv names mostly match (llDiet, tvDiet) but not
   * always: llCommunity and llLocation have no tv namesake, and tvCaste and tvPhotograph have no
   * ll one.
   */
  @NonNull
  public final android.view.View llBodyType;

  @NonNull
  public final android.view.View llChildren;

  @NonNull
  public final android.view.View llCity;

  @NonNull
  public final android.view.View llCommunity;

  @NonNull
  public final android.view.View llCountryGrewUpIn;

  @NonNull
  public final android.view.View llCountryLivingIn;

  @NonNull
  public final android.view.View llDiet;

  @NonNull
  public final android.view.View llDrink;

  @NonNull
  public final android.view.View llEducation;

  @NonNull
  public final android.view.View llEducationArea;

  @NonNull
  public final android.view.View llHasHoroscope;

  @NonNull
  public final android.view.View llLocation;

  @NonNull
  public final android.view.View llManglikChevvaiDosham;

  @NonNull
  public final android.view.View llMaritalStatus;

  @NonNull
  public final android.view.View llMothertongue;

  @NonNull
  public final android.view.View llProfessionArea;

  @NonNull
  public final android.view.View llProfileCreatedBy;

  @NonNull
  public final android.view.View llReligion;

  @NonNull
  public final android.view.View llResidencyStatus;

  @NonNull
  public final android.view.View llSkinTone;

  @NonNull
  public final android.view.View llSmoke;

  @NonNull
  public final android.view.View llState;

  @NonNull
  public final android.view.View llWorkingAs;

  @NonNull
  public final android.view.View llWorkingWith;

  /**
   * Held as app.databinding.LoadingOverlayBinding, a type from another package, not as a View; its
   * views are reached through that object.
   */
  @NonNull
  public final app.databinding.LoadingOverlayBinding loadingLayout;

  @NonNull
  public final android.view.View moreOptionsDivider;

  /**
   * A MotionLayout animates between constraint sets described by a MotionScene referenced from the
   * layout; transitionToStart, transitionToEnd and setProgress drive it, and this class starts no
   * transition.
   */
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

  /**
   * rgIncome.getCheckedRadioButtonId() returns the id of the checked child, or -1 when none is
   * checked; compare it with rbIncomeDoesntMatter.getId() or rbIncomeSpecifyRange.getId() to tell
   * the two choices apart.
   */
  @NonNull
  public final android.widget.CompoundButton rbIncomeDoesntMatter;

  @NonNull
  public final android.widget.CompoundButton rbIncomeSpecifyRange;

  @NonNull
  public final android.widget.RadioGroup rgIncome;

  /**
   * searchFooter and btnSearch are separate Views; this class links neither to a search action.
   */
  @NonNull
  public final android.view.View searchFooter;

  /**
   * Switches typed as CompoundButton, read with isChecked and watched with
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final android.widget.CompoundButton switchAlreadyViewed;

  @NonNull
  public final android.widget.CompoundButton switchFilteredMeOut;

  /**
   * Title views typed View, like tvHeightTitle and tvIncomeTitle below, so setText is not
   * available on them without a cast.
   */
  @NonNull
  public final android.view.View tvAgeTitle;

  /**
   * The TextView-typed tv fields take text through setText; nothing in this class fills them from
   * the choices made in the ll rows.
   */
  @NonNull
  public final android.widget.TextView tvBodyType;

  @NonNull
  public final android.widget.TextView tvCaste;

  @NonNull
  public final android.widget.TextView tvChildren;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCountryGrewUpIn;

  @NonNull
  public final android.widget.TextView tvCountryLivingIn;

  @NonNull
  public final android.widget.TextView tvDiet;

  @NonNull
  public final android.widget.TextView tvDrink;

  @NonNull
  public final android.widget.TextView tvEducation;

  @NonNull
  public final android.widget.TextView tvEducationArea;

  @NonNull
  public final android.view.View tvHeightTitle;

  @NonNull
  public final android.widget.TextView tvHoroscope;

  @NonNull
  public final android.view.View tvIncomeTitle;

  @NonNull
  public final android.widget.TextView tvManglik;

  @NonNull
  public final android.widget.TextView tvMaritalStatus;

  @NonNull
  public final android.widget.TextView tvMaxAge;

  @NonNull
  public final android.widget.TextView tvMaxHeight;

  @NonNull
  public final android.widget.TextView tvMinAge;

  @NonNull
  public final android.widget.TextView tvMinHeight;

  @NonNull
  public final android.view.View tvMoreOptions;

  @NonNull
  public final android.widget.TextView tvMotherTongue;

  @NonNull
  public final android.widget.TextView tvPhotograph;

  @NonNull
  public final android.widget.TextView tvProfessionArea;

  @NonNull
  public final android.widget.TextView tvProfileCreatedBy;

  @NonNull
  public final android.widget.TextView tvReligion;

  @NonNull
  public final android.widget.TextView tvResidencyStatus;

  @NonNull
  public final android.widget.TextView tvSkinTone;

  @NonNull
  public final android.widget.TextView tvSmoke;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvWorkingAs;

  @NonNull
  public final android.widget.TextView tvWorkingWith;

  /**
   * An ImageView, so setImageResource and click listeners work without a cast.
   */
  @NonNull
  public final android.widget.ImageView ivIncomeInfo;

  /**
   * Eighty-four view and binding parameters follow the three base ones, and the subclass must pass
   * them in exactly this order; many share a type (View, TextView, CompoundButton), so swapping
   * two compiles yet binds the wrong views.
   */
  protected FragmentSearchByCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View advancedSearchLayout,
      io.apptik.widget.MultiSlider ageSlider,
      android.view.View alreadyViewedDivider,
      android.view.View alreadyViewedLabel,
      android.view.View btnSearch,
      android.widget.CompoundButton cbEggetarian,
      android.widget.CompoundButton cbIncludeManglikProfile,
      android.widget.CompoundButton cbIncome,
      android.view.View eggetarianLabel,
      android.widget.TextView etCurrencyType,
      android.widget.TextView etIncomeFrom,
      android.widget.TextView etIncomeTo,
      android.view.View filteredMeOutDivider,
      android.view.View filteredMeOutLabel,
      io.apptik.widget.MultiSlider heightSlider,
      android.view.View includeManglikProfileLabel,
      android.view.View incomeCheckboxLabel,
      android.view.View incomeRangeLayout,
      android.view.View llBodyType,
      android.view.View llChildren,
      android.view.View llCity,
      android.view.View llCommunity,
      android.view.View llCountryGrewUpIn,
      android.view.View llCountryLivingIn,
      android.view.View llDiet,
      android.view.View llDrink,
      android.view.View llEducation,
      android.view.View llEducationArea,
      android.view.View llHasHoroscope,
      android.view.View llLocation,
      android.view.View llManglikChevvaiDosham,
      android.view.View llMaritalStatus,
      android.view.View llMothertongue,
      android.view.View llProfessionArea,
      android.view.View llProfileCreatedBy,
      android.view.View llReligion,
      android.view.View llResidencyStatus,
      android.view.View llSkinTone,
      android.view.View llSmoke,
      android.view.View llState,
      android.view.View llWorkingAs,
      android.view.View llWorkingWith,
      app.databinding.LoadingOverlayBinding loadingLayout,
      android.view.View moreOptionsDivider,
      androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
      android.widget.CompoundButton rbIncomeDoesntMatter,
      android.widget.CompoundButton rbIncomeSpecifyRange,
      android.widget.RadioGroup rgIncome,
      android.view.View searchFooter,
      android.widget.CompoundButton switchAlreadyViewed,
      android.widget.CompoundButton switchFilteredMeOut,
      android.view.View tvAgeTitle,
      android.widget.TextView tvBodyType,
      android.widget.TextView tvCaste,
      android.widget.TextView tvChildren,
      android.widget.TextView tvCity,
      android.widget.TextView tvCountryGrewUpIn,
      android.widget.TextView tvCountryLivingIn,
      android.widget.TextView tvDiet,
      android.widget.TextView tvDrink,
      android.widget.TextView tvEducation,
      android.widget.TextView tvEducationArea,
      android.view.View tvHeightTitle,
      android.widget.TextView tvHoroscope,
      android.view.View tvIncomeTitle,
      android.widget.TextView tvManglik,
      android.widget.TextView tvMaritalStatus,
      android.widget.TextView tvMaxAge,
      android.widget.TextView tvMaxHeight,
      android.widget.TextView tvMinAge,
      android.widget.TextView tvMinHeight,
      android.view.View tvMoreOptions,
      android.widget.TextView tvMotherTongue,
      android.widget.TextView tvPhotograph,
      android.widget.TextView tvProfessionArea,
      android.widget.TextView tvProfileCreatedBy,
      android.widget.TextView tvReligion,
      android.widget.TextView tvResidencyStatus,
      android.widget.TextView tvSkinTone,
      android.widget.TextView tvSmoke,
      android.widget.TextView tvState,
      android.widget.TextView tvWorkingAs,
      android.widget.TextView tvWorkingWith,
      android.widget.ImageView ivIncomeInfo) {
    // Super first, so the base class holds the root and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned first although its parameter comes last; the order of these assignments has no
    // effect, since none reads another field.
    this.ivIncomeInfo = ivIncomeInfo;
    this.advancedSearchLayout = advancedSearchLayout;
    this.ageSlider = ageSlider;
    this.alreadyViewedDivider = alreadyViewedDivider;
    this.alreadyViewedLabel = alreadyViewedLabel;
    this.btnSearch = btnSearch;
    this.cbEggetarian = cbEggetarian;
    this.cbIncludeManglikProfile = cbIncludeManglikProfile;
    this.cbIncome = cbIncome;
    this.eggetarianLabel = eggetarianLabel;
    this.etCurrencyType = etCurrencyType;
    this.etIncomeFrom = etIncomeFrom;
    this.etIncomeTo = etIncomeTo;
    this.filteredMeOutDivider = filteredMeOutDivider;
    this.filteredMeOutLabel = filteredMeOutLabel;
    this.heightSlider = heightSlider;
    this.includeManglikProfileLabel = includeManglikProfileLabel;
    this.incomeCheckboxLabel = incomeCheckboxLabel;
    this.incomeRangeLayout = incomeRangeLayout;
    this.llBodyType = llBodyType;
    this.llChildren = llChildren;
    this.llCity = llCity;
    this.llCommunity = llCommunity;
    this.llCountryGrewUpIn = llCountryGrewUpIn;
    this.llCountryLivingIn = llCountryLivingIn;
    this.llDiet = llDiet;
    this.llDrink = llDrink;
    this.llEducation = llEducation;
    this.llEducationArea = llEducationArea;
    this.llHasHoroscope = llHasHoroscope;
    this.llLocation = llLocation;
    this.llManglikChevvaiDosham = llManglikChevvaiDosham;
    this.llMaritalStatus = llMaritalStatus;
    this.llMothertongue = llMothertongue;
    this.llProfessionArea = llProfessionArea;
    this.llProfileCreatedBy = llProfileCreatedBy;
    this.llReligion = llReligion;
    this.llResidencyStatus = llResidencyStatus;
    this.llSkinTone = llSkinTone;
    this.llSmoke = llSmoke;
    this.llState = llState;
    this.llWorkingAs = llWorkingAs;
    this.llWorkingWith = llWorkingWith;
    this.loadingLayout = loadingLayout;
    this.moreOptionsDivider = moreOptionsDivider;
    this.motionLayout = motionLayout;
    this.rbIncomeDoesntMatter = rbIncomeDoesntMatter;
    this.rbIncomeSpecifyRange = rbIncomeSpecifyRange;
    this.rgIncome = rgIncome;
    this.searchFooter = searchFooter;
    this.switchAlreadyViewed = switchAlreadyViewed;
    this.switchFilteredMeOut = switchFilteredMeOut;
    this.tvAgeTitle = tvAgeTitle;
    this.tvBodyType = tvBodyType;
    this.tvCaste = tvCaste;
    this.tvChildren = tvChildren;
    this.tvCity = tvCity;
    this.tvCountryGrewUpIn = tvCountryGrewUpIn;
    this.tvCountryLivingIn = tvCountryLivingIn;
    this.tvDiet = tvDiet;
    this.tvDrink = tvDrink;
    this.tvEducation = tvEducation;
    this.tvEducationArea = tvEducationArea;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHoroscope = tvHoroscope;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvManglik = tvManglik;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMaxAge = tvMaxAge;
    this.tvMaxHeight = tvMaxHeight;
    this.tvMinAge = tvMinAge;
    this.tvMinHeight = tvMinHeight;
    this.tvMoreOptions = tvMoreOptions;
    this.tvMotherTongue = tvMotherTongue;
    this.tvPhotograph = tvPhotograph;
    this.tvProfessionArea = tvProfessionArea;
    this.tvProfileCreatedBy = tvProfileCreatedBy;
    this.tvReligion = tvReligion;
    this.tvResidencyStatus = tvResidencyStatus;
    this.tvSkinTone = tvSkinTone;
    this.tvSmoke = tvSmoke;
    this.tvState = tvState;
    this.tvWorkingAs = tvWorkingAs;
    this.tvWorkingWith = tvWorkingWith;
  }

  /**
   * Default-component entry point; attachToRoot decides whether the inflated root joins root.
   */
  @NonNull
  public static FragmentSearchByCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchByCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the mapper's binding for this layout.
    return ViewDataBinding.<FragmentSearchByCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_by_criteria, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchByCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload with no parent and no attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchByCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root, no attach: the root's layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<FragmentSearchByCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_by_criteria, null, false, component);
  }

  /**
   * Binds an already inflated root of fragment_search_by_criteria instead of inflating a new one.
   */
  public static FragmentSearchByCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchByCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding for this layout id.
    return (FragmentSearchByCriteriaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_by_criteria);
  }

}
