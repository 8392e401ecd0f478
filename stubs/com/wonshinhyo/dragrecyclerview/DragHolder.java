// Stand-in for com.wonshinhyo:dragrecyclerview: a view holder whose row a DragAdapter lets the user drag.
package com.wonshinhyo.dragrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DragHolder extends RecyclerView.ViewHolder {

    public DragHolder(View itemView) {
        super(itemView);
    }
}
