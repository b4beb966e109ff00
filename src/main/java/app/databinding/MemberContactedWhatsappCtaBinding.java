/*
 * Binds a contact panel with name, age and city texts, a title, whatsappButton and contactButton,
 * a guideline, a frame, the root and a divider, plus three call-to-action icons with their labels.
 * The ten views given as arguments are stored directly, while the six call-to-action views are
 * found by id under the root. Three handlers, for decline, block and a premium state, are the
 * bound variables, and each has an abstract setter. Callers obtain an instance through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.BlockAction;
import relationship.state.DeclineAction;
import relationship.state.MemberContactedPremiumState;

public abstract class MemberContactedWhatsappCtaBinding extends ViewDataBinding {
  public final Button whatsappButton;

  public final Guideline guideline;

  public final FrameLayout frameLayout;

  public final Button contactButton;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView cityText;

  public final View divider;
    @NonNull
    public final android.widget.ImageView ctaWriteMessage;
    @NonNull
    public final android.widget.ImageView ctaWhatsapp;
    @NonNull
    public final android.widget.ImageView ctaCallConsultant;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvWhatsapp;
    @NonNull
    public final android.widget.TextView tvCallConsultant;

  /**
   * The three handler fields stay null until the matching abstract setter, implemented by the
   * subclass, assigns them.
   */
  protected DeclineAction mHandlerOne;

  protected BlockAction mHandlerTwo;

  protected MemberContactedPremiumState mHandlerThree;

  protected MemberContactedWhatsappCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button whatsappButton, Guideline guideline, FrameLayout frameLayout,
      Button contactButton, TextView titleText, ConstraintLayout rootLayout, TextView nameText,
      TextView ageText, TextView cityText, View divider) {
    // In Java, super must run first, so the id lookups below run only after the base binding has
    // been set up with _root.
    super(_bindingComponent, _root, _localFieldCount);
    // Views the animations use, looked up in the root.
    this.ctaWriteMessage = _root.findViewById(R.id.cta_write_message);
    this.ctaWhatsapp = _root.findViewById(R.id.cta_whatsapp);
    this.ctaCallConsultant = _root.findViewById(R.id.cta_call_consultant);
    // The labels are found the same way as the icons; findViewById searches the whole tree under
    // _root and returns the first view with that id.
    this.tvMessage = _root.findViewById(R.id.tv_message);
    this.tvWhatsapp = _root.findViewById(R.id.tv_whatsapp);
    this.tvCallConsultant = _root.findViewById(R.id.tv_call_consultant);
    // The remaining fields come straight from the arguments, in the order the subclass passes
    // them.
    this.whatsappButton = whatsappButton;
    this.guideline = guideline;
    this.frameLayout = frameLayout;
    this.contactButton = contactButton;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.divider = divider;
  }

  public abstract void setHandlerOne(DeclineAction handlerOne);

  public abstract void setHandlerTwo(BlockAction handlerTwo);

  public abstract void setHandlerThree(MemberContactedPremiumState handlerThree);

  public static MemberContactedWhatsappCtaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberContactedWhatsappCtaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed layout resource with the given component; attachToRoot decides whether
    // root adopts the view.
    return ViewDataBinding.<MemberContactedWhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_member_contacted_whatsapp_cta_vip_premium, root, attachToRoot, component);
  }
}
