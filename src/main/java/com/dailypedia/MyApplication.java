/*
 * Holds app-wide settings as fields on the single Application object and makes that object
 * reachable from anywhere through a static reference set in onCreate. Values arrive through plain
 * setters. Only the lucky-number flag has a getter, so it is the only setting read back here.
 * getInstance returns null until the Application has run onCreate, so callers must not use it
 * earlier.
 */
package com.dailypedia;

import android.app.Application;

/** Application object that holds the settings the splash copies into it. */
public class MyApplication extends Application {

    /**
     * Set in onCreate. It stays null before that, and if another Application instance runs
     * onCreate, this reference is overwritten.
     */
    private static MyApplication instance;

    private String dataBaseName_db;
    private String adUnitId;
    private String adUnitIdForFs;
    private String mastername;
    private String about_master;
    private boolean hasCategory;
    private int app_icon;
    private String top_title;
    private String masterImgNames;
    private String rateGooglePlay_msg;
    private String share_msg;
    private int arrow_left_image;
    private int arrow_right_image;
    private String in_app_billPublicKey;
    private String in_app_productsId;
    private int lotteryFirst5No;
    private int lotterySixthNo;
    /**
     * The setter keeps the caller's array reference rather than a copy, so later changes to that
     * array are visible here.
     */
    private String[] lotteryMessages;
    /**
     * Defaults to false, so isGenLuckyNo reports false until setGenLuckyNo(true) is called.
     */
    private boolean genLuckyNo;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android creates the Application before any activity, so any screen that calls
        // getInstance sees this object.
        instance = this;
    }

    /**
     * Returns the most recent Application to run onCreate, or null if none has. There is no
     * locking because onCreate runs on the main thread.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    public void setDataBaseName_db(String dataBaseName_db) {
        this.dataBaseName_db = dataBaseName_db;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdUnitIdForFs(String adUnitIdForFs) {
        this.adUnitIdForFs = adUnitIdForFs;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public void setAbout_master(String about_master) {
        this.about_master = about_master;
    }

    public void setHasCategory(boolean hasCategory) {
        this.hasCategory = hasCategory;
    }

    public void setApp_icon(int app_icon) {
        this.app_icon = app_icon;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    public void setMasterImgNames(String masterImgNames) {
        this.masterImgNames = masterImgNames;
    }

    public void setRateGooglePlay_msg(String rateGooglePlay_msg) {
        this.rateGooglePlay_msg = rateGooglePlay_msg;
    }

    public void setShare_msg(String share_msg) {
        this.share_msg = share_msg;
    }

    public void setArrow_left_image(int arrow_left_image) {
        this.arrow_left_image = arrow_left_image;
    }

    public void setArrow_right_image(int arrow_right_image) {
        this.arrow_right_image = arrow_right_image;
    }

    public void setIn_app_billPublicKey(String in_app_billPublicKey) {
        this.in_app_billPublicKey = in_app_billPublicKey;
    }

    public void setIn_app_productsId(String in_app_productsId) {
        this.in_app_productsId = in_app_productsId;
    }

    public void setLotteryFirst5No(int lotteryFirst5No) {
        this.lotteryFirst5No = lotteryFirst5No;
    }

    public void setLotterySixthNo(int lotterySixthNo) {
        this.lotterySixthNo = lotterySixthNo;
    }

    public void setLotteryMessages(String[] lotteryMessages) {
        this.lotteryMessages = lotteryMessages;
    }

    public boolean isGenLuckyNo() {
        return genLuckyNo;
    }

    public void setGenLuckyNo(boolean genLuckyNo) {
        this.genLuckyNo = genLuckyNo;
    }
}
