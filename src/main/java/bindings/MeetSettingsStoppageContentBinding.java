/*
 * Binds the views of layout_meet_settings_stoppage_content into StoppageBinding and tracks one
 * string variable through a long of dirty flags. The constructor maps seven ids into an eight-slot
 * array, passes the cast views to the superclass, tags the root and marks the binding dirty.
 * setStoppageMessage stores the string and sets bit 0x1. executeBindings runs after requestRebind
 * and clears the flags, and hasPendingBindings reads those flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import app.databinding.StoppageBinding;

/**
 * The concrete binding that the mapper creates for layout layout_meet_settings_stoppage_content: finds the views that StoppageBinding
 * holds and keeps the variables set on it.
 */
public class MeetSettingsStoppageContentBinding extends StoppageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 takes no listed id,
        // which is why the size passed below is 8 for seven ids.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.status_icon, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.description_text, 7);
    }

    @Nullable
    private String mStoppageMessage;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetSettingsStoppageContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MeetSettingsStoppageContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that id. A different type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // The tag is cleared before setRootTag stores this binding on the root. After that,
        // DataBindingUtil.getBinding on this view returns this object.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStoppageMessage(@Nullable String stoppageMessage) {
        this.mStoppageMessage = stoppageMessage;
        // The flags are written under the same lock that hasPendingBindings and executeBindings
        // take. OR-ing keeps any bits already set, so flags of 0 become 0x1 and flags of 0x1 stay
        // 0x1.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Asks the framework to run executeBindings later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with the single bit this binding uses. The value is still
            // non-zero, so hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Setting the flags to 0 is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
