/*
 * Holds one Toolbar as both the root view and the binding's only view, and every data-binding hook
 * does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/** The toolbar layout included by the media picker's list views: the one toolbar, no variables. */
public class ToolbarBindingImpl extends ToolbarBinding {

    public ToolbarBindingImpl(@Nullable Object bindingComponent, @NonNull Toolbar toolbar) {
        // Passes the toolbar twice, as root and as the view field the superclass keeps, with zero
        // observable fields.
        super(bindingComponent, toolbar, 0, toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, and invalidateAll requests no rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
