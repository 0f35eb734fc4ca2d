package com.ixdelin.Runningzombies.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	private static UnityPlayerActivity launch() {
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	/** The argument of the last message Unity got for method, or null. */
	private static String sent(String method) {
		String prefix = "UnitySendMessage UICommunicator " + method + " ";
		String arg = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			if (item.msg.startsWith(prefix))
				arg = item.msg.substring(prefix.length());
		return arg;
	}

	@Test
	public void launchSendsDeviceInfoAndTakesTheSdkSettings() {
		UnityPlayerActivity activity = launch();

		assertTrue(sent("PhoneBaseInformation").endsWith(",147,qq"));
		assertEquals("3", sent("SetAddcharacters"));
		assertEquals(1, activity.V_Image());
		assertEquals(1, activity.Finger());
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.mUnityPlayer.hasFocus());
	}
}
