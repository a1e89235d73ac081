/*
 * A GLSurfaceView that draws a page-turn curl from three meshes (left page, right page and the
 * curling sheet) through a CurlRenderer, redrawing only when asked. Callers feed touch input
 * through onDragStart, onDragMove and onDragEnd. onDragStart loads bitmaps from the PageProvider
 * for the anchors around the current one, then starts a short animation from a snapped page edge
 * to the pointer. The renderer calls back onDrawFrame, which either follows mPointerPos or eases
 * mMovingPos between mAnimationSource and mAnimationTarget, and passes each point through
 * updateCurlPos and setCurlPos to fold mMeshCurl. When an end animation finishes with matching
 * start and end directions, the provider flips the page and the finish runnable is handed off;
 * mAnimateLock guards the animation fields shared by the drag calls and the frame callback.
 */
package fi.norvotra.curl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.duokan.core.sys.t;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Page curl view.
 */
public class CurlPageView extends GLSurfaceView implements CurlRenderer.Observer {

    // Curling page mesh.
    private CurlMesh mMeshCurl;
    // Left and right side page meshes.
    private CurlMesh mMeshLeft;
    private CurlMesh mMeshRight;

    // Renderer instance. Scene is rendered via this one.
    private CurlRenderer mRenderer;
    /**
     * Colour multipliers passed to setColorScale on every page loaded in onDragStart; they start
     * at 1.0, so a change through setColorScale shows from the next drag start on.
     */
    private float mScaleR;
    private float mScaleG;
    private float mScaleB;

    // Maximum curl radius on curl animation start and end.
    private double mCurlMaxRadius;

    /**
     * View mode, RTL flag and curl direction together pick one of the eight anchor layouts in
     * onDragStart.
     */
    private CurlViewMode mViewMode;
    private boolean mRtlMode;
    /**
     * Starts at 0, so the constructor's setAnimationQuality(15) differs from it and builds the
     * three meshes; asking again for the same quality later does nothing.
     */
    private int mQuality = 0;

    /**
     * When null, onDragStart loads no meshes and leaves mDragStartDir at 0, so onDrawFrame curls
     * nothing.
     */
    private CurlAnchor mAnchor;
    private CurlDirection mCurlDirection;
    // Drag direction at start and at end.
    private int mDragStartDir;
    /**
     * Takes -1, 0 or 1 like mDragStartDir; it stays 0 through the start animation, so the end of
     * that animation never flips a page.
     */
    private int mDragEndDir;

    // Touch coordinates for dragging page.
    private PointF mDragStartPos;
    // Moving position
    private PointF mMovingPos;

    // Current pointer position.
    private PointF mPointerPos;

    // Whether the drag started in the middle area of the page.
    private boolean mCenterMode;

    // Curl animation state.
    private boolean mAnimating;
    /**
     * Animation timing in wall-clock milliseconds from System.currentTimeMillis.
     */
    private long mAnimationStartTime;
    private long mAnimationDurationTime;

    /**
     * Endpoints of the current animation, in the coordinates produced by mRenderer.translate.
     */
    private PointF mAnimationSource;
    private PointF mAnimationTarget;

    /**
     * Held while animation fields are written in onDragEnd and read in onDrawFrame, which may run
     * on different threads.
     */
    private Lock mAnimateLock;

    /**
     * Source of page anchors and bitmaps and receiver of flip and surface events; onDragStart
     * needs it non-null before meshes are loaded.
     */
    private PageProvider mPageProvider;


    // Runnable to be called on finish.
    Runnable mOnFinish;

    /**
     * Delegates with no attributes, so the same defaults apply.
     */
    public CurlPageView(Context context) {
        this(context, null);
    }

