/*
 * Shows the signed-in subscriber's profile and starts linking it to remitter or beneficiary
 * accounts. onCreateView binds the views and reads the stored SubscriberInfo. onViewCreated then
 * fills in the number, wallet, joined name and photo, and for each account type shows either the
 * existing customer key or an underlined link text. Tapping a link text shows a loading dialog and
 * queries the service by the subscriber's msisdn. On reply, this fragment is replaced with a
 * search or create screen that receives this class's simple name, and gotoSpecificFragment
 * performs that swap and retitles the toolbar.
 */
package com.norledex.mycash.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.BuildConfig;
import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetBeneficiary;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetRemitter;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.GetCustomerCallback;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ProfileFragment extends Fragment {

    /**
     * These views are assigned by ProfileFragment_ViewBinding during ButterKnife.bind in
     * onCreateView, so they are null before that call and after unbinding.
     */
    @BindView(R.id.profile_msisdn)
    TextView mMsisdnTxt;
    @BindView(R.id.profile_name)
    TextView mNameTxt;
    @BindView(R.id.profile_wallet)
    TextView mWalletTxt;
    @BindView(R.id.profile_pp_img)
    CircleImageView mProfilePic;
    @BindView(R.id.profile_link_remitter_txt)
    TextView mLinkRemitterTxt;
    @BindView(R.id.profile_link_beneficiary_txt)
    TextView mLinkBeneficiaryTxt;
    @BindView(R.id.profile_remitter_key_txt)
    TextView mRemitterKeyTxt;
    @BindView(R.id.profile_beneficiary_key_txt)
    TextView mBeneficiaryKeyTxt;

    /**
     * Holds this class's simple name, which is handed to each next fragment so it knows which
     * screen launched it.
     */
    private String mPageName;
    private SubscriberInfo mSubscriberInfo;
    /**
     * Replaced by a new dialog on each link tap; the callbacks dismiss whichever dialog was
     * created last.
     */
    private LoadingDialog mAmalLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageName = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);

        // Read each time the view is created, so a recreated view reflects the info stored at that
        // moment; it may be null, which the display methods check.
        mSubscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast requires the host activity to be a LauncherActivity.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
        showProfileInfo();
    }

    private void showProfileInfo() {
        // A null msisdn or wallet leaves the layout's own text in place rather than clearing it.
        if (mSubscriberInfo != null) {
            if (mSubscriberInfo.getMsisdn() != null) {
                mMsisdnTxt.setText(mSubscriberInfo.getMsisdn());
            }

            if (mSubscriberInfo.getWalletId() != null) {
                mWalletTxt.setText(mSubscriberInfo.getWalletId());
            }
        }

        // Runs even without subscriber info, in which case the name shows as empty.
        mNameTxt.setText(getName());

        setProfilePic();
        setAmalExpressInfo();
    }

    private void setAmalExpressInfo() {
        if (mSubscriberInfo != null) {
            // Null and empty keys both count as unlinked; only then is the link text underlined
            // and shown, otherwise the key itself is shown. Neither view is hidden here, so their
            // starting visibility comes from the layout.
            if (mSubscriberInfo.getRemitterCustomerKey() != null && !mSubscriberInfo.getRemitterCustomerKey().isEmpty()) {
                mRemitterKeyTxt.setText(mSubscriberInfo.getRemitterCustomerKey());
                mRemitterKeyTxt.setVisibility(View.VISIBLE);
            } else {
                // OR-ing keeps the existing paint flags and only adds the underline.
                mLinkRemitterTxt.setPaintFlags(mLinkRemitterTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mLinkRemitterTxt.setVisibility(View.VISIBLE);
            }

            if (mSubscriberInfo.getBeneficiaryCustomerKey() != null && !mSubscriberInfo.getBeneficiaryCustomerKey().isEmpty()) {
                mBeneficiaryKeyTxt.setText(mSubscriberInfo.getBeneficiaryCustomerKey());
                mBeneficiaryKeyTxt.setVisibility(View.VISIBLE);
            } else {
                mLinkBeneficiaryTxt.setPaintFlags(mLinkBeneficiaryTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mLinkBeneficiaryTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setProfilePic() {
        if (mSubscriberInfo != null) {
            String scannedPhotoPath = mSubscriberInfo.getSubscriberScannedPhoto();
            if (scannedPhotoPath != null && !scannedPhotoPath.isEmpty()) {
                // Only the last path segment of the stored photo path is kept: "a/b/c.jpg" becomes
                // "image/c.jpg/get" before the base URL is prepended; a path with no slash gives
                // lastIndexOf -1, so the whole string is used.
                String completePhotoPath = "image/" + scannedPhotoPath.substring(scannedPhotoPath.lastIndexOf('/') + 1) + "/get";
                completePhotoPath = BuildConfig.BASE_URL + completePhotoPath;

                // The same placeholder shows while loading and on failure; when there is no photo
                // path, Glide is not called at all.
                Glide.with(this)
                        .load(completePhotoPath)
                        .fitCenter()
                        .centerCrop()
                        .placeholder(R.drawable.profile_pic_placeholder)
                        .error(R.drawable.profile_pic_placeholder)
                        .into(mProfilePic);
            }
        }
    }

    /**
     * Joins the four name parts with single spaces and skips null ones: "A", null, "C", "D" gives
     * "A C D". A null first name with a present second name leaves a leading space, and missing
     * subscriber info yields "".
     */
    private String getName() {
        String name = "";
        if (mSubscriberInfo != null) {
            if (mSubscriberInfo.getFirstName() != null) {
                name += mSubscriberInfo.getFirstName();
            }
            if (mSubscriberInfo.getSecondName() != null) {
                name += (" " + mSubscriberInfo.getSecondName());
            }
            if (mSubscriberInfo.getThirdName() != null) {
                name += (" " + mSubscriberInfo.getThirdName());
            }
            if (mSubscriberInfo.getFourthName() != null) {
                name += (" " + mSubscriberInfo.getFourthName());
            }
        }

        return name;
    }

    /**
     * Reached through the binding class's debouncing click listener.
     */
    @OnClick(R.id.profile_link_remitter_txt)
    public void linkToRemitterAccount() {
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        // The dialog stays up until one of the callbacks below dismisses it.
        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_sw_bank_data));
        mAmalLoadingDialog.show();

        // Requires mSubscriberInfo to be non-null, since its msisdn is read directly.
        CallGetRemitter.call(getContext(), mSubscriberInfo.getMsisdn(), new GetCustomerCallback() {
            @Override
            public void onGetCustomerSuccess(GetCustomerResult result) {
                // The reply can arrive after the fragment is detached; in that case it is ignored.
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();
                    // A non-empty list lets the user pick an existing remitter; an empty list
                    // leads to creating a new remitter.
                    if (result.getCustomerDetails().size() > 0) {
                        Log.d("FragmentTag", "IN ==> " + mPageName);

                        SearchRemitterFragment searchRemitterFragment = SearchRemitterFragment.newInstance(result.getCustomerDetails(), mPageName);
                        gotoSpecificFragment(searchRemitterFragment, getString(R.string.title_choose_remitter_account));
                    } else {
                        Log.d("FragmentTag", "IN ==> " + getClass().getSimpleName());

                        CreateRemitterFragment createRemitterFragment = CreateRemitterFragment.newInstance(mPageName);
                        gotoSpecificFragment(createRemitterFragment, getString(R.string.title_create_remitter_account));
                    }
                }
            }

            @Override
            public void onGetCustomerFailed() {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();
                    // A failed remitter lookup only shows a message, and the user stays on this
                    // screen.
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_occured_during_loading_amal_express_data));
                }
            }
        });
    }

    @OnClick(R.id.profile_link_beneficiary_txt)
    public void linkToBeneficiaryAccount() {
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.searching_beneficiary_account));
        mAmalLoadingDialog.show();

        CallGetBeneficiary.call(getContext(), mSubscriberInfo.getMsisdn(), new GetCustomerCallback() {
            @Override
            public void onGetCustomerSuccess(GetCustomerResult result) {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();

                    if (result.getCustomerDetails().size() > 0) {
                        Log.d("FragmentTag", "IN ==> " + mPageName);

                        SearchBeneficiaryFragment searchBeneficiaryFragment = SearchBeneficiaryFragment.newInstance(result.getCustomerDetails(), mPageName);
                        gotoSpecificFragment(searchBeneficiaryFragment, getString(R.string.title_choose_beneficiary_account));
                    } else {
                        Log.d("FragmentTag", "IN ==> " + mPageName);

                        CreateBeneficiaryFragment createBeneficiaryFragment = CreateBeneficiaryFragment.newInstance(mPageName);
                        gotoSpecificFragment(createBeneficiaryFragment, getString(R.string.title_create_beneficiary_account));
                    }
                }
            }

            @Override
            public void onGetCustomerFailed() {
                if (isAdded() && getActivity() != null) {
                    mAmalLoadingDialog.dismiss();

                    // Unlike the remitter path, a failed beneficiary lookup still opens the
                    // beneficiary search screen, with an empty list.
                    SearchBeneficiaryFragment searchBeneficiaryFragment = SearchBeneficiaryFragment.newInstance(new ArrayList<>(), mPageName);
                    gotoSpecificFragment(searchBeneficiaryFragment, getString(R.string.title_choose_beneficiary_account));
                }
            }
        });
    }

    /**
     * Does nothing when the activity is gone or finishing. The new fragment replaces whatever is
     * in R.id.container, and the transaction goes on the back stack under the profile title, so
     * Back returns here with the reverse animations. Any exception while building or committing is
     * caught and dropped, and then neither navigation nor the title change happens.
     */
    private void gotoSpecificFragment(Fragment fragment, String title) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                transaction.replace(R.id.container, fragment);
                transaction.addToBackStack(getString(R.string.title_profile));
                // commit only schedules the transaction, so the toolbar title below changes before
                // the new fragment is actually shown.
                transaction.commit();

                if (isAdded() && getActivity() != null) {
                    ((LauncherActivity) getActivity()).changeToolbarTitle(title);
                }
            } catch (Exception e) {

            }

        }
    }
}
