package app.astro

/** Told when the member taps the astro (horoscope) call to action on a profile card. */
fun interface AstroCtaAction {
    fun onCtaActionPerformed()
}
