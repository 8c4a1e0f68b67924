/*
 * Maps a user profile to User, passing the kyc and terms parts through their own mappers.
 */
package unnamed

import com.miralio.investor.data.rest.mapper.TermsMapper

fun UserProfileData.toModel() =
    User(
        userId,
        email,
        phone,
        firstName,
        lastName,
        country,
        KycMapper.mapTo(kyc),
        agreement,
        TermsMapper.mapTo(terms)
    )
