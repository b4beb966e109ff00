/*
 * An empty sealed root that IdFormState and InputErrorState both extend.
 */
package evtalix

sealed class ViewState2 {
}
