/*
 * Stand-in for the operations SDK's settings: the values the SDK reports, kept for the game to read.
 */
package com.zes.config;

/**
 * Plain holder of complaint contacts and integer flags, each null or 0 until a setter runs; init
 * fills only the three contacts, and controlExit reads 0 since nothing here sets it.
 */
public class kindnessConfig {
	private String mComplaintPhone, mComplaintQQ, mComplaintEmail;
	private int mControlFinger, mControlBuy, mControlComplaint, mControlScreen, mControlExit;
	private int mShowTip, mShowHDTip, mShowNewbieGiftOne, mHasActivity;
	private int mDropGiftA, mDropGiftB, mDropGiftC, mDropGiftD, mDropGiftE, mDropGiftFree, mDropGiftExit;

	protected void init(String phone, String qq, String email) {
		setComplaintPhone(phone);
		setComplaintQQ(qq);
		setComplaintEmail(email);
	}

	public String getComplaintPhone() { return mComplaintPhone; }
	public void setComplaintPhone(String value) { mComplaintPhone = value; }
	public String getComplaintQQ() { return mComplaintQQ; }
	public void setComplaintQQ(String value) { mComplaintQQ = value; }
	public String getComplaintEmail() { return mComplaintEmail; }
	public void setComplaintEmail(String value) { mComplaintEmail = value; }
	public int getControlFinger() { return mControlFinger; }
	public void setControlFinger(int value) { mControlFinger = value; }
	public int getControlBuy() { return mControlBuy; }
	public void setControlBuy(int value) { mControlBuy = value; }
	public int getControlComplaint() { return mControlComplaint; }
	public void setControlComplaint(int value) { mControlComplaint = value; }
	public int getControlScreen() { return mControlScreen; }
	public void setControlScreen(int value) { mControlScreen = value; }
	public int getControlExit() { return mControlExit; }
	public int getShowTip() { return mShowTip; }
	public void setShowTip(int value) { mShowTip = value; }
	public int getShowHDTip() { return mShowHDTip; }
	public void setShowHDTip(int value) { mShowHDTip = value; }
	public int getShowNewbieGiftOne() { return mShowNewbieGiftOne; }
	public void setShowNewbieGiftOne(int value) { mShowNewbieGiftOne = value; }
	public int getHasActivity() { return mHasActivity; }
	public void setHasActivity(int value) { mHasActivity = value; }
	public int getDropGiftA() { return mDropGiftA; }
	public void setDropGiftA(int value) { mDropGiftA = value; }
	public int getDropGiftB() { return mDropGiftB; }
	public void setDropGiftB(int value) { mDropGiftB = value; }
	public int getDropGiftC() { return mDropGiftC; }
	public void setDropGiftC(int value) { mDropGiftC = value; }
	public int getDropGiftD() { return mDropGiftD; }
	public void setDropGiftD(int value) { mDropGiftD = value; }
	public int getDropGiftE() { return mDropGiftE; }
	public void setDropGiftE(int value) { mDropGiftE = value; }
	public int getDropGiftFree() { return mDropGiftFree; }
	public void setDropGiftFree(int value) { mDropGiftFree = value; }
	public int getDropGiftExit() { return mDropGiftExit; }
	public void setDropGiftExit(int value) { mDropGiftExit = value; }
}
