/*
 * A callback that either confirms with a phone number and an optional country, or cancels.
 */
package app.numberverification2

interface DialogActionListener {
    fun onConfirm(selectedCountry: String ?, phoneNo: String)

    fun cancel()
}
