/*
 * One decryption unit; decrypt returns plaintext as a stream and may throw IO or PGP errors.
 */
package app.pgp;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPException;

public interface PgpSession {
    InputStream decrypt() throws IOException, PGPException;
}
