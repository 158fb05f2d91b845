/*
 * A splash screen that waits briefly, copies its fixed settings into the shared MyApplication
 * object, and then opens one of two activities. onCreate starts a background HandlerThread and
 * posts message 0 after 100 ms. The handler pushes every setting into MyApplication and, if that
 * succeeds, queues message 1 one second later. Message 1 starts MainActivity or DailyActivity,
 * depending on isGenLuckyNo, and finishes the splash. onDestroy sets the volatile flags and quits
 * the looper, so nothing is launched once the activity is gone.
 */
package com.lorlavan.daily;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dailypedia.DailyActivity;
import com.dailypedia.MainActivity;
import com.dailypedia.MyApplication;
import com.power.ball.R;

import java.lang.ref.WeakReference;

public class Splash extends Activity {

    /**
     * Handed to MyApplication through setLotteryFirst5No and setLotterySixthNo when message 0
     * runs.
     */
    private static final int LOTTERY_NO_FIRST_5 = 59;
    private static final int LOTTERY_NO_SIXTH = 26;
    /**
     * Both flags are volatile because onDestroy writes them on the main thread, while the handler
     * reads them on the background HandlerThread.
     */
    private volatile boolean isBackPressed = false;
    private volatile boolean isNextActivityCalled;
    boolean isHasCategory = false;
    private String dataBaseName = "powerballdaily";
    private String top_title = "Lorlavan Daily";

    private final String MasterName = "My Lucky Lorlavan numbers for today are:: \n\nDownload Pray4Lorlavan Daily now to generate your lucky numbers everyday!";
    private final String about_master = "Download Pray4Lorlavan Daily now to generate your lucky numbers everyday!";
    private String rate_googlePLay_msg = "Rate Pray4Lorlavan Daily now on Google Play Store.";
    private String share_msg = "Share Pray4Lorlavan Daily with your fellow devotees!";
    private final String adUnitId = "YOUR_AD_PLACEMENT_ID";
    private final String adUnitFscreen = "YOUR_FULLSCREEN_AD_PLACEMENT_ID";
    /**
     * Joined by message 0 into a comma-separated string of resource ids with a trailing comma,
     * e.g. ids 7 and 9 give "7,9,".
     */
    private int[] masterImageArray = {
            R.drawable.daily_4,
            R.drawable.daily_5,
    };
    private int app_icon = R.drawable.launch_icon;

    //inApp
    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    String inApp_productId = "make_ad_free_lorlavan";


    /**
     * Starts null on each new Splash instance, so every onCreate creates its own HandlerThread.
     */
    private HandlerClass mHandler = null;

