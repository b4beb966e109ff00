/*
 * Declares the typed view fields and two variables of a binding for the activity_card_details
 * layout, leaving the concrete class to the app's mapper. A subclass passes every view it found
 * into the protected constructor. The constructor stores them and turns the included header view
 * into its own nested binding, and the subclass supplies the two variable setters. The static
 * inflate and bind methods do not call a constructor: they hand the layout id to the data binding
 * library, which picks the mapped class, and then cast the result.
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
 * The views of R.layout.activity_card_details that the code uses, and its variables. The app's mapper builds
 * ActivityCardDetailsBinding for that layout.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.view.View alneLixAvatarGroup;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView ctaView;
    @NonNull
    public final android.view.View dividerLocation;
    @NonNull
    public final android.view.View dividerProfession;
    @NonNull
    public final app.databinding.LayoutEmiCardFormBinding headerInclude;
    @NonNull
    public final android.widget.ImageView imgMessageLock;
    @NonNull
    public final android.widget.ImageView imgTltpZalvaraCares;
    @NonNull
    public final android.widget.TextView incomeText;
    @NonNull
    public final android.widget.ImageView ivProfilePic;
    @NonNull
    public final android.widget.ImageView ivProfilePicPlaceholder;
    @NonNull
    public final android.widget.ImageView ivVerification;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.view.View membershipTag;
    @NonNull
    public final android.widget.FrameLayout messageContainer;
    @NonNull
    public final android.widget.FrameLayout profileCardLayout;
    @NonNull
    public final android.view.View rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvAgeHeight;
    @NonNull
    public final android.widget.TextView tvDateLabel;
    @NonNull
    public final android.widget.TextView tvLanguageCaste;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvMessageAction;
    @NonNull
    public final android.widget.TextView tvProfession;
    @NonNull
    public final android.widget.TextView tvProfileBooster;
    @NonNull
    public final android.widget.TextView tvProfileBoosterPrice;
    @NonNull
    public final android.widget.TextView tvProfileName;
    @NonNull
    public final android.widget.TextView tvSavings;
    @NonNull
    public final android.widget.TextView tvSavingsAmount;
    @NonNull
    public final android.widget.TextView tvZalvaraCare;
    @NonNull
    public final android.widget.TextView tvZalvaraCarePrice;
    @NonNull
    public final android.widget.TextView verifiedText;

    /**
     * These fields are read back by the getters below, so a subclass's setters have to store into
     * them for the getters to see the value.
     */
    @Nullable
    protected java.lang.Boolean mIsAlneLix;
    @Nullable
    protected java.lang.String mPhotoUrl;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can register.
     */
    protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView ageText,
            android.view.View alneLixAvatarGroup,
            com.zalvara.android.feature.relationship.views.CustomCTAView ctaView,
            android.view.View dividerLocation,
            android.view.View dividerProfession,
            android.view.View headerInclude,
            android.widget.ImageView imgMessageLock,
            android.widget.ImageView imgTltpZalvaraCares,
            android.widget.TextView incomeText,
            android.widget.ImageView ivProfilePic,
            android.widget.ImageView ivProfilePicPlaceholder,
            android.widget.ImageView ivVerification,
            android.widget.TextView locationText,
            android.view.View membershipTag,
            android.widget.FrameLayout messageContainer,
            android.widget.FrameLayout profileCardLayout,
            android.view.View rootLayout,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.TextView tvAgeHeight,
            android.widget.TextView tvDateLabel,
            android.widget.TextView tvLanguageCaste,
            android.widget.TextView tvLocation,
            android.widget.TextView tvMessage,
            android.widget.TextView tvMessageAction,
            android.widget.TextView tvProfession,
            android.widget.TextView tvProfileBooster,
            android.widget.TextView tvProfileBoosterPrice,
            android.widget.TextView tvProfileName,
            android.widget.TextView tvSavings,
            android.widget.TextView tvSavingsAmount,
            android.widget.TextView tvZalvaraCare,
            android.widget.TextView tvZalvaraCarePrice,
            android.widget.TextView verifiedText) {
        super(bindingComponent, root, localFieldCount);
        this.ageText = ageText;
        this.alneLixAvatarGroup = alneLixAvatarGroup;
        this.ctaView = ctaView;
        this.dividerLocation = dividerLocation;
        this.dividerProfession = dividerProfession;
        // The include arrives as a plain View and is wrapped with LayoutEmiCardFormBinding.bind. A
        // null view skips that call and leaves the field null.
        this.headerInclude = headerInclude == null ? null : app.databinding.LayoutEmiCardFormBinding.bind(headerInclude);
        this.imgMessageLock = imgMessageLock;
        this.imgTltpZalvaraCares = imgTltpZalvaraCares;
        this.incomeText = incomeText;
        this.ivProfilePic = ivProfilePic;
        this.ivProfilePicPlaceholder = ivProfilePicPlaceholder;
        this.ivVerification = ivVerification;
        this.locationText = locationText;
        this.membershipTag = membershipTag;
        this.messageContainer = messageContainer;
        this.profileCardLayout = profileCardLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tvAgeHeight = tvAgeHeight;
        this.tvDateLabel = tvDateLabel;
        this.tvLanguageCaste = tvLanguageCaste;
        this.tvLocation = tvLocation;
        this.tvMessage = tvMessage;
        this.tvMessageAction = tvMessageAction;
        this.tvProfession = tvProfession;
        this.tvProfileBooster = tvProfileBooster;
        this.tvProfileBoosterPrice = tvProfileBoosterPrice;
        this.tvProfileName = tvProfileName;
        this.tvSavings = tvSavings;
        this.tvSavingsAmount = tvSavingsAmount;
        this.tvZalvaraCare = tvZalvaraCare;
        this.tvZalvaraCarePrice = tvZalvaraCarePrice;
        this.verifiedText = verifiedText;
    }

    /**
     * This setter is abstract, so the mapped subclass decides how the value is stored and rebound.
     * getIsAlneLix only returns mIsAlneLix.
     */
    public abstract void setIsAlneLix(@Nullable java.lang.Boolean isAlneLix);

    @Nullable
    public java.lang.Boolean getIsAlneLix() {
        return mIsAlneLix;
    }

    /**
     * As with setIsAlneLix, getPhotoUrl reflects a value only once the implementation writes it
     * into mPhotoUrl.
     */
    public abstract void setPhotoUrl(@Nullable java.lang.String photoUrl);

    @Nullable
    public java.lang.String getPhotoUrl() {
        return mPhotoUrl;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id through DataBindingUtil. The returned object is
        // whatever binding the mapper builds for activity_card_details, cast to
        // ProfileCardBinding.
        return ViewDataBinding.<ProfileCardBinding>inflateInternal(inflater, R.layout.activity_card_details, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No root is given, so the view is inflated detached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Follows the same path as the four-argument overload, with a null root and attachToRoot
        // false.
        return ViewDataBinding.<ProfileCardBinding>inflateInternal(inflater, R.layout.activity_card_details, null, false, component);
    }

    public static ProfileCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind passes the component, the view and the layout id to
        // DataBindingUtil. The mapper for activity_card_details chooses the class to build, not a
        // constructor call here.
        return (ProfileCardBinding) bind(component, view, R.layout.activity_card_details);
    }

}
