/*
 * Declares a single-method callback interface for submitting a form with captcha and failure
 * handling.
 */
package app.forms

fun interface FormSubmitter {
  fun submit(
    first: String,
    second: String,
    body: String,
    device: String,
    platform: String,
    captcha: Boolean,
    onFail: (() -> Unit) -> Unit,
  )
}
