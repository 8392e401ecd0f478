// Stand-in for androidx.viewbinding (viewbinding runtime): looks up a view by id below a binding's root view.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Returns the first view with the given id found under one of rootView's direct children,
     * searching each child's subtree in order, or null when there is none.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
