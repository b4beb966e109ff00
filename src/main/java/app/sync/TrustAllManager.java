/*
 * Hands each X.509 trust decision to the platform's default trust manager, which is looked up
 * again from the system key store on every call. Any CertificateException is rethrown as an
 * unchecked IllegalArgumentException.
 */
package app.sync;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {
   @Override
   public void checkClientTrusted(X509Certificate[] certificates, String authType) {
      try {
         platformTrustManager().checkClientTrusted(certificates, authType);
      } catch (CertificateException e) {
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   public void checkServerTrusted(X509Certificate[] certificates, String authType) {
      try {
         platformTrustManager().checkServerTrusted(certificates, authType);
      } catch (CertificateException e) {
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return platformTrustManager().getAcceptedIssuers();
   }

   /**
    * Initialising with a null KeyStore selects the system default trust store, and the first
    * X509TrustManager returned is used. A factory failure, or no such manager, raises
    * IllegalStateException. Nothing is cached, so each check rebuilds the factory.
    */
   private static X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
      throw new IllegalStateException("No X509TrustManager available");
   }
}
