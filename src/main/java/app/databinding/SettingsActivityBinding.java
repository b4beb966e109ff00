/*
 * Builds the settings-screen binding by finding seven views by id and handing them, in a fixed
 * order, to the ShaadiLiveSettingsBinding constructor. The layout has no variables or observed
 * fields, so the only state kept here is the dirty-flag word. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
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

import databinding.ShaadiLiveSettingsBinding;

/**
 * Binding of R.layout.zalvara_live_settings_activity for ShaadiLiveSettingsBinding: finds the views by id and keeps the variables.
 */
public class SettingsActivityBinding extends ShaadiLiveSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.recommendation_text, 2);
        sViewsWithIds.put(R.id.switch_calling, 3);
        sViewsWithIds.put(R.id.switch_email, 4);
        sViewsWithIds.put(R.id.switch_push, 5);
        sViewsWithIds.put(R.id.switch_sms, 6);
        sViewsWithIds.put(R.id.switch_whats_app, 7);
    }
    private long mDirtyFlags = -1L;

    public SettingsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root and the seven ids, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so the view with R.id.switch_sms, stored at index 6, is the
        // fourth SwitchCompat passed. An id missing from the layout leaves its slot null, and a
        // view of another type makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
