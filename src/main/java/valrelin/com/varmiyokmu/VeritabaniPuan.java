package valrelin.com.varmiyokmu;

import android.content.ContentValues;
import android.content.Context;

/**
 * Puan veritabanı: PUAN tablosunda her satır bir kayıt (kazanç ya da eksi olarak bir alışverişin
 * fiyatı), PUANTOPLAM tablosunda kayıtlı toplam.
 */
public class VeritabaniPuan extends Veritabani {

    public VeritabaniPuan(Context context) {
        super(context, "puan.db");
    }

    public void puankaydet(int puan) {
        ContentValues degerler = new ContentValues();
        degerler.put("PUAN", puan);
        // Each call adds a new row. The total is stored separately through puantoplamkaydet.
        getWritableDatabase().insert("PUAN", null, degerler);
    }

    public void puantoplamkaydet(int puantoplam) {
        // Overwrites the stored total rather than adding to it.
        guncelle("PUANTOPLAM", "PUAN", puantoplam);
    }
}
