/*
 * UI effect singleton without data; every emitter shares its one instance.
 */
package app.profile.card

object ProfileLoadingState : UiEffect()
