/*
 * Shows a balance as three side-by-side texts on one line: integer part, fraction part with a
 * leading dot, and unit. onFinishInflate caches the three child TextViews, their paints and their
 * starting text sizes. onMeasure then shrinks the integer and fraction sizes step by step until
 * the texts fit the offered width, and onLayout places the children left to right, centered by the
 * gravity style. setBalance, setColor and setUnit use the cached views, so they need inflation to
 * have finished first.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint.FontMetrics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View.MeasureSpec;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlatix.common.data.Utils;
import com.norlatix.common.data.Utils.ValueDivided;
import com.xiaomi.payment.platform.R;

public class AdaptiveBalanceRelativeLayout extends RelativeLayout {
    /**
     * INTEGERCENTER centers only the integer part, with fraction and unit trailing to its right;
     * WHOLECENTER centers all three together.
     */
    enum GravityStyle{
        INTEGERCENTER(0),
        WHOLECENTER(1);
        
        GravityStyle(int value){
            mValue=value;
        }
        
        private int mValue;

        /**
         * Any unmatched value falls back to WHOLECENTER. The XML attribute defaults to 0, which is
         * INTEGERCENTER, while the one-argument constructor keeps the field's WHOLECENTER default.
         */
        public static GravityStyle fromInt(int value){
            for(GravityStyle style : GravityStyle.values()){
                if(style.mValue==value){
                    return style;
                }
            }
            return WHOLECENTER;
        }
    }
    
    private GravityStyle mGravityStyle = GravityStyle.WHOLECENTER;
    private TextView mIntegerView;
    private TextView mFractionView;
    private TextView mUnitView;
    private float mIntergerTextSize;
    private float mFractionTextSize;
    private TextPaint mIntegerTextPaint;
    private TextPaint mFractionTextPaint;
    private TextPaint mUnitTextPaint;
    
    /**
     * Pixels taken off each text size per shrink pass in onMeasure.
     */
    private static float INTEGER_STEP_OF_TEXT_SIZE=1.5f;
    private static float FRACTION_STEP_OF_TEXT_SIZE=1.5f;
    /**
     * Pixels kept free on the right when checking whether the texts fit.
     */
    private static int RIGHT_MARGIN_TO_PARENT=15;
    
    public AdaptiveBalanceRelativeLayout(Context context) {
        super(context);
    }

    public AdaptiveBalanceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.Mibi_AdaptiveBalanceRelativeLayout);
        mGravityStyle = GravityStyle.fromInt(typedArray.getInteger(
            R.styleable.Mibi_AdaptiveBalanceRelativeLayout_mibi_gravityStyle,
            0));
        // The step is static, so setting it here changes it for every instance from then on; with
        // 1.5 for the integer and 0.5 for the fraction, the integer part shrinks three times as
        // fast.
        if(mGravityStyle==GravityStyle.INTEGERCENTER){
            FRACTION_STEP_OF_TEXT_SIZE=0.5f;
        }
        typedArray.recycle();
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIntegerView = (TextView) findViewById(R.id.integer_part);
        mFractionView = (TextView) findViewById(R.id.fractional_part);
        mUnitView = (TextView) findViewById(R.id.unit);
        mIntergerTextSize = mIntegerView.getTextSize();
        mFractionTextSize = mFractionView.getTextSize();
        mIntegerTextPaint = mIntegerView.getPaint();
        mFractionTextPaint = mFractionView.getPaint();
        mUnitTextPaint = mUnitView.getPaint();
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int integerViewHeight=mIntegerView.getHeight();
        FontMetrics fontMetrics=mIntegerTextPaint.getFontMetrics();
        // Text height is ceil(descent - ascent) + 2, the same formula onMeasure uses to size the
        // children.
        int integerTextHeight=(int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2);
        int fractionViewHeight=mFractionView.getHeight();
        fontMetrics=mFractionTextPaint.getFontMetrics();
        int fractionTextHeight=(int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2);
        int selfWidth= r-l;
        int integerViewWidth =mIntegerView.getWidth();
        int fractionViewWidth =mFractionView.getWidth();
        int unitViewWidth = mUnitView.getWidth();
        
        // Example: a width of 300 with children 200, 40 and 20 wide gives (300-260)/2 = 20 for
        // WHOLECENTER and (300-200)/2 = 50 for INTEGERCENTER.
        int leftPos=0;
        if(mGravityStyle==GravityStyle.WHOLECENTER){
            leftPos=(selfWidth-integerViewWidth-fractionViewWidth-unitViewWidth)/2;
        }else if(mGravityStyle==GravityStyle.INTEGERCENTER){
            leftPos=(selfWidth-integerViewWidth)/2;
        }
        
        // Each child keeps its top and bottom; only the horizontal position changes, with the
        // fraction placed right after the integer and the unit right after the fraction.
        mIntegerView.layout(leftPos,mIntegerView.getTop(),mIntegerView.getWidth()+leftPos,mIntegerView.getBottom());
        int integerRight=mIntegerView.getLeft()+mIntegerView.getWidth();
        mFractionView.layout(integerRight, mFractionView.getTop(), integerRight+mFractionView.getWidth(), mFractionView.getBottom());
        int fractionRight=integerRight+mFractionView.getWidth();
        mUnitView.layout(fractionRight, mUnitView.getTop(), fractionRight+mUnitView.getWidth(), mUnitView.getBottom());
        
        // This applies only when both views are taller than their text. dist is how much more
        // spare height the integer view has than the fraction view, e.g. (60-50)-(30-26) = 6, and
        // the fraction view's top then moves to 6+10 = 16.
        if(mGravityStyle==GravityStyle.INTEGERCENTER && integerViewHeight>integerTextHeight
                && fractionViewHeight>fractionTextHeight){
            int dist=integerViewHeight-integerTextHeight-(fractionViewHeight-fractionTextHeight);
            mFractionView.layout(mFractionView.getLeft(), dist+10, mFractionView.getRight(), dist+mFractionView.getHeight());
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        String integerString=mIntegerView.getText().toString();
        String fractionString=mFractionView.getText().toString();
        String unitString=mUnitView.getText().toString();
        float integerTextWidth = mIntegerTextPaint.measureText(integerString);
        float fractionTextWidth = mFractionTextPaint.measureText(fractionString);
        float unitTextWidth=mUnitTextPaint.measureText(unitString);
        float integerTextSize=mIntergerTextSize;
        float fractionTextSize=mFractionTextSize;
        // Example: width 300 and texts 260+40+20 plus the 15 margin make 335 > 300, so each pass
        // lowers both sizes and re-measures. The unit width is measured once and never shrinks.
        // The loop stops once the texts fit or either size reaches 0 or below.
        while (integerTextWidth + fractionTextWidth+unitTextWidth +RIGHT_MARGIN_TO_PARENT> selfWidth
                && integerTextSize > 0 && fractionTextSize > 0) {
            integerTextSize -= INTEGER_STEP_OF_TEXT_SIZE;
            mIntegerTextPaint.setTextSize(integerTextSize);
            fractionTextSize -= FRACTION_STEP_OF_TEXT_SIZE;
            mFractionTextPaint.setTextSize(fractionTextSize);
            integerTextWidth = mIntegerTextPaint.measureText(integerString);
            fractionTextWidth = mFractionTextPaint.measureText(fractionString);
        }
        FontMetrics fontMetrics=mIntegerTextPaint.getFontMetrics();
        int integerTextHeight=(int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2);
        fontMetrics=mFractionTextPaint.getFontMetrics();
        int fractionTextHeight=(int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2);
        // The shrunken sizes are applied in pixels and stored, so the next measure pass starts
        // from them; nothing in this class restores the inflated sizes.
        mIntegerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, integerTextSize);
        mFractionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fractionTextSize);
        mIntergerTextSize=integerTextSize;
        mFractionTextSize=fractionTextSize;
        // The integer and fraction children are measured exactly to their text width and computed
        // height before RelativeLayout's own measure runs.
        measureChild(mIntegerView, MeasureSpec.makeMeasureSpec((int) integerTextWidth, MeasureSpec.EXACTLY), 
                MeasureSpec.makeMeasureSpec(integerTextHeight, MeasureSpec.EXACTLY));
        measureChild(mFractionView, MeasureSpec.makeMeasureSpec((int) fractionTextWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(fractionTextHeight, MeasureSpec.EXACTLY));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    public void setBalance(long balance) {
        // The balance is split into integer and fractional strings. An empty fraction leaves the
        // fraction view with null text; otherwise a dot is prefixed, so parts "12" and "50" show
        // as "12" and ".50".
        ValueDivided value = Utils.getPriceIntegerAndFractionalPart(balance);
        String integerString = value.mIntegerPart;
        String decimalString = TextUtils.isEmpty(value.mFractionalPart) ? null : "."
                + value.mFractionalPart;
        mIntegerView.setText(integerString);
        mFractionView.setText(decimalString);
    }
    
    public void setColor(int color) {
        mIntegerView.setTextColor(color);
        mFractionView.setTextColor(color);
        mUnitView.setTextColor(color);
    }

    public void setUnit(String unit) {
        mUnitView.setText(unit);
    }
}
