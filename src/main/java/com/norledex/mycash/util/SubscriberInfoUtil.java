/*
 * Keeps a single SubscriberInfo in the app's default SharedPreferences as one Gson JSON string
 * under one key. Saving overwrites the whole string, reading parses it back, and clearing removes
 * the key. The two customer-key setters read the stored object, change one field and save the
 * whole object again, so the other fields survive. Every method catches all exceptions and drops
 * them, so a failed read shows up only as a null result and a failed write leaves the stored value
 * unchanged.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.google.gson.Gson;

/**
 *  Utility Class to store and fetch subscriber info in shared preferences
 */
public class SubscriberInfoUtil {
    /**
     * Every method reads and writes this one key; data saved under a different key would not be
     * found by any of them.
     */
    public static final String SUBSCRIBER_INFO_CONSTANT = "subscriberInfo";

    /**
     * This method is used to save the subscriberInfo object in shared preference
     */
    public static void saveSubscriberInfo(Context context, SubscriberInfo subscriberInfo) {
        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            Gson gson = new Gson();
            editor.putString(SUBSCRIBER_INFO_CONSTANT, gson.toJson(subscriberInfo));
            // commit() writes to storage synchronously before returning, so a getSubscriberInfo
            // call right after sees the new JSON.
            editor.commit();
        } catch (Exception e) {

        }
    }

    /**
     * This method is used to get the subscriberInfo object from shared preference
     * @return subscriberInfo object or null
     */
    public static SubscriberInfo getSubscriberInfo(Context context) {
        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            SubscriberInfo subscriberInfo = null;
            // A missing key gives the empty default, which fails the length check below, so
            // nothing stored means a null result; a stored string of one character is also treated
            // as absent.
            String json = sharedPrefs.getString(SUBSCRIBER_INFO_CONSTANT, "");
            if (json != null && json.length() > 1) {
                subscriberInfo = gson.fromJson(json, SubscriberInfo.class);
                return subscriberInfo;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * This method is used to remove the subscriberinfo from shared preferences
     */
    public static void clearSubscriberInfo(Context context) {
        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.remove(SUBSCRIBER_INFO_CONSTANT);
            editor.commit();
        } catch (Exception e) {

        }
    }

    public static void saveRemitterCustomerKey(Context context, String customerKey) {
        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            String json = sharedPrefs.getString(SUBSCRIBER_INFO_CONSTANT, "");
            // With nothing stored, a new empty SubscriberInfo is the base, so the first call
            // creates a record holding only this customer key.
            SubscriberInfo subscriberInfo = new SubscriberInfo();
            if (json != null && json.length() > 1) {
                subscriberInfo = gson.fromJson(json, SubscriberInfo.class);
            }
            // Only the remitter key changes; for example, if the stored object already has a
            // beneficiary key, that value is carried through the parse and written back unchanged.
            subscriberInfo.setRemitterCustomerKey(customerKey);
            saveSubscriberInfo(context, subscriberInfo);
        } catch (Exception e) {

        }
    }

    public static void saveBeneficiaryCustomerKey(Context context, String customerKey) {
        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            String json = sharedPrefs.getString(SUBSCRIBER_INFO_CONSTANT, "");
            SubscriberInfo subscriberInfo = new SubscriberInfo();
            if (json != null && json.length() > 1) {
                subscriberInfo = gson.fromJson(json, SubscriberInfo.class);
            }
            // Mirrors the remitter setter: the stored remitter key and all other fields are kept
            // and only the beneficiary key is replaced before the whole object is saved again.
            subscriberInfo.setBeneficiaryCustomerKey(customerKey);
            saveSubscriberInfo(context, subscriberInfo);
        } catch (Exception e) {

        }
    }
}
