package net.cachapa.expandablelayout;

// Stand-in for cachapa's ExpandableLayout (net.cachapa.expandablelayout), written from the app's call sites.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that is expanded while visible and collapsed while GONE; it starts in the state
 * its android:visibility gives (expanded by default).
 */
public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        // Switches at once; the library animates it.
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }
}
