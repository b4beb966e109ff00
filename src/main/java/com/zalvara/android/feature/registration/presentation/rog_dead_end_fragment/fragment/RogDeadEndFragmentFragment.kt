/*
 * Shows a registration dead-end screen with a fixed message and a toolbar whose up button acts as
 * back. The words "contact us" in the message become a tappable link that opens the help and
 * support screen, with an extra marking this screen as the source. Dependencies are injected in
 * onCreate, before the view is set up.
 */
package com.zalvara.android.feature.registration.presentation.rog_dead_end_fragment.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zalvara.android.feature.payment.ConsumptionHelpAndSupportActivity as HelpAndSupportActivity
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentRogDeadEndFragmentBinding
import app.di4.InjectorHolder

class RogDeadEndFragmentFragment : BaseFragment<FragmentRogDeadEndFragmentBinding>() {

    private val logTag = "RogDeadEndFragmentFragment"

    override val TAG: String get() = logTag
    override fun getLayoutId(): Int {
        return R.layout.fragment_rog_dead_end_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Up (home) hands off to the activity's back handling and consumes the event. Other items fall
     * through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = (activity as? AppCompatActivity)
        val dropResult = when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return dropResult
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without this, the fragment would not receive onOptionsItemSelected for the up arrow. The
        // empty title leaves only the arrow on the toolbar.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.title = ""
        // The link range starts where indexOf finds "contact" and spans 10 characters, the length
        // of "contact us". For example, a start of 300 gives 300..310 with the end exclusive.
        val idx = getMessageText().indexOf("contact")
        binding.messageText.text = createClickableLink(getMessageText(), idx, idx + 10)
        // LinkMovementMethod routes taps to the ClickableSpan; without it the link would not
        // respond. The highlight color tints the link while it is pressed.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.highlightColor = ContextCompat.getColor(binding.messageText.context, R.color.blueBackground)
    }

    /**
     * Attaches one ClickableSpan over [indexStart, indexEnd). The exclusive flags keep text
     * inserted at either edge out of the link.
     */
    private fun createClickableLink(text2: String, indexStart: Int, indexEnd: Int): SpannableString {
        val mySpannableString = SpannableString(text2)
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, HelpAndSupportActivity::class.java)
                intent.putExtra(HelpAndSupportActivity.EXTRA_SOURCE, HelpAndSupportActivity.SOURCE_ROG_DEAD_END)
                startActivity(intent)
            }

            // Keeps the default link color from the base class but removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }.apply { mySpannableString.setSpan(this, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return mySpannableString
    }

    /**
     * The text must keep the phrase "contact us", because onViewCreated finds the link by
     * searching for "contact".
     */
    private fun getMessageText(): String =
        "Thank you for registering with us.\n\nYour profile is currently under screening. Once we determine that your profile meets our terms of use, you will be able to login and continue your partner search on matchmaker.example.\n\nNote: We screen each profile on matchmaker.example to make sure it meets our terms of use and does not contain any inappropriate content.\n\n" +
                "To know more contact us. Best wishes for your partner\n\nsearch on matchmaker.example!\n\nRegards,\n\nTeam matchmaker.example"
}
