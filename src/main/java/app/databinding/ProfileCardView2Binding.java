/*
 * Maps fourteen views of the profile_card_view2 layout to public fields so card code can reach
 * them directly. The public constructor has mapBindings collect the root plus each id in
 * sViewsWithIds into a 15-slot array, and the private constructor casts each slot into its field.
 * With no variables, the dirty-flag methods only track whether a rebind is pending. Both inflate
 * and bind end in the public constructor, so each call builds a new binding.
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
 * Binding for the layout R.layout.profile_card_view2 (ProfileCardView2): the views the card and
 * its constraints look up.
 */
public class ProfileCardView2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view lands in; slot 0 stays the root, so these
        // numbers run 1 to 14 and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_pic_cl, 1);
        sViewsWithIds.put(R.id.iv_profile_pic, 2);
        sViewsWithIds.put(R.id.ib_options, 3);
        sViewsWithIds.put(R.id.linear_layout_options, 4);
        sViewsWithIds.put(R.id.notification_container, 5);
        sViewsWithIds.put(R.id.noti_bubble, 6);
        sViewsWithIds.put(R.id.detail_layout, 7);
        sViewsWithIds.put(R.id.name_match_identifier, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.vertical_divider, 10);
        sViewsWithIds.put(R.id.match_identifier, 11);
        sViewsWithIds.put(R.id.detail_container, 12);
        sViewsWithIds.put(R.id.tv_basic_details, 13);
        sViewsWithIds.put(R.id.tv_location_details, 14);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profilePicCl;

    @NonNull
    public final android.widget.ImageView ivProfilePic;

    @NonNull
    public final android.widget.ImageButton ibOptions;

    @NonNull
    public final android.widget.LinearLayout linearLayoutOptions;

    @NonNull
    public final android.widget.FrameLayout notificationContainer;

    @NonNull
    public final android.widget.TextView notiBubble;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

    @NonNull
    public final android.widget.LinearLayout nameMatchIdentifier;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.view.View verticalDivider;

    @NonNull
    public final android.widget.TextView matchIdentifier;

    @NonNull
    public final android.widget.LinearLayout detailContainer;

    @NonNull
    public final android.widget.TextView tvBasicDetails;

    @NonNull
    public final android.widget.TextView tvLocationDetails;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfileCardView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the fourteen ids; a slot stays null if no view in the
        // tree has that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileCardView2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A cast throws ClassCastException if the layout gives an id to a different widget type,
        // e.g. if the view at slot 9 (R.id.name) were not a TextView.
        this.profilePicCl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.ivProfilePic = (android.widget.ImageView) bindings[2];
        this.ibOptions = (android.widget.ImageButton) bindings[3];
        this.linearLayoutOptions = (android.widget.LinearLayout) bindings[4];
        this.notificationContainer = (android.widget.FrameLayout) bindings[5];
        this.notiBubble = (android.widget.TextView) bindings[6];
        this.detailLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.nameMatchIdentifier = (android.widget.LinearLayout) bindings[8];
        this.name = (android.widget.TextView) bindings[9];
        this.verticalDivider = (android.view.View) bindings[10];
        this.matchIdentifier = (android.widget.TextView) bindings[11];
        this.detailContainer = (android.widget.LinearLayout) bindings[12];
        this.tvBasicDetails = (android.widget.TextView) bindings[13];
        this.tvLocationDetails = (android.widget.TextView) bindings[14];
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // Sets the flags from -1L to 1, so a rebind is pending until executeBindings clears them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; the card sets its views itself.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set; after executeBindings it stays false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // The local field count passed to super is 0, so no observable is registered and there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout has no data-binding variables and no mapper entry, so it is inflated as a plain
     * layout and bound from its root.
     */
    @NonNull
    public static ProfileCardView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets it supply layout params while the view
        // stays detached until the addView below.
        View view = inflater.inflate(R.layout.profile_card_view2, root, false);
        // With attachToRoot true but a null root, the view is returned unattached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The binding is built on the inflated view itself, not on the parent, even when it was
        // attached.
        return bind(view);
    }

    @NonNull
    public static ProfileCardView2Binding bind(@NonNull View view) {
        // Builds a fresh binding on each call, with the default component.
        return new ProfileCardView2Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