    /**
     * The GL ES 2 client version is set before setRenderer, and the render mode only after it, as
     * GLSurfaceView requires; nothing is drawn until requestRender is called.
     */
    public CurlPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPageProvider = null;
        mViewMode = CurlViewMode.SHOW_ONE_PAGE;
        mRtlMode = false;
        mAnchor = null;
        mDragStartDir = 0;
        mDragEndDir = 0;
        mDragStartPos = new PointF();
        mMovingPos = new PointF();
        mPointerPos = new PointF();
        mCenterMode = false;
        mCurlMaxRadius = 0;
        mAnimating = false;

        mAnimationDurationTime = 0;
        mAnimationSource = new PointF();
        mAnimationTarget = new PointF();
        mAnimateLock = new ReentrantLock();

        mOnFinish = null;
        mMeshLeft = null;
        mMeshCurl = null;
        mMeshRight = null;

        mScaleB = mScaleG = mScaleR = 1.0f;

        // The view passes itself as the observer, so the renderer calls back into onDrawFrame,
        // afterDrawFrame and the surface methods.
        mRenderer = new CurlRenderer(this);
        setEGLContextClientVersion(2);

        setRenderer(mRenderer);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        setAnimationQuality(15);
    }

    /**
     * Takes each existing mesh out of the renderer and recycles its page; the mesh fields stay
     * set, so a later onDragStart refills and re-adds the same meshes.
     */
    private void clear() {
        if (mMeshCurl != null) {
            mRenderer.removeCurlMesh(mMeshCurl);
            mMeshCurl.getPage().recycle();
        }
        if (mMeshLeft != null) {
            mRenderer.removeCurlMesh(mMeshLeft);
            mMeshLeft.getPage().recycle();
        }
        if (mMeshRight != null) {
            mRenderer.removeCurlMesh(mMeshRight);
            mMeshRight.getPage().recycle();
        }
    }

    /**
     * afterFlip is sent only when a page actually turned. The finish runnable is taken from
     * mOnFinish, so it is handed on at most once per drag.
     */
    private void flipFinish(boolean flipped) {
        if (flipped) {
            mPageProvider.afterFlip(false);
        }
        if (mOnFinish != null) {
            // The runnable is captured when posted, and mOnFinish is cleared at that point.
            final Runnable onFinish = mOnFinish;
            mOnFinish = null;
            // flipFinish is reached from onDrawFrame while mAnimateLock is held, and the runnable
            // is handed to t.a rather than run on the spot.
            t.a(new Runnable() {
                @Override
                public void run() {
                    onFinish.run();
                }
            });
        }
    }

    /**
     * Keeps the curl point inside the page being turned, bends the fold direction so the fold line
     * never runs past a page corner, then folds mMeshCurl or flattens it.
     */
    private void setCurlPos(PointF curlPos, PointF curlDragContactPos, double radius) {
        boolean isLeft = false;
        // The left page curls in one-page RTL mode, or in two-page mode when the drag started with
        // a positive direction.
        if (mViewMode == CurlViewMode.SHOW_ONE_PAGE && mRtlMode
                || mViewMode == CurlViewMode.SHOW_TOW_PAGE && mDragStartDir > 0) {
            isLeft = true;
        }
        if (isLeft) {
            // left page rect
            RectF rect = this.mRenderer.getPageRect(1);
            // Past the outer edge nothing is refolded; the mesh keeps its last shape and only a
            // redraw is asked for.
            if (curlPos.x <= rect.left) {
                requestRender();
                return;
            }
            // Past the inner edge the point is clamped to that edge and the radius shrinks by 1.05
            // times (overshoot*2/π), never below 0; an overshoot of π/2 units gives alpha 1 and
            // takes 1.05 off the radius.
            if (curlPos.x > rect.right) {
                double alpha = (curlPos.x - rect.right) * 2.0d / Math.PI;
                radius = Math.max(radius - 1.05d * alpha, 0.0d);
                curlPos.x = rect.right;
            }
            // horiDistance is how far y changes along the fold line (perpendicular to the
            // direction) on its way to the inner edge. If that crossing lies above the top or
            // below the bottom, the direction is rebuilt from the distances to that inner corner,
            // so the fold passes through the corner.
            if (curlDragContactPos.y != 0) {
                float horiDistance = (curlPos.x - rect.right) * curlDragContactPos.x / curlDragContactPos.y;
                if (curlDragContactPos.y < 0 && curlPos.y + horiDistance < rect.top) {
                    curlDragContactPos.x = rect.top - curlPos.y;
                    curlDragContactPos.y = curlPos.x - rect.right;
                } else if (curlDragContactPos.y > 0 && curlPos.y + horiDistance > rect.bottom) {
                    curlDragContactPos.x = curlPos.y - rect.bottom;
                    curlDragContactPos.y = rect.right - curlPos.x;
                }
            }
        } else {
            // right page rect
            RectF rect = this.mRenderer.getPageRect(2);
            if (curlPos.x >= rect.right) {
                requestRender();
                return;
            }
            if (curlPos.x < rect.left) {
                double alpha = (rect.left - curlPos.x) * 2.0d / Math.PI;
                radius = Math.max(radius - 1.05d * alpha, 0.0d);
                curlPos.x = rect.left;
            }
            if (curlDragContactPos.y != 0) {
                float horiDistance = (curlPos.x - rect.left) * curlDragContactPos.x / curlDragContactPos.y;
                if (curlDragContactPos.y < 0 && curlPos.y + horiDistance < rect.top) {
                    curlDragContactPos.x = curlPos.y - rect.top;      // dragDistance.y
                    curlDragContactPos.y = rect.left - curlPos.x;     // dragDistance.x
                } else if (curlDragContactPos.y > 0 && curlPos.y + horiDistance > rect.bottom) {
                    curlDragContactPos.x = rect.bottom - curlPos.y;   // dragDistance.y
                    curlDragContactPos.y = curlPos.x - rect.left;     // dragDistance.x
                }
            }
        }


        // The direction is normalised before curling; a zero vector has no direction, so the sheet
        // is laid flat instead.
        double distance = Math.sqrt(curlDragContactPos.x * curlDragContactPos.x +
                curlDragContactPos.y * curlDragContactPos.y);
        if (distance != 0) {
            curlDragContactPos.x /= distance;
            curlDragContactPos.y /= distance;
            mMeshCurl.curl(curlPos, curlDragContactPos, radius);
        } else {
            mMeshCurl.reset();
        }
        requestRender();
    }

    /**
     * Turns a pointer point into a fold point and direction for setCurlPos, measured from the
     * snapped drag start.
     */
    private void updateCurlPos(PointF pointerPos) {
        double PI = Math.PI;
        PointF curlPos = new PointF(pointerPos.x, pointerPos.y);
        // dragStartPos 为mDragStartPos的深拷贝对象
        PointF dragStartPos = new PointF(mDragStartPos.x, mDragStartPos.y);
        // dragEndPos 为计算分离界线的中间对象，分离界线为垂直于分离线段中间值的垂线
        PointF dragEndPos = new PointF(mDragStartPos.x, mDragStartPos.y);
        // 1. 校正当前拖拽位置
        RectF rightRect = this.mRenderer.getPageRect(2);
        RectF leftRect = this.mRenderer.getPageRect(1);
        // In centre mode y is pinned to the page centre, so only horizontal motion moves the curl.
        if (mCenterMode) {
            curlPos.y = rightRect.centerY(); // height / 2
        }
        // Threshold for the fold offset below; with a page width of 600, mCurlMaxRadius is 100 and
        // this is about 314.
        double radius = PI * mCurlMaxRadius;

        // 2. 校正分离界线起点位置 翻页底部的起点位置
        if (mViewMode == CurlViewMode.SHOW_ONE_PAGE && mRtlMode && mDragStartDir < 0) {
            dragEndPos.x = leftRect.left;
            if (curlPos.x != dragStartPos.x) {
                dragEndPos.y = curlPos.y + (dragEndPos.x - curlPos.x)
                        * (curlPos.y - dragStartPos.y) / (curlPos.x - dragStartPos.x);
            }
        }
        if (mViewMode == CurlViewMode.SHOW_ONE_PAGE && !mRtlMode && mDragStartDir > 0) {
            dragEndPos.x = rightRect.right;
            if (curlPos.x != dragStartPos.x) {
                dragEndPos.y = curlPos.y + (dragEndPos.x - curlPos.x)
                        * (curlPos.y - dragStartPos.y) / (curlPos.x - dragStartPos.x);
            }
        }

        // 3. 页面分离界线的计算
        PointF curlDragContactPos = new PointF(curlPos.x - dragEndPos.x, curlPos.y - dragEndPos.y);
        PointF taregetPoint = new PointF(curlPos.x, curlPos.y);
        double lineLen = Math.sqrt(curlDragContactPos.x * curlDragContactPos.x + curlDragContactPos.y * curlDragContactPos.y);
        double beta = 0;
        double gamma = 1;
        // At or beyond the threshold, the fold point moves back by (lineLen - radius)/2. With
        // radius 314 and lineLen 400 it moves 43 units toward dragEndPos. Below it, it moves
        // forward by sqrt(radius*lineLen) - lineLen (for lineLen 100 that is about 77). At lineLen
        // equal to radius both give 0, so the motion is continuous. A zero length leaves the point
        // on the pointer.
        if (lineLen >= radius) {
            beta = (radius - lineLen) / 2;
            gamma = lineLen;
        } else if (lineLen > beta) {
            double alpha = radius * lineLen;
            alpha = Math.sqrt(alpha);
            beta = alpha - lineLen;
            gamma = lineLen;
        }

        // 4. 当拖拽位置到达边界点时，设置页面为弯曲
        taregetPoint.x += curlDragContactPos.x * beta / gamma;
        taregetPoint.y += curlDragContactPos.y * beta / gamma;
        // setCurlPos receives mCurlMaxRadius itself, not the π-scaled threshold.
        setCurlPos(taregetPoint, curlDragContactPos, mCurlMaxRadius);

    }

    /**
     * Forwarded from the renderer after each frame so the provider can react.
     */
    @Override
    public void afterDrawFrame() {
        mPageProvider.afterDrawFrame();
    }

    /**
     * Releases the meshes through clear; the renderer and meshes themselves are kept.
     */
    public void destroy() {
        clear();
    }

    public CurlAnchor getCurrentPageAnchor() {
        return mAnchor;
    }

    public CurlDirection getDirection() {
        return mCurlDirection;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    /**
     * Starts the settle animation. It runs from wherever the curl is now (mMovingPos if the start
     * animation is still running) toward the drag start, or toward its mirror about the right
     * page's left edge when the end direction has the same sign as the start direction, which is
     * the case that flips the page.
     */
    public void onDragEnd(PointF curlPos, PointF curlDragContactPos) {
        PointF point = new PointF();
        point.set(curlPos);
        mRenderer.translate(point);
        this.mPointerPos = point;

        mAnimateLock.lock();
        try {
            if (mAnimating) {
                mAnimationSource.set(mMovingPos);
            } else {
                mAnimationSource.set(mPointerPos);
            }
            mDragEndDir = curlDragContactPos.x > 0 ? 1 : -1;

            mAnimationTarget.set(mDragStartPos);
            if (mDragEndDir * mDragStartDir > 0) {
                // Mirror example: with that left edge at 300 and a start x of 600, the target x
                // becomes 0.
                mAnimationTarget.x = 2 * mRenderer.getPageRect(2).left - mAnimationTarget.x;
            }

            mAnimationStartTime = System.currentTimeMillis();
            // 150 ms per unit of x distance, at least 150 ms; a distance of 2 gives 300 ms, while
            // 0.5 gives 75, which is raised to 150.
            mAnimationDurationTime = Math.round(150 * Math.abs(mAnimationSource.x - mAnimationTarget.x));
            mAnimationDurationTime = Math.max((int) mAnimationDurationTime, 150);
            mAnimating = true;
        } finally {
            mAnimateLock.unlock();
        }
        requestRender();
    }

    /**
     * Only records the translated pointer; the curl follows it in onDrawFrame once no animation is
     * running.
     */
    public void onDragMove(PointF curlPos) {
        PointF point = new PointF();
        point.set(curlPos);
        mRenderer.translate(point);
        this.mPointerPos = point;
    }

    /**
     * Ignored while an animation runs. Otherwise it resets drag state, sets the renderer layout,
     * picks the anchors for the left, right, curling and back pages from the mode and direction,
     * loads their bitmaps into the meshes, snaps the start y, and starts the lead-in animation.
     */
    public void onDragStart(PointF curlPos, CurlDirection direction) {
        if (!mAnimating) {
            this.mPointerPos.set(curlPos);
            mRenderer.translate(mPointerPos);

            this.mCurlDirection = direction;
            this.mDragStartDir = 0;
            this.mDragEndDir = 0;
            this.mDragStartPos.set(mPointerPos);
            this.mMovingPos.set(mDragStartPos);
            mOnFinish = null;

            switch (mViewMode) {
                case SHOW_ONE_PAGE: {
                    if (mRtlMode) {
                        mRenderer.setViewMode(0);
                    } else {
                        mRenderer.setViewMode(1);
                    }
                    mMeshCurl.setBackReverse(0);
                    break;
                }
                case SHOW_TOW_PAGE: {
                    mRenderer.setViewMode(2);
                    mMeshCurl.setBackReverse(1);
                    break;
                }
            }

            RectF rightRect = mRenderer.getPageRect(2);
            RectF leftRect = mRenderer.getPageRect(1);

            // The maximum curl radius is a sixth of the right page width.
            mCurlMaxRadius = rightRect.width() / 6;

            // All three meshes are removed first and re-added below only as needed, so no page
            // from the previous drag stays on screen.
            if (mPageProvider != null && mAnchor != null ) {
                mRenderer.removeCurlMesh(mMeshLeft);
                mRenderer.removeCurlMesh(mMeshCurl);
                mRenderer.removeCurlMesh(mMeshRight);

                RectF rect = rightRect;
                CurlAnchor leftPageAnchor = null;
                CurlAnchor curlPageAnchor = null;
                CurlAnchor backPageAnchor = null;
                CurlAnchor rightPageAnchor = null;

                boolean isOnePage = (CurlViewMode.SHOW_ONE_PAGE == mViewMode);
                boolean isPageUp = (CurlDirection.PAGE_UP == mCurlDirection);
                // Each branch fixes the start direction (-1 or 1), moves the drag start to the
                // outer edge the sheet lifts from, and names the anchors; the curling sheet uses
                // the left rect wherever rect is reassigned.
                if (isOnePage && mRtlMode && isPageUp) {
                    mDragStartDir = -1;
                    mDragStartPos.x = rightRect.right;
                    curlPageAnchor = mPageProvider.prevPageAnchor(mAnchor);
                    leftPageAnchor = mAnchor;
                    rect = leftRect;
                } else if (isOnePage && mRtlMode && !isPageUp) {
                    mDragStartDir = 1;
                    mDragStartPos.x = leftRect.left;
                    leftPageAnchor = mPageProvider.nextPageAnchor(mAnchor);
                    curlPageAnchor = mAnchor;
                    rect = leftRect;
                } else if (isOnePage && !mRtlMode && isPageUp) {
                    mDragStartDir = 1;
                    mDragStartPos.x = leftRect.left;
                    curlPageAnchor = mPageProvider.prevPageAnchor(mAnchor);
                    rightPageAnchor = mAnchor;
                } else if (isOnePage && !mRtlMode && !isPageUp) {
                    mDragStartDir = -1;
                    mDragStartPos.x = rightRect.right;
                    curlPageAnchor = mAnchor;
                    rightPageAnchor = mPageProvider.nextPageAnchor(mAnchor);
                } else if (!isOnePage && mRtlMode && isPageUp) {
                    mDragStartDir = -1;
                    mDragStartPos.x = rightRect.right;
                    leftPageAnchor = mPageProvider.nextPageAnchor(mAnchor);
                    curlPageAnchor = mAnchor;
                    backPageAnchor = mPageProvider.prevPageAnchor(mAnchor);
                    rightPageAnchor = mPageProvider.prevPageAnchor(backPageAnchor);
                } else if (!isOnePage && mRtlMode && !isPageUp) {
                    mDragStartDir = 1;
                    mDragStartPos.x = leftRect.left;
                    rightPageAnchor = mAnchor;
                    curlPageAnchor = mPageProvider.nextPageAnchor(mAnchor);
                    backPageAnchor = mPageProvider.nextPageAnchor(curlPageAnchor);
                    leftPageAnchor = mPageProvider.nextPageAnchor(backPageAnchor);
                    rect = leftRect;
                } else if (!isOnePage && !mRtlMode && isPageUp) {
                    mDragStartDir = 1;
                    mDragStartPos.x = leftRect.left;
                    rightPageAnchor = mPageProvider.nextPageAnchor(mAnchor);
                    curlPageAnchor = mAnchor;
                    backPageAnchor = mPageProvider.prevPageAnchor(mAnchor);
                    leftPageAnchor = mPageProvider.prevPageAnchor(backPageAnchor);
                    rect = leftRect;
                } else {
                    // !isOnePage && !mRtlMode && !isPageUp
                    mDragStartDir = -1;
                    mDragStartPos.x = rightRect.right;
                    leftPageAnchor = mAnchor;
                    curlPageAnchor = mPageProvider.nextPageAnchor(mAnchor);
                    backPageAnchor = mPageProvider.nextPageAnchor(curlPageAnchor);
                    rightPageAnchor = mPageProvider.nextPageAnchor(backPageAnchor);
                }

                // The left mesh is added only for a valid anchor; the right mesh is always added,
                // with the background bitmap when its anchor is missing or invalid; the curl mesh
                // is added only for a valid curl anchor.
                if (leftPageAnchor != null && leftPageAnchor.isValid()) {
                    CurlPage page = mMeshLeft.getPage();
                    page.reset();
                    page.setBitmap(mPageProvider.getPageBitmap(leftPageAnchor), 4);
                    page.setColorScale(mScaleR, mScaleG, mScaleB);
                    mMeshLeft.setRect(leftRect);
                    mMeshLeft.reset();
                    mRenderer.addCurlMesh(mMeshLeft);
                }
                if (rightPageAnchor != null && rightPageAnchor.isValid()) {
                    CurlPage page = mMeshRight.getPage();
                    page.reset();
                    page.setBitmap(mPageProvider.getPageBitmap(rightPageAnchor), 4);
                    page.setColorScale(mScaleR, mScaleG, mScaleB);
                    mMeshRight.setRect(rightRect);
                    mMeshRight.reset();
                    mRenderer.addCurlMesh(mMeshRight);
                } else {
                    CurlPage page = mMeshRight.getPage();
                    page.reset();
                    page.setBitmap(mPageProvider.getBackgroundBitmap(), 4);
                    page.setColorScale(mScaleR, mScaleG, mScaleB);
                    mMeshRight.setRect(rightRect);
                    mMeshRight.reset();
                    mRenderer.addCurlMesh(mMeshRight);
                }
                if (curlPageAnchor != null && curlPageAnchor.isValid()) {
                    CurlPage page = mMeshCurl.getPage();
                    page.reset();
                    Bitmap bitmap = mPageProvider.getPageBitmap(curlPageAnchor);
                    page.setBitmap(bitmap, 1);
                    // 背面的显示
                    if (backPageAnchor != null && backPageAnchor.isValid()) {
                        Bitmap midBitmap = mPageProvider.getPageBitmap(backPageAnchor);
                        page.setBitmap(midBitmap, 2);
                        page.setBitmap(midBitmap, 3);
                    } else {
                        page.setBitmap(bitmap, 2);
                        page.setBitmap(mPageProvider.getBackgroundBitmap(), 3);
                    }
                    page.setColorScale(mScaleR, mScaleG, mScaleB);
                    mMeshCurl.setRect(rect);
                    mMeshCurl.reset();
                    mRenderer.addCurlMesh(mMeshCurl);
                }
            }

            // The start y snaps to the top or bottom edge within a third of the height, else to
            // the centre. With top 0 and height 900, y 250 snaps to the top, 700 to the bottom,
            // and 450 to the centre with centre mode on.
            if (Math.abs(mDragStartPos.y - rightRect.top) < Math.abs(rightRect.height() / 3)) {
                // top area
                mDragStartPos.y = rightRect.top;
                mCenterMode = false;
            } else if (Math.abs(mDragStartPos.y - rightRect.bottom) < Math.abs(rightRect.height() / 3)) {
                // bottom area
                mDragStartPos.y = rightRect.bottom;
                mCenterMode = false;
            } else { // middle area
                mDragStartPos.y = rightRect.centerY();
                mCenterMode = true;
            }

            // Lead-in animation from the snapped edge to the pointer, capped at 100 ms;
            // mDragEndDir is still 0, so its end causes no flip.
            mAnimationSource.set(mDragStartPos);
            mAnimationTarget.set(mPointerPos);
            mAnimationStartTime = System.currentTimeMillis();
            mAnimationDurationTime = Math.round(150 * Math.abs(mAnimationSource.x - mAnimationTarget.x));
            mAnimationDurationTime = Math.min((int) mAnimationDurationTime, 100);

            mAnimating = true;

            requestRender();
        }
    }

    /**
     * Called by the renderer for each frame; it advances the curl by the live pointer or by the
     * running animation.
     */
    @Override
    public void onDrawFrame() {
        if (mDragStartDir != 0) {
            if (!mAnimating) { // 不处于动画模式
                updateCurlPos(mPointerPos);
            } else {
                mAnimateLock.lock();
                try {
                    long currentTime = System.currentTimeMillis();
                    // When the time is up: an end animation decides and finishes the flip, while a
                    // finished lead-in asks for one more render so the pointer-following branch
                    // takes over.
                    if (currentTime >= mAnimationStartTime + mAnimationDurationTime) {
                        mAnimating = false;
                        if (mDragEndDir != 0) {
                            boolean flipped = mDragEndDir * mDragStartDir > 0;
                            if (flipped) { // 翻页
                                mPageProvider.flipPage(mCurlDirection);
                            }
                            mDragStartDir = 0;
                            mDragEndDir = 0;
                            flipFinish(flipped);
                        } else {
                            requestRender();
                        }
                    } else {
                        // Smoothstep easing t²(3-2t): t = 0.25 gives 0.15625 and t = 0.5 gives
                        // 0.5, so motion starts and ends slowly.
                        float normalizedTime = (float) (currentTime - mAnimationStartTime) / mAnimationDurationTime;
                        float smoothRatio = normalizedTime * normalizedTime * (3 - 2 * normalizedTime);
                        mMovingPos.x = mAnimationSource.x + (mAnimationTarget.x - mAnimationSource.x) * smoothRatio;
                        mMovingPos.y = mAnimationSource.y + (mAnimationTarget.y - mAnimationSource.y) * smoothRatio;
                        updateCurlPos(mMovingPos);
                    }
                } finally {
                    mAnimateLock.unlock();
                }
            }
        } else {
            // With no drag in progress, any pending animation flag is dropped.
            mAnimating = false;
        }
    }

    /**
     * Old page meshes are released before the provider hears the new size.
     */
    @Override
    public void onPageSizeChanged(int width, int height) {
        clear();
        if (mPageProvider != null) {
            mPageProvider.onPageSizeChanged(width, height);
        }
    }

    @Override
    public void onSurfaceChanged() {
        if (mPageProvider != null) {
            mPageProvider.afterSurfaceChanged();
        }
    }

    /**
     * The meshes' textures are reset when a new GL surface is created.
     */
    @Override
    public void onSurfaceCreated() {
        mMeshLeft.resetTextures();
        mMeshRight.resetTextures();
        mMeshCurl.resetTextures();
    }

    /**
     * Turns a page by script: a drag starts at the right page's left edge (the caller's point has
     * its x overwritten) and ends with a contact x equal to mDragStartDir, so the end sign matches
     * the start sign. mOnFinish is set after onDragStart because onDragStart clears it.
     */
    public void pageDownSmoothly(PointF point, Runnable postExec, Runnable errorExec) {
        RectF rightRect = mRenderer.getPageRect(2);
        if (point == null) {
            point = new PointF();
            point.y = rightRect.centerY();
        }
        point.x = rightRect.left;
        this.onDragStart(point, CurlDirection.PAGE_DOWN);
        try {
            Thread.sleep(50);
        } catch (InterruptedException ignored) {
        }
        this.mOnFinish = postExec;
        this.onDragEnd(point, new PointF(mDragStartDir, 0.0f));
    }

    /**
     * Same as pageDownSmoothly for the previous page, with a 75 ms pause between start and end.
     */
    public void pageUpSmoothly(PointF point, Runnable postExec, Runnable errorExec) {
        RectF rightRect = mRenderer.getPageRect(2);
        if (point == null) {
            point = new PointF();
            point.y = rightRect.centerY();
        }
        point.x = rightRect.left;
        this.onDragStart(point, CurlDirection.PAGE_UP);
        try {
            Thread.sleep(75);
        } catch (InterruptedException ignored) {
        }
        this.mOnFinish = postExec;
        this.onDragEnd(point, new PointF(mDragStartDir, 0.0f));
    }

    /**
     * Rebuilds all three meshes at the new quality and sets their textures; meshes loaded before
     * are destroyed, so pages reappear only from the next onDragStart.
     */
    public void setAnimationQuality(int quality) {
        if (mQuality != quality) {
            mQuality = quality;
            mRenderer.destroyCurlMesh(mMeshLeft);
            mRenderer.destroyCurlMesh(mMeshCurl);
            mRenderer.destroyCurlMesh(mMeshRight);

            mMeshLeft = new CurlMesh(quality);
            mMeshCurl = new CurlMesh(quality);
            mMeshRight = new CurlMesh(quality);

            mMeshLeft.setTexture();
            mMeshCurl.setTexture();
            mMeshRight.setTexture();
        }

    }

    /**
     * Stored only; pages pick these values up when onDragStart loads them.
     */
    public void setColorScale(float r, float g, float b) {
        mScaleR = r;
        mScaleG = g;
        mScaleB = b;
    }

    /**
     * Anchor the next onDragStart builds its page layout around.
     */
    public void setCurrentPageAnchor(CurlAnchor anchor) {
        mAnchor = anchor;
    }

    /**
     * Must be set before dragging; afterDrawFrame and flip handling call it without a null check.
     */
    public void setPageProvider(PageProvider provider) {
        mPageProvider = provider;
    }

    /**
     * Read at the next onDragStart and in the curl geometry, so it should not change mid-drag.
     */
    public void setRtlMode(boolean mode) {
        mRtlMode = mode;
    }

    /**
     * Read at the next onDragStart to choose the renderer layout and mesh back mode.
     */
    public void setViewMode(CurlViewMode mode) {
        mViewMode = mode;
    }
}
