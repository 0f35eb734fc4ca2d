/*
 * Stand-in for the payment control: registers where billing results go.
 */
package com.Funny;

import android.app.Activity;

import com.Unity.IAP.IPurchase;
import com.Unity.IAP.UUCBridge;

public class PaymentCtl {
	public static void initFunction(Activity activity, IPurchase purchase) {
		UUCBridge.getInstance().register(purchase);
	}
}
