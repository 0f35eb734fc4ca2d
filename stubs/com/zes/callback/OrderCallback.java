/*
 * Stand-in for the operations SDK's order callback: run with the id of the order that ended.
 */
package com.zes.callback;

public interface OrderCallback {
	void execute(String orderId);
}
