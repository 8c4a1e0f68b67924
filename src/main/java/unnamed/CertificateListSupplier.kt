/*
 * On each call returns the owner's peer certificates as X509Certificate; the handshake must be
 * non-null.
 */
package unnamed

import java.security.cert.X509Certificate

class CertificateListSupplier(@JvmField val owner: TlsConnection) : () -> List<X509Certificate> {
	override operator fun invoke(): List<X509Certificate> {
		return owner.handshake!!.peerCertificates().map {it as X509Certificate}
	}
}
