package iconic.theme.black.icons.core.icon;

/**
 * Holds the icon loader started by the application
 */
public final class IconRegistry
{
    public static IconLoaderTask loadTask;
}
