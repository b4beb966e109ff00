/*
 * Declares the display setters that ProfileFieldPresenter calls for flags, preference and photo
 * text.
 */
package app.survey

interface ProfileFieldView {
    fun setFlagWithText(visible: Boolean, text: String?)
    fun setSecondaryFlagWithText(visible: Boolean, text: String?)
    fun setPreferenceText(text: String?)
    fun setPhotoText(text: String?)
}
