/*
 * Draws an avatar clipped to a centred circle. onDraw draws the loaded drawable inside the clip
 * when one is set; otherwise it fills the circle and draws the initials given by
 * AbbrUtil.getShortName. Glide loads the drawable, and the image-clearing path sets it to null.
 */
package com.britebex.app.desk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.britebex.app.desk.R;
import com.britebex.app.desk.utils.AbbrUtil;

/**
 * Round avatar. Shows the image at the given URL, or the initials of the name on a coloured
 * circle while there is no image.
 */
public class CircularImageView extends AppCompatImageView {

    /**
     * Reused on every draw instead of being allocated each frame.
     */
    private final Path mClipPath = new Path();
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        mCirclePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    public void setUserImage(String imageUrl, String fullName) {
        // The initials are set before the load starts, so they are ready if the URL is empty.
        setIvText(fullName);
        setImgUrl(imageUrl);
    }

    /**
     * An empty URL clears the image, so the initials show.
     */
    public void setImgUrl(String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(getContext()).load(imageUrl).into(this);
        } else {
            // Cancels any pending load, so a late result cannot replace the initials when the view
            // is reused.
            Glide.with(getContext()).clear(this);
            // A null drawable is what makes onDraw draw the initials.
            setImageDrawable(null);
        }
    }

    public void setIvText(String name) {
        mText = AbbrUtil.getShortName(name);
        // Redraws so the new initials appear.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side; a 100x80 view gives a radius of 40.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saved, and restored after drawing, so the circular clip does not reach later drawing on
        // this canvas.
        canvas.save();
        canvas.clipPath(mClipPath);
        if (getDrawable() != null) {
            super.onDraw(canvas);
        } else {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mCirclePaint);
            // With no initials, only the filled circle is drawn.
            if (mText != null) {
                // Text size is 80% of the radius; a radius of 40 gives 32 px.
                mTextPaint.setTextSize(radius * 0.8f);
                // Ascent is negative and descent positive, so subtracting their average from the
                // centre places the glyphs vertically centred.
                float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
                canvas.drawText(mText, getWidth() / 2f, baseline, mTextPaint);
            }
        }
        canvas.restore();
    }
}
