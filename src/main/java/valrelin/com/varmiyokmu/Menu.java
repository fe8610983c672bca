package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;

import java.io.IOException;

/**
 * Main menu: loads totals and shop unlocks from local databases, shows the total, and handles
 * Google Play Games sign-in, leaderboard and achievements.
 */
public class Menu extends Activity implements
GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener, OnClickListener{
    Button oyna;
    Button onlineskor;
    Button nasiloynanir;
    Button magaza;
    Button basarilar;
    Button TasoRetro;
    Button HorrorMath;
    int rekorskor = 0;
    int ucakkilit;
    int villakilit;
    int puantoplam;
    Dialog dialog;
    String myStr;
    String myStr2;
    String myStr3;    
	/**
	 * Static so the balance view and total stay reachable without a Menu instance; they are
	 * overwritten each time Menu is created.
	 */
	static TextView kasa;
	public static int toplampuan;
    
    private static final String LEADERBOARD_ID = "CgkIloOdorMDEAIQBg";    
    
    
    // For debugging purposes
    private static final String TAG = "Kelime Oyunu";

    // Are we currently resolving a connection failure?
    private boolean mResolvingConnectionFailure = false;

    // Has the user clicked the sign-in button?
    public boolean mSignInClicked = false;

    // Automatically start the sign-in flow when the Activity starts
    private boolean mAutoStartSignInFlow = true;

    // Client used to interact with Google APIs
    private GoogleApiClient mGoogleApiClient;

    // Request code used to invoke sign in user interactions.
    private static final int RC_SIGN_IN = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        oyna = findViewById(R.id.oyna);
        onlineskor = findViewById(R.id.onlineskor);
        nasiloynanir = findViewById(R.id.nasiloynanir);
        magaza = findViewById(R.id.magaza);
        basarilar = findViewById(R.id.basarilar);
        TasoRetro =findViewById(R.id.tasoretroButton);
		HorrorMath = findViewById(R.id.HorrorButton);
		kasa = findViewById(R.id.kasa);
        
		// The PUAN database must exist before the Google client is built, because
		// veritabaniolustur copies or creates it and fills kasa.
		veritabaniolustur();
        veritabaniVilla();
        veritabaniUcak();
        
    // Create the Google API Client with access to Plus and Games
    mGoogleApiClient = new GoogleApiClient.Builder(this)
    .addConnectionCallbacks(this)
    .addOnConnectionFailedListener(this)
    .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
    .addApi(Games.API).addScope(Games.SCOPE_GAMES)
    .build();

    // Set the onClickListener for the sign-in button
    findViewById(R.id.button_sign_in).setOnClickListener(this);
    findViewById(R.id.button_sign_out).setOnClickListener(this);
       
        oyna.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {				   
			    basarikilidiacma(); // Başarı kazanma
			        // Startup runs on a separate thread so the progress dialog can show;
			        // dialog.dismiss() is then called off the UI thread.
			        dialog = Progress.displayProgress(Menu.this);
			        final Thread thread = new Thread(new Runnable() {
			                public void run()
			                {
			                    Intent intent = new Intent(Menu.this, MainActivity.class);
			                    startActivity(intent);
			                    dialog.dismiss();
			                }
			            });
			        thread.start();
			// Games calls need a connected client; while it is still connecting nothing unlocks.
			if (mGoogleApiClient.isConnected()) {
                Games.Achievements.unlock(mGoogleApiClient, "CgkIloOdorMDEAIQAQ");                	                
			}
			
			}
		});
        
        onlineskor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (!mGoogleApiClient.isConnected()) {
					// Toast mesajı veriyoruz.
	                Toast.makeText(getApplicationContext(),
	                                "Online Skorları Görebilmeniz İçin Lütfen 'OTURUM AÇ' Butonuna Tıklayın.",Toast.LENGTH_LONG).show();
				}
				// Sums every row of PUAN into puantoplam, which is a field and is never reset, so
				// repeated clicks keep adding to it.
				if (mGoogleApiClient.isConnected()) {		
				    String[] SELECT = new String[] {"puan"}; // Verilerin kaydolmuş olduguveritabanına ulaşıyoruz.
			        VeritabaniPuan veritabanimPuan = new VeritabaniPuan(Menu.this);
			        SQLiteDatabase dbm3 = veritabanimPuan.getReadableDatabase(); // Veritabanını okumak için açıyoruz.

			        Cursor crs = dbm3.query("PUAN", SELECT, "", null, null, null,
			                        null);
			        
			     while (crs.moveToNext()) // crs (cursor) ile veritabanındaki PUAN tablosundaki değerleri
				                           // alıyoruz.
				        {             		 
			     myStr = crs.getString(crs.getColumnIndex("PUAN")); // Veritabanımızdan verileri bu nesneyle cekiyoruz.
			     // parseInt throws on a null or non-numeric PUAN value, so one bad row stops the
			     // click handler.
			     puantoplam = puantoplam + Integer.parseInt(myStr);				      
			        }
			     crs.close();
			     dbm3.close(); // dbm3'ü kapatıyoruz.
			     
				    String[] SELECT2 = new String[] {"PUAN"};
			        VeritabaniPuan veritabanimPuantoplam = new VeritabaniPuan(Menu.this);
			        SQLiteDatabase dbm = veritabanimPuantoplam.getReadableDatabase(); // Veritabanını okumak için açıyoruz.
			        Cursor crs2 = dbm.query("PUANTOPLAM", SELECT2, "", null, null, null,
                    null);
						        
			     // Only the last row read is kept in myStr2; with no rows, myStr2 keeps its
			     // earlier value or stays null and parseInt throws.
			     while (crs2.moveToNext()) // crs (cursor) ile veritabanındaki PUANTOPLAM tablosundaki değerleri
                                       // alıyoruz.
                {
                 myStr2 = crs2.getString(crs2.getColumnIndex("PUAN")); // Veritabanımızdan verileri bu nesneyle cekiyoruz.
                }     
			     crs2.close();
			                
			 rekorskor = Integer.parseInt(myStr2); // Gösterdiğimiz  değerler integer değiştiriyoruz.
			 // The leaderboard gets the PUANTOPLAM value, not the sum just computed in puantoplam.
			 Games.Leaderboards.submitScore(mGoogleApiClient, LEADERBOARD_ID, rekorskor);	// Puanı online da yayınlıyoruz.
			 // Request codes 300 and 10 are ignored by onActivityResult, which only handles
			 // RC_SIGN_IN.
			 startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, LEADERBOARD_ID), 300);  // Puanları listeleyen
                                                                                                                       // tabloyu açıyoruz.
			 dbm3.close(); // veritabanını kapattık
			 dbm.close();
			}
			}	
		});
        
        nasiloynanir.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			Intent intent = new Intent(Menu.this,NasilOynanir.class);
			startActivity(intent);
			
			}
		});
        
        magaza.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 basarikilidiacma(); // Başarı kazanma
			Intent intent = new Intent(Menu.this,Magaza.class);
			startActivity(intent);
			}
		});
        
        basarilar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				basarikilidiacma(); // Başarı kazanma
			  if (mGoogleApiClient.isConnected()) {
                  startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), 10);	                
				}
			}
		});
        HorrorMath.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View view)
            { 
                Uri bilgi = Uri.parse("https://play.google.com/store/apps/details?id=com.varmiyokmu2.com"); 
                Intent intent = new Intent(Intent.ACTION_VIEW, bilgi); 
                startActivity(intent);
            }
  });
    	    
    	    TasoRetro.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View view)
            { 
                Uri bilgi = Uri.parse("https://play.google.com/store/apps/details?id=com.tozsekereu.com"); 
                Intent intent = new Intent(Intent.ACTION_VIEW, bilgi); 
                startActivity(intent);
            }
  });
}

