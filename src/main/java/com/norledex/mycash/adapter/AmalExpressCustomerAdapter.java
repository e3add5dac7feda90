/*
 * Displays a list of customer details in a RecyclerView, one row each with name, mobile number and
 * customer key. Rows are inflated without being attached to the parent. Each holder binds its
 * views through ButterKnife on creation, and onBindViewHolder fills them from the entry at that
 * position. updateDataSet swaps the list and redraws all rows.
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
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;

import java.util.List;

public class AmalExpressCustomerAdapter extends RecyclerView.Adapter<AmalExpressCustomerAdapter.AmalExpressCustomerViewHolder> {

    private List<AmalExpressCustomerDetail> mDataSet;

    public AmalExpressCustomerAdapter(List<AmalExpressCustomerDetail> dataSet) {
        // The list is kept by reference, not copied; a null list makes getItemCount throw.
        mDataSet = dataSet;
    }

    @Override
    public AmalExpressCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amal_express_customer, parent, false);
        return new AmalExpressCustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AmalExpressCustomerViewHolder holder, int position) {
        holder.bindData(mDataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void updateDataSet(List<AmalExpressCustomerDetail> dataSet) {
        mDataSet = dataSet;
        // Full refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    static class AmalExpressCustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.amal_customer_name)
        TextView mCustomerName;
        @BindView(R.id.amal_customer_phone)
        TextView mCustomerPhone;
        @BindView(R.id.amal_customer_key)
        TextView mCustomerKey;

        public AmalExpressCustomerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(AmalExpressCustomerDetail customerDetail) {
            // A null entry leaves the recycled row showing whatever it last displayed.
            if (customerDetail != null) {
                mCustomerName.setText(customerDetail.getName());
                mCustomerPhone.setText(customerDetail.getMobile());
                mCustomerKey.setText(customerDetail.getCustomerkey());
            }
        }
    }
}
