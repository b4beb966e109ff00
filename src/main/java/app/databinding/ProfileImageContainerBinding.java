/*
 * Base binding for a profile photo card. It has a photo with a border image, verified, premium and
 * chat icons, a caption, name and detail texts, a loading bar, a select CheckBox and two included
 * layouts. It stores the views handed in by a generated subclass and declares fourteen layout
 * variables whose abstract setters that subclass implements. It also adds six Object-typed slots
 * with plain setters and getters. The static inflate helpers create the binding from its layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.profile.card.PhotoView;
import app.ui.binding.ImageLoadCallback;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.yadavshaadi.android.R;

public abstract class ProfileImageContainerBinding extends ViewDataBinding {

    public final CheckBox selectCheckBox;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final FrameLayout frameCenter;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final ImageButton closeButton;
    public final ImageView photoImage;
    public final ImageView verifiedIcon;
    public final ImageView premiumIcon;
    public final ImageView chatIcon;
    /**
     * A binding object for an included layout rather than a view; reach its views through that
     * binding's own fields.
     */
    public final PostAlneLixSentDrTagBinding badgeView;
    public final ImageView borderImage;
    public final LinearLayout captionContainer;
    public final LinearLayout detailsContainer;
    public final LinearLayout bottomContainer;
    public final Guideline guidelineMiddle;
    public final TextView captionText;
    public final ProgressBar loadingBar;
    public final LinearLayout verificationContainer;
    /**
     * Also the binding of an included layout, typed GuidelineNudgeBinding.
     */
    public final GuidelineNudgeBinding guidelineNudge;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView heightText;
    public final TextView locationText;
    public final TextView professionText;
    public final TextView religionText;
    public final View dividerTop;
    public final TextView statusText;
    public final TextView badgeText;
    public final TextView premiumText;
    public final View dividerBottom;
    /**
     * Null until setPhotoDetails stores a value, and getPhotoDetails returns it as stored.
     */
    protected PhotoDetails photoDetails;
    /**
     * chatEnabled, badgeVisible and mutual are primitive and start as false. verifiedFlag and
     * premiumFlag are boxed and start as null, so those two can hold three states.
     */
    protected boolean chatEnabled;
    protected BorderType borderType;
    protected String caption;
    protected boolean badgeVisible;
    protected boolean mutual;
    protected Boolean verifiedFlag;
    protected Boolean premiumFlag;
    protected Verification verification;
    /**
     * Verification, Basic, ChatDetails and BriefInfo each have both an abstract setter and a
     * getter below.
     */
    protected Basic basic;
    protected ChatDetails chatDetails;
    protected BriefInfo briefInfo;
    /**
     * badgeInfo is a PhotoView and chatInfo is an ImageLoadCallback. The setter parameter types,
     * not the names, decide what can be passed.
     */
    protected PhotoView badgeInfo;
    protected ImageLoadCallback chatInfo;

    /**
     * Takes the views in the same order as the fields above and assigns each one once. The two
     * binding-typed arguments are stored just like the views.
     */
    protected ProfileImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectCheckBox, ConstraintLayout rootLayout, FrameLayout frameTop, FrameLayout frameBottom, FrameLayout frameLeft, FrameLayout frameRight, FrameLayout frameCenter, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, ImageButton closeButton, ImageView photoImage, ImageView verifiedIcon, ImageView premiumIcon, ImageView chatIcon, PostAlneLixSentDrTagBinding badgeView, ImageView borderImage, LinearLayout captionContainer, LinearLayout detailsContainer, LinearLayout bottomContainer, Guideline guidelineMiddle, TextView captionText, ProgressBar loadingBar, LinearLayout verificationContainer, GuidelineNudgeBinding guidelineNudge, TextView nameText, TextView ageText, TextView heightText, TextView locationText, TextView professionText, TextView religionText, View dividerTop, TextView statusText, TextView badgeText, TextView premiumText, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.rootLayout = rootLayout;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameCenter = frameCenter;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.closeButton = closeButton;
        this.photoImage = photoImage;
        this.verifiedIcon = verifiedIcon;
        this.premiumIcon = premiumIcon;
        this.chatIcon = chatIcon;
        this.badgeView = badgeView;
        this.borderImage = borderImage;
        this.captionContainer = captionContainer;
        this.detailsContainer = detailsContainer;
        this.bottomContainer = bottomContainer;
        this.guidelineMiddle = guidelineMiddle;
        this.captionText = captionText;
        this.loadingBar = loadingBar;
        this.verificationContainer = verificationContainer;
        this.guidelineNudge = guidelineNudge;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.locationText = locationText;
        this.professionText = professionText;
        this.religionText = religionText;
        this.dividerTop = dividerTop;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.premiumText = premiumText;
        this.dividerBottom = dividerBottom;
    }

    /**
     * The base class only declares the protected field; the generated subclass's implementation
     * decides how the value reaches the views.
     */
    public abstract void setPhotoDetails(PhotoDetails photoDetails);

    /**
     * Takes a primitive boolean, so null cannot be passed here, unlike setVerifiedFlag and
     * setPremiumFlag.
     */
    public abstract void setChatEnabled(boolean chatEnabled);

    public abstract void setBorderType(BorderType borderType);

    public abstract void setCaption(String caption);

    public abstract void setBadgeVisible(boolean badgeVisible);

    public abstract void setMutual(boolean mutual);

    public abstract void setVerifiedFlag(Boolean verifiedFlag);

    public abstract void setPremiumFlag(Boolean premiumFlag);

    public abstract void setVerification(Verification verification);

    public abstract void setBasic(Basic basic);

    public abstract void setChatDetails(ChatDetails chatDetails);

    public abstract void setBriefInfo(BriefInfo briefInfo);

    public abstract void setBadgeInfo(PhotoView badgeInfo);

    public abstract void setChatInfo(ImageLoadCallback chatInfo);

    // Getters of the variables above, so Kotlin callers read and assign them as properties.
    public PhotoDetails getPhotoDetails() {
        return photoDetails;
    }

    /**
     * Returns null when no value has been set, since the field is a boxed Boolean.
     */
    public Boolean getVerifiedFlag() {
        return verifiedFlag;
    }

    public Boolean getPremiumFlag() {
        return premiumFlag;
    }

    public Verification getVerification() {
        return verification;
    }

    public Basic getBasic() {
        return basic;
    }

    public ChatDetails getChatDetails() {
        return chatDetails;
    }

    public BriefInfo getBriefInfo() {
        return briefInfo;
    }

    // Variables that the card view sets and that no expression of the layout reads.
    protected Object mCardView;

    /**
     * Stores the value and nothing else. No requestRebind or observer notification follows, so no
     * view changes when this is set.
     */
    public void setCardView(Object cardView) {
        this.mCardView = cardView;
    }

    /**
     * Returns the stored value as Object. Callers cast it back to the type they stored, and a
     * mismatched cast fails with ClassCastException.
     */
    public Object getCardView() {
        return mCardView;
    }

    protected Object mViewModel;

    /**
     * Keeps only the latest value and replaces any earlier one; passing null clears it.
     */
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * This slot and the three after it follow the same pattern as mCardView: an Object type, a
     * plain store and no rebind.
     */
    protected Object mAlneLixEligible;

    public void setAlneLixEligible(Object alneLixEligible) {
        this.mAlneLixEligible = alneLixEligible;
    }

    public Object getAlneLixEligible() {
        return mAlneLixEligible;
    }

    protected Object mPhotoRequestActive;

    public void setPhotoRequestActive(Object photoRequestActive) {
        this.mPhotoRequestActive = photoRequestActive;
    }

    public Object getPhotoRequestActive() {
        return mPhotoRequestActive;
    }

    protected Object mPrice;

    public void setPrice(Object price) {
        this.mPrice = price;
    }

    public Object getPrice() {
        return mPrice;
    }

    protected Object mShowInMobile;

    public void setShowInMobile(Object showInMobile) {
        this.mShowInMobile = showInMobile;
    }

    public Object getShowInMobile() {
        return mShowInMobile;
    }


    /**
     * Inflates with DataBindingUtil's default component by delegating to the overload below.
     */
    public static ProfileImageContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileImageContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource, and the binding it returns is cast to this
        // base type.
        return (ProfileImageContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_dr_image_container3, root, attachToRoot, component);
    }
}
