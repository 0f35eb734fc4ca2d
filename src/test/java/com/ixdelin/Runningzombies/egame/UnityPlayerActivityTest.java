/*
 * Robolectric tests that launch UnityPlayerActivity and judge its behaviour by the log lines
 * written under the tags "Unity" (the stub UnityPlayer), "GamePurchase", "KindnessSDK" and the
 * activity's own "liny". launch runs the whole start-up lifecycle. After that, sent finds the last
 * argument Unity got for a UICommunicator method, and billed returns the last billing line.
 * Several tests drive the SDK side directly, through SDKCallback or KindnessSDK's static paid
 * flag, and then read the outcome back through the activity's getters. That static flag must be
 * reset afterwards, or later tests would see paid answers.
 */
package com.ixdelin.Runningzombies.egame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.Unity.IAP.UUCBridge;
import com.alsatra.sdk.GameConfig;
import com.alsatra.sdk.SDKCallback;
import com.alsatra.sdk.SDKManager;
import com.alsatra.sdk.WebActivity;
import com.zes.kindness.KindnessSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	private static UnityPlayerActivity launch() {
		// setup() moves the activity through create, start, post-create, resume and visible, so
		// every start-up message to Unity and the SDK has been sent before a test looks.
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	private static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/** The argument of the last message Unity got for method, or null. */
	private static String sent(String method) {
		// The prefix follows the stub UnityPlayer's log format "UnitySendMessage object method
		// arg". Everything after the last space of the prefix is the argument, so an empty
		// argument comes back as "", not null.
		String prefix = "UnitySendMessage UICommunicator " + method + " ";
		String arg = null;
		// The loop does not stop at the first match, so a later message for the same method
		// replaces an earlier one; null means Unity never got that method.
		for (String msg : logged("Unity"))
			if (msg.startsWith(prefix))
				arg = msg.substring(prefix.length());
		return arg;
	}

	/** The last billing result the activity got, as it logs it. */
	private static String billed() {
		List<String> msgs = logged("liny");
		// Throws IndexOutOfBoundsException when nothing was logged under "liny", so call this only
		// after a billing result has arrived.
		return msgs.get(msgs.size() - 1);
	}

	@Test
	public void launchSendsDeviceInfoAndTakesTheSdkSettings() {
		UnityPlayerActivity activity = launch();

		// Only the tail of the device-info string is pinned; the leading fields come from the
		// device and differ between runs.
		assertTrue(sent("PhoneBaseInformation").endsWith(",147,qq"));
		assertEquals("3", sent("SetAddcharacters"));
		assertEquals(1, activity.V_Image());
		assertEquals(1, activity.Finger());
		// Each flag is checked with its own bit mask, so other window flags the activity sets do
		// not affect the result.
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.mUnityPlayer.hasFocus());
	}

	@Test
	public void missingConfigLeavesFingerAsItWas() {
		UnityPlayerActivity activity = launch();
		// The finger setting is changed after launch, so the re-init below is what has to leave it
		// alone.
		GameConfig.getInstance().setControlFinger(7);

		// An AssetManager with no files makes FileTools' open throw, so every config lookup gives
		// null. numFormat then sends "0", and the finger value must stay 7.
		SDKManager.getInstance().init(new Activity() {
			@Override public AssetManager getAssets() {
				return new AssetManager();
			}
		});

		assertEquals(7, activity.Finger());
		assertEquals("0", sent("SetAddcharacters"));
	}

	@Test
	public void lifecycleReachesUnityPurchaseAndSdk() {
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		// setup() has already logged a resume and other start-up calls, so the log is cleared
		// here; otherwise the exact lists below would hold extra entries.
		ShadowLog.clear();

		controller.pause().resume();
		controller.get().onConfigurationChanged(new Configuration());
		controller.get().onWindowFocusChanged(false);
		controller.destroy();

		// For Unity only the presence of the calls is checked, not their order; the purchase and
		// SDK logs must match in exact order.
		assertTrue(logged("Unity").containsAll(List.of("pause", "resume", "windowFocusChanged false", "quit")));
		assertTrue(logged("Unity").stream().anyMatch(msg -> msg.startsWith("configurationChanged")));
		assertEquals(List.of("onPause", "onResume", "onDestroy"), logged("GamePurchase"));
		assertEquals(List.of("onPause", "onResume", "onDestroy"), logged("KindnessSDK"));
	}

	@Test
	public void inputGoesToUnity() {
		UnityPlayerActivity activity = launch();
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);

		// This constructor builds an ACTION_MULTIPLE event carrying the text "ab". Together with
		// the key down, key up, touch and generic motion, that is five events, and each must reach
		// injectEvent once.
		activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		activity.onTouchEvent(touch);
		activity.onGenericMotionEvent(touch);

		assertEquals(5, logged("Unity").stream().filter(msg -> msg.startsWith("injectEvent")).count());
	}

	@Test
	public void orderPaysShortCodesAndCancelsLongOnes() {
		UnityPlayerActivity activity = launch();

		// KindnessSDK answers unpaid by default, so this first order ends in FAILURE and still
		// sends Unity an argument starting "12@".
		activity.Order(12);
		String unpaid = sent("OnBillingFinish");
		assertTrue(unpaid.startsWith("12@"));
		assertTrue(billed().startsWith("onBillingFinish code=" + UUCBridge.FAILURE + " payCode=12 "));

		KindnessSDK.setAnswerPaid(true);
		try {
			activity.Order(12);
			assertTrue(sent("OnBillingFinish").startsWith("12@"));
			// The argument after "@" changes between two orders of the same code, so two equal
			// results would show that the second order was never sent.
			assertNotEquals(unpaid, sent("OnBillingFinish"));
			assertTrue(billed().startsWith("onBillingFinish code=" + UUCBridge.SUCCESS + " payCode=12 "));

			// Even with paid answers, code 1012 must end in FAILURE, and the SDK log must show a
			// payCancel for 12, not for 1012.
			activity.Order(1012);
			assertTrue(sent("OnBillingFinish").startsWith("1012@"));
			assertTrue(billed().startsWith("onBillingFinish code=" + UUCBridge.FAILURE + " payCode=1012 "));
			assertTrue(logged("KindnessSDK").contains("payCancel 12"));
		} finally {
			// sAnswerPaid is static, so it is reset in finally; a failed assertion would otherwise
			// leave paid answers on for the rest of the run.
			KindnessSDK.setAnswerPaid(false);
		}
	}

	@Test
	public void quitGameFinishesTheActivity() {
		UnityPlayerActivity activity = launch();

		activity.QuitGame();
		// The finish is only checked after the main looper has run the messages queued on it,
		// including any that QuitGame posted.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(activity.isFinishing());
	}

	@Test
	public void sdkSettingsAreReadBack() {
		UnityPlayerActivity a = launch();
		SDKCallback sdk = new SDKCallback();
		// The newbie gift is set to 1 here, yet LimitTimeGift must still read 0 below.
		GameConfig.getInstance().setShowNewbieGiftOne(1);

		sdk.controlBuy(1);
		sdk.controlComplaint(2);
		sdk.controlScreen(3);
		sdk.showTip(4);
		sdk.showHDTip(5);
		sdk.setDropGiftA(6);
		sdk.setDropGiftB(7);
		sdk.setDropGiftC(8);
		sdk.setDropGiftD(9);
		sdk.setDropGiftE(10);
		sdk.setDropGiftFree(11);
		sdk.setDropGiftExit(12);
		sdk.showActivity();
		sdk.setHappiness(1, 1, 1);
		sdk.setComplaintInfo("4001234567", "12345", "a@mail.example");

		// Expected values follow the getter order: each setter's argument, 1 to 12, comes back
		// from its getter, GameAct gives 1 after showActivity, and LimitTimeGift gives 0.
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 0},
			new int[] {a.Buy(), a.TouShu(), a.ScreenControl(), a.ShowTip(), a.ShowTipHD(), a.DropA(), a.DropB(),
				a.DropC(), a.DropD(), a.DropE(), a.DropFree(), a.DropExit(), a.GameAct(), a.LimitTimeGift()});
		assertArrayEquals(new String[] {"4001234567", "12345", "a@mail.example"},
			new String[] {a.TouShuPhoneNumber(), a.TouShuQQNumber(), a.TouShuQQEmail()});
		sdk.hideActivity();
		// hideActivity turns the GameAct value back to 0, so the getter follows the latest SDK
		// call rather than keeping the first one.
		assertEquals(0, a.GameAct());
	}

	@Test
	public void giftPopShowsThePackageOnlyForFlagOne() {
		launch();

		new SDKCallback().setDropGiftPopNow(0);
		// Flag 0 must send nothing at all, so the helper finds no message and returns null.
		assertNull(sent("ShowPackageID"));
		new SDKCallback().setDropGiftPopNow(1);
		assertEquals("206", sent("ShowPackageID"));
	}

	@Test
	public void complaintContactsOpenCallAndChatAndSwallowFailures() {
		UnityPlayerActivity activity = launch();
		new SDKCallback().setComplaintInfo("4001234567", "12345", "a@mail.example");

		assertEquals(0, activity.TouShuPhoneUI());
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4001234567", call.getDataString());
		assertEquals(0, activity.TouShuQQUI());
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345", shadowOf(activity).getNextStartedActivity().getDataString());

		// From here on, an intent that no installed activity can handle makes startActivity throw.
		// TouShuQQUI must catch that, still return 0 and record no started activity.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertEquals(0, activity.TouShuQQUI());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutGivesNameAndInstalledVersion() {
		UnityPlayerActivity activity = launch();

		// The name and the dotted version must match exactly; VersionCode gives the same version
		// without dots, "147".
		assertEquals("Running Zombies 当前版本号：1.4.7", activity.AboutInfo());
		assertEquals("147", activity.VersionCode());
	}

	@Test
	public void gameActStartOpensTheSdkPage() {
		UnityPlayerActivity activity = launch();

		assertEquals(1, activity.GameActStart());
		// The started intent must target WebActivity, the class the SDK was given as its web page.
		assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void activityGiftSendsIdAndCount() {
		launch();

		// GameActGift is static and needs no activity instance, but launch must run first so that
		// Unity messages are logged; the argument is id and count joined by ":".
		UnityPlayerActivity.GameActGift(3, 5);
		assertEquals("3:5", sent("ActivityGift"));
	}

	@Test
	public void firstStartSendsBuyInfoStart() {
		launch().FirstGameStart();

		// The message must be sent with an empty argument; sent returns "", which differs from
		// null (no message sent).
		assertEquals("", sent("SetBuyInfo_Start"));
	}

	@Test
	public void fixedAnswersAreAsWritten() {
		UnityPlayerActivity a = launch();

		assertArrayEquals(new int[] {0, 0, 1, 0, 1, 0, 0, 0, 1},
			new int[] {a.showWeixinShop(), a.MoreGame(), a.MoreGameStart(), a.ChannelVersion(), a.GameInSideAct(),
				a.PackageType(), a.EAni(), a.StartPanelTime(), a.PaymentForCancel()});
		assertEquals("", a.StateMent());
		// A delta of 0f makes this an exact float comparison.
		assertEquals(0.8f, a.PackageDelayTime(), 0f);
	}
}
