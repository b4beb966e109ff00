/*
 * Posted by updateMaskedLayer when the current profile is not locked.
 */
package app.profile.card

object ProfileOptionsHiddenState : UiEffect()
