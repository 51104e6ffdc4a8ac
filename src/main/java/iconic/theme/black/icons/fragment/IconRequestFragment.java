package iconic.theme.black.icons.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.utils.AppFilterParser;
import iconic.theme.black.icons.utils.AppInfo;
import iconic.theme.black.icons.utils.InstalledAppsLoader;

import it.gmariotti.cardslib.library.view.CardListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public final class IconRequestFragment extends Fragment {
	/**
	 * These paths are built once, when the class loads, from string resources.
	 * ThemeApp.getAppContext() must already return a context by then.
	 */
	private static final String externalStorageDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	/**
	 * The result has the form "<external storage>/<main folder>/<theme folder>/<icon request
	 * folder>".
	 */
	public static final String baseFolderPath = externalStorageDir
			+ "/"
			+ ThemeApp.getAppContext().getResources()
					.getString(R.string.main_external_storage_folder)
			+ "/"
			+ ThemeApp.getAppContext().getResources()
					.getString(R.string.theme_external_storage_folder)
			+ "/"
			+ ThemeApp.getAppContext().getResources()
					.getString(R.string.iconrequest_external_storage_folder);
	static final String filesFolderPath = baseFolderPath + "/files";
	// The app filter, then the launcher apps it leaves out, load once, before the screen reads them.
	static {
		AppFilterParser.loadAppFilter(ThemeApp.getAppContext());
		InstalledAppsLoader.loadInstalledApps(ThemeApp.getAppContext());
	}
	public ActionMode actionMode;
	private ArrayList<AppInfo> iconItems;
	NavigationListener listener;
	public ProgressBar progressSpinner;
	ArrayList<AppInfo> requestedIcons;

	public IconRequestFragment() {
		iconItems = new ArrayList<AppInfo>();
		requestedIcons = new ArrayList<AppInfo>();
	}

	/**
	 * Children are deleted before the folder itself, because File.delete() fails on a directory
	 * that is not empty. The return value comes only from deleting aFile itself, so a path that
	 * does not exist gives false.
	 */
	public static boolean deleteRecursive(File aFile) {
		if (aFile.exists()) {
			File[] files = aFile.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteRecursive(files[i]);
				} else {
					files[i].delete();
				}
			}
		}
		return aFile.delete();
	}

	// Adds a file, or a folder with everything below it, to the zip under the given entry prefix.
	private static void addToZip(String path,
			ZipOutputStream zipOut, String entryPrefix)
			throws IOException {
		File file = new File(path);
		if (file.exists()) {
			// Contents are copied through this 1024-byte buffer until read() returns no more
			// bytes.
			byte[] buffer = new byte[1024];
			String[] fileNames = file.list();
			if (file.isFile()) {
				FileInputStream in = new FileInputStream(
						file.getAbsolutePath());
				try {
					zipOut.putNextEntry(new ZipEntry(
							entryPrefix + file.getName()));
					int count = 0;
					while (true) {
						count = in.read(buffer);
						if (count <= 0)
							break;
						zipOut.write(buffer, 0, count);
					}
					zipOut.closeEntry();
					in.close();
				} catch (ZipException e) {
					com.c.a.d.a(e);
				} finally {
					if (zipOut != null)
						zipOut.closeEntry();
					in.close();
				}
			} else if (0 < fileNames.length) {
				int i = 0;
				int fileCount = fileNames.length;
				while (i < fileCount) {
					// Each level adds its folder name and "/" to the prefix. Zipping folder "a"
					// that holds "x.png" gives the entry "a/x.png".
					addToZip(path + "/" + fileNames[i],
							zipOut, entryPrefix
									+ file.getName() + "/");
					i = i + 1;
				}
			}
		}
	}

	/**
	 * Returns true only when the whole tree was written and the stream was closed. It returns
	 * false when the source cannot be both read and written, or when an IOException is caught.
	 * Entry names start with the source folder's own name.
	 */
	public static boolean zipFolder(String srcFolder, String destZipFile) {
		File srcFile = new File(srcFolder);
		ZipOutputStream zipOut;
		boolean zipped = false;
		if ((srcFile.canRead()) && (srcFile.canWrite()))
			try {
				zipOut = new ZipOutputStream((new BufferedOutputStream(
						new FileOutputStream(destZipFile), 2048)));
				try {
					addToZip(srcFolder, zipOut, "");
				} finally {
					zipOut.close();
				}
				zipped = true;
			} catch (FileNotFoundException e) {
				com.c.a.d.a(e);
			} catch (IOException e) {
				com.c.a.d.a(e);
			}
		return zipped;
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		iconItems = InstalledAppsLoader.getInstalledApps();
		ArrayList cards = new ArrayList();
		// One card is built for each installed app. Each app is also copied into requestedIcons
		// with true as the last constructor argument.
		for (int i = 0; i < iconItems.size(); i++) {
			IconRequestCard card = new IconRequestCard(this, D);
			card.title = iconItems.get(i).label;
			card.packageName = iconItems.get(i).packageName;
			card.subtitle = iconItems.get(i).activityName;
			AppInfo requestedApp = new AppInfo(
					iconItems.get(i).label,
					iconItems.get(i).packageName,
					iconItems.get(i).activityName,
					iconItems.get(i).icon, true);
			requestedIcons.add(requestedApp);
			// The card id is the card's index in the list, as a string.
			card.a(String.valueOf(i));
			card.initCard();
			cards.add(card);
		}
		it.gmariotti.cardslib.library.a.f cardArrayAdapter = new it.gmariotti.cardslib.library.a.f(D, cards);
		cardArrayAdapter.b();
		CardListView cardListView = (CardListView) D
				.findViewById(R.id.icon_request_card_listview);
		com.e.a.b.a_2 alphaInAnimationAdapter = new com.e.a.b.a.a_2(
				cardArrayAdapter);
		alphaInAnimationAdapter.a(cardListView);
		cardListView
				.a(alphaInAnimationAdapter, cardArrayAdapter);
		// The spinner is hidden only once every card is built and the list adapter is attached.
		this.progressSpinner.setVisibility(View.GONE);
	}

	@Override
	public final void a(Activity activity) {
		super.a(activity);
		// The hosting activity must implement NavigationListener, or this cast throws
		// ClassCastException.
		this.listener = (NavigationListener) activity;
	}

	@Override
	public final View a(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.fragment_icon_request_list, container, false);
		if (view != null) {
			this.progressSpinner = ((ProgressBar) this.D
					.findViewById(R.id.base_progressSpinner));
			this.progressSpinner.setVisibility(View.VISIBLE);
		}
		return view;
	}

	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		k();
		this.j();
	}

	@Override
	public final void a(Menu menu) {
		this.D.getMenuInflater().inflate(R.menu.icon_request, menu);
		menu.findItem(R.id.menu_send).setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public final void a() {
		super.a();
		// Finishes any open action mode and drops the listener, so the fragment keeps no reference
		// to the detached activity.
		if (this.actionMode != null) {
			this.actionMode.finish();
		}

		this.listener = null;
	}

	@Override
	public final boolean a(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		default:
			handled = super.a(item);
			break;
		case R.id.menu_send:
			// The send item starts a SendIconRequestTask and reports the item as handled.
			new SendIconRequestTask(this).execute();
		}
		return handled;
	}
}
