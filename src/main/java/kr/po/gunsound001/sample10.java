/*
 * Activity that shows layout gun10, loads raw sound gun10 into a SoundPool when created, plays it
 * on touch and releases the pool when destroyed.
 */
package kr.po.gunsound001;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;

public class sample10 extends Activity  {
    
    private SoundPool sound_pool;
    private int sound_id;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gun10);
        
    	sound_pool=new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    	// load is asynchronous, so a touch made before decoding ends may play nothing.
    	sound_id=sound_pool.load(getBaseContext(), R.raw.gun10, 1);
    
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sound_pool.release();
	}
	    
	public boolean onTouchEvent(MotionEvent event) {
		// Plays at full volume on both channels with no loop and normal rate, and returns true to
		// consume the event.
		sound_pool.play(sound_id, 1, 1, 0, 0, 1f);
		return true;
	}
	

}
