/*
 * Lets code in app.rensato.filter call ValueToDisplayValueMapper by the shorter name
 * ValueDisplayMapper.
 */
package app.rensato.filter

typealias ValueDisplayMapper = ValueToDisplayValueMapper
