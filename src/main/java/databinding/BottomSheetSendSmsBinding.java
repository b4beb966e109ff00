/*
 * Data binding for the send-SMS bottom sheet: it exposes the draft editor, the send button and the
 * close button, and holds a title and a subtitle. The inflate and bind paths build the views and
 * call the constructor, which maps the three ids into slots 1 to 3 and marks the binding dirty.
 * Each setter stores its value, sets the single dirty bit and requests a rebind. executeBindings
 * then clears that bit, and the stored values are read back through the getters.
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
 * Binding for layout bottom_sheet_send_sms: the views with ids that the callers use, and the variables they set.
 */
public class BottomSheetSendSmsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // needs the 4 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_message_text_layout, 1);
        sViewsWithIds.put(R.id.send_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    @NonNull
    public final com.zalvara.android.feature.relationship.connect.ConnectEditDraftView draftMessageTextLayout;
    @NonNull
    public final com.zalvara.android.feature.relationship.connect.MorphButtonToTickView sendButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    /**
     * Null until setTitle is called, since setVariable cannot set it.
     */
    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected java.lang.String mSubTitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public BottomSheetSendSmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetSendSmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable objects are tracked, so onFieldChange has nothing
        // to report and returns false.
        super(bindingComponent, root, 0);
        this.draftMessageTextLayout = (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[1];
        this.sendButton = (com.zalvara.android.feature.relationship.connect.MorphButtonToTickView) bindings[2];
        this.closeButton = (android.widget.ImageView) bindings[3];
        // The root's layout tag is only used while mapping and is cleared here, before setRootTag
        // stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BottomSheetSendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates without attaching so that a non-null root still supplies layout params. The
        // view is attached by hand only when asked.
        View view = inflater.inflate(R.layout.bottom_sheet_send_sms, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent fails this cast with ClassCastException;
        // null passes through.
        return new BottomSheetSendSmsBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static BottomSheetSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static BottomSheetSendSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSendSmsBinding bind(@NonNull View view, @Nullable Object component) {
        // setRootTag in the constructor is what lets getBinding find an earlier binding of this
        // view. Reusing it avoids building a second binding over the same views.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof BottomSheetSendSmsBinding) {
            return (BottomSheetSendSmsBinding) existing;
        }
        return new BottomSheetSendSmsBinding((DataBindingComponent) component, view);
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            // Title and subtitle share bit 0x1, so either setter, or invalidateAll, leads to the
            // same rebind request.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setSubTitle(@Nullable java.lang.String subTitle) {
        this.mSubTitle = subTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.String getSubTitle() {
        return mSubTitle;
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
            // Replaces rather than ORs the flags, so the -1 set at construction drops to a single
            // bit. hasPendingBindings stays true until executeBindings runs.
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
        // After this, hasPendingBindings returns false until a setter or invalidateAll sets the
        // bit again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
