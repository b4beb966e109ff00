/*
 * Exposes ten views of an inflated section layout as typed fields and holds three untyped
 * variables, chips, section data and title, for callers to set and read back. Each new instance
 * goes through mapBindings, which fills an eleven-slot array that the private constructor unpacks
 * by index. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings then clears every bit but writes nothing to the views, so the variables reach
 * the screen only through code that reads them with the getters.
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
 * Binding for the layout R.layout.section_untyped.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class SectionUntypedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.Button copyButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View emptyHeader;
    @NonNull
    public final android.view.View emptyMessage;
    @NonNull
    public final android.view.View expandToggle;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.ImageView imageViewDetails;
    @NonNull
    public final android.widget.ImageView matchIcon;
    @NonNull
    public final android.widget.TextView moreLabel;

    /**
     * Each of the three variables has one dirty bit: chips 0x1, section data 0x2, title 0x4.
     */
    @Nullable
    protected java.lang.Object mChips;
    @Nullable
    protected java.lang.Object mSectionData;
    @Nullable
    protected java.lang.Object mTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the fields below, 1 to 10, so the ids here and the casts in the
        // private constructor must change together.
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
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SectionUntypedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SectionUntypedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the variables are plain objects that are not observed, so changes
        // made inside them after a setter call do not mark the binding dirty.
        super(bindingComponent, root, 0);
        this.contentText = (android.widget.TextView) bindings[1];
        this.copyButton = (android.widget.Button) bindings[2];
        this.divider = (android.view.View) bindings[3];
        this.emptyHeader = (android.view.View) bindings[4];
        this.emptyMessage = (android.view.View) bindings[5];
        this.expandToggle = (android.view.View) bindings[6];
        this.headerText = (android.widget.TextView) bindings[7];
        this.imageViewDetails = (android.widget.ImageView) bindings[8];
        this.matchIcon = (android.widget.ImageView) bindings[9];
        this.moreLabel = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidateAll bit 0x8.
        invalidateAll();
    }

    public void setChips(@Nullable java.lang.Object chips) {
        this.mChips = chips;
        synchronized(this) {
            // OR keeps the other bits. After setChips then setTitle the flags are 0x1 | 0x4 = 0x5.
            // After construction alone they start at 0x8, so setChips gives 0x9.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getChips() {
        return mChips;
    }

    public void setSectionData(@Nullable java.lang.Object sectionData) {
        this.mSectionData = sectionData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getSectionData() {
        return mSectionData;
    }

    public void setTitle(@Nullable java.lang.Object title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getTitle() {
        return mTitle;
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
            // Plain assignment drops any variable bits already set, but 0x8 alone still keeps
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x8L;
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
            // Clearing to zero is the whole rebind: no view is updated from mChips, mSectionData
            // or mTitle.
            mDirtyFlags = 0;
        }
    }

    // R.layout.section_untyped is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SectionUntypedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionUntypedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflated without attaching so the layout's own root is returned. The parent gets it
        // through addView only when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.section_untyped, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new SectionUntypedBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SectionUntypedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionUntypedBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SectionUntypedBinding) {
            return (SectionUntypedBinding) existing;
        }
        // Uses the default component. A view already carrying a SectionUntypedBinding keeps that
        // instance and its stored variables.
        return new SectionUntypedBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
