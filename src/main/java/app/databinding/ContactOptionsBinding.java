/*
 * Binds a contact-options layout with four clickable views and a text whose wording depends on
 * gender. Clicks take one path: each of the four PositionClickListener instances is built with
 * this object and a number, and onItemClick switches on that number to call the action object a
 * setter stored. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits, refreshes the text when bit 0x2 or 0x20 is set, and
 * attaches the listeners only on 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.adapters.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.yadavshaadi.android.R;
import relationship.state.AcknowledgeAction;
import relationship.state.BlockAction;
import relationship.state.CallAction;
import relationship.state.DeclineAction;

public class ContactOptionsBinding extends WhatsappCtaBinding2 implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 6 to 10 are found by ID; slots 0 to 5 are not listed and are filled from the root and
     * the views tagged in the layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 6);
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.tv_view_contact, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tv_whatsapp, 10);
    }

    /**
     * Bits: 0x1 from setOnClickCallback, 0x2 from setIsMale, 0x4 from setOnChatCallback, 0x8 from
     * setOnWhatsAppCallback, 0x10 from setOnCallCallback and 0x20 from invalidateAll. All bits are
     * set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallbackListener4;
    private final View.OnClickListener mCallbackListener2;
    private final View.OnClickListener mCallbackListener3;
    private final View.OnClickListener mCallbackListener1;

    public ContactOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private ContactOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; the cast for each
        // slot must match the view the layout puts there, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (Button) bindings[5],
                (Button) bindings[4],
                (Button) bindings[3],
                (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (View) bindings[6]);

        // Clears the layout tags on the six views located by tag rather than by ID, matching the
        // six unlisted slots 0 to 5.
        this.mCallTextView.setTag(null);
        this.mActionButton.setTag(null);
        this.mChatButton.setTag(null);
        this.mWhatsAppButton.setTag(null);
        this.mRootLayout.setTag(null);
        this.mContactDirectlyText.setTag(null);
        this.setRootTag(root);
        // The number given to each listener is the tag onItemClick receives and switches on.
        this.mCallbackListener4 = new PositionClickListener(this, 4);
        this.mCallbackListener2 = new PositionClickListener(this, 2);
        this.mCallbackListener3 = new PositionClickListener(this, 3);
        this.mCallbackListener1 = new PositionClickListener(this, 1);
        // Sets bit 0x20 so the first pass both attaches the listeners and computes the text.
        this.invalidateAll();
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String contactDirectlyText = null;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets new bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean gender = this.mIsMale;
        // 0x22 selects the gender bit and the full-rebind bit; for example setIsMale alone leaves
        // 0x2, giving textFlags 0x2, so only the text is recomputed.
        long textFlags = dirtyFlags & 0x22L;
        if (textFlags != 0) {
            // A null mIsMale unboxes to false, which selects to_contact_him_directly_2; true
            // selects to_contact_her_directly_2.
            boolean isMaleValue = ViewDataBinding.safeUnbox(gender);
            if (textFlags != 0) {
                if (isMaleValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (isMaleValue) {
                contactDirectlyText = this.mContactDirectlyText.getResources().getString(R.string.to_contact_her_directly_2);
            } else {
                contactDirectlyText = this.mContactDirectlyText.getResources().getString(R.string.to_contact_him_directly_2);
            }
        }

        // Listeners never need reattaching when a callback changes, because onItemClick reads the
        // callback fields at click time. So the bits the callback setters set cause a pass that
        // changes no view.
        if ((dirtyFlags & 0x20L) != 0) {
            // Traced through onItemClick: mCallTextView carries tag 1 and calls acknowledge on
            // mOnCallCallback, mActionButton tag 4 calls call on mOnClickCallback, mChatButton tag
            // 3 calls block on mOnChatCallback, and mWhatsAppButton tag 2 calls decline on
            // mOnWhatsAppCallback.
            this.mCallTextView.setOnClickListener(this.mCallbackListener1);
            this.mActionButton.setOnClickListener(this.mCallbackListener4);
            this.mChatButton.setOnClickListener(this.mCallbackListener3);
            this.mWhatsAppButton.setOnClickListener(this.mCallbackListener2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Uses the same 0x22 mask as the computation above, so the text set here is always the
            // one just computed.
            TextViewBindingAdapter.setText(this.mContactDirectlyText, contactDirectlyText);
        }
    }

    @Override
    public final void onItemClick(int tag, View view) {
        boolean hasCallback = false;
        switch (tag) {
            case 4: {
                hasCallback = (mOnClickCallback != null) ? true : false;
                if (hasCallback) {
                    mOnClickCallback.call();
                }
                break;
            }
            case 2: {
                hasCallback = (mOnWhatsAppCallback != null) ? true : false;
                if (hasCallback) {
                    mOnWhatsAppCallback.decline();
                }
                break;
            }
            case 3: {
                hasCallback = (mOnChatCallback != null) ? true : false;
                if (hasCallback) {
                    mOnChatCallback.block();
                }
            }
            break;
            case 1: {
                hasCallback = (mOnCallCallback != null) ? true : false;
                if (hasCallback) {
                    mOnCallCallback.acknowledge();
                }
            }
            break;
        }
    }

    @Override
    public void setOnClickCallback(CallAction OnCallCallback) {
        // Stores the action that tag 4 calls at click time; the id passed to notifyPropertyChanged
        // tells observers which property changed.
        this.mOnClickCallback = OnCallCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOnWhatsAppCallback(DeclineAction OnWhatsAppCallback) {
        this.mOnWhatsAppCallback = OnWhatsAppCallback;
        synchronized (this) {
            // Bit 0x8 lies outside both masks in executeBindings, so the requested pass changes no
            // view; the new action takes effect on the next tag 2 click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIsMale(Boolean IsMale) {
        this.mIsMale = IsMale;
        synchronized (this) {
            // Bit 0x2 is inside the 0x22 mask, so this is the only setter whose pass changes a
            // view, the contact-directly text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setOnCallCallback(AcknowledgeAction OnCallCallback) {
        this.mOnCallCallback = OnCallCallback;
        synchronized (this) {
            // Bit 0x10 changes no view; the stored action is what tag 1 calls.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setOnChatCallback(BlockAction OnChatCallback) {
        this.mOnChatCallback = OnChatCallback;
        synchronized (this) {
            // Bit 0x4 changes no view; the stored action is what tag 3 calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
}
