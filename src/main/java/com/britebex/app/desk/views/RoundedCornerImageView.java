/*
 * Draws the image clipped to a rounded rectangle that covers the whole view. Each onDraw rebuilds
 * the clip path from the current size and an 8 dp radius, then runs the normal image drawing
 * inside that clip.
 */
package com.britebex.app.desk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose image is clipped to rounded corners.
 */
public class RoundedCornerImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 8f;
    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();

    public RoundedCornerImageView(Context context) {
        this(context, null);
    }

    public RoundedCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is converted from dp to pixels on every draw. At density 2.0 it is 8 × 2 = 16
        // px.
        float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        mBounds.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, radius, radius, Path.Direction.CW);
        // save and restore keep the clip limited to the image, so later drawing on this canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
