package iconic.theme.black.icons.fragment.flags;

/**
 * Static flag shared between fragments
 */
public final class DockFlags
{
   /**
    * One static value per process, shared by every reader at once.
    */
   public static boolean enabled = false;
}
