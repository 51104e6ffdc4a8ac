/*
 * Answers queries against IconDatabase's icons table in two shapes. A path icon/<id> returns that
 * icon's row through IconDatabase.getIconCursor. Any other path treats its second segment as text
 * to match anywhere in the names, with results sorted by name. ICON_URI builds the icon/<id> URIs
 * stored as each row's suggestion data. Inserts, deletes and updates throw
 * UnsupportedOperationException.
 */
package iconic.theme.black.icons.core.icon;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * Search suggestions over the icon names; a suggestion's data URI gives that icon's row
 */
public final class IconSuggestionProvider extends ContentProvider
{
    static final String ICON_URI = "content://iconic.theme.black.icons.search/icon/";

    @Override
    public boolean onCreate ()
    {
        return true;
    }

    @Override
    public Cursor query (final Uri uri, final String[] projection, final String selection,
                         final String[] selectionArgs, final String sortOrder)
    {
        // getInstance makes sure the static instance exists, which getIconCursor needs because it
        // reads that field rather than this local.
        final IconDatabase database = IconDatabase.getInstance (getContext ());
        final List<String> path = uri.getPathSegments ();
        if (path.size () == 2 && path.get (0).equals ("icon"))
        {
            // A non-numeric id segment throws NumberFormatException.
            return IconDatabase.getIconCursor (Integer.parseInt (path.get (1)));
        }
        // search_suggest_query/<text>
        final String text = path.size () > 1 ? path.get (1) : "";
        return database.getReadableDatabase ().query (IconDatabase.TABLE, null, "suggest_text_1 LIKE ?",
                new String[] { "%" + text + "%" }, null, null, "suggest_text_1");
    }

    @Override
    public String getType (final Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert (final Uri uri, final ContentValues values)
    {
        throw new UnsupportedOperationException ();
    }

    @Override
    public int delete (final Uri uri, final String selection, final String[] selectionArgs)
    {
        throw new UnsupportedOperationException ();
    }

    @Override
    public int update (final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs)
    {
        throw new UnsupportedOperationException ();
    }
}
