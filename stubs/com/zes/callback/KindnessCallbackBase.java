/*
 * Stand-in for the operations SDK's callback: what the SDK tells the game.
 */
package com.zes.callback;

/**
 * Abstract hooks only; the KindnessSDK stub calls initFinish from init, orderSuccess, orderFail or
 * orderCancel from pay and payCancel, and exitGame on handler message 1.
 */
public abstract class KindnessCallbackBase {
	public abstract void initFinish();
	public abstract void setHappiness(int userId, int flag, int useraction);
	public abstract void setComplaintInfo(String phone, String qq, String email);
	public abstract void hideActivity();
	public abstract void showActivity();
	public abstract void orderCancel();
	public abstract void orderFail();
	public abstract void orderSuccess();
	public abstract void controlBuy(int flag);
	public abstract void controlClose(int flag);
	public abstract void controlComplaint(int status);
	public abstract void controlScreen(int status);
	public abstract void showHDTip(int status);
	public abstract void showTip(int status);
	public abstract void setDropGiftA(int status);
	public abstract void setDropGiftB(int status);
	public abstract void setDropGiftC(int status);
	public abstract void setDropGiftD(int status);
	public abstract void setDropGiftE(int status);
	public abstract void setDropMobileMonthly(int status);
	public abstract void setDropUnicomMonthly(int status);
	public abstract void setDropTelecomMonthly(int status);
	public abstract void setDropGiftPopNow(int flag);
	public abstract void setDropGiftFree(int freeDrop);
	public abstract void setDropGiftExit(int exitDrop);
	public abstract void closeSound();
	public abstract void openSound();
	public abstract void exitGame();
}
