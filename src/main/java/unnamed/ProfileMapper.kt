/*
 * Converts a Trader into a TraderProfile by copying most fields directly, while the photo path is
 * prefixed with the images host and the reliability DTO is converted.
 */
package unnamed

object ProfileMapper {

    private fun mapReliabilityLevel(from: ReliabilityLevelDto?): ReliabilityLevel? {
        if (from == null) {
            return null
        }
        // A null DTO yields null, and the group string is resolved through Level2.fromString.
        return ReliabilityLevel(from.value, from.valueLag, Level2.fromString(from.group))
    }

    /**
     * The photo is joined with no separator, so host "h/" and photo "p.jpg" give "h/p.jpg", and a
     * null photo stays null.
     */
    fun mapTo(from: Trader, imagesHost: String): TraderProfile =
        TraderProfile(
            name = from.name,
            country = from.country,
            photo = from.photo?.let { imagesHost + it },
            uuid = from.uuid,
            bio = from.bio,
            contacts = from.contacts,
            registrationDate = from.registrationDate,
            reliabilityLevel = mapReliabilityLevel(from.reliabilityLevel)
        )
}
