package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Play Games oturum açma yardımcıları: kimliklerin denetimi, bağlantı hatasının çözümü ve hata
 * pencereleri.
 */
public class BaseGameUtils {

    /** Verilen dizgelerden biri boşsa (kimlik girilmemişse) false döner. */
    public static boolean verifySampleSetup(Activity activity, int... resIds) {
        // With no ids given the loop is skipped and the setup counts as valid.
        for (int resId : resIds) {
            if (activity.getString(resId).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hatanın çözümü varsa onu requestCode ile başlatır ve true döner; başlatılamazsa yeniden
     * bağlanır. Çözümü yoksa fallbackErrorMessage'ı gösterir.
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String fallbackErrorMessage) {
        if (result.hasResolution()) {
            try {
                // On true the caller gets the outcome in onActivityResult under requestCode; no
                // dialog is shown here.
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                client.connect();
                return false;
            }
        }
        hataGoster(activity, fallbackErrorMessage);
        return false;
    }

    public static void showActivityResultError(Activity activity, int requestCode, int actResp,
            int errorDescription) {
        hataGoster(activity, activity.getString(errorDescription));
    }

    private static void hataGoster(Activity activity, String mesaj) {
        // A null listener on the neutral button only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage(mesaj)
                .setNeutralButton(android.R.string.ok, null).create().show();
    }
}
