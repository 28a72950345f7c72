/*
 * Declares two no-argument callbacks, onShow() and onHide(), for implementers to supply.
 */
package app.ui.fastscroll;

public interface FastScrollerCallback {
    void onShow();

    void onHide();
}
