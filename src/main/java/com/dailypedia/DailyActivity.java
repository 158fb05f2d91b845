package com.dailypedia;

import android.app.Activity;

/** Screen that the splash opens; it has no content of its own yet. */
public class DailyActivity extends Activity {
}
