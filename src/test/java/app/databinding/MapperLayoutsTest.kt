package app.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.util.SparseIntArray
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalvara.android.DataBinderMapperImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout the app's data-binding mapper names, inflated as its screens inflate it (DataBindingUtil,
 * in an Activity with the manifest's application theme), gives a binding whose view fields are found
 * (non-null unless declared @Nullable); and each binding class's own static `inflate`, which casts what
 * the mappers make of its layout to its own class, returns it.
 */
@RunWith(RobolectricTestRunner::class)
class MapperLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        val res = activity.resources
        val layouts = DataBinderMapperImpl::class.java.getDeclaredField("layoutIdMap")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val failures = ownInflateFailures(inflater).toMutableList()
        for (i in 0 until layouts.size()) {
            val layout = layouts.keyAt(i)
            val name = res.getResourceEntryName(layout)
            try {
                val binding = inflate(inflater, layout, activity)
                if (binding == null) { failures += "$name: no binding"; continue }
                for (field in viewFields(binding.javaClass)) {
                    if (field.get(binding) == null && !declaredNullable(field)) failures += "$name: ${binding.javaClass.simpleName}.${field.name} is null"
                }
            } catch (e: Throwable) {
                failures += "$name: ${generateSequence(e) { it.cause }.last().let { "${it.javaClass.simpleName}: ${it.message}" }}"
            }
        }
        assertTrue("${failures.size} failures (${layouts.size()} layouts):\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** As the screens inflate: into a parent, attached when the layout's root is a merge. */
    private fun inflate(inflater: LayoutInflater, layout: Int, activity: Activity): ViewDataBinding? {
        val parent = FrameLayout(activity)
        return try {
            DataBindingUtil.inflate(inflater, layout, parent, false)
        } catch (e: android.view.InflateException) {
            if (e.message?.contains("<merge />") != true) throw e
            DataBindingUtil.inflate(inflater, layout, parent, true)
        }
    }

    /** Each binding class's own static inflate(inflater, parent, attach): the failures, as "Class.inflate: cause". */
    private fun ownInflateFailures(inflater: LayoutInflater): List<String> {
        val url = javaClass.classLoader!!.getResource("com/zalvara/android/DataBinderMapperImpl.class")!!
        val root = File(url.toURI()).parentFile.parentFile.parentFile.parentFile
        return root.walk().filter { it.name.endsWith(".class") && it.name.contains("Binding") && !it.name.contains('$') }.mapNotNull { file ->
            val name = file.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
            val cls = runCatching { Class.forName(name, false, javaClass.classLoader) }.getOrNull()
            if (cls == null || !ViewDataBinding::class.java.isAssignableFrom(cls) || Modifier.isAbstract(cls.modifiers)) return@mapNotNull null
            val inflate = runCatching {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            }.getOrNull() ?: return@mapNotNull null
            try {
                if (inflate.invoke(null, inflater, null, false) == null) "${cls.name}.inflate: no binding (no mapper names its layout)" else null
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                "${cls.name}.inflate: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }.toList()
    }

    private fun viewFields(cls: Class<*>) = cls.fields.filter {
        !Modifier.isStatic(it.modifiers) && Modifier.isFinal(it.modifiers) &&
            (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type))
    }

    /** androidx.annotation.Nullable is not kept at run time: read the binding's source. */
    private fun declaredNullable(field: java.lang.reflect.Field): Boolean {
        val source = File("src/main/java/" + field.declaringClass.name.replace('.', '/') + ".java")
        if (!source.exists()) return false
        return Regex("@Nullable\\s+public\\s+final\\s+[\\w.<>]+\\s+${field.name}\\s*;").containsMatchIn(source.readText())
    }
}
