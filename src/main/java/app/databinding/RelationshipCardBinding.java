/*
 * Binds a relationship card whose text colours, background and divider icons follow a darkTheme
 * flag, and whose avatar image is loaded from the title value. setDarkTheme and setTitle store
 * their value, set their own dirty bit and request a rebind. executeBindings then takes all the
 * bits at once and updates only the views tied to the bits that changed. The constructor maps 42
 * view slots, passes them to the base class, clears the lookup tags on bound views and ends with
 * invalidateAll, so the first pass applies both the theme and the avatar.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView;
import com.zalvara.android.feature.custom.ActionButtonView;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.yadavshaadi.android.R;

import app.ui.binding.ImageBindings;

public class RelationshipCardBinding extends BaseRelationshipCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * Bits: 0x2 is darkTheme, 0x4 is title and 0x8 is a full refresh. Starting at -1 makes every
     * group run on the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes;
        includes = null; sIncludes = includes;
        SparseIntArray views;
        views = new SparseIntArray(); sViewsWithIds = views;
        // Slots 12 to 41 are found by ID, slots 1 to 11 come from layout tags, and slot 0 is the
        // root FrameLayout.
        views.put(R.id.super_connect_tag, 12);
        views.put(R.id.viewMessageState, 13);
        views.put(R.id.imgMessageLock, 14);
        views.put(R.id.tv_message, 15);
        views.put(R.id.btnUpgradeToViewMsg, 16);
        views.put(R.id.iv_profile_pic, 17);
        views.put(R.id.guideline25, 18);
        views.put(R.id.iv_profile_pic_placeholder, 19);
        views.put(R.id.iv_super_connect_placeholder, 20);
        views.put(R.id.super_connect_avatar_group, 21);
        views.put(R.id.dark_gradient, 22);
        views.put(R.id.iv_premium_badge, 23);
        views.put(R.id.labelBarrier, 24);
        views.put(R.id.viewGroupName, 25);
        views.put(R.id.iv_verification, 26);
        views.put(R.id.guideline12, 27);
        views.put(R.id.guideline13, 28);
        views.put(R.id.view3, 29);
        views.put(R.id.button_decline, 30);
        views.put(R.id.guidline_startmargin, 31);
        views.put(R.id.guideline_endmargin, 32);
        views.put(R.id.txtAcceptButtonText, 33);
        views.put(R.id.button_accept, 34);
        views.put(R.id.iv_hand, 35);
        views.put(R.id.iv_info, 36);
        views.put(in.juspay.hypersdk.R.id.left_overlay, 37);
        views.put(R.id.left_overlayImg, 38);
        views.put(in.juspay.hypersdk.R.id.right_overlay, 39);
        views.put(R.id.card_overlay, 40);
        views.put(R.id.cta_container, 41);
    }

    public RelationshipCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks that executeBindings uses, 0xa and 0xc, so a full refresh
            // reapplies both the theme and the avatar.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Only the avatar group, mask 0xc, reads title, so a title change leaves the theme
            // colours alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDarkTheme(Boolean darkTheme) {
        this.darkTheme = darkTheme;
        synchronized (this) {
            // Bit 0x2 is only in mask 0xa, so a theme change recolours views without reloading the
            // avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock and updates the views outside it, so setters
        // called in the meantime set bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so every view in this pass sees the same values.
        final Boolean darkTheme = this.darkTheme;
        String title = this.title;
        Drawable secondDividerDrawable = null;
        int firstDetailColor = 0;
        Drawable rootCardBackground = null;
        int headingColor = 0;
        int thirdDetailColor = 0;
        int secondDetailColor = 0;
        int labelColor = 0;
        int fourthDetailColor = 0;
        Drawable firstDividerDrawable = null;
        boolean isDarkTheme = false;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset theme renders the light
            // variant.
            isDarkTheme = ViewDataBinding.safeUnbox(darkTheme);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isDarkTheme) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }

            // Example: with darkTheme true, the heading and detail text get grey_18, the label
            // gets black, the card gets super_connect_stack_card_bg and the dividers get the dark
            // icon. With false or null, the heading gets grey_13, the details get grey_3, the
            // label gets grey_18, and the card gets a white rectangle and the light divider.
            secondDividerDrawable = isDarkTheme ? AppCompatResources.getDrawable(this.ivDividerSecond.getContext(), R.drawable.ic_text_divider_round_dark_theme) : AppCompatResources.getDrawable(this.ivDividerSecond.getContext(), R.drawable.wrapped_ic_text_divider_round_light_theme);

            // Each colour and drawable is resolved against the context of the view that receives
            // it.
            firstDetailColor = isDarkTheme ? ViewDataBinding.getColorFromResource(this.tvDetailFirst, R.color.grey_18) : ViewDataBinding.getColorFromResource(this.tvDetailFirst, R.color.grey_3);

            rootCardBackground = isDarkTheme ? AppCompatResources.getDrawable(this.rootCard.getContext(), R.drawable.super_connect_stack_card_bg) : AppCompatResources.getDrawable(this.rootCard.getContext(), R.drawable.rectangle_background_white);

            headingColor = isDarkTheme ? ViewDataBinding.getColorFromResource(this.tvHeading, R.color.grey_18) : ViewDataBinding.getColorFromResource(this.tvHeading, R.color.grey_13);

            thirdDetailColor = isDarkTheme ? ViewDataBinding.getColorFromResource(this.tvDetailThird, R.color.grey_18) : ViewDataBinding.getColorFromResource(this.tvDetailThird, R.color.grey_3);

            secondDetailColor = isDarkTheme ? ViewDataBinding.getColorFromResource(this.tvDetailSecond, R.color.grey_18) : ViewDataBinding.getColorFromResource(this.tvDetailSecond, R.color.grey_3);

            labelColor = isDarkTheme ? ViewDataBinding.getColorFromResource(this.tvLabel, R.color.black) : ViewDataBinding.getColorFromResource(this.tvLabel, R.color.grey_18);

            fourthDetailColor = isDarkTheme ? ViewDataBinding.getColorFromResource(this.tvDetailFourth, R.color.grey_18) : ViewDataBinding.getColorFromResource(this.tvDetailFourth, R.color.grey_3);

            firstDividerDrawable = isDarkTheme ? AppCompatResources.getDrawable(this.ivDividerFirst.getContext(), R.drawable.ic_text_divider_round_dark_theme) : AppCompatResources.getDrawable(this.ivDividerFirst.getContext(), R.drawable.wrapped_ic_text_divider_round_light_theme);
        }
        // Same mask as the block above, so all nine views get their new values together, and only
        // when the theme changed or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.setDrawable(this.ivDividerFirst, firstDividerDrawable);
            ImageBindings.setDrawable(this.ivDividerSecond, secondDividerDrawable);
            ViewBindingAdapter.setBackground(this.rootCard, rootCardBackground);
            this.tvDetailFirst.setTextColor(firstDetailColor);
            this.tvDetailSecond.setTextColor(secondDetailColor);
            this.tvDetailThird.setTextColor(thirdDetailColor);
            this.tvDetailFourth.setTextColor(fourthDetailColor);
            this.tvLabel.setTextColor(labelColor);
            this.tvHeading.setTextColor(headingColor);
        }
        // The title string is passed as the image source of the avatar. This runs on a title
        // change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindings.setRemoteUrlThickStroke(this.ivProfileAvatar, title);
        }
    }
    /**
     * Passes zero local fields because nothing is observed. The indices jump around because the
     * order follows the base class constructor's parameters.
     */
    private RelationshipCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (ActionButtonView) bindings[34]
            , (ActionButtonView) bindings[30]
            , (View) bindings[40]
            , (ConstraintLayout) bindings[2]
            , (CustomCTAView) bindings[41]
            , (View) bindings[22]
            , (Guideline) bindings[27]
            , (Guideline) bindings[28]
            , (Guideline) bindings[18]
            , (Guideline) bindings[32]
            , (Guideline) bindings[31]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[36]
            , (ImageView) bindings[23]
            , (ImageView) bindings[17]
            , (AppCompatImageView) bindings[19]
            , (WhiteStrokeImageView) bindings[4]
            , (AppCompatImageView) bindings[20]
            , (ImageView) bindings[26]
            , (Barrier) bindings[24]
            , (FrameLayout) bindings[37]
            , (AppCompatImageView) bindings[38]
            , (FrameLayout) bindings[39]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[21]
            , (View) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[33]
            , (View) bindings[29]
            , (LinearLayout) bindings[25]
            , (ConstraintLayout) bindings[13]
            );
        // Clears the lookup tags on these views now that mapping is done.
        this.clCardContent.setTag(null);
        this.ivDividerFirst.setTag(null);
        this.ivDividerSecond.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootCard.setTag(null);
        this.tvDetailFirst.setTag(null);
        this.tvDetailSecond.setTag(null);
        this.tvDetailThird.setTag(null);
        this.tvDetailFourth.setTag(null);
        this.tvLabel.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // Must come last, because the pass it schedules reads the view fields assigned above.
        invalidateAll();
    }
}
