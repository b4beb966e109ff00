/*
 * Binds the profile ID row: the constructor finds the value text and the copy button by id, and
 * setSectionData stores the section and schedules a rebind. executeBindings then writes the
 * section's value into the text view. The copy button is only exposed; nothing here sets its click
 * handler. mDirty starts false and the constructor schedules nothing, so hasPendingBindings
 * reports false until setSectionData or invalidateAll is called.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.SectionData;

/**
 * Binding for layout chip_id: the profile ID row (its value, and the button that copies it).
 */
public class ChipIdBinding extends ViewDataBinding {
    @NonNull
    public final TextView chipValue;
    @NonNull
    public final Button copyButton;
    @Nullable
    private SectionData mSectionData;
    private boolean mDirty;

    public ChipIdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both lookups need the ids chip_value and copy_button in the inflated layout, or the
        // fields end up null.
        chipValue = root.findViewById(R.id.chip_value);
        copyButton = root.findViewById(R.id.copy_button);
    }

    @NonNull
    public static ChipIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.chip_id, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ChipIdBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setSectionData(@Nullable SectionData sectionData) {
        mSectionData = sectionData;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public SectionData getSectionData() {
        return mSectionData;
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
        mDirty = false;
        // A null section clears the text to null; otherwise the text is whatever getValue returns.
        chipValue.setText(mSectionData == null ? null : mSectionData.getValue());
    }
}
