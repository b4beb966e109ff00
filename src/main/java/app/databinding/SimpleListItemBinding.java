/*
 * Turns a section object into one list row. It writes the section's title into sectionTitle, joins
 * its data items into detailsText, and shows btnViewContact only for a contact section viewed on
 * another profile. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and redraws when a relevant bit
 * is set. The button's click handler reads mListener only when clicked.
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
 * Binding for the layout R.layout.simple_list_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class SimpleListItemBinding extends ViewDataBinding {

    /**
     * Compared with Boolean.TRUE in executeBindings, so null or any non-Boolean value counts as
     * false.
     */
    @Nullable
    protected java.lang.Object mIsContactDetail;
    @Nullable
    protected java.lang.Object mIsSelfProfile;
    /**
     * Read at click time, not bind time; while it is null a click on the button does nothing.
     */
    @Nullable
    protected app.profile.tracking.TrackingCallback mListener;
    /**
     * Setting this marks bit 0x8, which the 0x37 mask in executeBindings leaves out, so a change
     * to it alone redraws nothing.
     */
    @Nullable
    protected java.lang.Object mProfileTrack;
    /**
     * Only an instance of the Section type is drawn; any other value, null included, leaves the
     * views as they were.
     */
    @Nullable
    protected java.lang.Object mSection;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the array mapBindings returns is the root, so these ids take slots 1 to 3 and
        // the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_title, 1);
        sViewsWithIds.put(R.id.details_text, 2);
        sViewsWithIds.put(R.id.btn_view_contact, 3);
    }
    /** The section's title. */
    @NonNull
    public final android.widget.TextView sectionTitle;
    /** The section's rows, one a line: "title: value". */
    @NonNull
    public final android.widget.TextView detailsText;
    /** The contact section's call to action (its footer: "View Contact"), for profiles other than one's own. */
    @NonNull
    public final android.widget.Button btnViewContact;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SimpleListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimpleListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast needs the view with that id to be of the field's type, or building the binding
        // throws ClassCastException.
        this.sectionTitle = (android.widget.TextView) bindings[1];
        this.detailsText = (android.widget.TextView) bindings[2];
        this.btnViewContact = (android.widget.Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the all-variables bit set, so the first pass draws whatever has been set by then.
        invalidateAll();
    }

    public void setIsContactDetail(@Nullable java.lang.Object isContactDetail) {
        this.mIsContactDetail = isContactDetail;
        synchronized(this) {
            // Bits by variable: isContactDetail 0x1, isSelfProfile 0x2, listener 0x4, profileTrack
            // 0x8, section 0x10; the lock keeps this OR from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row can share one pass.
        requestRebind();
    }

    @Nullable
    public java.lang.Object getIsContactDetail() {
        return mIsContactDetail;
    }

    public void setIsSelfProfile(@Nullable java.lang.Object isSelfProfile) {
        this.mIsSelfProfile = isSelfProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getIsSelfProfile() {
        return mIsSelfProfile;
    }

    public void setListener(@Nullable app.profile.tracking.TrackingCallback listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public app.profile.tracking.TrackingCallback getListener() {
        return mListener;
    }

    public void setProfileTrack(@Nullable java.lang.Object profileTrack) {
        this.mProfileTrack = profileTrack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getProfileTrack() {
        return mProfileTrack;
    }

    public void setSection(@Nullable java.lang.Object section) {
        this.mSection = section;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getSection() {
        return mSection;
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
            // Assigns rather than ORs; 0x20 lies inside the 0x37 mask, so the next pass redraws
            // even when no setter was called.
            mDirtyFlags = 0x20L;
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
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x37 is 0x20 | 0x10 | 0x4 | 0x2 | 0x1, every bit except profileTrack's 0x8.
        if ((dirtyFlags & 0x37L) != 0 && mSection instanceof com.zalvara.android.feature.profile.detail.data.Section) {
            com.zalvara.android.feature.profile.detail.data.Section section = (com.zalvara.android.feature.profile.detail.data.Section) mSection;
            sectionTitle.setText(section.getTitle());
            StringBuilder text = new StringBuilder();
            // Example: items ("Age", "28"), (no title, "B") and ("C", no value) give "Age: 28\nB";
            // a null value drops the item, a null title drops the prefix, a null list leaves the
            // text empty.
            if (section.getData() != null) {
                for (com.zalvara.android.feature.profile.detail.data.SectionData item : section.getData()) {
                    if (item.getValue() == null) continue;
                    if (text.length() > 0) text.append('\n');
                    if (item.getTitle() != null) text.append(item.getTitle()).append(": ");
                    text.append(item.getValue());
                }
            }
            detailsText.setText(text);
            // The contact section's footer is its call to action; the listener gets its action.
            final com.zalvara.android.feature.profile.detail.data.Footer footer = section.getFooter();
            // All four must hold: isContactDetail is Boolean.TRUE, isSelfProfile is not, a footer
            // exists, and it has an action type.
            boolean showCta = Boolean.TRUE.equals(mIsContactDetail) && !Boolean.TRUE.equals(mIsSelfProfile)
                    && footer != null && footer.getActionType() != null;
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            btnViewContact.setVisibility(showCta ? View.VISIBLE : View.GONE);
            if (showCta) {
                btnViewContact.setText(footer.getActionDisplay());
                btnViewContact.setOnClickListener(v -> {
                    if (mListener != null) {
                        // Uses the footer captured in this pass; String.valueOf turns a null
                        // display text into the string "null".
                        mListener.trackEvent(footer.getActionType(), footer.getActionData(), false, String.valueOf(footer.getActionDisplay()));
                    }
                });
            }
        }
    }

    // R.layout.simple_list_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the layout root as the returned view while root still supplies
        // layout params; it is added by hand only when asked and root is not null.
        View view = inflater.inflate(R.layout.simple_list_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is neither null nor a DataBindingComponent throws ClassCastException
        // here.
        return new SimpleListItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListItemBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view when it is this class; otherwise a new
        // one maps and retags the view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SimpleListItemBinding) {
            return (SimpleListItemBinding) existing;
        }
        return new SimpleListItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
