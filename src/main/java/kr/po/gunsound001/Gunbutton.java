/*
 * Menu activity that shows the gun layout, registers itself as click listener on ten buttons, and
 * on a click starts the sample activity with the button's number. Each id in BUTTONS must exist in
 * the gun layout, or findViewById returns null and setOnClickListener throws.
 */
package kr.po.gunsound001;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Gunbutton extends Activity implements View.OnClickListener {

	
	/**
	 * The order of ids does not matter for dispatch, because onClick matches on the view id, not
	 * on its position.
	 */
	static final int[] BUTTONS = {R.id.button1,R.id.button2,R.id.button3,R.id.button4
		,R.id.button5,R.id.button6,R.id.button7,R.id.button8,R.id.button9,R.id.button10};
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gun);
        for(int btnid : BUTTONS) {
        	Button btn = findViewById(btnid) ; // 각 버튼을 인식한다.
        	btn.setOnClickListener(this); // 클릭리스너 연결한다.
        	
        }
        
	}

        
	
	@Override
	public void onClick(View v) {
	 // Each button id starts its own sampleN activity; a click from any other view does nothing.
	 switch(v.getId()){
	 case R.id.button1:
		 startActivity(new Intent(this, sample1.class));
	     break;
	 
	 
	 case R.id.button2:
		 startActivity(new Intent(this, sample2.class));
	     break;
	     
	 case R.id.button3:
		 startActivity(new Intent(this, sample3.class));
	     break;
	     
	     
	 case R.id.button4:
		 startActivity(new Intent(this, sample4.class));
	     break;

	     
	 case R.id.button5:
		 startActivity(new Intent(this, sample5.class));
	     break;	     

	     
	 case R.id.button6:
		 startActivity(new Intent(this, sample6.class));
	     break;	     
	     
	 case R.id.button7:
		 startActivity(new Intent(this, sample7.class));
	     break;
	     
	     
	 case R.id.button8:
		 startActivity(new Intent(this, sample8.class));
	     break;
	     
	 case R.id.button9:
		 startActivity(new Intent(this, sample9.class));
	     break;
	     
	 case R.id.button10:
		 startActivity(new Intent(this, sample10.class));
	     break;
	     
	 }
	}


		
}
