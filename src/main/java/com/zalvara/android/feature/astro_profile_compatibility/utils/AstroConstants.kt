/*
 * Holds fixed astrology lookup data: the twelve signs with English and Hindi labels and icons, the
 * twenty-seven nakshatras, and eight compatibility categories keyed by a lowercase term. Two
 * lookups turn keys into these values, a sign number into its three nakshatra names and a term
 * into a category, each falling back to a default instead of failing. Two String extensions format
 * numbers for display and are brought into scope with with(AstroConstants).
 */
package com.zalvara.android.feature.astro_profile_compatibility.utils

import com.yadavshaadi.android.R

object AstroConstants {

    /**
     * Each constant is a single app-wide instance, so isChecked is mutable state shared by every
     * reader of these values until something resets it.
     */
    enum class Raashi(
        val raashiDisplayName: String, val raashiDisplayNameHindi: String,
        val raashiDrawable: Int, var isChecked: Boolean = false
    ) {
        MESH(
            raashiDisplayName = "Aries",
            raashiDisplayNameHindi = "(Mesh)",
            raashiDrawable = R.drawable.ic_aries
        ),
        VRISHABH(
            raashiDisplayName = "Taurus",
            raashiDisplayNameHindi = "(Vrishabh)",
            raashiDrawable = R.drawable.ic_taurus
        ),
        MITHUN(
            raashiDisplayName = "Gemini",
            raashiDisplayNameHindi = "(Mithun)",
            raashiDrawable = R.drawable.ic_gemini
        ),
        KARK(
            raashiDisplayName = "Cancer",
            raashiDisplayNameHindi = "(Kark)",
            raashiDrawable = R.drawable.ic_cancer
        ),
        SIMHA(
            raashiDisplayName = "Leo",
            raashiDisplayNameHindi = "(Simha)",
            raashiDrawable = R.drawable.ic_leo
        ),
        KANYA(
            raashiDisplayName = "Virgo",
            raashiDisplayNameHindi = "(Kanya)",
            raashiDrawable = R.drawable.ic_virgo
        ),
        TULA(
            raashiDisplayName = "Libra",
            raashiDisplayNameHindi = "(Tula)",
            raashiDrawable = R.drawable.ic_libra
        ),
        VRISHCHIK(
            raashiDisplayName = "Scorpio",
            raashiDisplayNameHindi = "(Vrishchik)",
            raashiDrawable = R.drawable.ic_scorpion
        ),
        DHANU(
            raashiDisplayName = "Saggitarius",
            raashiDisplayNameHindi = "(Dhanu)",
            raashiDrawable = R.drawable.ic_sagittarius
        ),
        MAKAR(
            raashiDisplayName = "Capricorn",
            raashiDisplayNameHindi = "(Makar)",
            raashiDrawable = R.drawable.ic_capricorn
        ),
        KUMBH(
            raashiDisplayName = "Aquarius",
            raashiDisplayNameHindi = "(Kumbh)",
            raashiDrawable = R.drawable.ic_aquarius
        ),
        MEEN(
            raashiDisplayName = "Pisces",
            raashiDisplayNameHindi = "(Meen)",
            raashiDrawable = R.drawable.ic_pisces
        )
    }

    /**
     * Declared from Ashwini to Revati; nakshatraName is the display text that getRaashiNakshatras
     * returns.
     */
    enum class Nakshatra(val nakshatraName: String) {
        ASHWINI("Ashwini"),
        BHARANI("Bharani"),
        KRITTIKA("Krittika"),
        ROHINI("Rohini"),
        MRIGASIRA("Mrigasira"),
        ARDRA("Ardra"),
        PUNARVASU("Punarvasu"),
        PUSYA("Pusya"),
        ASLESA("Aslesa"),
        MAGHA("Magha"),
        PURVA_PHALGUNI("Purva Phalguni"),
        UTTARA_PHALGUNI("Uttara Phalguni"),
        HASTA("Hasta"),
        CHITRA("Chitra"),
        SWATI("Swati"),
        VISHAKHA("Vishakha"),
        ANURADHA("Anuradha"),
        JYESTHA("Jyestha"),
        MULA("Mula"),
        PURVA_ASHADHA("Purva Ashadha"),
        UTTARA_ASHADHA("Uttara Ashadha"),
        SHRAVANA("Shravana"),
        DHANISTHA("Dhanistha"),
        SHATABHISHAK("Shatabhishak"),
        PURVA_BHADRAPADA("Purva Bhadrapada"),
        UTTARA_BHADRAPADA("Uttara Bhadrapada"),
        REVATI("Revati")
    }

