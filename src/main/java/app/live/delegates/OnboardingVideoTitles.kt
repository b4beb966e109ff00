/*
 * Provides five fixed onboarding section titles as an array, built only when titles is first read.
 */
package app.live.delegates

private val titlesLazy = lazy {
    listOf(
        "A message from the host (1 min)",
        "What is Aurora Meet? (1 min)",
        "How Aurora Meet works? (1:30 min)",
        "How to make the most out of Aurora Meet Events? (1 min)",
        "Answers to some frequently asked questions (3 min)"
    ).toTypedArray()
}

val titles: Array<String> by titlesLazy
