package com.zalvara.android.feature.my_profile

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The member's own profile as it is stored on the device, section by section ("section" picks the
 * one shown first); closing it returns OK.
 */
class EditProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val member = AppPreferenceHelper.getInstance(this).getMemberInfo()
        val basic = listOf(
            "Name" to member.displayName,
            "Age" to member.age,
            "Gender" to member.gender,
            "Height" to member.height,
        )
        val background = listOf(
            "Religion" to member.religion,
            "Mother tongue" to member.motherTongue,
            "Lives in" to listOfNotNull(member.nearestCity, member.state, member.country).joinToString(", "),
        )
        val career = listOf("Education" to member.education)
        val sections = linkedMapOf("basic" to basic, "family" to background, "career" to career)
        val first = intent.getStringExtra("section")?.takeIf { it in sections }
        val ordered = if (first == null) sections.entries.toList()
        else listOf(sections.entries.first { it.key == first }) + sections.entries.filter { it.key != first }

        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        ordered.forEach { (_, rows) ->
            rows.filter { !it.second.isNullOrBlank() }.forEach { (label, value) ->
                content.addView(TextView(this).apply { text = "$label: $value" })
            }
        }
        setContentView(ScrollView(this).apply { addView(content) })
        setResult(Activity.RESULT_OK)
    }
}
