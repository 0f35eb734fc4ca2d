/*
 * Stand-in for the game's purchase bridge: reports the current order's result to the IPurchase.
 */
package com.Unity.IAP;

public class UUCBridge {
	public static final int SUCCESS = 0;
	public static final int FAILURE = 1;
	private static final UUCBridge sInstance = new UUCBridge();

	private IPurchase mPurchase;

	public static UUCBridge getInstance() {
		return sInstance;
	}

	public void register(IPurchase purchase) {
		mPurchase = purchase;
	}

	public void getSuccessful() {
		report(SUCCESS);
	}

	public void getFailure() {
		report(FAILURE);
	}

	private void report(int code) {
		GamePurchase order = GamePurchase.Instance();
		mPurchase.onBillingFinish(code, order.mDesc, order.mTransid);
	}
}
