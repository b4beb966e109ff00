/*
 * Binds a call-to-action panel and exposes its five layout variables through getters. Twelve views
 * arrive through the constructor. Six more, three CTA images each with a text label, are found by
 * id in the root after the base constructor runs. The Boolean, AcknowledgeAction,
 * MemberContactedVIPState, DeclineAction and BlockAction values enter through abstract setters
 * that a subclass implements. They come back out, possibly null, through the matching getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.AcknowledgeAction;
import relationship.state.BlockAction;
import relationship.state.DeclineAction;
import relationship.state.MemberContactedVIPState;

public abstract class MemberContactedVipCtaFreeBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final TextView footerText;

  public final ConstraintLayout rootLayout;

  public final TextView priceText;

  public final Button primaryButton;

  public final View divider;

  /**
   * A Guideline is a ConstraintLayout helper at a fixed offset or percentage that other views
   * anchor to. It draws nothing itself.
   */
  public final Guideline splitGuideline;

  public final TextView titleText;

  public final FrameLayout buttonContainer;

  public final Button secondaryButton;

  public final AppCompatImageView iconImage;

  public final TextView nameText;
    /**
     * These six fields are not constructor parameters. findViewById returns null for any id
     * missing from the root's hierarchy, so the layout must keep cta_write_message, cta_whatsapp,
     * cta_call_consultant, tv_message, tv_whatsapp and tv_call_consultant.
     */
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

  protected Boolean mVipFlag;

  protected AcknowledgeAction mCtaState;

  protected MemberContactedVIPState mMemberState;

  /**
   * mContactState is typed DeclineAction and mVipState is typed BlockAction, matching
   * setContactState, setVipState and their getters.
   */
  protected DeclineAction mContactState;

  protected BlockAction mVipState;

  protected MemberContactedVipCtaFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button primaryButton, Guideline splitGuideline,
      FrameLayout buttonContainer, Button secondaryButton, AppCompatImageView iconImage,
      TextView descriptionText, ConstraintLayout rootLayout, TextView nameText,
      TextView priceText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views the animations use, looked up in the root.
    this.ctaWriteMessage = _root.findViewById(R.id.cta_write_message);
    this.ctaWhatsapp = _root.findViewById(R.id.cta_whatsapp);
    this.ctaCallConsultant = _root.findViewById(R.id.cta_call_consultant);
    this.tvMessage = _root.findViewById(R.id.tv_message);
    this.tvWhatsapp = _root.findViewById(R.id.tv_whatsapp);
    this.tvCallConsultant = _root.findViewById(R.id.tv_call_consultant);
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.primaryButton = primaryButton;
    this.divider = divider;
    this.splitGuideline = splitGuideline;
    this.titleText = titleText;
    this.buttonContainer = buttonContainer;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setVipFlag(Boolean vipFlag);

  public abstract void setCtaState(AcknowledgeAction ctaState);

  public abstract void setMemberState(MemberContactedVIPState memberState);

  public abstract void setContactState(DeclineAction contactState);

  public abstract void setVipState(BlockAction vipState);

  public static MemberContactedVipCtaFreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberContactedVipCtaFreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The constructor's id lookups run while the binding is being created, so the six extra fields
    // are assigned by the time inflateInternal returns it.
    return ViewDataBinding.<MemberContactedVipCtaFreeBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_cta_free, parent, attachToParent, component);
  }
  /**
   * Returns the stored flag as is. Callers must check for null before unboxing it to boolean.
   */
  @Nullable
  public Boolean getVipFlag() {
    return mVipFlag;
  }

  @Nullable
  public AcknowledgeAction getCtaState() {
    return mCtaState;
  }

  @Nullable
  public MemberContactedVIPState getMemberState() {
    return mMemberState;
  }

  @Nullable
  public DeclineAction getContactState() {
    return mContactState;
  }

  /**
   * Returns the BlockAction held in mVipState, or null if none has been stored.
   */
  @Nullable
  public BlockAction getVipState() {
    return mVipState;
  }
}
