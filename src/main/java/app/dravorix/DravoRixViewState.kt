/*
 * Sealed base for the draft screen's view states, such as DravoRixListViewState.
 */
package app.dravorix

sealed class DravoRixViewState
