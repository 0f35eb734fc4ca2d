/*
 * Hosts the Unity player as the activity: it builds the player view, forwards lifecycle, key,
 * touch and motion events to it, and keeps the purchase and SDK singletons in step with the same
 * lifecycle. Most public instance methods are getters over the GameConfig values that SDKCallback
 * writes, or fixed numbers; the rest start phone calls, chat intents or SDK actions. Data for the
 * game goes out through UnitySendMessage to the UICommunicator object, and onCreate ends with
 * SDKManager.init, so GameConfig values set in that init are not present during the earlier steps.
 */
package com.ixdelin.Runningzombies.egame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.Funny.PaymentCtl;
import com.LCSDK.Ed_ShowActive;
import com.LCSDK.TelephoneUtils;
import com.Unity.IAP.GamePurchase;
import com.Unity.IAP.IPurchase;
import com.alsatra.sdk.GameConfig;
import com.alsatra.sdk.SDKManager;
import com.gzcy.FightingBeast.qq.R;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity implements IPurchase
{
	protected UnityPlayer mUnityPlayer; 

	private Activity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must come before setContentView below; Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		mActivity = this;
		getWindow().setFormat(PixelFormat.RGBX_8888); 

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mUnityPlayer = new UnityPlayer(this);
		// The hide_status_bar setting defaults to true when absent, so the window goes fullscreen
		// unless the player settings turn it off.
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
			getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		Log.e("liny", "UnityPlayerActivity onCreate");

		// RegisterContext comes before Init on the purchase singleton; both run before device info
		// is sent and before SDKManager.init.
		GamePurchase.Instance().RegisterContext(mActivity);
		GamePurchase.Instance().Init(mActivity);
		PaymentCtl.initFunction(this,this);
		PhoneBasicInformation();
		
		SDKManager.getInstance().init(this);
	}

	@Override protected void onDestroy ()
	{
		GamePurchase.Instance().onDestroy();
		// The player quits before the base onDestroy, while the SDK is torn down last, after it.
		mUnityPlayer.quit();
		super.onDestroy();
			
		SDKManager.getInstance().onDestroy();
	}

	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
		GamePurchase.Instance().onPause();
		
		SDKManager.getInstance().onPause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		GamePurchase.Instance().onResume();

		SDKManager.getInstance().onResume();
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events are injected here; single presses pass to super, which
		// dispatches them to onKeyDown and onKeyUp below, where they are injected too.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	public void Order(int orderType)
	{
		Log.e("liny", "Order orderType=" + orderType);

		GamePurchase.Instance().order(orderType);
	}


	@Override public void OnInitFinish(int arg)
	{

	}

	public void QuitGame()
	{
		// message 1 asks the SDK handler to exit
		Message msgForExit = SDKManager.getInstance().getKindnessHandler().obtainMessage(1);
		msgForExit.sendToTarget();
	}
	
	@Override public void onBillingFinish(int code, String purchasedesc, String transid) {
		Log.e ("liny", "onBillingFinish code=" + code + " payCode=" + purchasedesc + " tradeId=" + transid);

		// The game gets the description and trade id joined by @, for example p1@t9; code is only
		// logged, not sent.
		UnityPlayer.UnitySendMessage("UICommunicator", "OnBillingFinish",purchasedesc + "@" + transid);
	}

	public int Finger()
	{
		return GameConfig.getInstance().getControlFinger();
	}

	public int Buy()
	{
		return GameConfig.getInstance().getControlBuy();
	}

	public int ShowTip()
	{
		return GameConfig.getInstance().getShowTip();
	}

	/**
	 * Fixed value with no GameConfig lookup, like MoreGame, ChannelVersion, EAni, PackageType and
	 * StartPanelTime; MoreGameStart, GameInSideAct and PaymentForCancel likewise return a fixed 1.
	 */
	public int showWeixinShop()
	{
		return 0;
	}

	public int TouShu()
	{
		return GameConfig.getInstance().getControlComplaint();
	}

	public String TouShuPhoneNumber()
	{
		return GameConfig.getInstance().getComplaintPhone();
	}

	public String TouShuQQNumber()
	{
		return GameConfig.getInstance().getComplaintQQ();
	}

	public String TouShuQQEmail() {
		return GameConfig.getInstance().getComplaintEmail();
	}

	public int TouShuPhoneUI()
	{
		try
		{
			// ACTION_CALL dials straight away; any throw, such as a SecurityException without call
			// permission or no handler for the intent, is swallowed and 0 is returned either way.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + TouShuPhoneNumber()));
			startActivity(intent);
		}
		catch (Throwable e)
		{
		}
		return 0;
	}

	public int TouShuQQUI()
	{
		try
		{
			// Same pattern: the TouShuQQNumber value is appended as uin, and failure to start the
			// intent is swallowed with 0 returned.
			Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + TouShuQQNumber()));
			startActivity(intent);
		}
		catch (Throwable e)
		{
		}
		return 0;
	}

	public int LimitTimeGift()
	{
		return GameConfig.getInstance().getShowNewbieGiftOne();
	}

	public int MoreGame()
	{
		return 0;
	}

	public int MoreGameStart()
	{
		return 1;
	}

	public int ChannelVersion()
	{
		return 0;
	}

	public int V_Image()
	{
		return GameConfig.getInstance().getVersionImage();
	}

	public String AboutInfo()
	{
		//关于相关
		String gameName = getResources().getString(R.string.app_name);
		// Built as app name, a fixed label and versionName; see VersionName for a missing name.
		String gameVer = VersionName();

		return gameName + " 当前版本号：" + gameVer;
	}

	public String StateMent()
	{
		return "";
	}
	public int DropA()
	{
		return GameConfig.getInstance().getDropGiftA();
	}

	public int DropB()
	{
		return GameConfig.getInstance().getDropGiftB();
	}

	public int DropC()
	{
		return GameConfig.getInstance().getDropGiftC();
	}

	public int DropD()
	{
		return GameConfig.getInstance().getDropGiftD();
	}

	public int DropE()
	{
		return GameConfig.getInstance().getDropGiftE();
	}

	public int DropFree()
	{
		return GameConfig.getInstance().getDropGiftFree();
	}

	public int DropExit()
	{
		return GameConfig.getInstance().getDropGiftExit();
	}

	public static void DropPackage()
	{
		// Static, so SDKCallback.setDropGiftPopNow can call it without an instance; the package id
		// sent is always the same fixed string.
		UnityPlayer.UnitySendMessage("UICommunicator", "ShowPackageID", String.valueOf(206));
	}

	public int GameAct()
	{
		return GameConfig.getInstance().getHasActivity();
	}

	public int GameActStart()
	{
		Log.e("liny", "GameActStart");
		SDKManager.getInstance().startActivity();

		// Returns 1 whatever the SDK call did.
		return 1;
	}

	public static void GameActGift(int giftId, int giftNum)
	{
		// Payload is id and count joined by a colon: giftId 3 and giftNum 10 send 3:10.
		String gameActGift = giftId + ":" + giftNum;
		UnityPlayer.UnitySendMessage("UICommunicator", "ActivityGift", gameActGift);
	}

	public int GameInSideAct()
	{
		return 1;
	}

	public float PackageDelayTime()
	{
		return 0.8f;
	}

	public int PackageType()
	{
		return 0;
	}

	public int QuitGameCtr()
	{
		return GameConfig.getInstance().getControlExit();
	}

	public int EAni()
	{
		return 0;
	}

	public int ScreenControl()
	{
		return GameConfig.getInstance().getControlScreen();
	}

	public int ShowTipHD()
	{
		return GameConfig.getInstance().getShowHDTip();
	}
	
	public int StartPanelTime()
	{
		return 0;
	}

	public int PaymentForCancel()
	{
		return 1;
	}

	public void PhoneBasicInformation()
	{
		try
		{
			// Sends IMEI, IMSI, MAC address, version code and channel id joined by commas; if any
			// lookup throws, the whole message is skipped.
			UnityPlayer.UnitySendMessage("UICommunicator", "PhoneBaseInformation", 
				TelephoneUtils.getIMEI(this) + "," + TelephoneUtils.getIMSI(this) + "," + 
				Ed_ShowActive.getMacAddress(this) + "," + 
				VersionCode() + "," + TelephoneUtils.getChannelID(this, "channelId"));
		}
		catch (Throwable e)
		{
		}

		Log.e("liny", "PhoneBasicInformation");
		Log.e("liny", " IMEI=" + TelephoneUtils.getIMEI(this) + 
			" IMSI=" + TelephoneUtils.getIMSI(this) + 
			" MacAddress=" + Ed_ShowActive.getMacAddress(this) + 
			" Version=" +  VersionCode() + 
			" ChannelID=" +		TelephoneUtils.getChannelID(this, "channelId"));
	}

	public String VersionCode()
	{
		PackageInfo pinfo = null;
		try
		{
			pinfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		return String.valueOf(pinfo.versionCode);
	}

	public String VersionName()
	{
		PackageInfo pinfo = null;

		try
		{
			pinfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		// String.valueOf turns a null versionName into the text null instead of throwing.
		return String.valueOf(pinfo.versionName);
	}

	public void FirstGameStart()
	{
		try
		{
			// Sends an empty payload; any error from the send is swallowed.
			UnityPlayer.UnitySendMessage("UICommunicator", "SetBuyInfo_Start", "");
		}
		catch (Throwable e)
		{
		}
	}
}
