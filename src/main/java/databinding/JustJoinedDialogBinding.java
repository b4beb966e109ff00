/*
 * Binds the just_joined_dialog layout. The fourteen ids in sViewsWithIds give mapBindings a
 * fifteen-slot array, and the constructor turns slots 1 to 10 into typed view fields and slots 13
 * and 14 into nested bindings, leaving the two bottom sheet fields null. hasPendingBindings,
 * invalidateAll and executeBindings each act on this binding's own flag first and then on the two
 * nested bindings. So the dialog reports pending work while either child does, and one rebind here
 * also runs the children's bindings.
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
 * Binding for layout just_joined_dialog: the views with ids that the callers use.
 */
public class JustJoinedDialogBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is tied to the slot index the constructor reads, so slot n holds the view with
        // the id put at n; renumbering an entry means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_dismiss, 2);
        sViewsWithIds.put(R.id.btn_go_premium, 3);
        sViewsWithIds.put(R.id.btnUpgrade, 4);
        sViewsWithIds.put(R.id.col_snackbar, 5);
        sViewsWithIds.put(R.id.heading, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.iv_profile_pic, 8);
        sViewsWithIds.put(R.id.stack_container, 9);
        sViewsWithIds.put(R.id.swipe_matches_onboarding_placeholder, 10);
        sViewsWithIds.put(R.id.connected_bottomsheet, 11);
        sViewsWithIds.put(R.id.connected_bottomsheet_revamped, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.no_result_case, 14);
    }

    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnDismiss;
    @NonNull
    public final android.widget.Button btnGoPremium;
    @NonNull
    public final android.widget.Button btnUpgrade;
    @NonNull
    public final android.view.View colSnackbar;
    @NonNull
    public final android.widget.TextView heading;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView ivProfilePic;
    @NonNull
    public final android.widget.FrameLayout stackContainer;
    @NonNull
    public final android.widget.FrameLayout swipeMatchesOnboardingPlaceholder;
    /** Included layout; its binding class or layout is not in the tree yet, so this stays null. */
    @Nullable
    public final ViewDataBinding connectedBottomsheet;
    /** Included layout; its binding class or layout is not in the tree yet, so this stays null. */
    @Nullable
    public final ViewDataBinding connectedBottomsheetRevamped;
    @NonNull
    public final databinding.HeaderBinding header;
    @NonNull
    public final app.databinding.NoResultCaseBinding noResultCase;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public JustJoinedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus indexes 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private JustJoinedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException at construction if the view found under that id is
        // of another type.
        this.btnClose = (android.widget.Button) bindings[1];
        this.btnDismiss = (android.widget.Button) bindings[2];
        this.btnGoPremium = (android.widget.Button) bindings[3];
        this.btnUpgrade = (android.widget.Button) bindings[4];
        this.colSnackbar = (android.view.View) bindings[5];
        this.heading = (android.widget.TextView) bindings[6];
        this.image = (android.widget.ImageView) bindings[7];
        this.ivProfilePic = (android.widget.ImageView) bindings[8];
        this.stackContainer = (android.widget.FrameLayout) bindings[9];
        this.swipeMatchesOnboardingPlaceholder = (android.widget.FrameLayout) bindings[10];
        this.connectedBottomsheet = null;
        this.connectedBottomsheetRevamped = null;
        // If the view was not found the field stays null. Otherwise DataBindingUtil.bind returns
        // the binding for the included layout's root, and the cast requires that binding to be of
        // the named class.
        this.header = bindings[13] == null ? null : (databinding.HeaderBinding) DataBindingUtil.bind((View) bindings[13]);
        this.noResultCase = bindings[14] == null ? null : (app.databinding.NoResultCaseBinding) DataBindingUtil.bind((View) bindings[14]);
        root.setTag(null);
        setRootTag(root);
        // Runs after header and noResultCase are assigned, so the override below also invalidates
        // them; called earlier, both would still be null and be skipped.
        invalidateAll();
    }

    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.just_joined_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new JustJoinedDialogBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static JustJoinedDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JustJoinedDialogBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof JustJoinedDialogBinding) {
            return (JustJoinedDialogBinding) existing;
        }
        return new JustJoinedDialogBinding((DataBindingComponent) component, view);
    }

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
        // Children are checked only once this binding's own flag is zero. Example: after
        // executeBindings clears it, a later header.invalidateAll still makes this return true.
        if (header != null && header.hasPendingBindings()) {
            return true;
        }
        if (noResultCase != null && noResultCase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the nested bindings dirty as well, so the executeBindings pass that requestRebind
        // leads to finds work in them too.
        if (header != null) {
            header.invalidateAll();
        }
        if (noResultCase != null) {
            noResultCase.invalidateAll();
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
        // Runs the child's pending bindings within this pass, after this binding's flag is
        // cleared, instead of leaving them to the child's own scheduling.
        if (header != null) {
            executeBindingsOn(header);
        }
        if (noResultCase != null) {
            executeBindingsOn(noResultCase);
        }
    }
}
