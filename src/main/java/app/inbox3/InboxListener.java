package app.inbox3;

import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.network.models.MiniProfileData;

/** What an inbox profile list hands on to its screen: the rows' clicks and call-to-actions. */
public interface InboxListener {
    /** The row at position was clicked: the screen opens the profile. */
    void onItemClick(int position, MiniProfileData profile, String tag);

    /** A call-to-action button (a CallToAction value) of the row at position was clicked. */
    void onCtaClick(int position, MiniProfileData profile, int uiCta);

    /** The info link of a hidden own profile (unhide now). */
    void onInfoClick();

    void onUpgradeClick(MiniProfileData profile, PaymentReferralModel paymentReferral);

    /** A premium action (call, WhatsApp) on a connected profile; premiumIntent names it. */
    void onPremiumCtaClick(MiniProfileData profile, String premiumIntent);
}
