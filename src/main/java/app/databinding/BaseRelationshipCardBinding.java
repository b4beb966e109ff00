/*
 * Holds typed references to forty-one views of layout item_stackcard_pending_profile_v4, plus two
 * nullable layout variables, title and darkTheme. Both setters are abstract, so the subclass that
 * the data binding mapper creates decides how a value reaches the views. The getters return the
 * protected fields, and only a subclass setter that stores the value makes it visible there.
 * inflate creates the views from the layout, and bind wraps an existing root. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * pass the layout ID to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.item_stackcard_pending_profile_v4 that RelationshipCardBinding maps, and the variables it binds. The mapper builds
 * RelationshipCardBinding for the layout; the code holds it as this type.
 */
public abstract class BaseRelationshipCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnUpgradeToViewMsg;
    @NonNull
    public final com.zalvara.android.feature.custom.ActionButtonView buttonAccept;
    @NonNull
    public final com.zalvara.android.feature.custom.ActionButtonView buttonDecline;
    /**
     * cardOverlay, darkGradient, superConnectTag and view3 are typed as plain View, so only View
     * methods are available on them without a cast.
     */
    @NonNull
    public final android.view.View cardOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCardContent;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView ctaContainer;
    @NonNull
    public final android.view.View darkGradient;
    /**
     * The three numbered Guidelines and the two margin Guidelines are ConstraintLayout helpers
     * that draw nothing. They only give positions that views can be constrained to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline12;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline13;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline25;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEndmargin;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidlineStartmargin;
    @NonNull
    public final android.widget.ImageView imgMessageLock;
    @NonNull
    public final android.widget.ImageView ivDividerFirst;
    @NonNull
    public final android.widget.ImageView ivDividerSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHand;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivInfo;
    @NonNull
    public final android.widget.ImageView ivPremiumBadge;
    @NonNull
    public final android.widget.ImageView ivProfilePic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProfilePicPlaceholder;
    @NonNull
    public final com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView ivProfileAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSuperConnectPlaceholder;
    @NonNull
    public final android.widget.ImageView ivVerification;
    /**
     * A ConstraintLayout Barrier takes its position from the edge of the views it references. It
     * moves when those views change size or visibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier labelBarrier;
    @NonNull
    public final android.widget.FrameLayout leftOverlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftOverlayImg;
    @NonNull
    public final android.widget.FrameLayout rightOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootCard;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references. A
     * visibility set on one of those views alone can therefore be overridden by the group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group superConnectAvatarGroup;
    @NonNull
    public final android.view.View superConnectTag;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvDetailThird;
    @NonNull
    public final android.widget.TextView tvDetailSecond;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvDetailFourth;
    @NonNull
    public final android.widget.TextView tvDetailFirst;
    @NonNull
    public final android.widget.TextView txtAcceptButtonText;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.widget.LinearLayout viewGroupName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewMessageState;

    /**
     * Null until a subclass setter stores a value. getTitle returns this field as it is.
     */
    @Nullable
    protected java.lang.String title;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing it while it is null
     * throws NullPointerException.
     */
    @Nullable
    protected java.lang.Boolean darkTheme;

    /**
     * Each of the forty-one view parameters is stored in the final field of the same name, in
     * field order. title and darkTheme are left null.
     */
    protected BaseRelationshipCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnUpgradeToViewMsg,
            com.zalvara.android.feature.custom.ActionButtonView buttonAccept,
            com.zalvara.android.feature.custom.ActionButtonView buttonDecline,
            android.view.View cardOverlay,
            androidx.constraintlayout.widget.ConstraintLayout clCardContent,
            com.zalvara.android.feature.relationship.views.CustomCTAView ctaContainer,
            android.view.View darkGradient,
            androidx.constraintlayout.widget.Guideline guideline12,
            androidx.constraintlayout.widget.Guideline guideline13,
            androidx.constraintlayout.widget.Guideline guideline25,
            androidx.constraintlayout.widget.Guideline guidelineEndmargin,
            androidx.constraintlayout.widget.Guideline guidlineStartmargin,
            android.widget.ImageView imgMessageLock,
            android.widget.ImageView ivDividerFirst,
            android.widget.ImageView ivDividerSecond,
            androidx.appcompat.widget.AppCompatImageView ivHand,
            androidx.appcompat.widget.AppCompatImageView ivInfo,
            android.widget.ImageView ivPremiumBadge,
            android.widget.ImageView ivProfilePic,
            androidx.appcompat.widget.AppCompatImageView ivProfilePicPlaceholder,
            com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView ivProfileAvatar,
            androidx.appcompat.widget.AppCompatImageView ivSuperConnectPlaceholder,
            android.widget.ImageView ivVerification,
            androidx.constraintlayout.widget.Barrier labelBarrier,
            android.widget.FrameLayout leftOverlay,
            androidx.appcompat.widget.AppCompatImageView leftOverlayImg,
            android.widget.FrameLayout rightOverlay,
            androidx.constraintlayout.widget.ConstraintLayout rootCard,
            androidx.constraintlayout.widget.Group superConnectAvatarGroup,
            android.view.View superConnectTag,
            android.widget.TextView tvHeading,
            android.widget.TextView tvDetailThird,
            android.widget.TextView tvDetailSecond,
            android.widget.TextView tvMessage,
            android.widget.TextView tvLabel,
            android.widget.TextView tvDetailFourth,
            android.widget.TextView tvDetailFirst,
            android.widget.TextView txtAcceptButtonText,
            android.view.View view3,
            android.widget.LinearLayout viewGroupName,
            androidx.constraintlayout.widget.ConstraintLayout viewMessageState) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of
        // observable fields by it.
        super(bindingComponent, root, localFieldCount);
        this.btnUpgradeToViewMsg = btnUpgradeToViewMsg;
        this.buttonAccept = buttonAccept;
        this.buttonDecline = buttonDecline;
        this.cardOverlay = cardOverlay;
        this.clCardContent = clCardContent;
        this.ctaContainer = ctaContainer;
        this.darkGradient = darkGradient;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline25 = guideline25;
        this.guidelineEndmargin = guidelineEndmargin;
        this.guidlineStartmargin = guidlineStartmargin;
        this.imgMessageLock = imgMessageLock;
        this.ivDividerFirst = ivDividerFirst;
        this.ivDividerSecond = ivDividerSecond;
        this.ivHand = ivHand;
        this.ivInfo = ivInfo;
        this.ivPremiumBadge = ivPremiumBadge;
        this.ivProfilePic = ivProfilePic;
        this.ivProfilePicPlaceholder = ivProfilePicPlaceholder;
        this.ivProfileAvatar = ivProfileAvatar;
        this.ivSuperConnectPlaceholder = ivSuperConnectPlaceholder;
        this.ivVerification = ivVerification;
        this.labelBarrier = labelBarrier;
        this.leftOverlay = leftOverlay;
        this.leftOverlayImg = leftOverlayImg;
        this.rightOverlay = rightOverlay;
        this.rootCard = rootCard;
        this.superConnectAvatarGroup = superConnectAvatarGroup;
        this.superConnectTag = superConnectTag;
        this.tvHeading = tvHeading;
        this.tvDetailThird = tvDetailThird;
        this.tvDetailSecond = tvDetailSecond;
        this.tvMessage = tvMessage;
        this.tvLabel = tvLabel;
        this.tvDetailFourth = tvDetailFourth;
        this.tvDetailFirst = tvDetailFirst;
        this.txtAcceptButtonText = txtAcceptButtonText;
        this.view3 = view3;
        this.viewGroupName = viewGroupName;
        this.viewMessageState = viewMessageState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * Abstract: the subclass decides how the title reaches the views. It must store the value in
     * title for getTitle to return it.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return title;
    }

    /**
     * Abstract like setTitle, and the annotation allows a null argument. getDarkTheme reflects the
     * value only if the subclass stores it in darkTheme.
     */
    public abstract void setDarkTheme(@Nullable java.lang.Boolean darkTheme);

    @Nullable
    public java.lang.Boolean getDarkTheme() {
        // Returns null if setDarkTheme was never called or was given null, so check before
        // unboxing.
        return darkTheme;
    }

    @NonNull
    public static BaseRelationshipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRelationshipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the card's top-level layout attributes are
        // resolved against root, but the view is not added to it.
        return ViewDataBinding.<BaseRelationshipCardBinding>inflateInternal(inflater, R.layout.item_stackcard_pending_profile_v4, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRelationshipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRelationshipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the top element's layout_ attributes are not resolved and the
        // tree is returned detached.
        return ViewDataBinding.<BaseRelationshipCardBinding>inflateInternal(inflater, R.layout.item_stackcard_pending_profile_v4, null, false, component);
    }

    public static BaseRelationshipCardBinding bind(@NonNull View view) {
        // Delegates with the default component, for a root already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRelationshipCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper chooses the binding by layout ID. The cast assumes the result extends this
        // class, so view must be the root of item_stackcard_pending_profile_v4.
        return (BaseRelationshipCardBinding) bind(component, view, R.layout.item_stackcard_pending_profile_v4);
    }

}
