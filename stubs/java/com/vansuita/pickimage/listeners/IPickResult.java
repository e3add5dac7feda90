package com.vansuita.pickimage.listeners;

// Stand-in for vansuita's PickImage library's result listener (com.vansuita.pickimage), written from the app's
// call sites.

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {

    void onPickResult(PickResult result);
}
