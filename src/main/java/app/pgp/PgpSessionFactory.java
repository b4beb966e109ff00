/*
 * Adds createSession, with no arguments, to the stream-and-key openSession it inherits.
 */
package app.pgp;

public interface PgpSessionFactory extends PgpSessionOpener {
    PgpSession createSession();
}
