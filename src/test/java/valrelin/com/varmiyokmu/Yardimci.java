/*
 * Gives the tests shared steps: the Robolectric application context, activities built and brought
 * up, money put into the score database, an opened store database, and the messages logged under
 * the "Games" tag.
 */
package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Testlerin ortak adımları, uygulamanın kendi sınıflarıyla. */
final class Yardimci {
    private Yardimci() {
    }

    static Context uygulama() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T ac(Class<T> sinif) {
        // setup() takes the activity through create, start and resume and makes it visible, so a
        // test gets a screen it can act on at once.
        return Robolectric.buildActivity(sinif).setup().get();
    }

    static <T extends Activity> T ac(Class<T> sinif, Intent niyet) {
        return Robolectric.buildActivity(sinif, niyet).setup().get();
    }

    /** Kasaya para koyar: bir PUAN kaydı ve aynı toplam PUANTOPLAM'da. */
    static void kasayaKoy(int tl) throws IOException {
        VeritabaniPuan db = new VeritabaniPuan(uygulama());
        db.createDataBase();
        db.openDataBase();
        db.puankaydet(tl);
        db.puantoplamkaydet(tl);
        // Closing here means each deposit opens and releases its own connection.
        db.close();
    }

    static VeritabaniMagaza magazaAc() throws IOException {
        VeritabaniMagaza db = new VeritabaniMagaza(uygulama());
        db.createDataBase();
        db.openDataBase();
        // Returned still open, so the caller must close it.
        return db;
    }

    /** Play Games stand-in'inin günlüğe yazdıkları (unlock, submitScore, signOut). */
    static List<String> oyunKayitlari() {
        List<String> kayitlar = new ArrayList<>();
        // Only the message text is kept, in logged order, without tag or level.
        for (ShadowLog.LogItem kayit : ShadowLog.getLogsForTag("Games")) {
            kayitlar.add(kayit.msg);
        }
        return kayitlar;
    }
}
