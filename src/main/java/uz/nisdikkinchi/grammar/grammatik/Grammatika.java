package uz.nisdikkinchi.grammar.grammatik;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import uz.nisdikkinchi.BaseActionBar;
import uz.nisdikkinchi.MainActivity;
import uz.nisdikkinchi.R;
import uz.nisdikkinchi.SystemHelper;

/**
 * Shows the grammar page in a full-screen, zoomable WebView with a banner ad; unlike Alfavit the
 * page does not depend on the language setting.
 */
public class Grammatika extends BaseActionBar {
	private WebView gram;

    protected SystemHelper systemHelper;

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		  getWindow().setFlags(1024, 1024);
		  // Here the dialog is shown before the layout is set, the reverse of Alfavit's order.
		  showAlertDialog();
	    setContentView(R.layout.grammatika);
        systemHelper = SystemHelper.getInstance(this);
	    this.gram = ((WebView)findViewById(R.id.gram));
	    // Returning true from the long-click handler blocks text selection in the page.
	    this.gram.setOnLongClickListener(new View.OnLongClickListener() {
	      public boolean onLongClick(View paramView) {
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
	
	public void onWindowFocusChanged(boolean paramBoolean) {
	    super.onWindowFocusChanged(paramBoolean);
	    // Immersive mode is reapplied each time the window regains focus, on API 19 and above
	    // only.
	    if ((Build.VERSION.SDK_INT >= 19) && (paramBoolean)) {
	      getWindow().getDecorView().setSystemUiVisibility(5126);
	    }
	  }
	@Override
	public void onBackPressed () {	
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		finish();
	}
}
