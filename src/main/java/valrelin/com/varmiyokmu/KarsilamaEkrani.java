/*
 * Runs the splash screen. The logo spins and a start sound plays. A three-second countdown then
 * stops the sound, closes this screen and opens Menu. The player and the timer are fields so that
 * onDestroy can cancel the countdown and release the player whenever the screen goes away, even
 * before the countdown ends.
 */
package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class KarsilamaEkrani extends Activity {
	MediaPlayer programbaslat;
	CountDownTimer zamanlayici;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karsilamaekrani);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		ImageView logo = findViewById(R.id.logo);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
		logo.startAnimation(animation);		
			// MediaPlayer.create returns null when the sound cannot be prepared, so every use of
			// programbaslat is guarded and the splash still proceeds silently.
			programbaslat = MediaPlayer.create(this, R.raw.programbaslat);
		if(programbaslat != null) {
			programbaslat.start(); 
		}	
	zamanlayici = new CountDownTimer(3000, 1000) {

		public void onTick(long millisUntilFinished) {
			
		}

		public void onFinish() {
			finish();
			if(programbaslat != null) {
				programbaslat.stop();
			}
			Intent intent = new Intent(KarsilamaEkrani.this,Menu.class);
			startActivity(intent);
		}
	}.start();
	}

	// Leaving the splash early (Back) stops the timer, so Menu does not open afterwards.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		zamanlayici.cancel();
		if(programbaslat != null) {
			programbaslat.release();
		}
	}
 }
