package iconic.theme.black.icons.fragment.flags;

/**
 * Static flag shared between fragments
 */
public final class ThemeFlags
{
   /**
    * Grid fragments copy this once during setup; later changes reach only new ones.
    */
   public static boolean enabled = false;

   public static void setEnabled (boolean enabled)
   {
      ThemeFlags.enabled = enabled;
   }
}
