/*
 * Inflates fragment_about and gives each of its four link views its own click listener holding
 * this fragment. The second overridden method calls through to super and then sets the support
 * action bar title to About.
 */
package iconic.theme.black.icons.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iconic.theme.black.icons.R;

/**
 * About screen (toolbar menu): blog, store search, Twitter and community links.
 */
public final class AboutFragment extends Fragment {

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated against container for its layout parameters, but not attached to it.
		View view = inflater.inflate(R.layout.fragment_about, container, false);
		view.findViewById(R.id.about_blog).setOnClickListener(new BlogClickListener(this));
		view.findViewById(R.id.about_playstore).setOnClickListener(new PlayStoreClickListener(this));
		view.findViewById(R.id.about_twitter).setOnClickListener(new TwitterClickListener(this));
		view.findViewById(R.id.about_community).setOnClickListener(new GplusCommunityListener(this));
		return view;
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		((ActionBarActivity) D).getSupportActionBar().setTitle("About");
	}
}
