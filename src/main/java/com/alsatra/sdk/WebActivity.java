package com.alsatra.sdk;

import android.app.Activity;

/**
 * The SDK's activity page; SDKManager.init hands it to the SDK, which opens it on GameActStart.
 */
public class WebActivity extends Activity {
}
