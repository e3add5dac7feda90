/*
 * Loads one transfer by id and fills a screen with it. newInstance puts the id into the arguments,
 * onCreate reads it back, and onViewCreated hides every section, shows the progress bar and starts
 * the request with this fragment as the callback. The reply comes back through
 * onTransferDetailSuccess or onTransferDetailFailed. Both first check that the fragment and its
 * view still exist, because onDestroyView clears binding and the reply may come later. On success
 * showTransferDetail fills the general section and turns on the sections that the transfer type
 * and its metadata call for; on failure a connection error snackbar is shown.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.constants.TransferType;
import com.norledex.mycash.databinding.FragmentTransferDetailBinding;
import com.norledex.mycash.retrofit.transferdetails.model.Metadata;
import com.norledex.mycash.retrofit.transferdetails.model.TransferDetail;
import com.norledex.mycash.retrofit.transferdetails.network.CallTransferDetail;
import com.norledex.mycash.util.CustomSnackbar;

import org.joda.money.BigMoney;

/**
 * Shows one transfer: the general part for every transfer, then only the parts its type has
 * (accounts, the topped-up phone, the remittance transaction number or the bank transfer id).
 */
public class TransferDetailFragment extends Fragment implements CallTransferDetail.TransferDetailCallback {

    /**
     * Key of the transfer id in the arguments bundle; newInstance writes it and onCreate reads it.
     */
    private static final String TRANSFER_ID = "transfer_id";

    /**
     * Non-null only from onCreateView until onDestroyView; the callbacks test it for null to tell
     * whether views can still be touched.
     */
    private FragmentTransferDetailBinding binding;
    private String mTransferId;

    /**
     * The system keeps a fragment's arguments when it recreates the fragment, and it does not keep
     * constructor parameters, so the id travels in the arguments.
     */
    public static TransferDetailFragment newInstance(String transferId) {
        TransferDetailFragment fragment = new TransferDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRANSFER_ID, transferId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mTransferId stays null and is passed to the request as it is.
        if (getArguments() != null) {
            mTransferId = getArguments().getString(TRANSFER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTransferDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes the host is LauncherActivity; any other host activity throws
        // ClassCastException here.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
        // Nothing is shown until the details arrive.
        binding.transferDetailGeneralView.setVisibility(View.GONE);
        binding.transferDetailAccountView.setVisibility(View.GONE);
        binding.transferDetailPhoneView.setVisibility(View.GONE);
        binding.viewTransactionNo.setVisibility(View.GONE);
        binding.viewBankTransferId.setVisibility(View.GONE);

        // The bar stays visible until one of the two callbacks hides it.
        showProgressBar();
        CallTransferDetail.call(getContext(), mTransferId, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the view tree while the fragment object lives on, for example
        // in the back stack. The callbacks' null check depends on it.
        binding = null;
    }

    @Override
    public void onTransferDetailSuccess(TransferDetail transferDetail) {
        // The reply can arrive after the view is gone.
        if (!isAdded() || getActivity() == null || binding == null) {
            return;
        }
        hideProgressBar();
        showTransferDetail(transferDetail);
    }

    @Override
    public void onTransferDetailFailed() {
        if (!isAdded() || getActivity() == null || binding == null) {
            return;
        }
        hideProgressBar();
        // getString and getContext are reached only after the attachment check above, so they have
        // a context to work with.
        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.connection_error));
    }

    /**
     * Sections hidden in onViewCreated stay hidden unless a branch below turns them on.
     */
    private void showTransferDetail(TransferDetail transferDetail) {
        String type = transferDetail.getTransferType();
        Metadata metadata = transferDetail.getMetadata();

        binding.transferDetailTitle.setText(transferDetail.getSmallDescription());
        binding.transferDetailGeneralType.setText(type);
        binding.transferDetailGeneralAmount.setText(formatMoney(transferDetail.getAmount()));
        binding.transferDetailGeneralCharge.setText(formatMoney(transferDetail.getServiceCharge()));
        binding.transferDetailGeneralDate.setText(transferDetail.getTransactionDate());
        binding.transferDetailGeneralView.setVisibility(View.VISIBLE);

        // A top-up goes to a phone number, every other transfer from one account to another.
        if (TransferType.SUBSCRIBER_TOPUP.equals(type)) {
            // A top-up without metadata therefore shows only the general section.
            if (metadata != null) {
                binding.transferDetailTopUpPhone.setText(metadata.getPhoneNumber());
                binding.transferDetailPhoneView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.transferDetailAccountFromAccount.setText(transferDetail.getFromAccountId());
            binding.transferDetailAccountFromUser.setText(transferDetail.getFromUserName());
            binding.transferDetailAccountToAccount.setText(transferDetail.getToAccountId());
            binding.transferDetailAccountToUser.setText(transferDetail.getToUserName());
            binding.transferDetailAccountView.setVisibility(View.VISIBLE);
        }

        // The remittance and bank checks run independently of the branch above. Since type is one
        // string, at most one of them matches, and each also needs metadata.
        if (metadata != null && (TransferType.AMAL_EXPRESS_SEND_REMMITTANCE.equals(type)
                || TransferType.AMAL_EXPRESS_RECEIVE_REMMITANCE.equals(type))) {
            binding.transferDetailTransactionNo.setText(metadata.getTransactionNo());
            binding.viewTransactionNo.setVisibility(View.VISIBLE);
        }

        // For bank transfers the metadata's transaction number is the bank transfer id.
        if (metadata != null && (TransferType.AMAL_BANK_SUBSCRIBER_DEPOSIT.equals(type)
                || TransferType.AMAL_BANK_SUBSCRIBER_WITHDRAW.equals(type))) {
            binding.transferDetailBankTransferId.setText(metadata.getTransactionNo());
            binding.viewBankTransferId.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "250.00" followed by the currency symbol, or empty when there is no amount.
     */
    private String formatMoney(BigMoney money) {
        // A missing money object and a missing amount both give an empty text rather than "null".
        if (money == null || money.getAmount() == null) {
            return "";
        }
        // toPlainString never uses exponent form, so 1E+3 prints as 1000 and 250.00 keeps its two
        // decimals; the symbol follows with no space.
        return String.format("%s%s", money.getAmount().toPlainString(), getString(R.string.currency_symbol));
    }

    private void showProgressBar() {
        binding.transferDetailProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the space the bar takes in the layout.
        binding.transferDetailProgressBar.setVisibility(View.INVISIBLE);
    }
}
