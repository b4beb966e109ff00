/*
 * Binds one PrivacySelection to its row each time the AdapterDelegates bind block runs, reading
 * the holder's current item and views. The status text is either the plain phone status or a
 * spannable with a tappable tooltip icon, built by createPhoneStatusText. Enabled rows send
 * checkbox, overlay and status-text clicks to the same onClick callback with the bound item.
 * Disabled rows clear the overlay and text listeners and grey the text. The payload list is
 * ignored, so every bind redraws the whole row.
 */
package privacy.selection.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.PrivacySelectionItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.yadavshaadi.android.R

class PrivacyItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<PrivacySelection, PrivacySelectionItemBinding>,
    private val onClick: (PrivacySelection) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        // A tooltip that is null or non-empty takes the icon branch, since null?.isEmpty() is not
        // equal to true.
        if(binding.item.toolTip?.isEmpty() == true) {
            binding.binding.tvPhoneStatus.text = binding.item.phoneStatus
        } else {
            binding.binding.tvPhoneStatus.text = createPhoneStatusText(
                binding.item,
                binding.binding.vwOverlappTip,
                binding.context
            )
            // The icon's ClickableSpan only fires when the TextView has a LinkMovementMethod.
            binding.binding.tvPhoneStatus.movementMethod = NoHighlightLinkMovementMethod()
        }
        // isSelected and isDisabled are nullable; null counts as unchecked and enabled.
        binding.binding.cbSelection.isChecked = binding.item.isSelected == true
        if(binding.item.isDisabled == true) {
            binding.binding.cbSelection.isEnabled = false
            // Cleared so that a recycled row that was enabled before stops forwarding taps.
            binding.binding.vwOverlappTip.setOnClickListener(null)
            binding.binding.tvPhoneStatus.setOnClickListener(null)
            binding.binding.tvPhoneStatus.setTextColor(ContextCompat.getColor(binding.context, R.color.light_grey))
        } else {
            binding.binding.cbSelection.isEnabled = true
            binding.binding.tvPhoneStatus.setTextColor(ContextCompat.getColor(binding.context, R.color.gray_header))
            // The listeners read binding.item at click time, so after a rebind they report the
            // holder's current item, not the one bound when the lambda was made.
            binding.binding.cbSelection.setOnClickListener { onCheckboxClick(onClick, binding, it) }
            binding.binding.vwOverlappTip.setOnClickListener { onOverlayClick(onClick, binding, it) }
            binding.binding.tvPhoneStatus.setOnClickListener { onTextClick(onClick, binding, it) }
        }
    }

    /**
     * All three handlers pass the holder's current item to onClick, so the caller cannot tell
     * which view was tapped.
     */
    private fun onCheckboxClick(
        onClick: (PrivacySelection) -> Unit,
        binding: AdapterDelegateViewBindingViewHolder<PrivacySelection, PrivacySelectionItemBinding>,
        view: View
    ) = onClick(binding.item)

    private fun onOverlayClick(
        onClick: (PrivacySelection) -> Unit,
        binding: AdapterDelegateViewBindingViewHolder<PrivacySelection, PrivacySelectionItemBinding>,
        view: View
    ) = onClick(binding.item)

    private fun onTextClick(
        onClick: (PrivacySelection) -> Unit,
        binding: AdapterDelegateViewBindingViewHolder<PrivacySelection, PrivacySelectionItemBinding>,
        view: View
    ) = onClick(binding.item)
}
