/*
 * Keeps one GameConfig, made on the first getInstance call, whose constructor passes three default
 * contact strings to the inherited init; it adds only the version image int, which SDKManager.init
 * fills and V_Image returns.
 */
package com.alsatra.sdk;

import com.zes.config.kindnessConfig;

public class GameConfig extends kindnessConfig {
    
    private final String mDefaultPhone = "4000000000";
    private final String mDefaultQQ = "100000000";
    private final String mDefaultEmail = "100000000@mail.example";

    private static GameConfig sInstance = null;
	/**
	 * Stays 0 until SDKManager.init calls the setter.
	 */
	private int mVersionImage = 0;

    private GameConfig() {
        super.init(mDefaultPhone, mDefaultQQ, mDefaultEmail);
    }

    public static GameConfig getInstance() {
        if (sInstance == null) {
            synchronized (GameConfig.class) {
                sInstance = new GameConfig();
            }
        }

        return sInstance;
    }
    
    public int getVersionImage(){
		return this.mVersionImage;
	}
	public void setVersionImage(int value){
		this.mVersionImage = value;
	}
}
