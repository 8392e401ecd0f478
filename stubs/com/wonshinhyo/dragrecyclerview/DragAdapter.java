// Stand-in for com.wonshinhyo:dragrecyclerview: an adapter whose rows can be reordered by a long-press drag (ItemTouchHelper) and optionally swiped.
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class DragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<?> data;
    private final ItemTouchHelper touchHelper;
    private OnDragListener dragListener;
    private boolean swipeEnabled;
    private boolean longPressDragEnabled = true;
    private boolean handleDragEnabled;

    /** The list is reordered in place as rows are dragged. */
    public DragAdapter(Context context, List<?> data) {
        this.data = data;
        this.touchHelper = new ItemTouchHelper(new DragCallback());
    }

    public void setOnItemDragListener(OnDragListener listener) {
        dragListener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    /**
     * Records whether dragging by a handle view is allowed. This stand-in has no separate handle
     * view, so rows are dragged by a long press on the whole row.
     */
    public void setHandleDragEnabled(boolean enabled) {
        handleDragEnabled = enabled;
    }

    /** Subclasses call this first from their own onBindViewHolder; the rows need no extra setup here. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** Called by DragRecyclerView when this adapter is set on it, or with null when it is replaced. */
    void attachTouchHelper(RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(recyclerView);
    }

    private final class DragCallback extends ItemTouchHelper.Callback {

        private int dragFrom = RecyclerView.NO_POSITION;
        private int dragTo = RecyclerView.NO_POSITION;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (!(viewHolder instanceof DragHolder)) {
                return 0;
            }
            // A plain list drags along its own axis and swipes across it; a grid or any other
            // layout drags in every direction.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager
                    && !(layoutManager instanceof GridLayoutManager)) {
                if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
            }
            return makeMovementFlags(dragFlags, swipeEnabled ? swipeFlags : 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipeEnabled;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                dragFrom = viewHolder.getBindingAdapterPosition();
                dragTo = dragFrom;
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE
                    && dragFrom != RecyclerView.NO_POSITION) {
                int from = dragFrom;
                int to = dragTo;
                dragFrom = RecyclerView.NO_POSITION;
                dragTo = RecyclerView.NO_POSITION;
                if (dragListener != null) {
                    dragListener.onDrop(from, to);
                }
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                RecyclerView.ViewHolder target) {
            int from = source.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                return false;
            }
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(data, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(data, i, i - 1);
                }
            }
            notifyItemMoved(from, to);
            dragTo = to;
            if (dragListener != null) {
                dragListener.onMove(from, to);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            if (dragListener != null) {
                dragListener.onSwiped(viewHolder.getBindingAdapterPosition());
            }
        }
    }
}
