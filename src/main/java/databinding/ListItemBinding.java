/*
 * Exposes the eleven id-bearing views of the list_item layout as final fields and keeps four
 * Object variables behind setters and getters. The class is concrete, so inflate, bind and the
 * public constructor each build it directly; the constructor maps the tree into an array and reads
 * one slot per field. Setting any variable marks a single dirty bit and requests a rebind, and
 * executeBindings clears the bit without touching the views, which callers fill through the fields
 * themselves.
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
 * Binding for layout list_item: the views with ids that the callers use, and the variables they set.
 */
public class ListItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots differ from list_clickable_item's because this layout has no details_button:
        // divider takes slot 4 here, and more_label ends at slot 11.
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.copy_button, 2);
        sViewsWithIds.put(R.id.data, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.empty_header, 5);
        sViewsWithIds.put(R.id.empty_message, 6);
        sViewsWithIds.put(R.id.expand_toggle, 7);
        sViewsWithIds.put(R.id.header_text, 8);
        sViewsWithIds.put(R.id.image_view_details, 9);
        sViewsWithIds.put(R.id.match_icon, 10);
        sViewsWithIds.put(R.id.more_label, 11);
    }

    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.Button copyButton;
    @NonNull
    public final android.view.View data;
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
     * Stored as given, including null, and returned unchanged by the getters.
     */
    @Nullable
    protected Object mChips;
    @Nullable
    protected Object mIconResource;
    @Nullable
    protected Object mSectionData;
    @Nullable
    protected Object mTitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the top slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so no listener is set up to report changes.
        super(bindingComponent, root, 0);
        // A view whose class differs from the cast, e.g. a copy_button that is not a Button, fails
        // here with ClassCastException.
        this.contentText = (android.widget.TextView) bindings[1];
        this.copyButton = (android.widget.Button) bindings[2];
        this.data = (android.view.View) bindings[3];
        this.divider = (android.view.View) bindings[4];
        this.emptyHeader = (android.widget.TextView) bindings[5];
        this.emptyMessage = (android.widget.TextView) bindings[6];
        this.expandToggle = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.headerText = (android.widget.TextView) bindings[8];
        this.imageViewDetails = (android.widget.ImageView) bindings[9];
        this.matchIcon = (android.widget.ImageView) bindings[10];
        this.moreLabel = (android.widget.TextView) bindings[11];
        // After the layout tag is cleared, setRootTag attaches this binding to the root so that
        // bind can return it later.
        root.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and leaves the flag at 1 with a rebind
        // requested.
        invalidateAll();
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Kept detached so the returned view is the item root; the parent only lends layout
        // params.
        View view = inflater.inflate(R.layout.list_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses a binding of this type already on the view; otherwise, including a binding of
        // another type, a new one is mapped.
        if (existing instanceof ListItemBinding) {
            return (ListItemBinding) existing;
        }
        return new ListItemBinding((DataBindingComponent) component, view);
    }

    public void setChips(@Nullable Object chips) {
        this.mChips = chips;
        synchronized (this) {
            // Every setter ORs in the same bit, so setting two variables leaves the flag at 1
            // either way.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getChips() {
        return mChips;
    }

    public void setIconResource(@Nullable Object iconResource) {
        this.mIconResource = iconResource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getIconResource() {
        return mIconResource;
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

    /**
     * Gives false for any id, so a generic set by id reports failure and leaves all four variables
     * untouched.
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
            // Overwrites rather than ORs, giving 1 no matter what was pending before.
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
            // The flag goes to 0 and nothing else changes.
            mDirtyFlags = 0;
        }
    }
}
