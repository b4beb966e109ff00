/*
 * Gives ixbenor.IxbeNorNavigation the name ProfileDetailsIntentHandler, so either name works.
 */
package host

typealias ProfileDetailsIntentHandler = ixbenor.IxbeNorNavigation
