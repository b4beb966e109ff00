/*
 * Binds inbox rows whose payload is a MiniProfileData and supplies the row's view callbacks.
 * onCreateViewHolder inflates one row layout per holder, and on each bind the holder builds a
 * fresh InboxProfilePresenter, passing the holder itself as the InboxItemView whose methods fill
 * in name, avatar, detail lines, info messages and call-to-action buttons. Clicks go either to the
 * presenter, to the shared InboxListener, to Facebook login, or to the injected
 * PaymentFlowLauncher. Requesting a photo builds a save request from a Bundle plus stored
 * preferences, sends it through the network manager, and on success marks the profile as requested
 * in memory, in the visible row and in the local database. resetState releases the presenter,
 * cancels any background animation and hides the optional sections so the next bind starts clean.
 */
package app.inbox4;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.models.profile.menu.ProfileMenu;
import com.zalvara.android.data.models.relationship.PremiumIntent;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.RequestSendPhotoPasswordModel;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseViewHolder;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.CallToAction;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.yadavshaadi.android.R;

import app.di4.ComponentHolder;
import app.di4.EntryPointHolder;
import app.inbox3.InboxListener;
import app.payment.launch.PaymentFlowLauncher;
import adapters.ItemAdapter;
import displayable.DisplayableItem;

import java.util.Arrays;
import javax.inject.Inject;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Row adapter for profile items inside an inbox list. The context, listener and payment referral
 * given to the constructor are shared by every holder it creates through the inner class.
 */
public class InboxProfileAdapter implements ItemAdapter<List<InboxItem>> {
    /**
     * Handed to the network manager built in requestPhotoApi. The other preference reads in this
     * file fetch PreferenceUtil.getInstance again instead of using this field.
     */
    private final PreferenceUtil preferenceUtil;
    /**
     * Used only for the severe log written when the photo request call throws.
     */
    private final Logger logger;
    private final Context context;
    /**
     * Passed on unchanged both to the listener's upgrade callback and to the payment flow for
     * two-party invitations.
     */
    private final PaymentReferralModel paymentReferral;
    /**
     * Package-private and read directly by the inner holder for info, upgrade and premium
     * call-to-action clicks.
     */
    InboxListener listener;

    /**
     * Null until ComponentHolder injects it at the end of the constructor. It is only read by
     * sendTwoPartyInvitation.
     */
    @Inject
    PaymentFlowLauncher paymentFlowLauncher;

