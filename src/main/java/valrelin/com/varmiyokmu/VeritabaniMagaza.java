package valrelin.com.varmiyokmu;

import android.content.Context;

/**
 * Mağaza veritabanı: arsa, villa, araba, kopek ve ucak tablolarında, tablonun adını taşıyan tek
 * sütunda sahiplik bayrağı (1 alınmış, 0 alınmamış).
 */
public class VeritabaniMagaza extends Veritabani {

    public VeritabaniMagaza(Context context) {
        // Must match the assets file name, since createDataBase copies by this name.
        super(context, "magaza.db");
    }

    /**
     * Pass 1 to mark the item owned and 0 to clear it.
     */
    public void arsakaydet(int durum) {
        guncelle("arsa", "arsa", durum);
    }

    public void villakaydet(int durum) {
        guncelle("villa", "villa", durum);
    }

    public void arabakaydet(int durum) {
        guncelle("araba", "araba", durum);
    }

    public void kopekkaydet(int durum) {
        guncelle("kopek", "kopek", durum);
    }

    public void ucakkaydet(int durum) {
        guncelle("ucak", "ucak", durum);
    }
}
