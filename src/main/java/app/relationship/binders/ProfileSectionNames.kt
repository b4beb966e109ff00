/*
 * Supplies a fixed list of seven profile section names, building a new list on each call.
 */
package app.relationship.binders

class ProfileSectionNames {
    fun getSectionNames(): List<String> {
        return listOf(
            "aboutYourselfv2", "aboutYourselfv3", "imageTextv2",
            "imageTextv3", "profileRequestsv3",
            "profileRequestsv2", "basicDetailsv3",
        )
    }
}