    public InboxProfileAdapter(Context context, InboxListener listener, PaymentReferralModel paymentReferral) {
        logger = Logger.getLogger(InboxProfileAdapter.class.getName());
        this.listener = listener;
        this.context = context;
        this.preferenceUtil = PreferenceUtil.getInstance(context);
        this.paymentReferral = paymentReferral;
        // Injection runs last, after the final fields are assigned, so nothing in the constructor
        // may use paymentFlowLauncher before this call.
        ComponentHolder.INSTANCE.inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params in the XML are resolved against it.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_inbox_profile, parent, false);
        return new InboxProfileViewHolder(itemView);
    }


    /**
     * getItemCount returns whatever this returns, so a subclass that overrides it changes both
     * values at once.
     */
    public int getExtraCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getExtraCount();
    }

    @Override
    public boolean isProfileItem(List<InboxItem> items, int position) {
        // True only when the wrapped payload is a MiniProfileData, which is the type bindItem
        // later casts to. An out-of-range position throws from List.get.
        return items.get(position).getItem() instanceof MiniProfileData;
    }

    @Override
    public void onBindViewHolder(List<InboxItem> items, int position, RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder only ever creates InboxProfileViewHolder
        // instances.
        final InboxProfileViewHolder viewHolder = ((InboxProfileViewHolder) holder);
        // The item is read at the position argument, which is also what the presenter receives.
        final InboxItem item = items.get(position);
        // The payload is cast to DisplayableItem here and to MiniProfileData in bindItem. Only
        // positions where isProfileItem is true can be bound without a ClassCastException.
        viewHolder.bindItem(position, (DisplayableItem) item.getItem(), item.getTag());
    }


    /**
     * One inbox row. Its InboxItemView methods show or hide parts of the layout. Its onClick
     * handles the four views wired in the constructor. It also owns the photo-request network call
     * for its profile.
     */
    public class InboxProfileViewHolder extends BaseViewHolder implements InboxItemView, View.OnClickListener {

        public TextView name;
        public ImageView membershipTag;
        public ImageView avatar;
        public RelativeLayout parentLayout;
        public View itemView;
        public TextView messageInfoLayer;
        public View actionButtons;
        public AppCompatImageView recentlyJoinedBadge;

        public TextView premiumMessage;
        public RelativeLayout premiumMessageLayout;

        private final TextView professionEarning;
        private final TextView locationEducation;
        private final TextView physicalCasteDetail;
        private final TextView activeDuration;
        private final TextView phtRequest;
        private final TextView phtBackground;

        public ViewGroup ctaTwoButtons;
        public TextView ctaButton1;
        public TextView ctaButton2;
        private final TextView ctaButton4;

        public View groupCtaWithContext;
        private final LinearLayout headerWithTextClick;
        private final TextView ctaHeader;
        private final TextView ctaClickableText;
        private final TextView upgradeNow;

        private final RelativeLayout twoPartyPay;
        public TextView twoPartyPayMessage;
        private final TextView facebookLink;
        private final View dropDownOptions;

        public View whatsappCtaContainer;
        private final View ctaWhatsapp;
        private final View ctaWriteMessage;
        private final View ctaViewContact;

        /**
         * Set by each bindItem call and set back to null in resetState. Click handlers read the
         * profile through it.
         */
        protected ItemActionListener presenter;
        /**
         * Guards showAddPhotoDialog so that only one add-photo dialog is open per row at a time.
         */
        boolean dialogShown = false;
        /**
         * Kept so that resetState can cancel the animation while it is still running.
         */
        private ValueAnimator backgroundAnimator;


        @Override
        public void loadAvatar(String mGender, String url) {
            // The gender check ignores case. Any other value, including null, gets the male
            // placeholder, because "Female".equalsIgnoreCase(null) is false.
            avatar.setImageDrawable(null);
            if ("Female".equalsIgnoreCase(mGender)) {
                avatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                // The placeholder stays visible while Picasso loads. On success Picasso has
                // already put the image into the view, so onSuccess does nothing. onError sets the
                // same placeholder again.
                Picasso.with(context).load(url).transform(new CircleCropTransformation(200, 1)).into(avatar, new Callback() {
                    @Override public void onSuccess() {
                    }
                    @Override public void onError() {
                        avatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);                }
                });
            } else {
                avatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                Picasso.with(context).load(url).transform(new CircleCropTransformation(200, 1)).into(avatar, new Callback() {
                    @Override public void onSuccess() {
                    }
                    @Override public void onError() {
                        avatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);                }
                });
            }
        }

        @Override
        public void setPlaceholderAvatar(String mGender) {
            // Applies the same gender rule as loadAvatar, but with no network load.
            avatar.setImageDrawable(null);
            if ("Female".equalsIgnoreCase(mGender)) {
                avatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
            } else {
                avatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
            }
        }

        @Override
        public void showGenderInfo(String mInviteHeader, String mInviteSubtext, GenderEnum gender) {
        }

        @Override
        public void setMembershipTag(MiniProfileData profile) {
            // The recently-joined badge takes precedence, and the membership tag is hidden while
            // it shows. Otherwise ZalvaraUtils decides the tag.
            if (profile.isRecentlyJoined()) {
                recentlyJoinedBadge.setVisibility(View.VISIBLE);
                membershipTag.setVisibility(View.GONE);
            } else {
                recentlyJoinedBadge.setVisibility(View.GONE);
                ZalvaraUtils.setMemberShipTag(profile, membershipTag);
            }
        }

        @Override
        public void showInfoMessage(String message) {
            messageInfoLayer.setVisibility(View.VISIBLE);
            messageInfoLayer.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoLayer.setText(message);
        }

        @Override
        public void setSpotlightBackground(MiniProfileData profile) {
            // The checks run in order. A profile flagged both spotlight and bold listing gets the
            // spotlight background.
            if (profile.isIs_spotlight()) {
                parentLayout.setBackgroundResource(R.drawable.rl_spotlight);
            } else if (profile.isIs_bold_listing()) {
                parentLayout.setBackgroundResource(R.drawable.rl_boldlisting);
            } else {
                parentLayout.setBackgroundResource(R.drawable.rl_round_shape);
            }
        }

        @Override
        public void setPhysicalCaste(String text) {
            // Each of these three setters makes its view visible along with the text. Of the
            // three, only professionEarning is hidden and cleared again in resetState.
            physicalCasteDetail.setVisibility(View.VISIBLE);
            physicalCasteDetail.setText(text);
        }

        @Override
        public void setLocationEducation(String text) {
            locationEducation.setVisibility(View.VISIBLE);
            locationEducation.setText(text);
        }

        @Override
        public void setProfessionEarning(String text) {
            professionEarning.setVisibility(View.VISIBLE);
            professionEarning.setText(text);
        }

        @Override
        public void showInvitationCancelled() {
            messageInfoLayer.setVisibility(View.VISIBLE);
            // The string takes two partner pronoun forms, an upper-case he/she form and a his/her
            // form, both read from PreferenceManager.
            messageInfoLayer.setText(context.getString(R.string.inbox_msg_cancelled_your_invitation,
                    PreferenceManager.getHeSheUpperCasePartner(context), PreferenceManager.getHisHerPartner(context)));
        }

        @Override
        public void showDeclinedByYou() {
            messageInfoLayer.setVisibility(View.VISIBLE);
            messageInfoLayer.setText(context.getString(R.string.inbox_msg_decline_your_invitation, PreferenceManager.getHeSheUpperCasePartner(context)));
        }

        @Override
        public void animateBackground() {
            // ArgbEvaluator blends each colour channel separately between the two resource
            // colours. Each frame writes the blended colour straight onto parentLayout, which
            // replaces the drawable chosen by setSpotlightBackground. When the animation ends, the
            // last colour stays.
            int colorFrom = context.getResources().getColor(R.color.blueBackground);
            int colorTo = context.getResources().getColor(in.juspay.hypersdk.R.color.white);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            // The fade takes 5000 ms, that is, five seconds.
            colorAnimation.setDuration(5000);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    parentLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
                }

            });
            // The animator is stored before start so that resetState can cancel it even if the row
            // is rebound in the middle of the fade.
            backgroundAnimator = colorAnimation;
            colorAnimation.start();
        }

        @Override
        public void showReminderToast() {
            Toast.makeText(context, context.getString(R.string.tooltip_reminder), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void dimCta() {
            // The 0.2 alpha stays on the holder until resetState puts it back to 1.
            ctaButton2.setAlpha(0.2f);
        }

        @Override
        public void showCancelledInvitation() {
            messageInfoLayer.setVisibility(View.VISIBLE);
            // Unlike the other info messages, this one is a fixed resource with no pronoun
            // arguments.
            messageInfoLayer.setText(R.string.inbox_msg_you_cancelled_invitation);
        }

        @Override
        public void showDeclinedInvitation() {
            messageInfoLayer.setVisibility(View.VISIBLE);
            messageInfoLayer.setText(context.getString(R.string.inbox_msg_you_declined_invitation, PreferenceManager.getHisHerPartner(context)));
        }

        @Override
        public void hideMessageInfo() {
            messageInfoLayer.setVisibility(View.GONE);
        }

        @Override
        public void showMessageInfo(String text) {
            messageInfoLayer.setVisibility(View.VISIBLE);
            messageInfoLayer.setText(text);
        }

        @Override
        public void setActiveDuration(String time) {
            // activeDuration is hidden again by resetState, so it only shows for profiles that
            // call this setter.
            activeDuration.setText(time);
            activeDuration.setVisibility(View.VISIBLE);
        }

        @Override
        public void setName(String name) {
            this.name.setText(name);
        }

        InboxProfileViewHolder(View itemView) {
            super(itemView);

            // The itemView passed in is also kept in this field.
            this.itemView = itemView;

            parentLayout = itemView.findViewById(R.id.item_inbox_profile_rl_parent);

            actionButtons = itemView.findViewById(R.id.item_inbox_profile_include_action_buttons);

            premiumMessage = itemView.findViewById(R.id.item_inbox_profile_tv_premium_message);
            ctaTwoButtons = itemView.findViewById(R.id.item_invite_cta_ll_two_buttons);

            premiumMessageLayout = itemView.findViewById(R.id.item_inbox_profile_rl_premium_message);

            dropDownOptions = itemView.findViewById(R.id.drop_down_options);

            name = itemView.findViewById(R.id.item_inbox_profile_tv_name);
            avatar = itemView.findViewById(R.id.item_inbox_profile_iv_avatar);
            membershipTag = itemView.findViewById(R.id.item_inbox_profile_iv_membership_tag);
            recentlyJoinedBadge = itemView.findViewById(R.id.iv_recently_joined_badge);

            physicalCasteDetail = itemView.findViewById(R.id.item_inbox_profile_tv_physical_caste_detail);

            locationEducation = itemView.findViewById(R.id.item_inbox_profile_tv_location_education);
            professionEarning = itemView.findViewById(R.id.item_inbox_profile_tv_profession_earning);

            twoPartyPayMessage = itemView.findViewById(R.id.item_inbox_profile_rl_two_party_pay_message);

            activeDuration = itemView.findViewById(R.id.item_inbox_profile_tv_active_duration);

            ctaButton1 = itemView.findViewById(R.id.item_invite_cta_tv_button1);
            ctaButton2 = itemView.findViewById(R.id.item_invite_cta_tv_button2);
            ctaButton4 = itemView.findViewById(R.id.item_invite_cta_tv_button4);


            headerWithTextClick = itemView.findViewById(R.id.item_invite_cta_ll_header_with_text_click);
            ctaHeader = itemView.findViewById(R.id.item_invite_cta_tv_header);
            ctaClickableText = itemView.findViewById(R.id.item_invite_cta_tv_clickable_text);
            messageInfoLayer = itemView.findViewById(R.id.item_inbox_profile_tv_message_info_layer);
            groupCtaWithContext = itemView.findViewById(R.id.group_cta_with_context_msg);
            upgradeNow = itemView.findViewById(R.id.item_inbox_profile_tv_upgrade_now);

            twoPartyPay = itemView.findViewById(R.id.item_inbox_profile_rl_two_party_pay);

            facebookLink = itemView.findViewById(R.id.item_inbox_profile_tv_facebook);

            phtRequest = itemView.findViewById(R.id.tv_pht_request);
            phtBackground = itemView.findViewById(R.id.tv_pht_bg);
            whatsappCtaContainer = itemView.findViewById(R.id.inbox_whatsapp_cta_container);
            ctaWhatsapp = itemView.findViewById(R.id.ctaWhatsapp);

            ctaWriteMessage = itemView.findViewById(R.id.ctaWriteMessage);
            ctaViewContact = itemView.findViewById(R.id.ctaViewContact);

            // Only these four views use the holder's onClick. Every other clickable view gets a
            // lambda when its show method runs. showTwoPartyPay swaps out the listeners on
            // upgradeNow and facebookLink.
            parentLayout.setOnClickListener(this);
            ctaClickableText.setOnClickListener(this);
            upgradeNow.setOnClickListener(this);
            facebookLink.setOnClickListener(this);
        }

        @Override
        public void bindItem(int position, DisplayableItem displayableItem, String tag) {
            // A new presenter is created on every bind, with this holder as its view, and started
            // right away. Within this file, the previous presenter is released only in resetState.
            super.bindItem(position, displayableItem, tag);
            presenter = new InboxProfilePresenter(position, listener, (MiniProfileData) displayableItem, this, tag);
            presenter.start();
        }

        @Override
        protected void resetState() {
            // The presenter is released and the animator cancelled before any views are hidden, so
            // neither can write to this row once it is reset.
            if (presenter != null) {
                presenter.release();
                presenter = null;
            }
            if (backgroundAnimator != null) {
                backgroundAnimator.cancel();
                backgroundAnimator = null;
            }

            // These sections are hidden so that views shown for one profile do not carry over to
            // the next profile bound to this holder.
            twoPartyPay.setVisibility(View.GONE);
            messageInfoLayer.setVisibility(View.GONE);
            groupCtaWithContext.setVisibility(View.GONE);
            premiumMessageLayout.setVisibility(View.GONE);

            activeDuration.setVisibility(View.GONE);
            phtRequest.setVisibility(View.GONE);
            phtBackground.setVisibility(View.GONE);
            professionEarning.setText("");
            professionEarning.setVisibility(View.GONE);

            ctaTwoButtons.setVisibility(View.GONE);
            ctaButton1.setVisibility(View.GONE);
            ctaButton2.setVisibility(View.GONE);
            headerWithTextClick.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            dropDownOptions.setVisibility(View.GONE);

            //Reset alpha in case some profile dimmed it for cta 2
            ctaButton2.setAlpha(1f);

            //Reset alpha of cta 1 as well
            ctaButton1.setAlpha(1f);
        }

        @Override
        public void setLoading(boolean loading) {

        }


        @Override
        public void showTwoPartyPay(String highlightedPart, final String profileId, String message) {
            // A null or empty highlighted part shows nothing, and the two-party section keeps
            // whatever visibility it already had.
            if (!TextUtils.isEmpty(highlightedPart)) {
                premiumMessageLayout.setVisibility(View.GONE);
                premiumMessage.setVisibility(View.GONE);
                twoPartyPay.setVisibility(View.VISIBLE);
                // The leading "I" only reserves the first character. Below, an ImageSpan over
                // index 0 to 1 draws svg_invite_lock in its place.
                SpannableString span2 = new SpannableString("I" + message);
                // If message does not contain the highlighted part, the text still shows, just
                // without bold.
                if (message.contains(highlightedPart)) {
                    int startIndex = message.indexOf(highlightedPart) + 1;
                    // The text in span2 has one leading icon character that message lacks, so an
                    // index taken from message is one further along in span2. For example,
                    // highlighting "now" in "Pay now" gives startIndex 5 and endIndex 8, the
                    // bounds of "now" inside "IPay now".
                    int endIndex = highlightedPart.length() + startIndex;
                    span2.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                span2.setSpan(new ImageSpan(context, R.drawable.svg_invite_lock), 0, 1, 0);
                twoPartyPayMessage.setText(span2);
                // From now on these lambdas handle upgradeNow and facebookLink instead of the
                // holder's onClick. The upgrade tap launches the two-party payment flow for
                // profileId.
                upgradeNow.setOnClickListener(view -> sendTwoPartyInvitation(profileId, view));
                facebookLink.setOnClickListener(this::onFacebookLoginClick);
            }
        }

        @Override
        public void showAddPhotoDialog(String title, String message, final MiniProfileData profile) {

            // This flag stops a second dialog from stacking on the first. The dialog's dismiss
            // listener, onAddPhotoConfirmed and onAddPhotoCancelled clear it.
            if (!dialogShown) {

                // Empty title and message fall back to resource strings. The fallback message is
                // formatted with the profile's display name.
                if (TextUtils.isEmpty(title)) {
                    title = context.getResources().getString(R.string.dialog_addPhotoTitle);
                }
                if (TextUtils.isEmpty(message)) {
                    message = context.getResources().getString(R.string.dialog_message_add_photo, profile.getDisplay_name());
                }
                dialogShown = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(title);

                builder.setMessage(message).setPositiveButton(R.string.dialog_btn_add_photo, this::onAddPhotoConfirmed).setNegativeButton(R.string.dialog_btn_cancel, this::onAddPhotoCancelled);

                AlertDialog dialog = builder.create();
                // The dismiss listener also clears the flag when the dialog closes without either
                // button, for example by back press or an outside touch.
                dialog.setOnDismissListener(d -> dialogShown = false);

                dialog.show();
            }
        }

        @Override
        public void handleError(String errorCode, String errorMesg, MiniProfileData profile, boolean fromSearch) {
            ZalvaraUtils.handleErrorResponse(context,
                    errorCode, errorMesg, profile, fromSearch);
        }

        @Override
        public void showHiddenProfile() {
            // The header and clickable text take the place of the two-button row. Tapping the
            // header goes to listener.onInfoClick, and so does tapping ctaClickableText through
            // onClick.
            headerWithTextClick.setVisibility(View.VISIBLE);
            ctaTwoButtons.setVisibility(View.GONE);
            ctaHeader.setText(R.string.inbox_msg_hidden_profile);
            ctaClickableText.setText(R.string.inbox_event_unhide_now);
            headerWithTextClick.setOnClickListener(this::onHiddenProfileClick);
        }

        @Override
        public void showAcceptedMessage() {
            // The stored date is parsed with the pattern yyyyMMddHHmmss and reformatted to day
            // plus short month name.
            String formattedDate = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", presenter.getProfile().getAcceptedDate());

            // The request type defaults to the photo wording. Only a "contact" request type, in
            // any case, switches it to the phone wording.
            String requestType = context.getString(R.string.inbox_accepted_photo);
            if ("contact".equalsIgnoreCase(presenter.getProfile().getRequestType())) {
                requestType = context.getString(R.string.inbox_accepted_phone);
            }
            String inboxAcceptMessage = null;
            // The logged-in member is compared with the profile's To and From fields. As
            // recipient, the member gets the member-accepted wording. As sender, the member gets
            // the profile-accepted wording. If neither matches, the message stays null and the
            // view shows empty text.
            if (PreferenceUtil.getInstance(context).getPreference("memberlogin").equalsIgnoreCase(presenter.getProfile().getTo())) {
                inboxAcceptMessage = context.getString(R.string.inbox_msg_member_accepted_request, PreferenceManager.getHisHerPartner(context), requestType, formattedDate);
            } else if (PreferenceUtil.getInstance(context).getPreference("memberlogin").equalsIgnoreCase(presenter.getProfile().getFrom())) {
                inboxAcceptMessage = context.getString(R.string.inbox_msg_profile_accepted_request, PreferenceManager.getHeSheUpperCasePartner(context), requestType, formattedDate);
            }
            messageInfoLayer.setVisibility(View.VISIBLE);
            messageInfoLayer.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoLayer.setText(inboxAcceptMessage);
        }

        @Override
        public void showRequestSent() {
            String formattedDate = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", presenter.getProfile().getActionDate());
            String type = null;
            // "photo" and "contact" are matched regardless of case. Any other request type leaves
            // type null when it is formatted into the message.
            if (presenter.getProfile().getRequestType() != null && presenter.getProfile().getRequestType().equalsIgnoreCase("photo")) {
                type = context.getString(R.string.inbox_request_add_photo);
            } else if (presenter.getProfile().getRequestType() != null && presenter.getProfile().getRequestType().equalsIgnoreCase("contact")) {
                type = context.getString(R.string.inbox_requested_verify_phone);
            }
            String inboxChatSentMessage = context.getString(R.string.inbox_msg_requested_sent, PreferenceManager.getHimHerPartner(context), type, formattedDate);
            messageInfoLayer.setVisibility(View.VISIBLE);
            messageInfoLayer.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoLayer.setText(inboxChatSentMessage);
        }

        @Override
        @SuppressLint("StringFormatInvalid")
        public void showViewProfileMessage(String msgProfile, boolean isClickable) {
            premiumMessageLayout.setVisibility(View.VISIBLE);
            premiumMessage.setVisibility(View.VISIBLE);
            if (isClickable) {
                // truncate keeps at most 75 characters of the member's message. For example, a
                // 100-character message shows only its first 75 before the HTML string is built.
                String textToShow = context.getString(R.string.inbox_view_profile, truncate(msgProfile, 75));
                SpannableString span1 = new SpannableString("I" + Html.fromHtml(textToShow));
                // The rendered HTML text is set first so that the search for "View Profile" runs
                // on plain text without tags. span1 then replaces it.
                premiumMessage.setText(Html.fromHtml(context.getString(R.string.inbox_view_profile, truncate(msgProfile, 75))));
                span1.setSpan(new ImageSpan(context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);

                int startIndexRef = premiumMessage.getText().toString().indexOf("View Profile");
                int endIndexRef = startIndexRef + 13;
                span1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_4)), startIndexRef, endIndexRef, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                premiumMessage.setText(span1);
            } else {
                // In the non-clickable case the message is shown in quotes, without HTML parsing
                // and without truncation.
                SpannableString span1 = new SpannableString("I" + "\"" + msgProfile + "\"");
                span1.setSpan(new ImageSpan(context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);
                premiumMessage.setText(span1);
            }
        }

        @Override
        public void showButton1(int resourceId, int uiCta, final ActionCallback callback) {
            // The two-button row and button 1 are shown, while the dropdown, the
            // whatsappCtaContainer and the context group are hidden. The label comes from
            // CallToAction for uiCta, and the drawable goes in the top compound slot.
            ctaTwoButtons.setVisibility(View.VISIBLE);
            ctaButton1.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            groupCtaWithContext.setVisibility(View.GONE);
            ctaButton1.setText(CallToAction.getCTALabel(uiCta, context));
            ctaButton1.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(resourceId), null, null);
            ctaButton1.setOnClickListener(view -> onPrimaryCtaClick(callback, view));
        }

        @Override
        public void showButton2(int resourceId, int uiCta, final ActionCallback callback) {
            // Button 1's visibility is left alone here, so calling showButton1 and then
            // showButton2 leaves both buttons showing.
            ctaTwoButtons.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            ctaButton2.setVisibility(View.VISIBLE);
            groupCtaWithContext.setVisibility(View.GONE);
            ctaButton2.setText(CallToAction.getCTALabel(uiCta, context));
            ctaButton2.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(resourceId), null, null);
            ctaButton2.setOnClickListener(view -> onSecondaryCtaClick(callback, view));
        }

        @Override
        public void showButton4(int resourceId, int uiCta, final ActionCallback callback) {
            // Button 2 is hidden and the context group is shown instead, so button 4 takes the
            // place of the second button.
            ctaTwoButtons.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.GONE);
            ctaButton2.setVisibility(View.GONE);
            groupCtaWithContext.setVisibility(View.VISIBLE);
            ctaButton4.setText(CallToAction.getCTALabel(uiCta, context));
            ctaButton4.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(resourceId), null, null);
            ctaButton4.setOnClickListener(view -> onTertiaryCtaClick(callback, view));
        }

        @Override
        public void showPhotoRequestSent() {
            // The sent state clears the click listener set by showPhotoRequestAction, so tapping
            // the text does nothing.
            phtRequest.setVisibility(View.VISIBLE);
            phtBackground.setVisibility(View.VISIBLE);
            phtRequest.setText(R.string.inbox_msg_request_sent);
            phtRequest.setTextColor(Color.parseColor("#51505d"));
            phtRequest.setOnClickListener(null);
        }

        @Override
        public void showPhotoRequestAction() {
            phtRequest.setVisibility(View.VISIBLE);
            phtBackground.setVisibility(View.VISIBLE);
            phtRequest.setText(R.string.inbox_action_request_photo);
            phtRequest.setTextColor(Color.parseColor("#22c3d9"));
            // Only the request-photo state gets a click listener. showPhotoRequestSent clears it
            // from the same text view.
            phtRequest.setOnClickListener(this::onRequestPhotoClick);
        }

        @Override
        public boolean isHidden() {
            // This and the three following methods read stored member state on every call rather
            // than caching it, so they reflect the latest saved values.
            return ZalvaraUtils.isMemberHidden(context);
        }

        @Override
        public boolean isPremium() {
            return AppConstants.isPremium(context);
        }

        @Override
        public String getPhotographStatus() {
            return PreferenceUtil.getInstance(context).getPreference("logger_photograph_status");
        }

        @Override
        public String getNriStatus() {
            return PreferenceUtil.getInstance(context).getPreference("is_member_nri_plus");
        }

        @Override
        public void onClick(View v) {
            // Handles only the four views registered in the constructor. Any other id falls
            // through and does nothing.
            switch (v.getId()) {
                case R.id.item_inbox_profile_rl_parent:
                    presenter.onItemClick();
                    break;
                case R.id.item_invite_cta_tv_clickable_text:
                    listener.onInfoClick();
                    break;
                case R.id.item_inbox_profile_tv_upgrade_now:
                    // The upgrade callback gets the profile held by the current presenter together
                    // with the adapter's payment referral.
                    listener.onUpgradeClick(presenter.getProfile(), paymentReferral);
                    break;
                case R.id.item_inbox_profile_tv_facebook:
                    // The cast requires the adapter's context to be an Activity. Login asks for
                    // the two listed read permissions.
                    LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile", "user_friends"));
                    break;
            }
        }

        /**
         * True only when the key is present and its value is neither null nor empty.
         */
        boolean hasBundleValue(String key, Bundle bundle) {
            return bundle.containsKey(key) && bundle.getString(key) != null && !bundle.getString(key).equalsIgnoreCase("");
        }

        /**
         * Builds the metadata in this order: "se" is copied as is, even when null; from_action is
         * copied only when non-null; the channel is fixed; the entry point comes from
         * EntryPointHolder; the event location and referrer are each written to two setters; and
         * the platform is set last.
         */
        protected Metadata buildMetadata(Bundle bundle, int reuestType) {
            Metadata metadata = new Metadata();
            metadata.setSe(bundle.getString("se"));
            if (bundle.getString("from_action") != null) {
                metadata.setFrom_action(bundle.getString("from_action"));
            }

            metadata.setChannel("mobile_profile");

            if (!TextUtils.isEmpty("")) {
                switch (reuestType) {
                    case 100:
                        metadata.setSource("");
                        break;
                    case 101:
                        metadata.setActionSource("");
                        break;
                }
            }
            metadata.setEntryPoint(EntryPointHolder.INSTANCE.getDecodedEntryPoint());

            // Each event key is copied only when hasBundleValue accepts it, so a key that is
            // missing or empty leaves both of its metadata fields unset.
            if (hasBundleValue("evt_loc", bundle)) {
                String eventLocation = bundle.getString("evt_loc");
                if (eventLocation != null && !eventLocation.equalsIgnoreCase("")) {
                    metadata.setEvtLoc(eventLocation);
                    metadata.setEventLoc(eventLocation);
                }
            }

            if (hasBundleValue("evt_ref", bundle)) {
                String eventReferrer = bundle.getString("evt_ref");
                if (eventReferrer != null && !eventReferrer.equalsIgnoreCase("")) {
                    metadata.setEvtRef(eventReferrer);
                    metadata.setEventReferrer(eventReferrer);
                }
            }

            metadata.setPlatform(AppConstants.OS);

            return metadata;
        }

        /**
         * The sender is the logged-in member from preferences, and the recipient is the bundle's
         * "profileid". A personalised message is attached only when the bundle holds one.
         */
        protected SaveRequestRawReqestModel buildSaveRequest(Bundle bundle, String requestType) {
            String memberId = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
            SaveRequestRawReqestModel saveRequestRawReqestModel = new SaveRequestRawReqestModel();
            SaveReqDataModel data = new SaveReqDataModel();
            data.setType(requestType);
            //Passing From memberlogin;
            data.setFrom(memberId);
            data.setTo(bundle.getString("profileid"));
            if (bundle.getString("personalisedmessage") != null) {
                Message msg = new Message();
                msg.setPersonalizedMessage(bundle.getString("personalisedmessage"));
                saveRequestRawReqestModel.setMessage(msg);
            }
            saveRequestRawReqestModel.setData(data);
            // The metadata is built with request type 100 from the same bundle.
            saveRequestRawReqestModel.setMetadata(buildMetadata(bundle, 100));

            return saveRequestRawReqestModel;
        }

        /**
         * The in-memory profile and the row (if it still shows that profile) are updated before
         * the database write. A failed write
         * is recorded but does not undo them, and the method always returns true.
         */
        protected boolean savePhotoRequestStatus(MiniProfileData profileData) {
            // The in-memory status is set first, so anything else holding this same object sees
            // the new status at once.
            profileData.setPhotograph_status("photo_request_sent");

            // The check uses reference equality. If the row was rebound to another profile while
            // the request was in flight, the row is left untouched.
            if (presenter != null && presenter.getProfile() == profileData) {
                showPhotoRequestSent();
            }
            try {
                // A DAO is built on each call. Only the first stored row with a matching
                // MEMBERLOGIN is changed, and the list is then written back with insertInTx.
                AbstractDao<MiniProfileData, String> miniProfileDataDao = new MiniProfileDataDao(
                        DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
                List<MiniProfileData> miniProfileDataList = miniProfileDataDao
                        .queryDeep(new AbstractDao.ColumnPair<>("MEMBERLOGIN", profileData.getMemberlogin()));
                if (miniProfileDataList.size() > 0) {
                    miniProfileDataList.get(0).setPhotograph_status("photo_request_sent");
                    miniProfileDataDao.insertInTx(miniProfileDataList, true);
                }
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                exception.printStackTrace();
            }

            return true;
        }

        /**
         * Returns at most the first len characters of str. A shorter str is returned whole.
         */
        public String truncate(String str, int len) {
            // For example, truncate("abcdef", 4) returns "abcd", while truncate("abc", 4) returns
            // "abc". A null str throws.
            return str.length() > len ? str.substring(0, len) : str;
        }

        private void onHiddenProfileClick(View v) {
            listener.onInfoClick();

        }

        private void onRequestPhotoClick(View v) {
            final Bundle bundle = new Bundle();
            // The recipient id is the presenter's profile memberlogin. No other keys are put in
            // the bundle, so buildMetadata leaves the event fields unset.
            bundle.putString("profileid", presenter.getProfile().getMemberlogin());
            requestPhotoApi(presenter.getProfile(), bundle);

        }

        private void onAddPhotoConfirmed(DialogInterface dialogInterface, int i) {
            // Opens MemberPhotoActivity with a plain Intent from the adapter's context, then
            // clears the dialog flag.
            Intent intent = new Intent(context, MemberPhotoActivity.class);
            context.startActivity(intent);
            dialogShown = false;
        }

        void requestPhotoApi(MiniProfileData profileData, Bundle bundle) {
            try {
                ZalvaraNetworkManager networkManager = new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener() {
                    @Override
                    public void onSuccessResponse(Object responseModel) {
                        RequestSendPhotoPasswordModel requestSendPhotoPasswordModel = new RequestSendPhotoPasswordModel();
                        requestSendPhotoPasswordModel.setStatus("200");
                        RequestSendPhotoPasswordModel.PhotoRequestData data = requestSendPhotoPasswordModel.new PhotoRequestData();
                        data.setStatus_header("Photo Request Sent");
                        // updateErrorMsg fills the placeholders in braces using profileData before
                        // the text is stored in the response model.
                        data.setStatus_message(ZalvaraUtils.updateErrorMsg("Your photo request has been sent to {display_name_profile} and {he_she} has been added to your Photo Request Sent list. We will notify you once {he_she} has added photo(s).", profileData));
                        requestSendPhotoPasswordModel.setData(data);
                        // The success path marks the profile as requested, in memory, in the row
                        // and in the database.
                        savePhotoRequestStatus(profileData);
                    }

                    @Override
                    public void onFailureResponse(SOARecommendationModel.Error error) {
                        // A null error is ignored. Otherwise the presenter handles it if the row
                        // still shows this profile.
                        if (error != null && presenter != null && presenter.getProfile() == profileData) {
                            presenter.onRequestError(error, profileData);
                        }
                    }

                    @Override
                    public void onApiFailed(Throwable t) {

                    }

                });

                // The request type "photo" sets both the data type and the metadata through
                // buildSaveRequest. An exception while building or sending is recorded and logged
                // here instead of reaching the click handler.
                networkManager.saveRequest(buildSaveRequest(bundle, "photo"));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                logger.log(Level.SEVERE, "Exception while calling request photo api");
            }
        }

        @Override
        public void showProfileMenu(Map<ProfileMenu, ActionCallback> actions) {
            // The two-button row and the context group give way to the dropdown and the
            // whatsappCtaContainer, and all four of their listeners are set on each call.
            ctaTwoButtons.setVisibility(View.GONE);
            groupCtaWithContext.setVisibility(View.GONE);
            whatsappCtaContainer.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.VISIBLE);

            dropDownOptions.setOnClickListener(view -> onProfileMenuClick(actions, view));

            // onWhatsappClick and onWhatsappMessageClick send the same premium intent,
            // app_premiumcta_whatsapp. onCallClick sends app_premiumcta_call.
            ctaWhatsapp.setOnClickListener(this::onWhatsappClick);

            ctaWriteMessage.setOnClickListener(this::onWhatsappMessageClick);

            ctaViewContact.setOnClickListener(this::onCallClick);

        }

        /**
         * These three handlers ignore the clicked view and run the callback that was captured when
         * the button was shown.
         */
        private static void onPrimaryCtaClick(ActionCallback callback, View view) {
            callback.onAction();
        }

        private static void onSecondaryCtaClick(ActionCallback callback, View view) {
            callback.onAction();
        }

        private static void onTertiaryCtaClick(ActionCallback callback, View view) {
            callback.onAction();
        }

        private void onProfileMenuClick(Map<ProfileMenu, ActionCallback> actions, View view) {
            // ProfileMenuHelper receives the dropdown view, the menu-to-callback map and the
            // context.
            ProfileMenuHelper.show(dropDownOptions, actions, context);
        }

        private void onAddPhotoCancelled(DialogInterface dialogInterface, int i) {
            dialogShown = false;
        }


        private void onCallClick(View view) {
            // The cast assumes the holder's item is a MiniProfileData, which is the same type
            // bindItem requires.
            listener.onPremiumCtaClick((MiniProfileData) getItem(), PremiumIntent.app_premiumcta_call.toString());
        }

        private void onWhatsappMessageClick(View view) {
            listener.onPremiumCtaClick((MiniProfileData) getItem(), PremiumIntent.app_premiumcta_whatsapp.toString());
        }

        private void onWhatsappClick(View view) {
            listener.onPremiumCtaClick((MiniProfileData) getItem(), PremiumIntent.app_premiumcta_whatsapp.toString());
        }

        private void onFacebookLoginClick(View view) {
            LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile", "user_friends"));
        }

        private void sendTwoPartyInvitation(String profileId, View view) {
            // Calls the launcher injected into the outer adapter, passing the two-party invitation
            // source string, the shared referral and the profile id, with the remaining arguments
            // fixed.
            InboxProfileAdapter.this.paymentFlowLauncher.launchPaymentFlow(context, "app_2waypay_invitation", paymentReferral, profileId, null, true, false, false, -1);

        }

    }

    /**
     * Passed to showButton1, showButton2 and showButton4, and used as the values of the
     * profile-menu map. Each click on the matching view runs onAction once.
     */
    public interface ActionCallback {
        void onAction();
    }
}
