package com.dream.tv.game.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Keeps the selected cell and the row after it in view, so the list's end comes into view as the
 * selection reaches it.
 */
public abstract class AutoScrollListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A grid looks one row ahead, a list one item. Example: 4 columns, position 17 of 20 gives
        // 21, clamped to 19.
        int ahead = parent instanceof GridView ? ((GridView) parent).getNumColumns() : 1;
        ((AbsListView) parent).smoothScrollToPosition(Math.min(position + ahead, parent.getCount() - 1));
    }

    public void setOnScrollListener(AbsListView listView, AbsListView.OnScrollListener listener) {
        listView.setOnScrollListener(listener);
    }
}