/**
 * Connecting in onStart pairs with the disconnect in onStop, so the client only holds a connection
 * while the menu is visible.
 */
@Override
protected void onStart() {
    Log.d(TAG, "onStart()");
    super.onStart();
    mGoogleApiClient.connect();
}

@Override
protected void onStop() {
    Log.d(TAG, "onStop()");
    super.onStop();
    if (mGoogleApiClient.isConnected()) {
        mGoogleApiClient.disconnect();
    }
}

private void showSignInBar() {
    Log.d(TAG, "Showing sign in bar");
    findViewById(R.id.button_sign_in).setVisibility(View.VISIBLE);
    findViewById(R.id.button_sign_out).setVisibility(View.GONE);
}

private void showSignOutBar() {
    Log.d(TAG, "Showing sign out bar");
    findViewById(R.id.button_sign_in).setVisibility(View.GONE);
    findViewById(R.id.button_sign_out).setVisibility(View.VISIBLE);
    // Being connected is recorded by setting mSignInClicked; the button handlers ask the client
    // itself whether it is connected before making Games calls.
    mSignInClicked = true;

}

@Override
public void onClick(View view) {
    switch (view.getId()) {
        case R.id.button_sign_in:
            // Check to see the developer who's building this app has set up the
            // IDs
            // correctly.
            if (!BaseGameUtils.verifySampleSetup(this, R.string.app_id,
                    R.string.achievement_trivial_victory)) {
                Log.w(TAG,
                        "*** Warning: setup problems detected. Sign in may not work!");
            }
            // start the sign-in flow
            Log.d(TAG, "Sign-in button clicked");
            // The flag is set before connect so that onConnectionFailed runs the resolution flow
            // for this explicit attempt.
            mSignInClicked = true;
            mGoogleApiClient.connect();
            break;
        case R.id.button_sign_out:
            // sign out.
            Log.d(TAG, "Sign-out button clicked");
            mSignInClicked = false;
            // signOut is issued while still connected, then the client disconnects; the reverse
            // order would call Games on a dead client.
            if (mGoogleApiClient.isConnected()) {
                Games.signOut(mGoogleApiClient);
            }
            mGoogleApiClient.disconnect();
            showSignInBar();
            break;
    }
}