    /**
     * astroName is the key findCompatibility matches, displayName the label, icon a drawable
     * reference and color a "#RRGGBB" hex string.
     */
    enum class Compatibility(
        val astroName: String,
        val icon: Int,
        val displayName: String, val color: String
    ) {
        WORK("varna", R.drawable.ic_work_compatibility_astro, "Work", "#7EACF8"),
        INFLUENCE("vashya", R.drawable.ic_influence_compatibility_astro, "Influence", "#FBAB62"),
        DESTINY("tara", R.drawable.ic_destiny_compatibility_astro, "Destiny", "#CD7AFF"),
        MENTALITY("yoni", R.drawable.ic_mentality_compatibility_astro, "Mentality", "#A0C33C"),
        COMPATIBILITY(
            "maitri",
            R.drawable.ic_compatibility_astro,
            "Compatibility", "#9572FA"
        ),
        TEMPERAMENT(
            "gan",
            R.drawable.ic_temperament_compatibility_astro,
            "Temperament", "#E8C23B"
        ),
        LOVE("bhakoot", R.drawable.ic_love_compatibility_astro, "Love", "#FC73C5"),
        HEALTH("nadi", R.drawable.ic_health_compatibility_astro, "Health", "#48B9E2")
    }

    /**
     * Maps sign numbers 1 to 12 to three consecutive nakshatra names; neighbouring signs share a
     * boundary nakshatra, except between 4 and 5 and between 8 and 9, where the run starts fresh.
     * For example 2 gives Krittika, Rohini, Mrigasira, with Krittika also ending sign 1.
     */
    fun getRaashiNakshatras(raashiID: Int): Triple<String, String, String> {
        return when (raashiID) {
            1 -> Triple(
                Nakshatra.ASHWINI.nakshatraName,
                Nakshatra.BHARANI.nakshatraName,
                Nakshatra.KRITTIKA.nakshatraName
            )
            2 -> Triple(
                Nakshatra.KRITTIKA.nakshatraName,
                Nakshatra.ROHINI.nakshatraName,
                Nakshatra.MRIGASIRA.nakshatraName
            )
            3 -> Triple(
                Nakshatra.MRIGASIRA.nakshatraName,
                Nakshatra.ARDRA.nakshatraName,
                Nakshatra.PUNARVASU.nakshatraName
            )
            4 -> Triple(
                Nakshatra.PUNARVASU.nakshatraName,
                Nakshatra.PUSYA.nakshatraName,
                Nakshatra.ASLESA.nakshatraName
            )
            5 -> Triple(
                Nakshatra.MAGHA.nakshatraName,
                Nakshatra.PURVA_PHALGUNI.nakshatraName,
                Nakshatra.UTTARA_PHALGUNI.nakshatraName
            )
            6 -> Triple(
                Nakshatra.UTTARA_PHALGUNI.nakshatraName,
                Nakshatra.HASTA.nakshatraName,
                Nakshatra.CHITRA.nakshatraName
            )
            7 -> Triple(
                Nakshatra.CHITRA.nakshatraName,
                Nakshatra.SWATI.nakshatraName,
                Nakshatra.VISHAKHA.nakshatraName
            )
            8 -> Triple(
                Nakshatra.VISHAKHA.nakshatraName,
                Nakshatra.ANURADHA.nakshatraName,
                Nakshatra.JYESTHA.nakshatraName
            )
            9 -> Triple(
                Nakshatra.MULA.nakshatraName,
                Nakshatra.PURVA_ASHADHA.nakshatraName,
                Nakshatra.UTTARA_ASHADHA.nakshatraName
            )
            10 -> Triple(
                Nakshatra.UTTARA_ASHADHA.nakshatraName,
                Nakshatra.SHRAVANA.nakshatraName,
                Nakshatra.DHANISTHA.nakshatraName
            )
            11 -> Triple(
                Nakshatra.DHANISTHA.nakshatraName,
                Nakshatra.SHATABHISHAK.nakshatraName,
                Nakshatra.PURVA_BHADRAPADA.nakshatraName
            )
            // Any ID outside 1 to 12, including 0 or a negative number, falls through to the same
            // triple as 12, so an unknown ID never throws.
            12 -> Triple(
                Nakshatra.PURVA_BHADRAPADA.nakshatraName,
                Nakshatra.UTTARA_BHADRAPADA.nakshatraName,
                Nakshatra.REVATI.nakshatraName
            )
            else -> Triple(
                Nakshatra.PURVA_BHADRAPADA.nakshatraName,
                Nakshatra.UTTARA_BHADRAPADA.nakshatraName,
                Nakshatra.REVATI.nakshatraName
            )
        }
    }

    /**
     * Scans the constants in declaration order and returns the first whose astroName equals the
     * argument exactly, case included; an empty, unknown or differently cased name, or a
     * displayName such as "Love", yields WORK rather than an error.
     */
    fun findCompatibility(astroName: String): Compatibility {
        Compatibility.values().forEach {
            if (it.astroName == astroName) {
                return it
            }
        }
        return Compatibility.WORK
    }

    /**
     * Left-pads with zeros to at least two characters: "5" becomes "05", while "12" and "123" are
     * returned unchanged.
     */
    fun String.padTwoDigits(): String = padStart(2, '0')

    /**
     * Removes every ".0" in the string, not only a trailing one, so "7.0" becomes "7".
     */
    fun String.stripDecimalSuffix(): String = replace(".0", "")
}
