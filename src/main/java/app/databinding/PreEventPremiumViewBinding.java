/*
 * Maps twenty-four views of the pre-event premium layout for its parent binding. Fourteen go
 * through the parent constructor, and ten are assigned to inherited fields after it returns. The
 * class has no static inflate or bind helpers; instances come from the public constructor, which
 * maps the views, tags the root and requests a first rebind. No variable or observable is handled,
 * so executeBindings only clears the dirty flags.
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
 * Binding of R.layout.zalvara_live_pre_event_premium_view for PreEventPremiumBinding: finds its views by id and keeps the variables.
 */
public class PreEventPremiumViewBinding extends PreEventPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 24 of the bindings array, and slot 0 is kept for the root.
        // Any id added here needs its own new slot and a larger count in the constructor.
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.photo_one, 2);
        sViewsWithIds.put(R.id.photo_two, 3);
        sViewsWithIds.put(R.id.card_one, 4);
        sViewsWithIds.put(R.id.card_two, 5);
        sViewsWithIds.put(R.id.card_three, 6);
        sViewsWithIds.put(R.id.row_one, 7);
        sViewsWithIds.put(R.id.label_one, 8);
        sViewsWithIds.put(R.id.value_one, 9);
        sViewsWithIds.put(R.id.row_two, 10);
        sViewsWithIds.put(R.id.label_two, 11);
        sViewsWithIds.put(R.id.value_two, 12);
        sViewsWithIds.put(R.id.label_three, 13);
        sViewsWithIds.put(R.id.value_three, 14);
        sViewsWithIds.put(R.id.group0, 15);
        sViewsWithIds.put(R.id.image1, 16);
        sViewsWithIds.put(R.id.image2, 17);
        sViewsWithIds.put(R.id.image_border2, 18);
        sViewsWithIds.put(R.id.extra_count_text, 19);
        sViewsWithIds.put(R.id.tv_event_countdown, 20);
        sViewsWithIds.put(R.id.tv_event_countdown_days, 21);
        sViewsWithIds.put(R.id.tv_hours_left, 22);
        sViewsWithIds.put(R.id.tv_minutes_left, 23);
        sViewsWithIds.put(R.id.tv_seconds_left, 24);
    }
    /**
     * A nonzero value means a rebind is pending. It starts at -1L, and the constructor's
     * invalidateAll replaces that with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PreEventPremiumViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is one root slot plus the 24 mapped ids. A slot whose view is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PreEventPremiumViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes slots 1 to 14 in this order. Reordering the ids above
        // without matching these casts would hand a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.zalvara.android.utils.CircleImageView) bindings[2]
            , (com.zalvara.android.utils.CircleImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]);
        // Slots 15 to 24 are written to inherited fields after super returns, because the parent
        // constructor has no parameters for them.
        this.group0 = (View) bindings[15];
        this.image1 = (android.widget.ImageView) bindings[16];
        this.image2 = (android.widget.ImageView) bindings[17];
        this.imageBorder2 = (View) bindings[18];
        this.extraCountText = (android.widget.TextView) bindings[19];
        this.tvEventCountdown = (View) bindings[20];
        this.tvEventCountdownDays = (android.widget.TextView) bindings[21];
        this.tvHoursLeft = (android.widget.TextView) bindings[22];
        this.tvMinutesLeft = (android.widget.TextView) bindings[23];
        this.tvSecondsLeft = (android.widget.TextView) bindings[24];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
