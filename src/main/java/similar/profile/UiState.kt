/*
 * Root type for the states SimilarProfileViewModel publishes to its screen.
 */
package similar.profile

sealed class UiState
