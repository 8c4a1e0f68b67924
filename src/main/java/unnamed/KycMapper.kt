/*
 * Converts KycData into Kyc, keeping the boolean flags, amounts and grace period date and days
 * unchanged.
 */
package unnamed

/** The KYC block of the profile: API data to the domain model. */
object KycMapper : Mapper<KycData, Kyc> {
    /**
     * Arguments go by position, so their order must track Kyc's constructor. Only the three
     * verification statuses and the grace period status are parsed from strings, through
     * fromString.
     */
    override fun mapTo(from: KycData) = Kyc(
        from.isPhoneVerified,
        from.isEmailVerified,
        VerificationStatus.fromString(from.personalInfoStatus),
        VerificationStatus.fromString(from.poiStatus),
        VerificationStatus.fromString(from.porStatus),
        from.hasDeposit,
        from.hasEconomicProfile,
        from.availableDepositAmount,
        from.maxDepositAmount,
        GracePeriodStatus.fromString(from.gracePeriodStatus),
        from.gracePeriodEndDate,
        from.gracePeriodDaysLeft
    )
}
