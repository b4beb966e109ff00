/*
 * Binds a profile card layout: the photo, the verification badge, the name and info lines, the
 * caption and bottom containers, a selection checkbox and two included layouts. Each setter stores
 * its value in a field inherited from ProfileImageContainerBinding, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose masks intersect them. invalidateAll sets bit 0x10000, which every
 * mask contains, so one full pass refreshes everything and attaches the click listeners. Clicks
 * arrive in onItemClick with a source id and are forwarded to the PhotoView held in badgeInfo.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.card.PhotoView;
import app.ui.adapters.PositionClickListener;
import app.ui.binding.CardOptionsBinder;
import app.ui.binding.ImageBindings;
import app.ui.binding.ImageLoadCallback;
import app.ui.binding.MembershipBadgeBindings;

import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.yadavshaadi.android.R;

import java.util.List;

public class ProfileCardBinding2 extends ProfileImageContainerBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts BINDING_INFO = new ViewDataBinding.IncludedLayouts(36);
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Five click listeners, each built with this binding as its callback and a source id that
     * onItemClick switches on. They are attached in executeBindings.
     */
    private final View.OnClickListener mCallbackClick1;
    private final View.OnClickListener mCallbackClick2;
    private final View.OnClickListener mCallbackClick3;
    private final View.OnClickListener mCallbackClick4;
    private final View.OnClickListener mCallbackClick5;

    /**
     * One bit per input: 0x1 and 0x2 for changes in the two included bindings, 0x4 to 0x8000 for
     * the setters, and 0x10000 for a full invalidation. All bits are set at first, until the
     * constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    static {
        BINDING_INFO.setIncludes(0,
                new String[]{"layout_post_super_connect_sent_overlay", "layout_post_super_connect_sent_dr_tag"},
                new int[]{18, 19},
                new int[]{R.layout.layout_post_super_connect_sent_overlay,
                        R.layout.layout_post_super_connect_sent_dr_tag});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline_top_section, 20);
        VIEW_IDS.put(R.id.fl_imageView_single_photo, 21);
        VIEW_IDS.put(R.id.progress_loader, 22);
        VIEW_IDS.put(R.id.view_gradient, 23);
        VIEW_IDS.put(R.id.fl_photo_request, 24);
        VIEW_IDS.put(R.id.fl_other_messages_center, 25);
        VIEW_IDS.put(R.id.fl_other_messages, 26);
        VIEW_IDS.put(R.id.txt_astro_chip, 27);
        VIEW_IDS.put(R.id.img_camera, 28);
        VIEW_IDS.put(R.id.name_end_guide_line, 29);
        VIEW_IDS.put(R.id.tv_onlinestatus, 30);
        VIEW_IDS.put(R.id.img_you_n_her, 31);
        VIEW_IDS.put(R.id.ll_community, 32);
        VIEW_IDS.put(R.id.fl_container_mask, 33);
        VIEW_IDS.put(R.id.guideline18, 34);
        VIEW_IDS.put(R.id.guideline19, 35);
    }

    public ProfileCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 36 views indexed as BINDING_INFO and VIEW_IDS describe. The
        // private constructor casts each slot to the type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, BINDING_INFO, VIEW_IDS));
    }

    private ProfileCardBinding2(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings that onFieldChange
        // handles as ids 0 and 1.
        super(bindingComponent, root, 2,
                (android.widget.CheckBox) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.FrameLayout) bindings[33],
                (android.widget.FrameLayout) bindings[21],
                (android.widget.FrameLayout) bindings[26],
                (android.widget.FrameLayout) bindings[25],
                (android.widget.FrameLayout) bindings[24],
                (androidx.constraintlayout.widget.Guideline) bindings[34],
                (androidx.constraintlayout.widget.Guideline) bindings[35],
                (androidx.constraintlayout.widget.Guideline) bindings[20],
                (android.widget.ImageButton) bindings[5],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[2],
                (PostAlneLixSentDrTagBinding) bindings[19],
                (android.widget.ImageView) bindings[7],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.LinearLayout) bindings[11],
                (androidx.constraintlayout.widget.Guideline) bindings[29],
                (android.widget.TextView) bindings[17],
                (android.widget.ProgressBar) bindings[22],
                (android.widget.LinearLayout) bindings[3],
                (GuidelineNudgeBinding) bindings[18],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[8],
                (android.view.View) bindings[30],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[27],
                (android.view.View) bindings[23]
        );
        // mapBindings has already located these views, so their tags are cleared.
        // setContainedBinding registers the two included bindings with this one instead.
        this.selectCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.photoImage.setTag(null);
        this.chatIcon.setTag(null);
        setContainedBinding(this.badgeView);
        this.borderImage.setTag(null);
        this.captionContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.captionText.setTag(null);
        this.verificationContainer.setTag(null);
        setContainedBinding(this.guidelineNudge);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.locationText.setTag(null);
        this.professionText.setTag(null);
        this.religionText.setTag(null);
        this.statusText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClick1 = new PositionClickListener(this, 2);
        mCallbackClick2 = new PositionClickListener(this, 3);
        mCallbackClick3 = new PositionClickListener(this, 1);
        mCallbackClick4 = new PositionClickListener(this, 4);
        mCallbackClick5 = new PositionClickListener(this, 5);
        // Sets bit 0x10000, so the first executeBindings binds every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any pending setter bits. No view update is
            // lost, because 0x10000 is part of every mask that executeBindings tests.
            mDirtyFlags = 0x10000L;
        }
        // The included bindings are invalidated too, so their own views refresh when
        // executeBindingsOn runs them at the end of executeBindings.
        guidelineNudge.invalidateAll();
        badgeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work counts as pending if it is in this binding or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guidelineNudge.hasPendingBindings()) {
            return true;
        }
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is guidelineNudge and 1 is badgeView. Any other id, or a fieldId other
        // than 0, leaves the flags alone and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeChatState((GuidelineNudgeBinding) object, fieldId);
            case 1:
                return onChangeBadgeState((PostAlneLixSentDrTagBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 of guidelineNudge marks bit 0x1, and returning true reports the change as
     * handled.
     */
    private boolean onChangeChatState(GuidelineNudgeBinding ChatState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeState(PostAlneLixSentDrTagBinding BadgeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChatInfo(@Nullable ImageLoadCallback ChatInfo) {
        // Bit 0x4 is in the photo mask 0x18044, so a new callback reloads the photo.
        this.chatInfo = ChatInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        // Bits from setters called before the pass runs accumulate by OR and are handled together
        // in one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPremiumFlag(@Nullable Boolean PremiumFlag) {
        // Bit 0x8 reaches only the activated state of badgeView's root.
        premiumFlag = PremiumFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String caption) {
        // Bit 0x20 feeds the options button and the chat icon border, which both also read
        // borderType.
        this.caption = caption;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setPhotoDetails(@Nullable PhotoDetails photoDetails) {
        this.photoDetails = photoDetails;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setChatDetails(@Nullable ChatDetails chatDetails) {

        this.chatDetails = chatDetails;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setBadgeInfo(@Nullable PhotoView badgeInfo) {
        // Bit 0x10 is in no binding mask. badgeInfo is read only by onItemClick at click time, so
        // setting it redraws nothing.
        this.badgeInfo = badgeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setBorderType(@Nullable BorderType borderType) {
        this.borderType = borderType;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setVerifiedFlag(@Nullable Boolean verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setVerification(@Nullable Verification verification) {
        this.verification = verification;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setBasic(@Nullable Basic basic) {

        this.basic = basic;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBriefInfo(@Nullable BriefInfo briefInfo) {

        this.briefInfo = briefInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setChatEnabled(boolean showChat) {
        // Bit 0x2000 is only in mask 0x12120, so it changes just the chat icon border.
        this.chatEnabled = showChat;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setBadgeVisible(boolean showPhotoRequest) {
        this.badgeVisible = showPhotoRequest;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setMutual(boolean online) {
        // Bit 0x8000 is in the photo mask: it switches the placeholder and reloads the image.
        this.mutual = online;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    /** The non-empty parts joined with ", " (the card's info lines); none gives "". */
    private static String joinInfo(String... parts) {
        // Example: joinInfo("a", null, "", "b") gives "a, b". The separator is added only before a
        // later non-empty part, so the result never starts or ends with ", " and is never null.
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads badgeInfo once into a local and calls it only if it is non-null. A null
        // badgeInfo or an unknown source id makes the click do nothing.
        switch (sourceId) {
            case 1: {
                final PhotoView badgeInfo = this.badgeInfo;
                if (badgeInfo != null) {
                    badgeInfo.onPremiumClick();
                }
                break;
            }
            case 2: {
                final PhotoView badgeInfo = this.badgeInfo;
                if (badgeInfo != null) {
                    badgeInfo.onDismiss();
                }
                break;
            }
            case 3: {
                final PhotoView badgeInfo = this.badgeInfo;
                if (badgeInfo != null) {
                    badgeInfo.onReportMisuse();
                }
                break;
            }
            case 4: {
                // openUrl hands the action to the view model's trackEvent, which opens the chat.
                final PhotoView actionHandler = this.badgeInfo;
                if (actionHandler != null) {
                    actionHandler.openUrl("openChat");
                }
                break;
            }
            case 5: {
                final PhotoView badgeInfo = this.badgeInfo;
                if (badgeInfo != null) {
                    badgeInfo.onUpgradeClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a setter called while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read into locals once, so every view in this pass is bound from the same
        // set of values.
        final ImageLoadCallback chatInfo = this.chatInfo;
        final Boolean premiumFlag = this.premiumFlag;
        final String caption = this.caption;
        final PhotoDetails photoDetails = this.photoDetails;
        final ChatDetails chatDetails = this.chatDetails;
        final BorderType borderType = this.borderType;
        final Boolean verifiedFlag = this.verifiedFlag;
        final Verification verification = this.verification;
        final Basic basic = this.basic;
        final BriefInfo briefInfo = this.briefInfo;
        final boolean showChat = this.chatEnabled;
        final boolean showPhotoRequest = this.badgeVisible;
        final boolean online = this.mutual;
        // 0x18044 covers chatInfo (0x4), photoDetails (0x40), mutual (0x8000) and full
        // invalidation (0x10000). For example, setting only chatInfo gives 0x4, which is non-zero,
        // so the whole photo block runs.
        long photoFlags = dirtyFlags & 0x18044L;
        int gone = 8;
        Drawable noDrawable = null;
        String semiLargeImage;
        String photoCount;
        Drawable placeholder;
        int photoCountVisibility;
        if (photoFlags != 0L) {
            if (photoFlags != 0L) {
                dirtyFlags |= online ? 67108864L : 33554432L;
            }
            // The photo count is derived only when photoDetails changed or on a full pass. The
            // same mask later gates the text and visibility update, so the defaults in the else
            // branch are never applied.
            long photoDetailsFlags = dirtyFlags & 0x10040L;
            if (photoDetailsFlags != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoDetailsFlags != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 17179869184L : 8589934592L;
                }
                if (shouldShowPhotoCount) {
                    photoCountVisibility = 0;
                } else {
                    photoCountVisibility = 8;
                }
                // Example: three photos give "3". A null photoDetails gives "0" with
                // shouldShowPhotoCount false, so verificationContainer is GONE (8). A null list
                // alone also gives "0".
                photoCount = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCount = null;
                photoCountVisibility = 0;
            }
            Photo displayPicture;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            } else {
                displayPicture = null;
            }
            // When mutual is false, the placeholder drawable is loaded from photoImage's context.
            // When it is true, no placeholder is passed to the image loader.
            if (online) {
                placeholder = null;
            } else {
                placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.zalvara_icon_placeholder);
            }
            // The image URL is the semi-large variant of the display picture, or null when there
            // is no photoDetails or no display picture.
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            semiLargeImage = null;
            placeholder = null;
            photoCount = null;
            photoCountVisibility = 0;
        }
        String lastOnlineText;
        // lastOnlineText stays null when chatDetails is null and is then written into heightText.
        if ((dirtyFlags & 0x10080L) != 0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }
        long verifiedFlagFlags = dirtyFlags & 0x10200L;
        int drTagVisibility;
        if (verifiedFlagFlags != 0L) {
            // safeUnbox turns a null verifiedFlag into false, so an unset flag hides the badgeView
            // root (GONE).
            boolean verifiedFlagValue = ViewDataBinding.safeUnbox(verifiedFlag);
            if (verifiedFlagFlags != 0L) {
                dirtyFlags |= verifiedFlagValue ? 16777216L : 8388608L;
            }
            if (!verifiedFlagValue) {
                drTagVisibility = 8;
            } else {
                drTagVisibility = 0;
            }
        } else {
            drTagVisibility = 0;
        }
        long verificationFlags = dirtyFlags & 0x10400L;
        int badgeVisibility;
        Drawable badgeDrawable;
        if (verificationFlags != 0L) {
            boolean green;
            boolean shouldShowBadge;
            // A null verification counts as not green and not shown, so the border image is
            // hidden. isGreen only selects which of the two verify drawables is loaded.
            if (verification != null) {
                green = verification.isGreen();
                shouldShowBadge = verification.getShouldShowBadge();
            } else {
                shouldShowBadge = false;
                green = false;
            }
            if (verificationFlags != 0L) {
                dirtyFlags |= green ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x10400L) != 0L) {
                dirtyFlags |= shouldShowBadge ? 274877906944L : 137438953472L;
            }
            Context context;
            int badgeDrawableId;
            if (green) {
                context = borderImage.getContext();
                badgeDrawableId = R.drawable.ic_profile_card_verify_yellow_v2;
            } else {
                context = borderImage.getContext();
                badgeDrawableId = R.drawable.ic_profile_card_verify_green_v2;
            }
            badgeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, badgeDrawableId);
            badgeVisibility = shouldShowBadge ? 0 : 8;
        } else {
            badgeDrawable = null;
            badgeVisibility = 0;
        }
        long basicFlags = dirtyFlags & 0x10800L;
        boolean male;
        String vipName;
        String cardName;
        int vipNameVisibility;
        String youAndGenderText;
        if (basicFlags != 0L) {
            // With a null basic, both names are null. The VIP caption is hidden because
            // TextUtils.isEmpty(null) is true, and the gender string falls to gender_Her because
            // male is false.
            if (basic != null) {
                cardName = basic.getDisplayName();
                vipName = basic.getVipName();
                male = basic.isMale();
            } else {
                cardName = null;
                vipName = null;
                male = false;
            }
            if (basicFlags != 0L) {
                dirtyFlags |= male ? 281474976710656L : 140737488355328L;
            }
            boolean vipNameEmpty = TextUtils.isEmpty(vipName);
            Resources resources;
            int genderId;
            if (male) {
                resources = badgeText.getResources();
                genderId = R.string.gender_Him;
            } else {
                resources = badgeText.getResources();
                genderId = R.string.gender_Her;
            }
            String gender = resources.getString(genderId);
            if ((dirtyFlags & 0x10800L) != 0L) {
                dirtyFlags |= vipNameEmpty ? 17592186044416L : 8796093022208L;
            }
            if (vipNameEmpty) {
                vipNameVisibility = 8;
            } else {
                vipNameVisibility = 0;
            }
            // The gender word is passed as the format argument of profile_page_you_me, and the
            // result goes to badgeText.
            youAndGenderText = badgeText.getResources().getString(R.string.profile_page_you_me, gender);
        } else {
            cardName = null;
            youAndGenderText = null;
            vipName = null;
            vipNameVisibility = 0;
            male = false;
        }
        long briefInfoFlags = dirtyFlags & 0x11000L;
        int basicInfoVisibility;
        int chatVisibility;
        Drawable professionDivider;
        int regionalInfoVisibility;
        String regionalInfo;
        String locationInfo;
        String basicInfo;
        int matchVisibility;
        String profession;
        Drawable locationDivider;
        int professionVisibility;
        int locationInfoVisibility;
        // The info lines are built as follows: basicInfo joins age and height, regionalInfo joins
        // religion, caste and mother tongue, and profession and location are taken as given.
        if (briefInfoFlags != 0L) {
            boolean shouldShowMatch;
            boolean shouldShowChatText;
            if (briefInfo != null) {
                regionalInfo = joinInfo(briefInfo.getReligion(), briefInfo.getCaste(), briefInfo.getMotherTongue());
                locationInfo = briefInfo.getLocation();
                basicInfo = joinInfo(briefInfo.getAge(), briefInfo.getHeight());
                shouldShowMatch = briefInfo.getShouldShowMatch();
                profession = briefInfo.getProfession();
                shouldShowChatText = briefInfo.getShouldShowChatText();
            } else {
                regionalInfo = null;
                locationInfo = null;
                basicInfo = null;
                profession = null;
                shouldShowChatText = false;
                shouldShowMatch = false;
            }
            if (briefInfoFlags != 0L) {
                dirtyFlags |= shouldShowMatch ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= shouldShowChatText ? 4194304L : 2097152L;
            }
            boolean regionalInfoEmpty;
            // joinInfo never returns null, so regionalInfo is null only when briefInfo is. In that
            // case this check and the other empty checks give false, and the four text views stay
            // VISIBLE with null text.
            if (regionalInfo != null) {
                regionalInfoEmpty = regionalInfo.isEmpty();
            } else {
                regionalInfoEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= regionalInfoEmpty ? 70368744177664L : 35184372088832L;
            }
            // TextUtils.isEmpty treats null as empty, unlike the checks above, so with a null
            // briefInfo both dividers come out null.
            boolean regionalInfoBlank = TextUtils.isEmpty(regionalInfo);
            boolean basicInfoBlank = TextUtils.isEmpty(basicInfo);
            matchVisibility = shouldShowMatch ? 0 : 8;
            chatVisibility = shouldShowChatText ? 0 : 8;
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= regionalInfoBlank ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= basicInfoBlank ? 1099511627776L : 549755813888L;
            }
            boolean locationInfoEmpty;
            if (locationInfo != null) {
                locationInfoEmpty = locationInfo.isEmpty();
            } else {
                locationInfoEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= locationInfoEmpty ? 1048576L : 524288L;
            }
            boolean basicInfoEmpty;
            if (basicInfo != null) {
                basicInfoEmpty = basicInfo.isEmpty();
            } else {
                basicInfoEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= basicInfoEmpty ? 4398046511104L : 2199023255552L;
            }
            boolean professionEmpty;
            if (profession != null) {
                professionEmpty = profession.isEmpty();
            } else {
                professionEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= professionEmpty ? 268435456L : 134217728L;
            }
            regionalInfoVisibility = regionalInfoEmpty ? 8 : 0;
            // A divider is drawn at the start of a line only if the line before it has text.
            // professionText gets one when regionalInfo is non-empty, and ageText when basicInfo
            // is non-empty. For example, basicInfo "" leaves ageText without a leading divider.
            locationDivider = regionalInfoBlank ? null
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(professionText.getContext(), R.drawable.ic_text_divider_round);
            professionDivider = !basicInfoBlank ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ageText.getContext(), R.drawable.ic_text_divider_round)
                    : noDrawable;
            basicInfoVisibility = basicInfoEmpty ? 8 : 0;
            professionVisibility = professionEmpty ? 8 : 0;
            locationInfoVisibility = locationInfoEmpty ? 8 : 0;
        } else {
            basicInfo = null;
            professionDivider = null;
            profession = null;
            regionalInfo = null;
            locationDivider = null;
            locationInfo = null;
            locationInfoVisibility = 0;
            basicInfoVisibility = 0;
            chatVisibility = 0;
            regionalInfoVisibility = 0;
            matchVisibility = 0;
            professionVisibility = 0;
        }
        long showPhotoRequestFlags = dirtyFlags & 0x14000L;
        int checkBoxVisibility;
        if (showPhotoRequestFlags != 0L) {
            if (showPhotoRequestFlags != 0L) {
                dirtyFlags |= showPhotoRequest ? 4294967296L : 2147483648L;
            }
            // The selection checkbox is VISIBLE (0) when badgeVisible is true and GONE (8)
            // otherwise.
            checkBoxVisibility = showPhotoRequest ? 0 : gone;
        } else {
            checkBoxVisibility = 0;
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            selectCheckBox.setVisibility(checkBoxVisibility);
        }
        // Listeners are attached only on a full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x10000L) != 0L) {
            closeButton.setOnClickListener(mCallbackClick1);
            borderImage.setOnClickListener(mCallbackClick2);
            captionContainer.setOnClickListener(mCallbackClick4);
            bottomContainer.setOnClickListener(mCallbackClick5);
            verificationContainer.setOnClickListener(mCallbackClick3);
        }
        // Mask 0x10120 combines caption (0x20), borderType (0x100) and full invalidation.
        if ((dirtyFlags & 0x10120L) != 0L) {
            CardOptionsBinder.bindOptionsButton(closeButton, caption, borderType);
        }
        if ((dirtyFlags & 0x18044L) != 0L) {
            ImageBindings.loadImageWithCallback(photoImage, semiLargeImage, chatInfo, null, placeholder, null, null);
        }
        // The same inputs as the options button, plus chatEnabled (0x2000).
        if ((0x12120L & dirtyFlags) != 0L) {
            MembershipBadgeBindings.setBoldListingBorder(chatIcon, borderType, caption, showChat);
        }
        if ((0x10008L & dirtyFlags) != 0L) {
            // safeUnbox maps a null premiumFlag to false, so the root is then not activated.
            badgeView.getRoot().setActivated(ViewDataBinding.safeUnbox(premiumFlag));
        }
        if ((dirtyFlags & 0x10200L) != 0L) {
            badgeView.getRoot().setVisibility(drTagVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0L) {
            // The drawable and the visibility are set together from the same verification
            // snapshot.
            ImageBindings.setDrawable(borderImage, badgeDrawable);
            borderImage.setVisibility(badgeVisibility);
        }
        // The view names differ from the data they show: nameText shows basicInfo, ageText shows
        // profession, locationText shows regionalInfo and professionText shows locationInfo.
        if ((dirtyFlags & 0x11000L) != 0L) {
            captionContainer.setVisibility(chatVisibility);
            bottomContainer.setVisibility(matchVisibility);
            TextViewBindingAdapter.setText(nameText, basicInfo);
            nameText.setVisibility(basicInfoVisibility);
            TextViewBindingAdapter.setDrawableStart(ageText, professionDivider);
            TextViewBindingAdapter.setText(ageText, profession);
            ageText.setVisibility(professionVisibility);
            TextViewBindingAdapter.setText(locationText, regionalInfo);
            locationText.setVisibility(regionalInfoVisibility);
            TextViewBindingAdapter.setDrawableStart(professionText, locationDivider);
            TextViewBindingAdapter.setText(professionText, locationInfo);
            professionText.setVisibility(locationInfoVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            // religionText receives the display name and captionText the VIP name.
            TextViewBindingAdapter.setText(captionText, vipName);
            captionText.setVisibility(vipNameVisibility);
            guidelineNudge.setEnabled(male);
            TextViewBindingAdapter.setText(religionText, cardName);
            TextViewBindingAdapter.setText(badgeText, youAndGenderText);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            verificationContainer.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(statusText, photoCount);
        }
        if ((dirtyFlags & 0x10080L) != 0L) {
            TextViewBindingAdapter.setText(heightText, lastOnlineText);
        }
        // Runs any pending bindings of the two included layouts on every pass, whether or not this
        // binding's own bits touched them.
        ViewDataBinding.executeBindingsOn(guidelineNudge);
        ViewDataBinding.executeBindingsOn(badgeView);
    }
}
