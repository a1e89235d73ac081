/*
 * Keeps a square grid of vertices over a rect. mFlat holds each vertex's flat position, and the
 * direct buffers hold what the GL program draws: position, texture coordinate and a shade factor,
 * plus a fixed index list of two triangles per cell. setRect only moves mFlat; positions follow at
 * the next reset or curl. draw uploads the page's three bitmaps as textures when needed and issues
 * the draw. Public methods and draw are all synchronized on the mesh, so the UI thread can curl
 * while the GL thread draws.
 */
package fi.norvotra.curl;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A page as a grid of triangles over its rect, and the curl that bends the grid around a
 * cylinder. Coordinates are the renderer's: x to the right, y downwards, z towards the viewer.
 */
public class CurlMesh {

    /**
     * Clamped to 1..254 so every vertex index fits in 16 unsigned bits. The largest is 255*255-1 =
     * 65024; the short casts wrap negative above 32767, but GL reads them as unsigned.
     */
    private final int mCells;
    private final int mVertexCount;
    private final float[] mFlat;
    private final FloatBuffer mPositions;
    private final FloatBuffer mTexCoords;
    private final FloatBuffer mShades;
    private final ShortBuffer mIndices;
    private final RectF mRect = new RectF(-1, -1, 1, 1);
    private final CurlPage mPage = new CurlPage();
    private final boolean[] mHasTexture = new boolean[3];
    private int mBackReverse;
    private int[] mTextureIds;
    private boolean mLoadTextures;

