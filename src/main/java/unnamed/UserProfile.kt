package unnamed

/**
 * User's profile information.
 *
 * @property userId User Id.
 * @property email User's email address.
 * @property phone User's phone number.
 * @property firstName User's first name (if any).
 * @property lastName User's last name (if any).
 * @property country User's country.
 * @property kyc User's KYC status.
 * @property agreement User's agreement.
 * @property terms User's agreement terms.
 */
public data class User(
    val userId: String,
    val email: String,
    val phone: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val country: String,
    val kyc: Kyc,
    val agreement: String,
    val terms: TermsConfig? = null,
) {

    /**
     * Builds a new KycProgress from this profile on every call; nothing is cached.
     */
    public val kycState: Kyc.KycProgress get() = Kyc.KycProgress(this)
}
