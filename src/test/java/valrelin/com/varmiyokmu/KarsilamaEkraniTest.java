/*
 * Tests the launch screen under Robolectric. It must be the launcher entry and start its sound.
 * After three seconds of main-looper time it must finish and start Menu, unless back was pressed
 * first.
 */
package valrelin.com.varmiyokmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KarsilamaEkraniTest {

    /** Başlatıcıdan Menu'ye: README'nin başlatma komutu bunu çalıştırır ve ekranda olanı yazar. */
    @Test
    public void acilisSesiCalarVeUcSaniyeSonraMenuyuAcar() {
        // Registers the raw sound's URI with a 10,000 ms duration and no preparation delay so the
        // shadow player can load it; the second test leaves this out, and the player then stays
        // null.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + Yardimci.uygulama().getPackageName() + "/" + R.raw.programbaslat),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        String paket = Yardimci.uygulama().getPackageName();
        Intent baslatici = Yardimci.uygulama().getPackageManager().getLaunchIntentForPackage(paket);
        // The package's launch intent must resolve to KarsilamaEkrani.
        assertEquals(KarsilamaEkrani.class.getName(), baslatici.getComponent().getClassName());
        KarsilamaEkrani ekran = Yardimci.ac(KarsilamaEkrani.class, baslatici);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ekran.programbaslat).getState());
        System.out.println("KarsilamaEkrani: logo döner, açılış sesi çalar");

        // Advancing the clock three seconds runs the delayed switch, and the player must be
        // stopped afterwards.
        Intent sonraki = menuyeGecis(ekran);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ekran.programbaslat).getState());
        Menu menu = Yardimci.ac(Menu.class, sonraki);
        TextView kasa = menu.findViewById(R.id.kasa);
        // No total was recorded in this test, so the balance reads 0 TL.
        assertEquals("0 TL", kasa.getText().toString());
        System.out.println("Menu açıldı, kasa: " + kasa.getText());
    }

    /** Ses açılamazsa (MediaPlayer.create null) açılış yine Menu'ye geçer. */
    @Test
    public void sesAcilamazsaDaMenuyuAcar() {
        KarsilamaEkrani ekran = Yardimci.ac(KarsilamaEkrani.class);
        assertNull(ekran.programbaslat);
        menuyeGecis(ekran);
    }

    /** Üç saniye dolmadan Geri'ye basılırsa açılış kapanır ve Menu sonradan açılmaz. */
    @Test
    public void geriBasilincaMenuyuAcmaz() {
        ActivityController<KarsilamaEkrani> kontrol =
                Robolectric.buildActivity(KarsilamaEkrani.class).setup();
        // Back is pressed and the activity destroyed before the three seconds pass, so idling
        // afterwards must start nothing.
        kontrol.get().onBackPressed();
        kontrol.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(kontrol.get()).getNextStartedActivity());
    }

    /**
     * Shared by two tests: it moves the main looper three seconds, requires the screen to be
     * finishing and returns the Menu intent that was started.
     */
    private static Intent menuyeGecis(KarsilamaEkrani ekran) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ekran.isFinishing());
        Intent sonraki = shadowOf(ekran).getNextStartedActivity();
        assertEquals(Menu.class.getName(), sonraki.getComponent().getClassName());
        return sonraki;
    }
}
