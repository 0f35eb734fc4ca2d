/*
 * Turns SDK callbacks into state: most overrides write their argument into the GameConfig
 * singleton, where UnityPlayerActivity's getters read it back, and a few do nothing. Order results
 * go through SDKManager with an OrderCallback whose execute reports failure or success to
 * UUCBridge. setHappiness also records the user id in SDKManager, and setDropGiftPopNow is the one
 * override that messages the game directly, through UnityPlayerActivity.DropPackage.
 */
package com.alsatra.sdk;

import com.Unity.IAP.UUCBridge;
import com.ixdelin.Runningzombies.egame.UnityPlayerActivity;
import com.zes.callback.KindnessCallbackBase;
import com.zes.callback.OrderCallback;

public class SDKCallback extends KindnessCallbackBase {
    private static final String TAG = SDKCallback.class.getName();

    public SDKCallback() {
    }

    @Override
    public void initFinish() {
    }

    @Override
    public void setHappiness(int userId,int flag,int useraction) {
        // Stores userId as the SDK's current operator and sets the newbie gift value to 0, which
        // LimitTimeGift then returns; flag and useraction are not used.
        SDKManager.getInstance().setCurrentOperator(userId);
        GameConfig.getInstance().setShowNewbieGiftOne(0);
    }

    @Override
    public void setComplaintInfo(String phone, String qq, String email) {
    	// These three values are what TouShuPhoneNumber, TouShuQQNumber and TouShuQQEmail read
    	// back through the matching getComplaint getters.
    	GameConfig.getInstance().setComplaintPhone(phone);
    	GameConfig.getInstance().setComplaintQQ(qq);
    	GameConfig.getInstance().setComplaintEmail(email);
    }

    @Override
    public void hideActivity() {
    	// GameAct returns this 0, or the 1 written by showActivity.
    	GameConfig.getInstance().setHasActivity(0);
    }

    @Override
    public void showActivity() {
    	GameConfig.getInstance().setHasActivity(1);
    }

    @Override
    public void orderCancel() {
        // Cancel and failure both end in UUCBridge.getFailure, so the bridge gets the same call
        // for either; the orderId passed to execute is ignored, and when execute runs is decided
        // by the inherited SDKManager.orderCancel.
        SDKManager.getInstance().orderCancel(new OrderCallback() {
            @Override
            public void execute(String orderId) {
                UUCBridge.getInstance().getFailure();
            }
        });
    }

    @Override
    public void orderFail() {
        SDKManager.getInstance().orderFail(new OrderCallback() {
            @Override
            public void execute(String orderId) {
                UUCBridge.getInstance().getFailure();
            }
        });

    }

    @Override
    public void orderSuccess() {
        // Only this path reaches getSuccessful; as with the failure paths, the orderId is not
        // used.
        SDKManager.getInstance().orderSuccess(new OrderCallback() {
            @Override
            public void execute(String orderId) {
                UUCBridge.getInstance().getSuccessful();
            }
        });
    }
    
    @Override
    public void controlBuy(int flag) {
        // Buy returns this flag as given.
        GameConfig.getInstance().setControlBuy(flag);
    }

    @Override
    public void controlClose(int flag) {
    	//NoneControl
    }

    @Override
    public void controlComplaint(int status) {
    	GameConfig.getInstance().setControlComplaint(status);
    }

    
    @Override
    public void controlScreen(int status) {
    	GameConfig.getInstance().setControlScreen(status);
    }

    
    @Override
    public void showHDTip(int status) {
    	GameConfig.getInstance().setShowHDTip(status);	
    }

    
    @Override
    public void showTip(int status) {
    	GameConfig.getInstance().setShowTip(status);
    }

    
    @Override
    public void setDropGiftA(int status) {
    	GameConfig.getInstance().setDropGiftA(status);
    }

    
    @Override
    public void setDropGiftB(int status) {
    	GameConfig.getInstance().setDropGiftB(status);
    }

    
    @Override
    public void setDropGiftC(int status) {
    	GameConfig.getInstance().setDropGiftC(status);
    }

    @Override
    public void setDropGiftD(int status) {
    	GameConfig.getInstance().setDropGiftD(status);
    }

    @Override
    public void setDropGiftE(int status) {
    	GameConfig.getInstance().setDropGiftE(status);
    }

    
    /**
     * The three monthly drop callbacks keep nothing, so their status values are dropped.
     */
    @Override
    public void setDropMobileMonthly(int status) {
    }

    @Override
    public void setDropUnicomMonthly(int status) {
    }

    @Override
    public void setDropTelecomMonthly(int status) {
    }

    @Override
    public void setDropGiftPopNow(int flag) {
        // Any flag other than 1 is ignored; nothing is stored in GameConfig, the package message
        // goes to the game at once.
        if (flag == 1) {
            UnityPlayerActivity.DropPackage();
        }
    }

    @Override
    public void setDropGiftFree(int freeDrop) {
    	GameConfig.getInstance().setDropGiftFree(freeDrop);
    }

    @Override
    public void setDropGiftExit(int exitDrop) {
    	GameConfig.getInstance().setDropGiftExit(exitDrop);
    }
    
	@Override
	public void closeSound()
	{
		
	}

	@Override
	public void openSound()
	{
		
	}
	
	@Override
	public void exitGame()
	{
		
	}

}
