/*
 * The view pulls its content and reports its events through these callbacks. It steps through the
 * book one anchor at a time and takes ownership of every bitmap handed over. A finished turn
 * arrives as flipPage followed by afterFlip.
 */
package fi.norvotra.curl;

import android.graphics.Bitmap;

/**
 * The caller's book: hands the view its anchors and page bitmaps and turns its pages.
 */
public interface PageProvider {

    /**
     * Gives the anchor one step before the given one.
     */
    CurlAnchor prevPageAnchor(CurlAnchor anchor);

    CurlAnchor nextPageAnchor(CurlAnchor anchor);

    /**
     * The page at a valid anchor, at the size last given to onPageSizeChanged. Each call hands
     * over a bitmap of its own: the view recycles the ones it holds when the page size or the
     * animation quality changes and when it is destroyed.
     */
    Bitmap getPageBitmap(CurlAnchor anchor);

    /**
     * Shown where no page is, and on the back of a page that has no page behind it. A bitmap of
     * its own, as for getPageBitmap.
     */
    Bitmap getBackgroundBitmap();

    /**
     * A curl ended turned over in this direction: the provider moves to the page it gives, if that
     * page is valid, and hands the view its anchor (CurlPageView.setCurrentPageAnchor).
     */
    void flipPage(CurlDirection direction);

    /**
     * After flipPage, once the curl has ended.
     */
    void afterFlip(boolean flag);

    /**
     * Page pixel size. Bitmaps asked for afterwards must match it.
     */
    void onPageSizeChanged(int width, int height);

    void afterSurfaceChanged();

    void afterDrawFrame();
}
