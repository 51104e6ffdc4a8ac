/*
 * Lets the user pick 3, 6, 12 or 24 hours. IDS and HOURS are parallel arrays, so radio button
 * IDS[i] stands for HOURS[i]. onCreate checks the button that matches the stored value, each
 * change writes the matching hours, and getInterval reads them for ArtSource.
 */
package iconic.theme.black.icons.muzei;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import iconic.theme.black.icons.R;

/**
 * Settings of the Muzei art source: how often ArtSource moves on to the next wallpaper.
 */
public class MuzeiSettings extends Activity implements RadioGroup.OnCheckedChangeListener {
    private static final String PREFS = "muzei_settings";
    private static final String KEY_HOURS = "interval_hours";
    private static final int[] IDS = {R.id.muzei_interval_3, R.id.muzei_interval_6, R.id.muzei_interval_12,
            R.id.muzei_interval_24};
    private static final int[] HOURS = {3, 6, 12, 24};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.muzei_settings);
        RadioGroup group = (RadioGroup) findViewById(R.id.muzei_interval);
        // Defaults to 24 when nothing is stored. A stored value that is not in HOURS leaves every
        // button unchecked.
        int hours = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_HOURS, 24);
        for (int i = 0; i < HOURS.length; i++) {
            if (HOURS[i] == hours) {
                group.check(IDS[i]);
            }
        }
        // Attached after the initial check, so restoring the stored choice does not write it back.
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == checkedId) {
                // apply writes asynchronously, so the method returns before the value reaches
                // disk.
                getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_HOURS, HOURS[i]).apply();
            }
        }
    }

    /** The chosen interval between two artworks, in milliseconds. */
    static long getInterval(Context context) {
        // For example, 24 hours gives 24*60*60 = 86,400, then times 1000L = 86,400,000 ms. The
        // trailing L makes that last multiplication a long.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_HOURS, 24) * 60 * 60 * 1000L;
    }
}
