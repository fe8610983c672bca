/*
 * Shows the how-to-play screen; its return button and the Back key both close it with the same
 * fade animation it used when opening.
 */
package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class NasilOynanir extends Activity {
	Button menuyedon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nasiloynanir);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		
		menuyedon = findViewById(R.id.menuyedon);
		
		menuyedon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				// Called right after finish() so the fade applies to this screen's exit instead of
				// the default transition.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	    	overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	        // Returning true marks Back as handled, so the default key handling does not also run.
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
