/*
 * Shows a bottom sheet with a prefilled, editable SMS draft for one profile and sends it through
 * ViewContactViewModel. newInstance packs the arguments, onCreate reads them and then runs
 * injection, and onCreateView builds the gendered texts and wires the buttons. The send button
 * takes a click handler that checks the draft and plays a morph animation, plus a pair of lambdas:
 * one sends the current draft text and one closes the sheet after a delay. Once the view is laid
 * out, the parent containers stop clipping and the content resizes with the keyboard.
 */
package com.zalvara.android.feature.relationship.connect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.getHimOrHer
import com.zalvara.android.utils.extensions.resizeContent
import com.yadavshaadi.android.R
import databinding.BottomSheetSendSmsBinding
import app.inject.profile.DelayedRunner
import app.di4.InjectorHolder
import app.premium.connect.EditDraftViewValues
import app.premium.connect.sendMessageIfValid
import app.viewcontact.cards.ViewContactViewModel

class SendSmsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var metaKey: MetaKey
    private lateinit var binding: BottomSheetSendSmsBinding
    private lateinit var profileId: String
    private lateinit var se: String
    private lateinit var content: String
    /**
     * Set by InjectorHolder.injector.inject(this) in onCreate, so it must not be read before
     * onCreate has run.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the provider is built on first use, after injection has filled viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ViewContactViewModel::class.java]
    }
    private lateinit var profileGender: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // The keys must match those written in newInstance; a missing key makes the non-null cast
        // fail, and null arguments leave every lateinit field unset for onCreateView.
        arguments?.let {
            content = it["content"] as String
            metaKey = it["meta_key"] as MetaKey
            profileId = it["profile_id"] as String
            profileGender = it["gender"] as String
            se = it["se"] as String
        }

        // Runs after the arguments are read and before any view code touches viewModel.
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSendSmsBinding.inflate(layoutInflater, container, false)
        // GenderEnum.valueOf needs profileGender to be the exact name of an enum constant, or it
        // throws IllegalArgumentException; the hint and the subtitle both depend on it.
        binding.draftMessageTextLayout.setData(EditDraftViewValues(
            hint = "We will send ${GenderEnum.valueOf(profileGender).getHimOrHer()} this SMS on your behalf",
            prefillText = content,
            isEditable = true
        ))
        binding.title = getString(R.string.send_sms)
        binding.subTitle =
            getString(R.string.sms_sent_to_him_or_her, GenderEnum.valueOf(profileGender).getHimOrHer())
        binding.sendButton.setOnClickListener { onSendClick(it) }
        // The first lambda sends whatever text is in the draft at that moment, along with se and
        // metaKey. The second waits 2000 ms and dismisses only if the sheet is still visible,
        // allowing state loss because it may fire after a state save.
        binding.sendButton.setListener({
            viewModel.sendTextMessageForProfile(
                profileId,
                binding.draftMessageTextLayout.text,
                se,
                metaKey
            )
        }, {
            DelayedRunner.postDelayed2(2000) {
                if (isVisible) dismissAllowingStateLoss()
            }
        })
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the sheet is already inside its dialog containers when setupKeyboardResize
        // walks up the parent chain.
        binding.root.post { setupKeyboardResize() }
    }

    private fun onSendClick(view: View) {
        binding.draftMessageTextLayout.sendMessageIfValid {
            // Assumes the send button is a MorphButtonToTickView; any other view type makes this
            // cast throw.
            view as MorphButtonToTickView
            view.playMorphAnimation()
        }
    }

    private fun onCloseClick(
        view: View
    ) {
        dismissAllowingStateLoss()
    }

    /**
     * Turns off clipping on the parent and grandparent so the resized content is not cut off, then
     * ties the keyboard resizing to this fragment's lifecycle.
     */
    private fun setupKeyboardResize() {
        val wrapperView = binding.root.parent as ViewGroup
        wrapperView.clipChildren = false
        wrapperView.clipToPadding = false
        val contentView = binding.root
            .parent
            .parent as ViewGroup
        contentView.clipChildren = false
        contentView.clipToPadding = false
        requireActivity().resizeContent(
            binding.root,
            lifecycle
        )
    }

    companion object {
        /**
         * Stores MetaKey as a Serializable and the rest as strings, under the keys onCreate reads.
         */
        fun newInstance(
            content: String,
            metaKey: MetaKey,
            profileId: String,
            gender: String,
            se: String
        ): SendSmsBottomSheet =
            SendSmsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putSerializable("meta_key", metaKey)
                    putString("profile_id", profileId)
                    putString("gender", gender)
                    putString("se", se)
                }
            }
    }
}
