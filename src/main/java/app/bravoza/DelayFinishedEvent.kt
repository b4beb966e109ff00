/*
 * Single event posted when the five-second wait after the layer is shown ends.
 */
package app.bravoza

object DelayFinishedEvent : BravoZaEvent()
