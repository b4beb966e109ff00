package pronoun

/**
 * Resolves the pronoun ("your"/"his"/"her") used when referring to the
 * current member.
 */
interface GetPronounUseCase {
    /**
     * Being an operator invoke, callers can write getPronoun() directly.
     */
    suspend operator fun invoke(): String
}
