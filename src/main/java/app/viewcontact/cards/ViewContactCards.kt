/*
 * Builds the contact card shown inside the view-contact dialog, as extension functions on
 * ViewContactDialogFragment2. showContactCard first builds a candidate card from the
 * ViewContactType. selectContactCard keeps that card only when the contact's visibilityType is
 * VISIBLE; otherwise it substitutes a hidden, visible-on-accept or not-verified card. The chosen
 * binding's root is handed to applyTransition as a Scene rooted at contactCtaCard. Each attach
 * function inflates a data-binding layout, fills it from ContactInformation (number, message,
 * gender) and GeneralInformation (email, isFiltered, se), and sets button visibility from
 * relationshipStatus, isFOC and viewModel.canSendSms(). Its click handlers delegate to fragment
 * methods for dialing, email, SMS, WhatsApp or gotoChat.
 */
package app.viewcontact.cards

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionSet
import app.databinding.CallNowCardBinding
import app.databinding.ContactCtaCardBinding
import app.databinding.HiddenContactCardBinding
import app.databinding.HiddenWhatsappCardBinding
import app.databinding.NotVerifiedCardBinding
import app.databinding.ViewContactDialogBinding
import app.databinding.WhatsappCardBinding
import app.databinding.WhatsappNotInstalledCardBinding
import app.extensions.capitalizeFirst
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.models.view_contact.ViewContactUseCase.ContactInformation.VisibilityType
import com.zalvara.android.feature.profile.detail.data.getHeOrShe
import com.zalvara.android.feature.profile.detail.data.getHimOrHer
import com.zalvara.android.feature.profile.detail.data.getHisOrHer
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import com.yadavshaadi.android.R

/**
 * Each click handler in this file ignores the clicked view and only forwards fields of the info
 * objects to a fragment method; this one dials the contact's mobile number.
 */
private fun ViewContactDialogFragment2.onCallNowMobileClick(
    info: ViewContactUseCase.ContactInformation,
    v: View
) {
    dialPhone(info.mobileNumber)
}

private fun ViewContactDialogFragment2.onCallNowEmailClick(
    info: ViewContactUseCase.GeneralInformation,
    v: View
) {
    sendEmail(info.email)
}

/**
 * Builds the call-now card. It is inflated with attachToRoot false, so contactCtaCard only
 * supplies layout params; the card reaches the screen through the Scene in showContactCard, and
 * only when visibilityType is VISIBLE.
 */
private fun ViewContactDialogFragment2.attachCallNowCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding

): ViewDataBinding {
    val binding = CallNowCardBinding.inflate(layoutInflater, root.contactCtaCard, false)
    // The subtitle is always hidden on this card, whatever the data holds.
    binding.tvSubTitle.visibility = View.GONE
    // Visibility is derived by getVisibilityForText from the same number written on the next line,
    // so the label's visibility and its text come from one value.
    binding.tvMobileNumber.visibility = getVisibilityForText(info.mobileNumber)
    binding.tvMobileNumber.text = info.mobileNumber

    // Despite the button id, this tap sends an SMS intent carrying textMessage, not a WhatsApp
    // message.
    binding.btChatWhatsapp.setOnClickListener({
        onCallNowChatClick(info, it)
    })

    binding.btMobile.setOnClickListener({
        onCallNowMobileClick(info, it)
    })

    // Email lives in GeneralInformation rather than ContactInformation, which is why this card
    // takes both objects.
    binding.btEmail.setOnClickListener({
        onCallNowEmailClick(ginfo, it)
    })

    return binding;

}

private fun ViewContactDialogFragment2.onCallNowChatClick(
    info: ViewContactUseCase.ContactInformation,
    v: View
) {
    sendSmsIntent(info.mobileNumber, info.textMessage)
}


private fun ViewContactDialogFragment2.onDefaultEmailClick(
    info: ViewContactUseCase.GeneralInformation,
    v: View
) {
    sendEmail(info.email)
}

private fun ViewContactDialogFragment2.onDefaultSendMessageClick(
    info: ViewContactUseCase.ContactInformation,
    it: View
) {
    sendSmsIntent(info.mobileNumber, info.textMessage)
}

private fun ViewContactDialogFragment2.onDefaultDismissClick(v: View) {
    gotoChat.invoke()
}

