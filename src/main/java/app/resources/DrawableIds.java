/*
 * Defines a flat table of 370 public int constants and nothing else, with no methods and no
 * changing state. Each name combines Upper or Lower, a letter and an optional suffix digit.
 * Uppercase letters have a bare name and suffixes 0 to 5, lowercase letters have the same, and
 * lowercase a to f also have suffix 6. The values fill 2131232196 to 2131232567 with exactly two
 * values, 2131232498 and 2131232499, unused, so no two constants are equal. They are laid out in
 * runs of 26 in letter order, one run per case and suffix, and each lowercase run sits just below
 * the uppercase run with the same suffix.
 */
package app.resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DrawableIds {
    
    /**
     * Every field is static final and set from a literal, so it is a compile-time constant. Java
     * copies the number into each class that reads it, and those classes keep the old value until
     * they are recompiled. Because the numbers are distinct, any of these fields can share one
     * switch statement as case labels without a duplicate-label error.
     */
    public static final int drawableUpperA = 2131232222;
    /**
     * Suffix 0 is 52 above the bare name for every letter in both cases. The 26 lowercase and 26
     * uppercase bare constants fill 2131232196 to 2131232247, so the suffix-0 runs start right
     * after them. For A: 2131232222 + 52 = 2131232274.
     */
    public static final int drawableUpperA0 = 2131232274;
    /**
     * Suffixes 1, 2 and 3 keep the same step of 52: A1 = 2131232274 + 52 = 2131232326, then A2 =
     * 2131232378 and A3 = 2131232430.
     */
    public static final int drawableUpperA1 = 2131232326;
    public static final int drawableUpperA2 = 2131232378;
    public static final int drawableUpperA3 = 2131232430;
    /**
     * A4 is still 52 above A3 (2131232430 + 52 = 2131232482), and the uppercase suffix-4 run
     * starts here, directly after drawableLowerZ4 at 2131232481.
     */
    public static final int drawableUpperA4 = 2131232482;
    /**
     * The step to suffix 5 is 54, not 52: 2131232482 + 54 = 2131232536. The uppercase suffix-4 run
     * spans 28 values, 2131232482 to 2131232509, because two of them go unused. That pushes the
     * lowercase suffix-5 run to start at 2131232510 and this run to start at 2131232536.
     */
    public static final int drawableUpperA5 = 2131232536;
    
    /**
     * The B group repeats the A layout one higher at every suffix, for example 2131232223 and then
     * 2131232275, because each run of 26 is in letter order.
     */
    public static final int drawableUpperB = 2131232223;
    public static final int drawableUpperB0 = 2131232275;
    public static final int drawableUpperB1 = 2131232327;
    public static final int drawableUpperB2 = 2131232379;
    public static final int drawableUpperB3 = 2131232431;
    public static final int drawableUpperB4 = 2131232483;
    public static final int drawableUpperB5 = 2131232537;
    
    /**
     * For a letter at position p, counting A as 0, the bare value is 2131232222 + p and the
     * suffix-0 value is 2131232274 + p. For C, p = 2 gives 2131232224 and 2131232276.
     */
    public static final int drawableUpperC = 2131232224;
    public static final int drawableUpperC0 = 2131232276;
    public static final int drawableUpperC1 = 2131232328;
    public static final int drawableUpperC2 = 2131232380;
    public static final int drawableUpperC3 = 2131232432;
    public static final int drawableUpperC4 = 2131232484;
    public static final int drawableUpperC5 = 2131232538;
    
    public static final int drawableUpperD = 2131232225;
    public static final int drawableUpperD0 = 2131232277;
    public static final int drawableUpperD1 = 2131232329;
    public static final int drawableUpperD2 = 2131232381;
    public static final int drawableUpperD3 = 2131232433;
    public static final int drawableUpperD4 = 2131232485;
    public static final int drawableUpperD5 = 2131232539;
    
    public static final int drawableUpperE = 2131232226;
    public static final int drawableUpperE0 = 2131232278;
    public static final int drawableUpperE1 = 2131232330;
    public static final int drawableUpperE2 = 2131232382;
    public static final int drawableUpperE3 = 2131232434;
    public static final int drawableUpperE4 = 2131232486;
    public static final int drawableUpperE5 = 2131232540;
    
    public static final int drawableUpperF = 2131232227;
    public static final int drawableUpperF0 = 2131232279;
    public static final int drawableUpperF1 = 2131232331;
    public static final int drawableUpperF2 = 2131232383;
    public static final int drawableUpperF3 = 2131232435;
    public static final int drawableUpperF4 = 2131232487;
    public static final int drawableUpperF5 = 2131232541;
    
    public static final int drawableUpperG = 2131232228;
    public static final int drawableUpperG0 = 2131232280;
    public static final int drawableUpperG1 = 2131232332;
    public static final int drawableUpperG2 = 2131232384;
    public static final int drawableUpperG3 = 2131232436;
    public static final int drawableUpperG4 = 2131232488;
    public static final int drawableUpperG5 = 2131232542;
    
    /**
     * Worked check for H, p = 7: suffix 1 is 2131232326 + 7 = 2131232333 and suffix 5 is
     * 2131232536 + 7 = 2131232543, which match the values below.
     */
    public static final int drawableUpperH = 2131232229;
    public static final int drawableUpperH0 = 2131232281;
    public static final int drawableUpperH1 = 2131232333;
    public static final int drawableUpperH2 = 2131232385;
    public static final int drawableUpperH3 = 2131232437;
    public static final int drawableUpperH4 = 2131232489;
    public static final int drawableUpperH5 = 2131232543;
    
    public static final int drawableUpperI = 2131232230;
    public static final int drawableUpperI0 = 2131232282;
    public static final int drawableUpperI1 = 2131232334;
    public static final int drawableUpperI2 = 2131232386;
    public static final int drawableUpperI3 = 2131232438;
    public static final int drawableUpperI4 = 2131232490;
    public static final int drawableUpperI5 = 2131232544;
    
    public static final int drawableUpperJ = 2131232231;
    public static final int drawableUpperJ0 = 2131232283;
    public static final int drawableUpperJ1 = 2131232335;
    public static final int drawableUpperJ2 = 2131232387;
    public static final int drawableUpperJ3 = 2131232439;
    public static final int drawableUpperJ4 = 2131232491;
    public static final int drawableUpperJ5 = 2131232545;
    
    public static final int drawableUpperK = 2131232232;
    public static final int drawableUpperK0 = 2131232284;
    public static final int drawableUpperK1 = 2131232336;
    public static final int drawableUpperK2 = 2131232388;
    public static final int drawableUpperK3 = 2131232440;
    public static final int drawableUpperK4 = 2131232492;
    public static final int drawableUpperK5 = 2131232546;
    
    public static final int drawableUpperL = 2131232233;
    public static final int drawableUpperL0 = 2131232285;
    public static final int drawableUpperL1 = 2131232337;
    public static final int drawableUpperL2 = 2131232389;
    public static final int drawableUpperL3 = 2131232441;
    public static final int drawableUpperL4 = 2131232493;
    public static final int drawableUpperL5 = 2131232547;
    
    /**
     * M is position 12: suffix 2 gives 2131232378 + 12 = 2131232390 and suffix 4 gives 2131232482
     * + 12 = 2131232494, both still on the plain pattern.
     */
    public static final int drawableUpperM = 2131232234;
    public static final int drawableUpperM0 = 2131232286;
    public static final int drawableUpperM1 = 2131232338;
    public static final int drawableUpperM2 = 2131232390;
    public static final int drawableUpperM3 = 2131232442;
    public static final int drawableUpperM4 = 2131232494;
    public static final int drawableUpperM5 = 2131232548;
    
    public static final int drawableUpperN = 2131232235;
    public static final int drawableUpperN0 = 2131232287;
    public static final int drawableUpperN1 = 2131232339;
    public static final int drawableUpperN2 = 2131232391;
    public static final int drawableUpperN3 = 2131232443;
    public static final int drawableUpperN4 = 2131232495;
    public static final int drawableUpperN5 = 2131232549;
    
    public static final int drawableUpperO = 2131232236;
    public static final int drawableUpperO0 = 2131232288;
    public static final int drawableUpperO1 = 2131232340;
    public static final int drawableUpperO2 = 2131232392;
    public static final int drawableUpperO3 = 2131232444;
    public static final int drawableUpperO4 = 2131232496;
    public static final int drawableUpperO5 = 2131232550;
    
    /**
     * P, position 15, is the last uppercase letter whose suffix-4 value follows 2131232482 + p
     * directly, giving 2131232497. The next two values, 2131232498 and 2131232499, are not
     * assigned to any constant in this class.
     */
    public static final int drawableUpperP = 2131232237;
    public static final int drawableUpperP0 = 2131232289;
    public static final int drawableUpperP1 = 2131232341;
    public static final int drawableUpperP2 = 2131232393;
    public static final int drawableUpperP3 = 2131232445;
    public static final int drawableUpperP4 = 2131232497;
    public static final int drawableUpperP5 = 2131232551;
    
    public static final int drawableUpperQ = 2131232238;
    public static final int drawableUpperQ0 = 2131232290;
    public static final int drawableUpperQ1 = 2131232342;
    public static final int drawableUpperQ2 = 2131232394;
    public static final int drawableUpperQ3 = 2131232446;
    /**
     * From Q through Z the suffix-4 values sit 2 above the position formula. Q is position 16, so
     * 2131232482 + 16 = 2131232498, but Q4 is 2131232500. For these letters the step from suffix 3
     * to 4 is therefore 54, and the step from 4 to 5 drops back to 52 (2131232500 + 52 =
     * 2131232552).
     */
    public static final int drawableUpperQ4 = 2131232500;
    public static final int drawableUpperQ5 = 2131232552;
    
    public static final int drawableUpperR = 2131232239;
    public static final int drawableUpperR0 = 2131232291;
    public static final int drawableUpperR1 = 2131232343;
    public static final int drawableUpperR2 = 2131232395;
    public static final int drawableUpperR3 = 2131232447;
    /**
     * R4 follows the shifted rule: 2131232482 + 17 + 2 = 2131232501.
     */
    public static final int drawableUpperR4 = 2131232501;
    public static final int drawableUpperR5 = 2131232553;
    
    public static final int drawableUpperS = 2131232240;
    public static final int drawableUpperS0 = 2131232292;
    public static final int drawableUpperS1 = 2131232344;
    public static final int drawableUpperS2 = 2131232396;
    public static final int drawableUpperS3 = 2131232448;
    public static final int drawableUpperS4 = 2131232502;
    public static final int drawableUpperS5 = 2131232554;
    
    /**
     * T, position 19, shows both rules: the bare value is 2131232222 + 19 = 2131232241, suffix 4
     * is shifted to 2131232482 + 19 + 2 = 2131232503, and suffix 5 is unshifted at 2131232536 + 19
     * = 2131232555.
     */
    public static final int drawableUpperT = 2131232241;
    public static final int drawableUpperT0 = 2131232293;
    public static final int drawableUpperT1 = 2131232345;
    public static final int drawableUpperT2 = 2131232397;
    public static final int drawableUpperT3 = 2131232449;
    public static final int drawableUpperT4 = 2131232503;
    public static final int drawableUpperT5 = 2131232555;
    
    public static final int drawableUpperU = 2131232242;
    public static final int drawableUpperU0 = 2131232294;
    public static final int drawableUpperU1 = 2131232346;
    public static final int drawableUpperU2 = 2131232398;
    public static final int drawableUpperU3 = 2131232450;
    public static final int drawableUpperU4 = 2131232504;
    public static final int drawableUpperU5 = 2131232556;
    
    public static final int drawableUpperV = 2131232243;
    public static final int drawableUpperV0 = 2131232295;
    public static final int drawableUpperV1 = 2131232347;
    public static final int drawableUpperV2 = 2131232399;
    public static final int drawableUpperV3 = 2131232451;
    public static final int drawableUpperV4 = 2131232505;
    public static final int drawableUpperV5 = 2131232557;
    
    public static final int drawableUpperW = 2131232244;
    public static final int drawableUpperW0 = 2131232296;
    public static final int drawableUpperW1 = 2131232348;
    public static final int drawableUpperW2 = 2131232400;
    public static final int drawableUpperW3 = 2131232452;
    public static final int drawableUpperW4 = 2131232506;
    public static final int drawableUpperW5 = 2131232558;
    
    public static final int drawableUpperX = 2131232245;
    public static final int drawableUpperX0 = 2131232297;
    public static final int drawableUpperX1 = 2131232349;
    public static final int drawableUpperX2 = 2131232401;
    public static final int drawableUpperX3 = 2131232453;
    public static final int drawableUpperX4 = 2131232507;
    public static final int drawableUpperX5 = 2131232559;
    
    public static final int drawableUpperY = 2131232246;
    public static final int drawableUpperY0 = 2131232298;
    public static final int drawableUpperY1 = 2131232350;
    public static final int drawableUpperY2 = 2131232402;
    public static final int drawableUpperY3 = 2131232454;
    public static final int drawableUpperY4 = 2131232508;
    public static final int drawableUpperY5 = 2131232560;
    
    /**
     * Z closes each uppercase run. Bare Z at 2131232247 is directly followed by lowercase a0 at
     * 2131232248, and Z4 at 2131232509 by lowercase a5 at 2131232510. A value added just past any
     * Z would therefore equal an existing lowercase constant.
     */
    public static final int drawableUpperZ = 2131232247;
    public static final int drawableUpperZ0 = 2131232299;
    public static final int drawableUpperZ1 = 2131232351;
    public static final int drawableUpperZ2 = 2131232403;
    public static final int drawableUpperZ3 = 2131232455;
    public static final int drawableUpperZ4 = 2131232509;
    /**
     * Z5 at 2131232561 is the largest uppercase value, and lowercase a6 follows it directly at
     * 2131232562.
     */
    public static final int drawableUpperZ5 = 2131232561;
    
    /**
     * The source lists all uppercase groups before the lowercase ones, which is not value order:
     * the smallest value in the class is this one. Lowercase values follow the same run layout.
     * The bare value is 2131232196 + p and suffix 0 is 2131232248 + p. Suffixes 1 to 3 are each 52
     * higher, suffix 4 is 2131232456 + p and suffix 5 is 2131232510 + p. The lowercase suffix-4
     * run has no gap, so a4 to z4 fill 2131232456 to 2131232481 without a break.
     */
    public static final int drawableLowerA = 2131232196;
    /**
     * Each uppercase value is exactly 26 above the lowercase value with the same letter and
     * suffix; for example, drawableUpperA = 2131232196 + 26. The exceptions are Q4 to Z4, which
     * are 28 above their lowercase partners.
     */
    public static final int drawableLowerA0 = 2131232248;
    public static final int drawableLowerA1 = 2131232300;
    public static final int drawableLowerA2 = 2131232352;
    public static final int drawableLowerA3 = 2131232404;
    public static final int drawableLowerA4 = 2131232456;
    /**
     * Suffix 5 is 54 above suffix 4 for every lowercase letter (2131232456 + 54 = 2131232510),
     * because the uppercase suffix-4 run that lies between them spans 28 values.
     */
    public static final int drawableLowerA5 = 2131232510;
    /**
     * Only a to f have a suffix-6 constant. Their values, 2131232562 to 2131232567, follow
     * drawableUpperZ5 at the top of the table, and a6 is 2131232510 + 52.
     */
    public static final int drawableLowerA6 = 2131232562;
    
    public static final int drawableLowerB = 2131232197;
    public static final int drawableLowerB0 = 2131232249;
    public static final int drawableLowerB1 = 2131232301;
    public static final int drawableLowerB2 = 2131232353;
    public static final int drawableLowerB3 = 2131232405;
    public static final int drawableLowerB4 = 2131232457;
    public static final int drawableLowerB5 = 2131232511;
    public static final int drawableLowerB6 = 2131232563;
    
    public static final int drawableLowerC = 2131232198;
    public static final int drawableLowerC0 = 2131232250;
    public static final int drawableLowerC1 = 2131232302;
    public static final int drawableLowerC2 = 2131232354;
    public static final int drawableLowerC3 = 2131232406;
    public static final int drawableLowerC4 = 2131232458;
    public static final int drawableLowerC5 = 2131232512;
    public static final int drawableLowerC6 = 2131232564;
    
    public static final int drawableLowerD = 2131232199;
    public static final int drawableLowerD0 = 2131232251;
    public static final int drawableLowerD1 = 2131232303;
    public static final int drawableLowerD2 = 2131232355;
    public static final int drawableLowerD3 = 2131232407;
    public static final int drawableLowerD4 = 2131232459;
    public static final int drawableLowerD5 = 2131232513;
    public static final int drawableLowerD6 = 2131232565;
    
    public static final int drawableLowerE = 2131232200;
    public static final int drawableLowerE0 = 2131232252;
    public static final int drawableLowerE1 = 2131232304;
    public static final int drawableLowerE2 = 2131232356;
    public static final int drawableLowerE3 = 2131232408;
    public static final int drawableLowerE4 = 2131232460;
    public static final int drawableLowerE5 = 2131232514;
    public static final int drawableLowerE6 = 2131232566;
    
    public static final int drawableLowerF = 2131232201;
    public static final int drawableLowerF0 = 2131232253;
    public static final int drawableLowerF1 = 2131232305;
    public static final int drawableLowerF2 = 2131232357;
    public static final int drawableLowerF3 = 2131232409;
    public static final int drawableLowerF4 = 2131232461;
    public static final int drawableLowerF5 = 2131232515;
    /**
     * f6 at 2131232567 is the largest value in the class.
     */
    public static final int drawableLowerF6 = 2131232567;
    
    /**
     * From g onward each lowercase group has seven constants, the bare name and suffixes 0 to 5,
     * with no suffix 6.
     */
    public static final int drawableLowerG = 2131232202;
    public static final int drawableLowerG0 = 2131232254;
    public static final int drawableLowerG1 = 2131232306;
    public static final int drawableLowerG2 = 2131232358;
    public static final int drawableLowerG3 = 2131232410;
    public static final int drawableLowerG4 = 2131232462;
    public static final int drawableLowerG5 = 2131232516;
    
    public static final int drawableLowerH = 2131232203;
    public static final int drawableLowerH0 = 2131232255;
    public static final int drawableLowerH1 = 2131232307;
    public static final int drawableLowerH2 = 2131232359;
    public static final int drawableLowerH3 = 2131232411;
    public static final int drawableLowerH4 = 2131232463;
    public static final int drawableLowerH5 = 2131232517;
    
    public static final int drawableLowerI = 2131232204;
    public static final int drawableLowerI0 = 2131232256;
    public static final int drawableLowerI1 = 2131232308;
    public static final int drawableLowerI2 = 2131232360;
    public static final int drawableLowerI3 = 2131232412;
    public static final int drawableLowerI4 = 2131232464;
    public static final int drawableLowerI5 = 2131232518;
    
    public static final int drawableLowerJ = 2131232205;
    public static final int drawableLowerJ0 = 2131232257;
    public static final int drawableLowerJ1 = 2131232309;
    public static final int drawableLowerJ2 = 2131232361;
    public static final int drawableLowerJ3 = 2131232413;
    public static final int drawableLowerJ4 = 2131232465;
    public static final int drawableLowerJ5 = 2131232519;
    
    public static final int drawableLowerK = 2131232206;
    public static final int drawableLowerK0 = 2131232258;
    public static final int drawableLowerK1 = 2131232310;
    public static final int drawableLowerK2 = 2131232362;
    public static final int drawableLowerK3 = 2131232414;
    public static final int drawableLowerK4 = 2131232466;
    public static final int drawableLowerK5 = 2131232520;
    
    public static final int drawableLowerL = 2131232207;
    public static final int drawableLowerL0 = 2131232259;
    public static final int drawableLowerL1 = 2131232311;
    public static final int drawableLowerL2 = 2131232363;
    public static final int drawableLowerL3 = 2131232415;
    public static final int drawableLowerL4 = 2131232467;
    public static final int drawableLowerL5 = 2131232521;
    
    /**
     * m is position 12: the bare value is 2131232196 + 12 = 2131232208 and suffix 4 is 2131232456
     * + 12 = 2131232468.
     */
    public static final int drawableLowerM = 2131232208;
    public static final int drawableLowerM0 = 2131232260;
    public static final int drawableLowerM1 = 2131232312;
    public static final int drawableLowerM2 = 2131232364;
    public static final int drawableLowerM3 = 2131232416;
    public static final int drawableLowerM4 = 2131232468;
    public static final int drawableLowerM5 = 2131232522;
    
    public static final int drawableLowerN = 2131232209;
    public static final int drawableLowerN0 = 2131232261;
    public static final int drawableLowerN1 = 2131232313;
    public static final int drawableLowerN2 = 2131232365;
    public static final int drawableLowerN3 = 2131232417;
    public static final int drawableLowerN4 = 2131232469;
    public static final int drawableLowerN5 = 2131232523;
    
    public static final int drawableLowerO = 2131232210;
    public static final int drawableLowerO0 = 2131232262;
    public static final int drawableLowerO1 = 2131232314;
    public static final int drawableLowerO2 = 2131232366;
    public static final int drawableLowerO3 = 2131232418;
    public static final int drawableLowerO4 = 2131232470;
    public static final int drawableLowerO5 = 2131232524;
    
    public static final int drawableLowerP = 2131232211;
    public static final int drawableLowerP0 = 2131232263;
    public static final int drawableLowerP1 = 2131232315;
    public static final int drawableLowerP2 = 2131232367;
    public static final int drawableLowerP3 = 2131232419;
    public static final int drawableLowerP4 = 2131232471;
    public static final int drawableLowerP5 = 2131232525;
    
    /**
     * q4 is 2131232472 with no shift, because the two unused values lie only in the uppercase
     * suffix-4 run. As a result, Q4 minus q4 is 28, while Q3 minus q3 is 26.
     */
    public static final int drawableLowerQ = 2131232212;
    public static final int drawableLowerQ0 = 2131232264;
    public static final int drawableLowerQ1 = 2131232316;
    public static final int drawableLowerQ2 = 2131232368;
    public static final int drawableLowerQ3 = 2131232420;
    public static final int drawableLowerQ4 = 2131232472;
    public static final int drawableLowerQ5 = 2131232526;
    
    public static final int drawableLowerR = 2131232213;
    public static final int drawableLowerR0 = 2131232265;
    public static final int drawableLowerR1 = 2131232317;
    public static final int drawableLowerR2 = 2131232369;
    public static final int drawableLowerR3 = 2131232421;
    public static final int drawableLowerR4 = 2131232473;
    public static final int drawableLowerR5 = 2131232527;
    
    public static final int drawableLowerS = 2131232214;
    public static final int drawableLowerS0 = 2131232266;
    public static final int drawableLowerS1 = 2131232318;
    public static final int drawableLowerS2 = 2131232370;
    public static final int drawableLowerS3 = 2131232422;
    public static final int drawableLowerS4 = 2131232474;
    public static final int drawableLowerS5 = 2131232528;
    
    public static final int drawableLowerT = 2131232215;
    public static final int drawableLowerT0 = 2131232267;
    public static final int drawableLowerT1 = 2131232319;
    public static final int drawableLowerT2 = 2131232371;
    public static final int drawableLowerT3 = 2131232423;
    public static final int drawableLowerT4 = 2131232475;
    public static final int drawableLowerT5 = 2131232529;
    
    public static final int drawableLowerU = 2131232216;
    public static final int drawableLowerU0 = 2131232268;
    public static final int drawableLowerU1 = 2131232320;
    public static final int drawableLowerU2 = 2131232372;
    public static final int drawableLowerU3 = 2131232424;
    public static final int drawableLowerU4 = 2131232476;
    public static final int drawableLowerU5 = 2131232530;
    
    public static final int drawableLowerV = 2131232217;
    public static final int drawableLowerV0 = 2131232269;
    public static final int drawableLowerV1 = 2131232321;
    public static final int drawableLowerV2 = 2131232373;
    public static final int drawableLowerV3 = 2131232425;
    public static final int drawableLowerV4 = 2131232477;
    public static final int drawableLowerV5 = 2131232531;
    
    /**
     * w is position 22: suffix 3 is 2131232404 + 22 = 2131232426 and suffix 5 is 2131232510 + 22 =
     * 2131232532.
     */
    public static final int drawableLowerW = 2131232218;
    public static final int drawableLowerW0 = 2131232270;
    public static final int drawableLowerW1 = 2131232322;
    public static final int drawableLowerW2 = 2131232374;
    public static final int drawableLowerW3 = 2131232426;
    public static final int drawableLowerW4 = 2131232478;
    public static final int drawableLowerW5 = 2131232532;
    
    public static final int drawableLowerX = 2131232219;
    public static final int drawableLowerX0 = 2131232271;
    public static final int drawableLowerX1 = 2131232323;
    public static final int drawableLowerX2 = 2131232375;
    public static final int drawableLowerX3 = 2131232427;
    public static final int drawableLowerX4 = 2131232479;
    public static final int drawableLowerX5 = 2131232533;
    
    public static final int drawableLowerY = 2131232220;
    public static final int drawableLowerY0 = 2131232272;
    public static final int drawableLowerY1 = 2131232324;
    public static final int drawableLowerY2 = 2131232376;
    public static final int drawableLowerY3 = 2131232428;
    public static final int drawableLowerY4 = 2131232480;
    public static final int drawableLowerY5 = 2131232534;
    
    /**
     * z ends each lowercase run: z0 at 2131232273 sits directly below drawableUpperA0 at
     * 2131232274.
     */
    public static final int drawableLowerZ = 2131232221;
    public static final int drawableLowerZ0 = 2131232273;
    public static final int drawableLowerZ1 = 2131232325;
    public static final int drawableLowerZ2 = 2131232377;
    public static final int drawableLowerZ3 = 2131232429;
    public static final int drawableLowerZ4 = 2131232481;
    /**
     * z5 at 2131232535 sits directly below drawableUpperA5 at 2131232536, so the lowercase and
     * uppercase suffix-5 runs together fill 2131232510 to 2131232561.
     */
    public static final int drawableLowerZ5 = 2131232535;

}
