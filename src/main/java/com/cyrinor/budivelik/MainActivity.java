/*
 * Keeps a running total of fat, protein and carbohydrates for one day at a time, shows the
 * calories derived from them, and stores one row per day in a local SQLite table keyed by a date
 * string. The field date holds the key of the day on screen and Datum its Calendar. The date
 * buttons move Datum, rebuild date, then call IzvuciPodatke to load that day's row into the three
 * total labels. Typed amounts and amounts returned from the food-list activity are added to or
 * taken from those labels. Kalorije then recomputes calories from the labels and Spremi replaces
 * the stored row with them, so the labels are the working state between load and save. CrtajGraf
 * reads back every day from Datum up to today and hands the values to the chart activity as one
 * array.
 */
package com.cyrinor.budivelik;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends Activity {

    /**
     * Request code under which PopisHrane starts Popis; onActivityResult checks it.
     */
    final static int result = 1;
    
    /**
     * masti, proteini and uhidrati hold the totals as text, as last read by IzvuciPodatke or
     * written by Spremi. date is the storage key of the day on screen and is read by all three
     * database methods.
     */
    String proteini, uhidrati, masti, datumDanasnji, date;
    /**
     * Datum = Today in onCreate makes both names point at one Calendar, which the date buttons
     * then move in place. CrtajGraf gives Today a fresh instance before it counts backwards, so
     * its loop does not move Datum.
     */
    Calendar Datum, Today;
    Boolean ImaPodatka = false;
    
    /**
     * Each database method reopens this handle. IzvuciPodatke and Spremi close it when they
     * finish. onStop and onDestroy call isOpen on it, so they need IzvuciPodatke to have assigned
     * it during onCreate.
     */
    SQLiteDatabase db;
    
    String Tag;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_main);
        
        // Starting the frame animation is posted to the view's queue so it runs once the view is
        // attached to the window, which a frame animation needs. The null check covers a view with
        // no background.
        final ImageView baner = (ImageView) findViewById(R.id.BanerAnimacija);
        baner.setBackgroundResource(R.anim.baneranimacija);
        final AnimationDrawable frameAnimation1 = (AnimationDrawable) baner.getBackground();
        
        baner.post(new Runnable() {
             public void run() {
                   if (frameAnimation1 != null)
                	   frameAnimation1.start();
             }
        });
        
        // This second banner is also the image that opens the partner link further down.
        final ImageView baner1 = (ImageView) findViewById(R.id.FirstFitness);
        baner1.setBackgroundResource(R.anim.fitnessanimacija);
        final AnimationDrawable frameAnimation2 = (AnimationDrawable) baner1.getBackground();
        
        baner1.post(new Runnable() {
             public void run() {
                   if (frameAnimation2 != null)
                	   frameAnimation2.start();
             }
        });
        
        // Datum keeps this time of day from here on. The forward buttons and CrtajGraf both
        // compare against that time.
        Today = Calendar.getInstance();
        int year = Today.get(Calendar.YEAR);
        int month = Today.get(Calendar.MONTH) + 1;
        int day = Today.get(Calendar.DAY_OF_MONTH);
        Locale locale = Locale.getDefault();
        
        String datumDanasnji = new StringBuilder().
        		append(day < 10 ? "0" + day : String.valueOf(day)).
        		append(".").
        		append(String.valueOf(month)).
        		append(".").
        		append(String.valueOf(year)).
        		append(".").
                toString();
        
        TextView tekst = (TextView)findViewById(R.id.Datum);
        // The label shows year, the full month name in the default locale, and the unpadded day,
        // separated by dashes. It is independent of the storage key.
        tekst.setText(new StringBuilder().
        		append(year).
        		append("-").
        		append(Today.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)).
        		append("-").
        		append(day).
                toString());
        
        // The storage key is the date with its dots removed. The day is zero-padded to two digits
        // and the month is not, so day 5, month 3 gives "053" followed by the four year digits,
        // and 11 January ("111") and 1 November ("0111") get keys of their own. IzvuciPodatke,
        // Spremi and CrtajGraf all rely on this exact format.
        date = datumDanasnji.replace(".", "");
        Datum = Today;
        
        // Loading today's row first leaves number strings in the three total labels, which every
        // add and subtract button parses before it changes them.
        IzvuciPodatke();
        
        ImageButton JedanDanMinus = (ImageButton)findViewById(R.id.JedanDanMinus);
        JedanDanMinus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
                // There is no lower bound, so the user can step back any number of days. Each day
                // without a row loads as zeros.
                Datum.add(Calendar.DATE, -1);
            	
                int year = Datum.get(Calendar.YEAR);
                int month = Datum.get(Calendar.MONTH) + 1;
                int day = Datum.get(Calendar.DAY_OF_MONTH);
                Locale locale = Locale.getDefault();
                
                String datumJedanMinus = new StringBuilder().
                		append(day < 10 ? "0" + day : String.valueOf(day)).
                		append(".").
                		append(String.valueOf(month)).
                		append(".").
                		append(String.valueOf(year)).
                		append(".").
                        toString();
                
                date = datumJedanMinus.replace(".", "");
                // IzvuciPodatke overwrites all three labels with the newly chosen day's row.
                // Nothing is lost because every change was already saved by Spremi.
                IzvuciPodatke();
                
                TextView tekst = (TextView)findViewById(R.id.Datum);
                tekst.setText(new StringBuilder().
                		append(year).
                		append("-").
                		append(Datum.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)).
                		append("-").
                		append(day).
                        toString());
            }
        });
        
        ImageButton DesetDanaMinus = (ImageButton)findViewById(R.id.DesetDanaMinus);
        DesetDanaMinus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
                Datum.add(Calendar.DATE, -10);
                
                int year = Datum.get(Calendar.YEAR);
                int month = Datum.get(Calendar.MONTH) + 1;
                int day = Datum.get(Calendar.DAY_OF_MONTH);
                Locale locale = Locale.getDefault();
                
                String datumDesetMinus = new StringBuilder().
                		append(day < 10 ? "0" + day : String.valueOf(day)).
                		append(".").
                		append(String.valueOf(month)).
                		append(".").
                		append(String.valueOf(year)).
                		append(".").
                        toString();
                
                date = datumDesetMinus.replace(".", "");
                IzvuciPodatke();
                
                TextView tekst = (TextView)findViewById(R.id.Datum);
                tekst.setText(new StringBuilder().
                		append(year).
                		append("-").
                		append(Datum.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)).
                		append("-").
                		append(day).
                        toString());
            }
        });
        
        ImageButton JedanDanPlus = (ImageButton)findViewById(R.id.JedanDanPlus);
        JedanDanPlus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
        		
                // Datum is moved first and then compared with the current moment. Because Datum
                // keeps the time of day from when the activity started, one step forward from
                // today lands tomorrow at that time, which is after now, so the move is undone and
                // the view never passes today.
                Datum.add(Calendar.DATE, 1);
                
                if(!Datum.after(Calendar.getInstance())) {

                	int year = Datum.get(Calendar.YEAR);
                	int month = Datum.get(Calendar.MONTH) + 1;
                	int day = Datum.get(Calendar.DAY_OF_MONTH);
                	Locale locale = Locale.getDefault();
                
                	String datumJedanPlus = new StringBuilder().
                			append(day < 10 ? "0" + day : String.valueOf(day)).
                			append(".").
                			append(String.valueOf(month)).
                			append(".").
                			append(String.valueOf(year)).
                			append(".").
                			toString();
                
                	TextView tekst = (TextView)findViewById(R.id.Datum);
                	tekst.setText(new StringBuilder().
                			append(year).
                			append("-").
                			append(Datum.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)).
                			append("-").
                			append(day).
                			toString());
                	tekst.setTextColor(Color.RED);

                	date = datumJedanPlus.replace(".", "");
                	IzvuciPodatke();
                	tekst.setTextColor(Color.WHITE);
                } else {
                	// Undoing the step restores Datum exactly, so the label and date key stay on
                	// the day already shown.
                	Datum.add(Calendar.DATE, -1);
                }
            }
        });
        
        ImageButton DesetDanaPlus = (ImageButton)findViewById(R.id.DesetDanaPlus);
        DesetDanaPlus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
                Datum.add(Calendar.DATE, 10);
                // A ten-day jump that would pass today is undone completely rather than shortened.
                // For example, from four days back, +10 lands six days ahead, so Datum returns to
                // four days back.
                if(!Datum.after(Calendar.getInstance())) {
                	int year = Datum.get(Calendar.YEAR);
                	int month = Datum.get(Calendar.MONTH) + 1;
                	int day = Datum.get(Calendar.DAY_OF_MONTH);
                	Locale locale = Locale.getDefault();
                
                	String datumDesetPlus = new StringBuilder().
                			append(day < 10 ? "0" + day : String.valueOf(day)).
                			append(".").
                			append(String.valueOf(month)).
                			append(".").
                			append(String.valueOf(year)).
                			append(".").
                			toString();
                
                	TextView tekst = (TextView)findViewById(R.id.Datum);
                	tekst.setText(new StringBuilder().
                			append(year).
                			append("-").
                			append(Datum.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)).
                			append("-").
                			append(day).
                			toString());
                	tekst.setTextColor(Color.RED);
                	
                	date = datumDesetPlus.replace(".", "");
                	IzvuciPodatke();
                	tekst.setTextColor(Color.WHITE);
                } else {
                	Datum.add(Calendar.DATE, -10);
                }
            }
        });
        
        ImageButton MastiPlus = (ImageButton)findViewById(R.id.MastiPlus);
        MastiPlus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
        		EditText tekst = (EditText)findViewById(R.id.Masti);
        		String et = tekst.getText().toString();
        		// An empty input does nothing. Other text that is not a number, such as a lone
        		// decimal point, is marked on the field and leaves the total unchanged.
        		if(et.length()>0) {
        			Log.i(Tag, "broj");
        			// upisaniBroj gives null for text that is not a number and has already marked
        			// the field, so the handler stops here and leaves the total and the stored row
        			// untouched.
        			Double broj = upisaniBroj(tekst);
        			if (broj == null) return;
        			TextView tekst2 = (TextView)findViewById(R.id.UkMasti);
        			// The current total is parsed back from its label. This works because the
        			// label only ever holds text set by IzvuciPodatke, by the stored row, or by
        			// the truncation below.
        			double brojPrije = Double.parseDouble(tekst2.getText().toString());
        			broj += brojPrije;
        			Log.i(Tag, "broj = "+String.valueOf(broj));
        			
        			// The sum is cut to one decimal place by character count, not rounded. Below
        			// 10, three characters are kept, e.g. 7.25 gives "7.2". From 10 to 99 four are
        			// kept, e.g. 42.0 gives "42.0". From 100, five are kept, e.g. 123.45 gives
        			// "123.4".
        			String sbroj = String.valueOf(broj);
        			CharSequence cs = null;
        			if(broj < 10) {
        					cs = sbroj.subSequence(0, 3);
        					Log.i(Tag, "sbroj = "+cs);
        			}
        			// A single & on two booleans evaluates both sides and gives the same result as
        			// && here.
        			if(broj<100 & broj>=10) {
        				cs = sbroj.subSequence(0, 4);
        			}
        			if(broj>=100) {
        				cs = sbroj.subSequence(0, 5);
        			}
        			tekst2.setText(cs.toString());
                	// Kalorije and Spremi both read the label, so they must run after setText. The
                	// input field is cleared only after the new total is stored.
                	Kalorije();
                	Spremi();
                	tekst.setText("");
        		}
            }
        });
        
        ImageButton MastiMinus = (ImageButton)findViewById(R.id.MastiMinus);
        MastiMinus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
        		EditText tekst = (EditText)findViewById(R.id.Masti);
        		String et = tekst.getText().toString();
        		if(et.length()>0) {
        			Double broj = upisaniBroj(tekst);
        			if (broj == null) return;
        			TextView tekst2 = (TextView)findViewById(R.id.UkMasti);
        			double brojPrije = Double.parseDouble(tekst2.getText().toString());
        			// Subtraction is rejected when it would go below zero. For example, a total of
        			// 5.0 minus an entry of 8 gives -3, so the label stays 5.0. Kalorije and
        			// Spremi still run and the input is still cleared, so the entry is simply
        			// dropped.
        			broj = brojPrije - broj;
        			if(broj>=0) {
        				String sbroj = String.valueOf(broj);
        				CharSequence cs = null;
        				if(broj < 10) {
        					cs = sbroj.subSequence(0, 3);
        					Log.i(Tag, "sbroj = "+cs);
        				}
        				if(broj<100 & broj>=10) {
        					cs = sbroj.subSequence(0, 4);
        				}
        				if(broj>=100) {
        					cs = sbroj.subSequence(0, 5);
        				}
        				tekst2.setText(cs.toString());
        			}
                	Kalorije();
                	Spremi();
                	tekst.setText("");
        		}
            }
        });
        
        // Same steps as the fat buttons, applied to the protein input and its total label.
        ImageButton ProteiniPlus = (ImageButton)findViewById(R.id.ProteiniPlus);
        ProteiniPlus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
        		EditText tekst = (EditText)findViewById(R.id.Proteini);
        		String et = tekst.getText().toString();
        		if(et.length()>0) {
        			Double broj = upisaniBroj(tekst);
        			if (broj == null) return;
        			TextView tekst2 = (TextView)findViewById(R.id.UkProteini);
        			double brojPrije = Double.parseDouble(tekst2.getText().toString());
        			broj += brojPrije;
                	String sbroj = String.valueOf(broj);
                	CharSequence cs = null;
                	if(broj < 10) {
                		cs = sbroj.subSequence(0, 3);
                		Log.i(Tag, "sbroj = "+cs);
                	}
                	if(broj<100 & broj>=10) {
                		cs = sbroj.subSequence(0, 4);
                	}
                	if(broj>=100) {
                		cs = sbroj.subSequence(0, 5);
                	}
                	tekst2.setText(cs.toString());
                	Kalorije();
                	Spremi();
                	tekst.setText("");
        		}
            }
        });
        
        // Same subtract-if-not-negative steps as the fat minus button, on the protein fields.
        ImageButton ProteiniMinus = (ImageButton)findViewById(R.id.ProteiniMinus);
        ProteiniMinus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
        		EditText tekst = (EditText)findViewById(R.id.Proteini);
        		String et = tekst.getText().toString();
        		if(et.length()>0) {
        			Double broj = upisaniBroj(tekst);
        			if (broj == null) return;
        			TextView tekst2 = (TextView)findViewById(R.id.UkProteini);
        			double brojPrije = Double.parseDouble(tekst2.getText().toString());
        			broj = brojPrije - broj;
        			if(broj>=0) {
        				String sbroj = String.valueOf(broj);
        				CharSequence cs = null;
        				if(broj < 10) {
        					cs = sbroj.subSequence(0, 3);
        					Log.i(Tag, "sbroj = "+cs);
        				}
        				if(broj<100 & broj>=10) {
        					cs = sbroj.subSequence(0, 4);
        				}
        				if(broj>=100) {
        					cs = sbroj.subSequence(0, 5);
        				}
        				tekst2.setText(cs.toString());
        			}
                	Kalorije();
                	Spremi();
                	tekst.setText("");
        		}
            }
        });
        
        // Same steps as the fat buttons, applied to the carbohydrate input and its total label.
        ImageButton UhidratiPlus = (ImageButton)findViewById(R.id.UhidratiPlus);
        UhidratiPlus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
        		EditText tekst = (EditText)findViewById(R.id.Uhidrati);
        		String et = tekst.getText().toString();
        		if(et.length()>0) {
        			Double broj = upisaniBroj(tekst);
        			if (broj == null) return;
        			TextView tekst2 = (TextView)findViewById(R.id.UkUhidrati);
        			double brojPrije = Double.parseDouble(tekst2.getText().toString());
        			broj += brojPrije;
                	String sbroj = String.valueOf(broj);
                	CharSequence cs = null;
                	if(broj < 10) {
                		cs = sbroj.subSequence(0, 3);
                		Log.i(Tag, "sbroj = "+cs);
                	}
                	if(broj<100 & broj>=10) {
                		cs = sbroj.subSequence(0, 4);
                	}
                	if(broj>=100) {
                		cs = sbroj.subSequence(0, 5);
                	}
                	tekst2.setText(cs.toString());
                	Kalorije();
                	Spremi();
                	tekst.setText("");
        		}
            }
        });
        
        // Same subtract-if-not-negative steps as the fat minus button, on the carbohydrate fields.
        ImageButton UhidratiMinus = (ImageButton)findViewById(R.id.UhidratiMinus);
        UhidratiMinus.setOnClickListener( new View.OnClickListener() {
        	public void onClick(View v) {
        		EditText tekst = (EditText)findViewById(R.id.Uhidrati);
        		String et = tekst.getText().toString();
        		if(et.length()>0) {
        			Double broj = upisaniBroj(tekst);
        			if (broj == null) return;
        			TextView tekst2 = (TextView)findViewById(R.id.UkUhidrati);
        			double brojPrije = Double.parseDouble(tekst2.getText().toString());
        			broj = brojPrije - broj;
        			if(broj>=0) {
        				String sbroj = String.valueOf(broj);
        				CharSequence cs = null;
        				if(broj < 10) {
        					cs = sbroj.subSequence(0, 3);
        					Log.i(Tag, "sbroj = "+cs);
        				}
        				if(broj<100 & broj>=10) {
        					cs = sbroj.subSequence(0, 4);
        				}
        				if(broj>=100) {
        					cs = sbroj.subSequence(0, 5);
        				}
        				tekst2.setText(cs.toString());
        			}
                	Kalorije();
                	Spremi();
                	tekst.setText("");
        		}
            }
        });
        
        ImageView link = (ImageView)findViewById(R.id.LinkBudiVelik); 
        link.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// An ACTION_VIEW intent in the BROWSABLE category opens the web page in whatever
            	// app handles web links.
            	Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
	            intent.addCategory(Intent.CATEGORY_BROWSABLE);
	            intent.setData(Uri.parse("http://www.app-home.example"));
	            startActivity(intent);
            }
        });
        
        ImageView link1 = (ImageView)findViewById(R.id.FirstFitness); 
        link1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
	            intent.addCategory(Intent.CATEGORY_BROWSABLE);
	            intent.setData(Uri.parse("http://www.partner-gym.example"));
	            startActivity(intent);
            }
        });
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	Log.i(Tag, "pauza");
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    }
    
    @Override
    public void onStop() {
    	Log.i(Tag, "stop");
    	// After onStop closes the handle, a later IzvuciPodatke, Spremi or CrtajGraf reopens it.
    	// The same isOpen check in onDestroy avoids closing it twice.
    	if (db.isOpen()) {
    		db.close();
    		Log.i(Tag, "destroy zatvoreno");
    	}
    	super.onStop();
    }
    
    @Override
	public void onDestroy() {
    	Log.i(Tag, "destroy");
    	if (db.isOpen()) {
    		db.close();
    		Log.i(Tag, "destroy zatvoreno");
    	}
    	super.onDestroy();
    }
    
    // Broj upisan u polje. Tekst koji nije broj, npr. sama točka, označi se na polju i daje null.
    static Double upisaniBroj(EditText polje) {
    	try {
    		// parseDouble accepts surrounding whitespace and exponent forms such as "1e2". Callers
    		// check for empty text before calling, so only malformed text reaches the catch.
    		return Double.parseDouble(polje.getText().toString());
    	} catch (NumberFormatException e) {
    		polje.setError("Upiši broj");
    		return null;
    	}
    }
    
    //pokretanje activity za odabir hrane
    public void PopisHrane(View view){
        // The chosen amounts come back to onActivityResult under this request code.
        Intent intent = new Intent(this, Popis.class);
        // Popis is started for a result. The amounts it returns are handled in onActivityResult.
        startActivityForResult(intent, result);
    }
    
    //Definiranje i popunjavnaje texboxova ako je spremanje povratne vrijednosti
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// The request code is the one used by PopisHrane. The three returned amounts are added to
    	// the current day's totals. Missing extras read as 0.0 from the Bundle.
    	if(requestCode==result & resultCode==Activity.RESULT_OK){
    		double podaciMasti, podaciProteini, podaciUhidrati;
    		podaciMasti = data.getExtras().getDouble("podaMasti");
    		podaciProteini = data.getExtras().getDouble("podaProteini");
    		podaciUhidrati = data.getExtras().getDouble("podaUhidrati");
    		TextView tekst2 = (TextView)findViewById(R.id.UkMasti);
			double brojPrije = Double.parseDouble(tekst2.getText().toString());
			// Each returned amount is added to its label's current total and cut to one decimal
			// place the same way the add buttons do. For example, 3.0 returned onto a total of
			// 12.5 gives 15.5, shown as "15.5".
			podaciMasti += brojPrije;
			
			String sbroj = String.valueOf(podaciMasti);
			CharSequence cs = null;
			if(podaciMasti < 10) {
					cs = sbroj.subSequence(0, 3);
					Log.i(Tag, "sbroj = "+cs);
			}
			if(podaciMasti<100 & podaciMasti>=10) {
				cs = sbroj.subSequence(0, 4);
			}
			if(podaciMasti>=100) {
				cs = sbroj.subSequence(0, 5);
			}
			tekst2.setText(cs.toString());
    		
			tekst2 = (TextView)findViewById(R.id.UkProteini);
			brojPrije = Double.parseDouble(tekst2.getText().toString());
			podaciProteini += brojPrije;
			
			sbroj = String.valueOf(podaciProteini);
			cs = null;
			if(podaciProteini < 10) {
				cs = sbroj.subSequence(0, 3);
				Log.i(Tag, "sbroj = "+cs);
			}
			if(podaciProteini<100 & podaciProteini>=10) {
				cs = sbroj.subSequence(0, 4);
			}
			if(podaciProteini>=100) {
				cs = sbroj.subSequence(0, 5);
			}
			tekst2.setText(cs.toString());
			
			tekst2 = (TextView)findViewById(R.id.UkUhidrati);
			brojPrije = Double.parseDouble(tekst2.getText().toString());
			podaciUhidrati += brojPrije;
			
			sbroj = String.valueOf(podaciUhidrati);
			cs = null;
			if(podaciUhidrati < 10) {
				cs = sbroj.subSequence(0, 3);
				Log.i(Tag, "sbroj = "+cs);
			}
			if(podaciUhidrati<100 & podaciUhidrati>=10) {
				cs = sbroj.subSequence(0, 4);
			}
			if(podaciUhidrati>=100) {
				cs = sbroj.subSequence(0, 5);
			}
			tekst2.setText(cs.toString());
			
			// Calories are recomputed and the row saved once, after all three labels are updated.
			Kalorije();
			Spremi();
    	}
    }
    
    //pokretanje activitya za Graf
    public void CrtajGraf(View view){
    	try {
    		// A failure to open only logs, leaving db with whatever value it held before.
    		db = this.openOrCreateDatabase("BudiVelikBaza", MODE_PRIVATE, null);
    		db.execSQL("CREATE TABLE IF NOT EXISTS fit (datum TEXT NOT NULL, masti TEXT NOT NULL, proteini TEXT NOT NULL, uhidrati TEXT NOT NULL);");
    	}catch(SQLiteException se) {
    		Log.e(getClass().getSimpleName(), "Could not create or Open the database");
    		Log.d("---------catch-----------", " ");
    	}
    	
    	Today = Calendar.getInstance();
    	// Datum keeps the time of day from when the activity started, while danas is now. This
    	// difference in milliseconds is divided into whole days. Each side adds its own
    	// daylight-saving offset, so a 23-hour day still counts as a whole day.
    	long danas = Today.getTimeInMillis() + Today.get(Calendar.DST_OFFSET),
    			prije = Datum.getTimeInMillis() + Datum.get(Calendar.DST_OFFSET);
    	// Integer division of the millisecond gap gives whole days, and +1 counts today too. For
    	// example, Datum three days back at an earlier hour gives a gap of just over three days,
    	// so dana is 4.
    	int dana = (int) Math.floor((danas - prije) / (1000 * 60 * 60 * 24)) + 1;
    	String datumSlova;
    	// The array holds three blocks of dana values: fat first, then protein, then
    	// carbohydrates. Index i counts back from today, so with dana 4 fat fills 0..3, protein
    	// 4..7 and carbs 8..11, and i 0 is today. Days with no row stay 0.0.
    	double[] podaci = new double[dana*3];
    	Cursor c = null;
    	
    	// When the shown day is today, dana is 1 and the method does nothing, so no chart opens.
    	if(dana > 1) {
    		for(int i = 0; i < dana; i++) {
    			int year = Today.get(Calendar.YEAR);
		    	int month = Today.get(Calendar.MONTH) + 1;
		    	int day = Today.get(Calendar.DAY_OF_MONTH);
		    	
		    	// This key is built the same way as date, with the day padded and the month not,
		    	// so it matches what Spremi stored.
		    	datumSlova = new StringBuilder().
            			append(day < 10 ? "0" + day : String.valueOf(day)).
            			append(String.valueOf(month)).
            			append(String.valueOf(year)).
            			toString();
		    	
		    	if(db!=null){
					// The previous day's cursor is closed before the next query, so at most one
					// cursor is open at a time.
					if (c != null) c.close();
					c = db.rawQuery("SELECT masti, proteini, uhidrati FROM fit WHERE datum = ?", new String[]{datumSlova});
				}
		    	if (c.getCount() != 0) {
		    		// If several rows share a key, the last one is used. Spremi deletes before
		    		// inserting, so a day normally has one row.
		    		c.moveToLast();
					podaci[i] = Double.parseDouble(c.getString(c.getColumnIndex("masti")));
					podaci[dana+i] = Double.parseDouble(c.getString(c.getColumnIndex("proteini")));
					podaci[dana*2+i] = Double.parseDouble(c.getString(c.getColumnIndex("uhidrati")));
		    	}
		    	// Today is stepped back one day per pass, walking from now down to Datum's day.
		    	Today.add(Calendar.DATE, -1);
    		}
    		c.close();
        	db.close();
	    	Intent intent = new Intent(this, Graf.class);
	    	// The whole array goes to Graf under the "podaci" extra. Its length, dana*3, tells the
	    	// receiver how many days there are.
	    	intent.putExtra("podaci", podaci);
	    	startActivity(intent);
    	}
    }
    
    //Algoritam za populiranje forme u zavisnosti od kljuca
    public void IzvuciPodatke() {
    	
    	try {
    		db = this.openOrCreateDatabase("BudiVelikBaza", MODE_PRIVATE, null);
    		db.execSQL("CREATE TABLE IF NOT EXISTS fit (datum TEXT NOT NULL, masti TEXT NOT NULL, proteini TEXT NOT NULL, uhidrati TEXT NOT NULL);");
    	}catch(SQLiteException se) {
    		Log.e(getClass().getSimpleName(), "Could not create or Open the database");
    		Log.d("---------catch-----------", " ");
    	}
		Cursor c = null;
		if(db!=null){
			// The key is passed as a bound argument rather than spliced into the SQL.
			c = db.rawQuery("SELECT masti, proteini, uhidrati FROM fit WHERE datum = ?", new String[]{date});
		}
    	// A day with no row shows zeros. These are stored only once a button or returned result
    	// triggers Spremi.
    	if (c.getCount() == 0){
    		masti = "0.0";
    		proteini = "0.0";
    		uhidrati = "0.0";
    	}
    	else {
    		// With more than one row for the key, the last row returned is shown, matching
    		// CrtajGraf.
    		c.moveToLast();
    		masti = c.getString(c.getColumnIndex("masti"));
    		proteini = c.getString(c.getColumnIndex("proteini"));
    		uhidrati = c.getString(c.getColumnIndex("uhidrati"));
    	}
		TextView tekst = (TextView)findViewById(R.id.UkMasti);
        tekst.setText(masti);
        
        TextView tekst1 = (TextView)findViewById(R.id.UkProteini);
        tekst1.setText(proteini);
        
        TextView tekst2 = (TextView)findViewById(R.id.UkUhidrati);
        tekst2.setText(uhidrati);
        
        // Calories must be recomputed here because the labels were just replaced directly, not
        // through a button.
        Kalorije();
        c.close();
        db.close();
    }
    
    // Algoritam za punjenje Kalorije box-a
    public void Kalorije() {
    	TextView tekst = (TextView)findViewById(R.id.UkMasti);
        String masti = (String) tekst.getText();
        
        TextView tekst1 = (TextView)findViewById(R.id.UkProteini);
        String proteini = (String) tekst1.getText();
        
        TextView tekst2 = (TextView)findViewById(R.id.UkUhidrati);
        String uhidrati = (String) tekst2.getText();
        
        double mastiBroj = Double.parseDouble(masti);
        double proteiniBroj = Double.parseDouble(proteini);
        double uhidratiBroj = Double.parseDouble(uhidrati);
        
        // Fat counts 9 per unit and protein and carbohydrates 4 each, and the sum is truncated to
        // an int. For example, 10.0, 20.0 and 30.0 give 90 + 80 + 120 = 290, shown as "290
        // cal/dan".
        int kalorije = (int) ((mastiBroj*9)+(proteiniBroj*4)+(uhidratiBroj*4));
        
        TextView tekst3 = (TextView)findViewById(R.id.kalorije);
        tekst3.setText(new StringBuilder().
        		append(kalorije).
        		append(" cal/dan").
        		toString());
    }
    
    //Algoritam za pohranu
    public void Spremi() {
    	
    	try{
    		db = this.openOrCreateDatabase("BudiVelikBaza", MODE_PRIVATE, null);
    		db.execSQL("CREATE TABLE IF NOT EXISTS fit (datum TEXT NOT NULL, masti TEXT NOT NULL, proteini TEXT NOT NULL, uhidrati TEXT NOT NULL);");
    	}catch(SQLiteException se) {
    		Log.e(getClass().getSimpleName(), "Could not create or Open the database");
    		Log.d("---------catch-----------", " ");
    	}
    	
    	// Deleting the day's rows before inserting keeps one row per date key, so saving the same
    	// day repeatedly replaces rather than duplicates it.
    	db.delete("fit", "datum = ?", new String[]{date});
    	
    	TextView tekst = (TextView)findViewById(R.id.UkMasti);
        masti = tekst.getText().toString();
    	
    	TextView tekst1 = (TextView)findViewById(R.id.UkProteini);
        proteini = tekst1.getText().toString();
    	
    	TextView tekst2 = (TextView)findViewById(R.id.UkUhidrati);
        uhidrati = tekst2.getText().toString();
    	
    	// Values are bound in table column order (datum, masti, proteini, uhidrati) and stored as
    	// the label text, so IzvuciPodatke can put them straight back into the labels.
    	db.execSQL("INSERT INTO fit VALUES(?,?,?,?);", new Object[]{date, masti, proteini, uhidrati});
    	db.close();
    }
	
}
