/*
 * Stand-in for the operations SDK's file tools: reads key=value lines from an asset file.
 */
package com.zes.tools;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FileTools {
	/** The value of key in the asset file, or null where the file or the key is missing. */
	public static String getStrValueOfFile(Context context, String fileName, String key) {
		Properties values = new Properties();
		try (InputStream in = context.getAssets().open(fileName)) {
			values.load(in);
		} catch (IOException e) {
			return null;
		}
		return values.getProperty(key);
	}
}
