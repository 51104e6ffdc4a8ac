// Stands in for cardslib's CardArrayAdapter: one row per card (thumbnail + the app's inner_base_main layout)
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class f extends ArrayAdapter<a_2> {
    public f(Context context, List<a_2> cards) { super(context, 0, cards); }

    public void b() { notifyDataSetChanged(); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored: a new row per call, where cardslib reuses views.
        final a_2 card = getItem(position);
        Context ctx = getContext();
        int pad = (int) (8 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        if (card.thumb != null) {
            ImageView image = new ImageView(ctx);
            card.thumb.show(image);
            row.addView(image, new LinearLayout.LayoutParams(6 * pad, 6 * pad));
        }
        FrameLayout inner = new FrameLayout(ctx);
        int layout = ctx.getResources().getIdentifier("inner_base_main", "layout", ctx.getPackageName());
        View innerView = LayoutInflater.from(ctx).inflate(layout, inner, false);
        inner.addView(innerView);
        row.addView(inner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        card.a(inner, innerView);
        if (card.i && card.click != null) row.setOnClickListener(v -> card.click.a(card, v));
        // Only a listener is needed here; cardslib also checks the long-clickable flag.
        if (card.longClick != null) row.setOnLongClickListener(v -> card.longClick.a(card, v));
        return row;
    }
}
