/*
 * Tap handler on an icon-grid overlay that clears ThemeFlags and hands the icon's resource id to
 * IconLauncher.launch.
 */
package iconic.theme.black.icons.fragment.grid;

import android.view.View;

import iconic.theme.black.icons.core.icon.IconLauncher;
import iconic.theme.black.icons.fragment.flags.ThemeFlags;

/**
 * OnClickListener handing the icon to IconLauncher
 */
final class ApplyIconClickListener implements View.OnClickListener
{
    final IconGridFragment owner;
    final Integer iconRes;
    ApplyIconClickListener(IconGridFragment fragment, Integer res)
    {
        owner = fragment;
        iconRes = res;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Cleared before launching. Fragments read this flag only when their state is created, so
        // grids built afterwards show icon names on tap instead of applying.
        ThemeFlags.setEnabled(false);
        IconLauncher.launch(owner.D, this.iconRes);
    }
}
