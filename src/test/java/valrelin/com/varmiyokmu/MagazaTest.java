/*
 * Drives the shop through Robolectric: buying from a balance, cancelling, persistence in the
 * databases, the option dialog of an owned item and the summary screen sonuc. Each test seeds the
 * balance through Yardimci and opens Menu first so Menu.kasa exists. It reads results from the
 * background resources of buttons, the latest toast and the latest dialog.
 */
package valrelin.com.varmiyokmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MagazaTest {

    /**
     * Returns the drawable resource a view's background was loaded from, which tells the locked,
     * owned and empty images apart.
     */
    private static int arkaplan(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Null when no toast has been shown; otherwise the toast's view is read as a TextView.
     */
    private static String toastYazisi() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    private static String kasa() {
        return Menu.kasa.getText().toString();
    }

    @Test
    public void parasiYetenSatinAlirYetmeyeneUyariVerir() throws Exception {
        // Worked purchase: 5,000,000 minus the plot's price leaves 1,000,000, so the plot costs
        // 4,000,000 here.
        Yardimci.kasayaKoy(5000000);
        Yardimci.ac(Menu.class);
        Magaza magaza = Yardimci.ac(Magaza.class);
        assertEquals(R.drawable.arsakilit, arkaplan(magaza.findViewById(R.id.arsa)));

        magaza.findViewById(R.id.arsa).performClick();
        Dialog satinal = ShadowDialog.getLatestDialog();
        assertEquals("Arsa Satın Almak İster Misiniz?",
                ((TextView) satinal.findViewById(R.id.text)).getText().toString());
        // Confirming closes the dialog, shows a toast, lowers the balance and swaps the button to
        // the owned image.
        satinal.findViewById(R.id.satinal).performClick();
        assertFalse(satinal.isShowing());
        assertEquals("Satın aldınız, güle güle kullanın!", toastYazisi());
        assertEquals("1,000,000 TL", kasa());
        assertEquals(R.drawable.arsabuton, arkaplan(magaza.findViewById(R.id.arsa)));

        // Aynı ziyarette ikinci alışveriş yeni kasayla denetlenir: 1.000.000 TL, 3.000.000 TL'lik arabaya yetmez.
        magaza.findViewById(R.id.araba).performClick();
        // The same dialog object is still the latest, which proves no confirmation was opened for
        // the car.
        assertSame(satinal, ShadowDialog.getLatestDialog());
        assertEquals("Bunu almak için yeterli paranız yok!", toastYazisi());

        // Kalıcı: yeni bir Magaza arsayı sahipli bulur, yeni bir Menu kayıtlı toplamı gösterir.
        Magaza yeni = Yardimci.ac(Magaza.class);
        // A fresh Magaza reads ownership from the database: 1 for the plot, 0 for the car.
        assertEquals(1, yeni.arsakilit);
        assertEquals(0, yeni.arabakilit);
        // A fresh Menu must show the stored total, not just the value set during the purchase.
        Yardimci.ac(Menu.class);
        assertEquals("1,000,000 TL", kasa());

        yeni.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(yeni.isFinishing());
    }

    @Test
    public void vazgecVeKapatHicbirSeyKaydetmez() throws Exception {
        Yardimci.kasayaKoy(10000);
        Yardimci.ac(Menu.class);
        Magaza magaza = Yardimci.ac(Magaza.class);
        // The cancel and the close button are both tried, and the dog's dialog is reopened each
        // time.
        for (int dugme : new int[] {R.id.vazgec, R.id.exit}) {
            magaza.findViewById(R.id.kopek).performClick();
            Dialog satinal = ShadowDialog.getLatestDialog();
            satinal.findViewById(dugme).performClick();
            assertFalse(satinal.isShowing());
        }
        // No toast, an unchanged 10,000 TL and kopekkilit 0 together show that nothing was charged
        // or recorded.
        assertEquals(null, ShadowToast.getLatestToast());
        assertEquals("10,000 TL", kasa());
        assertEquals(0, Yardimci.ac(Magaza.class).kopekkilit);
    }

    /** Sahipli bir eşyanın seçenek penceresi; seçilen seçenek sonuc'ta görünür. */
    @Test
    public void seceneklerSecilirVeSonuctaGorunur() throws Exception {
        Yardimci.ac(Menu.class);
        // With nothing owned, the summary screen shows the empty background for the plot.
        Magaza bos = Yardimci.ac(Magaza.class);
        bos.findViewById(R.id.ileributon).performClick();
        sonuc ekran = Yardimci.ac(sonuc.class, shadowOf(bos).getNextStartedActivity());
        assertEquals(R.drawable.bosarkaplan, arkaplan(ekran.findViewById(R.id.arsa)));

        // Ownership is written straight to magaza.db, bypassing the purchase and the balance.
        VeritabaniMagaza db = Yardimci.magazaAc();
        db.villakaydet(1);
        db.kopekkaydet(1);
        db.close();
        Magaza magaza = Yardimci.ac(Magaza.class);
        // Owning the villa sets the static evdurum to option 1.
        assertEquals(1, Magaza.evdurum);
        magaza.findViewById(R.id.ev).performClick();
        Dialog secenekler = ShadowDialog.getLatestDialog();
        View bir = secenekler.findViewById(R.id.arsa1);
        View iki = secenekler.findViewById(R.id.arsa2);
        View uc = secenekler.findViewById(R.id.arsa3);
        // The current option is disabled and drawn 1.2 times as wide as the others.
        assertFalse(bir.isClickable());
        assertEquals((int) (iki.getLayoutParams().width * 1.2), bir.getLayoutParams().width);

        // Picking option 2 moves both marks: evdurum becomes 2, option 2 is disabled and the
        // others are enabled again.
        iki.performClick();
        assertEquals(2, Magaza.evdurum);
        assertFalse(iki.isClickable());
        assertTrue(bir.isClickable());
        assertTrue(uc.isClickable());
        secenekler.findViewById(R.id.exit).performClick();
        assertFalse(secenekler.isShowing());

        magaza.findViewById(R.id.ileributon).performClick();
        Intent niyet = shadowOf(magaza).getNextStartedActivity();
        ekran = Yardimci.ac(sonuc.class, niyet);
        // The summary follows the choices: the second house image, the dog house shown, and the
        // car transparent because it is not owned.
        assertEquals(R.drawable.ev2, arkaplan(ekran.findViewById(R.id.ev)));
        assertEquals(R.drawable.kopekev, arkaplan(ekran.findViewById(R.id.kopekev)));
        assertEquals(Color.TRANSPARENT,
                ((ColorDrawable) ekran.findViewById(R.id.araba).getBackground()).getColor());
        // Back finishes the summary screen.
        ekran.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ekran.isFinishing());
    }
}
