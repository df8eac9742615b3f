/*
 * Category menu in which each of nine text buttons opens Lista with a display title and the name
 * of the raw resource holding that category, all under request code 2. When Lista returns
 * RESULT_OK, the fat, protein and carbohydrate grams it passed up are re-keyed from the "pod"
 * names to the "poda" names. They are then set as this activity's result before it finishes,
 * handing the chosen amounts back to the activity that started this menu.
 */
package com.cyrinor.budivelik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Popis extends Activity {

	String tag;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_popis);
		
		//gumbi za kategorije namirnica
        TextView tipkaMeso = (TextView) findViewById(R.id.mestoTipka); //tipka meso
        //svaka tipka otvara Lista s naslovom i nazivom datoteke
        tipkaMeso.setOnClickListener(new View.OnClickListener() {

			// "naslov" becomes the list heading with ", 100g" appended, while "tekst" must match a
			// raw resource name because Lista resolves it with getIdentifier.
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				intent.putExtra("naslov", "MESO");
				intent.putExtra("tekst", "meso");
				startActivityForResult(intent, 2);  
			}
        });
        
        TextView tipkaRiba = (TextView) findViewById(R.id.ribaTipka); //tipka riba
        tipkaRiba.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				intent.putExtra("naslov", "RIBA");
				intent.putExtra("tekst", "riba");
				startActivityForResult(intent, 2);
			}
        });
        
        TextView tipkaChips = (TextView) findViewById(R.id.chipsTipka); //tipka krumpir
        tipkaChips.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				// The shown title and the resource name differ here: the heading reads KRUMPIR but
				// the data comes from the raw resource "chips".
				intent.putExtra("naslov", "KRUMPIR");
				intent.putExtra("tekst", "chips");
				startActivityForResult(intent, 2);
			}
        });
        
        TextView tipkaJaja = (TextView) findViewById(R.id.jajaTipka); //tipka jaja
        tipkaJaja.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				intent.putExtra("naslov", "JAJA");
				intent.putExtra("tekst", "jaja");
				startActivityForResult(intent, 2);
			}
        });
        
        TextView tipkaKruh = (TextView) findViewById(R.id.kruhTipka); //tipka kruh
        tipkaKruh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				intent.putExtra("naslov", "KRUH");
				intent.putExtra("tekst", "kruh");
				startActivityForResult(intent, 2);
			}
        });
        
        TextView tipkaMasnoce = (TextView) findViewById(R.id.masnoceTipka); //tipka ulja i masti
        tipkaMasnoce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				intent.putExtra("naslov", "ULJA I MASTI");
				intent.putExtra("tekst", "masnoce");
				startActivityForResult(intent, 2);
			}
        });
        
        TextView tipkaMlijeko = (TextView) findViewById(R.id.mlijekoTipka); //tipka mlijeko
        tipkaMlijeko.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				intent.putExtra("naslov", "MLIJEKO");
				intent.putExtra("tekst", "mlijeko");
				startActivityForResult(intent, 2);
			}
        });
        
        TextView tipkaPovrce = (TextView) findViewById(R.id.povrceTipka); //tipka povrće
        tipkaPovrce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				// The title keeps Croatian letters while the resource name stays "povrce", since
				// Android resource names allow only lowercase letters, digits and underscores.
				intent.putExtra("naslov", "POVRĆE");
				intent.putExtra("tekst", "povrce");
				startActivityForResult(intent, 2);
			}
        });
        
        TextView tipkaVoce = (TextView) findViewById(R.id.voceTipka); //tipka voće
        tipkaVoce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Popis.this, Lista.class);
				intent.putExtra("naslov", "VOĆE");
				intent.putExtra("tekst", "voce");
				startActivityForResult(intent, 2);
			}
        });

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Every category shares request code 2, so the result is handled the same way whichever
		// button was pressed; a cancelled Lista leaves this menu open.
		if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent(Popis.this, MainActivity.class);
				// Keys read here must match those Lista puts in its result ("podMasti" and the
				// others); getDouble yields 0.0 for a missing key rather than failing.
				intent.putExtra("podaMasti", data.getExtras().getDouble("podMasti"));
				intent.putExtra("podaProteini", data.getExtras().getDouble("podProteini"));
				intent.putExtra("podaUhidrati", data.getExtras().getDouble("podUhidrati"));
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}
}
