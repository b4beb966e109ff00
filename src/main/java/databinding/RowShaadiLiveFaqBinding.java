/*
 * Gives typed access to the views of an FAQ row layout through final fields, with static factories
 * that inflate or bind it. It declares no variables, so it has no setters or getters and carries
 * only views. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind with the row's layout id, and the library's mapper picks the concrete
 * subclass.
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
 * The views of R.layout.row_zalvara_live_faq that the code uses, and its variables. The app's mapper builds
 * RowFenteRioFaqBinding for that layout.
 */
public abstract class RowShaadiLiveFaqBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View methods such as visibility are available without a
     * cast.
     */
    @NonNull
    public final android.view.View boarderView;
    @NonNull
    public final android.view.View dividerView;
    /**
     * A Button, so its clicks are handled with the standard listener API; readMorebtn is the same
     * type.
     */
    @NonNull
    public final android.widget.Button expandBtn;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    @NonNull
    public final android.widget.Button readMorebtn;
    @NonNull
    public final android.widget.TextView txtDesc;
    @NonNull
    public final android.widget.TextView txtHeader;


    /**
     * Protected, for subclasses; localFieldCount sizes ViewDataBinding's table of observed fields,
     * and each view is stored once in a final field with no null check.
     */
    protected RowShaadiLiveFaqBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View boarderView,
            android.view.View dividerView,
            android.widget.Button expandBtn,
            android.widget.FrameLayout headerLayout,
            android.widget.Button readMorebtn,
            android.widget.TextView txtDesc,
            android.widget.TextView txtHeader) {
        super(bindingComponent, root, localFieldCount);
        this.boarderView = boarderView;
        this.dividerView = dividerView;
        this.expandBtn = expandBtn;
        this.headerLayout = headerLayout;
        this.readMorebtn = readMorebtn;
        this.txtDesc = txtDesc;
        this.txtHeader = txtHeader;
    }

    @NonNull
    public static RowShaadiLiveFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShaadiLiveFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands the layout id to DataBindingUtil.inflate, which inflates under
        // root, attaching only when attachToRoot is true, and asks the mapper for the binding.
        return ViewDataBinding.<RowShaadiLiveFaqBinding>inflateInternal(inflater, R.layout.row_zalvara_live_faq, root, attachToRoot, component);
    }

    @NonNull
    public static RowShaadiLiveFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowShaadiLiveFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowShaadiLiveFaqBinding>inflateInternal(inflater, R.layout.row_zalvara_live_faq, null, false, component);
    }

    public static RowShaadiLiveFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowShaadiLiveFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type from ViewDataBinding.bind; a binding of another class
        // throws ClassCastException, and null stays null.
        return (RowShaadiLiveFaqBinding) bind(component, view, R.layout.row_zalvara_live_faq);
    }

}
