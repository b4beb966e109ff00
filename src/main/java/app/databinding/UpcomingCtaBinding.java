/*
 * Gives typed fields for the twelve id-mapped views of the upcoming_cta layout. Construction walks
 * the inflated tree once through mapBindings into a 13-slot array, where slot 0 is the root and
 * the other slots follow sViewsWithIds, then copies each slot into its field. The binding then
 * stores itself as the root's tag, which is how bind() recognises a view it already wraps.
 * executeBindings writes no view values, so the dirty flags only record whether the scheduled pass
 * has run.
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
 * Binding for the layout R.layout.upcoming_cta.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class UpcomingCtaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout countdownTimerContainer;
    @NonNull
    public final android.widget.Button ctaButton;
    @NonNull
    public final android.widget.TextView extraCountText;
    @NonNull
    public final android.view.View group0;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView imageBorder2;
    @NonNull
    public final android.widget.ImageView loadImage;
    @NonNull
    public final android.widget.TextView tvDaysLeft;
    @NonNull
    public final android.widget.TextView tvHoursLeft;
    @NonNull
    public final android.widget.TextView tvMinutesLeft;
    @NonNull
    public final android.widget.TextView tvSecondsLeft;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
     * take 1 to 12; for example, R.id.cta_button goes to slot 2 and becomes ctaButton.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_timer_container, 1);
        sViewsWithIds.put(R.id.cta_button, 2);
        sViewsWithIds.put(R.id.extra_count_text, 3);
        sViewsWithIds.put(R.id.group0, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.image_border2, 7);
        sViewsWithIds.put(R.id.load_image, 8);
        sViewsWithIds.put(R.id.tv_days_left, 9);
        sViewsWithIds.put(R.id.tv_hours_left, 10);
        sViewsWithIds.put(R.id.tv_minutes_left, 11);
        sViewsWithIds.put(R.id.tv_seconds_left, 12);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public UpcomingCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must exceed the highest slot in sViewsWithIds, here 12. A new mapped view
        // needs an entry there, a larger count and a cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UpcomingCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.countdownTimerContainer = (android.widget.FrameLayout) bindings[1];
        this.ctaButton = (android.widget.Button) bindings[2];
        this.extraCountText = (android.widget.TextView) bindings[3];
        this.group0 = (android.view.View) bindings[4];
        this.image1 = (android.widget.ImageView) bindings[5];
        this.image2 = (android.widget.ImageView) bindings[6];
        this.imageBorder2 = (android.widget.ImageView) bindings[7];
        this.loadImage = (android.widget.ImageView) bindings[8];
        this.tvDaysLeft = (android.widget.TextView) bindings[9];
        this.tvHoursLeft = (android.widget.TextView) bindings[10];
        this.tvMinutesLeft = (android.widget.TextView) bindings[11];
        this.tvSecondsLeft = (android.widget.TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding(root), and with it
        // bind(), returns this instance instead of building another.
        setRootTag(root);
        // Sets one dirty bit and schedules a pass; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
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

    /**
     * The base constructor was given zero local fields, so no change notification is ever reported
     * as handled.
     */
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

    // R.layout.upcoming_cta is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static UpcomingCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpcomingCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing false makes inflate return the layout's own root instead of the parent, and that
        // root is what the binding must wrap. Attaching is done by hand next, and only when a
        // parent exists, so attachToRoot true with a null root leaves the view unattached.
        View view = inflater.inflate(R.layout.upcoming_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component is cast, so it must be null or a DataBindingComponent.
        return new UpcomingCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static UpcomingCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpcomingCtaBinding bind(@NonNull View view) {
        // getBinding reads the tag set by setRootTag. A view holding a binding of another type, or
        // none, gets a fresh binding mapped from its own tree.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof UpcomingCtaBinding) {
            return (UpcomingCtaBinding) existing;
        }
        return new UpcomingCtaBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
