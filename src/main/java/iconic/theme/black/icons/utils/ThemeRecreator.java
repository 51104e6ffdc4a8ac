/*
 * Records the requested theme in a static field, then finishes the activity and starts a new
 * instance of the same class.
 */
package iconic.theme.black.icons.utils;

import android.app.Activity;
import android.content.Intent;

public final class ThemeRecreator
{
    public static int currentTheme;

    public static void applyTheme (Activity activity, int theme)
    {
        currentTheme = theme;
        activity.finish ();
        activity.startActivity (new Intent (activity, activity.getClass ()));

    }
}
