/*
 * Makes femaleprivacy.FemalePrivacyListener available in this package under the same name; the two
 * are one type.
 */
package privacy

typealias FemalePrivacyListener = femaleprivacy.FemalePrivacyListener
