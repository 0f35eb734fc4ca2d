/*
 * Stand-in for the operations and billing SDK, which its server drives. Billing answers unpaid:
 * only a test's own call to setAnswerPaid makes it answer paid.
 */
package com.zes.kindness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zes.callback.KindnessCallbackBase;
import com.zes.callback.OrderCallback;
import com.zes.tools.FileTools;

/**
 * Keeps one order id, set by pay or payCancel and passed to each OrderCallback; pay reports
 * orderFail unless setAnswerPaid(true) ran, a static switch shared by every instance. init must
 * run first, as it sets the callback, activity and handler.
 */
public class KindnessSDK {
	private static final String TAG = "KindnessSDK";
	private static boolean sAnswerPaid = false;

	protected int mGameVersionInfo;
	private Activity mActivity;
	private KindnessCallbackBase mCallback;
	private Activity mWebPage;
	private Handler mHandler;
	private String mOrderId;
	private int mOperator;

	/** For tests only: whether billing answers paid. */
	public static void setAnswerPaid(boolean paid) {
		sAnswerPaid = paid;
	}

	public void init(Activity activity, KindnessCallbackBase callback, Activity webPage) {
		mActivity = activity;
		mCallback = callback;
		mWebPage = webPage;
		String version = FileTools.getStrValueOfFile(activity, "KindnessConfig.txt", "GameVersionInfo");
		mGameVersionInfo = version == null ? 0 : Integer.parseInt(version);
		// message 1 exits the game
		mHandler = new Handler(Looper.getMainLooper(), msg -> {
			if (msg.what != 1)
				return false;
			mCallback.exitGame();
			mActivity.finish();
			return true;
		});
		mCallback.initFinish();
	}

	public Context getContext() {
		return mActivity;
	}

	public Handler getKindnessHandler() {
		return mHandler;
	}

	public void setCurrentOperator(int userId) {
		mOperator = userId;
	}

	public void pay(String itemCode) {
		mOrderId = itemCode;
		Log.i(TAG, "pay " + itemCode + " operator " + mOperator + " paid " + sAnswerPaid);
		if (sAnswerPaid)
			mCallback.orderSuccess();
		else
			mCallback.orderFail();
	}

	public void payCancel(String itemCode) {
		mOrderId = itemCode;
		Log.i(TAG, "payCancel " + itemCode);
		mCallback.orderCancel();
	}

	public void orderSuccess(OrderCallback callback) {
		callback.execute(mOrderId);
	}

	public void orderFail(OrderCallback callback) {
		callback.execute(mOrderId);
	}

	public void orderCancel(OrderCallback callback) {
		callback.execute(mOrderId);
	}

	public void startActivity() {
		mActivity.startActivity(new Intent(mActivity, mWebPage.getClass()));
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
