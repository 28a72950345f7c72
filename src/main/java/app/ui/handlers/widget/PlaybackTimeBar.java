/*
 * Draws a seek bar from three millisecond values (position, buffered position and duration) and
 * turns drags into scrub callbacks. Each setter stores its value and invalidates, so onDraw
 * repaints. While scrubbing, the thumb follows scrubPosition instead of position. onTouchEvent
 * turns the finger's x into a time with positionAt, and onDraw turns times back into x with xAt,
 * both measured within the padded width.
 */
package app.ui.handlers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The seek bar: played, buffered and remaining parts of the video with a thumb at the position.
 * Dragging it (when enabled and the duration is known) reports the position under the finger.
 */
public class PlaybackTimeBar extends View {

    /** Told about a drag; positions are in milliseconds. */
    public interface OnScrubListener {
        void onScrubStart(PlaybackTimeBar timeBar, long position);

        void onScrubMove(PlaybackTimeBar timeBar, long position);

        void onScrubStop(PlaybackTimeBar timeBar, long position, boolean canceled);
    }

    public OnScrubListener listener;
    public long position;
    public long bufferedPosition;
    public long duration;
    public boolean scrubbing;
    public long scrubPosition;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlaybackTimeBar(Context context) {
        super(context);
    }

    public PlaybackTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnScrubListener scrubListener) {
        listener = scrubListener;
    }

    public void setPosition(long positionMs) {
        position = positionMs;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPositionMs) {
        bufferedPosition = bufferedPositionMs;
        invalidate();
    }

    public void setDuration(long durationMs) {
        duration = durationMs;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no positive duration no x can map to a time, so touches are declined and go to the
        // parent.
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                scrubPosition = positionAt(event.getX());
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the finger moves
                    // along the bar.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onScrubStart(this, scrubPosition);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move counts only after a down on this bar has started the scrub.
                if (scrubbing) {
                    scrubPosition = positionAt(event.getX());
                    if (listener != null) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    scrubbing = false;
                    if (listener != null) {
                        // canceled is true only for ACTION_CANCEL; either way the last position
                        // reached is reported.
                        listener.onScrubStop(this, scrubPosition, event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                    }
                    invalidate();
                    return true;
                }
                break;
        }
        return false;
    }

    /** The time under x along the bar, clamped to the video. */
    private long positionAt(float x) {
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: a width of 220 with padding of 10 on each side gives barWidth 200, and x 110
        // gives a fraction of 0.5. With a duration of 60000 that is 30000. x 5 clamps to 0 and x
        // 300 to 60000; a bar with no width yields 0.
        float fraction = barWidth <= 0 ? 0 : (x - getPaddingLeft()) / barWidth;
        return (long) (Math.max(0f, Math.min(1f, fraction)) * duration);
    }

    /** The x of a time along the bar. */
    private float xAt(long time) {
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The division is done in float, and times past the duration draw at the bar's end.
        float fraction = duration <= 0 ? 0 : Math.max(0f, Math.min(1f, (float) time / duration));
        return getPaddingLeft() + fraction * barWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // The bar is a quarter of the view's height in all, an eighth above and below center; the
        // thumb radius is three eighths of the height.
        float barHeight = getHeight() / 8f;
        float start = getPaddingLeft();
        float end = getWidth() - getPaddingRight();
        float played = xAt(scrubbing ? scrubPosition : position);
        // Layers are drawn back to front: whole track, then buffered part, then played part and
        // thumb, each covering the ones before it.
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(start, centerY - barHeight, end, centerY + barHeight, paint);
        paint.setColor(0x99FFFFFF);
        canvas.drawRect(start, centerY - barHeight, xAt(bufferedPosition), centerY + barHeight, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(start, centerY - barHeight, played, centerY + barHeight, paint);
        canvas.drawCircle(played, centerY, barHeight * 3, paint);
    }
}
