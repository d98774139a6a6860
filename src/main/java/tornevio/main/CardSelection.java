/*
 * Runs a two-step card picker. The first step shows thirteen value buttons and the second shows
 * four suit buttons. Each suit click writes the chosen card as a number to the app's private
 * shared preferences under "PlayingCard", starts UnityPlayerNativeActivity and finishes this
 * screen. The two steps share only the cardValue field, so the number a suit click stores depends
 * on which value button was pressed before it. If no value button was pressed, cardValue keeps its
 * initial 0.
 */
package tornevio.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.risingcardtreasure.magic.R;

import java.util.Locale;

import tornevio.trick.UnityPlayerNativeActivity;

/**
 * Holds all of its state in fields that the anonymous click listeners created in onCreate read and
 * write, so every step runs on the UI thread in click order.
 */
public class CardSelection extends Activity {
	
	private ImageView title_step1;
	private ImageView title_step2;
	
	/**
	 * In declaration order, buttons 1 to 13 of step 1 set cardValue to 0 to 12, one less than the
	 * button's number.
	 */
	Button btnchoise1_step1,btnchoise2_step1,btnchoise3_step1, btnchoise4_step1;
	Button btnchoise5_step1,btnchoise6_step1,btnchoise7_step1, btnchoise8_step1;
	Button btnchoise9_step1,btnchoise10_step1,btnchoise11_step1, btnchoise12_step1, btnchoise13_step1;
	/**
	 * Step 2 buttons 1 to 4 add the suit offsets 0, 13, 39 and 26 in that order, so the third and
	 * fourth buttons are not in ascending offset order.
	 */
	Button btnchoise1_step2,btnchoise2_step2,btnchoise3_step2, btnchoise4_step2;
	
	// Holds the step 1 layout, which is hidden once a value is picked
	LinearLayout step1_layout;
	
	float x=0, y=0;
	/**
	 * Set only by the step 1 listeners to a value from 0 to 12, and read by the step 2 listeners
	 * when they build the stored number.
	 */
	int cardValue=0;
	/**
	 * Set by a step 2 listener right before its sum is written, so any earlier value never reaches
	 * the preferences.
	 */
	int cardSuit=0;
	int cardFullValue=0;
	
