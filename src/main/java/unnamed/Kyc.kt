/*
 * Holds a user's verification and grace-period state and derives progress from it.
 * incompletePermissions lists each unmet category. KycProgress, built from a User, counts passed
 * steps as all InfoCategory values minus that list, and answers status checks from those steps and
 * the grace-period fields.
 */
package unnamed

import java.util.Date

/**
 * User's KYC info.
 */
data class Kyc(val isPhoneVerified: Boolean,
               val isEmailVerified: Boolean,
               val personalInfoStatus: VerificationStatus,
               val poiStatus: VerificationStatus,
               val porStatus: VerificationStatus,
               val hasDeposit: Boolean,
               val hasEconomicProfile: Boolean,
               val availableDepositAmount: Int?,
               val maxDepositAmount: Int?,
               val gracePeriodStatus: GracePeriodStatus,
               val gracePeriodEndDate: Date?,
               val gracePeriodDaysLeft: Int?) {

    /**
     * Only APPROVED counts as complete, so PENDING or REJECTED statuses are also listed; order is
     * phone, email, personal info, economic profile, POI, POR.
     */
    val incompletePermissions: List<InfoCategory>
        get() {
            val res = arrayListOf<InfoCategory>()
            if (!isPhoneVerified) res.add(InfoCategory.PHONE)
            if (!isEmailVerified) res.add(InfoCategory.EMAIL)
            if (personalInfoStatus != VerificationStatus.APPROVED) res.add(InfoCategory.PERSONAL_INFO)
            if (!hasEconomicProfile) res.add(InfoCategory.ECONOMIC_PROFILE)
            if (poiStatus != VerificationStatus.APPROVED) res.add(InfoCategory.POI)
            if (porStatus != VerificationStatus.APPROVED) res.add(InfoCategory.POR)
            return res
        }

    data class KycProgress(val user: User) {

        val kyc = user.kyc

        /**
         * Computed once at construction; e.g. with six InfoCategory values and email and POR
         * incomplete, passedSteps is 4.
         */
        val passedSteps = allStepsCount() - kyc.incompletePermissions.size

        fun allStepsCount() = InfoCategory.values().size

        fun gracePeriodDaysLeft() = kyc.gracePeriodDaysLeft ?: 0

        /**
         * True only in a started grace period whose day count is known and at or below zero; a
         * null count gives false here, while gracePeriodDaysLeft() turns it into 0.
         */
        fun isAlert() = kyc.gracePeriodStatus == GracePeriodStatus.STARTED
                && kyc.gracePeriodDaysLeft != null
                && kyc.gracePeriodDaysLeft <= 0

        fun isExpired() = kyc.gracePeriodStatus == GracePeriodStatus.EXPIRED

        fun isGracePeriod() = kyc.gracePeriodStatus == GracePeriodStatus.STARTED

        fun isNotStarted() = passedSteps == 0

        fun isPassed() = allStepsCount() == passedSteps

        fun isPassed3Steps() = passedSteps >= 3

        fun isPending() = kyc.poiStatus == VerificationStatus.PENDING || kyc.porStatus == VerificationStatus.PENDING

        fun isPendingAll() = kyc.poiStatus == VerificationStatus.PENDING && kyc.porStatus == VerificationStatus.PENDING

        fun isRejected() = kyc.poiStatus == VerificationStatus.REJECTED || kyc.porStatus == VerificationStatus.REJECTED

        /**
         * Splits at 3 passed steps opposite isPassed3Steps, so exactly one of them is true; with
         * zero passed steps both isStarted and isNotStarted are true.
         */
        fun isStarted() = passedSteps < 3

        fun showNotificationHigh() = isExpired()

    }

}
