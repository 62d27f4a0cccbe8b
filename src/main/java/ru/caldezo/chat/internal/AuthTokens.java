/*
 * Holds an access token, refresh token, token type and an optional lifetime in seconds as a value
 * object whose equals, hashCode and toString all cover the same four fields.
 */
package ru.caldezo.chat.internal;

/** Токены авторизации. */
public final class AuthTokens {
    public final String accessToken;
    public final String refreshToken;
    public final String tokenType;
    public final Long expiresInSeconds;

    /**
     * The lifetime comes first in the parameter list but last among the fields; the three strings
     * must be non-null, as getClass throws NullPointerException on null, while the lifetime may be
     * null.
     */
    public AuthTokens(Long expiresInSeconds, String accessToken, String refreshToken, String tokenType) {
        accessToken.getClass();
        refreshToken.getClass();
        tokenType.getClass();
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresInSeconds = expiresInSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokens)) {
            return false;
        }
        AuthTokens authTokens = (AuthTokens) obj;
        return NullSafeEquality.equal(this.accessToken, authTokens.accessToken) && NullSafeEquality.equal(this.refreshToken, authTokens.refreshToken) && NullSafeEquality.equal(this.tokenType, authTokens.tokenType) && NullSafeEquality.equal(this.expiresInSeconds, authTokens.expiresInSeconds);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in field order, and a null lifetime adds 0, so
        // one-letter tokens a, b, c with no lifetime hash to ((97*31+98)*31+99)*31 = 2986974.
        int iHashCode = ((((this.accessToken.hashCode() * 31) + this.refreshToken.hashCode()) * 31) + this.tokenType.hashCode()) * 31;
        Long expiresInSeconds = this.expiresInSeconds;
        return iHashCode + (expiresInSeconds != null ? expiresInSeconds.hashCode() : 0);
    }

    @Override
    public String toString() {
        String accessToken = this.accessToken;
        String refreshToken = this.refreshToken;
        String tokenType = this.tokenType;
        Long expiresInSeconds = this.expiresInSeconds;
        StringBuilder sb = new StringBuilder();
        // Both tokens are written out in full.
        sb.append("AuthTokens(accessToken=");
        sb.append(accessToken);
        sb.append(", refreshToken=");
        sb.append(refreshToken);
        sb.append(", tokenType=");
        sb.append(tokenType);
        sb.append(", expiresInSeconds=");
        sb.append(expiresInSeconds);
        sb.append(")");
        return sb.toString();
    }
}
