package app.netlify.benlazinnovatives.anyformulasolver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class SplashActivity extends AppCompatActivity {

    static SharedPreferences obasp; // OnBoardingSharedPreference
    static SharedPreferences.Editor ed;
    Handler handler;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView afsLogo=findViewById(R.id.sa_iv_afs_logo);
        afsLogo.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in));
        TextView tv=findViewById(R.id.asp_tv);
        tv.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        TextView copyrightTv = findViewById(R.id.sa_tv_copyright);
        String copyrightStr = "&#169; 2021 - "+ Calendar.getInstance().get(Calendar.YEAR)+" Example Studio. All Rights Reserved.";
        copyrightTv.setText(Html.fromHtml(copyrightStr));
        view = findViewById(R.id.asp_tv);
        // hide the status and navigation bars in immersive sticky mode
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        obasp=getApplicationContext().getSharedPreferences("OnBoardActPref" ,Context.MODE_PRIVATE);
        ed=obasp.edit();

        // A missing key reads as "" here, so a first launch writes "0". Only an exact "1" is left
        // unchanged.
        if(!obasp.getString("count","").equals("1")){
            ed.putString("count","0");
            ed.apply();
        }

        // This check runs after the reset above, so on a first launch it sees the "0" that was
        // just written and goes to onboarding.
        if(obasp.getString("count","").equals("0")){
            handler=new Handler();
            // The Runnable runs on this thread's looper after 2000 ms. finish() removes the splash
            // from the back stack.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent pi = new Intent(getApplicationContext() ,OnBoardingActivity.class);
                    startActivity(pi);
                    finish();
                }
            }, 2000);
        }else{
            handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent pi = new Intent(getApplicationContext() ,MainActivity.class);
                    startActivity(pi);
                    finish();
                }
            }, 2000);
        }


    }



}