/**
 * Opens WhatsApp directly when it is installed, sending only the second component of
 * whatsappMessage; otherwise it asks the fragment to show the details again in the WhatsApp flow
 * with a slide-in animation.
 */
private fun ViewContactDialogFragment2.onWhatsappChatClick(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding,
    v: View
) {
    if (isWhatsAppInstalled()) {
        openWhatsApp(info.mobileNumber, info.whatsappMessage.second)
    } else {
        // Two bottom slides: the first targets the dialog root by view reference with the default
        // duration, and the second targets whatever view carries the transition name
        // "whatsapp_case" and lasts 320 ms.
        val transitionWhatsapp = TransitionSet().also {
            it.addTransition(
                Slide(Gravity.BOTTOM)
                    .addTarget(root.root)
            )
            it.addTransition(
                Slide(Gravity.BOTTOM)
                    .setDuration(320)
                    .addTarget("whatsapp_case")
            )
            // With sequential ordering the 320 ms slide starts only after the first slide has
            // finished, instead of both running together.
            it.ordering = TransitionSet.ORDERING_SEQUENTIAL
        }
        // The "whatsapp_case" name the second slide targets is assigned to the dialog root in
        // attachWhatsappNotInstalledCard.
        showContactDetails(
            info, ginfo,
            ViewContactType.CHAT_ON_WHATSAPP, transitionWhatsapp
        )
    }
}

private fun ViewContactDialogFragment2.onDefaultCallClick(
    info: ViewContactUseCase.ContactInformation,
    v: View
) {
    dialPhone(info.mobileNumber)
}

/**
 * Builds the view-details card. Unlike the other cards it is inflated with attachToRoot true, so
 * it is added to contactCtaCard as soon as this runs, before selectContactCard decides whether it
 * is used.
 */
private fun ViewContactDialogFragment2.attachViewDetailsCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding
): ViewDataBinding {
    val binding = ContactCtaCardBinding.inflate(
        layoutInflater,
        root.contactCtaCard, true
    )

    binding.tvContactID.text = info.mobileNumber

    // Chat button rule, repeated in every card that has btChat: it is shown only for
    // NOT_CONTACTED, MEMBER_CANCELLED or MEMBER_FILTERED. Any other status, for example
    // PROFILE_FILTERED_CONTACTED, hides it.
    if (relationshipStatus != RelationshipStatus.NOT_CONTACTED && relationshipStatus != RelationshipStatus.MEMBER_CANCELLED && relationshipStatus != RelationshipStatus.MEMBER_FILTERED) {
        binding.btChat.visibility = View.GONE
    } else {
        binding.btChat.visibility = View.VISIBLE
    }

    // An empty email hides the whole row, and the address text is written only when there is one,
    // so no blank label appears.
    if (ginfo.email.isEmpty()) binding.tvEmailIdWhatsapp.visibility = View.GONE
    else {
        binding.tvEmailIdWhatsapp.visibility = View.VISIBLE
        binding.tvEmailID.text = ginfo.email
    }

    binding.btEmail.setOnClickListener({
        onDefaultEmailClick(ginfo, it)
    })

    binding.btMessage.setOnClickListener({
        onDefaultSendMessageClick(info, it)
    })

    binding.btDissmiss.setOnClickListener({
        onDefaultDismissClick(it)
    })

    // The dialog binding is passed along so the WhatsApp-not-installed path can slide the dialog
    // root.
    binding.btChatWhatsapp.setOnClickListener({
        onWhatsappChatClick(info, ginfo, root, it)
    })

    binding.btCall.setOnClickListener({
        onDefaultCallClick(info, it)
    })

    return binding


}

/**
 * Forwards the profile id, metaKey, the prepared text message, the gender enum's name string and
 * ginfo.se to the fragment's sendSms.
 */
private fun ViewContactDialogFragment2.onHiddenSendSmsClick(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    it: View
) {
    sendSms(
        profileId,
        metaKey, info.textMessage, info.gender.name, ginfo.se
    )
}

private fun ViewContactDialogFragment2.onHiddenEmailClick(
    info: ViewContactUseCase.GeneralInformation,
    it: View
) {
    sendEmail(info.email)
}

private fun ViewContactDialogFragment2.onHiddenDismissClick(it: View) {
    gotoChat.invoke()
}

/**
 * Builds the card for a contact whose number is not shown. The email row is always hidden here,
 * although btEmail still gets a listener below.
 */
