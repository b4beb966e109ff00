/*
 * Abstract binding that holds the views of an event row: a header with a date view and barrier, an
 * expandable details section with an arrow, two frames, and text views for title, subtitle, date,
 * time and venue. Thirteen views arrive through the protected constructor from a subclass. Three
 * more are looked up by id in the root after the base constructor runs. The class declares no
 * bindable variables and no inflate method.
 */
package app.databinding;

import com.yadavshaadi.android.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;

public abstract class FenteRioEventsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final FenteRioEventDateView dateView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ExpandableLayout2 expandableLayout;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView venueText;
    /**
     * Unlike the fields above, this one and the two below are not constructor arguments; the
     * constructor fills them from _root.
     */
    @NonNull
    public final android.widget.TextView addToCalender;
    @NonNull
    public final android.widget.FrameLayout fenteRioCtaManager;
    /**
     * Typed as a plain View, so callers must cast it for anything widget-specific.
     */
    @NonNull
    public final android.view.View freeTicketBanner;

  /**
   * Arguments go to the same-named fields. Several share a type (LinearLayout, FrameLayout,
   * TextView, AppCompatTextView), so the subclass must pass them in exactly this order.
   */
  protected FenteRioEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, Barrier dateBarrier, FenteRioEventDateView dateView,
      LinearLayout detailsLayout, ExpandableLayout2 expandableLayout, AppCompatImageView arrowIcon,
      FrameLayout topFrame, FrameLayout bottomFrame, TextView titleText, TextView subtitleText,
      AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView venueText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views the screens use beyond the constructor's, looked up in the root.
    this.addToCalender = _root.findViewById(R.id.add_to_calender);
    this.fenteRioCtaManager = _root.findViewById(R.id.fente_rio_cta_manager);
    this.freeTicketBanner = _root.findViewById(R.id.free_ticket_banner);
    this.headerLayout = headerLayout;
    this.dateBarrier = dateBarrier;
    this.dateView = dateView;
    this.detailsLayout = detailsLayout;
    this.expandableLayout = expandableLayout;
    this.arrowIcon = arrowIcon;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.venueText = venueText;
  }
}
