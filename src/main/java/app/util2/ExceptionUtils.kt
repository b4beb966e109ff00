package app.util2

// Walks the class hierarchy looking for IntelliJ's ProcessCanceledException by name.
fun Throwable.isProcessCanceled(): Boolean {
    var canonicalName: Class<*>? = this.javaClass
    do {
        // Matching by name needs no IntelliJ class at compile time, and the superclass walk also
        // catches subclasses.
        if (canonicalName?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        } else {
            canonicalName = canonicalName?.superclass
        }
    } while (canonicalName != null)

    return false
}

// Always throws; the return type lets callers write `throw e.rethrowUnchecked()`.
fun Throwable.rethrowUnchecked() : RuntimeException {
    // Kotlin has no checked exceptions, so a checked Throwable leaves as is, unwrapped.
    throw this
}
