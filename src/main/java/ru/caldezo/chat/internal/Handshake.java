package ru.caldezo.chat.internal;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;

/**
 * The TLS handshake of an HTTPS response: cipher suite and the peer's certificates.
 */
public final class Handshake {
    public final String cipherSuite;
    public final List<Certificate> peerCertificates;

    public Handshake(String cipherSuite, List<Certificate> peerCertificates) {
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
    }

    /** The handshake of a connected HTTPS connection, or null when it has none. */
    public static Handshake of(HttpsURLConnection connection) {
        try {
            Certificate[] certificates = connection.getServerCertificates();
            return new Handshake(connection.getCipherSuite(),
                    certificates == null ? Collections.emptyList() : Arrays.asList(certificates));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "Handshake{cipherSuite=" + cipherSuite + ", peerCertificates=" + peerCertificates.size() + "}";
    }
}
