/*
 * Holds typed references to twenty child views of the fragment_create_amal_customer layout, whose
 * root is a ScrollView. Callers get an instance from inflate, which creates the view tree and
 * passes its root to bind, or from bind directly with a tree they already have. bind resolves each
 * id in turn under that root and builds the holder only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first absent view. Several fields use the app's
 * CustomSpinner and CustomPhoneText classes or the ExpandableLayout library type, and the typed
 * lookups require the views at those ids to be of those classes.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSpinner;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentCreateAmalCustomerBinding implements ViewBinding {
    /**
     * Unlike the other fields, the root is not looked up by id. It is the view given to bind, cast
     * to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputLayout createAmalAddressInput;

    @NonNull
    public final EditText createAmalAddressTxt;

    /**
     * The ExpandableLayout library type. bind only finds this view and does not touch its expanded
     * state.
     */
    @NonNull
    public final ExpandableLayout createAmalBranchExpandableLayout;

    /**
     * CustomSpinner is an app class. Because the field is typed to it, a view of an unrelated
     * class at this id makes the lookup throw ClassCastException.
     */
    @NonNull
    public final CustomSpinner createAmalBranchSpinner;

    @NonNull
    public final Button createAmalBtn;

    @NonNull
    public final ExpandableLayout createAmalCityExpandableLayout;

    @NonNull
    public final CustomSpinner createAmalCitySpinner;

    @NonNull
    public final CustomSpinner createAmalCountrySpinner;

    @NonNull
    public final TextInputLayout createAmalEmailInput;

    @NonNull
    public final EditText createAmalEmailTxt;

    @NonNull
    public final TextInputLayout createAmalFNameInput;

    @NonNull
    public final EditText createAmalFNameTxt;

    @NonNull
    public final CustomSpinner createAmalGenderSpinner;

    @NonNull
    public final TextInputLayout createAmalLNameInput;

    @NonNull
    public final EditText createAmalLNameTxt;

    @NonNull
    public final TextInputLayout createAmalMNameInput;

    @NonNull
    public final EditText createAmalMNameTxt;

    /**
     * The mobile field has no TextInputLayout field bound with it, unlike the address, email, name
     * and pincode text fields.
     */
    @NonNull
    public final CustomPhoneText createAmalMobileTxt;

    @NonNull
    public final TextInputLayout createAmalPincodeInput;

    @NonNull
    public final EditText createAmalPincodeTxt;

    /**
     * The parameters come in the same order that bind passes its arguments. Several neighbours
     * share a type, such as the city and country spinners, so a swap would still compile. Any
     * reordering here must therefore be matched in the call in bind.
     */
    private FragmentCreateAmalCustomerBinding(@NonNull ScrollView rootView,
            @NonNull TextInputLayout createAmalAddressInput, @NonNull EditText createAmalAddressTxt,
            @NonNull ExpandableLayout createAmalBranchExpandableLayout,
            @NonNull CustomSpinner createAmalBranchSpinner, @NonNull Button createAmalBtn,
            @NonNull ExpandableLayout createAmalCityExpandableLayout,
            @NonNull CustomSpinner createAmalCitySpinner, @NonNull CustomSpinner createAmalCountrySpinner,
            @NonNull TextInputLayout createAmalEmailInput, @NonNull EditText createAmalEmailTxt,
            @NonNull TextInputLayout createAmalFNameInput, @NonNull EditText createAmalFNameTxt,
            @NonNull CustomSpinner createAmalGenderSpinner, @NonNull TextInputLayout createAmalLNameInput,
            @NonNull EditText createAmalLNameTxt, @NonNull TextInputLayout createAmalMNameInput,
            @NonNull EditText createAmalMNameTxt, @NonNull CustomPhoneText createAmalMobileTxt,
            @NonNull TextInputLayout createAmalPincodeInput, @NonNull EditText createAmalPincodeTxt) {
        this.rootView = rootView;
        this.createAmalAddressInput = createAmalAddressInput;
        this.createAmalAddressTxt = createAmalAddressTxt;
        this.createAmalBranchExpandableLayout = createAmalBranchExpandableLayout;
        this.createAmalBranchSpinner = createAmalBranchSpinner;
        this.createAmalBtn = createAmalBtn;
        this.createAmalCityExpandableLayout = createAmalCityExpandableLayout;
        this.createAmalCitySpinner = createAmalCitySpinner;
        this.createAmalCountrySpinner = createAmalCountrySpinner;
        this.createAmalEmailInput = createAmalEmailInput;
        this.createAmalEmailTxt = createAmalEmailTxt;
        this.createAmalFNameInput = createAmalFNameInput;
        this.createAmalFNameTxt = createAmalFNameTxt;
        this.createAmalGenderSpinner = createAmalGenderSpinner;
        this.createAmalLNameInput = createAmalLNameInput;
        this.createAmalLNameTxt = createAmalLNameTxt;
        this.createAmalMNameInput = createAmalMNameInput;
        this.createAmalMNameTxt = createAmalMNameTxt;
        this.createAmalMobileTxt = createAmalMobileTxt;
        this.createAmalPincodeInput = createAmalPincodeInput;
        this.createAmalPincodeTxt = createAmalPincodeTxt;
    }

    /**
     * Narrows ViewBinding's return type to ScrollView, so callers can use scroll methods without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The root's layout_ attributes are ignored, and the result stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentCreateAmalCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is dereferenced for
     * addView.
     */
    @NonNull
    public static FragmentCreateAmalCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the root gets its layout params from it. Attach is false so the
        // returned view is the ScrollView root, which bind needs for its cast.
        View root = inflater.inflate(R.layout.fragment_create_amal_customer, parent, false);
        // Adding the view by hand keeps root as the inflated tree, not the parent, so bind
        // searches the right views.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves twenty ids under rootView, in the same order as the constructor's parameters. Every
     * lookup must succeed before any instance exists.
     */
    @NonNull
    public static FragmentCreateAmalCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // id is set before each lookup, so that after a break it still names the view that was
            // not found.
            id = R.id.create_amal_address_input;
            TextInputLayout createAmalAddressInput = rootView.findViewById(id);
            if (createAmalAddressInput == null) {
                break missingId;
            }

            id = R.id.create_amal_address_txt;
            EditText createAmalAddressTxt = rootView.findViewById(id);
            if (createAmalAddressTxt == null) {
                break missingId;
            }

            id = R.id.create_amal_branch_expandable_layout;
            ExpandableLayout createAmalBranchExpandableLayout = rootView.findViewById(id);
            if (createAmalBranchExpandableLayout == null) {
                break missingId;
            }

            // findViewById checks rootView itself and then all its descendants, so a view anywhere
            // in the tree satisfies the lookup.
            id = R.id.create_amal_branch_spinner;
            CustomSpinner createAmalBranchSpinner = rootView.findViewById(id);
            if (createAmalBranchSpinner == null) {
                break missingId;
            }

            id = R.id.create_amal_btn;
            Button createAmalBtn = rootView.findViewById(id);
            if (createAmalBtn == null) {
                break missingId;
            }

            id = R.id.create_amal_city_expandable_layout;
            ExpandableLayout createAmalCityExpandableLayout = rootView.findViewById(id);
            if (createAmalCityExpandableLayout == null) {
                break missingId;
            }

            id = R.id.create_amal_city_spinner;
            CustomSpinner createAmalCitySpinner = rootView.findViewById(id);
            if (createAmalCitySpinner == null) {
                break missingId;
            }

            id = R.id.create_amal_country_spinner;
            CustomSpinner createAmalCountrySpinner = rootView.findViewById(id);
            if (createAmalCountrySpinner == null) {
                break missingId;
            }

            id = R.id.create_amal_email_input;
            TextInputLayout createAmalEmailInput = rootView.findViewById(id);
            if (createAmalEmailInput == null) {
                break missingId;
            }

            id = R.id.create_amal_email_txt;
            EditText createAmalEmailTxt = rootView.findViewById(id);
            if (createAmalEmailTxt == null) {
                break missingId;
            }

            id = R.id.create_amal_f_name_input;
            TextInputLayout createAmalFNameInput = rootView.findViewById(id);
            if (createAmalFNameInput == null) {
                break missingId;
            }

            id = R.id.create_amal_f_name_txt;
            EditText createAmalFNameTxt = rootView.findViewById(id);
            if (createAmalFNameTxt == null) {
                break missingId;
            }

            id = R.id.create_amal_gender_spinner;
            CustomSpinner createAmalGenderSpinner = rootView.findViewById(id);
            if (createAmalGenderSpinner == null) {
                break missingId;
            }

            id = R.id.create_amal_l_name_input;
            TextInputLayout createAmalLNameInput = rootView.findViewById(id);
            if (createAmalLNameInput == null) {
                break missingId;
            }

            id = R.id.create_amal_l_name_txt;
            EditText createAmalLNameTxt = rootView.findViewById(id);
            if (createAmalLNameTxt == null) {
                break missingId;
            }

            id = R.id.create_amal_m_name_input;
            TextInputLayout createAmalMNameInput = rootView.findViewById(id);
            if (createAmalMNameInput == null) {
                break missingId;
            }

            id = R.id.create_amal_m_name_txt;
            EditText createAmalMNameTxt = rootView.findViewById(id);
            if (createAmalMNameTxt == null) {
                break missingId;
            }

            // The typed lookup for CustomPhoneText needs the view at this id to be that class or a
            // subclass. Any other class raises ClassCastException, not the missing-view error.
            id = R.id.create_amal_mobile_txt;
            CustomPhoneText createAmalMobileTxt = rootView.findViewById(id);
            if (createAmalMobileTxt == null) {
                break missingId;
            }

            id = R.id.create_amal_pincode_input;
            TextInputLayout createAmalPincodeInput = rootView.findViewById(id);
            if (createAmalPincodeInput == null) {
                break missingId;
            }

            id = R.id.create_amal_pincode_txt;
            EditText createAmalPincodeTxt = rootView.findViewById(id);
            if (createAmalPincodeTxt == null) {
                break missingId;
            }

            // All twenty views are non-null here. The cast of rootView throws ClassCastException
            // if the root is not a ScrollView.
            return new FragmentCreateAmalCustomerBinding((ScrollView) rootView,
                    createAmalAddressInput, createAmalAddressTxt, createAmalBranchExpandableLayout,
                    createAmalBranchSpinner, createAmalBtn, createAmalCityExpandableLayout,
                    createAmalCitySpinner, createAmalCountrySpinner, createAmalEmailInput,
                    createAmalEmailTxt, createAmalFNameInput, createAmalFNameTxt,
                    createAmalGenderSpinner, createAmalLNameInput, createAmalLNameTxt,
                    createAmalMNameInput, createAmalMNameTxt, createAmalMobileTxt,
                    createAmalPincodeInput, createAmalPincodeTxt);
        }
        // Runs only after a break. For example, when create_amal_email_txt is absent, the first
        // nine lookups pass and id holds that id. The resource name then ends with
        // :id/create_amal_email_txt.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned. The caller gets an exception whose message names the
        // missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
