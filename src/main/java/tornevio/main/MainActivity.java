/*
 * Builds a full-screen main menu whose title, four menu buttons and four icon buttons are sized in
 * pixels from the display metrics, then gives each button an action. The device's default language
 * picks one of two view sets: French uses the _fr views and every other language uses the _en
 * views. The same language test decides which set is sized, which rows stay visible and which
 * buttons get click listeners, so these uses must stay in step. onCreate sets the window flags,
 * inflates the layout and calls LaunchApp once. The first menu button starts CardSelection for a
 * result, and onActivityResult closes this menu when that screen returns RESULT_OK; the other
 * buttons pass URIs to outside apps with ACTION_VIEW.
 */
package tornevio.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.risingcardtreasure.magic.R;

import java.util.Locale;

public class MainActivity extends Activity {

	
	/**
	 * Row containers from the layout. LaunchApp looks each one up by id and hides the two rows
	 * that belong to the language not in use.
	 */
	private LinearLayout LP1_fr, LP1_en, LP2, LP3_fr, LP3_en, LP4, TopMargin, BottomMargin;
	
	/**
	 * Only the title of the active language is looked up, so the other field stays null for the
	 * life of the activity.
	 */
	private ImageView Title_FR, Title_EN;
	/**
	 * Looked up only when the default language is French; otherwise these stay null.
	 */
	private Button Button1_FR, Button2_FR, Button3_FR, Button4_FR;
	/**
	 * Looked up only when the default language is not French; otherwise these stay null.
	 */
	private Button Button1_EN, Button2_EN, Button3_EN, Button4_EN;
	
	/**
	 * Point at whichever language's menu buttons are active. Each is chosen with the same French
	 * test as the sizing step, so each is non-null once LaunchApp has run.
	 */
	Button Button1, Button2, Button3, Button4;
	/**
	 * Icon buttons shared by both languages; LaunchApp sizes them as squares according to the
	 * screen size class.
	 */
	private Button ButtonLink1, ButtonLink2, ButtonLink3, ButtonLink4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar has to be removed before setContentView, because the framework throws if a
		// window feature is requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display awake while this menu is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);

