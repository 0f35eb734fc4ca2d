/*
 * Stand-in for the game's purchase bridge: what receives the billing results.
 */
package com.Unity.IAP;

public interface IPurchase {
	void OnInitFinish(int arg);

	void onBillingFinish(int code, String purchasedesc, String transid);
}
