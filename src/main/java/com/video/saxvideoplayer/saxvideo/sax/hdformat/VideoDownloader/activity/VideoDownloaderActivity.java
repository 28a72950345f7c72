/*
 * Serves as a hub screen for the video downloader: it opens the Instagram, Facebook, Twitter,
 * WhatsApp and gallery screens, and on API 23+ it first makes sure both storage permissions are
 * granted. Control flows from a button click, from a shared or notification extra read in onCreate
 * via handleSharedUrl, or from a permission result, into checkPermissions with a request code.
 * Each code maps to one open method, and onRequestPermissionsResult routes the same codes to the
 * same methods once the user grants access. Every open method first tries to show the interstitial
 * that onResume recreates, and three of them hand sharedText on as "CopyIntent". showNotification
 * posts a notification for copied links, and tapping it reopens this screen with the text in the
 * "Notification" extra.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.navigation.NavigationView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.MainActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompatJellybean;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.util.AppHelper;
import app.ui.handlers.ThemeHelper;
import app.ui.listeners.VideoDownloaderNativeAdLoadedListener;
import app.ui.listeners.VideoDownloaderAdFailedListener;
import app.ui.listeners.VideoDownloaderClipboardListener;
import app.ui.listeners.VideoDownloaderInterstitialAdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;
import app.databinding.MoreAppsBindingBase;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoDownloaderActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner ad view, filled in onCreate through AppHelper.loadBanner.
     */
    public AdView adView;
    /**
     * Layout binding whose buttons get this activity as click listener; it must be set in onCreate
     * before any button is wired.
     */
    public MoreAppsBindingBase binding;
    /**
     * Fetched in onCreate and again in each onResume; onDestroy removes clipboardListener from
     * whichever instance it holds then.
     */
    public android.content.ClipboardManager clipboardManager;
    /**
     * Created with this activity and registered in onCreate only when a clipboard service was
     * returned; onDestroy unregisters it.
     */
    public VideoDownloaderClipboardListener clipboardListener;
    /**
     * Always this activity, assigned in onCreate before the extras loop and again in onResume;
     * intents, permission checks and the notification use it as their Context.
     */
    public VideoDownloaderActivity context;
    /**
     * On API 23+ both entries must be granted before any open method runs from a click, a shared
     * link or the notification.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public FrameLayout nativeAdContainer;
    public ImageView logoImage;
    /**
     * Holds the last extra key read in onCreate's loop.
     */
    public String extraKey = "";
    /**
     * Text handed to the Instagram, Facebook and Twitter screens as "CopyIntent". It stays ""
     * unless the intent's EXTRA_TEXT or "Notification" extra was the last key processed in
     * onCreate.
     */
    public String sharedText = "";
    /**
     * Rebuilt and reloaded on every onResume, so each return to this screen requests a new
     * interstitial.
     */
    public InterstitialAd interstitialAd;
    public UnifiedNativeAd nativeAd;


    /**
     * Posts a notification only when content contains one of the four hosts; any other text
     * returns without effect. It always uses id 1 in notify, so a newer copied link replaces the
     * notification left by the previous one. A TikTok link does get a notification, but opening it
     * runs handleSharedUrl, which matches no host for it.
     */
    public void showNotification(String content) {
        // Starts as the full text and is cut to 5120 characters further down when longer.
        CharSequence contentText = content;
        if (content.contains("instagram.com") || content.contains("facebook.com") || content.contains("tiktok.com") || content.contains("twitter.com")) {
            Intent intent = new Intent(context, VideoDownloaderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", content);
            // Request code 0 with FLAG_ONE_SHOT means the intent can be sent once, and
            // FLAG_UPDATE_CURRENT puts the latest copied text into a pending intent still unsent. The
            // "Notification" extra carries the copied text, and CLEAR_TOP clears activities above
            // an existing instance of this screen instead of stacking a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // Both the channel id and the channel name are the app_name string, and the builder
            // below uses the same id. Calling createNotificationChannel again with an existing id
            // does not fail, so it is safe to run on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
            }

            // The notification is assembled by hand the way the support library's builder does it
            Context builderContext = context;
            getResources().getString(R.string.app_name);
            ArrayList actions = new ArrayList<>();
            ArrayList invisibleActions = new ArrayList<>();
            // This plain Notification object is never posted itself; it only holds default values
            // that the builder copies below, such as when, icon, flags and defaults.
            Notification notification = new Notification();
            notification.when = System.currentTimeMillis();
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            ArrayList people = new ArrayList<>();
            // The notification is removed when the user clicks it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.icon = R.mipmap.ic_launcher_round;
            // Accent colour, applied through setColor on API 21 and later.
            int color = getResources().getColor(R.color.black);

            // The large icon is the launcher icon. Below API 27 it is shrunk so that it fits the
            // compat maximum width and height.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);
            if (bitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = builderContext.getResources();
                int maxIconWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
                int maxIconHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
                // A bitmap already within both limits is left as is; only oversized icons are
                // scaled.
                if (bitmap.getWidth() > maxIconWidth || bitmap.getHeight() > maxIconHeight) {
                    double maxWidth = maxIconWidth;
                    double bitmapWidth = Math.max(1, bitmap.getWidth());
                    Double.isNaN(maxWidth);
                    Double.isNaN(bitmapWidth);
                    Double.isNaN(maxWidth);
                    Double.isNaN(bitmapWidth);
                    Double.isNaN(maxWidth);
                    Double.isNaN(bitmapWidth);
                    double maxHeight = maxIconHeight;
                    double bitmapHeight = Math.max(1, bitmap.getHeight());
                    Double.isNaN(maxHeight);
                    Double.isNaN(bitmapHeight);
                    Double.isNaN(maxHeight);
                    Double.isNaN(bitmapHeight);
                    Double.isNaN(maxHeight);
                    Double.isNaN(bitmapHeight);
                    // A single scale for both sides keeps the aspect ratio. For example, a 200x100
                    // bitmap with a 100x100 limit gives min(100/200, 100/100) = 0.5, which yields
                    // 100x50. Math.max(1, ...) keeps a zero-sized side from dividing by zero.
                    double scale = Math.min(maxWidth / bitmapWidth, maxHeight / bitmapHeight);
                    double width = bitmap.getWidth();
                    Double.isNaN(width);
                    Double.isNaN(width);
                    Double.isNaN(width);
                    // Math.ceil rounds a fractional size up, so 45 * 0.5 = 22.5 becomes 23 pixels
                    // and never 0 for a positive size.
                    int scaledWidth = (int) Math.ceil(width * scale);
                    double height = bitmap.getHeight();
                    Double.isNaN(height);
                    Double.isNaN(height);
                    Double.isNaN(height);
                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, (int) Math.ceil(height * scale), true);
                }
            }

            // Every default (sound, vibration, lights) is on, and the lights show. On API 26 and
            // later these are cleared again further down.
            notification.defaults = Notification.DEFAULT_ALL;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            CharSequence title = "Copied text";
            if ("Copied text".length() > 5120) {
                title = "Copied text".subSequence(0, 5120);
            }
            // Copied text longer than 5120 characters keeps only its first 5120. For example, a
            // 6000-character clip shows characters 0 to 5119.
            if (content.length() > 5120) {
                contentText = content.subSequence(0, 5120);
            }
            // Must equal the id of the channel created above so that the notification posts to it
            // on API 26 and later.
            String channelId = getResources().getString(R.string.app_name);
            // The high-priority flag is read back below to make the pending intent a
            // high-priority full-screen intent.
            notification.flags |= Notification.FLAG_HIGH_PRIORITY;
            ArrayList<Bundle> actionExtrasList = new ArrayList<>();
            Bundle extras = new Bundle();
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the builder needs the channel id; older versions use the constructor
                // without one.
                builder = new Notification.Builder(builderContext, channelId);
            } else {
                builder = new Notification.Builder(builderContext);
            }
            // A tap (content intent) and the full-screen intent both carry the copied text back to
            // this screen.
            builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                    .setContent(notification.contentView).setTicker(notification.tickerText, null)
                    .setVibrate(notification.vibrate)
                    .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                    .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults)
                    .setContentTitle(title).setContentText(contentText).setContentInfo(null).setContentIntent(pendingIntent)
                    .setDeleteIntent(notification.deleteIntent)
                    .setFullScreenIntent(pendingIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setLargeIcon(bitmap).setNumber(0)
                    .setProgress(0, 0, false);
            // Below API 21 the sound is set together with a stream type; from API 21 it is set
            // with audio attributes in the LOLLIPOP block below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                builder.setSound(notification.sound, notification.audioStreamType);
            }
            // High priority, which devices below API 26 use in place of the channel's importance.
            builder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_HIGH);
            for (NotificationCompat.Action action : (ArrayList<NotificationCompat.Action>) actions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    if (action == null) {
                        throw null;
                    }
                    Notification.Action.Builder actionBuilder = new Notification.Action.Builder(0, null, null);
                    Bundle actionExtras = new Bundle();
                    actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        actionBuilder.setAllowGeneratedReplies(false);
                    }
                    actionExtras.putInt("android.support.action.semanticAction", Notification.Action.SEMANTIC_ACTION_NONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        actionBuilder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
                    }
                    actionExtras.putBoolean("android.support.action.showsUserInterface", false);
                    actionBuilder.addExtras(actionExtras);
                    builder.addAction(actionBuilder.build());
                    continue;
                }
                actionExtrasList.add(NotificationCompatJellybean.writeActionAndGetExtras(builder, action));
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                builder.setShowWhen(true);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !people.isEmpty()) {
                    extras.putStringArray("android.people", (String[]) people.toArray(new String[people.size()]));
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                builder.setLocalOnly(false).setGroup(null).setGroupSummary(false).setSortKey(null);
            }
            Bundle carExtras;
            // The notification itself asks for private lock-screen visibility and supplies no
            // public version, while the channel was set to public.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setCategory(null).setColor(color).setVisibility(Notification.VISIBILITY_PRIVATE).setPublicVersion(null)
                        .setSound(notification.sound, notification.audioAttributes);
                for (String person : (ArrayList<String>) people) {
                    builder.addPerson(person);
                }
                if (invisibleActions.size() > 0) {
                    carExtras = new Bundle();
                    Bundle carExtensions = carExtras.getBundle("android.car.EXTENSIONS");
                    if (carExtensions == null) {
                        carExtensions = new Bundle();
                    }
                    Bundle invisibleActionsBundle = new Bundle();
                    for (int index = 0; index < invisibleActions.size(); index++) {
                        invisibleActionsBundle.putBundle(Integer.toString(index), NotificationCompatJellybean.getBundleForAction((NotificationCompat.Action) invisibleActions.get(index)));
                    }
                    carExtensions.putBundle("invisible_actions", invisibleActionsBundle);
                    if (carExtras == null) {
                        carExtras = new Bundle();
                    }
                    carExtras.putBundle("android.car.EXTENSIONS", carExtensions);
                    extras.putBundle("android.car.EXTENSIONS", carExtensions);
                } else {
                    carExtras = null;
                }
            } else {
                carExtras = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setExtras(carExtras).setRemoteInputHistory((CharSequence[]) null);
            }
            // On API 26+ sound, defaults, lights and vibration are cleared whenever channelId is
            // non-empty, which holds when app_name is non-empty. Alerting then comes only from the
            // channel's high importance and enabled lights.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setBadgeIconType(Notification.BADGE_ICON_NONE).setShortcutId(null).setTimeoutAfter(0L).setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
                if (!TextUtils.isEmpty(channelId)) {
                    builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                }
            }
            // How the notification is built depends on the API level. API 26+ and API 24-25 call
            // build() directly, API 21-23 and API 20 attach extras first, API 19 also adds the
            // action-extras map, and below 19 the extras are merged into the built notification.
            int apiLevel = Build.VERSION.SDK_INT;
            Notification builtNotification;
            if (apiLevel < Build.VERSION_CODES.O) {
                if (apiLevel >= Build.VERSION_CODES.N) {
                    builtNotification = builder.build();
                    if (0 != 0) {
                        if (builtNotification.getGroup() != null && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && 0 == 2) {
                            builtNotification.sound = null;
                            builtNotification.vibrate = null;
                            builtNotification.defaults = (builtNotification.defaults &= ~Notification.DEFAULT_SOUND) & ~Notification.DEFAULT_VIBRATE;
                        }
                        if (builtNotification.getGroup() != null && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && 0 == 1) {
                            builtNotification.sound = null;
                            builtNotification.vibrate = null;
                            builtNotification.defaults = (builtNotification.defaults &= ~Notification.DEFAULT_SOUND) & ~Notification.DEFAULT_VIBRATE;
                        }
                    }
                } else if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.setExtras(extras);
                    builtNotification = builder.build();
                    if (0 != 0) {
                        builtNotification.headsUpContentView = null;
                    }
                    if (0 != 0) {
                        if (builtNotification.getGroup() != null && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && 0 == 2) {
                            builtNotification.sound = null;
                            builtNotification.vibrate = null;
                            builtNotification.defaults = (builtNotification.defaults &= ~Notification.DEFAULT_SOUND) & ~Notification.DEFAULT_VIBRATE;
                        }
                        if (builtNotification.getGroup() != null && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && 0 == 1) {
                            builtNotification.sound = null;
                            builtNotification.vibrate = null;
                            builtNotification.defaults = (builtNotification.defaults &= ~Notification.DEFAULT_SOUND) & ~Notification.DEFAULT_VIBRATE;
                        }
                    }
                } else if (apiLevel < Build.VERSION_CODES.KITKAT_WATCH) {
                    if (apiLevel >= Build.VERSION_CODES.KITKAT) {
                        SparseArray<Bundle> actionExtrasMap = NotificationCompatJellybean.buildActionExtrasMap(actionExtrasList);
                        if (actionExtrasMap != null) {
                            extras.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
                        }
                        builder.setExtras(extras);
                        builtNotification = builder.build();
                    } else {
                        builtNotification = builder.build();
                        Bundle notificationExtras = NotificationCompat.getExtras(builtNotification);
                        // Only keys the built notification lacks are copied across, so values the
                        // builder already wrote are not overwritten.
                        Bundle missingExtras = new Bundle(extras);
                        for (String key : extras.keySet()) {
                            if (notificationExtras.containsKey(key)) {
                                missingExtras.remove(key);
                            }
                        }
                        notificationExtras.putAll(missingExtras);
                        SparseArray<Bundle> actionExtrasMap = NotificationCompatJellybean.buildActionExtrasMap(actionExtrasList);
                        if (actionExtrasMap != null) {
                            NotificationCompat.getExtras(builtNotification).putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
                        }
                    }
                } else {
                    builder.setExtras(extras);
                    builtNotification = builder.build();
                    if (0 != 0) {
                        if (builtNotification.getGroup() != null && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && 0 == 2) {
                            builtNotification.sound = null;
                            builtNotification.vibrate = null;
                            builtNotification.defaults = (builtNotification.defaults &= ~Notification.DEFAULT_SOUND) & ~Notification.DEFAULT_VIBRATE;
                        }
                        if (builtNotification.getGroup() != null && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && 0 == 1) {
                            builtNotification.sound = null;
                            builtNotification.vibrate = null;
                            builtNotification.defaults = (builtNotification.defaults &= ~Notification.DEFAULT_SOUND) & ~Notification.DEFAULT_VIBRATE;
                        }
                    }
                }
            } else {
                builtNotification = builder.build();
            }
            // Id 1 is fixed, so each new post replaces the one before it instead of stacking.
            notificationManager.notify(1, builtNotification);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A share can start this screen first, so it reads the stored theme as the other entry screens do.
        ThemeHelper.prefs = getSharedPreferences(MainActivity.class.getSimpleName(), MODE_PRIVATE);
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_2);
        // Must be set before the extras loop, because handleSharedUrl reaches checkPermissions and
        // the open methods, which all use context.
        context = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Each extra is tried as a URL in keySet order. A non-string extra makes getString return
        // null, and handleSharedUrl catches the resulting exception. Since sharedText is rewritten
        // for every key, an open started by an earlier key still receives the value that was
        // current at that moment.
        if (context.getIntent().getExtras() != null) {
            Iterator<String> iterator = context.getIntent().getExtras().keySet().iterator();
            while (iterator.hasNext()) {
                extraKey = iterator.next();
                String value = context.getIntent().getExtras().getString(extraKey);
                // sharedText is set before handleSharedUrl so a screen opened for this value
                // receives the shared text or the copied text from the notification. Any other key
                // resets it to "".
                sharedText = extraKey.equals(Intent.EXTRA_TEXT) || extraKey.equals("Notification") ? context.getIntent().getExtras().getString(extraKey) : "";
                handleSharedUrl(value);
            }
        }
        if (clipboardManager != null) {
            clipboardListener = new VideoDownloaderClipboardListener(this);
            clipboardManager.addPrimaryClipChangedListener(clipboardListener);
        }
        // Asks for any missing storage permission right away with code 0. Once access is granted,
        // code 0 opens no screen in checkPermissions, and onRequestPermissionsResult has no branch
        // for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(0);
        }
        binding.instagramButton.setOnClickListener(this);
        binding.whatsAppButton.setOnClickListener(this);
        binding.facebookButton.setOnClickListener(this);
        binding.twitterButton.setOnClickListener(this);
        binding.galleryButton.setOnClickListener(this);
        binding.shareAppButton.setOnClickListener(this);
        binding.rateAppButton.setOnClickListener(this);
        binding.moreAppsButton.setOnClickListener(this);
        FileActions.init();
        logoImage = (ImageView) findViewById(R.id.IMIcon);
        // The toolbar logo acts as a back button.
        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoDownloaderActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        adView = (AdView) findViewById(R.id.adView);
        AppHelper.loadBanner(this, adView);
        nativeAdContainer = (FrameLayout) findViewById(R.id.id_native_ad);
        String nativeAdId = getResources().getString(R.string.nativead);
        // One native ad is requested per creation of this screen; the loaded and failed listeners
        // both receive this activity.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdId)
                .forUnifiedNativeAd(new VideoDownloaderNativeAdLoadedListener(this))
                .withAdListener(new VideoDownloaderAdFailedListener(this))
                .build();
        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The listener was created with this activity, so it is removed here to stop clipboard changes
     * from reaching a destroyed screen.
     */
    public void onDestroy() {
        super.onDestroy();
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        }
    }

    /**
     * A new interstitial is created and loaded on each resume, so an ad shown before leaving for
     * another screen is replaced by a fresh one on return. The clipboard manager is fetched again
     * here as well.
     */
    public void onResume() {
        super.onResume();
        context = this;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial));
        app.util.TextHelper.loadAd(interstitialAd);
        interstitialAd.setAdListener(new VideoDownloaderInterstitialAdListener(this));
        clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
    }

    /**
     * Returns false and requests whichever storage permissions are missing; in that case the open
     * happens later through onRequestPermissionsResult. When both are granted, it opens a screen
     * by code: 101 Instagram, 102 WhatsApp, 104 Facebook, 105 gallery and 106 Twitter. Any other
     * code, such as 0 from onCreate, opens nothing. For example, code 104 with both permissions
     * granted runs openFacebook and returns true.
     */
    public final boolean checkPermissions(int requestCode) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Any result other than PERMISSION_GRANTED counts as missing.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            String[] request = new String[missing.size()];
            missing.toArray(request);
            // The same request code comes back in onRequestPermissionsResult, which picks the
            // screen to open from it.
            ActivityCompat.requestPermissions(context, request, requestCode);
            return false;
        } else if (requestCode == 101) {
            openInstagram();
            return true;
        } else if (requestCode == 102) {
            openWhatsapp();
            return true;
        } else if (requestCode == 104) {
            openFacebook();
            return true;
        } else if (requestCode == 105) {
            openGallery();
            return true;
        } else if (requestCode != 106) {
            return true;
        } else {
            openTwitter();
            return true;
        }
    }

    /**
     * Checks run in the order Instagram, Facebook, Twitter, so text naming several hosts opens
     * only the first match, and TikTok links open nothing here. Any exception, including one from
     * a null url, is printed and swallowed.
     */
    public final void handleSharedUrl(String url) {
        try {
            if (url.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(101);
                } else {
                    openInstagram();
                }
            } else if (url.contains("facebook.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(104);
                } else {
                    openFacebook();
                }
            } else if (url.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(106);
                } else {
                    openTwitter();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No navigation item is handled; false tells the view that no item was selected.
     */
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return false;
    }

    /**
     * On API 23+ the five open buttons only choose a request code and break out to
     * checkPermissions after the switch. Below API 23 they open their screen directly and return.
     * Share, rate and more-apps return without any permission check.
     */
    public void onClick(View view) {
        int requestCode;
        switch (view.getId()) {
            case R.id.rvFB:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCode = 104;
                    break;
                } else {
                    openFacebook();
                    return;
                }
            case R.id.rvGallery:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCode = 105;
                    break;
                } else {
                    openGallery();
                    return;
                }
            case R.id.rvInsta:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCode = 101;
                    break;
                } else {
                    openInstagram();
                    return;
                }
            case R.id.rvTwitter:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCode = 106;
                    break;
                } else {
                    openTwitter();
                    return;
                }
            case R.id.rvWhatsApp:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCode = 102;
                    break;
                } else {
                    openWhatsapp();
                    return;
                }
            // Share, rate and more apps do what the main screen's drawer items do.
            case R.id.rvShareApp:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                // The shared text is "Install this new Video Player", a newline, and the store
                // link built from this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, app.util.TextHelper.concat("Install this new Video Player", "\n", app.util.TextHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).append("&hl=en").toString()));
                startActivity(Intent.createChooser(share, "Share via"));
                return;
            case R.id.rvRateApp:
                // The market: scheme is tried first; if no app handles it,
                // ActivityNotFoundException falls back to the web store page.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                // NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return;
            case R.id.rvMoreApp:
                // Opens the store's developer page, with the id taken from the moreapp string.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.util.TextHelper.newBuilder("https://play.google.com/store/apps/developer?id=").append(getString(R.string.moreapp)).toString())));
                return;
            default:
                return;
        }
        checkPermissions(requestCode);
    }

    /**
     * Success is judged from grantResults[0] alone. An empty array, as when the request is
     * cancelled, opens nothing, and codes without a branch (such as 0) are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        } else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openWhatsapp();
            }
        } else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFacebook();
            }
        } else if (requestCode == 105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        } else if (requestCode == 106 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openTwitter();
        }
    }

    /**
     * Navigation never waits on the ad. If interstitialAd is null or isLoaded() returns false, only
     * a log line is written and the caller starts its screen anyway.
     */
    public void showInterstitialAd() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        } else {
            interstitialAd.show();
        }
    }

    /**
     * Like the other open methods, it shows the interstitial first and then starts its screen
     * without waiting for the ad to close. Instagram, Facebook and Twitter receive sharedText as
     * "CopyIntent"; WhatsApp and the gallery get no extra.
     */
    public void openInstagram() {
        showInterstitialAd();
        Intent intent = new Intent(context, InstagramActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivity(intent);
    }

    public void openWhatsapp() {
        showInterstitialAd();
        startActivity(new Intent(context, WhatsappActivity.class));
    }

    public void openFacebook() {
        showInterstitialAd();
        Intent intent = new Intent(context, FacebookActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivity(intent);
    }

    public void openTwitter() {
        showInterstitialAd();
        Intent intent = new Intent(context, TwitterActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivity(intent);
    }

    public void openGallery() {
        showInterstitialAd();
        startActivity(new Intent(context, GalleryActivity.class));
    }
}
