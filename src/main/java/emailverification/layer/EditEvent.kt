/*
 * Event the layer view model posts after it tracks an edit click.
 */
package emailverification.layer

object EditEvent : ViewEvent()
