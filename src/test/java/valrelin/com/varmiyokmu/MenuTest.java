/*
 * Checks the main menu under Robolectric. It covers the balance shown from the stored total,
 * starting a game, and sign-in and sign-out with connection failures and resolutions. It also
 * covers score submission, unlocks by balance thresholds and owned items, the how-to page and
 * outside store links. Game-service calls are read back from Yardimci.oyunKayitlari() as recorded
 * lines such as unlock or submitScore, and asynchronous steps are finished by idling the main
 * looper.
 */
package valrelin.com.varmiyokmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Reads this activity's kasa view by id rather than the static Menu.kasa.
     */
    private static String kasa(Menu menu) {
        return ((TextView) menu.findViewById(R.id.kasa)).getText().toString();
    }

    private static boolean gorunur(Menu menu, int id) {
        return menu.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void kasaSonPuantoplamiGosterirVeYenidenAcilincaKalir() throws Exception {
        // The grouping commas come from %,d formatting, and reopening Menu must show the same
        // stored value.
        Yardimci.kasayaKoy(1234567);
        assertEquals("1,234,567 TL", kasa(Yardimci.ac(Menu.class)));
        assertEquals("1,234,567 TL", kasa(Yardimci.ac(Menu.class)));
    }

    @Test
    public void oynaBeklemePenceresiGosterirOyunuBaslatirVeBasariAcar() throws Exception {
        Menu menu = Yardimci.ac(Menu.class);
        // The tap shows a waiting dialog at once, and the game starts later.
        menu.findViewById(R.id.oyna).performClick();
        Dialog bekleme = ShadowDialog.getLatestDialog();
        assertTrue(bekleme.isShowing());

        ShadowActivity golge = shadowOf(menu);
        // Waits in real time, up to 10 seconds, draining the main looper every 10 ms, until the
        // dialog is gone and an activity start is recorded; if the time runs out, the asserts
        // below fail.
        long son = System.currentTimeMillis() + 10000;
        while ((bekleme.isShowing() || golge.peekNextStartedActivity() == null)
                && System.currentTimeMillis() < son) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(bekleme.isShowing());
        assertEquals(MainActivity.class.getName(),
                golge.getNextStartedActivity().getComponent().getClassName());
        // Starting a game records one unlock line.
        assertTrue(Yardimci.oyunKayitlari().contains("unlock CgkIloOdorMDEAIQAQ"));
    }

    @Test
    public void oturumAcmaKapatmaVeHatalar() {
        // The test setup begins signed in, so only the sign-out button is visible.
        Menu menu = Yardimci.ac(Menu.class);
        assertTrue(gorunur(menu, R.id.button_sign_out));
        assertFalse(gorunur(menu, R.id.button_sign_in));

        menu.findViewById(R.id.button_sign_out).performClick();
        assertTrue(gorunur(menu, R.id.button_sign_in));
        assertFalse(gorunur(menu, R.id.button_sign_out));
        assertTrue(Yardimci.oyunKayitlari().contains("signOut"));

        // Çözümü olmayan bağlantı hatası: signin_other_error penceresi, oturum açma çubuğu.
        menu.onConnectionFailed(new ConnectionResult(4, null));
        // Failure code 4 with no resolution goes to the fallback message dialog and leaves the
        // sign-in button showing.
        assertEquals(menu.getString(R.string.signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(gorunur(menu, R.id.button_sign_in));

        // Sign-in connects only once the main looper runs.
        menu.findViewById(R.id.button_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gorunur(menu, R.id.button_sign_out));

        // Başarısız oturum açma sonucu: hata penceresi.
        AlertDialog onceki = ShadowAlertDialog.getLatestAlertDialog();
        // 9001 is the sign-in request code; a cancelled result must open a new dialog with the
        // same message.
        menu.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        assertNotSame(onceki, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(menu.getString(R.string.signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Açılıştaki otomatik oturum açma çözümü olan bir hatayla düşer: çözüm RC_SIGN_IN ile
        // başlar, çözülürken gelen ikinci hata yok sayılır, olumlu sonuç yeniden bağlar.
        Menu yeni = Robolectric.buildActivity(Menu.class).create().get();
        // An immutable empty PendingIntent gives the failure a resolution, so
        // startResolutionForResult is used and the recorded intent-sender request carries 9001.
        PendingIntent cozum = PendingIntent.getActivity(yeni, 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        yeni.onConnectionFailed(new ConnectionResult(4, cozum));
        assertEquals(9001, shadowOf(yeni).getLastIntentSenderRequest().requestCode);
        onceki = ShadowAlertDialog.getLatestAlertDialog();
        // While the resolution is in progress, a failure without a resolution must not open a
        // dialog, so the latest dialog stays the same object.
        yeni.onConnectionFailed(new ConnectionResult(4, null));
        assertSame(onceki, ShadowAlertDialog.getLatestAlertDialog());
        // A successful result followed by idling reconnects, which shows as the sign-out button.
        yeni.onActivityResult(9001, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gorunur(yeni, R.id.button_sign_out));

        // Menüye dönüşte istemci yeniden bağlanırken oturum kapatılabilir.
        ActivityController<Menu> kontrol = Robolectric.buildActivity(Menu.class).setup();
        // Stop and restart drop the connection and start it again, and sign-out must work before
        // the reconnect completes.
        kontrol.pause().stop().restart().start().resume();
        kontrol.get().findViewById(R.id.button_sign_out).performClick();
        assertTrue(gorunur(kontrol.get(), R.id.button_sign_in));
    }

    @Test
    public void onlineSkorOturumKapalikenUyarirAcikkenPuantoplamiGonderir() throws Exception {
        Yardimci.kasayaKoy(750000);
        Menu menu = Yardimci.ac(Menu.class);
        menu.findViewById(R.id.button_sign_out).performClick();
        // Signed out, the button only shows a toast naming 'OTURUM AÇ' and starts nothing.
        menu.findViewById(R.id.onlineskor).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("'OTURUM AÇ'"));
        assertNull(shadowOf(menu).getNextStartedActivityForResult());

        // Oturum açılırken (istemci henüz bağlanmadı) yine uyarır, çökmez.
        menu.findViewById(R.id.button_sign_in).performClick();
        // Right after the sign-in tap the client is not connected yet, so the button still starts
        // nothing. After idling, it submits the 750,000 balance as the score and opens the
        // leaderboard action with request code 300.
        menu.findViewById(R.id.onlineskor).performClick();
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.onlineskor).performClick();
        assertTrue(Yardimci.oyunKayitlari().contains("submitScore CgkIloOdorMDEAIQBg 750000"));
        ShadowActivity.IntentForResult tablo = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(300, tablo.requestCode);
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", tablo.intent.getAction());
    }

    @Test
    public void basarilarEsikleriAsilanBasarilariAcar() throws Exception {
        // 600,000 TL clears the 100,000 and 500,000 thresholds but not 1,000,000; the villa is
        // marked owned and the plane is not.
        Yardimci.kasayaKoy(600000);
        VeritabaniMagaza magaza = Yardimci.magazaAc();
        magaza.villakaydet(1);
        magaza.close();
        // Menüye dönüş: onStop bağlantıyı keser; yeniden bağlanırken dokunuş bir şey açmaz, çökmez.
        ActivityController<Menu> kontrol = Robolectric.buildActivity(Menu.class).setup();
        Menu menu = kontrol.get();
        // Going through stop and restart leaves the client reconnecting, and a tap at that point
        // starts nothing.
        kontrol.pause().stop().restart().start().resume();
        menu.findViewById(R.id.basarilar).performClick();
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.basarilar).performClick();
        List<String> kayitlar = Yardimci.oyunKayitlari();
        assertTrue(kayitlar.contains("unlock CgkIloOdorMDEAIQAg"));   // 100.000 TL
        assertTrue(kayitlar.contains("unlock CgkIloOdorMDEAIQCA"));   // 500.000 TL
        assertFalse(kayitlar.contains("unlock CgkIloOdorMDEAIQCQ"));  // 1.000.000 TL
        assertFalse(kayitlar.contains("unlock CgkIloOdorMDEAIQBA"));
        assertFalse(kayitlar.contains("unlock CgkIloOdorMDEAIQBQ"));
        assertTrue(kayitlar.contains("unlock CgkIloOdorMDEAIQCg"));   // villa
        assertFalse(kayitlar.contains("unlock CgkIloOdorMDEAIQAw"));  // uçak yok
        // After the unlocks, a screen is started for result with request code 10.
        assertEquals(10, shadowOf(menu).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void nasilOynanirAcilirVeGeriDoner() {
        Menu menu = Yardimci.ac(Menu.class);
        // The how-to page opens by intent. Its return button and back both finish it, each tried
        // on a fresh instance.
        menu.findViewById(R.id.nasiloynanir).performClick();
        Intent niyet = shadowOf(menu).getNextStartedActivity();
        assertEquals(NasilOynanir.class.getName(), niyet.getComponent().getClassName());

        NasilOynanir sayfa = Yardimci.ac(NasilOynanir.class, niyet);
        sayfa.findViewById(R.id.menuyedon).performClick();
        assertTrue(sayfa.isFinishing());

        sayfa = Yardimci.ac(NasilOynanir.class, niyet);
        sayfa.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(sayfa.isFinishing());
    }

    @Test
    public void digerOyunlarMagazaSayfasiniAcar() {
        Menu menu = Yardimci.ac(Menu.class);
        // Each button opens a store page as an ACTION_VIEW intent carrying the expected address.
        menu.findViewById(R.id.HorrorButton).performClick();
        Intent niyet = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, niyet.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.varmiyokmu2.com",
                niyet.getDataString());
        menu.findViewById(R.id.tasoretroButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.tozsekereu.com",
                shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
