package com.zalvara.android.feature.profile.card.v2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.BottomSheetOptionBinding
import app.databinding.ProfileOptionItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.yadavshaadi.android.R

/**
 * Bottom sheet with one row per ProfileMenu. Tapping a row passes that row's action string to the
 * caller and then closes the sheet.
 */
class ProfileOptionBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetOptionBinding
    lateinit var menuList: List<ProfileMenu>
    lateinit var listener: (String) -> Unit
    private val handler = Handler()

    private fun onOptionClicked(menu: ProfileMenu, button: View) {
        // Delay so the click feedback is visible before the sheet closes. A later tap within the
        // delay replaces the pending one, so only one action runs.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ invokeAction(menu) }, 500)
    }

    /**
     * The listener runs before dismiss(), so the caller gets the action while the sheet is still
     * showing. The host may have saved its state (stopped) by then, so the dismiss allows state
     * loss.
     */
    private fun invokeAction(menu: ProfileMenu) {
        listener(menu.action)
        dismissAllowingStateLoss()
    }

    /**
     * "decline", "dont_show_again" and "cancel" share one icon. Any unlisted action gets the
     * report icon.
     */
    fun getActionIcon(action: String): Int {
        val drawable = R.drawable.ic_report_this_profile

        return when (action) {
            "un_shortlist" -> R.drawable.ic_remove_from_shortlist
            "shortlist" -> R.drawable.ic_add_to_shortlist
            "decline",
            "dont_show_again",
            "cancel" -> R.drawable.ic_don_t_show_again
            "report" -> R.drawable.ic_report_this_profile
            "remind" -> R.drawable.ic_remind_no_padding
            "unblock" -> R.drawable.ic_unblock_2
            "block" -> R.drawable.ic_blocked_2
            "share_profile" -> R.drawable.ic_share_profile
            else -> drawable
        }
    }

    /**
     * Entry point. menuList and listener are lateinit and are read in onViewCreated and on click,
     * so both are set before show(). A sheet the system recreates (rotation, process restore)
     * has neither and closes itself.
     */
    fun showOptions(list: List<ProfileMenu>, fragmentManager: FragmentManager, tag: String = "", action: (String) -> Unit) {
        menuList = list
        listener = action
        show(fragmentManager, tag)
    }

    override fun getTheme() = R.style.ProfileMenuModalTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = BottomSheetOptionBinding.inflate(inflater, container, false)

        // Clears the dialog window background so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::menuList.isInitialized) {
            dismiss()
            return
        }
        for (menu in menuList) {
            // attachToRoot true appends each row to optionsLayout in list order. An empty list
            // leaves the sheet with no rows.
            val menuBinding = ProfileOptionItemBinding
                .inflate(layoutInflater, binding.optionsLayout, true)

            menuBinding.icon.setImageResource(getActionIcon(menu.action))
            menuBinding.text.text = menu.displayText
            menuBinding.root.setOnClickListener { onOptionClicked(menu, it) }
        }
    }
}
