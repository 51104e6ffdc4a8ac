/*
 * Maps a choice in the donation list dialog to a donate call on the owning DonateActivity.
 */
package iconic.theme.black.icons;

import com.a.a.c;

final class DonateItemClickListener implements com.a.a.j {
    final DonateActivity activity;
    
    DonateItemClickListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c dialog, int which) {
        // Positions 0 to 3 map to tiers 1 to 4, so which 2 calls donate(3); any other position
        // does nothing.
        if (which==0){
            // small donate
            activity.donate(1);
        }
        if (which==1) {
            // medium donate
            activity.donate(2);
        }
        if (which==2) {
            //large donate
            activity.donate(3);
        }
        if (which==3) {
            //xlarge donate
            activity.donate(4);
        }
    }
}
