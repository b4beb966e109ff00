package app.compat

import app.exceptions.ReflectionSuppressedStrategy

/**
 * Adds suppressed exceptions with [Throwable.addSuppressed] when the Android SDK level
 * is unknown or at least 19, and otherwise falls back to the implementation inherited
 * from [ReflectionSuppressedStrategy].
 */
open class ThrowableSuppressor : ReflectionSuppressedStrategy() {

  /**
   * Reads the Android SDK level through reflection; null when it is unavailable or not positive.
   */
  private object SdkVersion {
    /**
     * Computed once, on first use of SdkVersion. A reflection failure, a non-Int value, or a value
     * of zero or below all give null.
     */
    val sdkInt: Int? = run {
      val sdkInt = try {
        val versionClazz = Class.forName("android.os.Build\$VERSION")
        val sdkIntField = versionClazz.getField("SDK_INT")
        sdkIntField[null]
      } catch (t: Throwable) {
        null
      }
      val intVal = sdkInt as? Int
      if (intVal != null && intVal > 0) intVal else null
    }
  }

  private fun isSdkAtLeast(version: Int): Boolean {
    val sdkVer = SdkVersion.sdkInt
    // An unknown level (null) counts as new enough, so where no Android build class exists the
    // platform addSuppressed is used.
    return sdkVer == null || sdkVer >= version
  }

  override fun addSuppressedException(cause: Throwable, exception: Throwable) {
    if (isSdkAtLeast(19)) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressedException(cause, exception)
    }
  }

}
