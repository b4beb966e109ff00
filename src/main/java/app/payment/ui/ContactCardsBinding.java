/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives direct access to three
 * CardView children. Its only entry point, bind, looks up each card by id in a fixed order and
 * either returns a fully filled binding or throws. There is no inflate method, so the view must
 * come from a caller that has already inflated it, as the no-connects sheet binding does with its
 * included block.
 */
package app.payment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactCardsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CardView messagesCardView;
    public final CardView videoCallsCardView;
    public final CardView voiceCallsCardView;

    private ContactCardsBinding(ConstraintLayout rootView, CardView messagesCardView, CardView videoCallsCardView, CardView voiceCallsCardView) {
        this.rootView = rootView;
        this.messagesCardView = messagesCardView;
        this.videoCallsCardView = videoCallsCardView;
        this.voiceCallsCardView = voiceCallsCardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactCardsBinding bind(@NonNull View view) {
        // id always holds the last id tried, so a failed lookup is reported by that id. With the
        // messages and video cards found but the voice card missing, the message names the voice
        // card's resource.
        int id = ViewIds.messagesCardView;
        CardView messagesCardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (messagesCardView != null) {
            id = ViewIds.videoCallsCardView;
            CardView videoCallsCardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (videoCallsCardView != null) {
                id = ViewIds.voiceCallsCardView;
                CardView voiceCallsCardView = (CardView) ViewBindings.findChildViewById(view, id);
                if (voiceCallsCardView != null) {
                    return new ContactCardsBinding((ConstraintLayout) view, messagesCardView, videoCallsCardView, voiceCallsCardView);
                }
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
