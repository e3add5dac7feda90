/*
 * Shows a list of beneficiary accounts passed in as JSON through the fragment arguments and lets
 * the user link one of them. newInstance serializes the list into a Bundle, onCreate restores it,
 * and onViewCreated either shows a no-account message or fills the RecyclerView. Tapping a row
 * fetches branches for that row's city behind a loading dialog, then opens a link-account dialog.
 * A successful link saves the customer key and then either replaces the container with the
 * receiving-beneficiary search or pops the back stack, depending on the origin page stored in the
 * arguments. The create button opens the beneficiary-creation screen and passes that same origin
 * page along.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import com.norledex.mycash.dialog.LinkAmalAccountPromptDialog;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.network.CallGetBranches;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DisplayUtil;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.RecyclerItemClickListener;
import com.norledex.mycash.util.SpacesItemDecoration;
import com.norledex.mycash.util.SubscriberInfoUtil;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

public class SearchBeneficiaryFragment extends Fragment {

    /**
     * Argument keys: newInstance writes them and onCreate reads them back, so both sides must use
     * these same constants.
     */
    private static final String BENEFICIARY_LIST = "beneficiary_list";
    private static final String FROM_PAGE = "from_page";

    /**
     * After a successful link, these are matched against mFromPage with contains to choose where
     * to go next.
     */
    private static final String PAGE_DASHBOARD = "DashboardFragment";
    private static final String PAGE_PROFILE = "ProfileFragment";

    /**
     * These are filled by the generated binding class when ButterKnife.bind runs in onCreateView,
     * so they can only be used after that call.
     */
    @BindView(R.id.search_beneficiary_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.search_beneficiary_progress_bar) SmoothProgressBar mProgressBar;
    @BindView(R.id.search_beneficiary_header_txt) TextView mHeaderView;
    @BindView(R.id.search_beneficiary_create_new_btn) Button mCreateBeneficiaryView;

    /**
     * Row data for the adapter; click positions from the RecyclerView are used as indexes into
     * this same list.
     */
    private List<AmalExpressCustomerDetail> mBeneficiaryList;
    private AmalExpressCustomerAdapter mAdapter;
    private LoadingDialog mAmalLoadingDialog;
    private LinkAmalAccountPromptDialog mLinkBeneficiaryDialog;

    // String value for the page name.
    private String mPageName;

    /**
     * Name of the screen that opened this one; it is passed on to CreateBeneficiaryFragment and
     * decides the navigation after linking.
     */
    private String mFromPage;

    /**
     * The list is stored as a JSON string so it fits in a plain Bundle string entry, and onCreate
     * turns it back into objects with getListFromJson.
     */
    public static SearchBeneficiaryFragment newInstance(List<AmalExpressCustomerDetail> beneficiaryList, String fromPage) {
        String beneficiaryListStr = JsonObjectMapper.getJsonFromObject(beneficiaryList);
        SearchBeneficiaryFragment fragment = new SearchBeneficiaryFragment();
        Bundle args = new Bundle();
        args.putString(BENEFICIARY_LIST, beneficiaryListStr);
        args.putString(FROM_PAGE, fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The simple class name is later handed to the link dialog to identify this screen.
        mPageName = this.getClass().getSimpleName();
        if (getArguments() != null) {
            String beneficiaryListStr = getArguments().getString(BENEFICIARY_LIST);
            // The array class tells the mapper which element type to parse before the result
            // becomes a list.
            mBeneficiaryList = JsonObjectMapper.getListFromJson(beneficiaryListStr, AmalExpressCustomerDetail[].class);
            mFromPage = getArguments().getString(FROM_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_beneficiary, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("FragmentTag", "IN ==> " + getClass().getSimpleName() + " FROM ==> " + mFromPage);
        // The cast assumes the hosting activity is a LauncherActivity.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
        // An empty list leaves the RecyclerView without an adapter and keeps the create button
        // shown; a non-empty list hides the button with INVISIBLE, which keeps its layout space.
        if (mBeneficiaryList.size() == 0) {
            mHeaderView.setText(R.string.no_beneficiary_account_found);
        } else {
            initRecyclerView();
            mCreateBeneficiaryView.setVisibility(View.INVISIBLE);
        }
    }

    private void initRecyclerView() {
        mAdapter = new AmalExpressCustomerAdapter(mBeneficiaryList);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Adds 5dp of spacing between rows, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5)));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row is looked up by position, so the adapter and mBeneficiaryList
                // must stay in the same order.
                int cityId = mBeneficiaryList.get(position).getCityId();
                String customerKey = mBeneficiaryList.get(position).getCustomerkey();
                String mobileNo = mBeneficiaryList.get(position).getMobile();
                getBranches(cityId, customerKey, mobileNo);
            }
        }));
    }

    /**
     * customerKey and mobileNo are final so the anonymous callback can carry them through to
     * showLinkAccountDialog; cityId is only needed for the request itself.
     */
    private void getBranches(int cityId, final String customerKey, final String mobileNo) {
        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_ewallet_express_branch_data));
        mAmalLoadingDialog.show();
        // Each callback first checks that the fragment is still attached before it touches the
        // dialog, the context or string resources.
        CallGetBranches.call(getContext(), cityId, new CallGetBranches.GetBranchesCallback() {
            @Override
            public void onCallGetBranchesSuccess(List<AmalExpressBranch> resultList) {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();
                    showLinkAccountDialog(resultList, customerKey, mobileNo);
                }
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();
                    // A city with no branches and a failed request each get their own message.
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_branches_found_for_this_city));
                }
            }

            @Override
            public void onCallGetBranchesFailed() {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_loading_branch_data));
                }
            }
        });
    }

    private void showLinkAccountDialog(List<AmalExpressBranch> result, String customerKey, String mobileNo) {
        try {
            // The branch list is copied into a new ArrayList to match the type the dialog
            // constructor takes.
            mLinkBeneficiaryDialog = new LinkAmalAccountPromptDialog(getContext(), customerKey, new ArrayList<>(result), new LinkAmalAccountPromptDialog.LinkAccountConfirmationListener() {
                @Override
                public void onLinkAccountSuccess(String customerKey) {
                    if (isAdded() && getActivity() != null) {
                        mLinkBeneficiaryDialog.dismiss();
                        SubscriberInfoUtil.saveBeneficiaryCustomerKey(getContext(), customerKey);
                        // Because the match uses contains, any origin name that includes
                        // "DashboardFragment" goes on to SearchReceivingBeneficiaryFragment. One
                        // that includes "ProfileFragment" returns to the previous back-stack
                        // entry, and any other value only saves the key.
                        if (mFromPage.contains(PAGE_DASHBOARD)) {
                            gotoSpecificFragment(new SearchReceivingBeneficiaryFragment(), getString(R.string.search_beneficiary_account));
                        } else if (mFromPage.contains(PAGE_PROFILE)) {
                            getFragmentManager().popBackStack();
                        }
                    }
                }

                @Override
                public void onLinkAccountFailed() {
                    if (isAdded() && getActivity() != null) {
                        mLinkBeneficiaryDialog.dismiss();
                        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.could_not_connect_to_amal_express_account));
                    }
                }
            }, mPageName, mobileNo);
            mLinkBeneficiaryDialog.show();
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.search_beneficiary_create_new_btn)
    void createNewBeneficiary() {
        if (isAdded() && getActivity() != null) {
            // Hides the keyboard for whichever view has focus before leaving this screen.
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        // The origin page is forwarded so the creation screen receives the same value this
        // fragment was given.
        gotoSpecificFragment(CreateBeneficiaryFragment.newInstance(mFromPage), getString(R.string.create_beneficiary_account));
    }

    private void gotoSpecificFragment(Fragment fragment, String pageTitle) {
        // Navigation is skipped entirely when the activity is gone or already finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // The first pair animates the forward change, and the second pair animates the reverse
            // change when it is popped.
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // Replaces whatever fragment is in the container, including this one, and tags the new
            // fragment with the send-remittance tag.
            transaction.replace(R.id.container, fragment, getString(R.string.send_remittance_fragment_tag));
            transaction.commit();
            // The toolbar title is changed only after the transaction has been committed.
            if (isAdded() && getActivity() != null) {
                ((LauncherActivity) getActivity()).changeToolbarTitle(pageTitle);
            }
        }
    }

    /**
     * Shows the progress bar; hideProgressBar uses INVISIBLE, so the bar keeps its layout space
     * while hidden.
     */
    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
