/*
 * Semicircular gauge for a decibel value on a 0–120 scale. onMeasure makes the view screen-width
 * wide and half as tall, with the centre at the middle of the bottom edge. onDraw draws a faint
 * track arc, number labels 0–120 every 30°, and six band names along an outer arc, lighting up the
 * one band that holds dbValue. It then draws a gradient progress arc whose sweep grows with
 * dbValue. setDBValue stores the value and asks for a redraw.
 */
package flc.ast.fragment3.noise;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;

public class SpeedTestView extends View {
    public int size = 290;
    public int centerX, centerY;
    public Paint scalePaint, progressPaint;
    public int dbValue;

    public SpeedTestView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        // Replaces the default with the screen width in pixels, whatever width the parent offers.
        size= ScreenUtils.getScreenWidth();

    }


    public int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画外圆
        scalePaint.setColor(Color.parseColor("#40ffffff"));
        scalePaint.setStrokeWidth(50);
        scalePaint.setStyle(Paint.Style.STROKE);

        // Depends on centerX, which onMeasure sets, so onDraw needs a measure pass first.
        int r = centerX-dpToPx(30);
        // A start of 180° and a sweep of 180° trace the upper half, from the left end clockwise to
        // the right end.
        canvas.drawArc(centerX - r, centerY - r,
                centerX+r,
            centerY +r, 180, 180, false, scalePaint);

        //刻度
        scalePaint.setColor(Color.parseColor("#40ffffff"));
        scalePaint.setStyle(Paint.Style.FILL);
        int r2=centerX-dpToPx(60);
        scalePaint.setTextAlign(Paint.Align.CENTER);
        int textSize = dpToPx(13);
        scalePaint.setTextSize(textSize);
        scalePaint.setStrokeWidth(dpToPx(2));

        // 文字所沿的圆弧半径
        int r3 = centerX - dpToPx(15);
        RectF oval = new RectF();
        Path path = new Path();
        oval.left = centerX - r3;
        oval.top = centerY - r3;
        oval.right = centerX + r3;
        oval.bottom = centerY + r3;
        path.addArc(oval, 180, 180);

        // The number labels sit on radius r2 at 180°, 150°, 120°, 90°, 60°, 30° and 0°. For
        // example, "20" at 150° is placed at (centerX − r2·√3/2, centerY − r2/2).
        canvas.drawText("0", centerX - r2, centerY - dpToPx(10), scalePaint);

        // Highlight bands are [1,20), [20,40) and so on, up to 120 and above; a value of 0 lights
        // none.
        scalePaint.setColor(Color.parseColor(dbValue > 0&&dbValue<20?"#50FFDF":"#40ffffff"));
        // With centre alignment, each name is centred at half the arc length (π·r3/2 ≈ 1.57·r3)
        // plus hOffset. Offsets of ±1.3, ±0.8 and ±0.3 times r3 therefore spread the six names
        // evenly, and vOffset −5 moves them 5 px off the arc.
        canvas.drawTextOnPath("极静", path, -r3*1.3f, -5, scalePaint);
        scalePaint.setColor(Color.parseColor(dbValue >= 20&&dbValue<40?"#50FFDF":"#40ffffff"));
        canvas.drawText("20", (float) (centerX-r2*Math.sqrt(3)/2), centerY-r2/2, scalePaint);
        canvas.drawTextOnPath("安静", path, -r3*0.8f, -5, scalePaint);
        scalePaint.setColor(Color.parseColor(dbValue >= 40&&dbValue<60?"#50FFDF":"#40ffffff"));
        canvas.drawText("40", (float) (centerX-r2/2), (float) (centerY-r2*Math.sqrt(3)/2), scalePaint);
        canvas.drawTextOnPath("一般", path, -r3*0.3f, -5, scalePaint);
        scalePaint.setColor(Color.parseColor(dbValue >= 60&&dbValue<80?"#50FFDF":"#40ffffff"));
        canvas.drawText("60", centerX , centerY-r2, scalePaint);
        canvas.drawTextOnPath("吵闹", path, r3*0.3f, -5, scalePaint);
        scalePaint.setColor(Color.parseColor(dbValue>= 80&&dbValue<100?"#50FFDF":"#40ffffff"));
        canvas.drawText("80", centerX+r2/2, (float) (centerY-r2*Math.sqrt(3)/2), scalePaint);
        canvas.drawTextOnPath("很吵", path, r3*0.8f, -5, scalePaint);
        scalePaint.setColor(Color.parseColor(dbValue >= 100&&dbValue<120?"#50FFDF":"#40ffffff"));
        canvas.drawText("100", (float) (centerX+r2*Math.sqrt(3)/2), centerY-r2/2, scalePaint);
        canvas.drawTextOnPath("极吵", path, r3*1.3f, -5, scalePaint);
        scalePaint.setColor(Color.parseColor(dbValue >= 120?"#50FFDF":"#40ffffff"));
        canvas.drawText("120", centerX+r2, centerY-dpToPx(10), scalePaint);

        //进度画圆弧
        progressPaint.setStrokeWidth(50);
        progressPaint.setStyle(Paint.Style.STROKE);
        // The gradient runs from the top-left of the arc's bounding box to its bottom centre,
        // mirrored beyond that span.
        LinearGradient linearGradient = new LinearGradient(centerX-r, centerY-r, centerX, centerY + r,
                new int[]{0XFF50FFDF, 0XFFFF75B9},
                null, Shader.TileMode.MIRROR);
        progressPaint.setShader(linearGradient);
        // The sweep uses integer arithmetic: 70 × 180 / 120 = 105°. Values above 120 sweep past
        // the right end.
        canvas.drawArc(centerX - r, centerY-r,
                centerX+r,
                centerY + r, 180, dbValue*180/120, false, progressPaint);

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is half the width, and centerY equals centerX, so the arc's centre lies on
        // the bottom edge.
        setMeasuredDimension(size, size/2);
        centerX = size/2;
        centerY = centerX;
    }

    public void setDBValue(int dbValue) {
        this.dbValue = dbValue;
        // invalidate schedules onDraw, which redraws with the new value.
        invalidate();
    }
}
