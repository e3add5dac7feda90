package com.norledex.mycash.menu;

import android.view.ViewGroup;

/**
 * One row of the drawer: it makes and fills its own view holder; DrawerAdapter keeps at most one
 * row checked.
 */
public abstract class DrawerItem<T extends DrawerAdapter.ViewHolder> {

    /**
     * DrawerAdapter sets this on every row on each tap. bindViewHolder reads it.
     */
    protected boolean isChecked;

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(T holder);

    /**
     * Returns the item so calls can be chained.
     */
    public DrawerItem<T> setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