@Override
public void onConnected(Bundle bundle) {
    Log.d(TAG, "onConnected() called. Sign in successful!");

    showSignOutBar();
}



@Override
public void onConnectionSuspended(int cause) {
    // Attempt to reconnect
    Log.d(TAG, "onConnectionSuspended() called. Trying to reconnect.");
    // Reconnects straight away with no retry limit.
    mGoogleApiClient.connect();
}

@Override
public void onConnectionFailed(ConnectionResult connectionResult) {
    Log.d(TAG, "onConnectionFailed() called, result: " + connectionResult);

    // Guards against starting a second resolution while a sign-in dialog from the first is still
    // open.
    if (mResolvingConnectionFailure) {
        // Already resolving
        Log.d(TAG, "onConnectionFailed() ignoring connection failure; already resolving.");
        return;
    }

    // Launch the sign-in flow if the button was clicked or if auto sign-in
    // is enabled
    if (mSignInClicked || mAutoStartSignInFlow) {
        // Both flags are cleared so a later failure does not reopen sign-in by itself; only a
        // button click or auto start does that.
        mAutoStartSignInFlow = false;
        mSignInClicked = false;
        mResolvingConnectionFailure = BaseGameUtils.resolveConnectionFailure(this,
                mGoogleApiClient, connectionResult,
                RC_SIGN_IN, getString(R.string.signin_other_error));
    }

    showSignInBar();
}

@Override
protected void onActivityResult(int requestCode, int responseCode,
        Intent intent) {
    if (requestCode == RC_SIGN_IN) {
        Log.d(TAG, "onActivityResult with requestCode == RC_SIGN_IN, responseCode="
                + responseCode + ", intent=" + intent);
        // Whatever the result, resolving ends here so later failures can be handled again.
        mSignInClicked = false;
        mResolvingConnectionFailure = false;
        if (responseCode == RESULT_OK) {
            mGoogleApiClient.connect();
        } else {
            BaseGameUtils.showActivityResultError(this, requestCode, responseCode, R.string.signin_other_error);
        }
    }
}

/**
 * Makes sure the PUAN database exists, reads the last PUANTOPLAM row into the static toplampuan,
 * and shows it in kasa.
 */
private void veritabaniolustur() {
    String[] SELECT = new String[] {"PUAN"}; // Verilerin kaydolmuş olduguveritabanına ulaşıyoruz.
    VeritabaniPuan veritabanimPuan = new VeritabaniPuan(Menu.this);
    try {
            veritabanimPuan.createDataBase(); // DB olustur
    } catch (IOException e) {
            // A failed database creation is turned into an Error, which the activity does not
            // catch, so the app stops here.
            throw new Error("Unable to create database"); // DB olusturmazsa uyar.
    }
SQLiteDatabase dbm3 = veritabanimPuan.getReadableDatabase(); // Veritabanını okumak için açıyoruz.

Cursor crs = dbm3.query("PUANTOPLAM", SELECT, "", null, null, null,
                null);
while (crs.moveToNext()) // crs (cursor) ile veritabanındaki PUANTOPLAM tablosundaki değerleri
                           // alıyoruz.
        {
         myStr3 = crs.getString(crs.getColumnIndex("PUAN")); // Veritabanımızdan verileri bu nesneyle cekiyoruz.
        }
crs.close();
dbm3.close(); // dbm3'ü kapatıyoruz.
// No rows leaves myStr3 null and parseInt throws, so PUANTOPLAM must hold at least one row.
toplampuan = Integer.parseInt(myStr3); // Gösterdiğimiz  değerler integer değiştiriyoruz.

// "%,d" adds grouping separators for the default locale, e.g. 1234567 shows as "1,234,567" in
// English.
String toplampuanstring = String.format("%,d", toplampuan);
kasa.setText(toplampuanstring + " TL");    
}

