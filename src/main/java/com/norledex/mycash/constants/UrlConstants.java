/*
 * Holds the app store page address as a single string constant.
 */
package com.norledex.mycash.constants;

public class UrlConstants {
    public final static String MYCASH_SUBSCRIBER_PLAYSTOR_URL = "https://play.google.com/store/apps/details?id=com.ewallet.subscriber";
}
