/*
 * Extends the SDK base as a singleton made on the first getInstance call; init hooks in
 * SDKCallback and WebActivity, then sends a formatted number to Unity, copies the version value
 * into GameConfig and loads the finger setting.
 */
package com.alsatra.sdk;

import android.app.Activity;

import com.alsatra.gusdk.ParamTool;
import com.unity3d.player.UnityPlayer;
import com.zes.kindness.KindnessSDK;
import com.zes.tools.FileTools;

public class SDKManager extends KindnessSDK{
    private static SDKManager mInstance = null;

    private SDKManager() {
    }

    public static SDKManager getInstance() {
        if (mInstance == null) {
            synchronized (SDKManager.class) {
                mInstance = new SDKManager();
            }
        }

        return mInstance;
    }

    public void init(Activity pActivity) 
    {
        super.init(pActivity, new SDKCallback(), new WebActivity());
        addcharacters(ParamTool.numFormat(getContext()));
    	GameConfig.getInstance().setVersionImage(mGameVersionInfo);
    	setFinger();
     }
    
    @Override
    public void pay(String itemCode)
    {
    	// Codes of 0 to 2 chars go to the inherited pay; longer ones drop the first char and parse
    	// the rest, so A05 becomes 5 and payCancel gets 5, and a non-digit tail throws
    	// NumberFormatException.
    	if(itemCode.length() < 3) //其他支付
    	{
			super.pay(itemCode);
		}
    	else //支付取消
    	{
    		payCancel(String.valueOf(Integer.parseInt(itemCode.substring(1))));
    	}
    }
    
    public void addcharacters(String num)
    {
    	UnityPlayer.UnitySendMessage("UICommunicator", "SetAddcharacters", num);
    }
    
    private void setFinger() {
    	String cf = FileTools.getStrValueOfFile(getContext(), "KindnessConfig.txt", "ControlFinger");
        // A missing or empty ControlFinger value leaves the setting untouched; non-integer text
        // throws out of init.
        if (cf != null && !cf.equals("")) {
        	GameConfig.getInstance().setControlFinger(Integer.parseInt(cf));
        } 
    }
}
