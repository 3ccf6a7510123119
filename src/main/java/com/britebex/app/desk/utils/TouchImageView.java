/*
 * Zoom and pan are held in an image matrix. fitImage resets the matrix to fit the drawable centred
 * in the view and sets mScale to 1. The scale detector multiplies mScale, clamps it to [1,
 * MAX_SCALE] and post-scales the matrix around the pinch focus. The gesture detector translates
 * the matrix while zoomed. onTouchEvent reads mScale to decide whether the parent may intercept.
 */
package com.britebex.app.desk.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for the image preview: the image is fitted into the view, pinch zooms it (up to four
 * times), a drag moves the zoomed image and a double tap fits it again. While the image is not
 * zoomed the parent pager keeps its swipes.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Collects every scale and translate; only fitImage replaces it wholesale.
     */
    private Matrix mMatrix;
    /**
     * Zoom relative to the fitted image, where 1 means fitted; it stays within [1, 4].
     */
    private float mScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mMatrix = new Matrix();
        // Required, because ImageView applies setImageMatrix only with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Refits on every new drawable, so zoom and pan from the previous image do not carry over.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on view size. Before layout the width is 0 and fitImage returns without
        // change.
        fitImage();
    }

    private void fitImage() {
        // setImageDrawable also runs from the super constructor, before the matrix exists
        Drawable drawable = getDrawable();
        if (mMatrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // For example, a 2000x1000 image in a 1000x1000 view is scaled by 0.5 to 1000x500 and
        // offset 250 px from the top.
        mMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        // Keeps mScale in step with the matrix that was just reset.
        mScale = 1f;
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the rest of the gesture coming to
        // this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, the parent may not intercept, so drags pan the image. At scale 1 the
            // parent gets its swipes back.
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        }
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Example: with mScale 3 and a factor of 1.5, the 4.5 is clamped to 4, so the matrix
            // scales by 4/3.
            float newScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
            float factor = newScale / mScale;
            mScale = newScale;
            // At scale 1 the image is refitted instead of post-scaled, so it lands exactly in the
            // fitted position and any pan offset is dropped.
            if (mScale == 1f) {
                fitImage();
            } else {
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
            }
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mScale > 1f) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the image with the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(mMatrix);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Refits whatever the current zoom is.
            fitImage();
            return true;
        }
    }
}
