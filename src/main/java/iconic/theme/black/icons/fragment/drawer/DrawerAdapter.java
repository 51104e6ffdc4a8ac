/*
 * Builds the navigation drawer's rows from DrawerItem objects and picks a layout by each item's
 * type. Type 1 is a menu item with label and icon, 4 a footer sub-item, 0 a section label and 2 a
 * header with nothing bound. getItemViewType returns that same type, so the list only hands back a
 * recycled view that was inflated for the same type; this is what lets each branch read its holder
 * from the view's tag. Highlighting reads the checked state of NavDrawerActivity's static
 * drawerList, so that list must be set up before rows are drawn. The click listener checks a row
 * and then calls notifyDataSetChanged to redraw.
 */
package iconic.theme.black.icons.fragment.drawer;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.utils.ThemeManager;

public final class DrawerAdapter extends ArrayAdapter<DrawerItem>
{
    public Context context;
    private LayoutInflater inflater;

    /**
     * The layout given to super is only for ArrayAdapter's own view creation; getView inflates
     * every layout itself.
     */
    public DrawerAdapter(final Context context, final DrawerItem[] items)
    {
        super(context, R.layout.activity_drawer_item_left, items);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // Only the holder for the current item's type gets filled; the other two stay null.
        ItemHolder holder = null;
        SubItemHolder subItemHolder = null;
        SectionHolder sectionHolder = null;

        final DrawerItem item = this.getItem(position);
        
        // For a recycled row, result stays convertView; each branch replaces it only when it
        // inflates a new view.
        View result = convertView;
        // regular menu item
        if(item.getType() == 1)
        {
            // A type-1 item must be a DrawerMenuItem, or this cast throws.
            final DrawerMenuItem menuItem = 
                (DrawerMenuItem) this.getItem(position);
    
            // A fresh row is inflated and its views are looked up once into the tag. A recycled
            // row already carries an ItemHolder, because its view type matched.
            if(convertView == null)
            {
                result = inflater.inflate(R.layout.activity_drawer_item_left, parent, false);
    
                TextView label = (TextView) result.findViewById (R.id.navmenuitem_label);
                LinearLayout layout = (LinearLayout) result.findViewById(R.id.navmenuitem_back);
                ImageView icon = (ImageView) result.findViewById (R.id.navmenuitem_icon);
    
                holder = new ItemHolder();
                holder.label = label;
                holder.icon = icon;
                holder.background = layout;
    
                result.setTag(holder);
            }
    
            if(holder == null)
            {
                holder = (ItemHolder) result.getTag ();
            }
    
            // Read for every row. The values 0 and 2 pick the colours named dark below, and any
            // other value picks the light ones.
            final int themeMode = ThemeManager.applyThemeMode(context);
    
            // highlight selected item
            if(NavDrawerActivity.drawerList.isItemChecked(position))
            {
                holder.label.setTextColor(context.getResources().getColor(R.color.theme));
                holder.label.setTypeface(null, Typeface.BOLD);
                if(themeMode == 0 | themeMode == 2)
                {
                    holder.background.setBackgroundColor(context.getResources().getColor(R.color.drawer_selected_dark));
                }
                else
                {
                    holder.background.setBackgroundColor(context.getResources().getColor(R.color.drawer_selected_light));
                }
                holder.icon.setImageDrawable(tint(context.getResources().getDrawable(menuItem.icon),
                        context.getResources().getColor(R.color.theme)));
            }
            else
            {             
                // Every property set in the checked branch is reset here, because a recycled row
                // may come from a position that was checked earlier.
                if(themeMode == 2 | themeMode == 0)
                {
                    holder.label.setTextColor(context.getResources().getColor(R.color.black));
                    holder.background.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    holder.label.setTypeface(null, Typeface.NORMAL);
                    holder.icon.setImageDrawable(tint(context.getResources().getDrawable(menuItem.icon),
                        context.getResources().getColor(R.color.drawer_icon_dark)));
                }
                else
                {
                    holder.label.setTextColor(context.getResources().getColor(R.color.white));
                    holder.background.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    holder.label.setTypeface(null, Typeface.NORMAL);
                    holder.icon.setImageDrawable(tint(context.getResources().getDrawable(menuItem.icon),
                        context.getResources().getColor(R.color.white)));
                }
            }
    
            // The label is set after styling in both branches.
            holder.label.setText (menuItem.label);
        }
        // sub item
        else if(item.getType() == 4)
        {
            // A type-4 item must be a DrawerFooterItem, or this cast throws.
            final DrawerFooterItem subItem =
                (DrawerFooterItem) this.getItem(position);

            // Same holder pattern as above, with only a label to bind.
            if(convertView == null) 
            {
                result = inflater.inflate(R.layout.activity_drawer_subitem_left, parent, false);

                TextView label = (TextView) result.findViewById (R.id.navmenuitem_label);

                subItemHolder = new SubItemHolder();
                subItemHolder.label = label;

                result.setTag(subItemHolder);
            } 

            if (subItemHolder == null) 
            {
                subItemHolder = (SubItemHolder) result.getTag ();
            }

            subItemHolder.label.setText (subItem.label);
        }
        // section
        else if(item.getType() == 0)
        {
            // A type-0 item must be a DrawerSpacerItem, or this cast throws.
            final DrawerSpacerItem sectionItem =
                (DrawerSpacerItem) this.getItem(position);

            if(convertView == null) 
            {
                result = inflater.inflate(R.layout.activity_drawer_section, parent, false);

                TextView label = (TextView) result.findViewById (R.id.navmenusection_label);

                sectionHolder = new SectionHolder();
                sectionHolder.label = label;

                result.setTag(sectionHolder);
            } 

            if (sectionHolder == null) 
            {
                sectionHolder = (SectionHolder) result.getTag ();
            }
            
            sectionHolder.label.setText (sectionItem.label);
        }
        // header
        else if(item.getType() == 2)
        {
            // A header is only inflated; a recycled header view is returned as is, since nothing
            // on it depends on position.
            if(convertView == null)
            {
                result = inflater.inflate(R.layout.activity_drawer_header_left, parent, false);
            }
        }
        else
        {
            result = null;
        }

        return result;
    }

    /**
     * Replaces each pixel's colour with the given RGB and keeps its alpha. The RGB rows of the
     * matrix are zero except for the offset column, and the alpha row copies alpha. Channels are
     * taken out by masking and dividing: 0xFF336699 gives red 0x330000/0xFFFF = 51, green
     * 0x6600/0xFF = 102 and blue 0x99 = 153. The alpha byte of color is not used. The filter goes
     * onto the passed drawable, which is then returned.
     */
    private static Drawable tint(Drawable drawable, int color)
    {
        int red = (color & 0x00FF0000) / (0xFFFF);
        int green = (color & 0x0000FF00) / (0xFF);
        int blue = color & 0x000000FF;

        float[] matrix = {0, 0, 0, 0, red
            , 0, 0, 0, 0, green
            , 0, 0, 0, 0, blue
            , 0, 0, 0, 1, 0};

        drawable.setColorFilter(new ColorMatrixColorFilter(matrix));

        return drawable;
    }

    /**
     * Must be larger than every type getItemViewType can return. The types handled are 0, 1, 2 and
     * 4, all below 5.
     */
    @Override
    public final int getViewTypeCount()
    {
        return 5;
    }

    @Override
    public final int getItemViewType(int position)
    {
        return this.getItem(position).getType();
    }

    /**
     * Each DrawerItem decides this itself; the ListView does not treat disabled rows as clickable.
     */
    @Override
    public final boolean isEnabled(int position)
    {
        return this.getItem(position).isEnabled();
    }
}
