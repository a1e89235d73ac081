/*
 * Compiles one shader program when the surface is created, keeps the view and page rectangles in
 * scene coordinates, and on every frame clears the screen and has each mesh draw itself with that
 * program. A surface change rebuilds the view rect from the aspect ratio and then the page rects.
 * The observer hears of a new page size in pixels only when that size differs. The mesh list is
 * locked on itself, while the rects and sizes are locked on the renderer. Observer calls are made
 * outside both locks.
 */
package fi.norvotra.curl;

import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the curl meshes, in the order they were added, and tells its observer of each frame and
 * surface change. Scene coordinates: the view's height spans y -1 (top) to 1 (bottom), x runs
 * from -width/height to width/height.
 */
public class CurlRenderer implements GLSurfaceView.Renderer {

    private static final String TAG = "CurlRenderer";

    /**
     * Depth is -0.25 times the scene z. uScale also flips y, so scene y -1 (top) ends up at the
     * top of clip space.
     */
    private static final String VERTEX_SHADER =
            "uniform vec2 uScale;\n"
            + "attribute vec3 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "attribute float aShade;\n"
            + "varying vec2 vTexCoord;\n"
            + "varying float vShade;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition.x * uScale.x, aPosition.y * uScale.y, -0.25 * aPosition.z, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "  vShade = aShade;\n"
            + "}\n";

    /**
     * Front faces sample uFront. Back faces sample uBack, mirrored in x when uBackReverse is 1.
     * When uHasPaper is over 0.5, the result is 80% paper and 20% back. The colour is then
     * multiplied by uColorScale and the vertex shade, and the texture's alpha is kept.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uFront;\n"
            + "uniform sampler2D uBack;\n"
            + "uniform sampler2D uPaper;\n"
            + "uniform float uBackReverse;\n"
            + "uniform float uHasPaper;\n"
            + "uniform vec3 uColorScale;\n"
            + "varying vec2 vTexCoord;\n"
            + "varying float vShade;\n"
            + "void main() {\n"
            + "  vec4 color;\n"
            + "  if (gl_FrontFacing) {\n"
            + "    color = texture2D(uFront, vTexCoord);\n"
            + "  } else {\n"
            + "    vec2 back = vec2(mix(vTexCoord.x, 1.0 - vTexCoord.x, uBackReverse), vTexCoord.y);\n"
            + "    color = texture2D(uBack, back);\n"
            + "    if (uHasPaper > 0.5) {\n"
            + "      color = mix(texture2D(uPaper, back), color, 0.2);\n"
            + "    }\n"
            + "  }\n"
            + "  gl_FragColor = vec4(color.rgb * uColorScale * vShade, color.a);\n"
            + "}\n";

    /**
     * Uniform and attribute locations of the program, for the meshes.
     */
    static class Program {
        /**
         * onSurfaceCreated fills these again for each new surface, because handles from an earlier
         * GL context are no longer valid.
         */
        int program;
        int scale;
        int colorScale;
        int backReverse;
        int hasPaper;
        int position;
        int texCoord;
        int shade;
    }

    /**
     * Told of frames and surface changes, on the GL thread.
     */
    public interface Observer {
        /**
         * Called after all meshes are drawn. onDrawFrame comes first, before the screen is
         * cleared.
         */
        void afterDrawFrame();

        void onDrawFrame();

        void onPageSizeChanged(int width, int height);

        void onSurfaceChanged();

        void onSurfaceCreated();
    }

    private final Observer mObserver;
    private final List<CurlMesh> mMeshes = new ArrayList<>();
    private final Program mProgram = new Program();
    private final RectF mViewRect = new RectF();
    private final RectF mPageRectLeft = new RectF();
    private final RectF mPageRectRight = new RectF();
    /**
     * Starts in mode 1, one page in the right rect, until setViewMode is called.
     */
    private int mViewMode = 1;
    private int mViewportWidth;
    private int mViewportHeight;
    /**
     * The page size last reported to the observer. It stays 0 until the first surface change.
     */
    private int mPageWidth;
    private int mPageHeight;

    public CurlRenderer(Observer observer) {
        mObserver = observer;
    }

    public void addCurlMesh(CurlMesh mesh) {
        synchronized (mMeshes) {
            // Removing first keeps each mesh in the list only once. Adding a mesh that is already
            // there moves it to the end, so it draws last. The monitor is reentrant, so the nested
            // lock in removeCurlMesh does not block.
            removeCurlMesh(mesh);
            mMeshes.add(mesh);
        }
    }

    public void removeCurlMesh(CurlMesh mesh) {
        synchronized (mMeshes) {
            mMeshes.remove(mesh);
        }
    }

    /**
     * Removes the mesh and drops its page's bitmaps; null is ignored.
     */
    public void destroyCurlMesh(CurlMesh mesh) {
        if (mesh != null) {
            removeCurlMesh(mesh);
            // Only the page's bitmaps are recycled. The mesh object itself is not touched.
            mesh.getPage().recycle();
        }
    }

