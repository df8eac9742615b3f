/*
 * Robolectric tests of the food-picking chain, in which each activity starts the next for a
 * result. The main screen's "HRANA" button opens Popis, a category button there opens Lista, and
 * tapping a food in Lista opens Unos. Robolectric does not route results between activities built
 * separately, so the tests hand each result back up the chain by hand with receiveResult. They
 * check the nutrient amounts scaled to the entered grams, the day totals and calories on the main
 * screen, and the cancel path.
 */
package com.cyrinor.budivelik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HranaTest {

    @Test
    public void odabranaHranaDodajeSeDanu() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.klikniNatpis(main, "HRANA");
        ShadowActivity.IntentForResult zaPopis = shadowOf(main).getNextStartedActivityForResult();
        Popis popis = Robolectric.buildActivity(Popis.class, zaPopis.intent).setup().get();

        popis.findViewById(R.id.mestoTipka).performClick();
        ShadowActivity.IntentForResult zaListu = shadowOf(popis).getNextStartedActivityForResult();
        // Popis tells Lista which category to load through the "tekst" extra.
        assertEquals("meso", zaListu.intent.getStringExtra("tekst"));
        Lista lista = Robolectric.buildActivity(Lista.class, zaListu.intent).setup().get();
        // The title shows the category in capitals with a 100 g basis, and this category holds
        // seven foods.
        assertEquals("MESO, 100g", ((TextView) lista.findViewById(R.id.naslov)).getText().toString());
        ListView popisHrane = lista.findViewById(R.id.listaHrane);
        assertEquals(7, popisHrane.getCount());
        // Each row gives the name, then fat, protein and carbohydrate per 100 g with one decimal.
        assertEquals("Pileća prsa\nM: 3.6g  P: 31.0g  U: 0.0g", popisHrane.getItemAtPosition(0));

        shadowOf(popisHrane).performItemClick(1);
        ShadowActivity.IntentForResult zaUnos = shadowOf(lista).getNextStartedActivityForResult();
        Unos unos = Robolectric.buildActivity(Unos.class, zaUnos.intent).setup().get();
        assertEquals("Svinjski kotlet", ((TextView) unos.findViewById(R.id.namirnica)).getText().toString());
        ((EditText) unos.findViewById(R.id.unosKolicine)).setText("150");
        unos.findViewById(R.id.prihvati).performClick();
        assertTrue(unos.isFinishing());
        Intent izUnosa = shadowOf(unos).getResultIntent();
        // For 150 g of the second item, the returned amounts are 1.5 times its per-100 g values:
        // 21.0 g fat and 40.5 g protein.
        assertEquals(21.0, izUnosa.getDoubleExtra("pMasti", 0), 1e-9);
        assertEquals(40.5, izUnosa.getDoubleExtra("pProteini", 0), 1e-9);
        // The default of 1 makes this assertion fail if the carbohydrate extra is missing, so it
        // proves a real zero was sent.
        assertEquals(0.0, izUnosa.getDoubleExtra("pUhidrati", 1), 1e-9);

        // Each level finishes on RESULT_OK and its result intent becomes the input for the level
        // above, ending at the main screen.
        shadowOf(lista).receiveResult(zaUnos.intent, Activity.RESULT_OK, izUnosa);
        assertTrue(lista.isFinishing());
        shadowOf(popis).receiveResult(zaListu.intent, Activity.RESULT_OK, shadowOf(lista).getResultIntent());
        assertTrue(popis.isFinishing());
        shadowOf(main).receiveResult(zaPopis.intent, Activity.RESULT_OK, shadowOf(popis).getResultIntent());
        assertEquals("21.0", MainActivityTest.tekst(main, R.id.UkMasti));
        assertEquals("40.5", MainActivityTest.tekst(main, R.id.UkProteini));
        // 21 g fat × 9 + 40.5 g protein × 4 = 189 + 162 = 351 calories.
        assertEquals("351 cal/dan", MainActivityTest.tekst(main, R.id.kalorije));

        // A new MainActivity instance shows the same fat total, so the added food was stored and
        // not only displayed.
        MainActivity ponovo = Robolectric.setupActivity(MainActivity.class);
        assertEquals("21.0", MainActivityTest.tekst(ponovo, R.id.UkMasti));
    }

    @Test
    public void ponistiVracaNaListu() {
        // Lista is started directly with the two extras that Popis would normally supply.
        Intent zaListu = new Intent().putExtra("naslov", "VOĆE").putExtra("tekst", "voce");
        Lista lista = Robolectric.buildActivity(Lista.class, zaListu).setup().get();
        shadowOf((ListView) lista.findViewById(R.id.listaHrane)).performItemClick(0);
        ShadowActivity.IntentForResult zaUnos = shadowOf(lista).getNextStartedActivityForResult();
        Unos unos = Robolectric.buildActivity(Unos.class, zaUnos.intent).setup().get();
        assertEquals("Jabuka", ((TextView) unos.findViewById(R.id.namirnica)).getText().toString());

        // Bez količine Prihvati traži broj i ne zatvara unos.
        unos.findViewById(R.id.prihvati).performClick();
        assertFalse(unos.isFinishing());
        // The amount field carries an error message while Unos stays open.
        assertNotNull(((EditText) unos.findViewById(R.id.unosKolicine)).getError());

        unos.findViewById(R.id.ponisti).performClick();
        assertTrue(unos.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unos).getResultCode());
        shadowOf(lista).receiveResult(zaUnos.intent, Activity.RESULT_CANCELED, shadowOf(unos).getResultIntent());
        // A cancelled Unos leaves Lista open, so the user can pick another food.
        assertFalse(lista.isFinishing());
    }
}
