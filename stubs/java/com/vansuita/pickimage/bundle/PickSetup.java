package com.vansuita.pickimage.bundle;

// Stand-in for vansuita's PickImage library's PickSetup (com.vansuita.pickimage), written from the app's call sites.

/**
 * Settings of the image pick; the app uses the defaults, and there are none to set.
 */
public class PickSetup {
}
