package valrelin.com.varmiyokmu;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Oyun açılırken gösterilen bekleme penceresi; Menu, MainActivity başlayınca kapatır.
 */
public class Progress {

    public static ProgressDialog displayProgress(Context context) {
        // Indeterminate and not cancelable; the caller keeps the dialog in order to dismiss it.
        return ProgressDialog.show(context, null, "Oyun yükleniyor...", true);
    }
}
