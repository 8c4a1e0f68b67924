/*
 * Immutable pair of an authentication scheme and a realm, compared field by field through
 * ObjectUtil.equal. toString starts with the scheme and ` realm="` and hands the realm and a
 * closing quote to StringAppender.appendValue.
 */
package unnamed;

public final class AuthChallenge {
    public final String scheme;
    public final String realm;

    public AuthChallenge(String scheme, String realm) {
        this.scheme = scheme;
        this.realm = realm;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AuthChallenge) {
            AuthChallenge that = (AuthChallenge) other;
            if (ObjectUtil.equal(this.scheme, that.scheme) && ObjectUtil.equal(this.realm, that.realm)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realm = this.realm;
        // A null field adds 0, so a challenge with both fields null hashes to 899 * 31 = 27869;
        // otherwise the realm hash is folded in before the scheme hash.
        int result = (899 + (realm != null ? realm.hashCode() : 0)) * 31;
        String scheme = this.scheme;
        return result + (scheme != null ? scheme.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringAppender.appendValue(new StringBuilder().append(this.scheme).append(" realm=\""), this.realm, "\"");
    }
}
