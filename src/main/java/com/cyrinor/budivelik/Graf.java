package com.cyrinor.budivelik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * Draws fat, protein and carbohydrate history from the "podaci" extra as a line chart. The array
 * holds three blocks of N values. Index 0 sits at the right edge, and index i is i steps to the
 * left, labelled -i.
 */
public class Graf extends Activity {
	double masti;
	double proteini;
	double uhidrati;
	Canvas canvas; //za crtanje
	Paint paint; 
	ImageView imageView;
	Bitmap bitmap;
	int visina;
	int sirina;
	String Tag;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_graf);
		
		Intent intent = getIntent();
		double[] podaci = intent.getDoubleArrayExtra("podaci");
	
		int N = podaci.length/3;
		double max = 0.0;
		for (int i=0; i<podaci.length; i++){ //PRONAĐI MAXIMUM
			if (podaci[i] > max){
				max = podaci[i];
			}
		}
		
		DisplayMetrics displayMetrics = new DisplayMetrics(); //napravi primjerak DisplayMetrics
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics); //uzmi metrics s defaultnom display
		
		visina = displayMetrics.heightPixels; //uzmi visinu iz metrics
		sirina = displayMetrics.widthPixels; //uzmi sirinu iz metrics

		imageView = (ImageView) findViewById(R.id.graf);
		bitmap = Bitmap.createBitmap(sirina, visina, Bitmap.Config.ARGB_8888); //stvori prazan bitmap preko cijelog ekrana, kvalitete 32 bitna boja
		canvas = new Canvas(bitmap); //postavljanje za crtanje
		canvas.drawColor(Color.BLACK); //crna je pozadina
		paint = new Paint(); //definiramo atribute kojim crtamo  (boju, debljinu...)
		paint.setStrokeWidth(1); //debljina
		imageView.setImageBitmap(bitmap);
		
		// Example: max 250 gives F 3, so the height spans 300 g. With visina 900, B is 300 px per
		// 100 g and A is 3 px per gram.
		double F = Math.max(1, Math.ceil(max/100)); //broj jedinica od 100g potrebnih za maksimum (barem jedna)
		double B = visina/F; //parametar za crtanje y-gridline
		double A = visina/(100*F); //parametar za  crtanje x,y
		
		paint.setColor(Color.LTGRAY);
		paint.setTextSize(20);
		if (visina>480){
			paint.setTextSize(22);
		}
		
		//nacrtaj rub grafa
		canvas.drawLine(0, 0, sirina-1, 0, paint); //gore
		canvas.drawLine(sirina-1, 0, sirina-1, visina-1, paint); //desno
		canvas.drawLine(sirina-1, visina-1, 0, visina-1, paint); //dolje
		canvas.drawLine(0, visina-1, 0, 0, paint); //lijevo
		
		//horizontalne linije s oznakama grama (svakih 200g)
		for (int i=0; i*2 <= F; i++){
			float y = (float) (visina - (2*(i+1)*B));
			float yc = y;
			if (y<10){
				yc = y + 15;
			}
			canvas.drawText(String.valueOf((i+1)*200) + "g", 10, 5 + yc, paint);
			canvas.drawLine(55, y, sirina-1, y, paint);
		}
		// ---------- tekst osi -----------
		canvas.rotate(-90, sirina-20, visina-20);
		canvas.drawText("DANAS", sirina-20, visina-20, paint); //VERTIKALNO
		canvas.rotate(90, sirina-20, visina-20);
		
		//OZNAČI BOJE M P U
		paint.setColor(Color.RED);
		canvas.drawText("MASTI", 50, visina-90, paint);
		paint.setColor(Color.GREEN);
		canvas.drawText("PROTEINI", 50, visina-65, paint);
		paint.setColor(Color.CYAN);
		canvas.drawText("UHIDRATI", 50, visina-40, paint);
		
		// This is integer division: sirina 1000 and N 7 give K 166. An N of exactly 1 divides by
		// zero and throws.
		double K = sirina/(N-1);
		// Each pass joins point i-1 to point i, so N values give N-1 segments.
		for (int i=1; i < N; i++){
			//DOHVATI DANAŠNJE MASTI
			masti = podaci[i-1];
			proteini = podaci[N+i-1];
			uhidrati = podaci[(2*N)+i-1];
			
			float x00 = (float)(sirina - ((i-1)*K));
			float y00 = (float)(visina - (masti * A));
			float y01 = (float)(visina - (proteini * A));
			float y02 = (float)(visina - (uhidrati * A));
			
			//PRETHODNE MASTI
			masti = podaci[i];
			proteini = podaci[N+i];
			uhidrati = podaci[(2*N)+i];

			float x10 = (float)(sirina - (i * K));
			float y10 = (float)(visina - (masti * A));
			float y11 = (float)(visina - (proteini  * A));
			float y12 = (float)(visina - (uhidrati * A));
			
			paint.setStrokeWidth(5); //debljina linije grafa
			//MASNOĆE CRVENA
			paint.setColor(Color.RED);
			canvas.drawLine(x00, y00, x10, y10, paint);
			//PROTEINI ZELENA
			paint.setColor(Color.GREEN);
			canvas.drawLine(x00, y01, x10, y11, paint);
			//UHIDRATI CYAN
			paint.setColor(Color.CYAN);
			canvas.drawLine(x00, y02, x10, y12, paint);
			paint.setStrokeWidth(0);
			
			// Day labels thin out as N grows: every day up to 15, every second day below 30, every
			// fifth below 60, and every tenth otherwise.
			if (N <= 15){
				paint.setColor(Color.WHITE);
				canvas.drawText(String.valueOf(-i), x10, visina-20 , paint);
			}
			if ((N < 30) & (N >= 15) & ((int)(i/2.0)-(i/2.0) == 0)){
				paint.setColor(Color.WHITE);
				canvas.drawText(String.valueOf(-i), x10, visina-20, paint);
			}
			if ((N < 60) & (N >=30) & ((Math.ceil(i/5.0))-(Math.floor(i/5.0)) == 0)){
				paint.setColor(Color.WHITE);
				canvas.drawText(String.valueOf(-i), x10, visina-20, paint);
			}
			if ((N >= 60) & ((int)(i/10.0)-(i/10.0) == 0)){
				paint.setColor(Color.WHITE);
				canvas.drawText(String.valueOf(-i), x10, visina-20, paint);
			}
		}
		
		imageView.invalidate(); //ponovno iscrtaj sliku
	}
}
