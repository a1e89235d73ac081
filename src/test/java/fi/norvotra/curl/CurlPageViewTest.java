/*
 * Checks page turning in CurlPageView with a Book provider of three pages, which records the pages
 * it is asked to draw and every flip and after-flip call it receives. setUp builds the view inside
 * an activity, attaches the book at page 0 and fetches the renderer by reflection to give it a 480
 * by 800 surface. The tests feed drags to the view and draw frames until it stops animating. The
 * book moves the view's anchor itself on each flip, so the view's current anchor and the book's
 * stay in step.
 */
package fi.norvotra.curl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The view's page logic, with the test standing in for the GL thread: GL drawing does not run
 * here, so the test calls the renderer's surface and frame callbacks as that thread would.
 */
@RunWith(RobolectricTestRunner.class)
public class CurlPageViewTest {

    public static class CurlActivity extends Activity {
        CurlPageView view;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            view = new CurlPageView(this);
            setContentView(view);
        }
    }

    /**
     * Anchors are bare indices; any index outside 0 to PAGES-1 is invalid, which is how the view
     * learns there is no page before 0 or after 2.
     */
    static class Page implements CurlAnchor {
        final int index;

        Page(int index) {
            this.index = index;
        }

        @Override
        public boolean isValid() {
            return index >= 0 && index < PAGES;
        }
    }

    static final int PAGES = 3;

    /** A book of three blank pages, as a caller's provider would be. */
    class Book implements PageProvider {
        Page current = new Page(0);
        final List<Integer> drawn = new ArrayList<>();
        final List<CurlDirection> flips = new ArrayList<>();
        int afterFlips;
        int width = 1;
        int height = 1;

        @Override
        public CurlAnchor prevPageAnchor(CurlAnchor anchor) {
            // Returns an anchor even past either end, leaving validity to isValid.
            return new Page(((Page) anchor).index - 1);
        }

        @Override
        public CurlAnchor nextPageAnchor(CurlAnchor anchor) {
            return new Page(((Page) anchor).index + 1);
        }

        @Override
        public Bitmap getPageBitmap(CurlAnchor anchor) {
            drawn.add(((Page) anchor).index);
            // Bitmaps use the size last given to onPageSizeChanged, 1 by 1 until then.
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Bitmap getBackgroundBitmap() {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void flipPage(CurlDirection direction) {
            flips.add(direction);
            // A flip past either end leaves the page as it is; otherwise the book hands the new
            // anchor to the view.
            Page page = direction == CurlDirection.PAGE_DOWN
                    ? (Page) nextPageAnchor(current) : (Page) prevPageAnchor(current);
            if (page.isValid()) {
                current = page;
                view.setCurrentPageAnchor(current);
            }
        }

        @Override
        public void afterFlip(boolean flag) {
            afterFlips++;
        }

        @Override
        public void onPageSizeChanged(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void afterSurfaceChanged() {
        }

        @Override
        public void afterDrawFrame() {
        }
    }

    private CurlPageView view;
    private CurlRenderer renderer;
    private Book book;

    @Before
    public void setUp() {
        view = Robolectric.buildActivity(CurlActivity.class).setup().get().view;
        book = new Book();
        view.setPageProvider(book);
        view.setCurrentPageAnchor(book.current);
        // The renderer is read by reflection, and its surface callbacks are called by hand with a
        // 480 by 800 surface.
        renderer = ReflectionHelpers.getField(view, "mRenderer");
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 800);
    }

    /**
     * Frames are drawn after the start and again after the end until the view stops animating, so
     * when this returns any flip has been made or has sprung back.
     */
    private void drag(float fromX, float toX, CurlDirection direction) throws InterruptedException {
        view.onDragStart(new PointF(fromX, 400), direction);
        drawUntilStill();
        view.onDragMove(new PointF(toX, 400));
        renderer.onDrawFrame(null);
        // The host tells where the pointer was let go, from the middle of the view.
        view.onDragEnd(new PointF(toX, 400), new PointF(toX - 240, 0));
        drawUntilStill();
    }

    private void drawUntilStill() throws InterruptedException {
        do {
            // Wall-clock time passes before each frame; there is no frame limit, so a view that
            // never stops animating hangs the test.
            Thread.sleep(20);
            renderer.onDrawFrame(null);
        } while (view.isAnimating());
    }

    @Test
    public void dragPastTheMiddleTurnsToTheNextPageAndSmoothTurnRunsPostExec() throws Exception {
        // A drag from 470 to 100 on the 480-wide surface ends well left of the middle at 240, so
        // the page turns forward.
        drag(470, 100, CurlDirection.PAGE_DOWN);
        assertEquals(List.of(CurlDirection.PAGE_DOWN), book.flips);
        assertEquals(1, book.afterFlips);
        assertEquals(1, ((Page) view.getCurrentPageAnchor()).index);
        // Page 1 under, page 0 curling over it.
        assertEquals(List.of(1, 0), book.drawn);

        boolean[] ran = {false};
        // Only the second argument is given, a callback that runs once the turn has finished.
        view.pageDownSmoothly(null, () -> ran[0] = true, null);
        drawUntilStill();
        assertEquals(2, ((Page) view.getCurrentPageAnchor()).index);
        assertEquals(2, book.afterFlips);
        // The frames have finished the turn, but the callback waits on the main looper and runs
        // only when that looper is idled.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void shortDragSpringsBack() throws Exception {
        // A drag from 470 to 400 ends right of the middle, so nothing flips and afterFlip is never
        // called.
        drag(470, 400, CurlDirection.PAGE_DOWN);
        assertTrue(book.flips.isEmpty());
        assertEquals(0, book.afterFlips);
        assertEquals(0, ((Page) view.getCurrentPageAnchor()).index);
    }

    @Test
    public void firstPageHasNothingToCurlBackwards() throws Exception {
        // Dragging right from near the left edge asks for the page before page 0, which is
        // invalid.
        drag(10, 400, CurlDirection.PAGE_UP);
        // Only the page itself was asked for: the anchor before it is invalid.
        assertEquals(List.of(0), book.drawn);
        assertEquals(0, ((Page) view.getCurrentPageAnchor()).index);
    }
}
