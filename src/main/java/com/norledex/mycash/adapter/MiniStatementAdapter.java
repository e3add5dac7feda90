/*
 * Shows a mini statement of transfers in a RecyclerView, one row per transfer. The adapter keeps
 * the list and a context, and onBindViewHolder hands both to the holder. The holder picks the
 * account, the signed amount and its colour from the operation type, formats the transaction time
 * and sets the description. updateDataSet swaps the list and redraws all rows.
 */
package com.norledex.mycash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ministatement.model.TransferHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MiniStatementAdapter extends RecyclerView.Adapter<MiniStatementAdapter.MiniStatementViewHolder> {

    private List<TransferHistory> mTransferHistoryList;
    /**
     * Supplies the currency symbol string and the amount colours on every bind.
     */
    private final Context mContext;
    public MiniStatementAdapter(List<TransferHistory> transferHistoryList, Context context) {
        // Held by reference; a null list makes getItemCount throw.
        mTransferHistoryList = transferHistoryList;
        mContext = context;
    }

    @Override
    public MiniStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mini_statement, parent, false);
        return new MiniStatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MiniStatementViewHolder holder, int position) {
        holder.bindData(mTransferHistoryList.get(position), mContext);
    }

    @Override
    public int getItemCount() {
        return mTransferHistoryList.size();
    }

    public void updateDataSet(List<TransferHistory> transferHistoryList) {
        mTransferHistoryList = transferHistoryList;
        notifyDataSetChanged();
    }

    static class MiniStatementViewHolder extends RecyclerView.ViewHolder {

        /**
         * Matched case-sensitively against getOperationType(), so any other value, such as
         * "deposit", falls through both branches.
         */
        static final String OPERATION_TYPE_DEPOSIT = "DEPOSIT";
        static final String OPERATION_TYPE_WITHDRAW = "WITHDRAW";
        @BindView(R.id.item_mini_statement_account)
        TextView mAccountTxt;
        @BindView(R.id.item_mini_statement_time)
        TextView mTimeTxt;
        @BindView(R.id.item_mini_statement_amount)
        TextView mAmountTxt;
        @BindView(R.id.item_mini_statement_transfer_type)
        TextView mTransferType;
        @BindColor(R.color.textColorPositive)
        int colorPositive;
        @BindColor(R.color.textColorNegative)
        int colorNegative;

        public MiniStatementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(TransferHistory transfer, Context context) {



            // Deposits show the sender account and "+"; withdrawals show the receiving account and
            // "-". With an amount of 250.00 and symbol S, a deposit reads "+ 250.00S". For other
            // types neither branch runs, so account and amount keep what the recycled row last
            // showed. getOperationType() must be non-null or this throws.
            if (transfer.getOperationType().equals(OPERATION_TYPE_DEPOSIT)) {
                mAccountTxt.setText(String.valueOf(transfer.getFromAccountId()));
                // toPlainString writes the amount without exponent notation, so 1E+3 prints as
                // 1000.
                String textToDisplay = String.format("+ %s%s", transfer.getAmount().getAmount().toPlainString(),
                        context.getString(R.string.currency_symbol));
                mAmountTxt.setText(textToDisplay);
                mAmountTxt.setTextColor(ContextCompat.getColor(context, R.color.textColorPositive));
            } else if (transfer.getOperationType().equals(OPERATION_TYPE_WITHDRAW)) {
                mAccountTxt.setText(String.valueOf(transfer.getToAccountId()));
                String textToDisplay = String.format("- %s%s", transfer.getAmount().getAmount().toPlainString(),
                        context.getString((R.string.currency_symbol)));
                mAmountTxt.setText(textToDisplay);
                mAmountTxt.setTextColor(ContextCompat.getColor(context, R.color.textColorNegative));
            }

            try {
                // The date is treated as epoch milliseconds and formatted in the device's default
                // time zone and locale. Only a null date is caught, and it clears the time text
                // a recycled row may still hold.
                Date dateFromServer = new Date(transfer.getTransactionDate().longValue());
                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM, h:mm a");
                mTimeTxt.setText(dateFormat.format(dateFromServer));
            } catch (NullPointerException ne) {
                ne.printStackTrace();
                mTimeTxt.setText("");
            }



            // Set for every row, whatever the operation type.
            mTransferType.setText(transfer.getSmallDescription());
        }



    }

}
