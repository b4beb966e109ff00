/*
 * Event the layer view model posts after it tracks a close click.
 */
package emailverification.layer

object CloseEvent : ViewEvent()
