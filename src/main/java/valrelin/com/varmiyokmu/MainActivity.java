/*
 * Runs one round of the box game. The 24 amounts are shuffled behind the box buttons, and every
 * tap goes through kutuyaDokun, which claims the first box for the player and opens the rest.
 * After every third opening, play pauses for the bank's offer, which is the integer mean of the
 * still-closed boxes. Accepting an offer, or opening all boxes but the player's, ends the round in
 * bitir. bitir appends the winnings to PUAN, rebuilds the total from every row and shows it in
 * Menu's shared kasa view.
 */
package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kutu oyunu: 24 kapalı kutuda karışık paralar. İlk dokunulan kutu oyuncunundur ve kapalı kalır,
 * sonrakiler açılır. Her üç açılışta banka kapalı kutuların ortalamasını teklif eder: VAR teklifi
 * alır, YOK devam eder. Yalnız oyuncunun kutusu kalınca içindeki kazanılır. Kazanç PUAN'a
 * kaydedilir, toplam PUANTOPLAM'a yazılır ve Menu'deki kasada gösterilir.
 */
public class MainActivity extends Activity {
    /**
     * Each amount appears once and they sum to 2,668,416, so any sum of closed boxes fits in an
     * int.
     */
    static final int[] MIKTARLAR = {1, 5, 10, 25, 50, 75, 100, 200, 300, 400, 500, 750, 1000,
            5000, 10000, 25000, 50000, 75000, 100000, 200000, 300000, 400000, 500000, 1000000};
    /**
     * kutular[i] is the amount behind button i, set once from the shuffle; acik marks opened boxes
     * and is never set for the player's box.
     */
    int[] kutular = new int[MIKTARLAR.length];
    boolean[] acik = new boolean[MIKTARLAR.length];
    Button[] kutuButonlari = new Button[MIKTARLAR.length];
    /**
     * -1 means no box is claimed yet; since button indices start at 0, the equality guard in
     * kutuyaDokun cannot match before the first claim.
     */
    int oyuncununKutusu = -1;
    /**
     * acilanKutu counts opened boxes, not the player's; teklif keeps the last offer so the VAR
     * handler can pay it.
     */
    int acilanKutu, teklif;
    boolean teklifBekliyor, bitti;
    TextView mesaj;
    Button var, yok, menuyedon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oyun);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        mesaj = findViewById(R.id.mesaj);
        var = findViewById(R.id.var);
        yok = findViewById(R.id.yok);
        menuyedon = findViewById(R.id.menuyedon);
        GridLayout kutuAlani = findViewById(R.id.kutular);

        List<Integer> karisik = new ArrayList<>();
        for (int miktar : MIKTARLAR) {
            karisik.add(miktar);
        }
        // Only the copy is shuffled, so MIKTARLAR keeps its order; the tests sum it directly.
        Collections.shuffle(karisik);
        for (int i = 0; i < kutular.length; i++) {
            kutular[i] = karisik.get(i);
            // A final copy of i is captured so each listener reports its own box.
            final int kutu = i;
            kutuButonlari[i] = new Button(this);
            kutuButonlari[i].setText(String.valueOf(i + 1));
            kutuButonlari[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    kutuyaDokun(kutu);
                }
            });
            kutuAlani.addView(kutuButonlari[i]);
        }
        mesaj.setText("Kutunuzu seçin.");

        var.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                bitir(teklif);
            }
        });
        // Declining only lifts the pause; the next offer is computed afresh from the boxes then
        // closed.
        yok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                teklifBekliyor = false;
                var.setVisibility(View.GONE);
                yok.setVisibility(View.GONE);
                mesaj.setText("Teklifi reddettiniz. Bir kutu açın.");
            }
        });
        menuyedon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    void kutuyaDokun(int kutu) {
        // Teklif beklerken, oyun bitince, oyuncunun kutusuna ya da açık bir kutuya dokunmak bir şey yapmaz.
        if (bitti || teklifBekliyor || kutu == oyuncununKutusu || acik[kutu]) {
            return;
        }
        if (oyuncununKutusu < 0) {
            oyuncununKutusu = kutu;
            kutuButonlari[kutu].setText((kutu + 1) + " SİZİN");
            mesaj.setText("Kutunuz " + (kutu + 1) + ". Açmak için bir kutu seçin.");
            return;
        }
        // Example: with the player on box 5, opening boxes 0, 1 and 2 brings acilanKutu to 3, so
        // the third of these taps shows an offer instead of the amount message.
        acik[kutu] = true;
        acilanKutu++;
        kutuButonlari[kutu].setText(String.format("%,d", kutular[kutu]));
        // With 24 boxes, 23 openings leave only the player's box closed. This test runs before the
        // every-third test, so offers fall at 3, 6, ..., 21, seven in all.
        if (acilanKutu == kutular.length - 1) {
            bitir(kutular[oyuncununKutusu]);
        } else if (acilanKutu % 3 == 0) {
            teklif = kapaliKutularinOrtalamasi();
            teklifBekliyor = true;
            var.setVisibility(View.VISIBLE);
            yok.setVisibility(View.VISIBLE);
            mesaj.setText("Bankanın teklifi " + String.format("%,d", teklif) + " TL. Var mı, yok mu?");
        } else {
            mesaj.setText(String.format("%,d", kutular[kutu]) + " TL çıktı. Bir kutu daha açın.");
        }
    }

    /** Kapalı kutuların (oyuncununki de dahil) ortalaması, tam TL. */
    int kapaliKutularinOrtalamasi() {
        int toplam = 0;
        for (int i = 0; i < kutular.length; i++) {
            if (!acik[i]) {
                toplam += kutular[i];
            }
        }
        // The divisor counts the player's box as closed. Example: after the 1, 5 and 10 TL boxes
        // are opened, 2,668,400 / 21 gives 127,066, with the fraction dropped.
        return toplam / (kutular.length - acilanKutu);
    }

    void bitir(int kazanc) {
        // Setting bitti first turns every later box tap into a no-op, also after an offer is
        // accepted mid-round.
        bitti = true;
        teklifBekliyor = false;
        var.setVisibility(View.GONE);
        yok.setVisibility(View.GONE);
        menuyedon.setVisibility(View.VISIBLE);
        mesaj.setText("Kazancınız " + String.format("%,d", kazanc) + " TL!");

        // The winning becomes a new PUAN row. The total is then rebuilt by summing every row,
        // purchases included, instead of being added to the old total.
        VeritabaniPuan db = new VeritabaniPuan(this);
        db.openDataBase();
        db.puankaydet(kazanc);
        // Magaza'nın bir alışverişten sonra yaptığı gibi: PUAN kayıtları toplanıp PUANTOPLAM'a yazılır.
        Cursor crs = db.getReadableDatabase().query("PUAN", new String[] {"PUAN"}, null, null,
                null, null, null);
        int puantoplam = 0;
        while (crs.moveToNext()) {
            puantoplam += crs.getInt(0);
        }
        crs.close();
        db.puantoplamkaydet(puantoplam);
        db.close();
        // Menu.kasa is a static view shared with Menu, so the new total appears there without the
        // menu reloading.
        Menu.kasa.setText(String.format("%,d", puantoplam) + " TL");
    }
}
