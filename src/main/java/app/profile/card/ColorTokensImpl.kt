/*
 * Backs the ColorTokens interface with this app's resources in two ways. The text members return
 * R.string constants fixed at build time, so they cannot miss. The colour members build a resource
 * name from a token and resolve it at run time through token(), once per property and instance.
 * The only shared state is the injected context, which token() uses both for the name lookup and
 * for reading the colour. Because each colour is cached by its lazy delegate, it reflects the
 * context's resources at its first read, not any later configuration change.
 */
package app.profile.card

import android.content.Context
import androidx.core.content.ContextCompat
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * The app's [ColorTokens]: the string getters give the ids of the app's string resources (the
 * callers load them through IStringLoader); a colour token is the colour resource named
 * `color_token_<letter><variant>` (e.g. color_token_A0, color_token_a2), read from the application
 * context when first asked for, and 0 (no colour) when the palette does not define that token.
 */
class ColorTokensImpl @Inject constructor(private val context: Context) : ColorTokens {

    /**
     * Listing titles and subtitles are separate strings: matchesTitle gives
     * listing_title_my_matches while matchesSubtitle gives my_matches, and the same split holds
     * for near me and recently joined.
     */
    override fun matchesTitle(): Int = R.string.listing_title_my_matches
    override fun nearMeTitle(): Int = R.string.listing_title_near_me
    override fun recentlyJoinedTitle(): Int = R.string.listing_title_recently_joined
    override fun matchesSubtitle(): Int = R.string.my_matches
    override fun nearMeSubtitle(): Int = R.string.matches_header_near_me
    /**
     * Recently joined has two subtitles: the discovery one uses the matches header string, the
     * other uses the new-matches string.
     */
    override fun discoveryRecentlyJoinedSubtitle(): Int = R.string.matches_header_recently_joined
    override fun recentlyJoinedSubtitle(): Int = R.string.new_matches
    /**
     * Unlike its neighbours this is a property, not a function; the R constant is stored once at
     * construction and never changes.
     */
    override val inrStringKey: Int = R.string.currency_inr
    /**
     * The inactive-account errors are split by channel: whatsapp and write message each have their
     * own string, and memberInactiveChatMessage below gives a third one for chat.
     */
    override fun whatsappErrorKey(): Int = R.string.error_inactive_account_whatsapp
    override fun writeMessageErrorKey(): Int = R.string.error_inactive_account_write_message
    /**
     * The message keys come as a male and a female pair; nothing here reads a gender, so choosing
     * between them is left to the caller.
     */
    override fun maleMessageKey(): Int = R.string.premium_carousel_write_to_him
    override fun femaleMessageKey(): Int = R.string.premium_carousel_write_to_her
    override fun dontShowAgainLabel(): Int = R.string.dont_show_again
    /**
     * The action labels from here to shareProfileLabel depend on no state, so every call returns
     * the same constant.
     */
    override fun shortlistLabel(): Int = R.string.shortlist
    override fun unShortlistLabel(): Int = R.string.un_shortlist
    override fun cancelLabel(): Int = R.string.cancel
    override fun remindLabel(): Int = R.string.remind
    override fun deleteProfileLabel(): Int = R.string.delete_profile
    override fun reportLabel(): Int = R.string.report
    /**
     * The unsuffixed unblockLabel gives the her-form text and unblockLabelForMale the him-form,
     * while blockLabel gives the plain block word beside blockLabelForMale's him-form.
     */
    override fun unblockLabelForMale(): Int = R.string.unblock_him
    override fun unblockLabel(): Int = R.string.unblock_her
    override fun blockLabel(): Int = R.string.block
    override fun blockLabelForMale(): Int = R.string.block_him
    override fun declineLabel(): Int = R.string.decline
    override fun shareProfileLabel(): Int = R.string.share_profile
    override fun memberInactiveChatMessage(): Int = R.string.error_inactive_account_chat
    /**
     * The photo-request title is one string for both genders; only the message that follows it is
     * split into male and female.
     */
    override fun photoRequestSentTitle(): Int = R.string.photo_request_sent
    override fun photoRequestSentMaleMessage(): Int = R.string.photo_request_sent_message_male
    override fun photoRequestSentFemaleMessage(): Int = R.string.photo_request_sent_message_female

