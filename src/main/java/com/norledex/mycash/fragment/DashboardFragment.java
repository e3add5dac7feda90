/*
 * Drives the home screen: it shows the stored subscriber balance and turns each tap on a dashboard
 * card or button into a fragment swap inside the hosting LauncherActivity. Navigation goes through
 * gotoSpecificFragment, which replaces the container, pushes the change onto the back stack and
 * sets the toolbar title. The bank and remittance taps first read SubscriberInfo from
 * SubscriberInfoUtil. When the account number or remitter key is missing they start a network call
 * and keep mLoadingDialog open until a callback dismisses it. Those callbacks act only while the
 * fragment is still added, since they can arrive after the user has left.
 */
package com.norledex.mycash.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.LinkBankDialog;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.listener.LinkBankListener;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankResponse;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.network.CallLinkBank;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetRemitter;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.GetCustomerCallback;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.service.UpdateInfoJobIntentService;
import com.norledex.mycash.service.UpdateInfoService;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.joda.money.BigMoney;

/**
 * Implements LinkBankCallback so that CallLinkBank can report the result of a bank link straight
 * back to this fragment.
 */
public class DashboardFragment extends Fragment implements CallLinkBank.LinkBankCallback {

    public final static String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    public final static String URL_SNACKBAR_INTENT = "updateUrl";
    /**
     * The simple class name is passed to SearchRemitterFragment.newInstance as the calling page.
     */
    private String mPageName;
    /**
     * Copied from SubscriberInfo in checkBalance; it stays null when no subscriber info is stored,
     * which leaves the text views as laid out.
     */
    private BigMoney mBalance;
    @BindView(R.id.dashboard_balance_amount_txt)
    TextView mBalanceTxt;
    @BindView(R.id.dashboard_balance_currency_txt)
    TextView mCurrencyTxt;
    /**
     * Shared by the bank-link and remittance flows; each flow creates a fresh dialog before its
     * call, and the matching callback dismisses it.
     */
    private LoadingDialog mLoadingDialog;
    LayoutInflater mInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageName = this.getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mInflater = inflater;
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds mBalanceTxt, mCurrencyTxt and the click handlers; this must happen before
        // checkBalance writes to the text views.
        ButterKnife.bind(this, view);
        // The cast assumes the host is a LauncherActivity; any other host throws
        // ClassCastException.
        if(getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).showQrCodeIcon();
        }
        this.checkBalance();

    }

    private void setBalance() {
        // The amount and the currency unit must both be set, otherwise the views keep their old
        // text. toPlainString avoids exponent form, so an amount of 1E+3 is shown as "1000".
        if (mBalance != null && mBalance.getAmount() != null && mBalance.getCurrencyUnit() != null) {
            mBalanceTxt.setText(mBalance.getAmount().toPlainString());
            mCurrencyTxt.setText(mBalance.getCurrencyUnit().toString());
        }
    }

    private void checkBalance() {
        // A null result leaves mBalance and both text views untouched.
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        if (subscriberInfo != null) {
            mBalance = subscriberInfo.getBalance();
            setBalance();
        }
    }

    @OnClick(R.id.dashboard_btn_history)
    public void gotoMiniStatementFragment() {
        gotoSpecificFragment(new MiniStatementFragment(), getString(R.string.title_transaction_history));
    }

    @OnClick(R.id.dashboard_card_cash_out)
    public void gotoCashOutFragment() {
        gotoSpecificFragment(new CashOutFragment(), getString(R.string.withdraw));
    }

    @OnClick(R.id.dashboard_card_bank)
    public void gotoBankFragment() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        // A non-null account number opens the bank dashboard directly. Otherwise LinkBankDialog
        // collects an account number and a pincode, and CallLinkBank is started with them.
        if (subscriberInfo != null && subscriberInfo.getAmalBankAccountNumber() != null) {
            gotoSpecificFragment(new BankDashboardFragment(), getString(R.string.bank));
            Log.d("BankTag", subscriberInfo.getAmalBankAccountNumber());
        } else {
            LinkBankDialog linkBankDialog = new LinkBankDialog(getContext(), new LinkBankListener() {
                @Override
                public void onConfirm(String bankAccountNumber, String pincode) {
                    // The dialog is created here, before the call starts, so the three link
                    // callbacks that dismiss it always find it set.
                    mLoadingDialog = new LoadingDialog(getContext(), getString(R.string.link_bank_loading));
                    mLoadingDialog.show();
                    CallLinkBank.call(getContext(), bankAccountNumber, pincode, DashboardFragment.this);
                }
            });
            linkBankDialog.show();
        }
    }

    @Override
    public void onLinkBankSuccessful(LinkAmalBankResponse linkBankResponse) {
        // UI work is skipped when the fragment was detached while the call ran, since getString
        // and the fragment manager need an attached fragment.
        if(isAdded() && getActivity() != null) {
            mLoadingDialog.dismiss();
            gotoSpecificFragment(new BankDashboardFragment(), getString(R.string.bank));
        }
    }

    @Override
    public void onLinkBankUnsuccessful(LinkAmalBankResponse errorResponse) {
        if(isAdded() && getActivity() != null) {
            mLoadingDialog.dismiss();
            // The server's message from errorResponse is shown as it is.
            CustomSnackbar.showMessageFromFragment(getContext(), errorResponse.getMessage());
        }
    }

    @Override
    public void onLinkBankFailed() {
        if(isAdded() && getActivity() != null) {
            mLoadingDialog.dismiss();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.bank_account_setting_failed));
        }
    }

    @OnClick(R.id.dashboard_card_remittance)
    public void gotoSendRemittanceFragment() {
        // The loading dialog is shown before the subscriber check; without subscriber info it is
        // dismissed again at the end.
        mLoadingDialog = new LoadingDialog(getContext(), getString(R.string.search_remmitter_account));
        mLoadingDialog.show();

        final SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());

        if (subscriberInfo != null) {
            // A non-empty remitter key skips the lookup and goes straight to beneficiary
            // selection. A null or empty key triggers CallGetRemitter with the subscriber's
            // msisdn.
            if (subscriberInfo.getRemitterCustomerKey() != null && !subscriberInfo.getRemitterCustomerKey().isEmpty()) {
                mLoadingDialog.dismiss();
                gotoSpecificFragment(new SearchReceivingBeneficiaryFragment(), getString(R.string.title_choose_beneficiary_account));
            } else {
                CallGetRemitter.call(getContext(), subscriberInfo.getMsisdn(), new GetCustomerCallback() {
                    @Override
                    public void onGetCustomerSuccess(GetCustomerResult customerResult) {
                        if(isAdded() && getActivity() != null) {
                            mLoadingDialog.dismiss();
                            // The customer details returned for the msisdn are handed to
                            // SearchRemitterFragment along with mPageName.
                            Fragment fragment = SearchRemitterFragment.newInstance(customerResult.getCustomerDetails(), mPageName);
                            gotoSpecificFragment(fragment, getString(R.string.title_choose_remitter_account));
                        }
                    }

                    @Override
                    public void onGetCustomerFailed() {
                        if(isAdded() && getActivity() != null) {
                            mLoadingDialog.dismiss();
                            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_occured_during_loading_amal_express_data));
                        }
                    }
                });
            }
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @OnClick(R.id.dashboard_card_payment)
    public void gotoMerchantPayment() {
        gotoSpecificFragment(new MerchantPaymentFragment(), getString(R.string.title_payment));
    }

    @OnClick(R.id.dashboard_card_top_up)
    public void gotoTopUpFragment() {
        // Top-up is offered only to numbers that isNorledexUser accepts.
        if (isNorledexUser()) {
            gotoSpecificFragment(new TopUpFragment(), getString(R.string.top_up));
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), "You are not an Norledex User.");
        }
    }

    @OnClick(R.id.dashboard_card_send_money)
    public void gotoP2PFragment() {
        gotoSpecificFragment(new P2PFragment(), getString(R.string.send_money));
    }

    @Override
    public void onResume() {
        super.onResume();

        Intent intent = new Intent(getContext(), UpdateInfoService.class);
        if(isAdded() && getActivity() != null) {
            // From Android O on, background service starts are restricted, so the work is enqueued
            // through the JobIntentService. Earlier versions start UpdateInfoService directly with
            // the intent built above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                UpdateInfoJobIntentService.enqueueWork(getContext(), new Intent(getContext(), UpdateInfoJobIntentService.class));
            } else {
                getActivity().startService(intent);
            }
        }
    }

    public void gotoSpecificFragment(Fragment fragment, String title) {
        // Returns without navigating when there is no activity or it is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
        // reverse slide.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.container, fragment);
        // Every replaced fragment is pushed under the same back-stack name, taken from title_home.
        transaction.addToBackStack(getString(R.string.title_home));
        transaction.commit();
        // The title is set right after commit, which only schedules the transaction rather than
        // running it.
        if(isAdded() && getActivity() != null) {
            ((LauncherActivity) getActivity()).changeToolbarTitle(title);
        }
    }

    private void redirectStore(String updateUrl) {
        // Opens updateUrl in any activity that handles ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK starts
        // it in its own task.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Parses the stored msisdn, using the region from CountryCodeUtil as the default, and checks
     * the prefix of the national number.
     */
    private Boolean isNorledexUser() {

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        String msisdn;
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        if (subscriberInfo != null) {
            try {
                // getNationalNumber returns a long, so the country code is left out. A national
                // part of 712345678 gives "712345678" and returns true, while 612345678 returns
                // false.
                msisdn = String.valueOf(phoneNumberUtil.parse(subscriberInfo.getMsisdn(), CountryCodeUtil.getCountryCode(getContext())).getNationalNumber());
                if (msisdn.startsWith("71")) {
                    return true;
                }
            } catch (NumberParseException e) {
                // an unparsable number is treated as not an Norledex number
            }
        }
        // Also reached when no subscriber info is stored.
        return false;
    }
}
