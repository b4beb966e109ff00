/*
 * Binds layout_premium_connect_3 and exposes seven of its views, found by id, as public final
 * fields that callers drive directly; no variable reaches them through this binding. inflate and
 * bind create or reuse an instance, and the constructors map the tree, store the binding on its
 * root and mark it dirty through invalidateAll. executeBindings only takes and clears the flags
 * under the lock and writes nothing. As a result, hasPendingBindings turns false after the first
 * pass and true again after each invalidateAll.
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
 * Binding for layout layout_premium_connect_3: the views with ids that the callers use, and the variables they set.
 */
public class PremiumConnect3Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 7 follow the order of the fields below; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_message_text_layout, 1);
        sViewsWithIds.put(R.id.send_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.check_box, 4);
        sViewsWithIds.put(R.id.settings_hint, 5);
        sViewsWithIds.put(R.id.message_settings_text, 6);
        sViewsWithIds.put(R.id.sent_confirm_text, 7);
    }

    @NonNull
    public final com.zalvara.android.feature.relationship.connect.ConnectEditDraftView draftMessageTextLayout;
    @NonNull
    public final com.zalvara.android.feature.relationship.connect.MorphButtonToTickView sendButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView settingsHint;
    @NonNull
    public final android.widget.TextView messageSettingsText;
    @NonNull
    public final android.widget.TextView sentConfirmText;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public PremiumConnect3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above. An id that is missing from the inflated
        // layout leaves its slot null, and the matching @NonNull field would then hold null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PremiumConnect3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // here, during construction.
        this.draftMessageTextLayout = (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[1];
        this.sendButton = (com.zalvara.android.feature.relationship.connect.MorphButtonToTickView) bindings[2];
        this.cancelButton = (android.widget.Button) bindings[3];
        this.checkBox = (android.widget.CheckBox) bindings[4];
        this.settingsHint = (android.widget.TextView) bindings[5];
        this.messageSettingsText = (android.widget.TextView) bindings[6];
        this.sentConfirmText = (android.widget.TextView) bindings[7];
        // Clears the root's plain tag; setRootTag stores this binding under its own key, so
        // DataBindingUtil.getBinding on the root returns it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PremiumConnect3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumConnect3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root only supplies layout params here; the view joins root below only when attachToRoot
        // is true and root is not null.
        View view = inflater.inflate(R.layout.layout_premium_connect_3, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PremiumConnect3Binding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PremiumConnect3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumConnect3Binding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A view that already carries a PremiumConnect3Binding gets that instance back; any other
        // view gets a new binding built over its tree.
        if (existing instanceof PremiumConnect3Binding) {
            return (PremiumConnect3Binding) existing;
        }
        return new PremiumConnect3Binding(DataBindingUtil.getDefaultComponent(), view);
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
            // Sets the single flag bit, so the next pass runs and hasPendingBindings reports true.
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
            // Copying and then zeroing under the lock means that a call to invalidateAll during
            // the pass raises the flag again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