/**
 * Unlocks balance-threshold achievements and shop-purchase achievements, but only when the client
 * is connected.
 */
void basarikilidiacma() {
    // Başarı Kodları
    if (mGoogleApiClient.isConnected()) {
            // The checks are separate ifs, not else-if, so a total of 5,000,000 unlocks all four
            // achievements at or below that level at once.
            if (toplampuan > 99999) {
                    Games.Achievements.unlock(mGoogleApiClient,
                                    "CgkIloOdorMDEAIQAg");

            }
            if (toplampuan > 499999) {
                    Games.Achievements.unlock(mGoogleApiClient,
                                    "CgkIloOdorMDEAIQCA");

            }
            if (toplampuan > 999999) {
                    Games.Achievements.unlock(mGoogleApiClient,
                                    "CgkIloOdorMDEAIQCQ");

            }
            if (toplampuan > 4999999) {
                    Games.Achievements.unlock(mGoogleApiClient,
                                    "CgkIloOdorMDEAIQBA");

            }
            if (toplampuan > 9999999) {
                    Games.Achievements.unlock(mGoogleApiClient,
                                    "CgkIloOdorMDEAIQBQ");

            }
            // A value of exactly 1 counts as owned; any other value unlocks nothing.
            if (villakilit == 1) {
                    Games.Achievements.unlock(mGoogleApiClient,
                                    "CgkIloOdorMDEAIQCg");
            }
            if (ucakkilit == 1) {
                    Games.Achievements.unlock(mGoogleApiClient,
                                    "CgkIloOdorMDEAIQAw");
            }
    }
}

/**
 * Reads the last row of the villa table into villakilit; the table must have a row, or parseInt
 * gets null.
 */
void veritabaniVilla() {
    String[] SELECT = new String[] {"villa"}; // Verilerin kaydolmuş olduguveritabanına ulaşıyoruz.
    VeritabaniMagaza veritabanim2 = new VeritabaniMagaza(Menu.this);
    try {
            veritabanim2.createDataBase(); // DB olustur
    } catch (IOException e) {
            throw new Error("Unable to create database"); // DB olusturmazsa uyar.
    }
    SQLiteDatabase dbm = veritabanim2.getReadableDatabase(); // Veritabanını okumak için açıyoruz.
    
    Cursor crs = dbm.query("villa", SELECT, "", null, null, null,
                    null);

    while (crs.moveToNext())
    {
    myStr = crs.getString(crs.getColumnIndex("villa")); // Veritabanımızdan verileri bu nesneyle cekiyoruz.
    }
    villakilit = Integer.parseInt(myStr); // Gösterdiğimiz  değerler integer değiştiriyoruz.
    crs.close();
    dbm.close(); // dbm de villa tablosu var onu kapatıyoruz.
}

/**
 * Same pattern as veritabaniVilla for the ucak table, filling ucakkilit.
 */
void veritabaniUcak() {
    String[] SELECT = new String[] {"ucak"}; // Verilerin kaydolmuş olduguveritabanına ulaşıyoruz.
    VeritabaniMagaza veritabanim2 = new VeritabaniMagaza(Menu.this);
    try {
            veritabanim2.createDataBase(); // DB olustur
    } catch (IOException e) {
            throw new Error("Unable to create database"); // DB olusturmazsa uyar.
    }

    SQLiteDatabase dbm = veritabanim2.getReadableDatabase(); // Veritabanını okumak için açıyoruz.
   
    Cursor crs = dbm.query("ucak", SELECT, "", null, null, null,
                    null);

    while (crs.moveToNext())
    {
    myStr = crs.getString(crs.getColumnIndex("ucak")); // Veritabanımızdan verileri bu nesneyle cekiyoruz.
    }
    ucakkilit = Integer.parseInt(myStr);   // Gösterdiğimiz  değerler integer değiştiriyoruz.
    crs.close();
    dbm.close(); // dbm de ucak tablosu var onu kapatiyoruz.
}
}
