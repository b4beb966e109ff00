package app.pgp;

import org.bouncycastle.openpgp.PGPSecretKeyRing;

import app.selection.BaseSelectionViewModel;

public interface PgpSessionOpener {
    /**
     * Varargs: calling with no key rings passes an empty array, not null.
     */
    PgpSession openSession(BaseSelectionViewModel stream, PGPSecretKeyRing... privateKeys);
}
