package xy

typealias RensaToSelectionsRepo2 = repository.MatchPoolSelectionsEditRepo
