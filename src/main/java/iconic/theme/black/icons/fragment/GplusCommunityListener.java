/*
 * For an AboutFragment, hands the tracker an entry and then opens a community address through a
 * VIEW intent. The address is fixed in code and is not read from resources.
 */
package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.ThemeApp;

final class GplusCommunityListener implements View.OnClickListener {
    final AboutFragment parent;

    GplusCommunityListener(AboutFragment parent) {
        this.parent = parent;
    }

    public final void onClick(View view) {
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "gplus_community").a());
        Intent intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("https://community.example/theme"));
        parent.startActivity(intent);
    }
}
