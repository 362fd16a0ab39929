/*
 * Full-screen activity that shows one bundled HTML asset in a zoomable WebView with a banner ad
 * underneath. onCreate sets the fullscreen window flag, the layout, the WebView and the ad.
 * onWindowFocusChanged re-enters immersive mode on each focus gain from KitKat up. Back navigation
 * replaces this screen with MainActivity.
 */
package uz.nisdikkinchi.grammar.grammatik;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import uz.nisdikkinchi.BaseActionBar;
import uz.nisdikkinchi.MainActivity;
import uz.nisdikkinchi.R;
import uz.nisdikkinchi.SystemHelper;

public class Grammatika extends BaseActionBar {
	private WebView gram;

    protected SystemHelper systemHelper;

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		  showAlertDialog();
	    setContentView(R.layout.grammatika);
        systemHelper = SystemHelper.getInstance(this);
	    this.gram = (WebView) findViewById(R.id.gram);
	    // Consumes long presses so the WebView's own long-press handling never runs.
	    this.gram.setOnLongClickListener(new View.OnLongClickListener() {
	      public boolean onLongClick(View view) {
	        return true;
	      }
	    });
	    this.gram.getSettings().setBuiltInZoomControls(true);
        this.gram.loadUrl("file:///android_asset/rusgram.html");
	    this.gram.setBackgroundColor(getResources().getColor(R.color.listrang));
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
	}
	
	public void onWindowFocusChanged(boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    // Runs on every focus gain, not just once, so immersive mode is restored whenever focus
	    // comes back from another window; below KitKat only the window flag set in onCreate
	    // applies.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
	      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
	              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	    }
	  }
	@Override
	public void onBackPressed () {	
		// Launches MainActivity and finishes this activity, so this screen is removed rather than
		// left underneath.
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		finish();
	}
}
