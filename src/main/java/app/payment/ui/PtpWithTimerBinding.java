/*
 * Declares public, final references to the twenty-eight views of a layout with hours, minutes and
 * seconds digit groups, an order summary list, a total amount row, a proceed button, a cancel text
 * and a progress bar. The class is abstract. A data-binding subclass maps the inflated views into
 * an array and passes them to the protected constructor, which stores each one once. Callers get
 * an instance through inflate or inflateWithComponent, and both end in
 * ViewDataBinding.inflateInternal with this layout's id.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class PtpWithTimerBinding extends ViewDataBinding {
  public final Button btnProceedToPay;

  public final ImageView callAdvisorImageView;

  public final TextView cancelOrderTextView;

  public final ImageView closeImageView;

  public final LinearLayout hoursLinearLayout;

  public final TextView hoursTextView;

  public final TextView hoursTimeDigit1;

  public final TextView hoursTimeDigit2;

  public final ImageView limitedTimeOfferImageView;

  public final LinearLayout minutesLinearLayout;

  public final TextView minutesTextView;

  public final TextView minutesTimeDigit1;

  public final TextView minutesTimeDigit2;

  public final TextView orderPlacedTextView;

  public final RecyclerView orderSummaryRecyclerView;

  public final TextView orderSummaryTextView;

  public final ProgressBar progressBar;

  /**
   * rootLayout is the layout's root view itself, not a child. The shown subclass fills it from
   * slot 0 of its mapped array.
   */
  public final ConstraintLayout rootLayout;

  public final LinearLayout secondsLinearLayout;

  public final TextView secondsTextView;

  public final TextView secondsTimeDigit1;

  public final TextView secondsTimeDigit2;

  public final Space spacer;

  public final ConstraintLayout summaryLayerConstraintLayout;

  /**
   * totalAmountDivider and translucentView are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  public final View totalAmountDivider;

  public final TextView totalAmountTextView;

  public final TextView totalAmountValueTextView;

  public final View translucentView;

  /**
   * The views arrive already found and cast by a subclass. This constructor only forwards the
   * component, root and local field count to ViewDataBinding and stores each reference. Many
   * adjacent parameters share a type, so a swapped argument still compiles and silently binds the
   * wrong view.
   */
  protected PtpWithTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedToPay, ImageView callAdvisorImageView, TextView cancelOrderTextView,
      ImageView closeImageView, LinearLayout hoursLinearLayout, TextView hoursTextView,
      TextView hoursTimeDigit1, TextView hoursTimeDigit2, ImageView limitedTimeOfferImageView,
      LinearLayout minutesLinearLayout, TextView minutesTextView, TextView minutesTimeDigit1,
      TextView minutesTimeDigit2, TextView orderPlacedTextView,
      RecyclerView orderSummaryRecyclerView, TextView orderSummaryTextView, ProgressBar progressBar,
      ConstraintLayout rootLayout, LinearLayout secondsLinearLayout, TextView secondsTextView,
      TextView secondsTimeDigit1, TextView secondsTimeDigit2, Space spacer,
      ConstraintLayout summaryLayerConstraintLayout, View totalAmountDivider,
      TextView totalAmountTextView, TextView totalAmountValueTextView, View translucentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToPay = btnProceedToPay;
    this.callAdvisorImageView = callAdvisorImageView;
    this.cancelOrderTextView = cancelOrderTextView;
    this.closeImageView = closeImageView;
    this.hoursLinearLayout = hoursLinearLayout;
    this.hoursTextView = hoursTextView;
    this.hoursTimeDigit1 = hoursTimeDigit1;
    this.hoursTimeDigit2 = hoursTimeDigit2;
    this.limitedTimeOfferImageView = limitedTimeOfferImageView;
    this.minutesLinearLayout = minutesLinearLayout;
    this.minutesTextView = minutesTextView;
    this.minutesTimeDigit1 = minutesTimeDigit1;
    this.minutesTimeDigit2 = minutesTimeDigit2;
    this.orderPlacedTextView = orderPlacedTextView;
    this.orderSummaryRecyclerView = orderSummaryRecyclerView;
    this.orderSummaryTextView = orderSummaryTextView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.secondsLinearLayout = secondsLinearLayout;
    this.secondsTextView = secondsTextView;
    this.secondsTimeDigit1 = secondsTimeDigit1;
    this.secondsTimeDigit2 = secondsTimeDigit2;
    this.spacer = spacer;
    this.summaryLayerConstraintLayout = summaryLayerConstraintLayout;
    this.totalAmountDivider = totalAmountDivider;
    this.totalAmountTextView = totalAmountTextView;
    this.totalAmountValueTextView = totalAmountValueTextView;
    this.translucentView = translucentView;
  }

  /**
   * Convenience entry point. It forwards to inflateWithComponent with the component from DataBindingUtil.getDefaultComponent(),
   * so both paths build the same layout.
   */
  public static PtpWithTimerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through unchanged to inflateInternal, which
   * inflates layout_ptp_with_timer and returns the binding created for it. With attachToRoot true
   * the inflated view is added to root. With false, root only supplies layout parameters.
   */
  @Deprecated
  public static PtpWithTimerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PtpWithTimerBinding>inflateInternal(inflater, LayoutIds.layout_ptp_with_timer, root, attachToRoot, component);
  }
}