	/**
	 * Suppresses the deprecation warnings raised by the getDefaultDisplay and getMetrics calls
	 * used below.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		// Must run before setContentView; requesting a window feature after content has been added
		// makes Android throw an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	
		setContentView(R.layout.card_selection);
		
		// Uses the package name as the preferences file name; the step 2 listeners open the same
		// file again to store the chosen card.
		SharedPreferences sharedPref=this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
		final SharedPreferences.Editor editor = sharedPref.edit();
		// Clears any card from an earlier pick, so "PlayingCard" is empty until a suit button
		// completes the choice.
		editor.putString("PlayingCard", "");
		// The seven "modelNvisible" keys are reset to "visible" each time this screen is created,
		// whatever they held before.
		editor.putString("model1visible", "visible");
		editor.putString("model2visible", "visible");
		editor.putString("model3visible", "visible");
		editor.putString("model4visible", "visible");
		editor.putString("model5visible", "visible");
		editor.putString("model6visible", "visible");
		editor.putString("model7visible", "visible");
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a later read in the same process sees these values.
		editor.apply();	
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Raw pixel sizes of the default display; only the width is used below, to size both title
		// images.
		int screen_width = displaymetrics.widthPixels;
		int screen_height = displaymetrics.heightPixels;
		
		title_step1= (ImageView) findViewById(R.id.title_step1);
		// A device whose default language is French gets the _fr title image; any other language
		// falls back to the _en image.
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			title_step1.setImageResource(R.drawable.title_step1_fr);
		}
		else
		{
			title_step1.setImageResource(R.drawable.title_step1_en);
		}
		// Gives the image full screen width and a height of width*300/1350, keeping a 1350:300
		// shape; for a width of 1080 this is 324000/1350 = 240 pixels. The multiplication comes
		// first because 300/1350 alone would be 0 in integer division.
		LinearLayout.LayoutParams LP1 = new LayoutParams(screen_width,screen_width*300/1350);
		title_step1.setLayoutParams(LP1);
		
		title_step2= (ImageView) findViewById(R.id.title_step2);
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			title_step2.setImageResource(R.drawable.title_step2_fr);
		}
		else
		{
			title_step2.setImageResource(R.drawable.title_step2_en);
		}
		// Same full-width sizing as the step 1 title, so both titles have the same height.
		LinearLayout.LayoutParams LP2 = new LayoutParams(screen_width,screen_width*300/1350);
		title_step2.setLayoutParams(LP2);

		
		btnchoise1_step1= (Button) findViewById(R.id.btnchoise1_step1);
		btnchoise2_step1= (Button) findViewById(R.id.btnchoise2_step1);
		btnchoise3_step1= (Button) findViewById(R.id.btnchoise3_step1);
		btnchoise4_step1= (Button) findViewById(R.id.btnchoise4_step1);
		btnchoise5_step1= (Button) findViewById(R.id.btnchoise5_step1);
		btnchoise6_step1= (Button) findViewById(R.id.btnchoise6_step1);	
		btnchoise7_step1= (Button) findViewById(R.id.btnchoise7_step1);
		btnchoise8_step1= (Button) findViewById(R.id.btnchoise8_step1);	
		btnchoise9_step1= (Button) findViewById(R.id.btnchoise9_step1);
		btnchoise10_step1= (Button) findViewById(R.id.btnchoise10_step1);	
		btnchoise11_step1= (Button) findViewById(R.id.btnchoise11_step1);
		btnchoise12_step1= (Button) findViewById(R.id.btnchoise12_step1);	
		btnchoise13_step1= (Button) findViewById(R.id.btnchoise13_step1);
		btnchoise1_step2= (Button) findViewById(R.id.btnchoise1_step2);
		btnchoise2_step2= (Button) findViewById(R.id.btnchoise2_step2);
		btnchoise3_step2= (Button) findViewById(R.id.btnchoise3_step2);
		btnchoise4_step2= (Button) findViewById(R.id.btnchoise4_step2);
		// The step 1 handlers hide this layout through the field and show step2_layout by id.
		step1_layout=(LinearLayout) findViewById(R.id.step1_layout);
		
		
		
		// Every step 1 listener follows the same three steps: vibrate, record its value index,
		// then swap which step layout is visible.
		btnchoise1_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				// The haptic feedback is sent from the step 1 layout view rather than from the
				// clicked button v.
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=0;
				// Hiding step 1 and showing step 2 in one click keeps exactly one step on screen;
				// nothing in this class shows step 1 again.
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise2_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=1;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise3_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=2;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise4_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=3;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise5_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=4;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise6_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=5;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise7_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=6;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise8_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=7;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise9_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=8;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise10_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=9;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise11_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=10;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise12_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardValue=11;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		btnchoise13_step1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				// The thirteenth button gives the highest index, 12, so the largest number the
				// suit step can store is 39 + 12 = 51.
				cardValue=12;
				step1_layout.setVisibility(LinearLayout.GONE);
				findViewById(R.id.step2_layout).setVisibility(LinearLayout.VISIBLE);
			}});
		
		
		
		
		
		
		// The stored card is the suit offset (a multiple of 13) plus the value index
		btnchoise1_step2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				// The first suit has offset 0, so here the stored number equals cardValue, 0 to
				// 12.
				cardSuit=0;
				SharedPreferences sharedPref=getSharedPreferences(getPackageName(), MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPref.edit();
				// The sum is stored as a decimal string; for example the fifth value button
				// (cardValue 4) followed by this suit gives "4".
				editor.putString("PlayingCard", String.valueOf(cardSuit+cardValue));
				editor.apply();
				// The new activity is started before this one finishes, so the Unity screen is
				// launched while the preference write from apply is already in memory.
				startActivity(new Intent(CardSelection.this,UnityPlayerNativeActivity.class));
				
				// A caller that launched this screen with startActivityForResult receives
				// RESULT_OK with no data; the card itself travels only through the preferences.
				setResult(RESULT_OK, null);
				finish();
			}});
		
		btnchoise2_step2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				cardSuit=13;
				SharedPreferences sharedPref=getSharedPreferences(getPackageName(), MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPref.edit();
				// With offset 13, the fifth value button (cardValue 4) stores "17" and the
				// thirteenth stores "25".
				editor.putString("PlayingCard", String.valueOf(cardSuit+cardValue));
				editor.apply();
				startActivity(new Intent(CardSelection.this,UnityPlayerNativeActivity.class));
				
				setResult(RESULT_OK, null);
				finish();
			}});
		
		btnchoise3_step2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				// The third suit button uses offset 39, covering the numbers 39 to 51, while the
				// fourth uses 26.
				cardSuit=39;
				SharedPreferences sharedPref=getSharedPreferences(getPackageName(), MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putString("PlayingCard", String.valueOf(cardSuit+cardValue));
				editor.apply();
				startActivity(new Intent(CardSelection.this,UnityPlayerNativeActivity.class));
				
				setResult(RESULT_OK, null);
				finish();
			}});
		
		btnchoise4_step2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				View view = findViewById(R.id.step1_layout);
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				// Offset 26 covers the numbers 26 to 38; for example the first value button
				// (cardValue 0) stores "26".
				cardSuit=26;
				SharedPreferences sharedPref=getSharedPreferences(getPackageName(), MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putString("PlayingCard", String.valueOf(cardSuit+cardValue));
				editor.apply();
				startActivity(new Intent(CardSelection.this,UnityPlayerNativeActivity.class));
				
				setResult(RESULT_OK, null);
				finish();
			}});
		
		
		

	
		
}

}
