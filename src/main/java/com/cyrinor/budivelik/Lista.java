/*
 * Shows one food category read from a raw text resource and lets the user pick a food to enter an
 * amount for. onCreate parses the resource named by the "tekst" extra into parallel arrays, imena
 * for names and podaci for per-100g fat, protein and carbohydrate values, and lists each record in
 * the ListView. A tap passes that record to Unos with request code 3. When Unos returns RESULT_OK,
 * the computed grams are copied under new keys into this activity's own result, so the amounts
 * flow back to the activity that opened the list.
 */
package com.cyrinor.budivelik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Lista extends Activity {
	ListView glavniPopis ;
	String tag;
	/**
	 * Three values per record: record k keeps fat at 3k, protein at 3k+1 and carbohydrates at
	 * 3k+2, so list position p maps to indices 3p to 3p+2.
	 */
	double[] podaci;
	String[] imena;
	static final int result = 3; //request code za aktivnost Unos
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lista);
		Intent intent = getIntent();
		
		TextView naslovPopisa = (TextView) findViewById(R.id.naslov);  //pri vrhu liste se ispisuje naslov 
		naslovPopisa.setText(intent.getExtras().getString("naslov") + ", " + "100g");
		
		String naziv = intent.getExtras().getString("tekst"); //DOHVATIM "tekst" što je u biti naziv datoteke
		//otvoriti čitač za datoteku naziv
		int oznaka = getResources().getIdentifier(naziv, "raw", getPackageName());
		InputStream is = this.getResources().openRawResource(oznaka);
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		glavniPopis = (ListView) findViewById(R.id.listaHrane); //GLAVNI LIST VIEW
		ArrayList<String> popisHrane = new ArrayList<String>();
		ArrayAdapter<String> popisAdapter = new ArrayAdapter<String>(this, R.layout.popis_red, popisHrane);
	
		int i=0;
		int j=0;
		podaci = new double[200]; 
		imena = new String[60];
		String citajRedak;
		String citajRedakmasti;
		String citajRedakproteini;
		String citajRedakuhidrati;

		try {
			// Each record is four lines: the name, then fat, protein and carbohydrate grams. i
			// advances by 3 per record and j by 1, which keeps both arrays aligned with adapter
			// positions.
			while ((citajRedak = br.readLine()) != null) {
				String ime = citajRedak; //ime je prvi red zapisa
				imena[j] = ime;
				citajRedakmasti = br.readLine(); 
				podaci[i]= Double.valueOf(citajRedakmasti);
				citajRedakproteini = br.readLine();
				podaci[i+1] = Double.valueOf(citajRedakproteini);
				citajRedakuhidrati = br.readLine(); //četvrti red zapisa
				podaci[i+2] = Double.valueOf(citajRedakuhidrati);
				//prikazuj sve kao string !!
				popisAdapter.add(new StringBuilder(String.valueOf(ime)).append("\n").append("M: ").append(citajRedakmasti).append("g  ").append("P: ").append(citajRedakproteini).append("g  ").append("U: ").append(citajRedakuhidrati).append("g").toString());
				i=i+3;
				j=j+1;
			}
			is.close();
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		glavniPopis.setAdapter(popisAdapter); //GLAVNIPOPIS JE LISTVIEW UNUTAR layout activity lista
		
		//STVORI OnItemClickListener za klik na element popisa
		
		AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
				Intent intent = new Intent(Lista.this, Unos.class); //pokreće aktivnost Unos
				intent.putExtra("podaciMasti", podaci[position*3]); //šalje se odabrana namirnica
				intent.putExtra("podaciProteini", podaci[position*3+1]);
				intent.putExtra("podaciUhidrati", podaci[position*3+2]);
				intent.putExtra("ime", imena[position]);
				startActivityForResult(intent, result);  
			}
		};
		glavniPopis.setOnItemClickListener(mMessageClickedHandler); //pozivam "slušatelja"
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Results from other request codes, or a cancel from Unos, leave this list open.
		if (requestCode == result) {
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent(Lista.this, Popis.class);
				intent.putExtra("podMasti", data.getExtras().getDouble("pMasti"));
				intent.putExtra("podProteini", data.getExtras().getDouble("pProteini"));
				intent.putExtra("podUhidrati", data.getExtras().getDouble("pUhidrati"));
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}
}
