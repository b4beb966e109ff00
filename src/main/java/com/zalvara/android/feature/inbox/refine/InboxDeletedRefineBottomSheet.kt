/*
 * Shows a bottom sheet of radio options that filter removed requests by a DeletedRefineType.
 * newInstance puts the starting selection and gender into the arguments. onCreateView reads them,
 * checks the matching option, fills the pronoun into the declined-by-them label and only then
 * attaches listeners. A new check reports its type through onRefineListener after a short pause
 * and closes the sheet, while the close icon reports through onCancelListener. Both listeners are
 * plain fields the host must set; they are not part of the arguments that survive recreation.
 */
package com.zalvara.android.feature.inbox.refine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.InboxDeletedRefineBottomsheetBinding as DeletedRefineBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.yadavshaadi.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxDeletedRefineBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val DELAY_AFTER_ACTION_IN_MILLIS = 600L
        private const val DEFAULT_FILTER_SELECTION = "DEFAULT_FILTER_SELECTION"
        private const val GENDER = "gender"
        /**
         * defaultFilterSelection must be an exact DeletedRefineType name such as "decline_by_me",
         * because onCreateView passes it to valueOf, which throws on any other string.
         */
        fun newInstance(
            defaultFilterSelection: String,
            gender: String
        ): InboxDeletedRefineBottomSheet {
            val frag = InboxDeletedRefineBottomSheet()
            val args = Bundle()
            args.putString(DEFAULT_FILTER_SELECTION, defaultFilterSelection)
            args.putString(GENDER, gender)
            frag.arguments = args
            return frag
        }
    }

    /**
     * Reading value forces the lazy block to run, so the pronoun is chosen on first use.
     */
    private fun Lazy<String>.resolvePronoun() = this.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    var onCancelListener: (() -> Unit)? = null
    var onRefineListener: ((DeletedRefineType) -> Unit)? = null

    private var isFirstLaunch = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val defaultFilterSelection =
            (arguments?.getString(DEFAULT_FILTER_SELECTION) ?: DeletedRefineType.all.name)

        val gender = (arguments?.getString(GENDER) ?: GenderEnum.MALE.name)

        val binding: DeletedRefineBinding =
            DeletedRefineBinding.inflate(layoutInflater, container, false)

        val ge = GenderEnum.getEnum(gender)

        // Only GenderEnum.MALE yields "Her"; every other result of getEnum yields "Him".
        val pronoun: Lazy<String> = lazy {
            when (ge) {
                GenderEnum.MALE -> {
                    "Her"
                }
                else -> {
                    "Him"
                }
            }
        }

        binding.optionDeclineByThem.text =
            getString(R.string.declined_cancelled_by_him_her, pronoun.resolvePronoun())

        // The initial check happens before the change listener is set below, so opening the sheet
        // does not itself report a refine or close it.
        binding.optionGroup.check(
            when (DeletedRefineType.valueOf(defaultFilterSelection)) {
                DeletedRefineType.all -> binding.optionAll.id
                DeletedRefineType.decline_by_me -> binding.optionDeclineByMe.id
                DeletedRefineType.decline_by_them -> binding.optionDeclineByThem.id
                DeletedRefineType.deleted -> binding.optionDeleted.id
            }
        )

        // RadioGroup calls this only when the checked id changes, so tapping the option that is
        // already checked reports nothing, and the user leaves through the close icon instead.
        binding.optionGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            onRefineOptionChecked(binding, radioGroup, checkedId)
        }

        binding.closeIcon.setOnClickListener {
            onCloseClicked(it)
        }

        return binding.root
    }

    private fun onRefineOptionChecked(
        binding: DeletedRefineBinding,
        radioGroup: RadioGroup,
        checkedId: Int
    ) {
        // An id matching none of the four options, such as -1 after the group is cleared, is
        // ignored.
        when (checkedId) {
            binding.optionAll.id -> {
                setRefineAndDismiss(DeletedRefineType.all)
            }
            binding.optionDeclineByMe.id -> {
                setRefineAndDismiss(DeletedRefineType.decline_by_me)
            }
            binding.optionDeclineByThem.id -> {
                setRefineAndDismiss(DeletedRefineType.decline_by_them)
            }

            binding.optionDeleted.id -> {
                setRefineAndDismiss(DeletedRefineType.deleted)
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * Cancel is reported first, then the sheet closes at once with a plain dismiss, unlike the
     * delayed path taken after a check.
     */
    private fun onCloseClicked(it: View) {
        onCancelListener?.invoke()
        dismiss()
    }

    private fun setRefineAndDismiss(refineType: DeletedRefineType) {
        // The 600 ms pause keeps the new check visible before closing. The listener runs before
        // dismiss, and the coroutine is dropped if the lifecycle is destroyed first. Each check
        // starts its own delayed call. The host may have saved its state (stopped) by then, so
        // the dismiss allows state loss.
        lifecycleScope.launch {

            delay(DELAY_AFTER_ACTION_IN_MILLIS)

            onRefineListener?.invoke(refineType)
            dismissAllowingStateLoss()
        }
    }

}