private fun ViewContactDialogFragment2.attachHiddenContactCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding,
    hiddenContact: Boolean, isFOC: Boolean
): ViewDataBinding {
    val binding = HiddenContactCardBinding.inflate(
        layoutInflater,
        root.contactCtaCard, false
    )
    binding.emailLayout.visibility = View.GONE
    if (relationshipStatus != RelationshipStatus.NOT_CONTACTED && relationshipStatus != RelationshipStatus.MEMBER_CANCELLED && relationshipStatus != RelationshipStatus.MEMBER_FILTERED) {
        binding.btChat.visibility = View.GONE
    } else {
        binding.btChat.visibility = View.VISIBLE
    }

    // PROFILE_FILTERED_CONTACTED always shows the SMS button and skips every other check,
    // including isFOC and isFiltered.
    if (relationshipStatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED) {
        binding.btSendSms.visibility = View.VISIBLE
    } else {
        // A cancelled member who is not filtered leaves the choice to canSendSms even when isFOC
        // is true. A cancelled, filtered member falls to the next branch and is hidden. Example:
        // NOT_CONTACTED with isFOC true hides the button, while NOT_CONTACTED with isFOC false and
        // isFiltered false again defers to canSendSms.
        if (relationshipStatus == RelationshipStatus.MEMBER_CANCELLED && !ginfo.isFiltered) {
            setSendSmsButtonVisibility(viewModel.canSendSms(), binding.btSendSms)
        } else if (isFOC || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || ginfo.isFiltered) {
            binding.btSendSms.visibility = View.GONE
        } else {
            setSendSmsButtonVisibility(viewModel.canSendSms(), binding.btSendSms)
        }
    }


    // hiddenContact picks between the two sentences. The first pronoun is capitalized because it
    // opens the sentence. The visible-on-accept string takes a third argument, the subject pronoun
    // again.
    binding.tvContactVisibility.text = if (hiddenContact) {
        getString(R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
            info.gender.getHeOrShe()
                .capitalizeFirst(),
            info.gender.getHisOrHer())

    } else {
        getString(
            R.string.contact_visible_on_acccept_text,
            info.gender.getHeOrShe().capitalizeFirst(),
            info.gender.getHisOrHer(),
            info.gender.getHeOrShe()
        )

    }


    binding.btSendSms.setOnClickListener {
        onHiddenSendSmsClick(info, ginfo, it)


    }

    binding.btEmail.setOnClickListener {
        onHiddenEmailClick(ginfo, it)

    }

    binding.btDissmiss.setOnClickListener({
        onHiddenDismissClick(it)
    })

    return binding

}

private fun ViewContactDialogFragment2.onHiddenWhatsappSendClick(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    it: View
) {
    sendSms(
        profileId, metaKey,
        info.textMessage, info.gender.name, ginfo.se
    )
}

private fun ViewContactDialogFragment2.onHiddenWhatsappDismissClick(it: View) {
    gotoChat.invoke()
}

/**
 * Plain helper shared by the hidden and hidden-WhatsApp cards. GONE, not INVISIBLE, is used so a
 * hidden button also gives up its layout space.
 */
private fun setSendSmsButtonVisibility(
    show: Boolean,
    button: android.widget.Button
) {
    if (show) {
        button.visibility = View.VISIBLE
    } else {
        button.visibility = View.GONE

    }
}

/**
 * Builds the hidden card for the WhatsApp flow. It applies the same chat and SMS rules as
 * attachHiddenContactCard, but the SMS rule drives btSendChatWhatsapp.
 */
