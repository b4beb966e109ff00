/*
 * Binds the layout_morph_button_tick layout: a button, a label, a Lottie progress view and a tick
 * image, plus two string variables. Setting a variable stores it, ORs its dirty bit into
 * mDirtyFlags and calls requestRebind, and the scheduled executeBindings writes only the views
 * whose bits are set: bit 0x1 sends the title to the button and bit 0x2 sends the subtitle to the
 * label. setFirstText and setSecondText are aliases of those two setters, and setVariable ignores
 * every id, so the typed setters are the only way to change the texts.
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
 * Binding for layout layout_morph_button_tick: the views with ids that the callers use.
 */
public class MorphButtonTickBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 get the button, label, progress and tick views; slot 0 is the root.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.tick, 4);
    }

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView progress;
    @NonNull
    public final android.widget.ImageView tick;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;
    /** Layout variables: the button's text and the label shown under the tick. */
    @Nullable
    private String mTitleText;
    @Nullable
    private String mSubtitleText;

    /**
     * The field is written before the bit is set, so the run that sees the bit reads the new
     * value.
     */
    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            // OR keeps a pending subtitle bit: a title set after a subtitle leaves mDirtyFlags at
            // 0x3 and both views are updated.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setSubtitleText(@Nullable String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized (this) {
            // Bit 0x2 belongs to the subtitle only, so executeBindings updates just the label for
            // this change.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** The same variables under the names the DR buttons' binding adapters use. */
    public void setFirstText(@Nullable String firstText) {
        // Delegates, so the dirty bit and rebind are the same as for setTitleText.
        setTitleText(firstText);
    }

    public void setSecondText(@Nullable String secondText) {
        setSubtitleText(secondText);
    }

    public MorphButtonTickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MorphButtonTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (android.widget.Button) bindings[1];
        this.label = (android.widget.TextView) bindings[2];
        this.progress = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.tick = (android.widget.ImageView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MorphButtonTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorphButtonTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent supplies layout params only; the view is added below when attachToRoot is
        // true and root is non-null.
        View view = inflater.inflate(R.layout.layout_morph_button_tick, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MorphButtonTickBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MorphButtonTickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MorphButtonTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MorphButtonTickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorphButtonTickBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of this class already on the view is returned with its stored texts; otherwise
        // a new one is built, with null texts until the setters are called.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MorphButtonTickBinding) {
            return (MorphButtonTickBinding) existing;
        }
        return new MorphButtonTickBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both variable bits are set, so the next run writes the button and the label even if
            // neither setter was called, which sets them to the stored values, null at first.
            mDirtyFlags = 0x3L;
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
            // The bits are copied and cleared under the lock, so a setter running during the view
            // updates below sets a new bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a changed title touches the button; with dirtyFlags 0x2 the button keeps its
        // current text.
        if ((dirtyFlags & 0x1L) != 0) {
            button.setText(mTitleText);
        }
        // Only a changed subtitle touches the label; with dirtyFlags 0x1 the label keeps its
        // current text.
        if ((dirtyFlags & 0x2L) != 0) {
            label.setText(mSubtitleText);
        }
    }
}
