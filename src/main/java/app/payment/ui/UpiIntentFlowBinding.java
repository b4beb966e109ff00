/*
 * Binds the UPI intent flow layout. It covers a card container, a relative layout, three static
 * images, a vpa input with its TextInputLayout and label, info, separator, total amount and
 * heading text, a warning view, a next button and the progress widgets. bind is the only entry
 * point. It looks up the seventeen children by id in field order and builds the binding only when
 * all of them are present. The first missing child aborts with a NullPointerException naming its
 * resource. The binding keeps nothing but final references.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.widgets.WarningTextView;

public final class UpiIntentFlowBinding implements ViewBinding {
    /**
     * getRoot returns this view, which is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Button btnNext;
    /**
     * A CardView container. It is required like every other child, since nothing in bind treats
     * any child as optional.
     */
    public final CardView cvIntentFlowContainer;
    /**
     * This is the editable field. tlVpa holds a TextInputLayout looked up separately by its own
     * id, and nothing here checks that one contains the other.
     */
    public final TextInputEditText etVpa;
    /**
     * The three AppCompatImageView fields are found by separate ids. Each must exist, whether or
     * not it is visible.
     */
    public final AppCompatImageView imgStaticBhim;
    public final AppCompatImageView imgStaticPhonePe;
    public final AppCompatImageView imgStaticTez;
    /**
     * This field uses WarningTextView and the lookup casts to it, so another view type with this
     * id throws ClassCastException.
     */
    public final WarningTextView mopWarning;
    public final View progressBackground;
    /**
     * progressBar, a ProgressBar, and progressbar, a Group, differ only in case. They are separate
     * children with separate ids.
     */
    public final ProgressBar progressBar;
    /**
     * A ConstraintLayout Group that applies its visibility to the views it references.
     */
    public final Group progressbar;
    /**
     * A RelativeLayout found among the root's descendants and cast on lookup.
     */
    public final RelativeLayout rlUpiIntentFlow;
    public final TextInputLayout tlVpa;
    /**
     * tvInfo, tvOr, tvTotalAmount, tvVpa and the heading use plain TextView casts, so any TextView
     * subclass with those ids is accepted.
     */
    public final TextView tvInfo;
    public final TextView tvOr;
    public final TextView tvTotalAmount;
    public final TextView tvVpa;
    public final TextView upiIntentHeadingTextView;

    /**
     * Eighteen parameters: the root first, then the children in field order. The Group arrives as
     * progressbarGroup2.
     */
    private UpiIntentFlowBinding(ConstraintLayout rootView, Button btnNext2, CardView cvIntentFlowContainer2, TextInputEditText etVpa2, AppCompatImageView imgStaticBhim2, AppCompatImageView imgStaticPhonePe2, AppCompatImageView imgStaticTez2, WarningTextView mopWarning2, View progressBackground2, ProgressBar progressBar2, Group progressbarGroup2, RelativeLayout rlUpiIntentFlow2, TextInputLayout tlVpa2, TextView tvInfo2, TextView tvOr2, TextView tvTotalAmount2, TextView tvVpa2, TextView upiIntentHeadingTextView2) {
        this.rootView = rootView;
        this.btnNext = btnNext2;
        this.cvIntentFlowContainer = cvIntentFlowContainer2;
        this.etVpa = etVpa2;
        this.imgStaticBhim = imgStaticBhim2;
        this.imgStaticPhonePe = imgStaticPhonePe2;
        this.imgStaticTez = imgStaticTez2;
        this.mopWarning = mopWarning2;
        this.progressBackground = progressBackground2;
        this.progressBar = progressBar2;
        this.progressbar = progressbarGroup2;
        this.rlUpiIntentFlow = rlUpiIntentFlow2;
        this.tlVpa = tlVpa2;
        this.tvInfo = tvInfo2;
        this.tvOr = tvOr2;
        this.tvTotalAmount = tvTotalAmount2;
        this.tvVpa = tvVpa2;
        this.upiIntentHeadingTextView = upiIntentHeadingTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order, each nested inside the previous null check, so the search stops
     * at the first missing child. id starts as the button's id. On the way out, every else branch
     * assigns its own lookup's id, so id always ends as the first missing child's id. For example,
     * if tv_info is absent, the checks pass up to tl_vpa and the tv_info check fails. id = id13
     * then runs, and the message names tv_info.
     */
    public static UpiIntentFlowBinding bind(View rootView) {
        int id = ViewIds.btn_next;
        Button btnNext2 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnNext2 != null) {
            int id2 = ViewIds.cv_intent_flow_container;
            CardView cvIntentFlowContainer2 = (CardView) ViewBindings.findChildViewById(rootView, id2);
            if (cvIntentFlowContainer2 != null) {
                int id3 = ViewIds.et_vpa;
                // The cast is to TextInputEditText, so a plain EditText with this id throws
                // ClassCastException.
                TextInputEditText etVpa2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id3);
                if (etVpa2 != null) {
                    int id4 = ViewIds.img_static_bhim;
                    AppCompatImageView imgStaticBhim2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (imgStaticBhim2 != null) {
                        int id5 = ViewIds.img_static_phone_pe;
                        AppCompatImageView imgStaticPhonePe2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (imgStaticPhonePe2 != null) {
                            int id6 = ViewIds.img_static_tez;
                            AppCompatImageView imgStaticTez2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id6);
                            if (imgStaticTez2 != null) {
                                int id7 = ViewIds.mop_warning;
                                WarningTextView mopWarning2 = (WarningTextView) ViewBindings.findChildViewById(rootView, id7);
                                if (mopWarning2 != null) {
                                    int id8 = ViewIds.progress_background;
                                    // A plain View lookup, so any view type is accepted for the
                                    // background.
                                    View progressBackground2 = ViewBindings.findChildViewById(rootView, id8);
                                    if (progressBackground2 != null) {
                                        int id9 = ViewIds.progress_bar;
                                        // A ProgressBar cast. The Group with the similar name is
                                        // looked up next under a different id.
                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id9);
                                        if (progressBar2 != null) {
                                            int id10 = ViewIds.progressbar;
                                            Group progressbarGroup2 = (Group) ViewBindings.findChildViewById(rootView, id10);
                                            // A Group is a View in the hierarchy, so
                                            // findChildViewById can return it like any other
                                            // child.
                                            if (progressbarGroup2 != null) {
                                                int id11 = ViewIds.rl_upi_intent_flow;
                                                RelativeLayout rlUpiIntentFlow2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id11);
                                                if (rlUpiIntentFlow2 != null) {
                                                    int id12 = ViewIds.tl_vpa;
                                                    // Found by its own id, independent of the edit text
                                                    // found earlier.
                                                    TextInputLayout tlVpa2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id12);
                                                    if (tlVpa2 != null) {
                                                        int id13 = ViewIds.tv_info;
                                                        TextView tvInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id13);
                                                        if (tvInfo2 != null) {
                                                            int id14 = ViewIds.tv_or;
                                                            TextView tvOr2 = (TextView) ViewBindings.findChildViewById(rootView, id14);
                                                            if (tvOr2 != null) {
                                                                int id15 = ViewIds.tv_total_amount;
                                                                TextView tvTotalAmount2 = (TextView) ViewBindings.findChildViewById(rootView, id15);
                                                                if (tvTotalAmount2 != null) {
                                                                    int id16 = ViewIds.tv_vpa;
                                                                    TextView tvVpa2 = (TextView) ViewBindings.findChildViewById(rootView, id16);
                                                                    if (tvVpa2 != null) {
                                                                        // This is the last lookup; bind reaches the
                                                                        // constructor only after it succeeds.
                                                                        int id17 = ViewIds.upi_intent_heading_text_view;
                                                                        TextView upiIntentHeadingTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id17);
                                                                        if (upiIntentHeadingTextView2 != null) {
                                                                            // Reached only when all seventeen children are
                                                                            // non-null. The root cast throws ClassCastException
                                                                            // if the root is not a ConstraintLayout.
                                                                            return new UpiIntentFlowBinding((ConstraintLayout) rootView, btnNext2, cvIntentFlowContainer2, etVpa2, imgStaticBhim2, imgStaticPhonePe2, imgStaticTez2, mopWarning2, progressBackground2, progressBar2, progressbarGroup2, rlUpiIntentFlow2, tlVpa2, tvInfo2, tvOr2, tvTotalAmount2, tvVpa2, upiIntentHeadingTextView2);
                                                                        }
                                                                        // These assignments only record the failing id. None
                                                                        // of them retries a lookup or substitutes a default
                                                                        // view.
                                                                        id = id17;
                                                                    } else {
                                                                        id = id16;
                                                                    }
                                                                } else {
                                                                    id = id15;
                                                                }
                                                            } else {
                                                                id = id14;
                                                            }
                                                        } else {
                                                            id = id13;
                                                        }
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName converts the numeric id into a package:type/name string. An id with no
        // resource would throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