private fun ViewContactDialogFragment2.attachHiddenWhatsappCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding, hiddenContact: Boolean, isFOC: Boolean
): ViewDataBinding {
    val binding = HiddenWhatsappCardBinding.inflate(
        layoutInflater,
        root.contactCtaCard, false
    )



    if (relationshipStatus != RelationshipStatus.NOT_CONTACTED && relationshipStatus != RelationshipStatus.MEMBER_CANCELLED && relationshipStatus != RelationshipStatus.MEMBER_FILTERED) {
        binding.btChat.visibility = View.GONE
    } else {
        binding.btChat.visibility = View.VISIBLE
    }


    // Same decision order as in attachHiddenContactCard: PROFILE_FILTERED_CONTACTED first, then
    // cancelled-and-unfiltered, then isFOC, cancelled or filtered, then canSendSms.
    if (relationshipStatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED) {
        binding.btSendChatWhatsapp.visibility = View.VISIBLE
    } else {
        if (relationshipStatus == RelationshipStatus.MEMBER_CANCELLED && !ginfo.isFiltered) {
            setSendSmsButtonVisibility(viewModel.canSendSms(), binding.btSendChatWhatsapp)
        } else if (isFOC || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || ginfo.isFiltered) {
            binding.btSendChatWhatsapp.visibility = View.GONE
        } else {
            setSendSmsButtonVisibility(viewModel.canSendSms(), binding.btSendChatWhatsapp)
        }
    }


    binding.tvContactVisibility.text = if (hiddenContact) getString(
        R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
        info.gender.getHeOrShe()
            .capitalizeFirst(),
        info.gender.getHisOrHer())
    else getString(
        R.string.contact_visible_on_acccept_text,
        info.gender.getHeOrShe().capitalizeFirst(),
        info.gender.getHisOrHer(),
        info.gender.getHeOrShe()
    )

    // This button sends the SMS through the same sendSms call as the non-WhatsApp hidden card.
    binding.btSendChatWhatsapp.setOnClickListener {
        onHiddenWhatsappSendClick(info, ginfo, it)


    }

    // On this card btSendSms does not send anything; tapping it invokes gotoChat.
    binding.btSendSms.setOnClickListener({
        onHiddenWhatsappDismissClick(it)
    })


    return binding

}

private fun ViewContactDialogFragment2.onNotVerifiedDismissClick(it: View) {
    gotoChat.invoke()
}

/**
 * Builds the card for contacts whose phone is not verified. The message uses three pronoun forms,
 * with the capitalized subject pronoun first.
 */
private fun ViewContactDialogFragment2.attachNotVerifiedCard(
    info: ViewContactUseCase.ContactInformation,
    root: ViewContactDialogBinding
): ViewDataBinding {
    val binding = NotVerifiedCardBinding.inflate(
        layoutInflater,
        root.contactCtaCard, false
    )
    binding.tvContactVisibility.text = getString(
        R.string.phone_not_verified_reason_her_or_she,
        info.gender.getHeOrShe().capitalizeFirst(), info.gender.getHisOrHer(),
        info.gender.getHimOrHer()
    )

    // Same chat-button rule as the other cards.
    if (relationshipStatus != RelationshipStatus.NOT_CONTACTED && relationshipStatus != RelationshipStatus.MEMBER_CANCELLED && relationshipStatus != RelationshipStatus.MEMBER_FILTERED) {
        binding.btChat.visibility = View.GONE
    } else {
        binding.btChat.visibility = View.VISIBLE
    }


    // Tapping btSendSms here only invokes gotoChat.
    binding.btSendSms.setOnClickListener({
        onNotVerifiedDismissClick(it)
    })


    return binding

}

private fun ViewContactDialogFragment2.onVisibleOnAcceptSendClick(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    it: View
) {
    sendSms(
        profileId,
        metaKey, info.textMessage, info.gender.name, ginfo.se
    )
}

private fun ViewContactDialogFragment2.onVisibleOnAcceptEmailClick(
    info: ViewContactUseCase.GeneralInformation,
    it: View
) {
    sendEmail(info.email)
}

private fun ViewContactDialogFragment2.onVisibleOnAcceptDismissClick(it: View) {
    gotoChat.invoke()

}

/**
 * Builds the visible-on-accept card on the hidden-contact layout. Here the email row is shown
 * through getVisibilityForText, and its text is set unconditionally.
 */
