/*
 * Checked exception with an optional message; nothing beyond the message is stored.
 */
package iconic.theme.black.icons.exceptions.internal;

public final class ParseException extends Exception
{
    public ParseException ()
    {
    }

    public ParseException (final String message)
    {
        super (message);
    }
}
