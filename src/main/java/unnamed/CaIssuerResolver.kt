/*
 * Finds, among a fixed set of CA certificates, the one that issued a given certificate. Candidates
 * are grouped by subject name up front, with duplicates collapsed. A lookup takes those whose
 * subject equals the certificate's issuer name and returns the first whose public key verifies the
 * certificate's signature, or null if none does.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

internal class CaIssuerResolver(vararg caCerts: X509Certificate) : IssuerResolver {

    private val certificatesBySubject: Map<X500Principal, Set<X509Certificate>> =
        caCerts.groupBy(X509Certificate::getSubjectX500Principal).mapValues { entry ->
            entry.value.toSet()
        }

    override fun findIssuer(cert: X509Certificate): X509Certificate? =
        certificatesBySubject[cert.issuerX500Principal]?.find { candidate ->
            try {
                cert.verify(candidate.publicKey)
                true
            } catch (ex: Exception) {
                false
            }
        }

    override fun equals(other: Any?): Boolean = other === this ||
            other is CaIssuerResolver &&
            other.certificatesBySubject == certificatesBySubject

    override fun hashCode(): Int = certificatesBySubject.hashCode()
}
