/*
 * Displays one status text passed in the launching intent, together with a banner ad, a share
 * action and a back button. The back button advances the same "count" preference that
 * Activity_Dashboard uses, so taps on both screens together decide when the dashboard's static
 * interstitial is shown. Sharing hands the displayed text to a system chooser as plain text.
 */
package ans.myapp.latest2017whatsAppstatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ans.myapp.latest2017whatsAppstatus.R;
import ans.myapp.latest2017whatsAppstatus.common.Networkcon;
import ans.myapp.latest2017whatsAppstatus.common.PreferenceUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Activity_Showstatus extends AppCompatActivity
{
    private TextView tv_showstatus,tv_sharestatus;
    private ImageView btn_back;
    private AdView mAdView;
    private LinearLayout liadmob;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showstatus);

        tv_sharestatus = findViewById(R.id.tv_sharestatus);
        tv_showstatus = findViewById(R.id.tv_showstatus);
        btn_back = findViewById(R.id.btn_back);

        liadmob = findViewById(R.id.liadmob);
        // Connectivity only hides or shows the banner container; the request below is made
        // regardless.
        if (Networkcon.haveNetworkConnection(getApplicationContext())) {
            liadmob.setVisibility(View.VISIBLE);
        } else {
            liadmob.setVisibility(View.GONE);

            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // getExtras() must not be null here, so the launching intent needs to carry extras, with
        // the text stored under "msg".
        tv_showstatus.setText(getIntent().getExtras().getString("msg"));

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Networkcon.haveNetworkConnection(getApplicationContext())) {
                    // Follows the same cycle as the dashboard: three increments take it from 0 to
                    // 3, and the next online tap resets it to 0 with an ad attempt.
                    int count = PreferenceUtil.getData(getApplicationContext()).getInt("count", 0);
                    if (count == 3) {
                        // Uses the dashboard's static interstitial, which is unset when the
                        // process was recreated straight into this screen; then no ad is tried.
                        if (Activity_Dashboard.mInterstitialAd != null) {
                            Activity_Dashboard.showInterstitial();
                            Activity_Dashboard.initInterstitial();
                        }
                        PreferenceUtil.putData(getApplicationContext()).putInt("count", 0).apply();
                    } else {
                        PreferenceUtil.putData(getApplicationContext()).putInt("count", count + 1).apply();
                    }
                } else {
                    // Offline taps leave the counter untouched but still go back.
                    Toast.makeText(Activity_Showstatus.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // Runs the default back behaviour, which ends this screen, after any counter
                // update and ad call.
                Activity_Showstatus.super.onBackPressed();
            }
        });

        tv_sharestatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = "Status App";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                // Shares whatever text the view currently shows, which is the "msg" value set in
                // onCreate.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, tv_showstatus.getText().toString());
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });
    }
    @Override
    public void onPause() {
        // The banner is paused before the superclass call and resumed after it, and destroyed
        // before the activity is torn down.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }
}
