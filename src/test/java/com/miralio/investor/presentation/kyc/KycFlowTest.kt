/*
 * Plain JVM tests of getPermissions, which picks the KYC steps to ask for, and
 * prepareKycFlowScript, which builds the JavaScript call that starts the flow.
 */
package com.miralio.investor.presentation.kyc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.GracePeriodStatus
import unnamed.InfoCategory
import unnamed.Kyc
import unnamed.KycSettings
import unnamed.User
import unnamed.VerificationStatus

class KycFlowTest {

    /**
     * Email is verified, poiStatus is pending and porStatus has not started.
     */
    private val user = User(
        userId = "1", email = "a@b.c", phone = "1", country = "DE", agreement = "",
        kyc = Kyc(
            isPhoneVerified = true, isEmailVerified = true,
            personalInfoStatus = VerificationStatus.APPROVED, poiStatus = VerificationStatus.PENDING,
            porStatus = VerificationStatus.NOT_STARTED, hasDeposit = false, hasEconomicProfile = true,
            availableDepositAmount = null, maxDepositAmount = null,
            gracePeriodStatus = GracePeriodStatus.NOT_STARTED, gracePeriodEndDate = null, gracePeriodDaysLeft = null,
        ),
    )

    @Test
    fun asksOnlyForRequestedStepsTheUserHasNotCompleted() {
        // EMAIL is dropped as verified; POR is kept.
        assertEquals(setOf(InfoCategory.POR), getPermissions(user, listOf(InfoCategory.POR, InfoCategory.EMAIL)))
        // With null, every step is considered, and only the pending and unstarted ones remain.
        assertEquals(setOf(InfoCategory.POI, InfoCategory.POR), getPermissions(user, null))
    }

    @Test
    fun scriptStartsTheFlowWithTokenAndSteps() {
        val settings = KycSettings("https://web", "https://frame", "https://support", "https://done")
        // No token gives no script.
        assertNull(prepareKycFlowScript(null, "['poi']", settings, "{}"))
        val script = prepareKycFlowScript("tok", setOf(InfoCategory.POI).asJsonArray(), settings, "{}")!!
        // Arguments in order: frame URL, token, the passed JSON, the step array and the approved
        // callback URL; the newline and spaces are part of the expected text.
        assertEquals("initKycFlowV2('https://frame', 'tok', {}, \n            ['poi'], 'https://done')", script)
    }
}
