/*
 * Checked exception that carries an optional message and nothing else.
 */
package iconic.theme.black.icons.exceptions;

public final class ThemeException extends Exception
{
    public ThemeException ()
    {
    }

    public ThemeException (final String message)
    {
        super (message);
    }
}
