// Stand-in for com.wonshinhyo:dragrecyclerview: a RecyclerView that hooks up a DragAdapter's drag handling when the adapter is set.
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DragRecyclerView extends RecyclerView {

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // RecyclerView declares this parameter as a raw Adapter, so the override must too.
    @SuppressWarnings("rawtypes")
    @Override
    public void setAdapter(Adapter adapter) {
        Adapter<?> previous = getAdapter();
        if (previous instanceof DragAdapter && previous != adapter) {
            ((DragAdapter) previous).attachTouchHelper(null);
        }
        super.setAdapter(adapter);
        if (adapter instanceof DragAdapter) {
            ((DragAdapter) adapter).attachTouchHelper(this);
        }
    }
}
