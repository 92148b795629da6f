/*
 * Activity that shows layout gun6, loads raw sound gun6 into a SoundPool on create, plays it on
 * each touch event and frees the pool on destroy.
 */
package kr.po.gunsound001;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;

public class sample6 extends Activity  {
    
    private SoundPool sound_pool; // 효과음 출력을 위한 소리
    private int sound_id; // 효과음 출력을 위한 소리
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gun6);
        
    	// Up to five streams may play at once, so fast touches overlap instead of cutting the
    	// sound short.
    	sound_pool=new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    	sound_id=sound_pool.load(getBaseContext(), R.raw.gun6, 1);
    
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sound_pool.release();
	}
	    
	public boolean onTouchEvent(MotionEvent event) {
		// Plays at full left and right volume, priority 0, once, at normal rate, for every touch
		// event the activity receives.
		sound_pool.play(sound_id, 1, 1, 0, 0, 1f);
		return true;
	}
	

}
