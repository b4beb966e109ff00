/*
 * Lets rensato code name repository.MatchPoolSelectionsRepo as RensaToSelectionsRepo; both are one
 * type.
 */
package rensato.repository

typealias RensaToSelectionsRepo = repository.MatchPoolSelectionsRepo
