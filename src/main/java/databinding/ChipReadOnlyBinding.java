/*
 * Wraps a read-only chip layout whose root view is the Chip itself. setValue and setIcon each
 * store their string, mark the binding dirty and request a rebind. executeBindings then writes
 * only the value as the chip's text, so an icon change reruns the bind with no visible change. The
 * flag starts true, so a pending bind is reported right after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.yadavshaadi.android.R;

/**
 * Binding for layout chip_read_only: the chip itself is the root; the value is its text, the icon is kept for callers.
 */
public class ChipReadOnlyBinding extends ViewDataBinding {
    @Nullable
    private String mValue;
    @Nullable
    private String mIcon;
    private boolean mDirty = true;

    public ChipReadOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ChipReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.chip_read_only, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ChipReadOnlyBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setValue(@Nullable String value) {
        mValue = value;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    public void setIcon(@Nullable String icon) {
        mIcon = icon;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public String getIcon() {
        return mIcon;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag first. getRoot must return a Chip or the cast throws, and a null value
        // clears the chip's text.
        mDirty = false;
        ((Chip) getRoot()).setText(mValue);
    }
}
