package iconic.theme.black.icons.fragment;

// The host activity's part of an icon request: the progress dialog and the mail.
public interface NavigationListener {
	void showIconDialog();

	void sendIconRequest(StringBuilder mailBody);
}
