/*
 * Two Robolectric tests of the graph screen opened from the main screen's "GRAF" button. The first
 * records fat today and protein yesterday, then checks the number array handed to Graf in the
 * launch intent. It then renders Graf from that same intent and reads one pixel of the drawn
 * bitmap. The second checks that a fresh start with nothing entered launches no graph.
 */
package com.cyrinor.budivelik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GrafTest {

    /**
     * Native graphics mode makes the canvas draw real pixels into the bitmap, so getPixel can see
     * the plotted line.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void grafCrtaPovijestDana() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.unesi(a, R.id.Masti, "12", R.id.MastiPlus);
        a.findViewById(R.id.JedanDanMinus).performClick();
        MainActivityTest.unesi(a, R.id.Proteini, "30", R.id.ProteiniPlus);

        MainActivityTest.klikniNatpis(a, "GRAF");
        Intent zaGraf = shadowOf(a).getNextStartedActivity();
        double[] podaci = zaGraf.getDoubleArrayExtra("podaci");
        // The values come in pairs per nutrient, today before yesterday: fat 12 and 0, protein 0
        // and 30, carbohydrate 0 and 0.
        assertArrayEquals(new double[] {12, 0, 0, 30, 0, 0}, podaci, 1e-9);

        Graf graf = Robolectric.buildActivity(Graf.class, zaGraf).setup().get();
        Bitmap slika = ((BitmapDrawable) ((ImageView) graf.findViewById(R.id.graf)).getDrawable()).getBitmap();
        // Masti idu od 12 g danas (desni rub) do 0 g jučer (lijevi rub); najveća vrijednost 30 g daje 100 g po visini.
        int w = slika.getWidth(), h = slika.getHeight(), x = w * 3 / 4;
        // At three quarters of the width the fat line is at 12 × 0.75 = 9 g. For a 400×200 bitmap
        // that gives x = 300 and y = 200 − 9 × 200 / 100 = 182.
        int y = (int) Math.round(h - 12.0 * x / w * h / 100);
        assertEquals(Color.RED, slika.getPixel(x, y));
    }

    @Test
    public void danasNemaGrafa() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.klikniNatpis(a, "GRAF");
        // With no entries, the GRAF click starts no activity at all.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
