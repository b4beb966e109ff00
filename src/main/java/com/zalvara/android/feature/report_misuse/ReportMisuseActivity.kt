/*
 * Builds the category choices from a string array when the screen opens. On submit, it checks that
 * a category is picked and that the trimmed message is long enough. When either check fails, it
 * shows a short toast and stays open. Only a passing submit sets a result and finishes.
 */
package com.zalvara.android.feature.report_misuse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.yadavshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity

/**
 * Asks why a profile is reported: one category and a message. Submitting answers RESULT_OK with
 * the caller's extras plus "category" and "message"; Back answers RESULT_CANCELED with no data.
 * Extras read: "profile_name" (shown in the title), "from_action", "block_misuse_status".
 */
class ReportMisuseActivity : BaseActivity() {

    companion object {
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_MESSAGE = "message"
        /**
         * The length is counted after trimming, so surrounding spaces do not count toward these 10
         * characters.
         */
        private const val MIN_MESSAGE_LENGTH = 10
    }

    private lateinit var categories: RadioGroup
    private lateinit var message: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_misuse)
        // A missing name becomes an empty string, so the title is still formatted.
        val profileName = intent.getStringExtra("profile_name").orEmpty()
        findViewById<TextView>(R.id.report_misuse_title).text =
            getString(R.string.report_misuse_title, profileName)
        categories = findViewById(R.id.report_misuse_categories)
        message = findViewById(R.id.report_misuse_message)
        // The buttons are added in code without ids. RadioGroup gives each one a generated id, and
        // checkedRadioButtonId relies on it.
        resources.getStringArray(R.array.report_misuse_categories).forEach { label ->
            categories.addView(RadioButton(this).apply { text = label })
        }
        findViewById<Button>(R.id.report_misuse_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        // With nothing checked, the id is -1 and this lookup returns null.
        val checked = categories.findViewById<RadioButton>(categories.checkedRadioButtonId)
        if (checked == null) {
            Toast.makeText(this, R.string.report_misuse_pick_category, Toast.LENGTH_SHORT).show()
            return
        }
        val text = message.text.toString().trim()
        if (text.length < MIN_MESSAGE_LENGTH) {
            Toast.makeText(this, R.string.report_misuse_message_too_short, Toast.LENGTH_SHORT).show()
            return
        }
        val result = Intent()
        // The caller's extras are copied first, so the category and message written after them
        // replace any keys of the same name.
        intent.extras?.let { result.putExtras(it) }
        result.putExtra(EXTRA_CATEGORY, checked.text.toString())
        result.putExtra(EXTRA_MESSAGE, text)
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
