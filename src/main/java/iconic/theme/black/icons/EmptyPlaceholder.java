/*
 * Declares an empty public final class with no members or behaviour.
 */
package iconic.theme.black.icons;

public final class EmptyPlaceholder {
}
