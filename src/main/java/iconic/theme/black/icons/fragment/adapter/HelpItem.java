package iconic.theme.black.icons.fragment.adapter;

/**
 * One launcher's help: its title and icons, and the two help texts shown on the help cards.
 */
public final class HelpItem {
	public String title;
	public int iconResource;
	public int iconLarge;
	public String content;
	public String contentIcon;

	public HelpItem(String title, int iconResource, int iconLarge, String content, String contentIcon) {
		this.title = title;
		this.iconResource = iconResource;
		this.iconLarge = iconLarge;
		this.content = content;
		this.contentIcon = contentIcon;
	}

	@Override
	public String toString() {
		return title;
	}
}
