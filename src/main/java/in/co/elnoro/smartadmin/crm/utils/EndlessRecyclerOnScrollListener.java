package in.co.elnoro.smartadmin.crm.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView.OnScrollListener extension that provides endless scrolling
 * for a RecyclerView laid out by a LinearLayoutManager.
 * <pre>{@code
 *
 * RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
 * recyclerView.setOnScrollListener(new EndlessRecyclerOnScrollListener() {
 *      public void onLoadMore() {
 *          // Do some stuff
 *      }
 * });
 *
 * }</pre>
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Count seen when the last load was detected as finished; a load counts as done only once the
     * adapter reports more items than this.
     */
    private int mPreviousTotal = 0;
    private boolean mLoading = true;
    private int mResets = resets;
    /**
     * These fields are static, so every listener instance shares them; resetValues() clears them
     * for all lists at once.
     */
    static int visibleThreshold;
    static int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0;
    static int resets = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = recyclerView.getLayoutManager().getItemCount();
        firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (mResets != resets) {
            mResets = resets;
            mPreviousTotal = 0;
            mLoading = true;
        }

        // A grown item count means the previous load has finished
        if (mLoading) {
            if (totalItemCount > mPreviousTotal) {
                mLoading = false;
                mPreviousTotal = totalItemCount;
            }
        }
        visibleThreshold = 5;
        // Fires when the items left after the visible ones fit within five of the first visible
        // position. Example: 40 total, 10 visible, first at 26 gives 30 <= 31, so a load starts.
        if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            onLoadMore();
            // Set after the callback so no further load fires until the item count grows past
            // mPreviousTotal.
            mLoading = true;
        }
    }

    public static void resetValues(){
        resets++;
        visibleThreshold = 5;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
    }

    public abstract void onLoadMore();
}
