package app.ui.util;

import android.content.ClipboardManager;

/**
 * A clipboard listener; subclasses say what a change of the primary clip does.
 */
public abstract class ClipboardChangeMonitor implements ClipboardManager.OnPrimaryClipChangedListener {
}
