/*
 * Draws an animated success mark: a circle stroked out clockwise, followed by a two-stroke tick
 * inside it. Each onDraw paints the current progress and then calls pecentageIncresement, which
 * advances one of three progress fractions and invalidates. The view therefore redraws itself
 * frame after frame until the circle and both strokes are complete. onMeasure keeps the view
 * square, onSizeChanged derives the tick's points, stroke lengths and direction sines and cosines
 * from that size, and onDraw reads those values.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import com.xiaomi.payment.platform.R;

public class PaySuccessView extends View {
    /**
     * Static, so it is shared by every instance. Each constructor rewrites it from the same
     * dimension resource, and onMeasure reads it as the preferred side.
     */
    private static int mDefaultSize;
    private float mCircleDiameter;
    /**
     * Progress fractions for the circle and the two tick strokes. They start at 0 and can pass 1.0
     * by up to one step, because the check comes before the add.
     */
    private float mCirclePercentage;
    private float mFirstTickCos;
    private float mFirstTickPointX;
    private float mFirstTickPointY;
    private float mFirstTickSin;
    private float mFristPartLength;
    private float mFristTickPercentage;
    private RectF mOval;
    private Paint mPaint;
    private Path mPath;
    private float mSecondPartLength;
    private float mSecondTickCos;
    private float mSecondTickPercentage;
    private float mSecondTickPointX;
    private float mSecondTickPointY;
    private float mSecondTickSin;
    /**
     * The third point is only used in onSizeChanged to derive the second stroke's length and
     * direction.
     */
    private float mThirdTickPointX;
    private float mThirdTickPointY;

    public PaySuccessView(Context context) {
        this(context, null);
    }

    public PaySuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaySuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultSize = (int) getResources().getDimension(R.dimen.mibi_result_sucess_default_size);
        this.mPath = new Path();
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(false);
        this.mPaint.setColor(getResources().getColor(R.color.mibi_text_color_counter_pay_succeed));
        this.mPaint.setStyle(Style.STROKE);
        this.mCirclePercentage = 0.0f;
        this.mFristTickPercentage = 0.0f;
        this.mSecondTickPercentage = 0.0f;
        this.mOval = new RectF();
    }

    /**
     * Advances only the first unfinished stage per frame. The circle moves by 0.02 until it
     * reaches 0.2, then by 0.05, so it fills in roughly 10 slow and 16 fast frames. Then the first
     * stroke fills in about 10 frames and the second in about 5.
     */
    private void pecentageIncresement() {
        // Animation is finished once the circle and both tick parts are fully drawn
        if (this.mCirclePercentage >= 1.0f && this.mFristTickPercentage >= 1.0f && this.mSecondTickPercentage >= 1.0f) {
            return;
        }
        if (this.mCirclePercentage < 1.0f) {
            if (this.mCirclePercentage < 0.2f) {
                this.mCirclePercentage += 0.02f;
            } else {
                this.mCirclePercentage += 0.05f;
            }
            // invalidate schedules another onDraw, which calls this method again, so the animation
            // drives itself without a timer.
            invalidate();
        } else if (this.mFristTickPercentage < 1.0f) {
            this.mFristTickPercentage += 0.1f;
            invalidate();
        } else {
            this.mSecondTickPercentage += 0.2f;
            invalidate();
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset on every frame, because the tick strokes below switch the shared paint to 7.
        this.mPaint.setStrokeWidth(5.0f);
        // The arc is inset by 2 px inside a square of side mCircleDiameter. Android starts angle 0
        // at three o'clock and sweeps clockwise.
        this.mOval.set(2.0f, 2.0f, this.mCircleDiameter - 2.0f, this.mCircleDiameter - 2.0f);
        canvas.drawArc(this.mOval, 0.0f, this.mCirclePercentage * 360.0f, false, this.mPaint);
        if (this.mFristTickPercentage > 0.0f) {
            this.mPaint.setStrokeWidth(7.0f);
            this.mPath.reset();
            this.mPath.moveTo(this.mFirstTickPointX, this.mFirstTickPointY);
            // The sine and cosine are absolute values, so the first stroke heads right and down,
            // toward the second point.
            this.mPath.lineTo(this.mFirstTickPointX + ((this.mFristPartLength * this.mFristTickPercentage) * this.mFirstTickCos), this.mFirstTickPointY + ((this.mFristPartLength * this.mFristTickPercentage) * this.mFirstTickSin));
            if (this.mSecondTickPercentage > 0.0f) {
                // Starts from the first stroke's end and heads right and up toward the third
                // point, because the y term is subtracted. The control point lies on the same
                // line, so the segment draws straight.
                this.mPath.quadTo(this.mSecondTickPointX + ((this.mSecondPartLength * (this.mSecondTickPercentage - 0.2f)) * this.mSecondTickCos), this.mSecondTickPointY - ((this.mSecondPartLength * (this.mSecondTickPercentage - 0.2f)) * this.mSecondTickSin), this.mSecondTickPointX + ((this.mSecondPartLength * this.mSecondTickPercentage) * this.mSecondTickCos), this.mSecondTickPointY - ((this.mSecondPartLength * this.mSecondTickPercentage) * this.mSecondTickSin));
            }
            canvas.drawPath(this.mPath, this.mPaint);
        }
        // Called after drawing, so the progress shown is the value from before this frame's step.
        pecentageIncresement();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST caps the size at mDefaultSize, and UNSPECIFIED uses mDefaultSize.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, mDefaultSize);
            } else {
                widthSize = mDefaultSize;
            }
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                heightSpecSize = Math.min(heightSpecSize, mDefaultSize);
            } else {
                heightSpecSize = mDefaultSize;
            }
        }
        // The view is always square, with the smaller resolved side. For example, if mDefaultSize
        // were 300, an EXACTLY width of 500 and an AT_MOST height of 800 give 500 and 300, so the
        // view is 300 by 300.
        heightSpecSize = Math.min(widthSize, heightSpecSize);
        setMeasuredDimension(heightSpecSize, heightSpecSize);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width sets the diameter; this assumes a square size, as onMeasure produces.
        this.mCircleDiameter = (float) w;
        // The tick points are at (w/4, h/2), (5w/12, 2h/3) and (3w/4, h/3), using integer division
        // for x. For w = h = 120 they are (30,60), (50,80) and (90,40). The first length is then
        // about 28.28, the second about 56.57, and every sine and cosine is about 0.707.
        this.mFirstTickPointX = (float) (w / 4);
        this.mFirstTickPointY = (float) (h / 2);
        this.mSecondTickPointX = (float) ((w * 5) / 12);
        this.mSecondTickPointY = 0.6666667f * h;
        this.mThirdTickPointX = (float) ((w * 3) / 4);
        this.mThirdTickPointY = (float) (h / 3);
        this.mFristPartLength = (float) Math.sqrt(Math.pow((double) (this.mSecondTickPointX - this.mFirstTickPointX), 2.0d) + Math.pow((double) (this.mSecondTickPointY - this.mFirstTickPointY), 2.0d));
        this.mSecondPartLength = (float) Math.sqrt(Math.pow((double) (this.mThirdTickPointX - this.mSecondTickPointX), 2.0d) + Math.pow((double) (this.mThirdTickPointY - this.mSecondTickPointY), 2.0d));
        this.mFirstTickSin = Math.abs(this.mSecondTickPointY - this.mFirstTickPointY) / this.mFristPartLength;
        this.mFirstTickCos = Math.abs(this.mSecondTickPointX - this.mFirstTickPointX) / this.mFristPartLength;
        this.mSecondTickSin = Math.abs(this.mThirdTickPointY - this.mSecondTickPointY) / this.mSecondPartLength;
        this.mSecondTickCos = Math.abs(this.mThirdTickPointX - this.mSecondTickPointX) / this.mSecondPartLength;
    }
}
