/*
 * Binds the new_emi form and exposes eleven views with ids as final fields: a select-plan button,
 * bank rows and radio buttons, a bank spinner, an error text, and two plain views named getString
 * and getSystemService. The inflate overloads inflate the layout directly and call the public
 * constructor. bind returns any binding of this class already stored on the root. The constructor
 * maps the ids into a twelve-slot array and registers the binding on the root. No variables are
 * bound, so mDirtyFlags only tracks whether the rebind scheduled by invalidateAll has run.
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
 * Binding for the layout R.layout.new_emi.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class NewEmiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSelectPlan;
    @NonNull
    public final android.view.View getString;
    @NonNull
    public final android.view.View getSystemService;
    @NonNull
    public final android.widget.LinearLayout llHdbc;
    @NonNull
    public final android.widget.LinearLayout llIcici;
    @NonNull
    public final android.widget.LinearLayout llSbi;
    @NonNull
    public final android.widget.RadioButton rbHdfc;
    @NonNull
    public final android.widget.RadioButton rbIcici;
    @NonNull
    public final android.widget.RadioButton rbSbi;
    @NonNull
    public final android.widget.Spinner spBank;
    @NonNull
    public final android.widget.TextView tvCcBankError;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 follow these puts, and mapBindings fills slot 0 from the root, giving the
        // 12 slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_select_plan, 1);
        sViewsWithIds.put(R.id.get_string, 2);
        sViewsWithIds.put(R.id.get_system_service, 3);
        sViewsWithIds.put(R.id.ll_hdbc, 4);
        sViewsWithIds.put(R.id.ll_icici, 5);
        sViewsWithIds.put(R.id.ll_sbi, 6);
        sViewsWithIds.put(R.id.rb_hdfc, 7);
        sViewsWithIds.put(R.id.rb_icici, 8);
        sViewsWithIds.put(R.id.rb_sbi, 9);
        sViewsWithIds.put(R.id.sp_bank, 10);
        sViewsWithIds.put(R.id.tv_cc_bank_error, 11);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NewEmiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the count of ids plus the root slot. A new id in sViewsWithIds needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NewEmiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSelectPlan = (android.widget.Button) bindings[1];
        // These two fields are typed as plain View, so the cast accepts any view type found under
        // these ids.
        this.getString = (android.view.View) bindings[2];
        this.getSystemService = (android.view.View) bindings[3];
        // The LinearLayout, RadioButton, Spinner and TextView casts throw ClassCastException while
        // the binding is built if the view with that id is of another type.
        this.llHdbc = (android.widget.LinearLayout) bindings[4];
        this.llIcici = (android.widget.LinearLayout) bindings[5];
        this.llSbi = (android.widget.LinearLayout) bindings[6];
        this.rbHdfc = (android.widget.RadioButton) bindings[7];
        this.rbIcici = (android.widget.RadioButton) bindings[8];
        this.rbSbi = (android.widget.RadioButton) bindings[9];
        this.spBank = (android.widget.Spinner) bindings[10];
        this.tvCcBankError = (android.widget.TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding key, which
        // DataBindingUtil.getBinding reads in bind.
        setRootTag(root);
        // Turns the initial -1 into 1 and schedules a rebind. hasPendingBindings stays true until
        // executeBindings sets the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings write
            // under, so a value set on another thread is seen.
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

    // R.layout.new_emi is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static NewEmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewEmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params here. The view is added below only when attachToRoot is
        // true and root is non-null, so a null root leaves it detached.
        View view = inflater.inflate(R.layout.new_emi, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is neither null nor a DataBindingComponent throws ClassCastException at
        // this cast.
        return new NewEmiBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static NewEmiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, with the default component passed on by the three-argument
        // overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewEmiBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses a binding of this class left on the view by an earlier setRootTag. A binding of
        // another class is replaced by the new instance.
        if (existing instanceof NewEmiBinding) {
            return (NewEmiBinding) existing;
        }
        // This overload takes no component, so a new binding always gets DataBindingUtil's default
        // component.
        return new NewEmiBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
