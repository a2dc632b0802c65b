/*
 * Shows a grid of status categories under a banner ad, and tries an interstitial ad on every
 * fourth online tap. Tapping a category while online first advances a click counter kept in
 * preferences under "count", which Activity_Showstatus also updates, and then opens
 * Activity_Choosestatus with the tapped index. The interstitial sits in static fields so other
 * screens can show and reload it. onCreate must run first, because it sets the static context and
 * loads the first ad.
 */
package ans.myapp.latest2017whatsAppstatus.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import ans.myapp.latest2017whatsAppstatus.R;
import ans.myapp.latest2017whatsAppstatus.common.Networkcon;
import ans.myapp.latest2017whatsAppstatus.common.PreferenceUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Dashboard extends AppCompatActivity
{
    GridView gridView_status;

    /**
     * Category labels in grid order. A tapped position indexes this array, so reordering entries
     * changes which label each passed position stands for.
     */
    public static String[] status = new String[]
            {
                    "Anger","Anniversary","AprilFool", "Awesome" ,"BestLife", "Best","Breakup",
                    "Crazy", "Emotional" , "ExamDay", "HappyBirthday","Holi", "ModernFunny","NewDecent",
                    "Pleasant","Popular" ,"Romance", "Stunning" , "Unique","ValentineDay"
            };



    private AdView mAdView;
    private LinearLayout liadmob;
    /**
     * Holds the application context rather than the activity, so the static ad methods can build
     * ads without an activity reference.
     */
    private static Context context;
    static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        context = getApplicationContext();
        gridView_status = findViewById(R.id.gridView_status);

        Adpter_Status adpter_status = new Adpter_Status(Activity_Dashboard.this,status);
        gridView_status.setAdapter(adpter_status);

        liadmob = findViewById(R.id.liadmob);
        // Connectivity only decides whether the banner container is visible; the banner request
        // below is sent either way.
        if (Networkcon.haveNetworkConnection(getApplicationContext()))
        {
            liadmob.setVisibility(View.VISIBLE);
        } else
        {
            liadmob.setVisibility(View.GONE);

            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        gridView_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (Networkcon.haveNetworkConnection(getApplicationContext())) {
                    // Counter shared with Activity_Showstatus. Starting from 0, three taps raise
                    // it to 3; the fourth tap sees 3, tries the ad and resets it to 0.
                    int count = PreferenceUtil.getData(getApplicationContext()).getInt("count", 0);
                    if (count == 3) {
                        // If the ad has not finished loading, nothing is shown, but the counter is
                        // still reset.
                        showInterstitial();
                        initInterstitial();
                        PreferenceUtil.putData(getApplicationContext()).putInt("count", 0).apply();
                    } else {
                        PreferenceUtil.putData(getApplicationContext()).putInt("count", count + 1).apply();
                    }
                
                    // Navigation happens only when online; offline taps do nothing.
                    Intent intent = new Intent(Activity_Dashboard.this, Activity_Choosestatus.class);
                    intent.putExtra("value", position);
                    startActivity(intent);
                }
            }
        });

        initInterstitial();
    }

    /**
     * Replaces the static ad with a new instance and starts loading it, so the context from
     * onCreate must already be set. The emulator is registered as a test device.
     */
    public static void initInterstitial() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest_interatial = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest_interatial);
    }

    public static void showInterstitial() {
        // Shows the ad only once it has loaded, then starts loading a replacement for the next
        // turn.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            initInterstitial();
        }
    }


    @Override
    public void onPause() {
        // The null check skips the banner if onCreate never assigned it. The banner is paused
        // before the superclass call here and resumed after it in onResume.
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
    /**
     * Two colour resource ids, green then black, exposed statically.
     */
    public static int[] prgmImage={
            R.color.green,
            R.color.black,
    };

}
