/*
 * Shows a profile section in the list_item_delegate_about_v3 layout: a title plus one expandable
 * text built from the section's items. setSection stores the section, marks bit 0x1 dirty and
 * schedules a pass. executeBindings takes a snapshot of the flags and clears them under the lock,
 * then writes the views outside it. The inflate and bind factories give callers an instance, and
 * both build ListItemDelegateAboutV3BindingImpl.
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
 * Binding for layout list_item_delegate_about_v3: the views with ids that the callers use.
 */
public abstract class ListItemDelegateAboutV3Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 4, which the private constructor reads into the four view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.view_more_text, 3);
        sViewsWithIds.put(R.id.about_title_text, 4);
    }


    @NonNull
    public final com.zalvara.android.feature.custom.ExpandableTextView3 expandable;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView viewMoreText;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    protected com.zalvara.android.feature.profile.detail.data.Section mSection;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    protected ListItemDelegateAboutV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4. Each id's view must match its cast below, or
        // construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemDelegateAboutV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.expandable = (com.zalvara.android.feature.custom.ExpandableTextView3) bindings[1];
        this.arrow = (android.widget.ImageView) bindings[2];
        this.viewMoreText = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules a pass. Since mSection is still null
        // then, that first pass leaves the views unchanged.
        invalidateAll();
    }

    @NonNull
    public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates detached so the parent's layout params apply, then attaches the view by hand
        // only if root is non-null.
        View view = inflater.inflate(R.layout.list_item_delegate_about_v3, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemDelegateAboutV3BindingImpl((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemDelegateAboutV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateAboutV3Binding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses a binding of this type that is already on the view. Otherwise a new one is built.
        if (existing instanceof ListItemDelegateAboutV3Binding) {
            return (ListItemDelegateAboutV3Binding) existing;
        }
        return new ListItemDelegateAboutV3BindingImpl((DataBindingComponent) component, view);
    }


    /** The profile section shown: its title and its items' values. */
    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section section) {
        this.mSection = section;
        synchronized (this) {
            // OR keeps any bit already pending, and the lock keeps this from racing with the
            // snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.profile.detail.data.Section getSection() {
        return mSection;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags outright to 0x1, the only bit in use.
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
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step, so a setSection
            // that arrives during the view work below sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.feature.profile.detail.data.Section section = mSection;
        // When the section is null, the views keep their earlier text, but the flag is already
        // cleared.
        if ((dirtyFlags & 0x1L) != 0 && section != null) {
            // The title is set even when the item list is null. In that case the expandable view
            // receives empty text.
            titleText.setText(section.getTitle());
            StringBuilder text = new StringBuilder();
            if (section.getData() != null) {
                for (com.zalvara.android.feature.profile.detail.data.SectionData item : section.getData()) {
                    // Items with a null value are skipped along with their title. A newline goes
                    // in only once text already exists, so it separates entries. Example:
                    // ("Age","30"), (null,"Vegetarian") and ("City",null) give "Age:
                    // 30\nVegetarian". An empty first value adds no text, so the entry after it
                    // gets no leading newline.
                    if (item.getValue() == null) continue;
                    if (text.length() > 0) text.append('\n');
                    if (item.getTitle() != null) text.append(item.getTitle()).append(": ");
                    text.append(item.getValue());
                }
            }
            expandable.setText(text);
        }
    }
}
