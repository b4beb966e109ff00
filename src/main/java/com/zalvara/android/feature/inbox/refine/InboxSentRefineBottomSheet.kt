/*
 * Shows a bottom sheet of three radio options that filter sent items as all, viewed or not viewed.
 * onCreateView reads the preselected filter and the gender from the arguments that newInstance
 * stores, labels the two viewed options with a pronoun chosen from the gender, and checks the
 * matching button. Picking an option reports it through the refine callback after a pause and then
 * closes the sheet; the close button fires the separate dismiss callback first.
 */
package com.zalvara.android.feature.inbox.refine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.yadavshaadi.android.R
import app.databinding.InboxSentRefineBottomsheetBinding as InboxSentRefineBottomSheetBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxSentRefineBottomSheet : BottomSheetDialogFragment() {
    /**
     * Anyone can read this, but it is assigned only through setOnRefineCallback; when it is null,
     * a selection still closes the sheet but reports nothing.
     */
    var refineCallback: ((SentRefineType) -> Unit)? = null
        private set
    /**
     * Invoked only by the close button; a dismissal after a selection does not call it.
     */
    private var dismissCallback: (() -> Unit)? = null
    private var isActive: Boolean = true

    fun setOnDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    fun setOnRefineCallback(refineCallback: ((SentRefineType) -> Unit)?) {
        this.refineCallback = refineCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must match an enum name exactly, because valueOf below throws for any other string;
        // a missing argument falls back to all.
        val defaultFilterSelection = arguments?.getString(DEFAULT_FILTER_SELECTION)
            ?: SentRefineType.all.toString()

        val gender = arguments?.getString(GENDER) ?: "MALE"

        val binding = InboxSentRefineBottomSheetBinding.inflate(layoutInflater, container, false)

        val genderEnum = GenderEnum.getEnum(gender)

        val hisHer by lazy {
            // Only GenderEnum.MALE gives "Her"; any other value from getEnum gives "Him".
            if (genderEnum == GenderEnum.MALE) "Her" else "Him"
        }

        binding.radioViewed.text =
            getString(R.string.viewed_by_him_her, hisHer)
        binding.radioNotViewed.text =
            getString(R.string.not_viewed_by_him_her, hisHer)

        // The button is checked before the listener below is attached, so the preselection neither
        // reports a choice nor closes the sheet.
        binding.radioGroup.check(
            when (SentRefineType.valueOf(defaultFilterSelection)) {
                SentRefineType.all -> binding.radioAll.id
                SentRefineType.viewed -> binding.radioViewed.id
                SentRefineType.not_viewed -> binding.radioNotViewed.id
            }
        )

        binding.radioGroup.setOnCheckedChangeListener { _, selectedRadioButtonId ->
            if (selectedRadioButtonId == binding.radioAll.id) {
                setRefineAndDismiss(SentRefineType.all)
            } else if (selectedRadioButtonId == binding.radioViewed.id) {
                setRefineAndDismiss(SentRefineType.viewed)
            } else if (selectedRadioButtonId == binding.radioNotViewed.id) {
                setRefineAndDismiss(SentRefineType.not_viewed)
            }
        }

        binding.close.setOnClickListener {
            dismissCallback?.invoke()
            dismiss()
        }

        return binding.root
    }

    // Reports the chosen filter after a short delay, then closes the sheet.
    private fun setRefineAndDismiss(sentRefineType: SentRefineType) {
        // This runs only while the fragment is at least started, and the 600 ms delay keeps the
        // new check visible before the callback fires and the sheet closes.
        lifecycleScope.launchWhenStarted {
            delay(600)
            refineCallback?.invoke(sentRefineType)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    companion object {
        private const val DEFAULT_FILTER_SELECTION = "DEFAULT_FILTER_SELECTION"
        private const val GENDER = "gender"

        /**
         * Both values go into the fragment arguments, which the framework restores when it
         * recreates the fragment, so onCreateView can read them again.
         */
        fun newInstance(defaultFilterSelection: String, gender: String) =
            InboxSentRefineBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(DEFAULT_FILTER_SELECTION, defaultFilterSelection)
                    putString(GENDER, gender)
                }
            }
    }
}
