/*
 * Data binding for the layout_zalvara_meet_online_sheet layout that exposes twelve views of the
 * sheet as final fields and binds no expressions. A static table maps each view id to a slot.
 * mapBindings fills the slots while walking the inflated tree, and the private constructor casts
 * each slot into its field. After construction the binding only tracks dirty state: invalidateAll
 * schedules a rebind, and executeBindings clears mDirtyFlags. hasPendingBindings reads that same
 * field, and each access holds the lock on this.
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
 * Binding for the layout R.layout.layout_zalvara_meet_online_sheet.
 * The views of the meet tab's online-members sheet that MeetsFragment uses: the drag bar and its
 * pull hint, the list of online members with its heading, shadow and empty case.
 */
public class ZalvaraMeetOnlineSheetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to the index of its slot in the bindings array; slot 0 is kept for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow field order. Adding a view means taking slot 13 here, raising the
        // 13 passed to mapBindings to 14, and reading bindings[13] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_bar, 1);
        sViewsWithIds.put(R.id.pull_label, 2);
        sViewsWithIds.put(R.id.pull_to_view_container, 3);
        sViewsWithIds.put(R.id.shadow_view, 4);
        sViewsWithIds.put(R.id.rv_online_profiles, 5);
        sViewsWithIds.put(R.id.empty_meet_log, 6);
        sViewsWithIds.put(R.id.tv_empty_meet_log, 7);
        sViewsWithIds.put(R.id.heading_text, 8);
        sViewsWithIds.put(R.id.view_meet, 9);
        sViewsWithIds.put(R.id.tv_meet_prompt, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.pull_arrow, 12);
    }

    @NonNull
    public final android.view.View dragBar;
    @NonNull
    public final android.widget.TextView pullLabel;
    @NonNull
    public final android.widget.LinearLayout pullToViewContainer;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOnlineProfiles;
    @NonNull
    public final android.view.View emptyMeetLog;
    @NonNull
    public final android.widget.TextView tvEmptyMeetLog;
    @NonNull
    public final android.widget.TextView headingText;
    @NonNull
    public final android.view.View viewMeet;
    @NonNull
    public final android.widget.TextView tvMeetPrompt;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView pullArrow;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ZalvaraMeetOnlineSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ZalvaraMeetOnlineSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since no variables are bound; onFieldChange therefore returns
        // false.
        super(bindingComponent, root, 0);
        // Each index must match sViewsWithIds, e.g. R.id.drag_bar maps to 1, so dragBar reads
        // bindings[1].
        this.dragBar = (android.view.View) bindings[1];
        this.pullLabel = (android.widget.TextView) bindings[2];
        this.pullToViewContainer = (android.widget.LinearLayout) bindings[3];
        this.shadowView = (android.view.View) bindings[4];
        // If the view with this id in the layout is not a RecyclerView, this cast throws
        // ClassCastException while the binding is built.
        this.rvOnlineProfiles = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.emptyMeetLog = (android.view.View) bindings[6];
        this.tvEmptyMeetLog = (android.widget.TextView) bindings[7];
        this.headingText = (android.widget.TextView) bindings[8];
        this.viewMeet = (android.view.View) bindings[9];
        this.tvMeetPrompt = (android.widget.TextView) bindings[10];
        this.ivArrow = (android.widget.ImageView) bindings[11];
        // Slot 0 is the root; only its tag is cleared here, and the root is then tagged with this
        // binding.
        this.pullArrow = (android.widget.ImageView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so bindings already count as pending; this sets it to 1 and
        // schedules the rebind.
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
            // Any non-zero value, the initial -1 included, means a rebind is still due.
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
            // No expressions read the views, so the rebind leaves them untouched and only clears
            // the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ZalvaraMeetOnlineSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZalvaraMeetOnlineSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and builds the binding for that layout.
        return ViewDataBinding.<ZalvaraMeetOnlineSheetBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_online_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ZalvaraMeetOnlineSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZalvaraMeetOnlineSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates detached, without layout params from a
        // container.
        return ViewDataBinding.<ZalvaraMeetOnlineSheetBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_online_sheet, null, false, component);
    }

    @NonNull
    public static ZalvaraMeetOnlineSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZalvaraMeetOnlineSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding class for this layout, and the cast requires this class
        // or a subclass.
        return (ZalvaraMeetOnlineSheetBinding) bind(component, view, R.layout.layout_zalvara_meet_online_sheet);
    }
}
