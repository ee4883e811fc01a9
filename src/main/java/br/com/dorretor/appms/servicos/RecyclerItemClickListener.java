/*
 * Hooks into a RecyclerView as an item touch listener and feeds intercepted touches to a
 * GestureDetector whose only override reports single taps as handled. When the detector signals a
 * tap over a child row, that row and its adapter position go to the listener and the event is
 * consumed. Every other touch is left to the list, so scrolling keeps working.
 */
package br.com.dorretor.appms.servicos;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Calls onItemClick with the tapped row and its adapter position when a row of the list is tapped
 * once.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    OnItemClickListener listener;
    GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // The detector is built once per listener; only onSingleTapUp returns true, so only the up
        // event ending a single tap makes onTouchEvent return true.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The && skips the detector when no child lies under the touch, so a down outside every
        // row and an up over one never reach it as a pair.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row whose
            // adapter position is not known, so listeners may receive -1.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    /**
     * Empty because the tap is fully handled in onInterceptTouchEvent, which claims only the final
     * event of a single tap.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
