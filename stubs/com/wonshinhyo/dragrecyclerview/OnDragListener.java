// Stand-in for com.wonshinhyo:dragrecyclerview: callbacks a DragAdapter sends while rows are dragged or swiped.
package com.wonshinhyo.dragrecyclerview;

public interface OnDragListener {

    /** Called once when a drag ends, with the row where it started and the row where it ended. */
    void onDrop(int fromPosition, int toPosition);

    /** Called for each step of a drag that moves a row to a neighbouring position. */
    void onMove(int fromPosition, int toPosition);

    /** Called when a row has been swiped away; the adapter's list is left unchanged. */
    void onSwiped(int position);
}
