/*
 * Shows the member's own profile as one scrolling list of sections. The basic, background and
 * career sections are filled once in onCreate from the member info stored on the device. The
 * family section is an empty container that loadFamily fills from the server, both at start and
 * each time the family details pages return to this screen. The "section" extra only changes which
 * section comes first; the rest keep their fixed order.
 */
package com.zalvara.android.feature.my_profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di4.InjectorHolder
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsPageData
import familydetails.data.FamilyDetailsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The member's own profile, section by section ("section" picks the one shown first): the basic
 * details, background and career as stored on the device, and the family details as the server
 * keeps them, with Edit opening the family details pages; the family section is read again when
 * they return. Closing it returns OK.
 */
class EditProfileActivity : AppCompatActivity() {

    /**
     * The family section's row container; loadFamily empties and refills it, so onCreate must
     * create it before the first load.
     */
    private lateinit var familyRows: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the stored member info is read here, with no network call, so these three sections
        // show whatever was last saved on the device.
        val member = AppPreferenceHelper.getInstance(this).getMemberInfo()
        val basic = listOf(
            "Name" to member.displayName,
            "Age" to member.age,
            "Gender" to member.gender,
            "Height" to member.height,
        )
        // The "Lives in" value joins only the parts that are present: a null city with "S" and "C"
        // gives "S, C"; if all three are null it is "", which the blank filter then drops.
        val background = listOf(
            "Religion" to member.religion,
            "Mother tongue" to member.motherTongue,
            "Lives in" to listOfNotNull(member.nearestCity, member.state, member.country).joinToString(", "),
        )
        val career = listOf("Education" to member.education)
        // A linkedMapOf keeps insertion order, which is the default section order. "family" has no
        // static rows because its content is built separately in the loop.
        val sections = linkedMapOf("basic" to basic, "background" to background, "career" to career, "family" to emptyList())
        // An unknown or missing "section" value becomes null, so the screen falls back to the
        // default order instead of failing.
        val first = intent.getStringExtra("section")?.takeIf { it in sections }
        // The chosen section is moved to the front and the rest keep their order; for example,
        // "career" gives career, basic, background, family.
        val ordered = if (first == null) sections.entries.toList()
        else listOf(sections.entries.first { it.key == first }) + sections.entries.filter { it.key != first }

        // The container is created before the loop so the family branch can add it, and loadFamily
        // can fill it later.
        familyRows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        ordered.forEach { (key, rows) ->
            if (key == "family") {
                content.addView(TextView(this).apply { text = "Family Details" })
                content.addView(familyRows)
                content.addView(Button(this).apply {
                    text = "Edit Family Details"
                    setOnClickListener {
                        startActivityForResult(Intent(this@EditProfileActivity, FamilyDetailsPage1Activity::class.java)
                            .putExtra("isFromMain", true), FAMILY_REQUEST)
                    }
                })
            } else {
                // Fields with a null or blank value are skipped entirely, so they show no empty
                // "Label:" line.
                rows.filter { !it.second.isNullOrBlank() }.forEach { (label, value) ->
                    content.addView(TextView(this).apply { text = "$label: $value" })
                }
            }
        }
        setContentView(ScrollView(this).apply { addView(content) })
        // The result is set once, up front, so every way of closing the screen returns RESULT_OK.
        setResult(Activity.RESULT_OK)
        // This runs after familyRows exists and the view is set, because loadFamily writes into
        // that container.
        loadFamily()
    }

    /**
     * The family details pages are started with FAMILY_REQUEST, and only that code triggers a
     * reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The pages save as they go, so the section is read again whatever they answer.
        if (requestCode == FAMILY_REQUEST) loadFamily()
    }

    /** The family details as the server keeps them, each answered field shown by its option's text. */
    private fun loadFamily() {
        // The coroutine uses lifecycleScope, so a load still running when the activity is
        // destroyed is cancelled.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // A new repository is built for each load, and the request runs on the IO
                // dispatcher, off the main thread.
                FamilyDetailsRepositoryImpl(InjectorHolder.injector.soaClient(), AppPreferenceHelper.getInstance(this@EditProfileActivity))
                    .getFamilyDetails()
            }
            // The old rows are cleared before new ones are added so a reload doesn't duplicate
            // them. If the request fails, getOrNull is null and the section stays empty.
            familyRows.removeAllViews()
            result.getOrNull()?.let { familyLines(it) }?.forEach { line ->
                familyRows.addView(TextView(this@EditProfileActivity).apply { text = line })
            }
        }
    }

    /**
     * Returns no lines when the page has no family data. Each field's stored value is shown as the
     * displayValue of the matching option, or as the raw value if no option matches. For example,
     * a value "x" with an option x→"X" shows "X".
     */
    private fun familyLines(page: FamilyDetailsPageData): List<String> {
        val family = page.family ?: return emptyList()
        fun shown(value: String?, options: List<com.zalvara.kmm.members.family_details.data.repository.network.model.OptionNetworkModel>) =
            value?.let { v -> options.firstOrNull { it.value == v }?.displayValue ?: v }
        return listOf(
            "Father's Occupation" to shown(family.fatherProfession, page.options.fatherProfession),
            "Mother's Occupation" to shown(family.motherProfession, page.options.motherProfession),
            "Brothers" to shown(family.brothers, page.options.brothers),
            "Sisters" to shown(family.sisters, page.options.sisters),
            "Native Place" to (page.origin?.nativePlace ?: family.nativeCity),
        ).filter { !it.second.isNullOrBlank() }.map { (label, value) -> "$label: $value" }
    }

    /**
     * FAMILY_REQUEST is the request code that onActivityResult matches.
     */
    private companion object {
        const val FAMILY_REQUEST = 215
    }
}
