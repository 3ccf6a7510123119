// Stand-in for the ShapeRipple library view (not served by the package registries): draws one repeating, fading ripple of its shape.
package com.rodolfonavalon.shaperipplelibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rodolfonavalon.shaperipplelibrary.model.Circle;

public class ShapeRipple extends View {

    private static final int RIPPLE_COLOR = Color.parseColor("#1565C0");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private Circle mRippleShape = new Circle();
    private float mFraction;

    public ShapeRipple(Context context) {
        this(context, null);
    }

    /**
     * attrs only goes to View and no ripple attribute is read, so the colour and the 1500 ms
     * duration stay fixed, unlike the library, which takes its ripple settings from the layout.
     */
    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(RIPPLE_COLOR);
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setRippleShape(Circle rippleShape) {
        mRippleShape = rippleShape;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ripple grows from the centre to the view's edge while fading out.
        mPaint.setAlpha((int) (255 * (1f - mFraction)));
        float radius = Math.min(getWidth(), getHeight()) / 2f * mFraction;
        mRippleShape.onDraw(canvas, getWidth() / 2, getHeight() / 2, radius, mPaint);
    }
}