private fun ViewContactDialogFragment2.attachVisibleOnAcceptContactCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding,
    hiddenContact: Boolean
): ViewDataBinding {
    val binding = HiddenContactCardBinding.inflate(
        layoutInflater,
        root.contactCtaCard, false
    )

    binding.emailLayout.visibility = getVisibilityForText(ginfo.email)
    binding.tvEmail.text = ginfo.email
    if (relationshipStatus != RelationshipStatus.NOT_CONTACTED && relationshipStatus != RelationshipStatus.MEMBER_CANCELLED && relationshipStatus != RelationshipStatus.MEMBER_FILTERED) {
        binding.btChat.visibility = View.GONE
    } else {
        binding.btChat.visibility = View.VISIBLE
    }

    // selectContactCard always passes false for this card, so in practice it shows the
    // visible-on-accept sentence.
    binding.tvContactVisibility.text = if (hiddenContact) getString(
        R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
        info.gender.getHeOrShe()
            .capitalizeFirst(),
        info.gender.getHisOrHer())
    else getString(
        R.string.contact_visible_on_acccept_text,
        info.gender.getHeOrShe().capitalizeFirst(),
        info.gender.getHisOrHer(),
        info.gender.getHeOrShe()
    )

    // Unlike the hidden cards there are no relationship, isFOC or isFiltered checks; canSendSms
    // alone decides.
    if (viewModel.canSendSms())
        binding.btSendSms.visibility = View.VISIBLE
    else binding.btSendSms.visibility = View.GONE

    binding.btSendSms.setOnClickListener {
        onVisibleOnAcceptSendClick(info, ginfo, it)

    }

    binding.btEmail.setOnClickListener {
        onVisibleOnAcceptEmailClick(ginfo, it)

    }

    binding.btDissmiss.setOnClickListener({
        onVisibleOnAcceptDismissClick(it)
    })


    return binding

}

private fun ViewContactDialogFragment2.onWhatsappNotInstalledDismissClick(it: View) {
    gotoChat.invoke()

}

private fun ViewContactDialogFragment2.onWhatsappNotInstalledChatClick(
    info: ViewContactUseCase.ContactInformation,
    it: View
) {
    sendSmsIntent(info.mobileNumber, info.textMessage)
}

private fun ViewContactDialogFragment2.onWhatsappNotInstalledEmailClick(
    info: ViewContactUseCase.GeneralInformation,
    it: View
) {
    sendEmail(info.email)
}

private fun ViewContactDialogFragment2.onWhatsappNotInstalledCallClick(
    info: ViewContactUseCase.ContactInformation,
    it: View
) {
    dialPhone(info.mobileNumber)
}

/**
 * Builds the card shown in the WhatsApp flow when WhatsApp is not installed. It also tags the
 * dialog root so the slide started in onWhatsappChatClick has a named target.
 */
private fun ViewContactDialogFragment2.attachWhatsappNotInstalledCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding
): ViewDataBinding {
    val binding = WhatsappNotInstalledCardBinding.inflate(
        layoutInflater,
        root.contactCtaCard, false
    )
    // Makes the dialog root a target of the "whatsapp_case" slide transition
    ViewCompat.setTransitionName(root.root, "whatsapp_case")
    // Same number-visibility handling as the call-now card.
    binding.tvPhoneAdd.visibility = getVisibilityForText(info.mobileNumber)
    binding.tvPhoneAdd.text = info.mobileNumber

    binding.btReturn.setOnClickListener({
        onWhatsappNotInstalledDismissClick(it)
    })
    // An empty email hides the email row, as on the view-details card.
    if (ginfo.email.isEmpty()) binding.emailLayout.visibility = View.GONE
    else {
        binding.emailLayout.visibility = View.VISIBLE
        binding.tvEmail.text = ginfo.email
    }

    // Because WhatsApp is absent, the WhatsApp button falls back to an SMS intent with
    // textMessage.
    binding.btWhatsapp.setOnClickListener({
        onWhatsappNotInstalledChatClick(info, it)
    })

    binding.btEmail.setOnClickListener {
        onWhatsappNotInstalledEmailClick(ginfo, it)


    }

    binding.btMobile.setOnClickListener {
        onWhatsappNotInstalledCallClick(info, it)


    }


    return binding

}

private fun ViewContactDialogFragment2.onWhatsappCardChatClick(
    info: ViewContactUseCase.ContactInformation,
    it: View
) {
    sendSmsIntent(info.mobileNumber, info.textMessage)
}

private fun ViewContactDialogFragment2.onWhatsappCardSendClick(
    info: ViewContactUseCase.ContactInformation,
    it: View
) {
    openWhatsApp(info.mobileNumber, info.whatsappMessage.second)
}

private fun ViewContactDialogFragment2.onWhatsappCardEmailClick(
    info: ViewContactUseCase.GeneralInformation,
    it: View
) {
    sendEmail(info.email)
}

/**
 * Builds the card for the WhatsApp flow when the app is installed. The phone text is set with no
 * visibility check, unlike the call-now card.
 */
