/*
 * A drawer row showing a fixed icon and title. createViewHolder inflates the row layout.
 * bindViewHolder picks the normal or selected colors from the isChecked flag, which DrawerAdapter
 * sets before it rebinds. The four colors are set after construction through chainable with*
 * methods.
 */
package com.norledex.mycash.menu;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norledex.mycash.databinding.ItemDrawerOptionBinding;

/**
 * A drawer row with an icon and a title (layout item_drawer_option), tinted with the selected
 * tints while checked.
 */
public class SimpleItem extends DrawerItem<SimpleItem.ViewHolder> {

    private final Drawable icon;
    private final String title;
    /**
     * The tints are color ints; any tint not set through its with* method stays 0.
     */
    private int iconTint;
    private int textTint;
    private int selectedIconTint;
    private int selectedTextTint;

    public SimpleItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new ViewHolder(ItemDrawerOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder) {
        holder.binding.icon.setImageDrawable(icon);
        holder.binding.title.setText(title);
        // setColorFilter(int) tints the icon with that color; checked rows use the selected pair
        // of tints.
        holder.binding.icon.setColorFilter(isChecked ? selectedIconTint : iconTint);
        holder.binding.title.setTextColor(isChecked ? selectedTextTint : textTint);
    }

    public SimpleItem withIconTint(int iconTint) {
        this.iconTint = iconTint;
        return this;
    }

    public SimpleItem withTextTint(int textTint) {
        this.textTint = textTint;
        return this;
    }

    public SimpleItem withSelectedIconTint(int selectedIconTint) {
        this.selectedIconTint = selectedIconTint;
        return this;
    }

    public SimpleItem withSelectedTextTint(int selectedTextTint) {
        this.selectedTextTint = selectedTextTint;
        return this;
    }

    static class ViewHolder extends DrawerAdapter.ViewHolder {

        private final ItemDrawerOptionBinding binding;

        ViewHolder(ItemDrawerOptionBinding binding) {
            // The root goes to DrawerAdapter.ViewHolder, which registers the click listener on it.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
