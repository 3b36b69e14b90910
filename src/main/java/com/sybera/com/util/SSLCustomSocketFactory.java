/*
 * Builds one cached SSL socket factory for Apache HttpClient that trusts only the certificates
 * bundled under the "hyphenate_certs" assets folder. getSocketFactory reads each asset into an
 * empty KeyStore. It hands that store to the superclass and to a TLS SSLContext kept in a static
 * field, then caches the instance. createSocket layers TLS over an existing socket with that
 * shared context and then checks the host name. getSocketFactory must succeed first, since
 * createSocket reads the static context.
 */
package com.sybera.com.util;

import android.content.res.AssetManager;

import com.sybera.com.Utils.LogUtil;
import com.hyphenate.chat.EMClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class SSLCustomSocketFactory  extends SSLSocketFactory {
    private static final String TAG = "SSLCustomSocketFactory";
    private static final String KEY_PASS = "";
    /**
     * Stays null until every step succeeds, so a failed build returns null and the next call tries
     * again.
     */
    public static SSLCustomSocketFactory factoryInstance;
    /**
     * Shared by every socket this class creates; set inside getSocketFactory.
     */
    public static SSLContext sslContext;

    /**
     * Synchronized so concurrent first calls cannot build two factories.
     */
    public synchronized static SSLSocketFactory getSocketFactory() {
        if (factoryInstance == null) {
            InputStream is = null;

            try {
                // Load CAs from an InputStream

                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                AssetManager am = EMClient.getInstance().getContext().getAssets();
                // Each file name in the folder becomes one certificate entry; its position in this
                // array sets its alias.
                String[] names = am.list("hyphenate_certs");
                // Create a KeyStore containing our trusted CAs
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with null initializes an empty store, which must happen before entries
                // can be added.
                keyStore.load(null, null);
                // A file that fails to parse is logged and skipped, leaving a gap in the aliases:
                // if the second of three fails, the store holds ca0 and ca2.
                for (int i = 0; i < names.length; i++) {
                    String certpath = "hyphenate_certs/" + names[i];
                    is = null;
                    try {
                        is = am.open(certpath);
                        Certificate ca = cf.generateCertificate(is);
                        LogUtil.d(TAG, "ca=" + ((X509Certificate) ca).getSubjectDN());
                        // The index-based alias keeps entries distinct, so no certificate
                        // overwrites another.
                        keyStore.setCertificateEntry("ca" + i, ca);
                    } catch (Exception e) {
                        LogUtil.e(TAG, e);
                    } finally {
                        if (is != null)
                            is.close();
                    }
                }
                LogUtil.e(TAG, "keystore type:" + keyStore.getType());

                // The superclass receives the same store, so both trust paths accept the same
                // certificates.
                SSLCustomSocketFactory customSslFactory = new SSLCustomSocketFactory(keyStore);
                // createSocket reads this verifier back through getHostnameVerifier.
                customSslFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                SSLCustomSocketFactory.sslContext = SSLContext.getInstance("TLS");
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                // Null key managers means no client certificate is offered, and null randomness
                // selects the default source.
                SSLCustomSocketFactory.sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
                // Assigned last, so the instance is only published once the context is ready.
                factoryInstance = customSslFactory;

            } catch (Throwable e) {
                LogUtil.d(TAG, e.getMessage());
                LogUtil.e(TAG, e);
            }
        }
        return factoryInstance;
    }



    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {

        // Uses the static context, not the superclass's internals, to wrap the given socket;
        // autoClose decides whether closing the TLS socket also closes the wrapped one.
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        try {
            // On a host mismatch the socket is closed and the exception rethrown, so an unverified
            // socket is never returned.
            getHostnameVerifier().verify(host, sslSocket);
        } catch (IOException e) {
            try {
                sslSocket.close();
            } catch (Exception ignored) {
            }
            throw e;
        }
        return sslSocket;
    }

    public SSLCustomSocketFactory(KeyStore truststore) throws Throwable {
        super(truststore);

    }


}
