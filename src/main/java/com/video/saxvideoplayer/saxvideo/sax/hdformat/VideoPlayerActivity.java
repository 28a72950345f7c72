/*
 * Plays local video files with ExoPlayer, one item at a time, from either the library's list or a
 * one-item list built from a file URI, behind an overlay of custom controls. onCreate reads the
 * intent, builds the data source factory and binds every view, and only then can initPlayer,
 * called from onStart or onResume depending on the API level, build the player, attach the
 * SurfaceView and prepare playlist[currentIndex]. releasePlayer, called from onStop or onPause,
 * saves the position and play state into resumeWindow, resumePosition and startAutoPlay, and the
 * next initPlayer seeks back to them. Control visibility is carried entirely by controlRoot: the
 * progress tick and the auto-hide timer are both posted on it and removed from it. Swipes on the
 * overlay seek, or set brightness or volume, and clicks, player events and audio focus changes all
 * act on the same shared player, playlist and view fields.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.ActionMode;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.application.MyApp;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.exoplayer.AspectRatioFrameLayout;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.exoplayer.SubtitleView;

import app.util.TextHelper;
import app.ui.handlers.FrameCaptureListener;
import app.ui.handlers.HostActivity;
import app.ui.handlers.PopupLaunchListener;
import app.ui.handlers.SwipeGestureListener;
import app.ui.handlers.ThemeHelper;
import app.ui.handlers.TimerDialogListener;
import app.ui.handlers.VideoPlayerAdListener;
import app.ui.handlers.VolumeToggleListener;
import app.video.model.MediaItem;
import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;
import app.ui.handlers.widget.PlaybackTimeBar;
import app.ui.handlers.widget.TrackSelectionHelper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import app.util.AppHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own listener for clicks, audio focus, subtitle cues, video size, player
 * events and time-bar scrubbing. Every one of these callbacks works on the same player,
 * trackSelector and view fields, so a change to how one of them treats a field affects the others.
 */