    /**
     * @param quality cells along each side of the grid, doubled
     */
    public CurlMesh(int quality) {
        // Example: quality 10 gives 20 cells, a 21x21 grid of 441 vertices; a quality of 0 or less
        // gives 1 cell.
        mCells = Math.max(1, Math.min(quality * 2, 254));
        int side = mCells + 1;
        mVertexCount = side * side;
        // x,y per vertex, row-major, the same order as the buffers.
        mFlat = new float[mVertexCount * 2];
        mPositions = floatBuffer(mVertexCount * 3);
        mTexCoords = floatBuffer(mVertexCount * 2);
        mShades = floatBuffer(mVertexCount);
        for (int row = 0; row < side; row++) {
            for (int col = 0; col < side; col++) {
                // Texture coordinates run 0..1 across the columns and down the rows and stay fixed
                // for the mesh's life.
                mTexCoords.put((float) col / mCells).put((float) row / mCells);
            }
        }
        // 6 indices per cell, 2 bytes each.
        mIndices = ByteBuffer.allocateDirect(mCells * mCells * 6 * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        for (int row = 0; row < mCells; row++) {
            for (int col = 0; col < mCells; col++) {
                // Vertex (row, col) has index row*side+col. With side 3, cell (0,0) uses 0,3,1 and
                // 1,3,4.
                short topLeft = (short) (row * side + col);
                short bottomLeft = (short) (topLeft + side);
                mIndices.put(topLeft).put(bottomLeft).put((short) (topLeft + 1));
                mIndices.put((short) (topLeft + 1)).put(bottomLeft).put((short) (bottomLeft + 1));
            }
        }
        // Fills mFlat for the default rect from (-1,-1) to (1,1); reset then copies it into the
        // buffers.
        setRect(mRect);
        reset();
    }

    private static FloatBuffer floatBuffer(int size) {
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public CurlPage getPage() {
        return mPage;
    }

    /**
     * Places the grid over rect (top the smaller y) and its page's texture across it.
     */
    public synchronized void setRect(RectF rect) {
        mRect.set(rect);
        int side = mCells + 1;
        for (int row = 0; row < side; row++) {
            for (int col = 0; col < side; col++) {
                int i = (row * side + col) * 2;
                // Example: left -1, width 2 and 2 cells put the columns at -1, 0 and 1.
                mFlat[i] = rect.left + rect.width() * col / mCells;
                mFlat[i + 1] = rect.top + rect.height() * row / mCells;
            }
        }
    }

    /**
     * Lays the page flat.
     */
    public synchronized void reset() {
        for (int i = 0; i < mVertexCount; i++) {
            // Absolute puts leave the buffer positions alone; draw rewinds them in any case.
            mPositions.put(i * 3, mFlat[i * 2]);
            mPositions.put(i * 3 + 1, mFlat[i * 2 + 1]);
            mPositions.put(i * 3 + 2, 0f);
            mShades.put(i, 1f);
        }
    }

    /**
     * Folds the page along the line through pos that is normal to dir. The part on the far side of
     * the line from dir, at distance d from it, wraps around a cylinder of the given radius lying
     * on the page: within PI * radius it climbs the cylinder, beyond that it lies turned over at
     * height 2 * radius, reaching back across the line along dir. A radius of 0 folds it flat.
     *
     * @param dir unit vector
     */
    public synchronized void curl(PointF pos, PointF dir, double radius) {
        double halfTurn = Math.PI * radius;
        for (int i = 0; i < mVertexCount; i++) {
            float x = mFlat[i * 2];
            float y = mFlat[i * 2 + 1];
            // Signed distance from the fold line, positive on the side opposite dir. Points with d
            // <= 0 stay flat at full shade.
            double d = (pos.x - x) * dir.x + (pos.y - y) * dir.y;
            double z = 0;
            double shade = 1;
            if (d > 0) {
                // The point's foot on the fold line.
                double footX = x + d * dir.x;
                double footY = y + d * dir.y;
                double along;
                if (d >= halfTurn) {
                    // Past the half turn the point lies on the top sheet, d - PI*r past the line
                    // towards dir.
                    along = d - halfTurn;
                    z = 2 * radius;
                } else {
                    // Reached only with radius > 0: a radius of 0 makes halfTurn 0, so every d > 0
                    // takes the branch above and nothing divides by zero. Example: radius 1 and d
                    // = PI/2 give along -1, z 1 and shade 0.7, halfway up the cylinder.
                    double angle = d / radius;
                    along = -radius * Math.sin(angle);
                    z = radius * (1 - Math.cos(angle));
                    // The shade dips to 0.7 at the side of the cylinder and returns to 1 at its
                    // top and bottom.
                    shade = 1 - 0.3 * Math.sin(angle);
                }
                // The foot plus along, moved in dir, gives the bent position in the page plane; z
                // carries the height.
                x = (float) (footX + along * dir.x);
                y = (float) (footY + along * dir.y);
            }
            mPositions.put(i * 3, x);
            mPositions.put(i * 3 + 1, y);
            mPositions.put(i * 3 + 2, (float) z);
            mShades.put(i, (float) shade);
        }
    }

    /**
     * 1 shows the back texture turned round, so that a page meant for the back reads the right
     * way once turned over; 0 shows it as seen through the paper, mirrored.
     */
    public synchronized void setBackReverse(int backReverse) {
        // Sent to the shader as a float uniform at the next draw.
        mBackReverse = backReverse;
    }

    /**
     * Loads the page's bitmaps into textures at the next draw.
     */
    public synchronized void setTexture() {
        // Only sets a flag, since GL calls must wait for draw on the GL thread.
        mLoadTextures = true;
    }

    /**
     * Forgets the texture names, which went with the old GL context; the next draw makes and
     * loads new ones.
     */
    public synchronized void resetTextures() {
        mTextureIds = null;
        mLoadTextures = true;
    }

    /**
     * Draws with the renderer's program. On the GL thread.
     */
    synchronized void draw(CurlRenderer.Program program) {
        // Checked on every draw, so a page change since the last frame makes the upload below run.
        boolean changed = mPage.takeChanged();
        if (mTextureIds == null) {
            mTextureIds = new int[3];
            // Three names, one for each page bitmap index 0..2.
            GLES20.glGenTextures(3, mTextureIds, 0);
            mLoadTextures = true;
        }
        if (changed || mLoadTextures) {
            mLoadTextures = false;
            for (int i = 0; i < 3; i++) {
                Bitmap bitmap = mPage.getBitmap(i);
                // A missing or recycled bitmap is not uploaded, and its unit is bound to texture 0
                // below.
                mHasTexture[i] = bitmap != null && !bitmap.isRecycled();
                if (mHasTexture[i]) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIds[i]);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    // Uploads at the bitmap's own size with no mipmaps, which the LINEAR min
                    // filter does not need.
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                }
            }
        }
        for (int i = 0; i < 3; i++) {
            // Bitmap i is bound to texture unit i on every draw.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mHasTexture[i] ? mTextureIds[i] : 0);
        }
        float[] scale = mPage.getColorScale();
        GLES20.glUniform3f(program.colorScale, scale[0], scale[1], scale[2]);
        GLES20.glUniform1f(program.backReverse, mBackReverse);
        // Tells the program whether bitmap 2 is present.
        GLES20.glUniform1f(program.hasPaper, mHasTexture[2] ? 1f : 0f);

        mPositions.position(0);
        // Client-side arrays are read from memory at the draw call. Holding the mesh lock keeps
        // curl and reset from changing them meanwhile.
        GLES20.glVertexAttribPointer(program.position, 3, GLES20.GL_FLOAT, false, 0, mPositions);
        GLES20.glEnableVertexAttribArray(program.position);
        mTexCoords.position(0);
        GLES20.glVertexAttribPointer(program.texCoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
        GLES20.glEnableVertexAttribArray(program.texCoord);
        mShades.position(0);
        GLES20.glVertexAttribPointer(program.shade, 1, GLES20.GL_FLOAT, false, 0, mShades);
        GLES20.glEnableVertexAttribArray(program.shade);
        mIndices.position(0);
        // Capacity is cells*cells*6, so the call draws every triangle of the grid.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, mIndices.capacity(), GLES20.GL_UNSIGNED_SHORT, mIndices);
    }
}
