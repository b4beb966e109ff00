package app.pgp;

import java.io.IOException;

import org.bouncycastle.openpgp.PGPException;

public interface PgpSession {
    /**
     * Both exceptions are checked, so every caller must catch or declare them.
     */
    IncomeUseCase decrypt() throws IOException, PGPException;
}
