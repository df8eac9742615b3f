package com.cyrinor.budivelik;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int baneranimacija=0x7f040000;
        public static final int fitnessanimacija=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int bijela=0x7f060002;
        public static final int crna=0x7f060003;
        public static final int crvena=0x7f060000;
        public static final int siva=0x7f060001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int baner1=0x7f020000;
        public static final int baner2=0x7f020001;
        public static final int baner3=0x7f020002;
        public static final int baner4=0x7f020003;
        public static final int baner5=0x7f020004;
        public static final int baner6=0x7f020005;
        public static final int baner7=0x7f020006;
        public static final int firstfitness1=0x7f020007;
        public static final int firstfitness2=0x7f020008;
        public static final int firstfitness3=0x7f020009;
        public static final int firstfitness4=0x7f02000a;
        public static final int grafpritisakxhdpi=0x7f02000b;
        public static final int grafxhdpi=0x7f02000c;
        public static final int hranapritisakxhdpi=0x7f02000d;
        public static final int hranaxhdpi=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int logo=0x7f020010;
        public static final int logo3=0x7f020011;
        public static final int logoxhdpi=0x7f020012;
        public static final int minushdpi=0x7f020013;
        public static final int minuspritisakhdpi=0x7f020014;
        public static final int minusznak=0x7f020015;
        public static final int nap10pritisakxhdpi=0x7f020016;
        public static final int nap10xhdpi=0x7f020017;
        public static final int nap1pritisakxhdpi=0x7f020018;
        public static final int nap1xhdpi=0x7f020019;
        public static final int naz10pritisakxhdpi=0x7f02001a;
        public static final int naz10xhdpi=0x7f02001b;
        public static final int naz1pritisakxhdpi=0x7f02001c;
        public static final int naz1xhdpi=0x7f02001d;
        public static final int plushdpi=0x7f02001e;
        public static final int pluspritisakhdpi=0x7f02001f;
        public static final int plusznak=0x7f020020;
        public static final int pozadina2hdpi=0x7f020021;
        public static final int sandi=0x7f020022;
        public static final int tekst=0x7f020023;
        public static final int tipkagraf=0x7f020024;
        public static final int tipkahrana=0x7f020025;
        public static final int tipkanaprijed1=0x7f020026;
        public static final int tipkanaprijed10=0x7f020027;
        public static final int tipkanazad1=0x7f020028;
        public static final int tipkanazad10=0x7f020029;
    }
    public static final class id {
        public static final int BanerAnimacija=0x7f0b0017;
        public static final int Datum=0x7f0b0005;
        public static final int DesetDanaMinus=0x7f0b0006;
        public static final int DesetDanaPlus=0x7f0b0009;
        public static final int FirstFitness=0x7f0b0018;
        public static final int JedanDanMinus=0x7f0b0007;
        public static final int JedanDanPlus=0x7f0b0008;
        public static final int LinkBudiVelik=0x7f0b0003;
        public static final int Masti=0x7f0b000d;
        public static final int MastiMinus=0x7f0b000e;
        public static final int MastiPlus=0x7f0b000c;
        public static final int Proteini=0x7f0b0011;
        public static final int ProteiniMinus=0x7f0b0012;
        public static final int ProteiniPlus=0x7f0b0010;
        public static final int Uhidrati=0x7f0b0015;
        public static final int UhidratiMinus=0x7f0b0016;
        public static final int UhidratiPlus=0x7f0b0014;
        public static final int UkMasti=0x7f0b000b;
        public static final int UkProteini=0x7f0b000f;
        public static final int UkUhidrati=0x7f0b0013;
        public static final int action_settings=0x7f0b0027;
        public static final int chipsTipka=0x7f0b001c;
        public static final int graf=0x7f0b0000;
        public static final int info=0x7f0b0004;
        public static final int jajaTipka=0x7f0b001d;
        public static final int kalorije=0x7f0b000a;
        public static final int kruhTipka=0x7f0b001b;
        public static final int listaHrane=0x7f0b0002;
        public static final int masnoceTipka=0x7f0b0021;
        public static final int mestoTipka=0x7f0b0019;
        public static final int mlijekoTipka=0x7f0b001e;
        public static final int namirnica=0x7f0b0022;
        public static final int naslov=0x7f0b0001;
        public static final int ponisti=0x7f0b0025;
        public static final int povrceTipka=0x7f0b001f;
        public static final int prihvati=0x7f0b0024;
        public static final int redPodatak=0x7f0b0026;
        public static final int ribaTipka=0x7f0b001a;
        public static final int unosKolicine=0x7f0b0023;
        public static final int voceTipka=0x7f0b0020;
    }
    public static final class layout {
        public static final int activity_graf=0x7f030000;
        public static final int activity_lista=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_popis=0x7f030003;
        public static final int activity_unos=0x7f030004;
        public static final int popis_red=0x7f030005;
    }
    public static final class menu {
        public static final int graf=0x7f0a0000;
        public static final int main=0x7f0a0001;
        public static final int popis=0x7f0a0002;
        public static final int popis_chips=0x7f0a0003;
        public static final int popis_jaja=0x7f0a0004;
        public static final int popis_kruh=0x7f0a0005;
        public static final int popis_masnoce=0x7f0a0006;
        public static final int popis_meso=0x7f0a0007;
        public static final int popis_mlijeko=0x7f0a0008;
        public static final int popis_povrce=0x7f0a0009;
        public static final int popis_riba=0x7f0a000a;
        public static final int popis_voce=0x7f0a000b;
        public static final int unos=0x7f0a000c;
    }
    public static final class raw {
    	public static final int chips=0x7f050000;
        public static final int jaja=0x7f050001;
        public static final int kruh=0x7f050002;
        public static final int masnoce=0x7f050003;
        public static final int meso=0x7f050004;
        public static final int mlijeko=0x7f050005;
        public static final int povrce=0x7f050006;
        public static final int riba=0x7f050007;
        public static final int voce=0x7f050008; 
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080002;
        public static final int napomena=0x7f080006;
        public static final int title_activity_graf=0x7f080004;
        public static final int title_activity_lista=0x7f080005;
        public static final int title_activity_popis=0x7f080003;
        public static final int title_activity_unos=0x7f080007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