    /**
     * @param page 1 for the left page, 2 for the right one
     */
    public synchronized RectF getPageRect(int page) {
        // Returns a copy, so callers can't move the renderer's rects. Any value other than 1 gives
        // the right rect.
        return new RectF(page == 1 ? mPageRectLeft : mPageRectRight);
    }

    /**
     * 0: one page, in the left rect (right to left); 1: one page, in the right rect; 2: two pages.
     * The page rect off the view in one-page modes lies beside it.
     */
    public void setViewMode(int viewMode) {
        // The lock is released before updatePageRects, which takes it again and then calls the
        // observer unlocked.
        synchronized (this) {
            mViewMode = viewMode;
        }
        updatePageRects();
    }

    /**
     * Turns view pixels into scene coordinates, in place.
     */
    public synchronized void translate(PointF point) {
        // Example: a 1080 by 1920 viewport gives a view rect with x from -0.5625 to 0.5625, so
        // pixel (540, 0) becomes (0, -1), the top centre. Before the first surface change the
        // viewport size is 0, and these float divisions give infinite or NaN values.
        point.x = mViewRect.left + mViewRect.width() * point.x / mViewportWidth;
        point.y = mViewRect.top + mViewRect.height() * point.y / mViewportHeight;
    }

    private void updatePageRects() {
        int pageWidth;
        int pageHeight;
        synchronized (this) {
            float width = mViewRect.width();
            mPageRectLeft.set(mViewRect);
            mPageRectRight.set(mViewRect);
            // Example: with x from -0.5625 to 0.5625 in mode 2, the left rect spans -0.5625 to 0
            // and the right rect 0 to 0.5625.
            if (mViewMode == 2) {
                mPageRectLeft.right = mViewRect.centerX();
                mPageRectRight.left = mViewRect.centerX();
            } else if (mViewMode == 1) {
                // In mode 1 the right rect is the whole view, and the left rect is moved one view
                // width to the left, off screen.
                mPageRectLeft.offset(-width, 0);
            } else {
                // Any other mode, including 0, keeps the left rect on the view and moves the right
                // rect one width to the right.
                mPageRectRight.offset(width, 0);
            }
            // Example: a 1080 by 1920 viewport in mode 2 gives 540 by 1920 pages.
            pageWidth = mViewMode == 2 ? mViewportWidth / 2 : mViewportWidth;
            pageHeight = mViewportHeight;
            // Nothing is reported when the size is unchanged, or before the first surface change
            // while the width is still 0.
            if (pageWidth == mPageWidth && pageHeight == mPageHeight || pageWidth == 0) {
                return;
            }
            mPageWidth = pageWidth;
            mPageHeight = pageHeight;
        }
        mObserver.onPageSizeChanged(pageWidth, pageHeight);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        mProgram.program = program;
        mProgram.scale = GLES20.glGetUniformLocation(program, "uScale");
        mProgram.colorScale = GLES20.glGetUniformLocation(program, "uColorScale");
        mProgram.backReverse = GLES20.glGetUniformLocation(program, "uBackReverse");
        mProgram.hasPaper = GLES20.glGetUniformLocation(program, "uHasPaper");
        mProgram.position = GLES20.glGetAttribLocation(program, "aPosition");
        mProgram.texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        mProgram.shade = GLES20.glGetAttribLocation(program, "aShade");
        GLES20.glUseProgram(program);
        // The three samplers read texture units 0, 1 and 2. The front, back and paper textures
        // must be bound to those units before a mesh draws.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uFront"), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uBack"), 1);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uPaper"), 2);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        // Equal depth passes, so a mesh drawn later lies over a flat one under it.
        GLES20.glDepthFunc(GLES20.GL_LEQUAL);
        // Called only once the program, its locations and the depth state are set up.
        mObserver.onSurfaceCreated();
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // On a failed compile, the shader info log is written under the CurlRenderer tag.
        if (compiled[0] == 0) {
            Log.e(TAG, "shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        synchronized (this) {
            mViewportWidth = width;
            mViewportHeight = height;
            // Example: 1080 by 1920 gives a ratio of 0.5625 and a view rect of (-0.5625, -1,
            // 0.5625, 1).
            float ratio = (float) width / height;
            mViewRect.set(-ratio, -1, ratio, 1);
        }
        // The page rects derive from the new view rect, so they are rebuilt before the observer
        // hears of the change.
        updatePageRects();
        mObserver.onSurfaceChanged();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Runs before the clear and before any mesh draws, so work done here shows in this frame.
        mObserver.onDrawFrame();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glUseProgram(mProgram.program);
        synchronized (this) {
            // Dividing by right maps scene x of plus or minus the ratio onto clip x of plus or
            // minus 1. The -1 flips the top-down scene y axis.
            GLES20.glUniform2f(mProgram.scale, 1 / mViewRect.right, -1f);
        }
        synchronized (mMeshes) {
            // The list lock is held for the whole pass, so an add or remove from another thread
            // waits until the frame is drawn.
            for (CurlMesh mesh : mMeshes) {
                mesh.draw(mProgram);
            }
        }
        mObserver.afterDrawFrame();
    }
}
