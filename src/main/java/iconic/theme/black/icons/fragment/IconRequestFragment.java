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
	ArrayList requestedIcons;

	public IconRequestFragment() {
		iconItems = new ArrayList<AppInfo>();
		requestedIcons = new ArrayList();
	}

	/**
	 * Children are deleted before the folder itself, because File.delete() fails on a directory
	 * that is not empty. The return value comes only from deleting aFile itself, so a path that
	 * does not exist gives false.
	 */
	public static boolean deleteRecursive(File aFile) {
		if (aFile.exists()) {
			File[] arrayOfFile = aFile.listFiles();
			for (int i = 0; i < arrayOfFile.length; i++) {
				if (arrayOfFile[i].isDirectory()) {
					deleteRecursive(arrayOfFile[i]);
				} else {
					arrayOfFile[i].delete();
				}
			}
		}
		return aFile.delete();
	}

	// Adds a file, or a folder with everything below it, to the zip under the given entry prefix.
	private static void addToZip(String paramString,
			ZipOutputStream paramZipOutputStream, String paramString2)
			throws IOException {
		File localFile = new File(paramString);
		if (localFile.exists()) {
			// Contents are copied through this 1024-byte buffer until read() returns no more
			// bytes.
			byte[] arrayOfByte = new byte[1024];
			String[] arrayOfString = localFile.list();
			if (localFile.isFile()) {
				FileInputStream localFileInputStream = new FileInputStream(
						localFile.getAbsolutePath());
				try {
					paramZipOutputStream.putNextEntry(new ZipEntry(
							paramString2 + localFile.getName()));
					int count = 0;
					while (true) {
						count = localFileInputStream.read(arrayOfByte);
						if (count <= 0)
							break;
						paramZipOutputStream.write(arrayOfByte, 0, count);
					}
					paramZipOutputStream.closeEntry();
					localFileInputStream.close();
				} catch (ZipException localZipException) {
					com.c.a.d.a(localZipException);
				} finally {
					if (paramZipOutputStream != null)
						paramZipOutputStream.closeEntry();
					localFileInputStream.close();
				}
			} else if (0 < arrayOfString.length) {
				int int1 = 0;
				int i2 = arrayOfString.length;
				while (int1 < i2) {
					// Each level adds its folder name and "/" to the prefix. Zipping folder "a"
					// that holds "x.png" gives the entry "a/x.png".
					addToZip(paramString + "/" + arrayOfString[int1],
							paramZipOutputStream, paramString2
									+ localFile.getName() + "/");
					int1 = int1 + 1;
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
		File localFile1 = new File(srcFolder);
		ZipOutputStream localZipOutputStream;
		boolean flagzip = false;
		if ((localFile1.canRead()) && (localFile1.canWrite()))
			try {
				localZipOutputStream = new ZipOutputStream((new BufferedOutputStream(
						new FileOutputStream(destZipFile), 2048)));
				try {
					addToZip(srcFolder, localZipOutputStream, "");
				} finally {
					localZipOutputStream.close();
				}
				flagzip = true;
			} catch (FileNotFoundException localFileNotFoundException) {
				com.c.a.d.a(localFileNotFoundException);
			} catch (IOException localIOException) {
				com.c.a.d.a(localIOException);
			}
		return flagzip;
	}

	@Override
	public final void c(Bundle bundle) {
		super.c(bundle);
		iconItems = InstalledAppsLoader.getInstalledApps();
		ArrayList list = new ArrayList();
		// One card is built for each installed app. Each app is also copied into requestedIcons
		// with true as the last constructor argument.
		for (int i = 0; i < iconItems.size(); i++) {
			IconRequestCard card = new IconRequestCard(this, D);
			card.title = ((AppInfo) iconItems.get(i)).label;
			card.packageName = ((AppInfo) iconItems.get(i)).packageName;
			card.subtitle = ((AppInfo) iconItems.get(i)).activityName;
			AppInfo item2 = new AppInfo(
					((AppInfo) iconItems.get(i)).label,
					((AppInfo) iconItems.get(i)).packageName,
					((AppInfo) iconItems.get(i)).activityName,
					((AppInfo) iconItems.get(i)).icon, true);
			requestedIcons.add(item2);
			// The card id is the card's index in the list, as a string.
			card.a(String.valueOf(i));
			card.initCard();
			list.add(card);
		}
		it.gmariotti.cardslib.library.a.f cardArrayAdapter = new it.gmariotti.cardslib.library.a.f(D, list);
		cardArrayAdapter.b();
		CardListView localCardListView = (CardListView) D
				.findViewById(R.id.icon_request_card_listview);
		com.e.a.b.a_2 localAlphaInAnimationAdapter = new com.e.a.b.a.a_2(
				cardArrayAdapter);
		localAlphaInAnimationAdapter.a(localCardListView);
		localCardListView
				.a(localAlphaInAnimationAdapter, cardArrayAdapter);
		// The spinner is hidden only once every card is built and the list adapter is attached.
		this.progressSpinner.setVisibility(View.GONE);
	}

	@Override
	public final void a(Activity paramActivity) {
		super.a(paramActivity);
		// The hosting activity must implement NavigationListener, or this cast throws
		// ClassCastException.
		this.listener = (NavigationListener) paramActivity;
	}

	@Override
	public final View a(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {
		View localView = paramLayoutInflater.inflate(
				R.layout.fragment_icon_request_list, paramViewGroup, false);
		if (localView != null) {
			this.progressSpinner = ((ProgressBar) this.D
					.findViewById(R.id.base_progressSpinner));
			this.progressSpinner.setVisibility(View.VISIBLE);
		}
		return localView;
	}

	@Override
	public final void a(Bundle paramBundle) {
		super.a(paramBundle);
		k();
		this.j();
	}

	@Override
	public final void a(Menu paramMenu) {
		this.D.getMenuInflater().inflate(R.menu.icon_request, paramMenu);
		paramMenu.findItem(R.id.menu_send).setShowAsAction(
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
	public final boolean a(MenuItem paramMenuItem) {
		boolean flag = true;
		switch (paramMenuItem.getItemId()) {
		default:
			flag = super.a(paramMenuItem);
			break;
		case R.id.menu_send:
			// The send item starts a SendIconRequestTask and reports the item as handled.
			new SendIconRequestTask(this, (byte) 0).execute(new Void[0]);
		}
		return flag;
	}
}
