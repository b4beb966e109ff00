package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views that TitleDescriptionMoreBinding maps, and the variables it binds. The mapper builds
 * TitleDescriptionMoreBinding for the layout; the code holds it as this type.
 */
public abstract class BaseCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final android.widget.TextView more;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;


    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView description,
            android.widget.TextView more,
            androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.more = more;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    // The card's layout (R.layout.zalvara_live_waiting_description) is not among the layouts the app's
    // DataBinderMapperImpl maps, so these build TitleDescriptionMoreBinding on the inflated view directly.
    @NonNull
    public static BaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.zalvara_live_waiting_description, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new TitleDescriptionMoreBinding(DataBindingUtil.getDefaultComponent(), view);
    }

}
