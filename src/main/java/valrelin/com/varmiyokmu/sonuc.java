/*
 * Displays the items bought in the shop. Each of five image views gets a background picked from a
 * static state field of Magaza, where 0 shows an empty look and 1 to 3 choose an image level. The
 * fields are read only once in onCreate, so later changes appear only when this screen is opened
 * again. Back closes it with a fade.
 */
package valrelin.com.varmiyokmu;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

public class sonuc extends Activity {
	ImageView arsa,ev,araba,kopek,ucak;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sonuc);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		
		arsa = findViewById(R.id.arsa);
		ev = findViewById(R.id.ev);
		araba = findViewById(R.id.araba);
		kopek = findViewById(R.id.kopekev);
		ucak = findViewById(R.id.ucak); 
		
 // Mağazadaki durumlara göre resimleri atıyoruz.
	if(Magaza.arsadurum == 0) {
		// The land slot uses the bosarkaplan drawable for 0, while the other slots use the
		// transparent2 colour. Its checks are separate ifs rather than else-if, but the values
		// exclude each other, so at most one applies.
		arsa.setBackgroundResource(R.drawable.bosarkaplan);
	}			if(Magaza.arsadurum == 1){
			arsa.setBackgroundResource(R.drawable.arsa);
		}		if(Magaza.arsadurum == 2){
			arsa.setBackgroundResource(R.drawable.arsa2);	
		}		if(Magaza.arsadurum == 3){
			arsa.setBackgroundResource(R.drawable.arsa3);
		
	}	if(Magaza.evdurum == 0) {
		// In every slot a state outside 0 to 3 matches nothing, so the view keeps whatever
		// background the layout gave it.
		ev.setBackgroundResource(R.color.transparent2);
	}    if(Magaza.evdurum == 1){
		ev.setBackgroundResource(R.drawable.ev);		
	}else if(Magaza.evdurum == 2){
		ev.setBackgroundResource(R.drawable.ev2);		
	}else if(Magaza.evdurum == 3){
		ev.setBackgroundResource(R.drawable.ev3);		
	}if(Magaza.arabadurum == 0) {
		araba.setBackgroundResource(R.color.transparent2);
	}else if(Magaza.arabadurum == 1){
			araba.setBackgroundResource(R.drawable.araba);		
		}else if(Magaza.arabadurum == 2){ 
			araba.setBackgroundResource(R.drawable.araba2);		
		}else if(Magaza.arabadurum == 3){
			araba.setBackgroundResource(R.drawable.araba3);		
			
		}if(Magaza.ucakdurum == 0) {
			ucak.setBackgroundResource(R.color.transparent2);	
		}else if(Magaza.ucakdurum == 1){
			ucak.setBackgroundResource(R.drawable.ucak);		
		}else if(Magaza.ucakdurum == 2){
			ucak.setBackgroundResource(R.drawable.ucak2);		
		}else if(Magaza.ucakdurum == 3){
			ucak.setBackgroundResource(R.drawable.ucak3);		
			
		}if(Magaza.kopekdurum == 0) {
			kopek.setBackgroundResource(R.color.transparent2);	}
		else if(Magaza.kopekdurum == 1){
		kopek.setBackgroundResource(R.drawable.kopekev);		
	}else if(Magaza.kopekdurum == 2){
		kopek.setBackgroundResource(R.drawable.kopekev2);		
	}else if(Magaza.kopekdurum == 3){
		kopek.setBackgroundResource(R.drawable.kopekev3);		
		
	}
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	    	overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}	
	}
