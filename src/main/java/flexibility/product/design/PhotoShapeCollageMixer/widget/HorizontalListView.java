package flexibility.product.design.PhotoShapeCollageMixer.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import unnamed.HorizontalTouchListener;

/**
 * An AdapterView that lays its adapter's views out side by side in one row. Its GestureDetector,
 * fed by HorizontalTouchListener, scrolls the row on a drag and passes a tap on an item to the
 * OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    public ListAdapter adapter;
    /** How far the row is scrolled left, from 0 to maxOffset pixels. */
    public int scrollOffset;
    public int maxOffset;
    public final GestureDetector gestureDetector;

    /** Rebuilds the row whenever the adapter's data changes. */
    public final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollRow(Math.round(distanceX));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
        setOnTouchListener(new HorizontalTouchListener(this));
    }

    /**
     * The detector that HorizontalTouchListener hands every touch of the list to.
     */
    public static GestureDetector getGestureDetector(HorizontalListView listView) {
        return listView.gestureDetector;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the adapter's views from the start of the row and follows its data changes.
     */
    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = listAdapter;
        adapter.registerDataSetObserver(dataObserver);
        scrollOffset = 0;
        fillRow();
    }

    /**
     * The list keeps no selected item.
     */
    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * Scrolls the row so that the item at position starts at the left edge, as far as it goes.
     */
    @Override
    public void setSelection(int position) {
        scrollRow(getChildAt(position).getLeft() - getPaddingLeft());
    }

    /**
     * Replaces the children with a fresh view for every item of the adapter.
     */
    public void fillRow() {
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Moves the row by distance pixels (positive shows later items), kept between its two ends.
     */
    public void scrollRow(int distance) {
        int offset = Math.max(0, Math.min(scrollOffset + distance, maxOffset));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(scrollOffset - offset);
        }
        scrollOffset = offset;
        invalidate();
    }

    /**
     * Items take their own width (or their fixed one); the row is as high as its highest item
     * unless its height is fixed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            int childWidthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, verticalPadding, params.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight + verticalPadding, heightMeasureSpec));
    }

    /**
     * Places the items left to right, shifted by the scroll offset, which is first clamped to the
     * row's new length.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int rowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            rowWidth += getChildAt(i).getMeasuredWidth();
        }
        maxOffset = Math.max(0, rowWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
        scrollOffset = Math.min(scrollOffset, maxOffset);
        int x = getPaddingLeft() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }
}
