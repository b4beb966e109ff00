/*
 * Fills the many view fields of StackProfileCardViewBinding from the inflated profile card layout
 * and keeps ten variables in fields the parent declares. The constructor maps 36 ids to slots,
 * casts each slot to its view type and wraps the included content view in its own binding. Every
 * setter writes its field, ORs a distinct bit, from 0x1 to 0x200, into the dirty mask under the
 * lock, then requests a rebind. invalidateAll sets the bit 0x400 above them. executeBindings
 * clears the mask without writing to any view.
 */
package app.databinding;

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
 * Binding of R.layout.stack_profile_card_view for StackProfileCardViewBinding: finds its views by id and keeps the variables.
 */
public class StackProfileCardViewBinding2 extends StackProfileCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 36 follow the parent constructor's parameter order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.content_binding, 2);
        sViewsWithIds.put(R.id.frame_one, 3);
        sViewsWithIds.put(R.id.frame_two, 4);
        sViewsWithIds.put(R.id.frame_three, 5);
        sViewsWithIds.put(R.id.frame_four, 6);
        sViewsWithIds.put(R.id.frame_five, 7);
        sViewsWithIds.put(R.id.frame_six, 8);
        sViewsWithIds.put(R.id.guideline_one, 9);
        sViewsWithIds.put(R.id.guideline_two, 10);
        sViewsWithIds.put(R.id.guideline_three, 11);
        sViewsWithIds.put(R.id.guideline_four, 12);
        sViewsWithIds.put(R.id.guideline_five, 13);
        sViewsWithIds.put(R.id.menuButton, 14);
        sViewsWithIds.put(R.id.image_one, 15);
        sViewsWithIds.put(R.id.image_two, 16);
        sViewsWithIds.put(R.id.image_three, 17);
        sViewsWithIds.put(R.id.image_four, 18);
        sViewsWithIds.put(R.id.layout_one, 19);
        sViewsWithIds.put(R.id.layout_two, 20);
        sViewsWithIds.put(R.id.layout_three, 21);
        sViewsWithIds.put(R.id.layout_four, 22);
        sViewsWithIds.put(R.id.cta_view, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.footer_layout, 25);
        sViewsWithIds.put(R.id.name_text, 26);
        sViewsWithIds.put(R.id.age_text, 27);
        sViewsWithIds.put(R.id.height_text, 28);
        sViewsWithIds.put(R.id.location_text, 29);
        sViewsWithIds.put(R.id.profession_text, 30);
        sViewsWithIds.put(R.id.education_text, 31);
        sViewsWithIds.put(R.id.divider_one, 32);
        sViewsWithIds.put(R.id.religion_text, 33);
        sViewsWithIds.put(R.id.language_text, 34);
        sViewsWithIds.put(R.id.income_text, 35);
        sViewsWithIds.put(R.id.divider_two, 36);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x400.
     */
    private long mDirtyFlags = -1L;

    public StackProfileCardViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private StackProfileCardViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at that position in the parent constructor. bindings[2] is
        // not a plain view: ProfileContentBinding.bind turns it into the included layout's
        // binding, with the same component.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , app.databinding.ProfileContentBinding.bind((View) bindings[2], bindingComponent)
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the root maps back to it.
        setRootTag(root);
        // Sets the mask to 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setPhotoDetails(@Nullable com.zalvara.android.feature.profile.detail.data.PhotoDetails photoDetails) {
        // The value goes into the parent's field before its bit is set, so a pass that sees the
        // bit reads the new value.
        this.mPhotoDetails = photoDetails;
        synchronized(this) {
            // Bits in order: photoDetails 0x1, verification 0x2, basic 0x4, chatDetails 0x8,
            // hasChat 0x10, briefInfo 0x20, hasVerification 0x40, expanded 0x80, profileState
            // 0x100, statusState 0x200.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setVerification(@Nullable com.zalvara.android.feature.profile.detail.data.Verification verification) {
        this.mVerification = verification;
        synchronized(this) {
            // ORing keeps bits set by other setters since the last pass.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBasic(@Nullable com.zalvara.android.feature.profile.detail.data.Basic basic) {
        this.mBasic = basic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setChatDetails(@Nullable com.zalvara.android.feature.profile.detail.data.ChatDetails chatDetails) {
        this.mChatDetails = chatDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setHasChat(@Nullable boolean hasChat) {
        this.mHasChat = hasChat;
        synchronized(this) {
            // Example: right after construction, setHasChat(true) turns the mask from 0x400 into
            // 0x410.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setBriefInfo(@Nullable com.zalvara.android.feature.profile.detail.data.BriefInfo briefInfo) {
        this.mBriefInfo = briefInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setHasVerification(@Nullable boolean hasVerification) {
        this.mHasVerification = hasVerification;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setExpanded(@Nullable boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setProfileState(@Nullable app.profile.card.PhotoView profileState) {
        this.mProfileState = profileState;
        synchronized(this) {
            // Bit 0x100 is separate from the view fields; setting it changes nothing until a pass
            // runs.
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setStatusState(@Nullable app.ui.binding.ImageLoadCallback statusState) {
        this.mStatusState = statusState;
        synchronized(this) {
            // 0x200 is the highest variable bit, so the invalidateAll bit 0x400 never collides
            // with a setter.
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: setBasic then setExpanded after this call leaves 0x400 | 0x4 | 0x80 =
            // 0x484.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all eleven bits together, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
