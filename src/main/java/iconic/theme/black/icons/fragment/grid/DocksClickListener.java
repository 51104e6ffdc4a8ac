/*
 * Tap handler on a dock thumbnail that passes its resource id to IconLauncher.launch; unlike the
 * icon-grid handler, it leaves ThemeFlags unchanged.
 */
package iconic.theme.black.icons.fragment.grid;

import android.view.View;

import iconic.theme.black.icons.core.icon.IconLauncher;

/**
 * OnClickListener handing the dock icon to IconLauncher
 */
final class DocksClickListener implements View.OnClickListener
{
    final DocksFragment owner;
    final Integer iconRes;
    DocksClickListener(DocksFragment fragment, Integer res)
    {
        owner = fragment;
        iconRes = res;
    }
    
    @Override
    public final void onClick(View v)
    {
        IconLauncher.launch(owner.D, this.iconRes);
    }
}
