/*
 * Wraps three reflection steps, loading a class, finding a public method and invoking it, so each
 * returns null instead of throwing. Expected failures (class or method not found, access or target
 * errors on invoke) are dropped silently. Anything else is reported to `CrashShieldHandler`. Once
 * that handler marks the helper as crashed, all three return null at once.
 */
package app.billing.compat

import app.crashshield.CrashShieldHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionHelper {
    @JvmStatic
    fun forName(className: String): Class<*>? {
        if (CrashShieldHandler.isCrashedObject(ReflectionHelper::class.java)) return null
        return try {
            // A missing class yields null silently; any other failure is also reported to
            // CrashShieldHandler.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (CrashShieldHandler.isCrashedObject(ReflectionHelper::class.java)) return null
        return try {
            // `getMethod` matches only public methods, inherited ones included, with exactly these
            // parameter types.
            clazz.getMethod(methodName, *args)
        } catch (e: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? {
        if (CrashShieldHandler.isCrashedObject(ReflectionHelper::class.java)) return null
        return try {
            // A null `obj` passes through for static calls; a non-null `obj` of the wrong type
            // makes `cast` throw, which the outer catch reports.
            val instance = if (obj != null) clazz.cast(obj) else obj
            try {
                // A method returning nothing, or returning null, yields the same null as a failed
                // call, so callers cannot tell success from failure by the result.
                method.invoke(instance, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the invoked method arrives wrapped here and is
                // dropped, not reported.
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }
}