    private String[] lotteryMessages = {
            "I'am a harmonious being in tune with nature. I attract good luck and prosperity everywhere I go. I have a glorious future.",
            "I attract financial abundance and prosperity wherever I go. I have a glowing rich life.",
            "I'am blessed with wealth and financial opportunities. I'am rich and prosperous.",
            "I'am the architect of my life. I have a magnificent present and future.",
            "I always attract wealth and prosperity in my life. My life is blessed with abundance and joy. I live luxuriously",
            "My life is full of abundance. Abundant Wealth and prosperity is mine !!!!",
            "I am RICH and PROPEROUS.",
            "My life is mine to create. My life is full of ABUNDANCE, WEALTH and PROPERITY.",
            "I have a healthy relationship with money. I have a great financial success. My life is full of ABUNDANCE.",
            "All of my needs are met by the Universal Spirit of abundance. I'am blessed with wealth, health, success and prosperity I always have all that I need. I embrace positivity and prosperity. Abundance is my secondnature,Abundance comes naturally to me. I'am soaking in the Sun of prosperity.",
            "I welcome with open arms, an abundance of wealth, joy, love, and prosperity into my life.",
            "The universe fills me with unlimited abundance of everything.",
            "Nature keeps me full with, prosperity, luxury, wealth and abundance.",
            "I'am money magnet.",
            "The joy in my heart constantly releases abundant wealth into my life. My life is beautiful and luxurious.",
            "My life is filled with joyous successes and rich abundance. Im soaking in richness every single day of my life.",
            "Today is rich with opportunities and I open my heart to receive them. All the positivity, good luck, wealth and abundance is mine. I'am rich",
            "Money flows freely and abundantly into my life. I am born to be prosperous. I have abundance to share and spare. I'm rich."
    };


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("UIHandler");
            handlerThread.start();
            mHandler = new HandlerClass(handlerThread.getLooper(), this);
        }
        // Message 0 runs on the background thread, not the UI thread, about 100 ms after the
        // layout is set.
        mHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isBackPressed = true;
        isNextActivityCalled = true;
        // Quitting the looper ends the thread and drops any still-queued message, so a pending
        // message 1 is never delivered; the flags above cover a message already being handled.
        mHandler.getLooper().quit();
    }

    /**
     * Static and holding only a WeakReference, so queued messages do not keep a destroyed Splash
     * reachable.
     */
    private static class HandlerClass extends Handler {
        private final WeakReference<Splash> mSplash;

        HandlerClass(Looper looper, Splash splash) {
            super(looper);
            mSplash = new WeakReference<>(splash);
        }

        @Override
        public void handleMessage(Message msg) {
            Splash splash = mSplash.get();
            // If the activity has been collected, the message is ignored.
            if (splash != null) {
                switch (msg.what) {
                    case 0:
                        // Copy the app configuration into the application, then open the next screen
                        try {
                            final StringBuilder builder = new StringBuilder();
                            for (int i : splash.masterImageArray) {
                                builder.append(i).append(",");
                            }
                            MyApplication appInstance = MyApplication.getInstance();
                            appInstance.setDataBaseName_db(splash.dataBaseName);
                            appInstance.setAdUnitId(splash.adUnitId);
                            appInstance.setAdUnitIdForFs(splash.adUnitFscreen);
                            appInstance.setMastername(splash.MasterName);
                            appInstance.setAbout_master(splash.about_master);
                            appInstance.setHasCategory(splash.isHasCategory);
                            appInstance.setApp_icon(splash.app_icon);
                            appInstance.setTop_title(splash.top_title);
                            appInstance.setMasterImgNames(builder.toString());
                            appInstance.setRateGooglePlay_msg(splash.rate_googlePLay_msg);
                            appInstance.setShare_msg(splash.share_msg);
                            appInstance.setArrow_left_image(R.drawable.arrow_left);
                            appInstance.setArrow_right_image(R.drawable.arrow_right);

                            appInstance.setIn_app_billPublicKey(splash.base64EncodedPublicKey);
                            appInstance.setIn_app_productsId(splash.inApp_productId);

                            appInstance.setLotteryFirst5No(LOTTERY_NO_FIRST_5);
                            appInstance.setLotterySixthNo(LOTTERY_NO_SIXTH);
                            appInstance.setLotteryMessages(splash.lotteryMessages);

                            // Only reached when every setter above succeeded; if one throws, the
                            // catch logs it, message 1 is never sent and the splash stays on
                            // screen.
                            splash.mHandler.sendEmptyMessageDelayed(1, 1000);
                        } catch (Exception e) {
                            Log.e("", "exception :" + e);
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        // After onDestroy both flags are true, so a late message 1 opens nothing;
                        // the check also keeps a second message 1 from starting another activity.
                        if (!splash.isBackPressed && !splash.isNextActivityCalled) {
                            // Set before startActivity so that any later pass through this guard
                            // fails.
                            splash.isNextActivityCalled = true;
                            // isGenLuckyNo is read from MyApplication at launch time, so whatever
                            // it holds when message 1 runs picks MainActivity (true) or
                            // DailyActivity (false).
                            Intent mainIntent = new Intent(splash, MyApplication.getInstance()
                                    .isGenLuckyNo() ? MainActivity.class : DailyActivity.class);
                            // If the chosen activity is already in the task, the activities above
                            // it are cleared instead of a new copy being stacked.
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            splash.startActivity(mainIntent);
                            // Finishing the splash removes it from the back stack, so pressing
                            // back from the next screen does not return here.
                            splash.finish();
                        }
                        break;
                }
            }
        }
    }
}