    /**
     * Letters A to N each have four tokens here (0, the bare letter, 1 and 2), 56 in all. Each
     * getter runs token() only on its first read. Kotlin's default lazy is synchronized, so two
     * threads reading at once still resolve it once, and later reads return the stored Int, a
     * stored 0 included. For example, colorA0's first read looks up color_token_A0; if the palette
     * lacks it, colorA0 stays 0 for this instance's lifetime.
     */
    override val colorA0: Int by lazy { token("A0") }
    override val colorA: Int by lazy { token("A") }
    override val colorA1: Int by lazy { token("A1") }
    override val colorA2: Int by lazy { token("A2") }
    override val colorB0: Int by lazy { token("B0") }
    override val colorB: Int by lazy { token("B") }
    override val colorB1: Int by lazy { token("B1") }
    override val colorB2: Int by lazy { token("B2") }
    override val colorC0: Int by lazy { token("C0") }
    override val colorC: Int by lazy { token("C") }
    override val colorC1: Int by lazy { token("C1") }
    override val colorC2: Int by lazy { token("C2") }
    override val colorD0: Int by lazy { token("D0") }
    override val colorD: Int by lazy { token("D") }
    override val colorD1: Int by lazy { token("D1") }
    override val colorD2: Int by lazy { token("D2") }
    override val colorE0: Int by lazy { token("E0") }
    override val colorE: Int by lazy { token("E") }
    override val colorE1: Int by lazy { token("E1") }
    override val colorE2: Int by lazy { token("E2") }
    override val colorF0: Int by lazy { token("F0") }
    override val colorF: Int by lazy { token("F") }
    override val colorF1: Int by lazy { token("F1") }
    override val colorF2: Int by lazy { token("F2") }
    override val colorG0: Int by lazy { token("G0") }
    override val colorG: Int by lazy { token("G") }
    override val colorG1: Int by lazy { token("G1") }
    override val colorG2: Int by lazy { token("G2") }
    override val colorH0: Int by lazy { token("H0") }
    override val colorH: Int by lazy { token("H") }
    override val colorH1: Int by lazy { token("H1") }
    override val colorH2: Int by lazy { token("H2") }
    override val colorI0: Int by lazy { token("I0") }
    override val colorI: Int by lazy { token("I") }
    override val colorI1: Int by lazy { token("I1") }
    override val colorI2: Int by lazy { token("I2") }
    override val colorJ0: Int by lazy { token("J0") }
    override val colorJ: Int by lazy { token("J") }
    override val colorJ1: Int by lazy { token("J1") }
    override val colorJ2: Int by lazy { token("J2") }
    override val colorK0: Int by lazy { token("K0") }
    override val colorK: Int by lazy { token("K") }
    override val colorK1: Int by lazy { token("K1") }
    override val colorK2: Int by lazy { token("K2") }
    override val colorL0: Int by lazy { token("L0") }
    override val colorL: Int by lazy { token("L") }
    override val colorL1: Int by lazy { token("L1") }
    override val colorL2: Int by lazy { token("L2") }
    override val colorM0: Int by lazy { token("M0") }
    override val colorM: Int by lazy { token("M") }
    override val colorM1: Int by lazy { token("M1") }
    override val colorM2: Int by lazy { token("M2") }
    override val colorN0: Int by lazy { token("N0") }
    override val colorN: Int by lazy { token("N") }
    override val colorN1: Int by lazy { token("N1") }
    override val colorN2: Int by lazy { token("N2") }
    /**
     * From O to Z each letter declares only three tokens (0, bare and 1), with no 2 variant, 36 in
     * all.
     */
    override val colorO0: Int by lazy { token("O0") }
    override val colorO: Int by lazy { token("O") }
    override val colorO1: Int by lazy { token("O1") }
    override val colorP0: Int by lazy { token("P0") }
    override val colorP: Int by lazy { token("P") }
    override val colorP1: Int by lazy { token("P1") }
    override val colorQ0: Int by lazy { token("Q0") }
    override val colorQ: Int by lazy { token("Q") }
    override val colorQ1: Int by lazy { token("Q1") }
    override val colorR0: Int by lazy { token("R0") }
    override val colorR: Int by lazy { token("R") }
    override val colorR1: Int by lazy { token("R1") }
    override val colorS0: Int by lazy { token("S0") }
    override val colorS: Int by lazy { token("S") }
    override val colorS1: Int by lazy { token("S1") }
    override val colorT0: Int by lazy { token("T0") }
    override val colorT: Int by lazy { token("T") }
    override val colorT1: Int by lazy { token("T1") }
    override val colorU0: Int by lazy { token("U0") }
    override val colorU: Int by lazy { token("U") }
    override val colorU1: Int by lazy { token("U1") }
    override val colorV0: Int by lazy { token("V0") }
    override val colorV: Int by lazy { token("V") }
    override val colorV1: Int by lazy { token("V1") }
    override val colorW0: Int by lazy { token("W0") }
    override val colorW: Int by lazy { token("W") }
    override val colorW1: Int by lazy { token("W1") }
    override val colorX0: Int by lazy { token("X0") }
    override val colorX: Int by lazy { token("X") }
    override val colorX1: Int by lazy { token("X1") }
    override val colorY0: Int by lazy { token("Y0") }
    override val colorY: Int by lazy { token("Y") }
    override val colorY1: Int by lazy { token("Y1") }
    override val colorZ0: Int by lazy { token("Z0") }
    override val colorZ: Int by lazy { token("Z") }
    override val colorZ1: Int by lazy { token("Z1") }
    /**
     * Lowercase letters a to z again have all four variants, 104 tokens. Their names differ from
     * the uppercase ones only in case, so colora0 asks for color_token_a0, a separate name from
     * colorA0's color_token_A0.
     */
    override val colora0: Int by lazy { token("a0") }
    override val colora: Int by lazy { token("a") }
    override val colora1: Int by lazy { token("a1") }
    override val colora2: Int by lazy { token("a2") }
    override val colorb0: Int by lazy { token("b0") }
    override val colorb: Int by lazy { token("b") }
    override val colorb1: Int by lazy { token("b1") }
    override val colorb2: Int by lazy { token("b2") }
    override val colorc0: Int by lazy { token("c0") }
    override val colorc: Int by lazy { token("c") }
    override val colorc1: Int by lazy { token("c1") }
    override val colorc2: Int by lazy { token("c2") }
    override val colord0: Int by lazy { token("d0") }
    override val colord: Int by lazy { token("d") }
    override val colord1: Int by lazy { token("d1") }
    override val colord2: Int by lazy { token("d2") }
    override val colore0: Int by lazy { token("e0") }
    override val colore: Int by lazy { token("e") }
    override val colore1: Int by lazy { token("e1") }
    override val colore2: Int by lazy { token("e2") }
    override val colorf0: Int by lazy { token("f0") }
    override val colorf: Int by lazy { token("f") }
    override val colorf1: Int by lazy { token("f1") }
    override val colorf2: Int by lazy { token("f2") }
    override val colorg0: Int by lazy { token("g0") }
    override val colorg: Int by lazy { token("g") }
    override val colorg1: Int by lazy { token("g1") }
    override val colorg2: Int by lazy { token("g2") }
    override val colorh0: Int by lazy { token("h0") }
    override val colorh: Int by lazy { token("h") }
    override val colorh1: Int by lazy { token("h1") }
    override val colorh2: Int by lazy { token("h2") }
    override val colori0: Int by lazy { token("i0") }
    override val colori: Int by lazy { token("i") }
    override val colori1: Int by lazy { token("i1") }
    override val colori2: Int by lazy { token("i2") }
    override val colorj0: Int by lazy { token("j0") }
    override val colorj: Int by lazy { token("j") }
    override val colorj1: Int by lazy { token("j1") }
    override val colorj2: Int by lazy { token("j2") }
    override val colork0: Int by lazy { token("k0") }
    override val colork: Int by lazy { token("k") }
    override val colork1: Int by lazy { token("k1") }
    override val colork2: Int by lazy { token("k2") }
    override val colorl0: Int by lazy { token("l0") }
    override val colorl: Int by lazy { token("l") }
    override val colorl1: Int by lazy { token("l1") }
    override val colorl2: Int by lazy { token("l2") }
    override val colorm0: Int by lazy { token("m0") }
    override val colorm: Int by lazy { token("m") }
    override val colorm1: Int by lazy { token("m1") }
    override val colorm2: Int by lazy { token("m2") }
    override val colorn0: Int by lazy { token("n0") }
    override val colorn: Int by lazy { token("n") }
    override val colorn1: Int by lazy { token("n1") }
    override val colorn2: Int by lazy { token("n2") }
    override val coloro0: Int by lazy { token("o0") }
    override val coloro: Int by lazy { token("o") }
    override val coloro1: Int by lazy { token("o1") }
    override val coloro2: Int by lazy { token("o2") }
    override val colorp0: Int by lazy { token("p0") }
    override val colorp: Int by lazy { token("p") }
    override val colorp1: Int by lazy { token("p1") }
    override val colorp2: Int by lazy { token("p2") }
    override val colorq0: Int by lazy { token("q0") }
    override val colorq: Int by lazy { token("q") }
    override val colorq1: Int by lazy { token("q1") }
    override val colorq2: Int by lazy { token("q2") }
    override val colorr0: Int by lazy { token("r0") }
    override val colorr: Int by lazy { token("r") }
    override val colorr1: Int by lazy { token("r1") }
    override val colorr2: Int by lazy { token("r2") }
    override val colors0: Int by lazy { token("s0") }
    override val colors: Int by lazy { token("s") }
    override val colors1: Int by lazy { token("s1") }
    override val colors2: Int by lazy { token("s2") }
    override val colort0: Int by lazy { token("t0") }
    override val colort: Int by lazy { token("t") }
    override val colort1: Int by lazy { token("t1") }
    override val colort2: Int by lazy { token("t2") }
    override val coloru0: Int by lazy { token("u0") }
    override val coloru: Int by lazy { token("u") }
    override val coloru1: Int by lazy { token("u1") }
    override val coloru2: Int by lazy { token("u2") }
    override val colorv0: Int by lazy { token("v0") }
    override val colorv: Int by lazy { token("v") }
    override val colorv1: Int by lazy { token("v1") }
    override val colorv2: Int by lazy { token("v2") }
    override val colorw0: Int by lazy { token("w0") }
    override val colorw: Int by lazy { token("w") }
    override val colorw1: Int by lazy { token("w1") }
    override val colorw2: Int by lazy { token("w2") }
    override val colorx0: Int by lazy { token("x0") }
    override val colorx: Int by lazy { token("x") }
    override val colorx1: Int by lazy { token("x1") }
    override val colorx2: Int by lazy { token("x2") }
    override val colory0: Int by lazy { token("y0") }
    override val colory: Int by lazy { token("y") }
    override val colory1: Int by lazy { token("y1") }
    override val colory2: Int by lazy { token("y2") }
    override val colorz0: Int by lazy { token("z0") }
    override val colorz: Int by lazy { token("z") }
    override val colorz1: Int by lazy { token("z1") }
    override val colorz2: Int by lazy { token("z2") }

    /** The colour of the token [name] (letter and variant), or 0 when no such colour resource exists. */
    private fun token(name: String): Int {
        // getIdentifier searches by name at run time, so a token missing from the resources still
        // compiles and yields 0 instead of a build error. It looks only in the resources of
        // context.packageName. Looking up by name costs more than using an R constant, and the
        // lazy properties above keep each result so the lookup runs once.
        val id = context.resources.getIdentifier("color_token_$name", "color", context.packageName)
        // The 0 guard is needed because ContextCompat.getColor throws Resources.NotFoundException
        // for id 0. As a result, a defined token whose colour is fully transparent black also
        // reads as 0, and callers cannot tell it apart from a missing token.
        return if (id == 0) 0 else ContextCompat.getColor(context, id)
    }
}