public class VideoPlayerActivity
        extends AppCompatActivity
        implements View.OnClickListener, AudioManager.OnAudioFocusChangeListener,
        TextRenderer.Output, SimpleExoPlayer.VideoListener, Player.EventListener, PlaybackTimeBar.OnScrubListener {

    /**
     * An empty implementation, assigned to controlDispatcher in onCreate; the interface declares
     * no methods, so nothing is ever dispatched through it.
     */
    public static final PlayerControls noOpControls = new PlayerControls() {};
    /**
     * Static, so every instance of this activity feeds one meter. It is passed both to the data
     * source factories built in onCreate and to the adaptive track selection factory built in
     * initPlayer.
     */
    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();



    /**
     * Both fields refer to this same activity; the code below uses activity wherever an Activity
     * or a Context is needed.
     */
    public Activity activity = this;
    public Activity context = this;
    /**
     * Static, so the value belongs to the process rather than to any one instance of the activity.
     */
    public static long popupPosition = 0;


    public TextView gestureText;
    public ImageView gestureIcon;
    public Drawable brightnessIcon;
    public Drawable volumeIcon;
    public static String popupVideoPath;

    public View cutPrevButton;
    public View cutNextButton;

    public View shareButton;
    public View muteButton;
    public View rotateButton;
    public View lockButton;
    public View unlockButton;

    public View backButton;
    public TextView titleView;

    public View subtitleTrackButton;
    public View audioTrackButton;

    public View previousButton;

    public View playButton;
    public View pauseButton;
    public View nextButton;

    public AudioManager audioManager;
    /**
     * Result of the last requestAudioFocus call, or 0 when there is no AudioManager. initPlayer
     * builds and prepares a player only while this equals AUDIOFOCUS_REQUEST_GRANTED.
     */
    public int audioFocusState;

    public TextView positionView;
    public TextView durationView;
    /**
     * The Formatter writes into this builder, and both are handed to Util.getStringForTime, so the
     * position, duration and scrub texts all reuse one buffer.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public PlaybackTimeBar progressBar;
    /**
     * A reused scratch object that Timeline.getWindow fills in both updateProgress and
     * updateButtons.
     */
    public Timeline.Window timelineWindow;
    /**
     * True from onScrubStart until onScrubStop. While it is set, updateProgress leaves
     * positionView alone, so the drag time written by onScrubMove is not overwritten by the tick.
     */
    public boolean scrubbing;
    /**
     * Uptime in ms at which the controls are due to hide, or C.TIME_UNSET when no hide is pending;
     * scheduleHideControls and hideControls write it.
     */
    public long hideControlsAt;
    public TextView scaleToggleText;
    public ImageView scaleToggleButton;
    public AspectRatioFrameLayout aspectRatioFrame;

    public SimpleExoPlayer player;
    /**
     * Set by onPlayerError and cleared after each prepare in initPlayer. While it is true, every
     * position discontinuity stores the current position as the resume point.
     */
    public boolean positionStale;

    public PlayerControls controlDispatcher;

    public DefaultTrackSelector trackSelector;
    public TrackSelectionHelper trackSelectionHelper;

    public SurfaceView surfaceView;
    public LinearLayout shutter;
    public SubtitleView subtitleView;

    /**
     * Changed only through setControlsLocked. While true, both swipe callbacks return at once, and
     * setSystemUi keeps the status and navigation bars hidden even when the controls are shown.
     */
    public boolean controlsLocked = false;

    public Drawable fitIcon;
    public Drawable widthIcon;
    public Drawable heightIcon;
    public Drawable fillIcon;
    public Drawable zoomIcon;

    public String fitDescription;
    public String widthDescription;
    public String heightDescription;
    public String fillDescription;
    public String zoomDescription;


    /**
     * The group array last handled by onTracksChanged. It is compared by reference, so the
     * unsupported-track toasts appear once for each new array, and it is reset to null whenever a
     * new player is built.
     */
    public TrackGroupArray lastTrackGroups;
    /**
     * The play-when-ready flag given to the next player that is built. releasePlayer copies the
     * released player's flag into it, so a video paused before the activity left the screen is
     * still paused when it comes back.
     */
    public boolean startAutoPlay;
    /**
     * Window index and position in ms that initPlayer seeks to before preparing. After
     * resetPosition they are -1 and C.TIME_UNSET; savePlaybackState fills them from the live
     * player.
     */
    public int resumeWindow;
    public long resumePosition;
    public int launchLock = 0;
    /**
     * Built once in onCreate and reused for every ExtractorMediaSource, whether from initPlayer,
     * playNext or the previous button.
     */
    public DataSource.Factory dataSourceFactory;
    /**
     * Index into playlist of the item being played. playNext and the previous button move it one
     * step at a time and keep it within [0, size - 1].
     */
    public int currentIndex;
    /**
     * The list currentIndex points into: the library's videos, or this player's own one-item list
     * when it was opened with a file URI.
     */
    public ArrayList<MediaItem> playlist = VideoStorage.videos;

    /**
     * Refreshed every time an item is loaded: its name fills titleView and its absolute path is
     * stored under the lastPlayed preference.
     */
    public File currentFile;

    /**
     * Delay, in ms, before scheduleHideControls hides the controls; a value of zero or less turns
     * auto-hide off.
     */
    public int controlsTimeoutMs = 3000;
    public ImageView popupButton;
    public FrameLayout overlay;
    public ImageView screenshotButton;
    public ImageView nightModeButton;
    public ImageView timerButton;
    /**
     * Mute state of muteButton; true means the player's audio renderers are at savedVolume rather
     * than at 0.
     */
    public boolean soundOn = true;
    public InterstitialAd interstitialAd;
    /**
     * The player's volume read right after it is built; the mute button restores this value when
     * it is pressed again.
     */
    public float savedVolume;
    /**
     * Step sizes for the forward and rewind buttons, in the same units as getCurrentPosition().
     */
    public int fastForwardMs = 10000;
    public int rewindMs = 10000;
    /**
     * Screen size in pixels, read in onCreate and again in onConfigurationChanged, so swipe
     * distances are scaled to the current orientation.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Set in onCreate after the intent has been read; the brightness swipe checks it for null
     * before reading or changing it.
     */
    public Window window;
    public int muteState = 0;
    // brightness the swipe adjustment starts from; negative until first read
    public float baseBrightness = -1.0f;

    /**
     * updateProgress posts this on controlRoot and it calls updateProgress again, which forms the
     * repeating progress tick; removing it from controlRoot ends the loop.
     */
    public Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            VideoPlayerActivity.runProgressUpdate(VideoPlayerActivity.this);
        }
    };

    /**
     * Posted by scheduleHideControls, and cancelled by hideControls and by onScrubStart.
     */
    public Runnable hideControlsAction = new Runnable() {
        @Override
        public void run() {
            VideoPlayerActivity.runHideControls(VideoPlayerActivity.this);
        }
    };

    /**
     * percent is added straight to a window brightness in the 0..1 range, so 0.1 means a tenth of
     * full scale. The base is cached on the first call, so percent is a total offset from where
     * the adjustment began rather than a step from the previous call.
     */
    public static void adjustBrightness(VideoPlayerActivity playerActivity, float percent) {
        // The window is read only while baseBrightness is still negative. Every later call reuses
        // that base until the field is set below zero again.
        if (playerActivity.baseBrightness < 0.0f) {
            float screenBrightness = playerActivity.activity.getWindow().getAttributes().screenBrightness;
            playerActivity.baseBrightness = screenBrightness;
            // Zero or less, which includes the -1 window default meaning no override, is treated
            // as mid brightness 0.5; a positive value below 0.01 is raised to 0.01.
            if (screenBrightness <= 0.0f) {
                playerActivity.baseBrightness = 0.5f;
            } else if (screenBrightness < 0.01f) {
                playerActivity.baseBrightness = 0.01f;
            }
        }
        Log.d(VideoPlayerActivity.class.getSimpleName(),
                "brightness:" + playerActivity.baseBrightness + ",percent:" + percent);
        WindowManager.LayoutParams lp = playerActivity.activity.getWindow().getAttributes();
        float brightnessTarget = playerActivity.baseBrightness + percent;
        lp.screenBrightness = brightnessTarget;
        // The result is clamped to [0.01, 1.0]. Base 0.5 with percent 0.7 gives 1.0, and base 0.5
        // with percent -0.6 gives 0.01.
        if (brightnessTarget > 1.0f) {
            lp.screenBrightness = 1.0f;
        } else if (brightnessTarget < 0.01f) {
            lp.screenBrightness = 0.01f;
        }
        playerActivity.activity.getWindow().setAttributes(lp);
    }

    /**
     * A static bridge through which updateProgressAction reaches the instance method; the two
     * methods after it forward in the same way.
     */
    public static void runProgressUpdate(VideoPlayerActivity playerActivity) {
        playerActivity.updateProgress();
    }

    public static void runHideControls(VideoPlayerActivity playerActivity) {
        playerActivity.hideControls();
    }

    public static boolean checkControlsVisible(VideoPlayerActivity playerActivity) {
        return playerActivity.isControlsVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        // Keeps the display on while the player is in front. The pause button clears this flag and
        // the play button sets it again.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startAutoPlay = true;
        // Clears any resume point, so the first prepare starts at the media's default position.
        resetPosition();
        MyApp applicationContext = (MyApp) this.getApplication();
        HttpDataSource.Factory httpDataSourceFactory = applicationContext.buildHttpDataSourceFactory(bandwidthMeter);
        dataSourceFactory = new DefaultDataSourceFactory(applicationContext, bandwidthMeter, httpDataSourceFactory);
        this.setContentView(R.layout.activity_exo_player);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window activityWindow = activity.getWindow();
            activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activityWindow.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.black));
        }

        MediaFileHelper.log("onCreate");
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // If getExtras() is null, the resulting exception switches to the intent's data. The
        // player then plays its own list of that single path, leaving the library's list alone. If
        // that also fails, only stack traces are printed and the library's list is played.
        try {
            Bundle bundle = getIntent().getExtras();
            // When extras are present, the index points into the library's list, and a missing key
            // gives index 0.
            currentIndex = bundle.getInt("INT_VIDEO_POSITION", 0);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                Intent intent = getIntent();
                MediaFileHelper.log(intent.toString());
                String path = AppHelper.pathFromUri(activity, intent.getData());
                MediaFileHelper.log(path);
                currentIndex = 0;
                playlist = new ArrayList<>();
                playlist.add(new MediaItem(path));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        window = this.getWindow();
        //request audio focus
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Focus is asked for here, and again in initPlayer whenever a new player is built. Any
        // result other than AUDIOFOCUS_REQUEST_GRANTED, including 0 when there is no AudioManager,
        // makes initPlayer do nothing.
        audioFocusState = audioManager != null ? audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) : 0;


        WindowManager.LayoutParams lp = window.getAttributes();
        // The preference holds a 0..100 level, the scale the brightness swipe writes, so the
        // default of 10 gives a window brightness of 0.1. Because a value is always set here, the
        // swipe later reads an explicit brightness.
        lp.screenBrightness = Float.parseFloat(AppHelper.getPref(activity, "playerBrightness", "10")) / 100;// will be between 0-1
        window.setAttributes(lp);

        nightModeButton = findViewById(R.id.exo_nightMode);
        screenshotButton = findViewById(R.id.exo_screenshot);
        timerButton = findViewById(R.id.exo_timer);
        popupButton = findViewById(R.id.exo_popup);

        aspectRatioFrame = findViewById(R.id.exo_content_frame);
        surfaceView = findViewById(R.id.exo_surfaceView);
        shutter = findViewById(R.id.exo_shutter);
        subtitleView = findViewById(R.id.exo_subtitles);

        if (subtitleView != null) {
            this.subtitleView.setUserDefaultStyle();
            // The typeface choice is stored as a string. 1, which is also the default, gives bold;
            // 2 to 4 pick sans serif, serif and monospace; any other number falls back to the
            // plain default.
            int typefaceIndex = Integer.parseInt(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("textTypeFace", "1"));
            Typeface typeface;
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.DEFAULT_BOLD;
                    break;
                case 2:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 3:
                    typeface = Typeface.SERIF;
                    break;
                case 4:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            // Cues are drawn as white text on a transparent background and window, with no edge,
            // in the typeface chosen above.
            subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, typeface));
            this.subtitleView.setUserDefaultTextSize();
        }
        this.overlay = this.findViewById(R.id.exo_overlay);
        this.gestureIcon = findViewById(R.id.imgIndicator);
        this.gestureText = findViewById(R.id.exo_progress_text_view);

        // Mode 0 is fit, going by the mapping in updateResizeButton, so every new activity starts
        // in fit mode.
        aspectRatioFrame.setResizeMode(0);


        controlRoot = findViewById(R.id.llControlRoot);
        positionView = findViewById(R.id.exo_position);
        durationView = findViewById(R.id.exo_duration);


        controlDispatcher = noOpControls;
        timelineWindow = new Timeline.Window();

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        nightModeButton.setOnClickListener(new VolumeToggleListener(this));
        screenshotButton.setOnClickListener(new FrameCaptureListener(this));
        timerButton.setOnClickListener(new TimerDialogListener(this));
        popupButton.setOnClickListener(new PopupLaunchListener(this));



        //Progress region
        progressBar = findViewById(R.id.exo_progress);
        // From here on, each view gets this activity as its click listener only when the lookup
        // returned a view. onClick tells the views apart by comparing the clicked view with these
        // fields, so each one must be stored in its field.
        if (null != progressBar)
            progressBar.setListener(this);

        backButton = findViewById(R.id.exo_back);
        if (null != backButton)
            backButton.setOnClickListener(this);

        titleView = findViewById(R.id.exo_title);

        audioTrackButton = findViewById(R.id.exo_audio_track);
        if (null != audioTrackButton)
            audioTrackButton.setOnClickListener(this);

        subtitleTrackButton = findViewById(R.id.exo_subtitle_track);
        if (null != subtitleTrackButton)
            subtitleTrackButton.setOnClickListener(this);

        unlockButton = findViewById(R.id.exo_unlock);
        if (null != unlockButton)
            unlockButton.setOnClickListener(this);

        lockButton = findViewById(R.id.exo_lock);
        if (null != lockButton)
            lockButton.setOnClickListener(this);

        rotateButton = findViewById(R.id.exo_rotate);
        if (null != rotateButton)
            rotateButton.setOnClickListener(this);

        muteButton = findViewById(R.id.exo_mute);
        if (null != muteButton)
            muteButton.setOnClickListener(this);

        shareButton = findViewById(R.id.exo_share);
        if (null != shareButton)
            shareButton.setOnClickListener(this);

        playButton = findViewById(R.id.exo_play);
        if (null != playButton)
            playButton.setOnClickListener(this);

        cutPrevButton = findViewById(R.id.exo_cutpre);
        if (null != cutPrevButton)
            cutPrevButton.setOnClickListener(this);

        cutNextButton = findViewById(R.id.exo_cutnext);
        if (null != cutNextButton)
            cutNextButton.setOnClickListener(this);

        pauseButton = findViewById(R.id.exo_pause);
        if (null != pauseButton)
            pauseButton.setOnClickListener(this);

        previousButton = findViewById(R.id.exo_prev);
        if (null != previousButton)
            previousButton.setOnClickListener(this);

        nextButton = findViewById(R.id.exo_next);
        if (null != nextButton)
            nextButton.setOnClickListener(this);

        scaleToggleButton = findViewById(R.id.exo_scale_toggle);
        if (null != scaleToggleButton)
            scaleToggleButton.setOnClickListener(this);

        scaleToggleText = findViewById(R.id.exo_scale_toggle_text);
        // Hidden until the scale button is pressed; the click handler then shows the new mode's
        // name and hides it again 3000 ms later.
        scaleToggleText.setVisibility(View.GONE);


        // Resize region
        Resources resources = activity.getResources();
        // The icons and descriptions for all five resize modes are loaded once here, so
        // updateResizeButton only swaps values it already holds.
        fitIcon = resources.getDrawable(R.drawable.exo_control_scale_fit);
        widthIcon = resources.getDrawable(R.drawable.exo_control_scale_width);
        heightIcon = resources.getDrawable(R.drawable.exo_control_scale_height);
        fillIcon = resources.getDrawable(R.drawable.exo_control_scale_fill);
        zoomIcon = resources.getDrawable(R.drawable.exo_control_scale_zoom);

        volumeIcon = resources.getDrawable(R.drawable.exo_control_volume);
        brightnessIcon = resources.getDrawable(R.drawable.exo_control_brightness);

        fitDescription = resources.getString(R.string.exo_controls_scale_fit_description);
        widthDescription = resources.getString(R.string.exo_controls_scale_width_description);
        heightDescription = resources.getString(R.string.exo_controls_scale_height_description);
        fillDescription = resources.getString(R.string.exo_controls_scale_fill_description);
        zoomDescription = resources.getString(R.string.exo_controls_scale_zoom_description);

        //video controls
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Horizontal swipes preview a seek, and vertical swipes change brightness on the left half
        // of the screen or volume on the right half. startX is inherited from the base listener
        // and decides which half the gesture started on.
        this.overlay.setOnTouchListener(new PlayerGestureListener() {
            // Starting values captured by onSwipe for a vertical swipe. onSwipeProgress adds the
            // scaled distance to these starting values rather than to the current level.
            public int initialVolume;
            public int maxVolume;
            public int initialBrightness;
            public int maxBrightness;
            // The signed change in ms from the current position to the clamped target. It is
            // recomputed on every horizontal progress event and is -1 until the first one.
            public float seekDelta = -1.0f;

            @Override
            public void onSwipe(SwipeDirection swipeDirection) {
                if (controlsLocked)
                    return;
                // Only vertical swipes capture the starting brightness and volume and show the
                // icon; horizontal swipes show only the text.
                if (swipeDirection != SwipeDirection.LEFT && swipeDirection != SwipeDirection.RIGHT) {
                    maxBrightness = 100;
                    // The window brightness in 0..1 is scaled to the 0..100 range that
                    // maxBrightness uses.
                    if (window != null)
                        initialBrightness = (int) ((window.getAttributes().screenBrightness) * 100);

                    // Volume is read in the stream's own steps, so the swipe below scales to that
                    // device's maximum instead of to 100.
                    maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                    gestureIcon.setVisibility(View.VISIBLE);
                }
                gestureText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSwipeProgress(SwipeDirection swipeDirection, float distance) {
                if (controlsLocked)
                    return;
                int level = 0;
                if (swipeDirection == SwipeDirection.LEFT || swipeDirection == SwipeDirection.RIGHT) {
                    // If getDuration() is 60 or less, a full-width swipe spans all of it. Otherwise
                    // a full-width swipe spans 60000, so on a 1080-pixel-wide screen a 540-pixel
                    // swipe gives 30000.
                    if (player.getDuration() <= 60)
                        seekDelta = player.getDuration() * distance / screenWidth;
                    else
                        seekDelta = distance * 60000.0f / screenWidth;

                    if (swipeDirection == SwipeDirection.LEFT) {
                        // Swiping left makes the offset negative, so on a 1080-pixel-wide screen a
                        // 540-pixel left swipe from 45000 aims at 15000.
                        seekDelta = -seekDelta;
                    }

                    // The target is clamped to [0, getDuration()].
                    seekTarget = player.getCurrentPosition() + seekDelta;
                    if (seekTarget < 0)
                        seekTarget = 0;
                    else if (seekTarget > player.getDuration())
                        seekTarget = player.getDuration();

                    // Recomputed from the clamped target, so the label shows the change that can
                    // actually happen: at position 5000, a swipe worth -30000 becomes -5000.
                    seekDelta = seekTarget - player.getCurrentPosition();

                    // The label is the target time followed by the signed change in brackets. The
                    // sign comes from the swipe direction and the magnitude from Math.abs of the
                    // clamped change.
                    String timeLine = MediaFileHelper.formatDuration((long) seekTarget, false)
                            + " [" + ((swipeDirection == SwipeDirection.LEFT) ? "-" : "+")
                            + MediaFileHelper.formatDuration((long) Math.abs(seekDelta), false)
                            + "]";

                    gestureText.setText(timeLine);
                } else {
                    // Reset on every vertical progress event, so a gesture that ends as a vertical
                    // swipe leaves the playback position alone.
                    seekTarget = -1.0f;
                    // left half adjusts brightness, right half adjusts volume
                    if (startX < (screenWidth / 2) && window != null) {
                        // Half the screen height spans the whole 0..100 range. On a
                        // 1920-pixel-tall screen, a 480-pixel upward swipe from 30 adds 50 and
                        // gives 80; the same swipe downward gives -20, which is clamped to 0.
                        float brightnessValue = maxBrightness * distance / (screenHeight / 2.0f);
                        if (swipeDirection == SwipeDirection.DOWN)
                            brightnessValue = -brightnessValue;
                        int brightnessTarget = initialBrightness + (int) brightnessValue;
                        // Clamped to [0, maxBrightness] (or [0, maxVolume] below).
                        level = brightnessTarget >= 0 ? (brightnessTarget <= maxBrightness ? brightnessTarget : maxBrightness) : 0;

                        String text = "\t" + level;
                        // The icon is set only while the view holds no drawable, so once one is
                        // set it stays for later swipes.
                        if (gestureIcon.getDrawable() == null) {
                            gestureIcon.setImageDrawable(brightnessIcon);
                        }
                        gestureText.setText(text);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.screenBrightness = (float) level / 100;// will be between 0-1
                        window.setAttributes(lp);
                        // The level is saved as text on the same 0..100 scale that onCreate
                        // divides by 100 the next time the activity starts.
                        AppHelper.putPref(activity, "playerBrightness", String.valueOf(level));
                    } else {
                        // With a maximum of 15 on a 1920-pixel-tall screen, a 480-pixel upward
                        // swipe adds 7.5, which is cast to 7, so a volume of 5 becomes 12.
                        float deltaVolume = maxVolume * distance / (screenHeight / 2.0f);
                        if (swipeDirection == SwipeDirection.DOWN)
                            deltaVolume = -deltaVolume;
                        int volumeTarget = initialVolume + (int) deltaVolume;
                        level = volumeTarget >= 0 ? (volumeTarget <= maxVolume ? volumeTarget : maxVolume) : 0;

                        String text = "\t" + level;
                        if (gestureIcon.getDrawable() == null) {
                            gestureIcon.setImageDrawable(volumeIcon);
                        }
                        gestureText.setText(text);
                        // With flags 0 the stream volume changes without showing the system volume
                        // panel or playing a sound; the on-screen text is the only feedback.
                        audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                level,
                                0);
                    }
                }
            }
        });

        //UI show region
        showControls();

    }

    @Override
    public void onResume() {
        // On API levels above 23, onStart has normally built the player already, and the null
        // check below rebuilds it only when it has not, for example after onNewIntent released it.
        super.onResume();
        // The player is built here when Util.SDK_INT is 23 or below, or if onStart left it null.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initPlayer();
            MediaFileHelper.log("onResume");
        }
        //ads
        interstitialAd = new InterstitialAd(this);
        // A new interstitial is created and loaded on every resume, with a listener that receives
        // this activity.
        interstitialAd.setAdUnitId(this.getString(R.string.interestial));
        TextHelper.loadAd(interstitialAd);
        interstitialAd.setAdListener(new VideoPlayerAdListener(this));

    }

    /**
     * Answers the request made in initPlayer. The request code is not checked and only the first
     * result is read: a grant calls initPlayer again, which now gets past the permission check and
     * prepares the media. Anything else, including an empty result from a dismissed request, shows
     * a toast and closes the activity.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initPlayer();
        } else {
            showToast(R.string.storage_permission_denied);
            this.finish();
        }
    }

    /**
     * Builds the player if there is none, then loads playlist[currentIndex] and prepares it. With
     * a player already in place it skips the build and only prepares again. Without granted focus
     * it does nothing at all. Callers are onStart or onResume, a permission grant, and regained
     * audio focus.
     */
    public final void initPlayer() {
        // releasePlayer gives focus up, so it is asked for again before each new player.
        if (player == null && audioManager != null)
            audioFocusState = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (audioFocusState == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            boolean needNewPlayer = player == null;
            if (needNewPlayer) {

                // One factory is shared by the selector and the selection helper, so choices made
                // in the track dialog use the same adaptive selection as the automatic choice.
                AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

                trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
                trackSelectionHelper = new TrackSelectionHelper(trackSelector, adaptiveTrackSelectionFactory);
                Surface surface = null;
                lastTrackGroups = null;
                // The SurfaceView is wired in by hand, through the player's own fields, instead of
                // through a setter method.
                player = new SimpleExoPlayer(new DefaultRenderersFactory(activity), trackSelector, new DefaultLoadControl());
                if (player != null) {
                    // attach the surface view's holder to the player
                    SurfaceHolder holder = surfaceView == null ? null : surfaceView.getHolder();
                    // Old callbacks are removed and the holder is stored, then the player's
                    // listener is added to it; a surface is attached now only if it is already
                    // valid, and otherwise stays null until the holder reports one.
                    player.removeSurfaceCallbacks();
                    player.surfaceHolder = holder;
                    if (holder != null) {
                        holder.addCallback(player.componentListener);
                        Surface holderSurface = holder.getSurface();
                        if (holderSurface != null && holderSurface.isValid()) {
                            surface = holderSurface;
                        }
                    }
                    player.setVideoSurfaceInternal(surface, false);
                    player.addListener(this);
                    player.addTextOutput(this);
                    player.addVideoListener(this);

                    // Runs after the listeners are attached, so the play and pause buttons reflect
                    // the new player. The volume is read at this point so the mute button has a
                    // level to restore.
                    refreshControls();
                    savedVolume = player.getVolume();
                } else {
                    hideControls();
                }

                // Applies the flag kept by the last release, which is true on the first start, so
                // a video paused before the player was released stays paused.
                player.setPlayWhenReady(startAutoPlay);
            }

            Uri[] uris;
            boolean needsStoragePermissions = false;
            // currentIndex must be a valid index into playlist; an empty list throws
            // here.
            currentFile = new File(playlist.get(currentIndex).path);
            // Only a local file URI is ever built here, so the permission check below always finds
            // exactly one candidate.
            uris = new Uri[]{Uri.fromFile(currentFile)};
            if (Util.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the first URI accepted by Util.isLocalFileUri(uri) is checked. If permission is requested,
                // preparation is skipped, and onRequestPermissionsResult calls back into this
                // method.
                for (Uri uri : uris) {
                    if (Util.isLocalFileUri(uri)) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            needsStoragePermissions = true;
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                        }
                        break;
                    }
                }
            }

            if (needsStoragePermissions) {
                return;
            }

            // Everything from here on runs for both new and existing players: the title and
            // preference are updated, and the item is prepared again from scratch.
            titleView.setText(currentFile.getName());
            AppHelper.putPref(activity, "lastPlayed", currentFile.getAbsolutePath());
            // The event handler and listener are null, so load errors reach this activity only
            // through onPlayerError.
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(uris[0], dataSourceFactory, new DefaultExtractorsFactory(), null, null);

            // resumeWindow of -1 means no saved position. The flag passed to prepare(...) below is true
            // only when no resume position was applied.
            boolean haveResumePosition = resumeWindow != -1;
            if (haveResumePosition) {

                // Seeking before prepare makes playback begin at the saved point once the new
                // source is ready.
                player.seekTo(resumeWindow, resumePosition);

            }
            // The last argument keeps the player's state rather than resetting it; with a resume
            // point the second argument is false, so the seek above survives the prepare.
            player.prepare(mediaSource, !haveResumePosition, false);
            // A successful prepare clears the error flag, so discontinuities stop overwriting the
            // resume point.
            positionStale = false;
            updateTrackButtons();
        }

    }




    /**
     * Advances to the next playlist item and plays it from position 0. At the end of the list it
     * does nothing unless playback has ended, and in that case it closes the activity. It runs
     * from the next button and from onPlayerStateChanged on STATE_ENDED.
     */
    public final void playNext()
    {
        if (player != null)
        {
            if (currentIndex + 1 < playlist.size()) {
                currentIndex = currentIndex + 1;
                currentFile = new File(playlist.get(currentIndex).path);

                titleView.setText(currentFile.getName());
                AppHelper.putPref(activity, "lastPlayed", currentFile.getAbsolutePath());
                ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(currentFile), dataSourceFactory, new DefaultExtractorsFactory(), null, null);

                // The old source is stopped before the new one is prepared; the new item starts at
                // position 0 and play-when-ready is left as it was.
                player.stop();
                player.seekTo(0L);
                player.prepare(mediaSource);

            } else {
               // Only a finished video closes the activity; pressing next on the last item while
               // it is still playing leaves it playing.
               if (player.getPlaybackState() == Player.STATE_ENDED)
               {
                   this.finish();
               }
            }


        }
    }



    /**
     * The play-when-ready flag and the position are read before release, because the player field
     * is cleared right after. trackSelector and trackSelectionHelper are dropped along with it and
     * rebuilt by the next initPlayer.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.stop();

            audioManager.abandonAudioFocus(this);
            // Copying the flag here is what lets a paused video come back paused after the
            // activity is stopped and started again.
            startAutoPlay = player.getPlayWhenReady();
            savePlaybackState();
            player.release();
            player = null;
            trackSelector = null;
            trackSelectionHelper = null;

        }
    }

    /**
     * Needs a non-null player. Storing a valid window index means the next initPlayer seeks to
     * this point instead of starting at the default position.
     */
    public final void savePlaybackState() {
        resumeWindow = player.getCurrentWindowIndex();
        // A negative position is stored as 0, so the resume point is never before the start of the
        // media.
        resumePosition = Math.max(0, player.getCurrentPosition());
    }

    /**
     * -1 marks that there is no resume point; initPlayer then prepares with the position reset.
     */
    public final void resetPosition() {
        resumeWindow = -1;
        resumePosition = C.TIME_UNSET;
    }

    public final void showToast(int messageId) {
        String text = getString(messageId);
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Makes the audio and subtitle buttons visible for renderers that have track groups, and tags
     * each button with its renderer index, which onClick passes to the selection dialog. The
     * buttons are only ever shown here and never hidden again.
     */
    public final void updateTrackButtons() {
        if (player == null) {
            return;
        }
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }

        // When several renderers share a type, the loop overwrites the tag each time, so the
        // button ends up holding the last matching index.
        for (int i = 0; i < mappedTrackInfo.length; i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                switch (player.getRendererType(i)) {
                    case C.TRACK_TYPE_AUDIO:
                        audioTrackButton.setVisibility(View.VISIBLE);
                        audioTrackButton.setTag(i);
                        break;
                    case C.TRACK_TYPE_TEXT:
                        subtitleTrackButton.setVisibility(View.VISIBLE);
                        subtitleTrackButton.setTag(i);
                        break;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Writes the time texts and the bar, then posts itself again while playback is live. It does
     * nothing while the controls are hidden, so once hideControls removes the pending tick, the
     * loop stays stopped until the controls come back.
     */
    public final void updateProgress() {
        if (!isControlsVisible()) {
            return;
        }
        long duration = 0;
        long position;
        long bufferedPosition;
        if (player != null) {
            Timeline timeline = player.getCurrentTimeline();
            long windowStartUs;
            if (!timeline.isEmpty()) {
                int currentWindowIndex = player.getCurrentWindowIndex();
                int firstWindowIndex = currentWindowIndex;
                int lastWindowIndex = currentWindowIndex;
                windowStartUs = 0;
                // The range covers only the current window, so windowStartUs stays 0 and duration
                // is that window's length. An unset length (C.TIME_UNSET) stops the sum
                // early.
                for (int i = firstWindowIndex; i <= lastWindowIndex; i++) {
                    if (i == currentWindowIndex) {
                        windowStartUs = duration;
                    }
                    timeline.getWindow(i, timelineWindow);
                    if (timelineWindow.durationUs == C.TIME_UNSET) {
                        Assertions.checkState(true);
                        break;
                    }
                    duration += timelineWindow.durationUs;
                }
            } else {
                windowStartUs = 0;
            }
            duration = C.usToMs(duration);
            long windowStartMs = C.usToMs(windowStartUs);
            // The player reports positions relative to the window, so adding windowStartMs, which
            // is 0 here, puts them on the same scale as the duration.
            position = player.getCurrentPosition() + windowStartMs;
            bufferedPosition = windowStartMs + player.getBufferedPosition();
        } else {
            bufferedPosition = 0;
            position = 0;
        }

        if (durationView != null) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }
        if (positionView != null && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (progressBar != null) {
            progressBar.setPosition(position);
            progressBar.setBufferedPosition(bufferedPosition);
            progressBar.setDuration(duration);
        }

        // Removing any pending tick first means only one tick is ever queued, however many
        // callbacks call this method.
        removeCallbacks(updateProgressAction);
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs;
            if (player.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                // While getPlayWhenReady() is true in state 3, the next tick is aligned to the next multiple of
                // 10 of the position, at least 2 away. For example, position 1237 gives 3, and
                // position 1239 gives 1, which becomes 11. In any other live state the delay is a
                // flat 10.
                delayMs = 10 - position % 10;
                if (delayMs < 2) {
                    delayMs += 10;
                }
            } else {
                delayMs = 10;
            }

            // When getDuration() is 120000 (2 * 60 * 1000) or more, the delay is multiplied by ten, so 3
            // becomes 30.
            if (player.getDuration() >= 2 * 60 * 1000) {
                delayMs *= 10;
            }

            // Posted on controlRoot, so hideControls can cancel it through removeCallbacks.
            controlRoot.postDelayed(updateProgressAction, delayMs);
        }
    }



    // AudioManager.OnAudioFocusChangeListener implementation

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Transient losses, with or without ducking, only pause playback. A permanent loss
        // releases the player and saves its state. Regaining focus resumes the existing player or
        // rebuilds one through initPlayer, which restores the saved position.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                player.setPlayWhenReady(false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                player.setPlayWhenReady(false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                releasePlayer();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:

                if (player != null) {
                    player.setPlayWhenReady(true);
                } else {
                    initPlayer();
                }
                break;

            default:
        }

    }

    // Player.EventListener implementation

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Do nothing.
    }

    /**
     * Refreshes the buttons and progress after a seek or an item change, and re-saves the position
     * only while an earlier error is still unresolved.
     */
    @Override
    public void onPositionDiscontinuity() {
        updateButtons();
        updateProgress();
        if (positionStale) {
            savePlaybackState();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        updateButtons();
        updateProgress();
    }

    /**
     * The track buttons are refreshed on every call. The unsupported video and audio toasts run
     * only when the group array is a new object, so the same tracks do not warn twice.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        updateTrackButtons();
        if (trackGroups != lastTrackGroups) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast(R.string.error_unsupported_video);
                }
                if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast(R.string.error_unsupported_audio);
                }
            }
            lastTrackGroups = trackGroups;
        }
    }

    /**
     * On STATE_ENDED, playNext either starts the next item or closes the activity after the last
     * one.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        updatePlayPauseButtons();
        updateProgress();
        if (playbackState == Player.STATE_ENDED)
        {
            playNext();
        }
        updateTrackButtons();
    }

    /**
     * Only renderer errors caused by decoder initialization get a message. Without a decoder name,
     * the cause is a failed decoder query, a missing secure decoder, or no decoder for the MIME
     * type; with a name, that decoder failed to start. Other errors show no dialog but still save
     * the position and show the controls.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        String errorString = null;
        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {

                MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder,
                                decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder,
                                decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder,
                            decoderInitializationException.decoderName);
                }
            }
        }
        if (errorString != null) {

            final Dialog dialog = new Dialog(activity, R.style.ErrorDialog);
            dialog.setContentView(R.layout.dialog_error);
            ((TextView) dialog.findViewById(R.id.txtError)).setText(errorString);
            //Dialog Confirm Click
            dialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppHelper.dismiss(dialog);
                    // Confirming the dialog acts like the back button and leaves the player.
                    VideoPlayerActivity.this.getOnBackPressedDispatcher().onBackPressed();
                }
            });
            dialog.show();
        }
        // Makes the next onPositionDiscontinuity() callback save the playback position again.
        positionStale = true;

        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            for (Throwable cause = error.getSourceException(); cause != null; cause = cause.getCause()) {
            }
        }
        // The position at the moment of the error is saved, so the next initPlayer resumes from
        // there.
        savePlaybackState();
        updateTrackButtons();
        showControls();
    }


    // SimpleExoPlayer.VideoListener implementation

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The ratio is width times the pixel ratio over height, so 1920x1080 with square pixels
        // gives about 1.78; a height of zero falls back to 1.
        if (aspectRatioFrame != null) {
            float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
            aspectRatioFrame.setAspectRatio(aspectRatio);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // The shutter covers the surface until the first frame is drawn and is not shown again
        // anywhere here.
        if (shutter != null) {
            shutter.setVisibility(View.GONE);
        }
    }

    // TextRenderer.Output implementation

    @Override
    public void onCues(List<Cue> cues) {
        if (subtitleView != null) {
            subtitleView.setCues(cues);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The size is read again after a rotation, so swipe distances and the left/right split use
        // the new width and height.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
    }

    // OnClickListener implementation

    @Override
    public void onClick(View view) {
        // Every branch needs a live player; with none, the click is ignored, though the hide timer
        // below is still restarted.
        if (player != null) {
            if (audioTrackButton == view) {
                // The tag is the renderer index stored by updateTrackButtons, which is also what
                // makes the button visible, so a visible button always has a tag.
                if (trackSelector.getCurrentMappedTrackInfo() != null)
                    trackSelectionHelper.showSelectionDialog(this, view.getContentDescription(), trackSelector.getCurrentMappedTrackInfo(), (int) view.getTag());
            } else if (subtitleTrackButton == view) {
                if (trackSelector.getCurrentMappedTrackInfo() != null)
                    trackSelectionHelper.showSelectionDialog(this, view.getContentDescription(), trackSelector.getCurrentMappedTrackInfo(), (int) view.getTag());
            } else if (lockButton == view) {
                setControlsLocked(true);
            } else if (unlockButton == view) {
                setControlsLocked(false);
            } else if (rotateButton == view) {
                // Portrait switches to sensor landscape, and any other orientation to fixed
                // portrait; the activated state marks that portrait was chosen.
                if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    rotateButton.setActivated(false);
                } else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    rotateButton.setActivated(true);
                }
            } else if (backButton == view) {
                getOnBackPressedDispatcher().onBackPressed();
            } else if (nextButton == view) {
                playNext();
            } else if (previousButton == view) {
                if (player != null) {
                    // Works like playNext in the other direction: step back one item and start it
                    // from position 0.
                    if ((currentIndex - 1) >= 0) {
                        currentIndex = currentIndex - 1;
                        currentFile = new File(playlist.get(currentIndex).path);

                        titleView.setText(currentFile.getName());
                        AppHelper.putPref(activity, "lastPlayed", currentFile.getAbsolutePath());
                        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(currentFile), dataSourceFactory, new DefaultExtractorsFactory(), null, null);

                        player.stop();
                        player.seekTo(0L);
                        player.prepare(mediaSource);

                    } else {
                        // At the first item, previous falls back to seekToDefaultPosition() instead
                        // of changing the item.
                        player.seekToDefaultPosition();
                    }
                }
            } else if (this.playButton == view) {
                player.setPlayWhenReady(true);
                // Play and pause also set and clear keep-screen-on, so the display can sleep while
                // a video is paused.
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (this.pauseButton == view) {
                player.setPlayWhenReady(false);
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (scaleToggleButton == view) {
                Assertions.checkState(aspectRatioFrame != null);
                // getNextResizeMode moves the frame on to its next mode; updateResizeButton then
                // sets the matching icon and description, and that description is shown as text
                // for 3000 ms.
                aspectRatioFrame.setResizeMode(aspectRatioFrame.getNextResizeMode());

                updateResizeButton();
                if (scaleToggleText.getVisibility() == View.GONE)
                    scaleToggleText.setVisibility(View.VISIBLE);
                scaleToggleText.setText(scaleToggleButton.getContentDescription().toString());

                scaleToggleText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scaleToggleText.setVisibility(View.GONE);
                    }
                }, 3000);
            }
            else if (muteButton == view) {

                // The flag starts true, so the first press silences, and it flips on every press.
                if (soundOn)
                {
                     // The level goes straight to the audio renderers. savedVolume is not changed,
                     // so unmuting returns to the level read when the player was built.
                     setVolume(0f);
                     muteButton.setBackground(getResources().getDrawable(R.drawable.ic_v_mute));
                     soundOn = false;
                } else {
                    muteButton.setBackground(getResources().getDrawable(R.drawable.ic_v_full));
                    setVolume(savedVolume);
                    soundOn = true;
                }

            }
            else if (shareButton == view)
            {
                // The URI is built on a background thread and the share is started back on the
                // main thread.
                new ShareTask().execute();

            }
            else if (cutNextButton == view)
            {
                if (player != null) {
                    int lastMs = (int) player.getCurrentPosition();

                    // Forward is clamped to getDuration(): position 95000 with duration 100000 gives
                    // 100000, not 105000.
                    long target = fastForwardMs + lastMs;

                    long duration = player.getDuration();

                    long seekPosition;
                    if (target <= duration) {
                        seekPosition = lastMs + fastForwardMs;
                    } else {
                        seekPosition = player.getDuration();
                    }

                    player.seekTo(seekPosition);
                }

            }
            else if (cutPrevButton == view)
            {
                if (player != null) {

                    int lastMs = (int) player.getCurrentPosition();

                    // Rewind is clamped at 0: position 4000 with a 10000 step gives -6000, so it
                    // seeks to 0.
                    int seekPosition = lastMs - rewindMs;

                    if (seekPosition >= 0) {
                        player.seekTo(seekPosition);
                    } else {
                        player.seekTo(0L);
                    }


                }
            }
        }
        // Runs for every click, with or without a player, so each tap on a control keeps the
        // controls up for another controlsTimeoutMs.
        scheduleHideControls();
    }



    /**
     * Shares the item currently playing. It builds a content URI through FileProvider with the
     * app's authority and falls back to a file URI if that lookup throws. onPreExecute empties the
     * list first, and onPostExecute hands the list to MediaFileHelper.shareFiles.
     */
    public class ShareTask extends AsyncTask<Void, Void, Void> {

        public ArrayList<Uri> selectedUris = new ArrayList<>();


        @Override
        public Void doInBackground(Void... params) {
            try {
                // Any failure here, such as an index outside playlist, leaves the list empty and
                // is only printed.
                MediaItem item = playlist.get(currentIndex);
                {
                    File originalFile = new File(item.path);
                    try {
                        selectedUris.add(FileProvider.getUriForFile(getApplication(), "com.video.saxvideoplayer.saxvideo.sax.hdformat.provider", originalFile));
                    } catch (Exception e) {
                        e.printStackTrace();
                        selectedUris.add(Uri.fromFile(originalFile));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Any action mode held in HostActivity.actionMode is finished before the share starts.
            ActionMode mode = HostActivity.actionMode;
            if (mode != null)
                mode.finish();
            MediaFileHelper.shareFiles(getApplicationContext(), selectedUris);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            selectedUris.clear();

        }

    }
    /**
     * The root of the control overlay. Its visibility is the controls-visible state, and both the
     * progress tick and the auto-hide runnable are posted on it.
     */
    public LinearLayout controlRoot;

    /**
     * Sets the volume by sending a volume message to each audio renderer directly rather than
     * through a player setter; the player must not be null.
     */
    public void setVolume(float volume)
    {
        // Stored on the player first, so later reads of the volume see the new level.
        this.player.audioVolume = volume;
        int count = 0;
        // Sized by player.audioRendererCount, so slots past the matching renderers stay null when the messages are
        // sent.
        ExoPlayer.ExoPlayerMessage[] messages = new ExoPlayer.ExoPlayerMessage[this.player.audioRendererCount];

        for (Renderer renderer : this.player.renderers) {
            if (renderer.getTrackType() == C.TRACK_TYPE_AUDIO) {
                messages[count++] = new ExoPlayer.ExoPlayerMessage(renderer, C.MSG_SET_VOLUME, volume);
            }
        }

        this.player.sendMessages(messages);
    }
    /**
     * A disabled view stays visible but dimmed to 30% alpha; a null view is skipped.
     */
    public final void setButtonEnabled(boolean enabled, View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.3f);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Skipped while the controls are hidden; showControls reaches it through refreshControls after
     * making them visible, so nothing is missed.
     */
    public final void updateButtons() {
        if (!isControlsVisible()) {
            return;
        }
        Timeline timeline = player != null ? player.getCurrentTimeline() : null;
        boolean haveNonEmptyTimeline = timeline != null && !timeline.isEmpty();
        boolean isSeekable = false;
        if (haveNonEmptyTimeline) {
            int windowIndex = player.getCurrentWindowIndex();
            timeline.getWindow(windowIndex, timelineWindow);
            isSeekable = timelineWindow.isSeekable;
        }
        // Previous and next stay enabled whatever the timeline holds. The progress bar follows
        // timelineWindow.isSeekable for the current window and is disabled when there is no player or the
        // timeline is empty.
        setButtonEnabled(true, previousButton);
        setButtonEnabled(true, nextButton);


        if (progressBar != null) {
            progressBar.setEnabled(isSeekable);
        }
    }

    /**
     * Exactly one of play and pause is shown, chosen by play-when-ready.
     */
    public final void updatePlayPauseButtons() {
        if (!isControlsVisible()) {
            return;
        }
        boolean playing = player != null && player.getPlayWhenReady();
        boolean requestPlayPauseFocus = false;
        if (playButton != null) {
            requestPlayPauseFocus |= playing && playButton.isFocused();
            playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
        if (pauseButton != null) {
            requestPlayPauseFocus |= !playing && pauseButton.isFocused();
            pauseButton.setVisibility(!playing ? View.GONE : View.VISIBLE);
        }
        // If the button that just hid had focus, focus moves to the one that is still visible, so
        // keyboard and remote users do not lose it.
        if (requestPlayPauseFocus) {
            requestControlFocus();
        }
    }

    public final void updateResizeButton() {

        if (!isControlsVisible()) {
            return;
        }

        // Without a player the icon is not changed; the next refreshControls, which initPlayer
        // calls, sets it instead.
        if (player == null) {
            return;
        }

        // 0 = fit, 1 = fixed width, 2 = fixed height, 3 = fill, 4 = zoom
        int resizeMode = aspectRatioFrame.getResizeMode();
        if (resizeMode == 0) {
            scaleToggleButton.setImageDrawable(fitIcon);
            scaleToggleButton.setContentDescription(fitDescription);
        } else if (resizeMode == 1) {
            scaleToggleButton.setImageDrawable(widthIcon);
            scaleToggleButton.setContentDescription(widthDescription);
        } else if (resizeMode == 2) {
            scaleToggleButton.setImageDrawable(heightIcon);
            scaleToggleButton.setContentDescription(heightDescription);
        } else if (resizeMode == 3) {
            scaleToggleButton.setImageDrawable(fillIcon);
            scaleToggleButton.setContentDescription(fillDescription);
        } else if (resizeMode == 4) {
            scaleToggleButton.setImageDrawable(zoomIcon);
            scaleToggleButton.setContentDescription(zoomDescription);
        }
    }

  /**
   * Locking hides every control group except the unlock button and blocks the swipe gestures. The
   * flag is set before hideControls or showControls runs, so setSystemUi sees the new state.
   */
  public final void setControlsLocked(boolean locked) {
      controlsLocked = locked;
      findViewById(R.id.llControlTop).setVisibility(locked ? View.GONE : View.VISIBLE);
      findViewById(R.id.llControlBottom).setVisibility(locked ? View.GONE : View.VISIBLE);
      rotateButton.setVisibility(locked ? View.GONE : View.VISIBLE);
      shareButton.setVisibility(locked ? View.GONE : View.VISIBLE);
      unlockButton.setVisibility(locked ? View.VISIBLE : View.GONE);
      lockButton.setVisibility(locked ? View.GONE : View.VISIBLE);
      muteButton.setVisibility(locked ? View.GONE : View.VISIBLE);
      popupButton.setVisibility(locked ? View.GONE : View.VISIBLE);
      screenshotButton.setVisibility(locked ? View.GONE : View.VISIBLE);
      nightModeButton.setVisibility(locked ? View.GONE : View.VISIBLE);
      timerButton.setVisibility(locked ? View.GONE : View.VISIBLE);

        // Locking hides the controls at once; unlocking shows them and restarts the auto-hide
        // timer.
        if (locked)
            hideControls();
        else
            showControls();
    }

    // PlaybackTimeBar.OnScrubListener implementation

    @Override
    public void onScrubStart(PlaybackTimeBar timeBar, long position) {
        // Auto-hide is cancelled so the controls stay up while dragging; onScrubStop schedules it
        // again.
        removeCallbacks(hideControlsAction);
        scrubbing = true;
    }

    @Override
    public void onScrubMove(PlaybackTimeBar timeBar, long position) {
        if (positionView != null) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
    }

    @Override
    public void onScrubStop(PlaybackTimeBar timeBar, long position, boolean canceled) {

        scrubbing = false;
        // A cancelled drag leaves playback where it was. positionView is corrected on the next
        // tick, because scrubbing is false again.
        if (!canceled && player != null) {
            seekTo(position);
        }
        scheduleHideControls();
    }

    /**
     * Seeks within the current window only, so the scrub position is treated as an offset into the
     * item playing now.
     */
    public final void seekTo(long position) {
        player.getCurrentTimeline();
        int windowIndex = player.getCurrentWindowIndex();
        player.seekTo(windowIndex, position);
    }

    public final boolean isControlsVisible() {
        return controlRoot.getVisibility() == View.VISIBLE;

    }

    /**
     * Only the first call after a hide refreshes the controls and sets focus. Every call applies
     * the system bars again and restarts the timer, so each tap keeps the controls up for another
     * controlsTimeoutMs.
     */
    public final void showControls() {
        if (!isControlsVisible()) {
            controlRoot.setVisibility(View.VISIBLE);

            refreshControls();
            requestControlFocus();
        }
        setSystemUi(false);
        scheduleHideControls();
    }

    /**
     * hideControls passes true and showControls passes false. true dims the bars to low profile
     * and, from API 19, adds immersive sticky fullscreen with hidden navigation; false leaves the
     * layout extended under the bars but shows them, unless the controls are locked.
     */
    public final void setSystemUi(boolean visible) {
        int flags = visible ? View.SYSTEM_UI_FLAG_LOW_PROFILE : 0;

        ViewCompat.setFitsSystemWindows(controlRoot, !visible);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // A locked screen stays immersive even while showControls runs, so the unlock button
            // is the only thing on top of the video.
            if (visible || controlsLocked) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        // The flags go on the video frame rather than on the control root, so they still apply
        // while the controls are GONE.
        aspectRatioFrame.setSystemUiVisibility(flags);
    }


    /**
     * Called from initPlayer and from showControls; each step returns early while the controls are
     * hidden.
     */
    public final void refreshControls() {
        updatePlayPauseButtons();
        updateButtons();
        updateResizeButton();
        updateProgress();
    }

    public final void scheduleHideControls() {

        removeCallbacks(hideControlsAction);
        // With a positive timeout the hide is posted relative to now, and hideControlsAt records
        // the same uptime.
        if (controlsTimeoutMs > 0) {
            hideControlsAt = SystemClock.uptimeMillis() + controlsTimeoutMs;
            controlRoot.postDelayed(hideControlsAction, controlsTimeoutMs);
        } else {
            hideControlsAt = C.TIME_UNSET;
        }
    }

    /**
     * Stops both runnables along with hiding, so no progress tick or pending hide outlives the
     * visible controls.
     */
    public final void hideControls() {

        controlRoot.setVisibility(View.GONE);
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideControlsAction);
        hideControlsAt = C.TIME_UNSET;

        setSystemUi(true);
    }

    /**
     * Both runnables are posted on controlRoot, so they are removed through it as well; a null
     * callback is ignored.
     */
    public void removeCallbacks(Runnable callback) {
        if (callback != null) {
            controlRoot.removeCallbacks(callback);
        }
    }

    public final void requestControlFocus() {
        boolean isPlaying = player != null && player.getPlayWhenReady();
        if (!isPlaying && playButton != null) {
            playButton.requestFocus();
        } else if (isPlaying && pauseButton != null) {
            pauseButton.requestFocus();
        }
    }

    /**
     * Returns null when the pictures subdirectory cannot be created. The file itself is not
     * created here, only its path.
     */
    public final File createScreenshotFile() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/Ultra Video Player");
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        // The name uses the date and the time to the second, so two captures in the same second
        // get the same name.
        String fileName = "MI_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".jpg";
        return new File(directory.getPath() + File.separator + fileName);
    }

    /**
     * On API levels above 23, the player is built here; the theme is applied again on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Above 23 on Util.SDK_INT, the player lives from onStart to onStop. At 23 or below, it lives from
        // onResume to onPause.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initPlayer();
            MediaFileHelper.log("onStart");
        }

        // Applied on every start as well as in onCreate, so the colours are set again each time
        // the activity returns to the screen.
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
    }


    /**
     * On API 23 and below, the player is released here, which saves the position and play state
     * for the next initPlayer.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
            MediaFileHelper.log("onPause");
        }
    }

    /**
     * On API levels above 23, the player is released here rather than in onPause, so it keeps
     * playing while the activity is visible but paused.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
            MediaFileHelper.log("onStop");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

        // Releases now and resets to autoplay from the start of the video the new intent selects,
        // by index into the library or by its data. setIntent makes getIntent return this intent
        // from now on.
        releasePlayer();
        startAutoPlay = true;
        resetPosition();
        setIntent(intent);
        // Unlike onCreate, the index and the data URI are read separately; a missing extra gives
        // index 0.
        currentIndex = intent.getIntExtra("INT_VIDEO_POSITION", 0);
        // The library's list is restored first, so a one-item list from an earlier intent does not
        // carry over. The player is rebuilt by onResume, whose null check covers the case where
        // onStart does not run.
        playlist = VideoStorage.videos;
        if (intent.getData() != null) {
            playlist = new ArrayList<>();
            playlist.add(new MediaItem(AppHelper.pathFromUri(activity, intent.getData())));
        }

    }

    /**
     * A marker interface with no methods; noOpControls is its only implementation here.
     */
    public interface PlayerControls {}

    /**
     * The overlay's gesture listener. On lift, SwipeGestureListener reads the activity and the
     * swipe's seek target (-1 = no seek) through this class.
     */
    public abstract class PlayerGestureListener extends SwipeGestureListener {
        /**
         * Gives the base listener a reference to the enclosing activity.
         */
        public VideoPlayerActivity playerActivity = VideoPlayerActivity.this;
        public float seekTarget = -1.0f;
    }


}
