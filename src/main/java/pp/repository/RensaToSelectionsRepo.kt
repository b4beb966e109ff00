/*
 * RensaToSelectionsRepo is another name for repository.MatchPoolSelectionsEditRepo, not a separate
 * type.
 */
package pp.repository

typealias RensaToSelectionsRepo = repository.MatchPoolSelectionsEditRepo
