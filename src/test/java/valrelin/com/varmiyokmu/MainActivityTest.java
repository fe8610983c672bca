/*
 * Plays the box game through its buttons with Robolectric. The amounts are shuffled, so
 * expectations are computed from the activity's own kutular array instead of fixed values.
 */
package valrelin.com.varmiyokmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Seeds a 1,000 TL balance and opens Menu before the game, because the end of a round writes
     * to Menu.kasa.
     */
    private static MainActivity oyunuAc() throws Exception {
        Yardimci.kasayaKoy(1000);
        Yardimci.ac(Menu.class);
        return Yardimci.ac(MainActivity.class);
    }

    private static String tl(int miktar) {
        return String.format("%,d TL", miktar);
    }

    private static String yazi(MainActivity oyun, int id) {
        return ((TextView) oyun.findViewById(id)).getText().toString();
    }

    @Test
    public void herTeklifeYokDiyenKendiKutusundakiniKazanir() throws Exception {
        MainActivity oyun = oyunuAc();
        // Box 0 becomes the player's, and box 1 is the first one opened.
        oyun.kutuButonlari[0].performClick();
        oyun.kutuButonlari[1].performClick();
        String acilan = yazi(oyun, R.id.mesaj);

        // Oyuncunun kutusuna ya da açık bir kutuya dokunmak bir şey değiştirmez.
        oyun.kutuButonlari[0].performClick();
        oyun.kutuButonlari[1].performClick();
        assertEquals(1, oyun.acilanKutu);
        assertEquals(acilan, yazi(oyun, R.id.mesaj));
        assertEquals(String.format("%,d", oyun.kutular[1]), oyun.kutuButonlari[1].getText().toString());

        int teklifler = 0;
        // Opening boxes 2 to 23 brings the count from 1 to 23. Offers appear at 3, 6, ..., 21,
        // which makes seven, and the 23rd opening ends the round instead.
        for (int i = 2; i < 24; i++) {
            oyun.kutuButonlari[i].performClick();
            if (oyun.findViewById(R.id.yok).getVisibility() == View.VISIBLE) {
                teklifler++;
                oyun.findViewById(R.id.yok).performClick();
            }
        }
        assertEquals(7, teklifler);
        // Declining every offer pays what box 0 held, so the balance becomes 1,000 plus that
        // amount.
        int kazanc = oyun.kutular[0];
        assertEquals("Kazancınız " + tl(kazanc) + "!", yazi(oyun, R.id.mesaj));
        assertEquals(tl(1000 + kazanc), Menu.kasa.getText().toString());
        // Reopening Menu reloads the total from the database.
        Yardimci.ac(Menu.class);
        assertEquals(tl(1000 + kazanc), Menu.kasa.getText().toString());

        oyun.findViewById(R.id.menuyedon).performClick();
        assertTrue(oyun.isFinishing());
    }

    @Test
    public void ilkTeklifeVarDiyenKapaliKutularinOrtalamasiniKazanir() throws Exception {
        MainActivity oyun = oyunuAc();
        oyun.kutuButonlari[5].performClick();
        // Starts from the sum of all amounts and removes each opened box, so the player's box 5
        // stays inside the sum.
        int kapali = 0;
        for (int miktar : MainActivity.MIKTARLAR) {
            kapali += miktar;
        }
        for (int i = 0; i < 3; i++) {
            oyun.kutuButonlari[i].performClick();
            kapali -= oyun.kutular[i];
        }
        // Teklif beklerken kutular açılmaz.
        oyun.kutuButonlari[3].performClick();
        assertEquals(3, oyun.acilanKutu);

        // 24 boxes minus 3 opened leaves 21 closed ones, the player's included, which matches the
        // activity's divisor; the tap on box 3 above did not raise the count.
        int teklif = kapali / 21;
        assertEquals("Bankanın teklifi " + tl(teklif) + ". Var mı, yok mu?", yazi(oyun, R.id.mesaj));
        oyun.findViewById(R.id.var).performClick();
        assertEquals(tl(1000 + teklif), Menu.kasa.getText().toString());
        // After accepting, the round is over, so further taps open nothing.
        oyun.kutuButonlari[3].performClick();
        assertEquals(3, oyun.acilanKutu);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void kutularTelefonEkraninaSigar() throws Exception {
        MainActivity oyun = oyunuAc();
        // On a 360 dp wide screen, every button must have a width and end within the window's
        // width.
        int ekran = oyun.getWindow().getDecorView().getWidth();
        int[] yer = new int[2];
        for (View kutu : oyun.kutuButonlari) {
            kutu.getLocationInWindow(yer);
            assertTrue(kutu.getWidth() > 0 && yer[0] + kutu.getWidth() <= ekran);
        }
    }
}
