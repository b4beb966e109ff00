/*
 * Wraps an already inflated activate-banner view and keeps its card, close button, activate button
 * and activate group as final fields, each looked up once by id in the constructor. Nothing is
 * bound and no dirty state is tracked: every override reports nothing pending and executeBindings
 * does nothing. The fields are therefore only a typed cache of views. Callers either pass a root
 * view to the constructor or call inflate, which builds the view tree first.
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
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.activate_banner, built on the inflated view (the mapper does not map it).
 */
public class ActivateBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView bannerCard;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.Button activateButton;
    @NonNull
    public final android.view.View activateGroup;


    public ActivateBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: the layout observes no objects, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.bannerCard = (com.google.android.material.card.MaterialCardView) root.findViewById(R.id.banner_card);
        this.closeButton = (android.widget.ImageView) root.findViewById(R.id.close_button);
        this.activateButton = (android.widget.Button) root.findViewById(R.id.activate_button);
        this.activateGroup = (android.view.View) root.findViewById(R.id.activate_group);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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

    @NonNull
    public static ActivateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so the parent can still supply layout params. The view
        // is then added only when the caller asked and a parent exists; with a null root it comes
        // back detached.
        View view = inflater.inflate(R.layout.activate_banner, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ActivateBannerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
