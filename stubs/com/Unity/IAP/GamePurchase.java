/*
 * Stand-in for the game's purchase bridge: opens an order and hands its code to the SDK's pay.
 */
package com.Unity.IAP;

import android.app.Activity;
import android.util.Log;

import com.alsatra.sdk.SDKManager;

import java.util.UUID;

/**
 * order stores the type as text and a random UUID, which UUCBridge reports, then calls SDKManager
 * pay.
 */
public class GamePurchase {
	private static final String TAG = "GamePurchase";
	private static final GamePurchase sInstance = new GamePurchase();

	private Activity mActivity;
	String mDesc;
	String mTransid;

	public static GamePurchase Instance() {
		return sInstance;
	}

	public void RegisterContext(Activity activity) {
		mActivity = activity;
	}

	public void Init(Activity activity) {
		mActivity = activity;
		Log.i(TAG, "Init " + activity);
	}

	public void order(int orderType) {
		mDesc = String.valueOf(orderType);
		mTransid = UUID.randomUUID().toString();
		Log.i(TAG, "order " + mDesc + " transid " + mTransid + " from " + mActivity);
		SDKManager.getInstance().pay(mDesc);
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
