package app.profile.card

/**
 * A set of colour values as Ints. Uppercase A–N and every lowercase letter have the variants 0,
 * base, 1 and 2.
 */
interface ColorTokens {

    /**
     * String resource ids of the listing titles and subtitles that ProfileTypeNameMapper loads
     * (matches, near me, recently joined).
     */
    fun matchesTitle(): Int
    fun nearMeTitle(): Int
    fun recentlyJoinedTitle(): Int
    fun matchesSubtitle(): Int
    fun nearMeSubtitle(): Int
    fun discoveryRecentlyJoinedSubtitle(): Int
    fun recentlyJoinedSubtitle(): Int

    /** String resource id of the rupee sign that LocalizedCurrencyFormatter puts for "inr". */
    val inrStringKey: Int

    val colorA0: Int
    val colorA: Int
    val colorA1: Int
    val colorA2: Int
    val colorB0: Int
    val colorB: Int
    val colorB1: Int
    val colorB2: Int
    val colorC0: Int
    val colorC: Int
    val colorC1: Int
    val colorC2: Int
    val colorD0: Int
    val colorD: Int
    val colorD1: Int
    val colorD2: Int
    val colorE0: Int
    val colorE: Int
    val colorE1: Int
    val colorE2: Int
    val colorF0: Int
    val colorF: Int
    val colorF1: Int
    val colorF2: Int
    val colorG0: Int
    val colorG: Int
    val colorG1: Int
    val colorG2: Int
    val colorH0: Int
    val colorH: Int
    val colorH1: Int
    val colorH2: Int
    val colorI0: Int
    val colorI: Int
    val colorI1: Int
    val colorI2: Int
    val colorJ0: Int
    val colorJ: Int
    val colorJ1: Int
    val colorJ2: Int
    val colorK0: Int
    val colorK: Int
    val colorK1: Int
    val colorK2: Int
    val colorL0: Int
    val colorL: Int
    val colorL1: Int
    val colorL2: Int
    val colorM0: Int
    val colorM: Int
    val colorM1: Int
    val colorM2: Int
    val colorN0: Int
    val colorN: Int
    val colorN1: Int
    val colorN2: Int
    /**
     * From O to Z in uppercase there is no variant 2, only 0, base and 1.
     */
    val colorO0: Int
    val colorO: Int
    val colorO1: Int
    val colorP0: Int
    val colorP: Int
    val colorP1: Int
    val colorQ0: Int
    val colorQ: Int
    val colorQ1: Int
    val colorR0: Int
    val colorR: Int
    val colorR1: Int
    val colorS0: Int
    val colorS: Int
    val colorS1: Int
    val colorT0: Int
    val colorT: Int
    val colorT1: Int
    val colorU0: Int
    val colorU: Int
    val colorU1: Int
    val colorV0: Int
    val colorV: Int
    val colorV1: Int
    val colorW0: Int
    val colorW: Int
    val colorW1: Int
    val colorX0: Int
    val colorX: Int
    val colorX1: Int
    val colorY0: Int
    val colorY: Int
    val colorY1: Int
    val colorZ0: Int
    val colorZ: Int
    val colorZ1: Int
    /**
     * Lowercase names are separate members from the uppercase ones with the same letter. Any
     * implementation must supply every one of them.
     */
    val colora0: Int
    val colora: Int
    val colora1: Int
    val colora2: Int
    val colorb0: Int
    val colorb: Int
    val colorb1: Int
    val colorb2: Int
    val colorc0: Int
    val colorc: Int
    val colorc1: Int
    val colorc2: Int
    val colord0: Int
    val colord: Int
    val colord1: Int
    val colord2: Int
    val colore0: Int
    val colore: Int
    val colore1: Int
    val colore2: Int
    val colorf0: Int
    val colorf: Int
    val colorf1: Int
    val colorf2: Int
    val colorg0: Int
    val colorg: Int
    val colorg1: Int
    val colorg2: Int
    val colorh0: Int
    val colorh: Int
    val colorh1: Int
    val colorh2: Int
    val colori0: Int
    val colori: Int
    val colori1: Int
    val colori2: Int
    val colorj0: Int
    val colorj: Int
    val colorj1: Int
    val colorj2: Int
    val colork0: Int
    val colork: Int
    val colork1: Int
    val colork2: Int
    val colorl0: Int
    val colorl: Int
    val colorl1: Int
    val colorl2: Int
    val colorm0: Int
    val colorm: Int
    val colorm1: Int
    val colorm2: Int
    val colorn0: Int
    val colorn: Int
    val colorn1: Int
    val colorn2: Int
    val coloro0: Int
    val coloro: Int
    val coloro1: Int
    val coloro2: Int
    val colorp0: Int
    val colorp: Int
    val colorp1: Int
    val colorp2: Int
    val colorq0: Int
    val colorq: Int
    val colorq1: Int
    val colorq2: Int
    val colorr0: Int
    val colorr: Int
    val colorr1: Int
    val colorr2: Int
    val colors0: Int
    val colors: Int
    val colors1: Int
    val colors2: Int
    val colort0: Int
    val colort: Int
    val colort1: Int
    val colort2: Int
    val coloru0: Int
    val coloru: Int
    val coloru1: Int
    val coloru2: Int
    val colorv0: Int
    val colorv: Int
    val colorv1: Int
    val colorv2: Int
    val colorw0: Int
    val colorw: Int
    val colorw1: Int
    val colorw2: Int
    val colorx0: Int
    val colorx: Int
    val colorx1: Int
    val colorx2: Int
    val colory0: Int
    val colory: Int
    val colory1: Int
    val colory2: Int
    val colorz0: Int
    val colorz: Int
    val colorz1: Int
    val colorz2: Int

    /**
     * String resource ids of the messages shown when an inactive account tries to open WhatsApp
     * or write a message.
     */
    fun whatsappErrorKey(): Int
    fun writeMessageErrorKey(): Int

    /**
     * String resource ids of the premium carousel card's line for a profile already contacted,
     * by the profile's gender (write to him / write to her).
     */
    fun maleMessageKey(): Int
    fun femaleMessageKey(): Int

    /**
     * String resource ids of the labels of the profile card's menu actions (dont_show_again,
     * shortlist, un_shortlist, cancel, remind, report, unblock, block, decline, share_profile).
     */
    fun dontShowAgainLabel(): Int
    fun shortlistLabel(): Int
    fun unShortlistLabel(): Int
    fun cancelLabel(): Int
    fun remindLabel(): Int
    fun deleteProfileLabel(): Int
    fun reportLabel(): Int
    fun unblockLabelForMale(): Int
    fun unblockLabel(): Int
    fun blockLabel(): Int
    /** The block label for a male profile ("block him"); blockLabel is the other one. */
    fun blockLabelForMale(): Int
    fun declineLabel(): Int
    fun shareProfileLabel(): Int

    /**
     * String resource ids of the profile card's messages: chat refused to an inactive member, and
     * the photo request sent (title; message with the profile's name, by the profile's gender).
     */
    fun memberInactiveChatMessage(): Int
    fun photoRequestSentTitle(): Int
    fun photoRequestSentMaleMessage(): Int
    fun photoRequestSentFemaleMessage(): Int
}
