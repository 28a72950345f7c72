/*
 * Holds seven typed view references for a page layout, received positionally from the subclass
 * constructor and fixed afterward. They are a WebView, a SwipeRefreshLayout, a TextView, an
 * ImageView and three RelativeLayout containers.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final RelativeLayout topBar;

    public final RelativeLayout topLayout;

    public final TextView titleText;

    public final ImageView backButton;

    public final RelativeLayout bottomAdContainer;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final WebView webView;

    /**
     * The first two parameters are both RelativeLayout, so swapping them still compiles.
     * WebViewBindingImpl passes slot 2 and then slot 1 here and must change in step.
     */
    public WebViewBindingBase(Object bindingComponent, View root, int localFieldCount,
                              RelativeLayout topBar,
                              RelativeLayout topLayout,
                              TextView titleText,
                              ImageView backButton,
                              RelativeLayout bottomAdContainer,
                              SwipeRefreshLayout swipeRefreshLayout,
                              WebView webView) {
        // The superclass receives the local field count before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.bottomAdContainer = bottomAdContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
}
