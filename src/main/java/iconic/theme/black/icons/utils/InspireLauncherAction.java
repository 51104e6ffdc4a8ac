/*
 * Method a hands the tracker an event naming this launcher and opens its store page through an
 * ACTION_VIEW intent; method b dismisses the dialog it is given.
 */
package iconic.theme.black.icons.utils;

import android.content.Intent;
import android.net.Uri;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

/**
 * Launches the InspireLauncher Play Store page.
 */
final class InspireLauncherAction extends com.a.a.i
{
    @Override
    public final void a (final com.a.a.c dialog)
    {
        ThemeApp.getTracker ().a (aq.a ("ui_action", "get_theme", LauncherDialogs.context.getString (R.string.launcher_inspire)).a ());
        final Intent intent = new Intent (Intent.ACTION_VIEW).setData (Uri.parse ("https://play.google.com/store/apps/details?id=com.bam.android.inspirelauncher"));
        // Started from the static LauncherDialogs.context, which must be set before a runs.
        LauncherDialogs.context.startActivity (intent);
    }

    @Override
    public final void b (final com.a.a.c dialog)
    {
        dialog.dismiss ();
    }
}
