package iconic.theme.black.icons.core.icon;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import iconic.theme.black.icons.R;

import java.util.ArrayList;

/**
 * Names of the pack's icons, kept in memory and filled from the pack's resources on first use
 */
public final class IconDatabase extends SQLiteOpenHelper
{
    static final String TABLE = "icons";
    private static IconDatabase instance;
    private final Context context;

    public IconDatabase (final Context context)
    {
        // No file: the drawable ids belong to this build, so the rows are made anew each run
        super (context.getApplicationContext (), null, null, 1);
        this.context = context.getApplicationContext ();
        if (instance == null)
        {
            instance = this;
        }
    }

    public static IconDatabase getInstance (final Context context)
    {
        return instance != null ? instance : new IconDatabase (context);
    }

    @Override
    public void onCreate (final SQLiteDatabase db)
    {
        db.execSQL ("CREATE TABLE icons (_id INTEGER PRIMARY KEY, suggest_text_1 TEXT, suggest_icon_1 INTEGER, suggest_intent_data TEXT)");
        final ArrayList<Integer> ids = IconLoaderTask.ids (context, R.array.icon_pack);
        final String[] names = context.getResources ().getStringArray (R.array.icon_names);
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].length () > 0)
            {
                final ContentValues row = new ContentValues ();
                row.put ("suggest_text_1", names[i]);
                row.put ("suggest_icon_1", ids.get (i));
                row.put ("suggest_intent_data", IconSuggestionProvider.ICON_URI + ids.get (i));
                db.insert (TABLE, null, row);
            }
        }
    }

    @Override
    public void onUpgrade (final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
    }

    /**
     * The icon's row (the cursor is on it), or a cursor with no row when the icon has no name
     */
    public static Cursor getIconCursor (final int id)
    {
        final Cursor cursor = instance.getReadableDatabase ().query (TABLE, null, "suggest_icon_1 = ?",
                new String[] { String.valueOf (id) }, null, null, null);
        cursor.moveToFirst ();
        return cursor;
    }
}
