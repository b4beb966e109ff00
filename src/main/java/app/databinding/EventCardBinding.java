/*
 * Gives typed access to fifteen views of an event card: a group view, two images and a border
 * image, an extra-count text, yes and upgrade buttons, name, description and live-label texts, and
 * a countdown container with day, hour, minute and second texts. mapBindings fills a 16-slot
 * array, with the root in slot 0 and each id in sViewsWithIds in its listed slot. The private
 * constructor casts slots 1 to 15 into the public fields. The only factory is a three-argument
 * inflate that builds the binding on the freshly inflated view; there is no bind or one-argument
 * inflate. mDirtyFlags records only whether the first rebind has run.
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
 * Binding for the layout R.layout.event_card.
 * The views the code uses are mapped by id into the final fields.
 */
public class EventCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View group0;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView imageBorder2;
    @NonNull
    public final android.widget.TextView extraCountText;
    @NonNull
    public final android.widget.Button yesButton;
    @NonNull
    public final android.widget.TextView tvDaysLeft;
    @NonNull
    public final android.widget.LinearLayout countdownTimerContainer;
    @NonNull
    public final android.widget.TextView tvHoursLeft;
    @NonNull
    public final android.widget.TextView tvMinutesLeft;
    @NonNull
    public final android.widget.TextView tvSecondsLeft;
    @NonNull
    public final android.widget.TextView eventName;
    @NonNull
    public final android.widget.TextView eventDescription;
    @NonNull
    public final android.widget.TextView eventLiveLabel;
    @NonNull
    public final android.widget.Button upgradeButton;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index that the private constructor reads as bindings[n]. Adding an
        // id here needs a new cast there and a slot count raised from 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group0, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.image_border2, 4);
        sViewsWithIds.put(R.id.extra_count_text, 5);
        sViewsWithIds.put(R.id.yes_button, 6);
        sViewsWithIds.put(R.id.tv_days_left, 7);
        sViewsWithIds.put(R.id.countdown_timer_container, 8);
        sViewsWithIds.put(R.id.tv_hours_left, 9);
        sViewsWithIds.put(R.id.tv_minutes_left, 10);
        sViewsWithIds.put(R.id.tv_seconds_left, 11);
        sViewsWithIds.put(R.id.event_name, 12);
        sViewsWithIds.put(R.id.event_description, 13);
        sViewsWithIds.put(R.id.event_live_label, 14);
        sViewsWithIds.put(R.id.upgrade_button, 15);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1;
     * executeBindings later clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public EventCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus one for each of the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.group0 = (android.view.View) bindings[1];
        this.image1 = (android.widget.ImageView) bindings[2];
        this.image2 = (android.widget.ImageView) bindings[3];
        this.imageBorder2 = (android.widget.ImageView) bindings[4];
        this.extraCountText = (android.widget.TextView) bindings[5];
        this.yesButton = (android.widget.Button) bindings[6];
        this.tvDaysLeft = (android.widget.TextView) bindings[7];
        this.countdownTimerContainer = (android.widget.LinearLayout) bindings[8];
        this.tvHoursLeft = (android.widget.TextView) bindings[9];
        this.tvMinutesLeft = (android.widget.TextView) bindings[10];
        this.tvSecondsLeft = (android.widget.TextView) bindings[11];
        this.eventName = (android.widget.TextView) bindings[12];
        this.eventDescription = (android.widget.TextView) bindings[13];
        this.eventLiveLabel = (android.widget.TextView) bindings[14];
        this.upgradeButton = (android.widget.Button) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings is true until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, so callers can't hand this binding any variable.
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
        // No observables are tracked (super got 0 local fields), so no change ever marks the card
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.event_card is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly.
    @NonNull
    public static EventCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attach set to false lets LayoutInflater build layout params
        // from root while leaving attachment to the check below.
        View view = inflater.inflate(R.layout.event_card, root, false);
        // With a null root nothing is attached even when attachToRoot is true, yet the card view
        // is still returned through the binding.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The binding is built on the card's own root rather than on root, so its fields resolve
        // the card's views whether or not the card was attached.
        return new EventCardBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
