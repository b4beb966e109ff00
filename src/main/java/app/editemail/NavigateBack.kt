/*
 * One-shot event asking the screen to navigate back.
 */
package app.editemail

object NavigateBack : EditEmailEvent()
