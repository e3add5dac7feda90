/*
 * Shows a list of recent transactions in a RecyclerView. A row view is inflated from the item
 * layout, ButterKnife fills the holder's fields through the generated binding class, and bindData
 * copies one transaction into them for each position. The adapter keeps the caller's list
 * reference, so a new list must be passed through updateDataSet for the rows to refresh.
 */
package com.norledex.mycash.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;
import com.norledex.mycash.constants.TransferType;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;

import java.util.List;

public class RecentTransactionAdapter extends RecyclerView.Adapter<RecentTransactionAdapter.RecentTransactionViewHolder> {

    /**
     * Read on every bind and count, so it must stay the same list the RecyclerView was last told
     * about.
     */
    private List<RecentTransaction> mDataSet;

    public RecentTransactionAdapter(List<RecentTransaction> dataSet) {
        mDataSet = dataSet;
    }

    @Override
    public RecentTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching to the RecyclerView, which adds each row itself; the
        // parent is still used for layout params.
        View view = inflater.inflate(R.layout.item_recent_transaction, parent, false);
        return new RecentTransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentTransactionViewHolder holder, int position) {
        holder.bindData(mDataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void updateDataSet(List<RecentTransaction> dataSet) {
        mDataSet = dataSet;
        // Redraws every visible row without item animations, because no item-level change is
        // reported.
        notifyDataSetChanged();
    }

    static class RecentTransactionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recent_item_name)
        TextView mName;
        @BindView(R.id.recent_item_outlet_name)
        TextView mOutletName;
        @BindView(R.id.recent_item_destination)
        TextView mDestination;

        public RecentTransactionViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated _ViewBinding class for this holder and assigns the three
            // TextView fields from itemView.
            ButterKnife.bind(this, itemView);
        }

        void bindData(RecentTransaction recentTransaction) {
            mName.setText(recentTransaction.getDestinationName());
            // Outlet names appear only for merchant payments: a SUBSCRIBER_TO_MERCHANT transaction
            // with outlet "Main St" shows it, while a P2P transfer, or a merchant one with a null
            // outlet, hides the row.
            if (recentTransaction.getTransferType().equals(TransferType.SUBSCRIBER_TO_MERCHANT) && recentTransaction.getDestinationOutletName() != null) {
                mOutletName.setVisibility(View.VISIBLE);
                mOutletName.setText(recentTransaction.getDestinationOutletName());
            } else {
                // Hiding is needed because holders are reused, and a row that last showed a
                // merchant would otherwise keep its old outlet text.
                mOutletName.setVisibility(View.GONE);
            }
            mDestination.setText(recentTransaction.getDestination());
        }
    }
}
