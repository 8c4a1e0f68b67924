/*
 * Builds the peer's certificate chain for hostname as a list of X509 certificates. When the pinner
 * has a chain cleaner, the raw peer certificates are first passed through it; otherwise they are
 * used as given. Every element is cast to X509Certificate, so a null element or another
 * certificate type makes the call throw.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateListLambda : Function0<List<X509Certificate>> {
    private val trustContext: CertificatePinner
    private val peerCertificates: List<Certificate>
    private val hostname: String

    constructor(trustContext: CertificatePinner, peerCertificates: List<Certificate>, hostname: String) {
        this.trustContext = trustContext
        this.peerCertificates = peerCertificates
        this.hostname = hostname
    }

    override fun invoke(): List<X509Certificate> {
        var localCertificates: Iterable<Certificate?> = peerCertificates
        val certificateChainCleaner = trustContext.certificateChainCleaner
        if (certificateChainCleaner != null) {
            localCertificates = certificateChainCleaner.clean(localCertificates as List<Certificate?>, hostname)
        }
        val localCertificatesList: ArrayList<X509Certificate> = ArrayList()
        for (certificate in localCertificates as Iterable<X509Certificate?>) {
            val x509Certificate = certificate as X509Certificate
            localCertificatesList.add(x509Certificate)
        }
        return localCertificatesList
    }
}
