/*
 * Reads the AddCharacters entry of the KindnessConfig.txt asset through FileTools and turns it
 * into a plain decimal string for SDKManager to send.
 */
package com.alsatra.gusdk;

import android.content.Context;

import com.zes.tools.FileTools;

/**
 * Formats the values that SDKManager sends to Unity.
 */
public class ParamTool {

    /**
     * The AddCharacters value of KindnessConfig.txt as a decimal number; "0" where it is missing
     * or empty.
     */
    public static String numFormat(Context context) {
        String num = FileTools.getStrValueOfFile(context, "KindnessConfig.txt", "AddCharacters");
        if (num == null || num.equals("")) {
            return "0";
        }
        // trim and parseInt normalise the text, so " 03 " becomes "3"; whitespace alone passes the
        // empty check and then throws NumberFormatException, as does any non-numeric text.
        return String.valueOf(Integer.parseInt(num.trim()));
    }
}
