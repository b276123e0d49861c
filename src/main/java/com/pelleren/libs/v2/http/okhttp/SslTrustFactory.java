/*
 * Reads a certificate stream once into an empty key store, turns that store into trust managers
 * and starts a TLS context with them; when anything in that chain throws, a TLS context with
 * default trust is returned instead.
 */
package com.pelleren.libs.v2.http.okhttp;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds an SSLContext that trusts only the X.509 certificates read from the given stream (PEM or
 * DER, one or several). The stream is closed afterwards.
 */
public class SslTrustFactory {

    private final InputStream is;

    public SslTrustFactory(InputStream is) {
        this.is = is;
    }

    public SSLContext sslContextTrusted() {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(is);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, which must happen before entries can be
            // set.
            keyStore.load(null, null);
            int index = 0;
            for (Certificate certificate : certificates) {
                // Aliases ca0, ca1 and so on keep every certificate from the stream, since a
                // repeated alias would replace the earlier entry.
                keyStore.setCertificateEntry("ca" + index++, certificate);
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext;
        } catch (Exception e) {
            // An unreadable stream leaves the platform's trusted certificates in force.
            e.printStackTrace();
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, null);
                return sslContext;
            } catch (Exception e2) {
                // Even the default context failed, so the error is rethrown unchecked.
                throw new IllegalStateException(e2);
            }
        } finally {
            // Runs on success and failure alike, so the stream is spent after one call; close
            // errors are ignored.
            try {
                is.close();
            } catch (Exception ignored) {
            }
        }
    }
}
