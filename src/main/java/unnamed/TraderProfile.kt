/*
 * Data class for a trader's public profile, where every field except bio may be null; toString
 * labels the output "Trader".
 */
package unnamed

import java.util.Date

data class TraderProfile(
    val name: String?,
    val country: String?,
    val photo: String?,
    val uuid: String?,
    val bio: String,
    val contacts: String?,
    val registrationDate: Date?,
    val reliabilityLevel: ReliabilityLevel?,
) {
    override fun toString(): String =
        "Trader(name=$name, country=$country, photo=$photo, uuid=$uuid, bio=$bio, contacts=$contacts, " +
            "registrationDate=$registrationDate, reliabilityLevel=$reliabilityLevel)"
}
