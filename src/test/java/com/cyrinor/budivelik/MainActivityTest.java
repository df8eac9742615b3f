/*
 * Robolectric tests of the main day screen, plus static helpers that GrafTest and HranaTest reuse
 * to drive it. The helpers read a label, type a number into a field and press its plus or minus
 * button, click a view by its visible text, step the screen's date back to a target day, and
 * format a date the way the date label shows it. The tests cover the start state, adding and
 * subtracting grams with their rounding and invalid input, moving between days without passing
 * today, keeping separate totals for distinct dates, the two link views, and persistence across
 * activity restarts.
 */
package com.cyrinor.budivelik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String tekst(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Types the value into a nutrient field and then clicks the given button, the same order a
     * user follows.
     */
    static void unesi(MainActivity a, int polje, String broj, int tipka) {
        ((EditText) a.findViewById(polje)).setText(broj);
        a.findViewById(tipka).performClick();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case. The first
     * match is clicked, and with no match get(0) throws.
     */
    static void klikniNatpis(Activity a, String natpis) {
        ArrayList<View> nadeni = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(nadeni, natpis, View.FIND_VIEWS_WITH_TEXT);
        nadeni.get(0).performClick();
    }

    /**
     * The target starts as a clone of the screen's date, so only the year, month and day change
     * and the time of day stays equal. The loop takes ten-day steps while more than ten days
     * remain, then single days. For a target 25 days back that is 10, 10, then five steps of 1,
     * landing exactly on the target.
     */
    static void idiNatrag(MainActivity a, int godina, int mjesec, int dan) {
        Calendar cilj = (Calendar) a.Datum.clone();
        cilj.set(godina, mjesec, dan);
        while (a.Datum.after(cilj)) {
            boolean daleko = a.Datum.getTimeInMillis() - cilj.getTimeInMillis() > 10 * 86400000L;
            a.findViewById(daleko ? R.id.DesetDanaMinus : R.id.JedanDanMinus).performClick();
        }
    }

    static String danas() {
        return dan(0);
    }

    /**
     * The label format is year, full month name in the default locale, and day without padding,
     * joined by hyphens.
     */
    static String dan(int pomak) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, pomak);
        return c.get(Calendar.YEAR) + "-" + c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void pocetniEkranPokazujeDanasINule() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertEquals(danas(), tekst(a, R.id.Datum));
        assertEquals("0.0", tekst(a, R.id.UkMasti));
        assertEquals("0.0", tekst(a, R.id.UkProteini));
        assertEquals("0.0", tekst(a, R.id.UkUhidrati));
        assertEquals("0 cal/dan", tekst(a, R.id.kalorije));
        // Both animated backgrounds must already be running once the activity has been set up.
        assertTrue(((AnimationDrawable) a.findViewById(R.id.BanerAnimacija).getBackground()).isRunning());
        assertTrue(((AnimationDrawable) a.findViewById(R.id.FirstFitness).getBackground()).isRunning());
    }

    @Test
    public void plusIMinusMijenjajuZbrojIKalorije() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        unesi(a, R.id.Masti, "12", R.id.MastiPlus);
        assertEquals("12.0", tekst(a, R.id.UkMasti));
        assertEquals("108 cal/dan", tekst(a, R.id.kalorije));
        // After a successful plus, the field is cleared for the next entry.
        assertEquals("", tekst(a, R.id.Masti));

        unesi(a, R.id.Proteini, "2.55", R.id.ProteiniPlus);
        // Totals show one decimal: 2.55 appears as 2.5 and 120.25 as 120.2.
        assertEquals("2.5", tekst(a, R.id.UkProteini));
        unesi(a, R.id.Uhidrati, "120.25", R.id.UhidratiPlus);
        assertEquals("120.2", tekst(a, R.id.UkUhidrati));
        // 12 × 9 + 2.5 × 4 + 120.2 × 4 = 108 + 10 + 480.8 = 598.8, shown with the fraction
        // dropped.
        assertEquals("598 cal/dan", tekst(a, R.id.kalorije));

        // Ispod nule zbroj ostaje, polje se ipak briše.
        unesi(a, R.id.Masti, "20", R.id.MastiMinus);
        assertEquals("12.0", tekst(a, R.id.UkMasti));
        assertEquals("", tekst(a, R.id.Masti));
        // 12 − 1.5 = 10.5 stays at or above zero, so this subtraction is applied.
        unesi(a, R.id.Masti, "1.5", R.id.MastiMinus);
        assertEquals("10.5", tekst(a, R.id.UkMasti));

        // Prazno polje ne radi ništa.
        unesi(a, R.id.Masti, "", R.id.MastiPlus);
        assertEquals("10.5", tekst(a, R.id.UkMasti));

        // Sama točka nije broj: nijedna tipka ne mijenja zbroj.
        int[][] tipke = {{R.id.Masti, R.id.MastiPlus}, {R.id.Masti, R.id.MastiMinus}, {R.id.Proteini, R.id.ProteiniPlus},
                {R.id.Proteini, R.id.ProteiniMinus}, {R.id.Uhidrati, R.id.UhidratiPlus}, {R.id.Uhidrati, R.id.UhidratiMinus}};
        for (int[] t : tipke) {
            unesi(a, t[0], ".", t[1]);
        }
        assertEquals("10.5", tekst(a, R.id.UkMasti));
        assertEquals("2.5", tekst(a, R.id.UkProteini));
        assertEquals("120.2", tekst(a, R.id.UkUhidrati));
    }

    @Test
    public void danNazadINaprijedDoDanas() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        unesi(a, R.id.Masti, "5", R.id.MastiPlus);

        a.findViewById(R.id.JedanDanMinus).performClick();
        assertEquals(dan(-1), tekst(a, R.id.Datum));
        // Yesterday has its own total, which starts at zero, while today's 5 g is kept for that
        // date.
        assertEquals("0.0", tekst(a, R.id.UkMasti));

        a.findViewById(R.id.JedanDanPlus).performClick();
        assertEquals(danas(), tekst(a, R.id.Datum));
        assertEquals("5.0", tekst(a, R.id.UkMasti));

        // Ne ide preko danas.
        a.findViewById(R.id.JedanDanPlus).performClick();
        a.findViewById(R.id.DesetDanaPlus).performClick();
        assertEquals(danas(), tekst(a, R.id.Datum));

        // Ten days back and ten days forward returns to today with its data unchanged.
        a.findViewById(R.id.DesetDanaMinus).performClick();
        a.findViewById(R.id.DesetDanaPlus).performClick();
        assertEquals(danas(), tekst(a, R.id.Datum));
        assertEquals("5.0", tekst(a, R.id.UkMasti));
    }

    @Test
    public void jedanaestiSijecnjaIPrviStudenogaImajuSvojeZbrojeve() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Last year is used so both dates lie in the past and can be reached by stepping back from
        // today.
        int godina = a.Datum.get(Calendar.YEAR) - 1;
        idiNatrag(a, godina, Calendar.NOVEMBER, 1);
        unesi(a, R.id.Masti, "7", R.id.MastiPlus);
        idiNatrag(a, godina, Calendar.JANUARY, 11);
        assertEquals(godina + "-" + a.Datum.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + "-11",
                tekst(a, R.id.Datum));
        // Fat recorded on 1 November does not show on 11 January of the same year.
        assertEquals("0.0", tekst(a, R.id.UkMasti));
    }

    @Test
    public void poveznicePokrecuPreglednik() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        a.findViewById(R.id.LinkBudiVelik).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // Each link view starts an ACTION_VIEW intent carrying a web address.
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://www.app-home.example", i.getDataString());
        a.findViewById(R.id.FirstFitness).performClick();
        assertEquals("http://www.partner-gym.example", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void podaciOstajuNakonPonovnogPokretanja() {
        ActivityController<MainActivity> prva = Robolectric.buildActivity(MainActivity.class).setup();
        unesi(prva.get(), R.id.Uhidrati, "40", R.id.UhidratiPlus);
        prva.pause().stop().destroy();
        // Destroying the activity closes its database.
        assertTrue(!prva.get().db.isOpen());

        MainActivity druga = Robolectric.setupActivity(MainActivity.class);
        assertEquals("40.0", tekst(druga, R.id.UkUhidrati));
        // 40 g carbohydrate × 4 = 160 calories, read back from storage.
        assertEquals("160 cal/dan", tekst(druga, R.id.kalorije));
        // A normal start launches no other activity.
        assertNull(shadowOf(druga).getNextStartedActivity());
    }
}
