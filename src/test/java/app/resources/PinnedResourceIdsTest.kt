package app.resources

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * The code reads resource ids from the tables in app.resources* and app.res instead of from R, so
 * each table name that R has must carry the table's number in R and in the loaded resources.
 * (AnimationResourceIds is not checked: its numbers sit at type 0x01, which aapt keeps for attr.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourceIdsTest {

    private val tables = mapOf(
        "app.res.AnimRes" to "animator",
        "app.resources.ColorResources" to "color",
        "app.resources4.ColorIds" to "color",
        "app.resources5.ColorRes" to "color",
        "app.resources2.Dimens" to "dimen",
        "app.resources.DrawableIds" to "drawable",
        "app.res.DrawableRes" to "drawable",
        "app.resources.FontResourceIds" to "font",
        "app.resources.ViewIds" to "id",
        "app.resources3.ResourceIds" to "id",
        "app.resources.LayoutIds" to "layout",
        "app.resources5.LayoutIds" to "layout",
        "app.resources.StringIds" to "menu",
        "app.resources.StringResources" to "string",
    )

    private fun staticInts(cls: Class<*>): Map<String, Int> =
        cls.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
            .associate { it.isAccessible = true; it.name to it.getInt(null) }

    @Test
    fun rHoldsTheTablesNumbers() {
        val resources = RuntimeEnvironment.getApplication().resources
        val checked = mutableMapOf<String, Int>()
        for ((table, type) in tables) {
            val r = runCatching { Class.forName("com.yadavshaadi.android.R\$$type") }.getOrNull() ?: continue
            val inR = staticInts(r)
            for ((name, value) in staticInts(Class.forName(table))) {
                val rValue = inR[name] ?: continue
                assertEquals("R.$type.$name against $table", value, rValue)
                assertEquals("$type/$name in the resource table", value, resources.getIdentifier(name, type, "com.yadavshaadi.android"))
                checked.merge(type, 1, Int::plus)
            }
        }
        // the libraries' resources are in the tables too, so each of these types has pinned names
        for (type in listOf("animator", "color", "dimen", "drawable", "id", "layout", "string")) {
            assertTrue("no $type checked: $checked", (checked[type] ?: 0) > 0)
        }
    }
}
