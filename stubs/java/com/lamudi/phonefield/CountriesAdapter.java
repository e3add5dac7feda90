package com.lamudi.phonefield;

// Stand-in for the lamudi phone-field library's CountriesAdapter (com.lamudi.phonefield), written from the app's call sites.

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * Spinner adapter over countries: the chosen row shows the code and calling code ("MA +212"),
 * the drop-down rows the name and calling code.
 */
public class CountriesAdapter extends ArrayAdapter<Country> {

    public CountriesAdapter(Context context, List<Country> countries) {
        super(context, android.R.layout.simple_spinner_item, countries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Country country = getItem(position);
        view.setText(country.getCode().toUpperCase(Locale.ROOT) + " +" + country.getDialCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        Country country = getItem(position);
        view.setText(country.getName() + " +" + country.getDialCode());
        return view;
    }
}
