/*
 * Looks up the tapped icon's name through IconDatabase and shows it in an IconNameDialog. If the
 * lookup or the dialog throws, a short toast appears instead.
 */
package iconic.theme.black.icons.fragment.grid;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import iconic.theme.black.icons.core.icon.IconDatabase;
import iconic.theme.black.icons.dialog.IconNameDialog;

/**
 * OnClickListener showing the name of the icon in a dialog
 */
final class IconNameClickListener implements View.OnClickListener
{
    final IconGridFragment owner;
    final Integer iconRes;
    IconNameClickListener(IconGridFragment fragment, Integer res)
    {
        owner = fragment;
        iconRes = res;
    }
    
    @Override
    public final void onClick(View v)
    {
        // The new instance is not kept; the cursor comes from the static getIconCursor, keyed by
        // the resource id.
        new IconDatabase(owner.D);
        Cursor cursor = IconDatabase.getIconCursor(iconRes.intValue());
        
        try
        {
            // Reads suggest_text_1 from the cursor's current row. Any exception from here through
            // showing the dialog leads to the toast instead.
            String text = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
            
            IconNameDialog iconDialog = new IconNameDialog(iconRes.intValue(), text);
            iconDialog.a(owner.C, "Dialog");
        }
        catch(Exception ex)
        {
            Toast.makeText(owner.D, "No name for this icon!", Toast.LENGTH_SHORT).show();
        }   
        finally
        {
            // The cursor is closed after either outcome.
            cursor.close();
        }
    }
}
