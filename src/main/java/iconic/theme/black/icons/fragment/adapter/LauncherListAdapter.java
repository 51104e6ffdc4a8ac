/*
 * Shows the public items list as launcher_list_item rows. Every bind looks up and fills the icon,
 * name, details and status views, and sets a click handler that reports the row's position to
 * clickListener. The adapter itself never calls notify methods, so code that changes items must
 * notify it.
 */
package iconic.theme.black.icons.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import iconic.theme.black.icons.R;

import java.util.ArrayList;

// The launcher rows; a tapped row reports its position to clickListener.
public final class LauncherListAdapter extends RecyclerView.Adapter<LauncherListAdapter.Holder> {
	private final Context context;
	public final ArrayList<LauncherItem> items = new ArrayList<>();
	/**
	 * Must be set before any row is tapped, because onClick calls it without a null check.
	 */
	public LauncherClickListener clickListener;

	public LauncherListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new Holder(LayoutInflater.from(context).inflate(R.layout.launcher_list_item, parent, false));
	}

	@Override
	public final void onBindViewHolder(Holder holder, final int position) {
		// Holder keeps no view references, so each bind looks the four views up again.
		LauncherItem item = items.get(position);
		((ImageView) holder.itemView.findViewById(R.id.launcher_icon)).setImageResource(item.iconRes);
		((TextView) holder.itemView.findViewById(R.id.launcher_name)).setText(item.name);
		((TextView) holder.itemView.findViewById(R.id.launcher_details)).setText(item.details);
		((TextView) holder.itemView.findViewById(R.id.launcher_status)).setText(item.status);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// position is captured when the row is bound. If items shift without a rebind, the
				// old position is reported.
				clickListener.onLauncherClick(position);
			}
		});
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	static final class Holder extends RecyclerView.ViewHolder {
		Holder(View view) {
			super(view);
		}
	}
}
