/*
 * Shows a profile section in the list_item_delegate_astro_v3 layout as a title and a details text
 * built from the section's items. setSection stores the section, sets bit 0x1 and schedules a
 * pass. executeBindings reads that bit and fills both text views. setDetails only stores a
 * tracking callback: it sets no flag, and the pass never reads it. The inflate and bind factories
 * both build ListItemDelegateAstroV3BindingImpl.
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
 * Binding for layout list_item_delegate_astro_v3: the views with ids that the callers use.
 */
public abstract class ListItemDelegateAstroV3Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 feed titleText and detailsText in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.astro_title_text, 1);
        sViewsWithIds.put(R.id.astro_details_text, 2);
    }


    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView detailsText;
    @Nullable
    protected com.zalvara.android.feature.profile.detail.data.Section mSection;
    @Nullable
    protected app.profile.tracking.TrackingCallback mDetails;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    protected ListItemDelegateAstroV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemDelegateAstroV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.detailsText = (android.widget.TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Sets 0x1 in place of -1 and schedules a pass. mSection is still null at that point, so
        // the first pass leaves both text views as inflated.
        invalidateAll();
    }

    @NonNull
    public static ListItemDelegateAstroV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateAstroV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes false so the parent's layout params still apply. The view is attached below only
        // when root is non-null.
        View view = inflater.inflate(R.layout.list_item_delegate_astro_v3, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemDelegateAstroV3BindingImpl((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemDelegateAstroV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDelegateAstroV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemDelegateAstroV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateAstroV3Binding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of this type that is already on the view is returned as is. Otherwise a new
        // one is built.
        if (existing instanceof ListItemDelegateAstroV3Binding) {
            return (ListItemDelegateAstroV3Binding) existing;
        }
        return new ListItemDelegateAstroV3BindingImpl((DataBindingComponent) component, view);
    }


    /** The profile section shown: its title and its items' values. */
    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section section) {
        this.mSection = section;
        synchronized (this) {
            // OR under the lock, so a pending bit is not lost while executeBindings is taking its
            // snapshot.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.profile.detail.data.Section getSection() {
        return mSection;
    }

    /** Gets the section's tracking when its details are opened. */
    public void setDetails(@Nullable app.profile.tracking.TrackingCallback details) {
        // No dirty bit and no requestRebind: changing the callback does not schedule a pass.
        this.mDetails = details;
    }

    @Nullable
    public app.profile.tracking.TrackingCallback getDetails() {
        return mDetails;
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
            // Sets 0x1 outright, the only bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields given to the superclass, no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setSection during the view updates
            // below sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.feature.profile.detail.data.Section section = mSection;
        // For a null section both views keep their earlier text, even though the flag is already
        // cleared.
        if ((dirtyFlags & 0x1L) != 0 && section != null) {
            titleText.setText(section.getTitle());
            StringBuilder text = new StringBuilder();
            if (section.getData() != null) {
                for (com.zalvara.android.feature.profile.detail.data.SectionData item : section.getData()) {
                    // Items with a null value are dropped, title included. Entries are joined by
                    // newlines, and a non-null title becomes a "title: " prefix. Example:
                    // ("Rashi","Leo") and (null,"Manglik") give "Rashi: Leo\nManglik". A null item
                    // list gives empty details text, while the title is still set.
                    if (item.getValue() == null) continue;
                    if (text.length() > 0) text.append('\n');
                    if (item.getTitle() != null) text.append(item.getTitle()).append(": ");
                    text.append(item.getValue());
                }
            }
            detailsText.setText(text);
        }
    }
}
