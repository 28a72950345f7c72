// Stand-in for AndroidX AlertDialog (a platform android.app.AlertDialog built from the builder's params).
package h.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class j_2 extends AlertDialog {

    protected j_2(Context context) {
        super(context);
    }

    /** AlertDialog.Builder. */
    public static class a {
        public AlertController.AlertParams a;

        public a(Context context) {
            this.a = new AlertController.AlertParams(context);
        }

        /** create: a dialog with the title, message and buttons set in the params. */
        public j_2 a() {
            AlertController.AlertParams params = this.a;
            j_2 dialog = new j_2(params.mContext);
            if (params.mTitle != null) {
                dialog.setTitle(params.mTitle);
            }
            if (params.mMessage != null) {
                dialog.setMessage(params.mMessage);
            }
            if (params.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            }
            if (params.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
