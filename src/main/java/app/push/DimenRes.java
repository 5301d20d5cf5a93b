/*
 * Holds 447 named int constants whose values run without a gap from 0x7f060004 to 0x7f0601c2,
 * rising by one per field in the order of the field names sorted as text. Four hundred of them
 * form the dp_ series from dp_1 to dp_400, with the other fields before and after it. Because the
 * names sort as text and not as numbers, a dp_ field's value cannot be computed from its suffix
 * and must be looked up. As static final ints set by literals, the values are inlined into the
 * classes that read them and can serve as switch case labels.
 */
package app.push;

/**
 * Like the colour constants, this final class has only static members and an implicit public
 * no-argument constructor. Every value here begins with 0x7f06 and every value in ColorRes begins
 * with 0x7f05, so no constant in one class equals a constant in the other. Code that switches over
 * both sets therefore never meets a clash.
 */
public final class DimenRes {

    /**
     * The lowest value in the class is 0x7f060004, and the nine fields before the dp_ series take
     * 0x7f060004 through 0x7f06000c in name order, from check_area_width through the compat_
     * fields.
     */
    public static final int check_area_width                  = 0x7f060004;
    public static final int comment_star_width                = 0x7f060005;
    public static final int compat_button_inset_horizontal_material = 0x7f060006;
    public static final int compat_button_inset_vertical_material   = 0x7f060007;
    public static final int compat_button_padding_horizontal_material = 0x7f060008;
    public static final int compat_button_padding_vertical_material = 0x7f060009;
    public static final int compat_control_corner_material          = 0x7f06000a;
    /**
     * The two compat_notification fields end the leading group at 0x7f06000b and 0x7f06000c. Their
     * names sort before "dp_", so the dp_ series starts right after them.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f06000b;
    public static final int compat_notification_large_icon_max_width  = 0x7f06000c;
    /**
     * The first dp_ field is 0x7f06000d, one past compat_notification_large_icon_max_width. The
     * 400 dp_ fields then fill 0x7f06000d through 0x7f06019c. Nothing in the code ties a value to
     * the number in its name: dp_100, for example, is 0x7f06000f.
     */
    public static final int dp_1                              = 0x7f06000d;
    /**
     * dp_10 directly follows dp_1 because "dp_1" is a prefix of "dp_10", and a prefix sorts first
     * in text order.
     */
    public static final int dp_10                             = 0x7f06000e;
    /**
     * Every three-digit name that starts with 10 sorts between dp_10 and dp_11. So dp_100 through
     * dp_109 take 0x7f06000f through 0x7f060018 before the series reaches dp_11.
     */
    public static final int dp_100                            = 0x7f06000f;
    public static final int dp_101                            = 0x7f060010;
    public static final int dp_102                            = 0x7f060011;
    public static final int dp_103                            = 0x7f060012;
    public static final int dp_104                            = 0x7f060013;
    public static final int dp_105                            = 0x7f060014;
    public static final int dp_106                            = 0x7f060015;
    public static final int dp_107                            = 0x7f060016;
    public static final int dp_108                            = 0x7f060017;
    public static final int dp_109                            = 0x7f060018;
    /**
     * dp_11 is 0x7f060019, one past dp_109. That puts it 11 steps after dp_10 (0x19 - 0x0e = 25 -
     * 14 = 11), one for dp_10's own block of ten three-digit names plus one.
     */
    public static final int dp_11                             = 0x7f060019;
    public static final int dp_110                            = 0x7f06001a;
    public static final int dp_111                            = 0x7f06001b;
    public static final int dp_112                            = 0x7f06001c;
    public static final int dp_113                            = 0x7f06001d;
    public static final int dp_114                            = 0x7f06001e;
    public static final int dp_115                            = 0x7f06001f;
    public static final int dp_116                            = 0x7f060020;
    public static final int dp_117                            = 0x7f060021;
    public static final int dp_118                            = 0x7f060022;
    public static final int dp_119                            = 0x7f060023;
    /**
     * dp_12 is 0x7f060024, again 11 past dp_11 (0x24 - 0x19 = 36 - 25). From dp_11 to dp_19, each
     * two-digit name sits 11 values after the one before, because ten three-digit names fall
     * between them.
     */
    public static final int dp_12                             = 0x7f060024;
    public static final int dp_120                            = 0x7f060025;
    public static final int dp_121                            = 0x7f060026;
    public static final int dp_122                            = 0x7f060027;
    public static final int dp_123                            = 0x7f060028;
    public static final int dp_124                            = 0x7f060029;
    public static final int dp_125                            = 0x7f06002a;
    public static final int dp_126                            = 0x7f06002b;
    public static final int dp_127                            = 0x7f06002c;
    public static final int dp_128                            = 0x7f06002d;
    public static final int dp_129                            = 0x7f06002e;
    public static final int dp_13                             = 0x7f06002f;
    public static final int dp_130                            = 0x7f060030;
    public static final int dp_131                            = 0x7f060031;
    public static final int dp_132                            = 0x7f060032;
    public static final int dp_133                            = 0x7f060033;
    public static final int dp_134                            = 0x7f060034;
    public static final int dp_135                            = 0x7f060035;
    public static final int dp_136                            = 0x7f060036;
    public static final int dp_137                            = 0x7f060037;
    public static final int dp_138                            = 0x7f060038;
    public static final int dp_139                            = 0x7f060039;
    public static final int dp_14                             = 0x7f06003a;
    public static final int dp_140                            = 0x7f06003b;
    public static final int dp_141                            = 0x7f06003c;
    public static final int dp_142                            = 0x7f06003d;
    public static final int dp_143                            = 0x7f06003e;
    public static final int dp_144                            = 0x7f06003f;
    public static final int dp_145                            = 0x7f060040;
    public static final int dp_146                            = 0x7f060041;
    public static final int dp_147                            = 0x7f060042;
    public static final int dp_148                            = 0x7f060043;
    public static final int dp_149                            = 0x7f060044;
    public static final int dp_15                             = 0x7f060045;
    public static final int dp_150                            = 0x7f060046;
    public static final int dp_151                            = 0x7f060047;
    public static final int dp_152                            = 0x7f060048;
    public static final int dp_153                            = 0x7f060049;
    public static final int dp_154                            = 0x7f06004a;
    public static final int dp_155                            = 0x7f06004b;
    public static final int dp_156                            = 0x7f06004c;
    public static final int dp_157                            = 0x7f06004d;
    public static final int dp_158                            = 0x7f06004e;
    public static final int dp_159                            = 0x7f06004f;
    /**
     * Tracing the same rule, dp_15 is 0x7f060045 and dp_16 is 0x7f060050 (69 and 80 in decimal, 11
     * apart). A value for any dp_1x can be checked this way against its neighbours.
     */
    public static final int dp_16                             = 0x7f060050;
    public static final int dp_160                            = 0x7f060051;
    public static final int dp_161                            = 0x7f060052;
    public static final int dp_162                            = 0x7f060053;
    public static final int dp_163                            = 0x7f060054;
    public static final int dp_164                            = 0x7f060055;
    public static final int dp_165                            = 0x7f060056;
    public static final int dp_166                            = 0x7f060057;
    public static final int dp_167                            = 0x7f060058;
    public static final int dp_168                            = 0x7f060059;
    public static final int dp_169                            = 0x7f06005a;
    public static final int dp_17                             = 0x7f06005b;
    public static final int dp_170                            = 0x7f06005c;
    public static final int dp_171                            = 0x7f06005d;
    public static final int dp_172                            = 0x7f06005e;
    public static final int dp_173                            = 0x7f06005f;
    public static final int dp_174                            = 0x7f060060;
    public static final int dp_175                            = 0x7f060061;
    public static final int dp_176                            = 0x7f060062;
    public static final int dp_177                            = 0x7f060063;
    public static final int dp_178                            = 0x7f060064;
    public static final int dp_179                            = 0x7f060065;
    public static final int dp_18                             = 0x7f060066;
    public static final int dp_180                            = 0x7f060067;
    public static final int dp_181                            = 0x7f060068;
    public static final int dp_182                            = 0x7f060069;
    public static final int dp_183                            = 0x7f06006a;
    public static final int dp_184                            = 0x7f06006b;
    public static final int dp_185                            = 0x7f06006c;
    public static final int dp_186                            = 0x7f06006d;
    public static final int dp_187                            = 0x7f06006e;
    public static final int dp_188                            = 0x7f06006f;
    public static final int dp_189                            = 0x7f060070;
    public static final int dp_19                             = 0x7f060071;
    public static final int dp_190                            = 0x7f060072;
    public static final int dp_191                            = 0x7f060073;
    public static final int dp_192                            = 0x7f060074;
    public static final int dp_193                            = 0x7f060075;
    public static final int dp_194                            = 0x7f060076;
    public static final int dp_195                            = 0x7f060077;
    public static final int dp_196                            = 0x7f060078;
    public static final int dp_197                            = 0x7f060079;
    public static final int dp_198                            = 0x7f06007a;
    public static final int dp_199                            = 0x7f06007b;
    /**
     * dp_2 is 0x7f06007c, which is 111 values after dp_1 (0x7c - 0x0d = 124 - 13). Those 111
     * places belong to dp_1 itself, the ten names dp_10 to dp_19 and the hundred names dp_100 to
     * dp_199, every one of which sorts before "dp_2".
     */
    public static final int dp_2                              = 0x7f06007c;
    public static final int dp_20                             = 0x7f06007d;
    /**
     * dp_200 directly follows dp_20 (0x7f06007d then 0x7f06007e), by the same prefix rule that
     * placed dp_100 right after dp_10.
     */
    public static final int dp_200                            = 0x7f06007e;
    public static final int dp_201                            = 0x7f06007f;
    public static final int dp_202                            = 0x7f060080;
    public static final int dp_203                            = 0x7f060081;
    public static final int dp_204                            = 0x7f060082;
    public static final int dp_205                            = 0x7f060083;
    public static final int dp_206                            = 0x7f060084;
    public static final int dp_207                            = 0x7f060085;
    public static final int dp_208                            = 0x7f060086;
    public static final int dp_209                            = 0x7f060087;
    /**
     * dp_21 is 0x7f060088, 11 past dp_20 at 0x7f06007d, repeating the pattern of the dp_1x names
     * with dp_210 to dp_219 between dp_21 and dp_22.
     */
    public static final int dp_21                             = 0x7f060088;
    public static final int dp_210                            = 0x7f060089;
    public static final int dp_211                            = 0x7f06008a;
    public static final int dp_212                            = 0x7f06008b;
    public static final int dp_213                            = 0x7f06008c;
    public static final int dp_214                            = 0x7f06008d;
    public static final int dp_215                            = 0x7f06008e;
    public static final int dp_216                            = 0x7f06008f;
    public static final int dp_217                            = 0x7f060090;
    public static final int dp_218                            = 0x7f060091;
    public static final int dp_219                            = 0x7f060092;
    public static final int dp_22                             = 0x7f060093;
    public static final int dp_220                            = 0x7f060094;
    public static final int dp_221                            = 0x7f060095;
    public static final int dp_222                            = 0x7f060096;
    public static final int dp_223                            = 0x7f060097;
    public static final int dp_224                            = 0x7f060098;
    public static final int dp_225                            = 0x7f060099;
    public static final int dp_226                            = 0x7f06009a;
    public static final int dp_227                            = 0x7f06009b;
    public static final int dp_228                            = 0x7f06009c;
    public static final int dp_229                            = 0x7f06009d;
    public static final int dp_23                             = 0x7f06009e;
    public static final int dp_230                            = 0x7f06009f;
    public static final int dp_231                            = 0x7f0600a0;
    public static final int dp_232                            = 0x7f0600a1;
    public static final int dp_233                            = 0x7f0600a2;
    public static final int dp_234                            = 0x7f0600a3;
    public static final int dp_235                            = 0x7f0600a4;
    public static final int dp_236                            = 0x7f0600a5;
    public static final int dp_237                            = 0x7f0600a6;
    public static final int dp_238                            = 0x7f0600a7;
    public static final int dp_239                            = 0x7f0600a8;
    public static final int dp_24                             = 0x7f0600a9;
    public static final int dp_240                            = 0x7f0600aa;
    public static final int dp_241                            = 0x7f0600ab;
    public static final int dp_242                            = 0x7f0600ac;
    public static final int dp_243                            = 0x7f0600ad;
    public static final int dp_244                            = 0x7f0600ae;
    public static final int dp_245                            = 0x7f0600af;
    public static final int dp_246                            = 0x7f0600b0;
    public static final int dp_247                            = 0x7f0600b1;
    public static final int dp_248                            = 0x7f0600b2;
    public static final int dp_249                            = 0x7f0600b3;
    public static final int dp_25                             = 0x7f0600b4;
    public static final int dp_250                            = 0x7f0600b5;
    public static final int dp_251                            = 0x7f0600b6;
    public static final int dp_252                            = 0x7f0600b7;
    public static final int dp_253                            = 0x7f0600b8;
    public static final int dp_254                            = 0x7f0600b9;
    public static final int dp_255                            = 0x7f0600ba;
    public static final int dp_256                            = 0x7f0600bb;
    public static final int dp_257                            = 0x7f0600bc;
    public static final int dp_258                            = 0x7f0600bd;
    public static final int dp_259                            = 0x7f0600be;
    public static final int dp_26                             = 0x7f0600bf;
    public static final int dp_260                            = 0x7f0600c0;
    public static final int dp_261                            = 0x7f0600c1;
    public static final int dp_262                            = 0x7f0600c2;
    public static final int dp_263                            = 0x7f0600c3;
    public static final int dp_264                            = 0x7f0600c4;
    public static final int dp_265                            = 0x7f0600c5;
    public static final int dp_266                            = 0x7f0600c6;
    public static final int dp_267                            = 0x7f0600c7;
    public static final int dp_268                            = 0x7f0600c8;
    public static final int dp_269                            = 0x7f0600c9;
    public static final int dp_27                             = 0x7f0600ca;
    public static final int dp_270                            = 0x7f0600cb;
    public static final int dp_271                            = 0x7f0600cc;
    public static final int dp_272                            = 0x7f0600cd;
    public static final int dp_273                            = 0x7f0600ce;
    public static final int dp_274                            = 0x7f0600cf;
    public static final int dp_275                            = 0x7f0600d0;
    public static final int dp_276                            = 0x7f0600d1;
    public static final int dp_277                            = 0x7f0600d2;
    public static final int dp_278                            = 0x7f0600d3;
    public static final int dp_279                            = 0x7f0600d4;
    public static final int dp_28                             = 0x7f0600d5;
    public static final int dp_280                            = 0x7f0600d6;
    public static final int dp_281                            = 0x7f0600d7;
    public static final int dp_282                            = 0x7f0600d8;
    public static final int dp_283                            = 0x7f0600d9;
    public static final int dp_284                            = 0x7f0600da;
    public static final int dp_285                            = 0x7f0600db;
    public static final int dp_286                            = 0x7f0600dc;
    public static final int dp_287                            = 0x7f0600dd;
    public static final int dp_288                            = 0x7f0600de;
    public static final int dp_289                            = 0x7f0600df;
    public static final int dp_29                             = 0x7f0600e0;
    public static final int dp_290                            = 0x7f0600e1;
    public static final int dp_291                            = 0x7f0600e2;
    public static final int dp_292                            = 0x7f0600e3;
    public static final int dp_293                            = 0x7f0600e4;
    public static final int dp_294                            = 0x7f0600e5;
    public static final int dp_295                            = 0x7f0600e6;
    public static final int dp_296                            = 0x7f0600e7;
    public static final int dp_297                            = 0x7f0600e8;
    public static final int dp_298                            = 0x7f0600e9;
    public static final int dp_299                            = 0x7f0600ea;
    /**
     * dp_3 is 0x7f0600eb, again 111 after dp_2 (0xeb - 0x7c = 235 - 124). The block of dp_2, dp_20
     * to dp_29 and dp_200 to dp_299 has the same size as the dp_1 block.
     */
    public static final int dp_3                              = 0x7f0600eb;
    public static final int dp_30                             = 0x7f0600ec;
    public static final int dp_300                            = 0x7f0600ed;
    public static final int dp_301                            = 0x7f0600ee;
    public static final int dp_302                            = 0x7f0600ef;
    public static final int dp_303                            = 0x7f0600f0;
    public static final int dp_304                            = 0x7f0600f1;
    public static final int dp_305                            = 0x7f0600f2;
    public static final int dp_306                            = 0x7f0600f3;
    public static final int dp_307                            = 0x7f0600f4;
    public static final int dp_308                            = 0x7f0600f5;
    public static final int dp_309                            = 0x7f0600f6;
    public static final int dp_31                             = 0x7f0600f7;
    public static final int dp_310                            = 0x7f0600f8;
    public static final int dp_311                            = 0x7f0600f9;
    public static final int dp_312                            = 0x7f0600fa;
    public static final int dp_313                            = 0x7f0600fb;
    public static final int dp_314                            = 0x7f0600fc;
    public static final int dp_315                            = 0x7f0600fd;
    public static final int dp_316                            = 0x7f0600fe;
    public static final int dp_317                            = 0x7f0600ff;
    /**
     * The step from dp_317 at 0x7f0600ff to dp_318 at 0x7f060100 is still plus one; only the hex
     * digits carry over.
     */
    public static final int dp_318                            = 0x7f060100;
    public static final int dp_319                            = 0x7f060101;
    public static final int dp_32                             = 0x7f060102;
    public static final int dp_320                            = 0x7f060103;
    public static final int dp_321                            = 0x7f060104;
    public static final int dp_322                            = 0x7f060105;
    public static final int dp_323                            = 0x7f060106;
    public static final int dp_324                            = 0x7f060107;
    public static final int dp_325                            = 0x7f060108;
    public static final int dp_326                            = 0x7f060109;
    public static final int dp_327                            = 0x7f06010a;
    public static final int dp_328                            = 0x7f06010b;
    public static final int dp_329                            = 0x7f06010c;
    public static final int dp_33                             = 0x7f06010d;
    public static final int dp_330                            = 0x7f06010e;
    public static final int dp_331                            = 0x7f06010f;
    public static final int dp_332                            = 0x7f060110;
    public static final int dp_333                            = 0x7f060111;
    public static final int dp_334                            = 0x7f060112;
    public static final int dp_335                            = 0x7f060113;
    public static final int dp_336                            = 0x7f060114;
    public static final int dp_337                            = 0x7f060115;
    public static final int dp_338                            = 0x7f060116;
    public static final int dp_339                            = 0x7f060117;
    public static final int dp_34                             = 0x7f060118;
    public static final int dp_340                            = 0x7f060119;
    public static final int dp_341                            = 0x7f06011a;
    public static final int dp_342                            = 0x7f06011b;
    public static final int dp_343                            = 0x7f06011c;
    public static final int dp_344                            = 0x7f06011d;
    public static final int dp_345                            = 0x7f06011e;
    public static final int dp_346                            = 0x7f06011f;
    public static final int dp_347                            = 0x7f060120;
    public static final int dp_348                            = 0x7f060121;
    public static final int dp_349                            = 0x7f060122;
    public static final int dp_35                             = 0x7f060123;
    public static final int dp_350                            = 0x7f060124;
    public static final int dp_351                            = 0x7f060125;
    public static final int dp_352                            = 0x7f060126;
    public static final int dp_353                            = 0x7f060127;
    public static final int dp_354                            = 0x7f060128;
    public static final int dp_355                            = 0x7f060129;
    public static final int dp_356                            = 0x7f06012a;
    public static final int dp_357                            = 0x7f06012b;
    public static final int dp_358                            = 0x7f06012c;
    public static final int dp_359                            = 0x7f06012d;
    public static final int dp_36                             = 0x7f06012e;
    public static final int dp_360                            = 0x7f06012f;
    public static final int dp_361                            = 0x7f060130;
    public static final int dp_362                            = 0x7f060131;
    public static final int dp_363                            = 0x7f060132;
    public static final int dp_364                            = 0x7f060133;
    public static final int dp_365                            = 0x7f060134;
    public static final int dp_366                            = 0x7f060135;
    public static final int dp_367                            = 0x7f060136;
    public static final int dp_368                            = 0x7f060137;
    public static final int dp_369                            = 0x7f060138;
    public static final int dp_37                             = 0x7f060139;
    public static final int dp_370                            = 0x7f06013a;
    public static final int dp_371                            = 0x7f06013b;
    public static final int dp_372                            = 0x7f06013c;
    public static final int dp_373                            = 0x7f06013d;
    public static final int dp_374                            = 0x7f06013e;
    public static final int dp_375                            = 0x7f06013f;
    public static final int dp_376                            = 0x7f060140;
    public static final int dp_377                            = 0x7f060141;
    public static final int dp_378                            = 0x7f060142;
    public static final int dp_379                            = 0x7f060143;
    public static final int dp_38                             = 0x7f060144;
    public static final int dp_380                            = 0x7f060145;
    public static final int dp_381                            = 0x7f060146;
    public static final int dp_382                            = 0x7f060147;
    public static final int dp_383                            = 0x7f060148;
    public static final int dp_384                            = 0x7f060149;
    public static final int dp_385                            = 0x7f06014a;
    public static final int dp_386                            = 0x7f06014b;
    public static final int dp_387                            = 0x7f06014c;
    public static final int dp_388                            = 0x7f06014d;
    public static final int dp_389                            = 0x7f06014e;
    public static final int dp_39                             = 0x7f06014f;
    public static final int dp_390                            = 0x7f060150;
    public static final int dp_391                            = 0x7f060151;
    public static final int dp_392                            = 0x7f060152;
    public static final int dp_393                            = 0x7f060153;
    public static final int dp_394                            = 0x7f060154;
    public static final int dp_395                            = 0x7f060155;
    public static final int dp_396                            = 0x7f060156;
    public static final int dp_397                            = 0x7f060157;
    public static final int dp_398                            = 0x7f060158;
    public static final int dp_399                            = 0x7f060159;
    /**
     * dp_4 is 0x7f06015a, once more 111 after dp_3 (346 - 235), since dp_300 to dp_399 are all
     * declared.
     */
    public static final int dp_4                              = 0x7f06015a;
    public static final int dp_40                             = 0x7f06015b;
    /**
     * dp_400 is the only three-digit name that starts with 4, so the 4 block is short. dp_4 is
     * 0x7f06015a, dp_40 is 0x7f06015b, dp_400 is 0x7f06015c and dp_41 is already 0x7f06015d.
     */
    public static final int dp_400                            = 0x7f06015c;
    /**
     * A new dp_ name placed in text order, such as one sorting between dp_400 and dp_41, would
     * fall inside this consecutive run. Keeping values ascending without gaps would then mean
     * raising every value after it by one.
     */
    public static final int dp_41                             = 0x7f06015d;
    public static final int dp_42                             = 0x7f06015e;
    public static final int dp_43                             = 0x7f06015f;
    public static final int dp_44                             = 0x7f060160;
    public static final int dp_45                             = 0x7f060161;
    public static final int dp_46                             = 0x7f060162;
    public static final int dp_47                             = 0x7f060163;
    public static final int dp_48                             = 0x7f060164;
    public static final int dp_49                             = 0x7f060165;
    /**
     * dp_5 is 0x7f060166, only 12 after dp_4 (358 - 346). Those 12 places are dp_4, dp_40, dp_400
     * and dp_41 through dp_49.
     */
    public static final int dp_5                              = 0x7f060166;
    public static final int dp_50                             = 0x7f060167;
    public static final int dp_51                             = 0x7f060168;
    public static final int dp_52                             = 0x7f060169;
    public static final int dp_53                             = 0x7f06016a;
    public static final int dp_54                             = 0x7f06016b;
    public static final int dp_55                             = 0x7f06016c;
    public static final int dp_56                             = 0x7f06016d;
    public static final int dp_57                             = 0x7f06016e;
    public static final int dp_58                             = 0x7f06016f;
    public static final int dp_59                             = 0x7f060170;
    /**
     * dp_6 is 0x7f060171, 11 after dp_5 (369 - 358). With no three-digit names from 5 on, each
     * digit block here is just dp_N plus dp_N0 to dp_N9. So dp_7, dp_8 and dp_9 land at
     * 0x7f06017c, 0x7f060187 and 0x7f060192.
     */
    public static final int dp_6                              = 0x7f060171;
    public static final int dp_60                             = 0x7f060172;
    public static final int dp_61                             = 0x7f060173;
    public static final int dp_62                             = 0x7f060174;
    public static final int dp_63                             = 0x7f060175;
    public static final int dp_64                             = 0x7f060176;
    public static final int dp_65                             = 0x7f060177;
    public static final int dp_66                             = 0x7f060178;
    public static final int dp_67                             = 0x7f060179;
    public static final int dp_68                             = 0x7f06017a;
    public static final int dp_69                             = 0x7f06017b;
    public static final int dp_7                              = 0x7f06017c;
    public static final int dp_70                             = 0x7f06017d;
    public static final int dp_71                             = 0x7f06017e;
    public static final int dp_72                             = 0x7f06017f;
    public static final int dp_73                             = 0x7f060180;
    public static final int dp_74                             = 0x7f060181;
    public static final int dp_75                             = 0x7f060182;
    public static final int dp_76                             = 0x7f060183;
    public static final int dp_77                             = 0x7f060184;
    public static final int dp_78                             = 0x7f060185;
    public static final int dp_79                             = 0x7f060186;
    public static final int dp_8                              = 0x7f060187;
    public static final int dp_80                             = 0x7f060188;
    public static final int dp_81                             = 0x7f060189;
    public static final int dp_82                             = 0x7f06018a;
    public static final int dp_83                             = 0x7f06018b;
    public static final int dp_84                             = 0x7f06018c;
    public static final int dp_85                             = 0x7f06018d;
    public static final int dp_86                             = 0x7f06018e;
    public static final int dp_87                             = 0x7f06018f;
    public static final int dp_88                             = 0x7f060190;
    public static final int dp_89                             = 0x7f060191;
    public static final int dp_9                              = 0x7f060192;
    public static final int dp_90                             = 0x7f060193;
    public static final int dp_91                             = 0x7f060194;
    public static final int dp_92                             = 0x7f060195;
    public static final int dp_93                             = 0x7f060196;
    public static final int dp_94                             = 0x7f060197;
    public static final int dp_95                             = 0x7f060198;
    public static final int dp_96                             = 0x7f060199;
    public static final int dp_97                             = 0x7f06019a;
    public static final int dp_98                             = 0x7f06019b;
    /**
     * dp_99 closes the series at 0x7f06019c. It holds the largest dp_ value even though dp_400 has
     * the largest suffix.
     */
    public static final int dp_99                             = 0x7f06019c;
    /**
     * The trailing fields resume one past the series at 0x7f06019d and keep the one-per-field rule
     * up to 0x7f0601c2, 38 fields in all.
     */
    public static final int fastscroll_default_thickness      = 0x7f06019d;
    public static final int fastscroll_margin                 = 0x7f06019e;
    public static final int fastscroll_minimum_range          = 0x7f06019f;
    public static final int global_padding                    = 0x7f0601a0;
    public static final int global_small_padding              = 0x7f0601a1;
    public static final int global_tiny_padding               = 0x7f0601a2;
    /**
     * The three item_touch_helper fields take 0x7f0601a3 to 0x7f0601a5. The "max_drag" name comes
     * before both "swipe_escape" names, and "max_velocity" comes before "velocity".
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0601a3;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0601a4;
    public static final int item_touch_helper_swipe_escape_velocity     = 0x7f0601a5;
    public static final int navigation_bar_height             = 0x7f0601a6;
    public static final int navigation_icon_width             = 0x7f0601a7;
    /**
     * The 15 notification_ fields occupy 0x7f0601a8 through 0x7f0601b6 in name order. For example,
     * the two large_icon fields sort height before width, and top_pad comes before
     * top_pad_large_text because it is a prefix of it.
     */
    public static final int notification_action_icon_size     = 0x7f0601a8;
    public static final int notification_action_text_size     = 0x7f0601a9;
    public static final int notification_big_circle_margin    = 0x7f0601aa;
    public static final int notification_content_margin_start = 0x7f0601ab;
    public static final int notification_large_icon_height    = 0x7f0601ac;
    public static final int notification_large_icon_width     = 0x7f0601ad;
    public static final int notification_main_column_padding_top = 0x7f0601ae;
    public static final int notification_media_narrow_margin  = 0x7f0601af;
    public static final int notification_right_icon_size      = 0x7f0601b0;
    public static final int notification_right_side_padding_top = 0x7f0601b1;
    public static final int notification_small_icon_background_padding = 0x7f0601b2;
    public static final int notification_small_icon_size_as_large = 0x7f0601b3;
    public static final int notification_subtext_size         = 0x7f0601b4;
    public static final int notification_top_pad              = 0x7f0601b5;
    public static final int notification_top_pad_large_text   = 0x7f0601b6;
    /**
     * settings_item_height comes before settings_item_icon_width because "h" sorts before "i". The
     * sticky_ and subtitle_ fields follow it directly, from 0x7f0601b9 to 0x7f0601bd.
     */
    public static final int settings_item_height              = 0x7f0601b7;
    public static final int settings_item_icon_width          = 0x7f0601b8;
    public static final int sticky_item_height                = 0x7f0601b9;
    public static final int subtitle_corner_radius            = 0x7f0601ba;
    public static final int subtitle_outline_width            = 0x7f0601bb;
    public static final int subtitle_shadow_offset            = 0x7f0601bc;
    public static final int subtitle_shadow_radius            = 0x7f0601bd;
    /**
     * The five text_ fields end the class. text_size sorts between text_large_size and
     * text_small_size because "si" comes before "sm". The last one, text_tiny_size at 0x7f0601c2,
     * holds the largest value here.
     */
    public static final int text_huge_size                    = 0x7f0601be;
    public static final int text_large_size                   = 0x7f0601bf;
    public static final int text_size                         = 0x7f0601c0;
    public static final int text_small_size                   = 0x7f0601c1;
    public static final int text_tiny_size                    = 0x7f0601c2;
}
