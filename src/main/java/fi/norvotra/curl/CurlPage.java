/*
 * Keeps one page mesh's texture sources in three bitmap slots (front, back, paper) and a colour
 * scale. Every access takes the instance lock, so a writer and the drawing side only see whole
 * updates. Bitmap setters, reset and recycle raise a change flag, which takeChanged reads and
 * clears in one step, and getColorScale hands out a copy.
 */
package fi.norvotra.curl;

import android.graphics.Bitmap;

/**
 * The bitmaps and colour scale of one mesh's page. Side 1 is the front, side 2 the back, side 3
 * the paper under the back (the back shows side 2 faintly over it) and side 4 both front and back.
 */
public class CurlPage {

    private static final int SIDE_FRONT = 1;
    private static final int SIDE_BACK = 2;
    private static final int SIDE_BACK_PAPER = 3;
    private static final int SIDE_BOTH = 4;

    /**
     * Slot 0 is the front, 1 the back and 2 the paper. SIDE_BOTH puts the same bitmap in slots 0
     * and 1.
     */
    private final Bitmap[] mBitmaps = new Bitmap[3];
    private final float[] mColorScale = {1f, 1f, 1f};
    // Set when a bitmap changes; the mesh uploads the textures on its next draw.
    private boolean mChanged;

    public synchronized void setBitmap(Bitmap bitmap, int side) {
        switch (side) {
            case SIDE_FRONT:
                mBitmaps[0] = bitmap;
                break;
            case SIDE_BACK:
                mBitmaps[1] = bitmap;
                break;
            case SIDE_BACK_PAPER:
                mBitmaps[2] = bitmap;
                break;
            case SIDE_BOTH:
                mBitmaps[0] = bitmap;
                mBitmaps[1] = bitmap;
                break;
            default:
                // A side outside 1 to 4 throws before the flag is raised, so the page is left
                // unchanged.
                throw new IllegalArgumentException("side " + side);
        }
        mChanged = true;
    }

    /**
     * Changing the scale does not raise mChanged.
     */
    public synchronized void setColorScale(float r, float g, float b) {
        mColorScale[0] = r;
        mColorScale[1] = g;
        mColorScale[2] = b;
    }

    /**
     * Drops the bitmaps, which stay the provider's, and the colour scale.
     */
    public synchronized void reset() {
        mBitmaps[0] = mBitmaps[1] = mBitmaps[2] = null;
        mColorScale[0] = mColorScale[1] = mColorScale[2] = 1f;
        mChanged = true;
    }

    /**
     * Recycles the bitmaps and drops them.
     */
    public synchronized void recycle() {
        for (int i = 0; i < mBitmaps.length; i++) {
            // The isRecycled check means a bitmap stored in slots 0 and 1 through SIDE_BOTH has
            // recycle called on it only once.
            if (mBitmaps[i] != null && !mBitmaps[i].isRecycled()) {
                mBitmaps[i].recycle();
            }
            mBitmaps[i] = null;
        }
        mChanged = true;
    }

    synchronized Bitmap getBitmap(int index) {
        // index must be 0 to 2, or the array access throws.
        return mBitmaps[index];
    }

    synchronized float[] getColorScale() {
        // Returns a copy, so the caller can't alter the page's scale or see it change while it
        // draws.
        return mColorScale.clone();
    }

    /**
     * True once after each change of bitmaps.
     */
    synchronized boolean takeChanged() {
        // The read and the clear happen under one lock, so a change made between them can't be
        // lost.
        boolean changed = mChanged;
        mChanged = false;
        return changed;
    }
}
