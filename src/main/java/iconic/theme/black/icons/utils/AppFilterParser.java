/*
 * Reads the raw appfilter XML resource and collects one "package/activity" string per item element
 * into a static list. loadAppFilter walks the pull-parser events, and at each item end tag it
 * trims the component attribute and appends the result. getAppFilterComponents hands out that same
 * list, which InstalledAppsLoader reads, so loadAppFilter has to run first or the filter is empty.
 * The list is not cleared, so a second load appends every entry again.
 */
package iconic.theme.black.icons.utils;

import android.content.Context;

import iconic.theme.black.icons.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppFilterParser
{
    public static ArrayList<String> appFilterComponents = new ArrayList<> ();

    public static void loadAppFilter (final Context context)
    {
        try (final InputStream appFilter = context.getResources ().openRawResource (R.raw.appfilter))
        {
            final XmlPullParserFactory factory = XmlPullParserFactory.newInstance ();
            final XmlPullParser parser = factory.newPullParser ();

            parser.setInput (appFilter, null);
            int eventType = parser.getEventType ();

            while (eventType != XmlPullParser.END_DOCUMENT)
            {
                final String name;
                // Only used inside the END_TAG case, where the parser has a tag name; at other
                // events getName may return null.
                name = parser.getName ();
                switch (eventType)
                {
                    case XmlPullParser.END_TAG:
                        if (name.equals ("item"))
                        {
                            try
                            {
                                // Drop the 14-character wrapper before the package and the
                                // closing character after the activity name
                                final String[] typeClassSplit = parser.getAttributeValue (null, "component").split ("/");
                                // For example, 14 leading characters, then com.x/com.x.Main, then
                                // one trailing character, yields com.x/com.x.Main. A value without
                                // "/" or with a first part shorter than 14 characters throws and
                                // is caught below, so only that item is skipped.
                                typeClassSplit[1] = typeClassSplit[1].substring (0, typeClassSplit[1].length () - 1);
                                typeClassSplit[0] = typeClassSplit[0].substring (14, typeClassSplit[0].length ());

                                appFilterComponents.add (typeClassSplit[0] + "/" + typeClassSplit[1]);
                            }
                            catch (ArrayIndexOutOfBoundsException | StringIndexOutOfBoundsException e)
                            {
                                e.printStackTrace ();

                                com.c.a.d.a (e);
                            }
                        }
                        break;
                }
                eventType = parser.next ();
            }
        }
        catch (IOException | XmlPullParserException e)
        {
            // An unreadable app filter leaves the list as it is
        }
    }

    public static ArrayList<String> getAppFilterComponents ()
    {
        return appFilterComponents;
    }
}
