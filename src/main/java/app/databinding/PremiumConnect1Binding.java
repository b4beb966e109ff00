/*
 * Binds layout_premium_connect_1 to three views found by id and to two strings that feed the send
 * button. Callers get a binding through inflate or bind and then call the setters. Each setter
 * stores its value, raises its own dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, and if either bit is set it passes both strings together
 * to MorphButtonToTickView.setTexts. hasPendingBindings reads the same flag word, so it stays true
 * from construction or a setter call until that pass runs.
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
 * Binding for layout layout_premium_connect_1: the views with ids that the callers use, and the variables they set.
 */
public class PremiumConnect1Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 is kept for
        // the root, so the indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_message_text_layout, 1);
        sViewsWithIds.put(R.id.send_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    @NonNull
    public final com.zalvara.android.feature.relationship.connect.ConnectEditDraftView draftMessageTextLayout;
    @NonNull
    public final com.zalvara.android.feature.relationship.connect.MorphButtonToTickView sendButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @Nullable
    protected String mSendButtonText;
    @Nullable
    protected String mSentMessageText;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public PremiumConnect1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, and the three ids listed in sViewsWithIds at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PremiumConnect1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.draftMessageTextLayout = (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[1];
        this.sendButton = (com.zalvara.android.feature.relationship.connect.MorphButtonToTickView) bindings[2];
        this.cancelButton = (android.widget.Button) bindings[3];
        // Clears the root's plain tag; setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding finds it and bind returns this instance.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PremiumConnect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumConnect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating with attachToRoot set to false still lets root supply the layout params; the
        // view is added by hand below only when asked to and when root exists.
        View view = inflater.inflate(R.layout.layout_premium_connect_1, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PremiumConnect1Binding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PremiumConnect1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumConnect1Binding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses a binding already stored on the view, so calling bind twice on the same view
        // gives one instance and maps the tree only once.
        if (existing instanceof PremiumConnect1Binding) {
            return (PremiumConnect1Binding) existing;
        }
        return new PremiumConnect1Binding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setSendButtonText(@Nullable String sendButtonText) {
        this.mSendButtonText = sendButtonText;
        synchronized (this) {
            // Bit 0x1 marks the send text; the value is stored before the bit is set, so the pass
            // that sees the bit reads the new text.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getSendButtonText() {
        return mSendButtonText;
    }

    public void setSentMessageText(@Nullable String sentMessageText) {
        this.mSentMessageText = sentMessageText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public String getSentMessageText() {
        return mSentMessageText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 raises both variable bits, so the next pass writes the button texts even if no
            // setter was ever called.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit redraws both texts. For example, after setSentMessageText("Sent") the flags
        // are 0x2, and 0x2 & 0x3 is nonzero, so setTexts also receives the current send text,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalvara.android.feature.relationship.connect.MorphButtonToTickView.setTexts(sendButton, mSendButtonText, mSentMessageText);
        }
    }
}
