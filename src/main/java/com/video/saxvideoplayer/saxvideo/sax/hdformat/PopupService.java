/*
 * Shows the video chosen in VideoPlayerActivity in a small floating window over other apps,
 * starting at the position that activity stored in its static fields. Each start builds the window
 * with play/pause, close and resize buttons and a drag handler, then adds it through the window
 * manager. The shared layoutParams field holds the window's current size and position, and both
 * the resize button and the drag handler edit it. The window is removed either by the close
 * button, which also stops the service, or in onDestroy.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PopupService extends Service {

    /**
     * Window type, chosen per API level in onStartCommand and reused for every size change.
     */
    public int layoutType;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public ConstraintLayout popupLayout;
    public VideoView videoView;
    public ImageView playPauseButton;
    public ImageView closeButton;
    public ImageView resizeButton;

    /**
     * Starts true because onStartCommand calls start right away; the play/pause handler flips it.
     */
    public boolean isPlaying = true;
    /**
     * Index into the resize cycle handled by the resize button.
     */
    public int sizeState = 0;
    public int width;
    public int height;

    /**
     * Playback position in milliseconds, saved on pause and sought back to on play.
     */
    public int savedPosition;

    /**
     * Started-only service: binding is not offered, so null is returned.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeView throws when the view is not attached, for example after the close button has
        // already removed it, so the exception is ignored.
        try {
            if (windowManager != null) {
                windowManager.removeView(popupLayout);
            }
        }catch (Exception e){

        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for windows over other apps; older
        // releases use TYPE_PHONE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutType = WindowManager.LayoutParams.TYPE_PHONE;
        }


        // Each start inflates and adds a new window; a window that is still shown is removed first,
        // so the fields always point at the only one.
        if (popupLayout != null && popupLayout.isAttachedToWindow()) {
            windowManager.removeView(popupLayout);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        popupLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_popup,null);
        videoView = popupLayout.findViewById(R.id.video_view);
        playPauseButton = popupLayout.findViewById(R.id.playPause);
        closeButton = popupLayout.findViewById(R.id.close);
        resizeButton = popupLayout.findViewById(R.id.resize);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // The source path and start position come from static fields of VideoPlayerActivity, which
        // must be set before the service starts.
        videoView.setVideoURI(Uri.parse(VideoPlayerActivity.popupVideoPath));
        videoView.seekTo((int) VideoPlayerActivity.popupPosition);
        videoView.start();

        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 255f, getResources().getDisplayMetrics());
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 155f, getResources().getDisplayMetrics());

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause stores the position first so the play branch can seek back to it.
                if(isPlaying){
                    playPauseButton.setImageResource(R.drawable.play);
                    savedPosition = videoView.getCurrentPosition();
                    isPlaying = false;
                    videoView.pause();
                } else {
                    videoView.seekTo(savedPosition);
                    videoView.start();
                    playPauseButton.setImageResource(R.drawable.pause);
                    isPlaying = true;
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the window before stopSelf; the later removeView in onDestroy then fails
                // and is ignored.
                windowManager.removeView(popupLayout);
                stopSelf();
            }
        });

        resizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap applies a new height in pixels and advances the state: 0 gives 300, 1
                // gives 450, and any other value gives 600 and goes back to 0; the width stays
                // wrap-content.
                if(sizeState == 0){
                    layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 300,layoutType, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                    windowManager.updateViewLayout(popupLayout,layoutParams);
                    sizeState = 1;
                } else if(sizeState == 1){
                    layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 450,layoutType, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                    windowManager.updateViewLayout(popupLayout,layoutParams);
                    sizeState = 2;
                } else {
                    layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 600,layoutType, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                    windowManager.updateViewLayout(popupLayout,layoutParams);
                    sizeState = 0;
                }
            }
        });

        popupLayout.setOnTouchListener(new View.OnTouchListener() {

            // Window position and raw touch point captured at ACTION_DOWN; each move is measured
            // from them.
            private float touchX,touchY;
            private int initialX,initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    // Returning true on ACTION_DOWN claims the gesture, so the later ACTION_MOVE
                    // events arrive here.
                    case MotionEvent.ACTION_DOWN:
                        initialX = layoutParams.x;
                        initialY = layoutParams.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The new position is the start position plus the finger's travel in
                        // screen pixels. A window at (0,0), touched down at (100,200) with the
                        // finger now at (130,180), gives x 30 and y -20.
                        layoutParams.x = initialX + (int) (event.getRawX() - touchX);
                        layoutParams.y = initialY + (int) (event.getRawY() - touchY);
                        windowManager.updateViewLayout(popupLayout,layoutParams);
                        return true;
                }
                return false;
            }
        });


        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The next tap runs the play branch and starts the video again from its start.
                playPauseButton.setImageResource(R.drawable.play);
                savedPosition = 0;
                isPlaying = false;
            }
        });

        // Initial window: wrap-content width, 400 pixels high, at offset 0,0. FLAG_NOT_FOCUSABLE
        // leaves key input with the app underneath, and TRANSLUCENT allows a transparent
        // background.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 400,layoutType, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.x = 0;
        layoutParams.y = 0;

        windowManager.addView(popupLayout, layoutParams);


        // Returns whatever start mode the base Service reports.
        return super.onStartCommand(intent, flags, startId);
    }
}
