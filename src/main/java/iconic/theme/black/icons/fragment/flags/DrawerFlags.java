package iconic.theme.black.icons.fragment.flags;

/**
 * Static flag shared between fragments
 */
public final class DrawerFlags
{
   public DrawerFlags () {}
   /**
    * Static: one value per process, shared by all instances and fragments.
    */
   public static boolean enabled = false;
}
