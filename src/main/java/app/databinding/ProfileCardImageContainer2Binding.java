/*
 * Holds every view of the image-based profile card layout profile_card_image_container2, together
 * with the variables that drive it. The views include containers for the photo, chat, badge,
 * verification, section and footer areas; five guidelines and a barrier; several rows; a CTA view;
 * a loading indicator; and text fields for the profile details. The constructor stores every view
 * in a final field. The data comes in through eleven abstract setters for profile parts, contact
 * state, an image load callback and three visibility flags, which a concrete subclass implements
 * and uses to update the views. Instances come from the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import app.profile.card.PhotoView;
import app.ui.binding.ImageLoadCallback;

public abstract class ProfileCardImageContainer2Binding extends ViewDataBinding {

    /**
     * A Material ChipGroup, which arranges a set of chips.
     */
    public final ChipGroup chipGroup;

    public final ConstraintLayout rootLayout;

    public final FrameLayout photoContainer;

    public final FrameLayout chatContainer;

    public final FrameLayout badgeContainer;

    public final FrameLayout verifyContainer;

    public final FrameLayout sectionContainer;

    public final FrameLayout bottomContainer;

    /**
     * These five guidelines are layout anchors only; they hold no data and are exposed so that
     * code can read or move them.
     */
    public final Guideline guideStart;

    public final Guideline guideEnd;

    public final Guideline guideTop;

    public final Guideline guideBottom;

    public final Guideline guideMiddle;

    public final ImageButton closeButton;

    public final ImageView photoView;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final ImageView verifyIcon;

    /**
     * A ConstraintLayout Barrier, whose position follows the edge of the views it references.
     */
    public final Barrier barrier;

    public final LinearLayout infoRow;

    public final LinearLayout detailRow;

    public final LinearLayout actionRow;

    public final LinearLayout footerRow;

    public final LinearLayout headerRow;

    public final LinearLayout contentRow;

    public final CustomCTAView ctaView;

    /**
     * progressBar and loadingLayout are separate fields; showing one does not change the other
     * unless the binding logic does.
     */
    public final ProgressBar progressBar;

    public final LinearLayout loadingLayout;

    public final TextView nameText;

    public final TextView ageText;

    public final TextView heightText;

    public final TextView locationText;

    public final TextView professionText;

    public final TextView educationText;

    public final TextView religionText;

    public final TextView incomeText;

    public final View divider;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View separator;

    /**
     * Typed PhotoView despite its name; it may be null until setContactState is called.
     */
    protected PhotoView mContactState;

    /**
     * Receives image load events for the card; it is null until setImageLoadCallback is called.
     */
    protected ImageLoadCallback mImageLoadCallback;

    /**
     * The object fields from mBriefInfo to mChatDetails are all null until their setters run, so
     * binding code reading them must handle null.
     */
    protected BriefInfo mBriefInfo;

    /**
     * Primitive boolean, so it defaults to false; the verification views read as hidden until the
     * flag is set, unlike the nullable object variables.
     */
    protected boolean mShowVerified;

    protected Verification mVerification;

    protected Basic mBasic;

    protected PhotoDetails mPhotoDetails;

    protected Section mSection;

    protected ChatDetails mChatDetails;

    /**
     * mShowChat and mShowBrief also default to false and are set only through their setters.
     */
    protected boolean mShowChat;

    protected boolean mShowBrief;

    /**
     * The forty-one view arguments bind by position. Many share a type, such as the eleven
     * TextViews and six LinearLayouts, so a swap would compile silently and mis-wire the fields.
     */
    protected ProfileCardImageContainer2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ChipGroup chipGroup, ConstraintLayout rootLayout,
            FrameLayout photoContainer, FrameLayout chatContainer, FrameLayout badgeContainer,
            FrameLayout verifyContainer, FrameLayout sectionContainer,
            FrameLayout bottomContainer, Guideline guideStart, Guideline guideEnd,
            Guideline guideTop, Guideline guideBottom, Guideline guideMiddle,
            ImageButton closeButton, ImageView photoView, ImageView iconView, ImageView badgeView,
            ImageView verifyIcon, Barrier barrier, LinearLayout infoRow, LinearLayout detailRow,
            LinearLayout actionRow, LinearLayout footerRow, LinearLayout headerRow,
            LinearLayout contentRow, CustomCTAView ctaView, ProgressBar progressBar,
            LinearLayout loadingLayout, TextView nameText, TextView ageText, TextView heightText,
            TextView locationText, TextView professionText, TextView educationText,
            TextView religionText, TextView incomeText, View divider, TextView statusText,
            TextView subtitleText, TextView titleText, View separator) {
        // Fields are only assigned here; each stays fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.rootLayout = rootLayout;
        this.photoContainer = photoContainer;
        this.chatContainer = chatContainer;
        this.badgeContainer = badgeContainer;
        this.verifyContainer = verifyContainer;
        this.sectionContainer = sectionContainer;
        this.bottomContainer = bottomContainer;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideMiddle = guideMiddle;
        this.closeButton = closeButton;
        this.photoView = photoView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.verifyIcon = verifyIcon;
        this.barrier = barrier;
        this.infoRow = infoRow;
        this.detailRow = detailRow;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.headerRow = headerRow;
        this.contentRow = contentRow;
        this.ctaView = ctaView;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.locationText = locationText;
        this.professionText = professionText;
        this.educationText = educationText;
        this.religionText = religionText;
        this.incomeText = incomeText;
        this.divider = divider;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.separator = separator;
    }

    /**
     * Implemented by the concrete subclass; each setter stores its value in the matching protected
     * field.
     */
    public abstract void setContactState(PhotoView contactState);

    public abstract void setImageLoadCallback(ImageLoadCallback imageLoadCallback);

    public abstract void setBriefInfo(BriefInfo briefInfo);

    /**
     * Takes a primitive, so a caller cannot clear this flag with null, only set it to false.
     */
    public abstract void setShowVerified(boolean showVerified);

    public abstract void setVerification(Verification verification);

    public abstract void setBasic(Basic basic);

    public abstract void setPhotoDetails(PhotoDetails photoDetails);

    public abstract void setSection(Section section);

    public abstract void setChatDetails(ChatDetails chatDetails);

    public abstract void setShowChat(boolean showChat);

    public abstract void setShowBrief(boolean showBrief);

    public static ProfileCardImageContainer2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileCardImageContainer2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout is bound to this class; if it is bound to another
        // binding type, a ClassCastException is thrown.
        return (ProfileCardImageContainer2Binding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.profile_card_image_container2, root, attachToRoot, component);
    }
}
