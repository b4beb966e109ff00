/*
 * Fluent builder: withPublicKeys returns a builder for chaining, and build yields a
 * PgpSessionFactory.
 */
package app.pgp;

import org.bouncycastle.openpgp.PGPPublicKeyRingCollection;

public interface PgpEncryptorBuilder {
    PgpEncryptorBuilder withPublicKeys(PGPPublicKeyRingCollection keys);

    PgpSessionFactory build();
}
