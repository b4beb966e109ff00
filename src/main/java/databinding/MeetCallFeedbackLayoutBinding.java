/*
 * Wraps the view tree of the meet_call_feedback_layout layout in a ViewDataBinding that exposes
 * thirteen views of a call-feedback form as typed fields and holds one CallType variable. The
 * inflate and bind overloads reach the public constructor, where mapBindings places each listed id
 * in its slot. The private constructor then casts slots 1 to 13 into the fields. setCallType
 * stores the value and raises dirty bit 0x1 before requesting a rebind. executeBindings clears the
 * flags without reading mCallType or writing any view, and setVariable rejects every id, so the
 * setter is the only way in.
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
 * Binding for layout meet_call_feedback_layout: the views with ids that the callers use, and the variables they set.
 */
public class MeetCallFeedbackLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the alphabetical order of the ids. Inserting a new id mid-list
        // shifts every later slot, so the casts and the array size must be renumbered with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.above, 1);
        sViewsWithIds.put(R.id.call_quality_rating, 2);
        sViewsWithIds.put(R.id.checkbox_group_tv, 3);
        sViewsWithIds.put(R.id.chip_group_feedback, 4);
        sViewsWithIds.put(R.id.close_iv, 5);
        sViewsWithIds.put(R.id.connectivity_issues_chip, 6);
        sViewsWithIds.put(R.id.dialog, 7);
        sViewsWithIds.put(R.id.feedback_submit_btn, 8);
        sViewsWithIds.put(R.id.group_pic_chip, 9);
        sViewsWithIds.put(R.id.group_sound_chip, 10);
        sViewsWithIds.put(R.id.new_profile_chip, 11);
        sViewsWithIds.put(R.id.no_pic_chip, 12);
        sViewsWithIds.put(R.id.selected_quality_tv, 13);
    }

    @NonNull
    public final android.view.View above;
    @NonNull
    public final android.widget.RatingBar callQualityRating;
    @NonNull
    public final android.widget.CheckBox checkboxGroupTV;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup_feedback;
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final com.google.android.material.chip.Chip connectivityIssuesChip;
    @NonNull
    public final android.view.View dialog;
    @NonNull
    public final android.widget.Button feedbackSubmitBtn;
    @NonNull
    public final com.google.android.material.chip.Chip groupPicChip;
    @NonNull
    public final com.google.android.material.chip.Chip groupSoundChip;
    @NonNull
    public final com.google.android.material.chip.Chip newProfileChip;
    @NonNull
    public final com.google.android.material.chip.Chip noPicChip;
    @NonNull
    public final android.widget.TextView selectedQualityTV;
    /**
     * Null until setCallType is called. No method in this class reads it besides getCallType.
     */
    @Nullable
    protected com.zalvara.android.feature.chat.meet.receivers.CallType mCallType;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetCallFeedbackLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 14 is the thirteen mapped slots plus slot 0, which is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MeetCallFeedbackLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.above = (android.view.View) bindings[1];
        this.callQualityRating = (android.widget.RatingBar) bindings[2];
        this.checkboxGroupTV = (android.widget.CheckBox) bindings[3];
        // Each line's cast must match what the layout declares for that id, for example a
        // ChipGroup at slot 4 and a Chip at slot 6; a mismatch throws ClassCastException at
        // construction.
        this.chipGroup_feedback = (com.google.android.material.chip.ChipGroup) bindings[4];
        this.closeIv = (android.widget.ImageView) bindings[5];
        this.connectivityIssuesChip = (com.google.android.material.chip.Chip) bindings[6];
        this.dialog = (android.view.View) bindings[7];
        this.feedbackSubmitBtn = (android.widget.Button) bindings[8];
        this.groupPicChip = (com.google.android.material.chip.Chip) bindings[9];
        this.groupSoundChip = (com.google.android.material.chip.Chip) bindings[10];
        this.newProfileChip = (com.google.android.material.chip.Chip) bindings[11];
        this.noPicChip = (com.google.android.material.chip.Chip) bindings[12];
        this.selectedQualityTV = (android.widget.TextView) bindings[13];
        root.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules a rebind before any call type has been given, so the
        // first rebind can run with mCallType still null.
        invalidateAll();
    }

    @NonNull
    public static MeetCallFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetCallFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is inflated unattached and added to root only when attachToRoot is true and
        // root is non-null.
        View view = inflater.inflate(R.layout.meet_call_feedback_layout, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MeetCallFeedbackLayoutBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetCallFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetCallFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetCallFeedbackLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetCallFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a MeetCallFeedbackLayoutBinding already on the view, so a call type set through
        // one bind call remains visible through the next.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MeetCallFeedbackLayoutBinding) {
            return (MeetCallFeedbackLayoutBinding) existing;
        }
        return new MeetCallFeedbackLayoutBinding((DataBindingComponent) component, view);
    }

    /**
     * Assigns the field outside the lock, then raises bit 0x1 under it and schedules a rebind.
     * Setting the same value again still requests a rebind.
     */
    public void setCallType(@Nullable com.zalvara.android.feature.chat.meet.receivers.CallType callType) {
        this.mCallType = callType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.chat.meet.receivers.CallType getCallType() {
        return mCallType;
    }

    /**
     * Returns false for any id, so a generic setVariable call never sets mCallType.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as setCallType, so a full invalidation and a call-type change look
            // identical to hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
