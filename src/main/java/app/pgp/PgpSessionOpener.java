/*
 * Opens a PgpSession over an input stream, using any number of secret key rings.
 */
package app.pgp;

import org.bouncycastle.openpgp.PGPSecretKeyRing;

import java.io.InputStream;

public interface PgpSessionOpener {
    PgpSession openSession(InputStream stream, PGPSecretKeyRing... privateKeys);
}
