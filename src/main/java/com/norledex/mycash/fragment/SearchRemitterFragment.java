/*
 * Shows a list of remitters handed in as a JSON string through the fragment arguments, and lets
 * the user link one of them or go on to create a new one. Tapping a row loads the branches for
 * that remitter's city, then opens a link dialog with those branches. A successful link stores the
 * customer key and replaces this screen with one chosen from the stored from-page value. Build it
 * with newInstance so that onCreate finds the arguments it parses, and onViewCreated reads the
 * list it produces. The bound views are filled in during onCreateView.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

public class SearchRemitterFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate; the two page names are
     * matched as substrings of the from-page value when choosing where to go after a link.
     */
    private static final String REMITTER_LIST = "remitter_list";
    private static final String FROM_PAGE = "from_page";
    private static final String PAGE_DASHBOARD = "DashboardFragment";
    private static final String PAGE_PROFILE = "ProfileFragment";

    @BindView(R.id.search_remitter_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_remitter_progress_bar)
    SmoothProgressBar mProgressBar;
    @BindView(R.id.search_remitter_header_txt)
    TextView mHeaderView;
    @BindView(R.id.search_remitter_create_new_btn)
    Button mCreateRemitterView;

    private String mPageName;
    private List<AmalExpressCustomerDetail> mRemitterList;
    private String mFromPage;

    private AmalExpressCustomerAdapter mAdapter;
    private LoadingDialog mAmalLoadingDialog;
    private LinkAmalAccountPromptDialog mLinkRemitterDialog;

    /**
     * The list is turned into a JSON string because a Bundle holds plain values, and the arguments
     * are kept when the fragment is recreated; onCreate parses it back using the array type.
     */
    public static SearchRemitterFragment newInstance(List<AmalExpressCustomerDetail> remitterList, String fromPage) {
        String remitterJsonString = JsonObjectMapper.getJsonFromObject(remitterList);
        SearchRemitterFragment fragment = new SearchRemitterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(REMITTER_LIST, remitterJsonString);
        bundle.putString(FROM_PAGE, fromPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The simple class name is passed to the link dialog as the calling page.
        mPageName = getClass().getSimpleName();

        if (getArguments() != null) {
            String remitterJsonString = getArguments().getString(REMITTER_LIST);
            mRemitterList = JsonObjectMapper.getListFromJson(remitterJsonString, AmalExpressCustomerDetail[].class);
            mFromPage = getArguments().getString(FROM_PAGE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_remitter, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d("FragmentTag", "IN ==> " + this.getClass().getSimpleName() + " FROM ==> " + mFromPage);
        // The cast assumes the host is LauncherActivity; the QR icon is hidden while this screen
        // is shown.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
        // With no remitters, the header shows the empty message and the create button stays
        // visible; otherwise the list is built and the button is made INVISIBLE, so it still takes
        // up its space in the layout.
        if (mRemitterList.size() == 0) {
            mHeaderView.setText(R.string.no_remitter_found);
        } else {
            initRecyclerView();
            mCreateRemitterView.setVisibility(View.INVISIBLE);
        }
    }

    private void initRecyclerView() {
        mAdapter = new AmalExpressCustomerAdapter(mRemitterList);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Adds 5 dp of spacing between rows, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5)));
        // The tapped position is used as an index into mRemitterList; this works because the
        // adapter was built from the same list.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int cityId = mRemitterList.get(position).getCityId();
                String customerKey = mRemitterList.get(position).getCustomerkey();
                String mobileNo = mRemitterList.get(position).getMobile();
                getBranches(cityId, customerKey, mobileNo);
            }
        }));
    }

    /**
     * Shows a blocking loading dialog, then fetches branches asynchronously. Each callback first
     * checks that the fragment is still attached, because the reply can arrive after the user has
     * left. Only then does it dismiss the dialog and touch the UI.
     */
    private void getBranches(int cityId, final String customerKey, final String mobileNo) {
        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_ewallet_express_branch_data));
        mAmalLoadingDialog.show();

        CallGetBranches.call(getContext(), cityId, new CallGetBranches.GetBranchesCallback() {
            @Override
            public void onCallGetBranchesSuccess(List<AmalExpressBranch> branchList) {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();
                    // The customer key and mobile number captured from the tapped row are passed
                    // on to the link dialog.
                    showLinkAccountDialog(branchList, customerKey, mobileNo);
                }
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();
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

    /**
     * The branch list is copied into a new ArrayList before it is handed to the dialog, together
     * with this page's name and the mobile number.
     */
    private void showLinkAccountDialog(List<AmalExpressBranch> branchList, String customerKey, String mobileNo) {
        mLinkRemitterDialog = new LinkAmalAccountPromptDialog(getContext(), customerKey, new ArrayList<>(branchList), new LinkAmalAccountPromptDialog.LinkAccountConfirmationListener() {
            @Override
            public void onLinkAccountSuccess(String customerKey) {
                if (isAdded() && getActivity() != null) {
                    mLinkRemitterDialog.dismiss();
                    // The key is saved before navigating so the next screen can read it.
                    SubscriberInfoUtil.saveRemitterCustomerKey(getContext(), customerKey);
                    // Routing uses substring matches: a from-page of "DashboardFragment" leads to
                    // beneficiary search and "ProfileFragment" leads to the profile. Any other
                    // value still saves the key and closes the dialog, but stays on this screen.
                    if (mFromPage.contains(PAGE_DASHBOARD)) {
                        gotoSpecificFragment(new SearchReceivingBeneficiaryFragment(), getString(R.string.title_search_beneficiary_account));
                    } else if (mFromPage.contains(PAGE_PROFILE)) {
                        gotoSpecificFragment(new ProfileFragment(), getString(R.string.title_profile));
                    }
                }
            }

            @Override
            public void onLinkAccountFailed() {
                if (isAdded() && getActivity() != null) {
                    mLinkRemitterDialog.dismiss();
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.could_not_connect_to_amal_express_account));
                }
            }
        }, mPageName, mobileNo);
        mLinkRemitterDialog.show();
    }

    /**
     * Hides the keyboard for the view that has focus, then opens the create screen. It passes
     * mFromPage on so the same routing can be applied after the account is created.
     */
    @OnClick(R.id.search_remitter_create_new_btn)
    void createNewRemitter() {
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        gotoSpecificFragment(CreateRemitterFragment.newInstance(mFromPage), getString(R.string.title_create_remitter_account));
    }

    /**
     * Does nothing when there is no activity or it is finishing. It replaces whatever is in
     * R.id.container under a fixed tag. The commit is only scheduled, so the toolbar title changes
     * before the new fragment appears.
     */
    private void gotoSpecificFragment(Fragment fragment, String title) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.container, fragment, getString(R.string.send_remittance_fragment_tag));
            fragmentTransaction.commit();

            if (isAdded() && getActivity() != null) {
                ((LauncherActivity) getActivity()).changeToolbarTitle(title);
            }
        }
    }

    /**
     * The progress bar helpers switch between VISIBLE and INVISIBLE, so the bar's space in the
     * layout is kept either way.
     */
    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
