/*
 * Receives the outcome of a link call; the failure method takes no arguments, so its cause is not
 * passed on.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal;

import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;

public interface LinkAmalCallback {

    void onLinkSuccess(LinkAmalResponse response);

    void onLinkFailure();

}