private fun ViewContactDialogFragment2.attachWhatsappCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding
): ViewDataBinding {
    val binding = WhatsappCardBinding.inflate(
        layoutInflater,
        root.contactCtaCard, false
    )
    binding.tvPhone.text = info.mobileNumber

    binding.btSendChat.setOnClickListener {
        onWhatsappCardChatClick(info, it)
    }

    // Only the second component of whatsappMessage is sent, matching onWhatsappChatClick.
    binding.btSendWhatsapp.setOnClickListener {
        onWhatsappCardSendClick(info, it)
    }

    binding.btEmail.setOnClickListener {
        onWhatsappCardEmailClick(ginfo, it)

    }

    return binding

}

/**
 * Chooses the final card. The candidate binding is returned only for VISIBLE; every other
 * visibility type builds a replacement card. whatsappFlow only changes which hidden layout is
 * used.
 */
private fun ViewContactDialogFragment2.selectContactCard(
    info: ViewContactUseCase.ContactInformation,
    ginfo: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding,
    bindingForContactVisible: ViewDataBinding,
    isFOC: Boolean,
    whatsappFlow: Boolean
): ViewDataBinding {
    // The when covers every VisibilityType case with no else branch. Example: CHAT_ON_WHATSAPP
    // with HIDDEN gives whatsappFlow true, so the result is attachHiddenWhatsappCard with
    // hiddenContact true; the same contact under CALL_NOW gets attachHiddenContactCard.
    return when (info.visibilityType) {
        VisibilityType.VISIBLE -> bindingForContactVisible
        VisibilityType.HIDDEN -> if (whatsappFlow) attachHiddenWhatsappCard(
            info,
            ginfo,
            root,
            true,
            isFOC
        ) else attachHiddenContactCard(info, ginfo, root, true, isFOC)
        // Passing false selects the visible-on-accept sentence rather than the hidden-number one.
        VisibilityType.VISIBLE_ON_ACCEPT -> attachVisibleOnAcceptContactCard(
            info,
            ginfo,
            root,
            false
        )
        // All three not-verified variants share one card, and that card ignores ginfo and isFOC.
        VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED, VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUEST, VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED -> attachNotVerifiedCard(
            info,
            root
        )
        // NOT_AVAILABLE is handled exactly like HIDDEN, including the hidden-number sentence.
        VisibilityType.NOT_AVAILABLE -> if (whatsappFlow) attachHiddenWhatsappCard(
            info,
            ginfo,
            root,
            true,
            isFOC
        ) else attachHiddenContactCard(info, ginfo, root, true, isFOC)

    }
}

/**
 * Entry point for rendering the dialog's card. The candidate for the type is built first because
 * Kotlin evaluates the argument before selectContactCard runs, so its inflation and listeners
 * happen even when the card is discarded.
 */
internal fun ViewContactDialogFragment2.showContactCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactDialogBinding,
    viewContactType: ViewContactType,
    isFOC: Boolean
) {
    // VIEW_DETAILS_LISTING and DEFAULT take identical paths, and neither sets whatsappFlow.
    val factoryDefault = when (viewContactType) {
        ViewContactType.VIEW_DETAILS_LISTING -> {
            selectContactCard(
                contactInformation, generalInformation,
                root,
                attachViewDetailsCard(contactInformation, generalInformation, root),
                isFOC, false
            )
        }
        ViewContactType.DEFAULT -> {
            selectContactCard(
                contactInformation, generalInformation,
                root,
                attachViewDetailsCard(contactInformation, generalInformation, root),
                isFOC, false
            )

        }

        ViewContactType.CALL_NOW -> {
            selectContactCard(
                contactInformation, generalInformation,
                root,
                attachCallNowCard(contactInformation, generalInformation, root),
                isFOC, false
            )


        }
        // The only branch that sets whatsappFlow to true. Its candidate depends on
        // isWhatsAppInstalled at the moment the card is built.
        ViewContactType.CHAT_ON_WHATSAPP -> {
            selectContactCard(contactInformation, generalInformation, root, if (!isWhatsAppInstalled()) attachWhatsappNotInstalledCard(
                contactInformation,
                generalInformation,
                root
            ) else attachWhatsappCard(contactInformation, generalInformation, root)
                , isFOC, true)

        }
    }
    // The Scene pairs the container with the chosen card's root view and is passed to the
    // fragment's applyTransition.
    applyTransition(Scene(root.contactCtaCard, factoryDefault.root))
}
