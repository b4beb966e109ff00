/*
 * Holds the inflated list_item_message_state views, six of them looked up by id, together with two
 * variables, a TrackingCallback listener and a Section. Each setter stores its value, sets its own
 * dirty bit (0x1 for the listener, 0x2 for the section) and schedules a rebind. executeBindings
 * later takes and clears the bits under the lock, and when the section bit is set it rebuilds the
 * expandable text from the section's item values. The other five views are exposed for callers to
 * configure. Construction goes through inflate or bind and ends with both bits set, so the first
 * rebind writes the text.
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
 * Binding for layout list_item_message_state: the views with ids that the callers use, and the variables they set.
 */
public class ListItemMessageStateBinding extends ViewDataBinding {

    /**
     * Slots 1 to 6 are read back by the constructor in this order. A new id needs a slot here, a
     * matching field and a larger count in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_icon, 1);
        sViewsWithIds.put(R.id.expand_toggle_text, 2);
        sViewsWithIds.put(R.id.expandableText, 3);
        sViewsWithIds.put(R.id.gamified_layout, 4);
        sViewsWithIds.put(R.id.non_gamified_layout, 5);
        sViewsWithIds.put(R.id.upgrade_button, 6);
    }

    @NonNull
    public final android.widget.ImageView expandIcon;
    @NonNull
    public final android.widget.TextView expandToggleText;
    @NonNull
    public final com.zalvara.android.feature.custom.ExpandableTextView3 expandableText;
    @NonNull
    public final android.widget.FrameLayout gamifiedLayout;
    @NonNull
    public final android.widget.FrameLayout nonGamifiedLayout;
    @NonNull
    public final android.widget.Button upgradeButton;
    @Nullable
    protected app.profile.tracking.TrackingCallback mListener;
    @Nullable
    protected com.zalvara.android.feature.profile.detail.data.Section mSection;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    /**
     * Seven slots cover the highest index, 6, in sViewsWithIds.
     */
    public ListItemMessageStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListItemMessageStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view under that id has a different
        // type.
        this.expandIcon = (android.widget.ImageView) bindings[1];
        this.expandToggleText = (android.widget.TextView) bindings[2];
        this.expandableText = (com.zalvara.android.feature.custom.ExpandableTextView3) bindings[3];
        this.gamifiedLayout = (android.widget.FrameLayout) bindings[4];
        this.nonGamifiedLayout = (android.widget.FrameLayout) bindings[5];
        this.upgradeButton = (android.widget.Button) bindings[6];
        root.setTag(null);
        // Registers the binding on the root, so that bind can find it through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Root only lends layout parameters here. The view is attached below, and only when a root
        // is given.
        View view = inflater.inflate(R.layout.list_item_message_state, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent makes this cast throw; null is accepted.
        return new ListItemMessageStateBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemMessageStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMessageStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding of this type already on the view. That keeps the variables set on it
        // and avoids looking up the six views again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ListItemMessageStateBinding) {
            return (ListItemMessageStateBinding) existing;
        }
        return new ListItemMessageStateBinding((DataBindingComponent) component, view);
    }

    public void setListener(@Nullable app.profile.tracking.TrackingCallback listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.profile.tracking.TrackingCallback getListener() {
        return mListener;
    }

    /** The section shown: its items' values are the expandable text. */
    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section section) {
        // Assigns the section before marking the bit, so a rebind that sees 0x2 also sees this
        // section. Two calls before a rebind collapse into one run that uses the last section.
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.profile.detail.data.Section getSection() {
        return mSection;
    }

    /**
     * A value passed through this method is not stored in either variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * True while any variable bit is still set, including the all-set value from construction.
     */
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
            // Sets both variable bits, so the next run rewrites the text from the current section
            // even if no setter was called.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step. A setter that runs during the rebind
            // then sets fresh bits and schedules another run, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the text reflects whatever section is set at the moment the
        // rebind runs.
        com.zalvara.android.feature.profile.detail.data.Section section = mSection;
        // Only a section change or invalidateAll rewrites the text.
        if ((dirtyFlags & 0x2L) != 0) {
            StringBuilder text = new StringBuilder();
            // A null section or a null data list leaves the builder empty, so the view's text is
            // cleared.
            if (section != null && section.getData() != null) {
                for (com.zalvara.android.feature.profile.detail.data.SectionData item : section.getData()) {
                    // Items whose value is null are skipped and leave no blank line.
                    if (item.getValue() == null) continue;
                    // A newline goes only before the second and later kept values. For example,
                    // values "A", null, "B" give "A\nB".
                    if (text.length() > 0) text.append('\n');
                    text.append(item.getValue());
                }
            }
            expandableText.setText(text);
        }
    }
}
