/*
 * Each setter stores its value and calls invalidate(), so changes show on the next draw. onDraw
 * paints the full rounded track, then reuses the same RectF with its right edge cut to the
 * progress fraction and paints again on top. The Paint and RectF are fields, so no objects are
 * allocated per frame.
 */
package com.zendevo.architecture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar: a grey track with a coloured bar of progress / max of its width.
 * Java, so that Kotlin callers have both the max/progress properties and setMax(Int) /
 * setProgress(Float) calls.
 */
public class RxTextRoundProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * With the default max of 100, progress reads as a percentage until setMax is called.
     */
    private float max = 100f;
    private float progress = 0f;
    private int progressColor = Color.parseColor("#EB4A26");
    private final int backgroundColor = Color.parseColor("#F2F2F2");

    public RxTextRoundProgress(Context context) {
        this(context, null);
    }

    public RxTextRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setMax(int max) {
        setMax((float) max);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A max of 0 or less draws the track only; progress beyond max fills the bar.
        if (max <= 0 || progress <= 0) return;
        // Example: width 200, progress 30 and max 100 give right = 60; progress 150 is capped by
        // min at 1, so right = 200.
        rect.right = getWidth() * Math.min(progress / max, 1f);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
