package valrelin.com.varmiyokmu;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uygulamayla gelen (assets) veritabanlarının ortak tabanı: tablolar hazır dosyada durur, ilk
 * açılışta kopyalanır.
 */
abstract class Veritabani extends SQLiteOpenHelper {
    private final Context context;
    private final String isim;

    Veritabani(Context context, String isim) {
        // Version 1 with empty callbacks: the tables come only from the copied assets file.
        super(context, isim, null, 1);
        this.context = context;
        this.isim = isim;
    }

    /** Veritabanı yoksa assets'teki hazır dosyayı kopyalar; varsa (kayıtlar dursun diye) dokunmaz. */
    public void createDataBase() throws IOException {
        File dosya = context.getDatabasePath(isim);
        if (dosya.exists()) {
            return;
        }
        // The databases folder may not exist before any database has been opened.
        dosya.getParentFile().mkdirs();
        // try-with-resources closes both streams even when a read or a write throws.
        try (InputStream girdi = context.getAssets().open(isim);
             OutputStream cikti = new FileOutputStream(dosya)) {
            byte[] tampon = new byte[4096];
            int uzunluk;
            while ((uzunluk = girdi.read(tampon)) > 0) {
                cikti.write(tampon, 0, uzunluk);
            }
        }
    }

    /** Ardından gelecek kayıtlar için veritabanını yazmaya açar; close() kapatır. */
    public void openDataBase() {
        // Without an earlier createDataBase call this opens an empty database with no tables,
        // because onCreate creates none.
        getWritableDatabase();
    }

    /** Tek satırlık tablonun değerini değiştirir. */
    void guncelle(String tablo, String sutun, int deger) {
        ContentValues degerler = new ContentValues();
        degerler.put(sutun, deger);
        // A null where clause updates every row. On an empty table nothing is stored.
        getWritableDatabase().update(tablo, degerler, null, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int eskiSurum, int yeniSurum) {
    }
}
