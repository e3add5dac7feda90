/*
 * Lets the user look up a beneficiary by mobile number and pick one to send money to. When the
 * view is created, it starts three things in order. It fetches the country list that configures
 * the phone field, it fetches recent beneficiaries into one list, and it prepares a second list
 * for search results. Each request reports back through callbacks this class handles. Three
 * expandable panels (recent, results, no result) are switched so that normally only one is open:
 * collapses happen at once and the matching expansion follows a second later. Tapping a row or the
 * create button replaces the activity's container with the next fragment and changes the toolbar
 * title.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.AmalExpressCustomerAdapter;
import com.norledex.mycash.dialog.DynamicCountryErrorDialog;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.retrofit.amalexpress.countrylist.call.CallCountryList;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.Country;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetBeneficiary;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.GetCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model.RecentBeneficiariesResponseDto;
import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.network.CallGetRecentBeneficiaries;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CountryListUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.DisplayUtil;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.RecyclerItemClickListener;
import com.norledex.mycash.util.SpacesItemDecoration;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements both network callback interfaces itself, so each request is given this fragment and
 * answers arrive in the matching success or failed method.
 */
public class SearchReceivingBeneficiaryFragment extends Fragment implements CallGetRecentBeneficiaries.GetRecentBeneficiariesCallback,
        GetCustomerCallback {

    @BindView(R.id.search_receiving_beneficiary_mobile_txt)
    CustomPhoneText mBeneficiaryMobileTxt;

    @BindView(R.id.search_receiving_beneficiary_recent_expandable)
    ExpandableLayout mRecentExpandable;

    @BindView(R.id.search_receiving_beneficiary_recent_recycler_view)
    RecyclerView mRecentRecyclerView;

    @BindView(R.id.search_receiving_beneficiary_result_expandable)
    ExpandableLayout mResultExpandable;

    @BindView(R.id.search_receiving_beneficiary_result_recycler_view)
    RecyclerView mResultRecyclerView;

    @BindView(R.id.search_receiving_beneficiary_no_result_expandable)
    ExpandableLayout mNoResultExpandable;

    @BindView(R.id.search_receiving_beneficiary_create_new_btn)
    Button mCreateNewButton;

    /**
     * Country entries fed to the phone field; loadCountryList appends to this list rather than
     * replacing it.
     */
    private List<com.lamudi.phonefield.Country> mDataset = new ArrayList<>();

    @BindView(R.id.search_receiving_beneficiary_progress_bar)
    SmoothProgressBar mProgressBar;

    /**
     * Set in onCreate to this class's simple name and handed to
     * CreateBeneficiaryFragment.newInstance.
     */
    private String mPageName;
    /**
     * Both lists start empty and are replaced by the lists in server responses; the row click
     * handlers read these fields at tap time.
     */
    private List<AmalExpressCustomerDetail> mRecentBeneficiaries;
    private List<AmalExpressCustomerDetail> mResultBeneficiaries;
    private AmalExpressCustomerAdapter mRecentAdapter;
    private AmalExpressCustomerAdapter mResultAdapter;
    /**
     * Countries from the country list response, appended in loadCountryList; final, so only its
     * contents change.
     */
    private final List<Country> countryList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageName = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_receiving_beneficiary, container, false);
        // Fills the @BindView fields and wires the @OnClick methods; every later use of these
        // views depends on this having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets to the recent-beneficiaries state, hiding any earlier search result
        // even though the result adapter still holds it.
        mResultExpandable.collapse();
        mNoResultExpandable.collapse();
        mRecentExpandable.expand();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        // Casts the host to LauncherActivity, so hosting this fragment in any other activity
        // throws ClassCastException.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
        // The country request and the recent-beneficiaries request are both started here and can
        // finish in either order; setSearchListeners only sets the hint text.
        callCountryList();
        populateRecent();
        initResultRecyclerView();
        setSearchListeners();
    }

    private void populateRecent() {
        mRecentBeneficiaries = new ArrayList<>();
        // The adapter starts with an empty list; server data arrives later through updateDataSet.
        mRecentAdapter = new AmalExpressCustomerAdapter(mRecentBeneficiaries);
        mRecentRecyclerView.setAdapter(mRecentAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecentRecyclerView.setLayoutManager(layoutManager);
        mRecentRecyclerView.setHasFixedSize(true);
        // Adds 10 dp of spacing, converted to pixels for this device, between recent rows.
        mRecentRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 10)));
        mRecentRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Indexes the field as it is at tap time, so after a successful fetch the
                        // position refers to the server's list.
                        gotoSendRemittance(mRecentBeneficiaries.get(position));
                    }
                })
        );
        // Stays visible until one of the recent-beneficiary callbacks hides it.
        showProgressBar();
        CallGetRecentBeneficiaries.call(getContext(), this);
    }

    @Override
    public void onGetRecentBeneficiariesSuccess(RecentBeneficiariesResponseDto recentBeneficiariesResponseDto) {
        hideProgressBar();
        // Replaces the initial empty list, and the same reference is passed to the adapter below.
        mRecentBeneficiaries = recentBeneficiariesResponseDto.getBeneficiaryAccounts();
        mRecentAdapter.updateDataSet(mRecentBeneficiaries);
        mRecentExpandable.expand();
    }

    @Override
    public void onGetRecentBeneficiariesFailed() {
        // Does no UI work once the fragment is detached, so the progress bar and panel stay as
        // they are.
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            mRecentExpandable.collapse();
        }
    }

    private void setSearchListeners() {
        mBeneficiaryMobileTxt.setEditTextHint(getString(R.string.beneficiary_phone_no));
    }

    @OnClick(R.id.search_receiving_beneficiary_search_btn)
    public void onSearchClick() {
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        // This value only decides between the empty and non-empty paths; populateResult reads the
        // phone field again itself.
        searchWithMobile(mBeneficiaryMobileTxt.getPhoneNumber());
    }

    private void searchWithMobile(String searchString) {
        Log.d("SearchMobileTag", searchString);
        // Empty input closes the result and no-result panels at once. The recent panel reopens
        // after 1000 ms only when at least one recent beneficiary exists; with zero, all three
        // panels stay collapsed.
        if (searchString.isEmpty()) {
            mResultExpandable.collapse();
            mNoResultExpandable.collapse();
            if (mRecentBeneficiaries.size() > 0) {
                // A Handler created without a looper argument uses the current thread's looper,
                // here the main thread that delivered the click.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mRecentExpandable.expand();
                    }
                }, 1000);
            }
        } else {
            populateResult();
        }
    }


    private void initResultRecyclerView() {
        mResultBeneficiaries = new ArrayList<>();
        mResultAdapter = new AmalExpressCustomerAdapter(mResultBeneficiaries);
        mResultRecyclerView.setAdapter(mResultAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mResultRecyclerView.setLayoutManager(layoutManager);
        mResultRecyclerView.setHasFixedSize(true);
        // Uses 5 dp between result rows, half the spacing of the recent list.
        mResultRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5)));
        mResultRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        gotoSendRemittance(mResultBeneficiaries.get(position));
                    }
                })
        );
    }

    private void populateResult() {
        showProgressBar();
        // Sends the phone field's current number, which is read again here rather than passed in.
        CallGetBeneficiary.call(getContext(), mBeneficiaryMobileTxt.getPhoneNumber(), this);
    }

    @Override
    public void onGetCustomerSuccess(GetCustomerResult getCustomerResult) {
        hideProgressBar();
        // With one or more matches, the recent and no-result panels close and the results open
        // after 1000 ms. With zero matches, the no-result panel opens after 1000 ms instead.
        mResultBeneficiaries = getCustomerResult.getCustomerDetails();
        mResultAdapter.updateDataSet(mResultBeneficiaries);
        if (mResultBeneficiaries.size() > 0) {
            mRecentExpandable.collapse();
            mNoResultExpandable.collapse();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mResultExpandable.expand();
                }
            }, 1000);
        } else {
            mRecentExpandable.collapse();
            mResultExpandable.collapse();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mNoResultExpandable.expand();
                }
            }, 1000);
        }
    }

    @Override
    public void onGetCustomerFailed() {
        hideProgressBar();
        mRecentExpandable.collapse();
        mResultExpandable.collapse();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mNoResultExpandable.expand();
            }
        }, 1000);
    }

    @OnClick(R.id.search_receiving_beneficiary_create_new_btn)
    public void onCreateClick() {
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        // Passes mPageName, so the create screen receives this fragment's class name.
        gotoSpecificFragment(CreateBeneficiaryFragment.newInstance(mPageName), getString(R.string.create_beneficiary));
    }

    private void gotoSendRemittance(AmalExpressCustomerDetail beneficiary) {
        gotoSpecificFragment(SendRemittanceFragment.newInstance(beneficiary), getString(R.string.send_remittance));
    }

    private void gotoSpecificFragment(Fragment fragment, String title) {
        // Does not navigate when there is no activity or it is finishing; commit() throws
        // IllegalStateException if called after the activity's state has been saved.
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
            // Both destinations are added under the same tag, and this fragment is replaced in the
            // container.
            fragmentTransaction.replace(R.id.container, fragment, getString(R.string.send_remittance_fragment_tag));
            fragmentTransaction.commit();
            // commit() is asynchronous, so the title can change before the new fragment is on
            // screen.
            if (isAdded() && getActivity() != null) {
                ((LauncherActivity) getActivity()).changeToolbarTitle(title);
            }
        }
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so hiding it does not shift the views around it.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    private void getCountryList() {
        mDataset = CountryListUtil.getCountryList(getContext());
        mBeneficiaryMobileTxt.prepareView(mDataset);
        mBeneficiaryMobileTxt.setCustomCountries(mDataset);
        mBeneficiaryMobileTxt.setDynamicCountry(CountryCodeUtil.getCountryCode(getContext()),mDataset);
    }

    private void callCountryList() {
        // A local dialog that is dismissed only inside the callbacks, after they confirm the
        // fragment is still attached.
        LoadingDialog loadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_country_list));
        loadingDialog.show();
        CallCountryList.getCountries(new CallCountryList.CallCountryCallBack() {

            @Override
            public void onSuccess(CountryResponse response) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                loadingDialog.dismiss();
                // A null response is handled like a failure and shows the error dialog.
                if (response != null) {
                    loadCountryList(response);
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure() {
                if (getActivity() == null || !isAdded()) {
                    return;
                }

                loadingDialog.dismiss();
                showErrorDialog();
            }

        });
    }



    private void showErrorDialog() {
        if (getContext() != null) {
            // Both buttons do the same thing: pop the top back stack entry if the fragment is
            // still attached.
            new DynamicCountryErrorDialog(getContext(), new DynamicCountryErrorDialog.BtnClickListener() {
                @Override
                public void onOkayClick() {
                    if (getActivity() != null && isAdded()) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }

                @Override
                public void onCancelClick() {
                    if (getActivity() != null && isAdded()) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }
            }).show();
        }
    }

    private void loadCountryList(CountryResponse response) {
        // Stores the response through CountryListUtil before converting it. Each API country
        // becomes a phone-field country built from its short code, name and integer extension; an
        // extension of 44, for example, is passed on as 44.
        CountryListUtil.saveCountryListInfo(getContext(), response);
        countryList.addAll(response.getCountries());
        // An empty country list leaves the phone field without country data.
        if (countryList.size() > 0) {
            for (int i = 0; i < countryList.size(); i++) {
                mDataset.add(new com.lamudi.phonefield.Country(countryList.get(i).getShortCode(),
                        countryList.get(i).getName(), countryList.get(i).getExtension().intValue()));
            }
            mBeneficiaryMobileTxt.prepareView(mDataset);
            mBeneficiaryMobileTxt.setCustomCountries(mDataset);
            // Preselects the country whose code CountryCodeUtil returns for this context, from the
            // entries just built.
            mBeneficiaryMobileTxt.setDynamicCountry(CountryCodeUtil.getCountryCode(getContext()),mDataset);
        }
    }
}