		// LaunchApp finds views by id, so it has to run after setContentView has inflated the
		// layout; before that, every lookup would return null.
		LaunchApp();
	}

	
	/**
	 * Sizes every view from the display's pixel size, hides the unused language's rows and
	 * attaches every click listener. The sizes are computed once from the metrics read at this
	 * moment and are not recomputed later.
	 */
	public void LaunchApp()
	{

		DisplayMetrics metrics = new DisplayMetrics();
		// getMetrics fills in the display size in pixels; width and height below are the basis for
		// every size this method sets.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int screen_width = metrics.widthPixels;
		int screen_height = metrics.heightPixels;
		
		// Scale the title and menu buttons of the current language to the screen width
		if (Locale.getDefault().getLanguage().equals("fr")) {
			Title_FR = (ImageView) findViewById(R.id.title_fr);
			// The title keeps a 1350:500 ratio across the full width. A 1080-pixel width gives
			// 1080*500/1350 = 400 pixels high. The multiplication runs before the integer
			// division, so a 720-pixel width gives 360000/1350, truncated to 266.
			LinearLayout.LayoutParams LP1 = new LinearLayout.LayoutParams(screen_width, screen_width*500/1350);
			Title_FR.setLayoutParams(LP1);
			Button1_FR = (Button) findViewById(R.id.button_1_fr);
			// Each menu button has a 1350:180 ratio across the full width: 1080 pixels wide gives
			// 1080*180/1350 = 144 pixels high.
			LinearLayout.LayoutParams LP2 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button1_FR.setLayoutParams(LP2);
			Button2_FR = (Button) findViewById(R.id.button_2_fr);
			LinearLayout.LayoutParams LP3 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button2_FR.setLayoutParams(LP3);
			Button3_FR = (Button) findViewById(R.id.button_3_fr);
			LinearLayout.LayoutParams LP4 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button3_FR.setLayoutParams(LP4);
			Button4_FR = (Button) findViewById(R.id.button_4_fr);
			LinearLayout.LayoutParams LP5 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button4_FR.setLayoutParams(LP5);
		}
		else {
			// Same ratios as the French branch, applied to the English title and buttons.
			Title_EN = (ImageView) findViewById(R.id.title_en);
			LinearLayout.LayoutParams LP1 = new LinearLayout.LayoutParams(screen_width, screen_width*500/1350);
			Title_EN.setLayoutParams(LP1);
			Button1_EN = (Button) findViewById(R.id.button_1_en);
			LinearLayout.LayoutParams LP2 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button1_EN.setLayoutParams(LP2);
			Button2_EN = (Button) findViewById(R.id.button_2_en);
			LinearLayout.LayoutParams LP3 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button2_EN.setLayoutParams(LP3);
			Button3_EN = (Button) findViewById(R.id.button_3_en);
			LinearLayout.LayoutParams LP4 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button3_EN.setLayoutParams(LP4);
			Button4_EN = (Button) findViewById(R.id.button_4_en);
			LinearLayout.LayoutParams LP5 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button4_EN.setLayoutParams(LP5);
		}
		
		// Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size class from the other
		// bits packed into the same field, so only small, normal, large, xlarge or undefined is
		// compared.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
		{
			ButtonLink1 = (Button) findViewById(R.id.icon1);
			// Extra-large screens get square icons one fifth of the width: 1600 pixels wide gives
			// 320 by 320.
			LinearLayout.LayoutParams LP6 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink4.setLayoutParams(LP9);
		}
		else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
		{

			ButtonLink1 = (Button) findViewById(R.id.icon1);
			// Large screens use the same one-fifth squares as extra-large ones.
			LinearLayout.LayoutParams LP6 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink4.setLayoutParams(LP9);

		}
		else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
		{

			ButtonLink1 = (Button) findViewById(R.id.icon1);
			// Normal screens use a quarter of the width instead, so 1080 pixels gives 270 by 270.
			LinearLayout.LayoutParams LP6 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink4.setLayoutParams(LP9);

			
		}
		else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
		{

			ButtonLink1 = (Button) findViewById(R.id.icon1);
			// Small screens also use quarter-width squares: 480 pixels gives 120 by 120.
			LinearLayout.LayoutParams LP6 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink4.setLayoutParams(LP9);
		}
		else 
		{
			// Any size class not matched above, including undefined, also takes quarter-width
			// icons. Each branch assigns all four ButtonLink fields, so the listeners attached
			// later always have a view to work on.
			ButtonLink1 = (Button) findViewById(R.id.icon1);
			LinearLayout.LayoutParams LP6 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink4.setLayoutParams(LP9);
		}
		
		// Both language variants of the top block are sized, whichever one is in use. The field is
		// reused for the second lookup, so afterwards it refers to the LTen view.
		TopMargin = (LinearLayout) findViewById(R.id.LTfr);
		// The top block spans the full width and 93% of the height. A 1920-pixel height gives
		// 1920*93/100 = 178560/100, truncated to 1785.
		LinearLayout.LayoutParams LP10 = new LinearLayout.LayoutParams(screen_width, (screen_height*93)/100);
		TopMargin.setLayoutParams(LP10);
		TopMargin = (LinearLayout) findViewById(R.id.LTen);
		LinearLayout.LayoutParams LP11 = new LinearLayout.LayoutParams(screen_width, (screen_height*93)/100);
		TopMargin.setLayoutParams(LP11);
		
		BottomMargin = (LinearLayout) findViewById(R.id.LinearLayoutbottom);
		// The bottom block is one fifth of the height: 1920 pixels gives 384.
		LinearLayout.LayoutParams LP12 = new LinearLayout.LayoutParams(screen_width, (screen_height*20)/100);
		BottomMargin.setLayoutParams(LP12);
		
		LP1_fr = (LinearLayout) findViewById(R.id.LP1_fr);
		LP1_en = (LinearLayout) findViewById(R.id.LP1_en);
		LP2 = (LinearLayout) findViewById(R.id.LP2);
		LP3_fr = (LinearLayout) findViewById(R.id.LP3_fr);
		LP3_en = (LinearLayout) findViewById(R.id.LP3_en);
		LP4 = (LinearLayout) findViewById(R.id.LP4);
		
		// INVISIBLE hides the other language's rows but keeps their space in the layout, unlike
		// GONE.
		if (Locale.getDefault().getLanguage().equals("fr")) {
			LP1_en.setVisibility(View.INVISIBLE);	
			LP3_en.setVisibility(View.INVISIBLE);
		}
		else {
			LP1_fr.setVisibility(View.INVISIBLE);	
			LP3_fr.setVisibility(View.INVISIBLE);
		}
		
		LP1_fr = (LinearLayout) findViewById(R.id.LP1_fr);
		LP1_en = (LinearLayout) findViewById(R.id.LP1_en);
		LP2 = (LinearLayout) findViewById(R.id.LP2);
		LP3_fr = (LinearLayout) findViewById(R.id.LP3_fr);
		LP3_en = (LinearLayout) findViewById(R.id.LP3_en);
		LP4 = (LinearLayout) findViewById(R.id.LP4);
		
		// Same French test as the sizing step, so the chosen button is the one that was looked up
		// and sized; the field for the other language is still null.
		if (Locale.getDefault().getLanguage().equals("fr")) {
		    Button1 = Button1_FR;
		} else {
			Button1 = Button1_EN;
		}
		Button1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
					
				// Each handler plays the key-press haptic through the title_fr view before it
				// acts.
				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				Intent myIntent = new Intent(MainActivity.this, CardSelection.class);

				// Request code 8 is the value onActivityResult checks. Changing it here without
				// changing it there would stop this menu from closing when CardSelection returns
				// RESULT_OK.
				startActivityForResult(myIntent, 8);	
				// Passing zero for both animation resources turns off the transition into the next
				// screen.
				overridePendingTransition(0,0);
				
			}        
		});
		
		if (Locale.getDefault().getLanguage().equals("fr")) {
		    Button2 = Button2_FR;
		} else {
			Button2 = Button2_EN;
		}
		
		Button2.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
					
				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				// The branches compare the language code with fixed strings in order, and the
				// first match picks the page to open; a code that matches none of them reaches the
				// final else.
				if (Locale.getDefault().getLanguage().equals("fr")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_fr.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("fr_CA")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_fr.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("fr_BE")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_fr.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("fr_FR")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_fr.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("fr_CH")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_fr.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_GB")) {

					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_US")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_AU")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_NZ")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_CA")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_IN")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_IE")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("en_ZA")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("zh")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_cn.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("zh_CN")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_cn.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("zh_TW")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_cn.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("de")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_de.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("de_DE")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_de.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("de_AT")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_de.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("de_CH")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_de.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("de_LI")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_de.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("es")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_es.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("es_ES")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_es.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("es_US")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_es.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("it")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_it.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("it_IT")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_it.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("it_CH")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_it.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("ja")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_jp.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("ja_JP")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_jp.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("pt")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_pt.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("pt_BR")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_pt.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("pt_PT")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_pt.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("ru")) {
			
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_ru.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("ru_RU")) {
				
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_ru.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("ar")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_ru.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("ar_EG")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_ru.htm"));
					startActivity(i);
				}
				else if (Locale.getDefault().getLanguage().equals("ar_IL")) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_ru.htm"));
					startActivity(i);
				}
				else {

					// Any language code without its own branch opens the English page.
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/rising_card_treasure_en.htm"));
					startActivity(i);
				}
			}        
		});
		Button2.setEnabled(true);
		
		if (Locale.getDefault().getLanguage().equals("fr")) {
		    Button3 = Button3_FR;
		} else {
			Button3 = Button3_EN;
		}
		
		// The publisher page opens in whichever app handles https views.
		Button3.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://my.pages.example/publisher.htm"));
				startActivity(i);
			}
		});
		Button3.setEnabled(true);
		
		if (Locale.getDefault().getLanguage().equals("fr")) {
		    Button4 = Button4_FR;
		} else {
			Button4 = Button4_EN;
		}
		
		
		Button4.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				// The market scheme is handed to whatever app claims it. With no such app, nothing
				// opens.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Publisher"));
				// Only ActivityNotFoundException is caught, and the handler ignores it, so the tap
				// produces the haptic and nothing else.
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
				}
			}
		});
		Button4.setEnabled(true);
		
		// The four icon buttons each open an outside destination. Two of them first try a
		// dedicated app and then fall back to a web address.
		ButtonLink1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pages.example"));
				startActivity(i);
			}
		});
		
		ButtonLink2.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

				// Try the Facebook app first, fall back to the mobile site
				try {
					// The page id in the URI goes to whichever app claims the fb scheme. If none
					// does, startActivity throws and the catch below opens the web address
					// instead.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/FACEBOOK_PAGE_ID"));
					startActivity(intent);
				} catch (Exception e) {
	                // The fallback call has no try of its own, so an exception here is not caught
	                // inside this handler.
	                Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse("https://touch.facebook.com/example.page"));
	                startActivity(i);
				}
			}
		});
		
		ButtonLink3.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				
				// Try the YouTube app first, fall back to any viewer
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/ExampleChannel"));
					// setPackage limits resolution to that one package; if it is not installed,
					// startActivity throws ActivityNotFoundException and control moves to the
					// catch.
					intent.setPackage("com.google.android.youtube");
					startActivity(intent);
				} catch (Exception e) {
	                // The same URI without a package lets the system pick any app that views https
	                // links, such as a browser.
	                Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse("https://www.youtube.com/user/ExampleChannel"));
	                startActivity(i);
				}
			}
		});
		
		ButtonLink4.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				// Plain https view, with no dedicated app tried first.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.videos.example"));
				startActivity(i);
			}
		});
		
	}
	
	
	/**
	 * Only the framework's own handling runs, so a declared configuration change does not re-run
	 * LaunchApp, and the pixel sizes computed earlier stay as they are.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 8 matches the request code used when the first menu button starts CardSelection; results
        // for other request codes are ignored here.
        if(requestCode == 8)
        {
            if(resultCode == RESULT_OK)
            {
                // RESULT_OK from that screen closes this menu too. Any other result, such as the
                // default RESULT_CANCELED after a back press, leaves the menu open and on screen.
                finish();
            }
        }
    }
	
}
