/*
 * Touch handler that turns a drag into one onSwipe call plus onSwipeProgress distances, and treats
 * a release without a swipe as a tap on the video player controls. ACTION_DOWN resets state,
 * ACTION_MOVE locks the gesture to one axis past 100 pixels, and ACTION_UP toggles controls or
 * applies the pending seek. Subclasses must be VideoPlayerActivity.PlayerGestureListener, since
 * ACTION_UP casts this to that type.
 */
package app.ui.handlers;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

public abstract class SwipeGestureListener implements View.OnTouchListener {
    public enum SwipeDirection {
        LEFT,
        RIGHT,
        UP,
        DOWN
    }
    /**
     * Values of swipeState: SWIPE means no axis is locked yet; the other two bind the gesture to
     * that axis.
     */
    private static final int SWIPE = 0;
    private static final int HORIZONTAL_SWIPE = 1;
    private static final int VERTICAL_SWIPE = 2;
    /**
     * startX/startY hold the touch-down point; lastX/lastY hold the point where the axis was
     * locked and are not moved afterwards.
     */
    public float startX, startY, lastX, lastY;
    public int swipeState;

    public abstract void onSwipe(SwipeDirection direction);
    public abstract void onSwipeProgress(SwipeDirection direction, float progress);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                swipeState = SWIPE;
            break;
            case MotionEvent.ACTION_MOVE: {
                float diffX = 0f;
                float diffY = 0f;
                if (swipeState == SWIPE) {
                    diffX = event.getX() - startX;
                    diffY = event.getY() - startY;
                } else {
                    diffX = event.getX() - lastX;
                    diffY = event.getY() - lastY;
                }
                // Horizontal is tested first, so a move past 100 on both axes locks horizontally.
                // Example: down at x=0, move to x=150 locks RIGHT and reports progress 150 from
                // the down point; a move to x=180 then reports 30 from the lock point, and x=120
                // reports LEFT 30.
                if (swipeState == SWIPE && Math.abs(diffX) > 100f) {
                    swipeState = HORIZONTAL_SWIPE;
                    lastX = event.getX();
                    lastY = event.getY();
                    onSwipe(diffX > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT);
                } else if (swipeState == SWIPE && Math.abs(diffY) > 100f) {
                    swipeState = VERTICAL_SWIPE;
                    lastX = event.getX();
                    lastY = event.getY();
                    onSwipe(diffY > 0 ? SwipeDirection.DOWN : SwipeDirection.UP);
                }
                // Once locked, movement on the other axis is ignored; the sign picks the direction
                // and progress is always a non-negative distance.
                if (swipeState == HORIZONTAL_SWIPE) {
                    if (diffX > 0f) onSwipeProgress(SwipeDirection.RIGHT, diffX);
                    else onSwipeProgress(SwipeDirection.LEFT, -diffX);
                } else if (swipeState == VERTICAL_SWIPE) {
                    if (diffY > 0f) onSwipeProgress(SwipeDirection.DOWN, diffY);
                    else onSwipeProgress(SwipeDirection.UP, -diffY);
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                float x = event.getX(), y = event.getY();
                // No axis was ever locked, so the release counts as a tap; returning here leaves
                // swipeState at SWIPE.
                if (swipeState == SWIPE) {
                    // A tap without a swipe toggles the player controller
                    VideoPlayerActivity.PlayerGestureListener listener = (VideoPlayerActivity.PlayerGestureListener) this;
                    if (VideoPlayerActivity.checkControlsVisible(listener.playerActivity)) {
                        VideoPlayerActivity activity = listener.playerActivity;
                        activity.removeCallbacks(activity.updateProgressAction);
                        activity.removeCallbacks(activity.hideControlsAction);
                        listener.playerActivity.hideControls();
                    } else {
                        long hideAt = listener.playerActivity.hideControlsAt;
                        // When a hide time is set, the remaining delay is rescheduled from
                        // uptimeMillis, or the controls hide at once if that time has passed.
                        if (hideAt != C.TIME_UNSET) {
                            long delay = hideAt - SystemClock.uptimeMillis();
                            if (delay <= 0L) {
                                listener.playerActivity.hideControls();
                            } else {
                                VideoPlayerActivity activity = listener.playerActivity;
                                activity.controlRoot.postDelayed(activity.hideControlsAction, delay);
                            }
                        }
                        listener.playerActivity.showControls();
                        listener.playerActivity.refreshControls();
                    }
                    return true;
                }
                VideoPlayerActivity.PlayerGestureListener listener = (VideoPlayerActivity.PlayerGestureListener) this;
                VideoPlayerActivity activity = listener.playerActivity;
                // While controls are locked, neither the seek nor the gesture indicator cleanup
                // runs.
                if (!activity.controlsLocked) {
                    float seekPosition = listener.seekTarget;
                    // A negative seekTarget means no seek is pending; the long cast drops any
                    // fraction.
                    if (seekPosition >= 0f) {
                        activity.seekTo((long) seekPosition);
                    }
                    if (listener.playerActivity.gestureIcon.getDrawable() != null) {
                        listener.playerActivity.gestureIcon.setImageDrawable(null);
                    }
                    listener.playerActivity.gestureIcon.setVisibility(View.GONE);
                    listener.playerActivity.gestureText.setVisibility(View.GONE);
                }
                // Reset after every swipe, locked or not; ACTION_CANCEL and other actions change
                // nothing until the next ACTION_DOWN.
                swipeState = SWIPE;
            }
            break;
        }
        return true;
    }
}
