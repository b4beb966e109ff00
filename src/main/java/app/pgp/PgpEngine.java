/*
 * Gives either a session factory or an encryptor builder seeded with public key collections.
 */
package app.pgp;

import org.bouncycastle.openpgp.PGPPublicKeyRingCollection;

public interface PgpEngine {
    PgpSessionFactory createSessionFactory();

    PgpEncryptorBuilder createEncryptor(PGPPublicKeyRingCollection... keys);
}
