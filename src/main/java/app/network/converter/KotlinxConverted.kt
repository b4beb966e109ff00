package app.network.converter

/**
 * Marks a Retrofit call whose request and response bodies are kotlinx-serialization models. It is
 * kept at run time so that a converter factory can read it from the method's annotations; the
 * app's Retrofit instances convert with Gson, which reads these models too.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class KotlinxConverted
