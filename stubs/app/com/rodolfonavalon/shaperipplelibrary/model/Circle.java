// Stand-in for the ShapeRipple library's circle shape: draws a filled circle.
package com.rodolfonavalon.shaperipplelibrary.model;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Circle {

    public void onDraw(Canvas canvas, int x, int y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }
}
