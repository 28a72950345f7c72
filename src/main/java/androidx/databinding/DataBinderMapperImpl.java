/*
 * Maps a layout resource id to the binding class for that layout, but only after checking that the
 * inflated root's tag names the same layout. getDataBinder picks a case by id, calls check to
 * compare the tag, and builds the matching binding from the component and root view. An id outside
 * the eight cases yields null rather than an error.
 */
package androidx.databinding;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.databinding.FacebookBindingImpl;
import app.databinding.ImageViewerBindingImpl;
import app.databinding.InstagramBindingImpl;
import app.databinding.LayoutHowToBindingImpl;
import app.databinding.MoreAppsBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.TwitterBindingImpl;
import app.databinding.WebViewBindingImpl;

/**
 * The app's binding layouts and their binding classes. A layout's root must carry the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case pairs one layout id with the name used in its tag, so the name passed to check
        // must be the layout that case handles. Example: for R.layout.activity_tabs the root must
        // carry "layout/activity_tabs_0", or the call throws.
        switch (layoutId) {
            case R.layout.activity_main_2:
                check(view, "activity_main_2");
                return new MoreAppsBindingImpl(bindingComponent, view);
            case R.layout.activity_instagram:
                check(view, "activity_instagram");
                return new InstagramBindingImpl(bindingComponent, view);
            case R.layout.activity_webview:
                check(view, "activity_webview");
                return new WebViewBindingImpl(bindingComponent, view);
            case R.layout.layout_how_to:
                check(view, "layout_how_to");
                return new LayoutHowToBindingImpl(bindingComponent, view);
            case R.layout.activity_facebook:
                check(view, "activity_facebook");
                return new FacebookBindingImpl(bindingComponent, view);
            case R.layout.activity_twitter:
                check(view, "activity_twitter");
                return new TwitterBindingImpl(bindingComponent, view);
            case R.layout.activity_tabs:
                check(view, "activity_tabs");
                return new TabsBindingImpl(bindingComponent, view);
            case R.layout.activity_full_view:
                check(view, "activity_full_view");
                return new ImageViewerBindingImpl(bindingComponent, view);
            default:
                // Callers must handle a null binding for unknown ids.
                return null;
        }
    }

    /**
     * Equals is called on the built string, not on the tag, so a root with a null tag throws the
     * IllegalArgumentException instead of a NullPointerException; the message shows the tag
     * actually found.
     */
    private static void check(View view, String layout) {
        if (!("layout/" + layout + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
        }
    }
}
