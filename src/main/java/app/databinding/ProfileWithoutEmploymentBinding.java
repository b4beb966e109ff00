/*
 * Abstract binding for a profile card that asks for company and designation. It exposes the card's
 * views as final fields and one bindable variable, mCardData, of type NoEmploymentDetailsCardData.
 * The concrete subclass must implement setData. Callers get an instance from the static inflate
 * methods, which load layout_profile_without_employment_details through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData;
import com.yadavshaadi.android.R;

public abstract class ProfileWithoutEmploymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText companyEditText;

  @NonNull
  public final TextInputEditText designationEditText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout companyLayout;

  @NonNull
  public final TextInputLayout designationLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @Bindable
  protected NoEmploymentDetailsCardData mCardData;

  /**
   * Parameters map to the same-named fields. With five ImageViews, four Guidelines and two each of
   * TextInputEditText, TextInputLayout, View and FrameLayout, a swapped argument compiles but
   * wires the wrong view.
   */
  protected ProfileWithoutEmploymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardContainer, Button saveButton,
      TextInputEditText companyEditText, TextInputEditText designationEditText,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      Guideline guidelineBottom, ImageView iconFive, View dividerTop, View dividerBottom,
      ProgressBar progressBar, TextView titleText, TextInputLayout companyLayout,
      TextInputLayout designationLayout, FrameLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.saveButton = saveButton;
    this.companyEditText = companyEditText;
    this.designationEditText = designationEditText;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.guidelineBottom = guidelineBottom;
    this.iconFive = iconFive;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.companyLayout = companyLayout;
    this.designationLayout = designationLayout;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setData(@Nullable NoEmploymentDetailsCardData cardData);

  /**
   * Uses the library's default component. Pass a parent as root to give the inflated view its
   * layout params, and set attachToRoot to true to add the view to that parent.
   */
  @NonNull
  public static ProfileWithoutEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, which the overload above forwards to.
   */
  @NonNull
  @Deprecated
  public static ProfileWithoutEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileWithoutEmploymentBinding>inflateInternal(inflater, R.layout.layout_profile_without_employment_details, root, attachToRoot, component);
  }
}
