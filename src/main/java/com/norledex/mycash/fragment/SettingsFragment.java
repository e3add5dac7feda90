/*
 * Lets the user choose English or French as the app language, stores the choice and restarts the
 * launcher so it takes effect. When the view is created, the stored code is read and the matching
 * radio button is checked. Each radio click updates the language field. The save button, wired
 * through the binding class, checks that a button is selected. It then saves the code, sets the
 * locale on the resources, starts LauncherActivity and finishes the current activity.
 */
package com.norledex.mycash.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.LanguageLocalization;

import java.util.Locale;

public class SettingsFragment extends Fragment {

    /**
     * Two-letter codes that are stored as the setting and passed to Locale.
     */
    private static final String FRENCH="fr";
    private static final String ENGLISH="en";

    @BindView(R.id.rdoFrench)
    RadioButton rdoFrench;
    @BindView(R.id.rdoEnglish)
    RadioButton rdoEnglish;
    @BindView(R.id.save_language_button)
    Button save_language_button;

    /**
     * Holds the code that saveLanguageSetting will store; it is set from storage in onViewCreated
     * and changed by each radio click.
     */
    String language="";

    public final static String DEFAULT_LANGUAGE="fr";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The QR icon is hidden only while the fragment is attached, because the host activity is
        // cast to LauncherActivity.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }

        // An empty or missing stored value checks English, and saving without a click stores it.
        String lang= LanguageLocalization.getLanguageData(getContext(),"language");
        if(lang==null || lang.isEmpty()){
            language=ENGLISH;
            rdoEnglish.setChecked(true);
        }else{
            language=lang;
            // A stored value other than en or fr, such as "de", stays in language but checks no
            // button, so save fails validation until the user clicks one.
            if(lang.equalsIgnoreCase(ENGLISH)) rdoEnglish.setChecked(true);
            else if(language.equalsIgnoreCase(FRENCH))rdoFrench.setChecked(true);
        }

        rdoEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language=ENGLISH;
                // Each click clears the other button so at most one is checked when inputValidated
                // runs.
                rdoFrench.setChecked(false);
            }
        });

        rdoFrench.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language=FRENCH;
                rdoEnglish.setChecked(false);
            }
        });

    }

    @OnClick(R.id.save_language_button)
    public void saveLanguageSetting(){
        // Nothing is saved or restarted unless a button is checked.
        if(inputValidated()){
            LanguageLocalization.saveLanguageData(getContext(),"language",language);
            setLanguageLocalization(language);
            // Views that already exist keep their old strings, so the launcher is started afresh
            // and this activity is finished.
            startActivity(new Intent(getActivity(), LauncherActivity.class));
            Activity activity=getActivity();
            if(activity!=null){
                activity.finish();
            }

        }
    }

    /**
     * Returns true if either button is checked; otherwise it shows the please_select_language
     * message and returns false.
     */
    private Boolean inputValidated(){
        if(rdoEnglish.isChecked() || rdoFrench.isChecked()){
            return true;
        }else{
            CustomSnackbar.showMessageFromFragment(getContext(),getString(R.string.please_select_language));
            return false;
        }
    }

    /**
     * Sets the JVM default locale, then pushes a new Configuration carrying only that locale into
     * this fragment's Resources.
     */
    private void setLanguageLocalization(String language){
        Locale locale=new Locale(language);
        Locale.setDefault(locale);
        Configuration conf=new Configuration();
        conf.locale=locale;
        getResources()
                .updateConfiguration(conf,getResources().getDisplayMetrics());
    }
}
