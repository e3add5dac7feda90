/*
 * Displays a list of DrawerItem rows, each of which builds and fills its own view holder. Each
 * holder gets a reference to this adapter when it is created. A tap on its row then calls
 * setSelected, which checks that item, unchecks the rest, rebinds every row and then gives the
 * position to the listener. The list is the caller's own object, held without copying, so changes
 * to it need a notify call.
 */
package com.norledex.mycash.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The drawer's rows. A tapped row becomes the only checked one and its position goes to the
 * listener.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    /**
     * Row order and the viewType index both come from this list.
     */
    private final List<DrawerItem> items;
    private OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    /**
     * Each row makes its own view holder, so the view type is the row's position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position (see getItemViewType), so the item at that index builds the
        // holder for its own row.
        ViewHolder holder = items.get(viewType).createViewHolder(parent);
        // Without this link onClick would have no adapter to report the tap to.
        holder.adapter = this;
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Unchecked because items holds raw DrawerItem; each item receives the holder it created
        // itself.
        items.get(position).bindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            // Example: a tap on position 2 of four rows leaves checked false, false, true, false.
            items.get(i).setChecked(i == position);
        }
        // Full rebind so that every row redraws with its new checked state.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DrawerAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This is NO_POSITION while the adapter has pending changes or the holder is detached,
            // and such a tap is dropped.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.setSelected(position);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
