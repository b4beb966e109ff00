/*
 * Binds the header layout: ten views found by id, and three untyped variables (chips, section data
 * and title) that are set through their setters. All three setters and invalidateAll mark the same
 * bit 0 and schedule a rebind. executeBindings clears the flags without reading the variables, and
 * the getters return the value last set, null included. inflate builds the binding with this
 * class's constructor, and bind reuses a binding already recorded on the view.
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
 * Binding for layout header: the views with ids that the callers use, and the variables they set.
 */
public class HeaderBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.copy_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.empty_header, 4);
        sViewsWithIds.put(R.id.empty_message, 5);
        sViewsWithIds.put(R.id.expand_toggle, 6);
        sViewsWithIds.put(R.id.header_text, 7);
        sViewsWithIds.put(R.id.image_view_details, 8);
        sViewsWithIds.put(R.id.match_icon, 9);
        sViewsWithIds.put(R.id.more_label, 10);
    }

    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.Button copyButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView emptyHeader;
    @NonNull
    public final android.widget.TextView emptyMessage;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat expandToggle;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.ImageView imageViewDetails;
    @NonNull
    public final android.widget.ImageView matchIcon;
    @NonNull
    public final android.widget.TextView moreLabel;
    /**
     * These fields are protected and typed Object, so any value or null is accepted; nothing in
     * this class narrows the type.
     */
    @Nullable
    protected Object mChips;
    @Nullable
    protected Object mSectionData;
    @Nullable
    protected Object mTitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (android.widget.TextView) bindings[1];
        this.copyButton = (android.widget.Button) bindings[2];
        this.divider = (android.view.View) bindings[3];
        this.emptyHeader = (android.widget.TextView) bindings[4];
        this.emptyMessage = (android.widget.TextView) bindings[5];
        this.expandToggle = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.headerText = (android.widget.TextView) bindings[7];
        this.imageViewDetails = (android.widget.ImageView) bindings[8];
        this.matchIcon = (android.widget.ImageView) bindings[9];
        this.moreLabel = (android.widget.TextView) bindings[10];
        // setRootTag records this binding on the root, so bind can find it again through
        // DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This returns the header view itself, sized by root's layout params when root is given.
        // It is attached below only if attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.header, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or the cast throws ClassCastException.
        return new HeaderBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A view already carrying a HeaderBinding gets that binding back with its variable values
        // kept; component is ignored in that case.
        if (existing instanceof HeaderBinding) {
            return (HeaderBinding) existing;
        }
        return new HeaderBinding((DataBindingComponent) component, view);
    }

    public void setChips(@Nullable Object chips) {
        this.mChips = chips;
        synchronized (this) {
            // All three variables share bit 0, so the flags cannot tell which of them changed.
            mDirtyFlags |= 0x1L;
        }
        // This is called after the lock is released, and the pass it schedules clears the bit.
        requestRebind();
    }

    @Nullable
    public Object getChips() {
        return mChips;
    }

    public void setSectionData(@Nullable Object sectionData) {
        this.mSectionData = sectionData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getSectionData() {
        return mSectionData;
    }

    /**
     * Setting the same value again still marks the bit and schedules a rebind, since no comparison
     * is made; the same holds for the other two setters.
     */
    public void setTitle(@Nullable Object title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getTitle() {
        return mTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads true from construction, and after any setter or invalidateAll, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so any bits already set are replaced by bit 0 alone.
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
            // The variables are not read here; only the flags are cleared, under the same lock the
            // setters take.
            mDirtyFlags = 0;
        }
    }
}
