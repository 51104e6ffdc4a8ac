package iconic.theme.black.icons.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import iconic.theme.black.icons.fragment.flags.ThemeFlags;

/**
 * Hands a chosen icon back to the launcher that asked for one
 */
public final class IconLauncher
{
    public static void launch (final Activity activity, final int iconId)
    {
        selectIcon (activity, iconId);
    }

    public static void selectIcon (final Activity activity, final int id)
    {
        final Intent result = new Intent ();
        result.putExtra ("icon", BitmapFactory.decodeResource (activity.getResources (), id));
        result.putExtra (Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext (activity, id));
        activity.setResult (Activity.RESULT_OK, result);
        // The launcher has its icon: later Icons screens show names again
        ThemeFlags.setEnabled (false);
        activity.finish ();
    }
}
