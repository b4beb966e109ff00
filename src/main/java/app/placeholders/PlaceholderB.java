/*
 * Has no fields or methods; being final, it cannot be extended.
 */
package app.placeholders;

public final class PlaceholderB {
}
