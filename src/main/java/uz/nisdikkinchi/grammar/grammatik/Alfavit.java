/*
 * Full-screen activity that shows a bundled HTML page from the app assets in a zoomable WebView,
 * with a banner ad underneath. onCreate sets the window flag, layout and WebView, then chooses the
 * page from SystemHelper's language type. onWindowFocusChanged turns immersive mode back on each
 * time focus returns. The back key always leads to MainActivity.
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

public class Alfavit extends BaseActionBar {
    private WebView alfav;

    protected SystemHelper systemHelper;

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.alfavit);
        showAlertDialog();
        systemHelper = SystemHelper.getInstance(this);
        this.alfav = (WebView) findViewById(R.id.alfav);
        // Returning true consumes every long press, so the WebView's default long-press handling
        // does not run.
        this.alfav.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                return true;
            }
        });
        this.alfav.getSettings().setBuiltInZoomControls(true);

        // getLanguageType is parsed as an int, so a non-numeric value throws
        // NumberFormatException, and any value other than 0 or 1 loads no page.
        if(Integer.parseInt(systemHelper.getLanguageType()) == 0){
            this.alfav.loadUrl("file:///android_asset/alfkir.html");
        }else if(Integer.parseInt(systemHelper.getLanguageType()) == 1){
            this.alfav.loadUrl("file:///android_asset/alfkir.html");
        }
        this.alfav.setBackgroundColor(getResources().getColor(R.color.listrang));
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void onBackPressed() {
        // Starts MainActivity explicitly and finishes this activity, so this screen is removed
        // rather than left underneath.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
