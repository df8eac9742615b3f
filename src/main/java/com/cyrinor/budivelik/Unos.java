package com.cyrinor.budivelik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Asks for the grams eaten of the chosen food and returns the scaled amounts.
 */
public class Unos extends Activity {
	double masti;
	double proteini;
	double uhidrati;
	Intent intent;
	String tag;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unos);
		
		intent = getIntent(); //OBLIK DOHVAĆANJA PODATAKA
		
		TextView ime = (TextView) findViewById(R.id.namirnica); //TEXT VIEW U LAYOUTU ZA NAZIV NAMIRNICE
		ime.setText(intent.getExtras().getString("ime"));
		
		masti = intent.getExtras().getDouble("podaciMasti"); //vrijednosti na 100g namirnice
		proteini = intent.getExtras().getDouble("podaciProteini");
		uhidrati = intent.getExtras().getDouble("podaciUhidrati");
		
		Button odustani = (Button) findViewById(R.id.ponisti);
		odustani.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Finishing without setResult gives the caller RESULT_CANCELED, so Lista stays
				// open.
				finish(); //za završetak aktifnosti  
			}
			
		});
		
		final Button prihvati = (Button) findViewById(R.id.prihvati);
		prihvati.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				EditText kolicinaTekst = (EditText) findViewById(R.id.unosKolicine);
				// Empty or non-numeric input asks for a number and keeps the screen open.
				Double broj = MainActivity.upisaniBroj(kolicinaTekst);
				if (broj == null) return;
				// Example: 150 g of a food with 20 g fat per 100 g gives 30 g fat.
				double kolicinaMasti = broj/100.0 * masti;
				double kolicinaProteini = broj/100.0 * proteini;
				double kolicinaUhidrati = broj/100.0 * uhidrati;
				Log.i(tag, "kolicina masti = " + kolicinaMasti);
				
				// Lista is not started by this intent; only the extras reach it through setResult.
				Intent intent = new Intent(Unos.this, Lista.class); 
				
				intent.putExtra("pMasti", kolicinaMasti); // put extra...() --> for information sharing
				intent.putExtra("pProteini", kolicinaProteini);
				intent.putExtra("pUhidrati", kolicinaUhidrati);
						
				setResult(RESULT_OK, intent);  
				finish(); //završi aktivnost i vrati rezultat
				
			}
		});
	}     
}
