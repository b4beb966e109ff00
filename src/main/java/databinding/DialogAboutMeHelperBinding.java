/*
 * Abstract holder for the cancel button, description field and submit button of the about-me
 * helper dialog layout; subclasses pass those views into the protected constructor. The inflate
 * paths and bind all go through the data-binding library by layout id, so the returned object is
 * whatever binding class the mapper builds for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_about_me_helper_dialog that the code uses. The app's mapper builds
 * LayoutAboutMeHelperDialogBinding for that layout.
 */
public abstract class DialogAboutMeHelperBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.EditText descriptionEditText;
    @NonNull
    public final android.widget.Button submitButton;

    protected DialogAboutMeHelperBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button cancelButton,
            android.widget.EditText descriptionEditText,
            android.widget.Button submitButton) {
        // The local field count comes from the subclass and sets how many observable fields the
        // base binding can watch.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.descriptionEditText = descriptionEditText;
        this.submitButton = submitButton;
    }

    @NonNull
    public static DialogAboutMeHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the library with its default component. The mapper picks the concrete
        // binding, and the generic call casts it to this type.
        return ViewDataBinding.<DialogAboutMeHelperBinding>inflateInternal(inflater, R.layout.layout_about_me_helper_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAboutMeHelperBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller must add the returned root to a view tree.
        return inflate(inflater, null, false);
    }

    public static DialogAboutMeHelperBinding bind(@NonNull View view) {
        // Returns a binding already on the view, or has the mapper build one for the dialog layout
        // and casts it to this type.
        return (DialogAboutMeHelperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_about_me_helper_dialog);
    }
}
