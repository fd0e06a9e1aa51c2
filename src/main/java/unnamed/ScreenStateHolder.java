/*
 * Builds and holds, for each instance, the providers behind a set of view models, and gives them
 * to Hilt's view-model factory as maps keyed by class. The constructor stores three roots, then
 * creates one SwitchingProvider2 per integer id. Each provider gets rootSource, rootCache and this
 * component. Ids whose result is shared for the component's lifetime are wrapped in DoubleCheck.
 * VIEW_MODELS and viewModelProviders() are parallel arrays: getHiltViewModelMap pairs them by
 * index, and viewModelKeys turns the same names into a key set. The assisted map is always empty.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

/**
 * Serves as the Hilt ViewModelComponent instance. Through ViewModelFactoriesEntryPoint it is also
 * the object Hilt's factory asks for the two view-model maps. GeneratedComponent is a marker
 * interface with no methods to implement.
 */
public final class ScreenStateHolder implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Passed as the first argument to every SwitchingProvider2 the constructor creates; no method
     * of this class reads it itself.
     */
    public final RepositoryFactory rootSource;

    /**
     * Passed as the second argument next to rootSource, so all providers of one component receive
     * the same cache object.
     */
    public final RetainedComponent rootCache;

    /**
     * Only stored here. Unlike the other two roots, it is not passed to any SwitchingProvider2
     * constructor, so it can be reached only through this component's public field.
     */
    public final SavedStateHandle rootScope;

    /**
     * Slot fields hold a bare SwitchingProvider2 whose id matches the number in the field name. No
     * DoubleCheck is added, so whether each get() makes a new object depends on SwitchingProvider2
     * alone. itemSlot0 is index 0 of viewModelProviders(), which pairs it with VIEW_MODELS[0].
     */
    public final SwitchingProvider2 itemSlot0;

    public final SwitchingProvider2 itemSlot1;

    /**
     * Delegate fields wrap their SwitchingProvider2 in DoubleCheck.provider. The first get() runs
     * the id-3 provider under a lock and stores the result. Every later get(), including two
     * threads racing on the first call, returns that same object for as long as this component
     * lives.
     */
    public final Provider itemDelegate3;

    public final SwitchingProvider2 itemSlot2;

    public final Provider itemDelegate5;

    public final SwitchingProvider2 itemSlot4;

    public final Provider itemDelegate7;

    public final SwitchingProvider2 itemSlot6;

    public final Provider itemDelegate9;

    public final Provider itemDelegate10;

    public final Provider itemDelegate11;

    public final Provider itemDelegate12;

    public final SwitchingProvider2 itemSlot8;

    public final Provider itemDelegate14;

    public final Provider itemDelegate15;

    public final Provider itemDelegate16;

    public final Provider itemDelegate17;

    public final SwitchingProvider2 itemSlot13;

    public final SwitchingProvider2 itemSlot18;

    public final Provider itemDelegate20;

    public final Provider itemDelegate21;

    public final SwitchingProvider2 itemSlot19;

    public final Provider itemDelegate23;

    public final SwitchingProvider2 itemSlot22;

    public final Provider itemDelegate25;

    public final SwitchingProvider2 itemSlot24;

    public final Provider itemDelegate27;

    public final SwitchingProvider2 itemSlot26;

    public final Provider itemDelegate29;

    public final SwitchingProvider2 itemSlot28;

    public final Provider itemDelegate31;

    public final Provider itemDelegate32;

    public final Provider itemDelegate33;

    public final Provider itemDelegate34;

    public final Provider itemDelegate35;

    public final Provider itemDelegate36;

    public final Provider itemDelegate37;

    public final Provider itemDelegate38;

    public final Provider itemDelegate39;

    public final Provider itemDelegate40;

    public final Provider itemDelegate41;

    public final Provider itemDelegate42;

    public final Provider itemDelegate43;

    public final Provider itemDelegate44;

    public final Provider itemDelegate45;

    public final Provider itemDelegate46;

    /**
     * Declared and assigned before itemDelegate47. Each final field must be set exactly once
     * before the constructor returns, and the order among them matters only if some get() runs
     * during construction.
     */
    public final Provider itemDelegate48;

    public final Provider itemDelegate47;

    public final Provider itemDelegate49;

    public final Provider itemDelegate50;

    public final Provider itemDelegate51;

    public final Provider itemDelegate52;

    public final Provider itemDelegate53;

    /**
     * Declared and assigned after the delegates for ids 31 through 53, yet it is index 13 of
     * viewModelProviders(). It therefore backs the fourteenth name in VIEW_MODELS.
     */
    public final SwitchingProvider2 itemSlot30;

    public final SwitchingProvider2 itemSlot54;

    public final SwitchingProvider2 itemSlot55;

    public final Provider itemDelegate57;

    public final SwitchingProvider2 itemSlot56;

    public final Provider itemDelegate59;

    public final SwitchingProvider2 itemSlot58;

    public final Provider itemDelegate61;

    public final Provider itemDelegate62;

    public final SwitchingProvider2 itemSlot60;

    public final Provider itemDelegate64;

    public final SwitchingProvider2 itemSlot63;

    public final SwitchingProvider2 itemSlot65;

    public final Provider itemDelegate67;

    public final Provider itemDelegate68;

    public final Provider itemDelegate69;

    public final Provider itemDelegate70;

    public final Provider itemDelegate71;

    public final SwitchingProvider2 itemSlot66;

    public final Provider itemDelegate73;

    public final SwitchingProvider2 itemSlot72;

    public final Provider itemDelegate75;

    public final Provider itemDelegate76;

    public final SwitchingProvider2 itemSlot74;

    public final SwitchingProvider2 itemSlot77;

    public final SwitchingProvider2 itemSlot78;

    public final SwitchingProvider2 itemSlot79;

    public final Provider itemDelegate81;

    public final Provider itemDelegate82;

    public final SwitchingProvider2 itemSlot80;

    public final SwitchingProvider2 itemSlot83;

    public final SwitchingProvider2 itemSlot84;

    public final SwitchingProvider2 itemSlot85;

    public final SwitchingProvider2 itemSlot86;

    public final Provider itemDelegate88;

    public final Provider itemDelegate89;

    public final Provider itemDelegate90;

    public final Provider itemDelegate91;

    public final Provider itemDelegate92;

    public final Provider itemDelegate93;

    public final SwitchingProvider2 itemSlot87;

    public final SwitchingProvider2 itemSlot94;

    public final Provider itemDelegate96;

    public final Provider itemDelegate97;

    public final Provider itemDelegate98;

    public final SwitchingProvider2 itemSlot95;

    public final Provider itemDelegate100;

    public final SwitchingProvider2 itemSlot99;

    public final SwitchingProvider2 itemSlot101;

    public final Provider itemDelegate103;

    public final Provider itemDelegate104;

    public final SwitchingProvider2 itemSlot102;

    public final SwitchingProvider2 itemSlot105;

    public final Provider itemDelegate107;

    public final Provider itemDelegate108;

    public final SwitchingProvider2 itemSlot106;

    public final Provider itemDelegate110;

    public final Provider itemDelegate111;

    public final Provider itemDelegate112;

    public final Provider itemDelegate113;

    public final Provider itemDelegate114;

    public final Provider itemDelegate116;

    public final Provider itemDelegate117;

    public final Provider itemDelegate118;

    public final Provider itemDelegate119;

    /**
     * Placed after itemDelegate116 to itemDelegate119, both here and in the constructor. Each
     * field carries its own id, so its position changes no lookup.
     */
    public final Provider itemDelegate115;

    public final SwitchingProvider2 itemSlot109;

    public final SwitchingProvider2 itemSlot120;

    public final Provider itemDelegate122;

    public final SwitchingProvider2 itemSlot121;

    public final Provider itemDelegate124;

    public final SwitchingProvider2 itemSlot123;

    public final Provider itemDelegate126;

    public final SwitchingProvider2 itemSlot125;

    public final Provider itemDelegate128;

    public final SwitchingProvider2 itemSlot127;

    public final Provider itemDelegate130;

    public final SwitchingProvider2 itemSlot129;

    public final SwitchingProvider2 itemSlot131;

    public final Provider itemDelegate133;

    public final Provider itemDelegate134;

    public final Provider itemDelegate135;

    public final Provider itemDelegate136;

    public final Provider itemDelegate137;

    public final Provider itemDelegate138;

    public final Provider itemDelegate139;

    public final Provider itemDelegate140;

    public final SwitchingProvider2 itemSlot132;

    public final SwitchingProvider2 itemSlot141;

    public final Provider itemDelegate143;

    public final SwitchingProvider2 itemSlot142;

    public final Provider itemDelegate145;

    public final SwitchingProvider2 itemSlot144;

    public final Provider itemDelegate147;

    public final Provider itemDelegate148;

    public final Provider itemDelegate149;

    public final Provider itemDelegate150;

    public final Provider itemDelegate151;

    public final Provider itemDelegate152;

    public final Provider itemDelegate153;

    public final Provider itemDelegate154;

    public final Provider itemDelegate155;

    public final SwitchingProvider2 itemSlot146;

    public final SwitchingProvider2 itemSlot156;

    public final Provider itemDelegate158;

    public final Provider itemDelegate159;

    public final SwitchingProvider2 itemSlot157;

    public final Provider itemDelegate161;

    public final SwitchingProvider2 itemSlot160;

    public final SwitchingProvider2 itemSlot162;

    public final Provider itemDelegate164;

    public final SwitchingProvider2 itemSlot163;

    public final Provider itemDelegate166;

    public final SwitchingProvider2 itemSlot165;

    public final Provider itemDelegate168;

    public final SwitchingProvider2 itemSlot167;

    public final SwitchingProvider2 itemSlot169;

    public final Provider itemDelegate171;

    public final Provider itemDelegate172;

    public final Provider itemDelegate173;

    public final SwitchingProvider2 itemSlot170;

    public final Provider itemDelegate175;

    public final Provider itemDelegate176;

    public final SwitchingProvider2 itemSlot174;

    public final SwitchingProvider2 itemSlot177;

    public final Provider itemDelegate179;

    public final SwitchingProvider2 itemSlot178;

    public final SwitchingProvider2 itemSlot180;

    public final Provider itemDelegate182;

    public final SwitchingProvider2 itemSlot181;

    public final Provider itemDelegate184;

    public final SwitchingProvider2 itemSlot183;

    public final SwitchingProvider2 itemSlot185;

    public final Provider itemDelegate187;

    public final SwitchingProvider2 itemSlot186;

    public final Provider itemDelegate189;

    public final SwitchingProvider2 itemSlot188;

    public final Provider itemDelegate191;

    public final Provider itemDelegate192;

    public final Provider itemDelegate193;

    public final SwitchingProvider2 itemSlot190;

    public final Provider itemDelegate195;

    public final Provider itemDelegate196;

    public final SwitchingProvider2 itemSlot194;

    public final SwitchingProvider2 itemSlot197;

    public final Provider itemDelegate199;

    public final Provider itemDelegate200;

    public final Provider itemDelegate201;

    public final Provider itemDelegate202;

    public final Provider itemDelegate203;

    public final Provider itemDelegate204;

    public final SwitchingProvider2 itemSlot198;

    public final Provider itemDelegate206;

    public final SwitchingProvider2 itemSlot205;

    public final SwitchingProvider2 itemSlot207;

    public final SwitchingProvider2 itemSlot208;

    public final Provider itemDelegate210;

    public final SwitchingProvider2 itemSlot209;

    public final Provider itemDelegate212;

    public final SwitchingProvider2 itemSlot211;

    public final Provider itemDelegate214;

    public final Provider itemDelegate215;

    public final SwitchingProvider2 itemSlot213;

    public final SwitchingProvider2 itemSlot216;

    public final SwitchingProvider2 itemSlot217;

    public final Provider itemDelegate219;

    public final SwitchingProvider2 itemSlot218;

    public final SwitchingProvider2 itemSlot220;

    public final SwitchingProvider2 itemSlot221;

    public final SwitchingProvider2 itemSlot222;

    public final Provider itemDelegate224;

    public final SwitchingProvider2 itemSlot223;

    public final SwitchingProvider2 itemSlot225;

    public final Provider itemDelegate227;

    public final SwitchingProvider2 itemSlot226;

    public final SwitchingProvider2 itemSlot228;

    public final SwitchingProvider2 itemSlot229;

    public final SwitchingProvider2 itemSlot230;

    public final SwitchingProvider2 itemSlot231;

    public final SwitchingProvider2 itemSlot232;

    public final SwitchingProvider2 itemSlot233;

    public final Provider itemDelegate235;

    public final SwitchingProvider2 itemSlot234;

    public final SwitchingProvider2 itemSlot236;

    public final SwitchingProvider2 itemSlot237;

    public final SwitchingProvider2 itemSlot238;

    public final SwitchingProvider2 itemSlot239;

    public final SwitchingProvider2 itemSlot240;

    public final SwitchingProvider2 itemSlot241;

    /**
     * The only memoized delegate among ids 236 to 246; all the fields around it in that range are
     * bare slots.
     */
    public final Provider itemDelegate243;

    public final SwitchingProvider2 itemSlot242;

    public final SwitchingProvider2 itemSlot244;

    public final SwitchingProvider2 itemSlot245;

    /**
     * The highest id and the last field, but listed at index 46 of viewModelProviders(), between
     * itemSlot127 and itemSlot132. It therefore serves the forty-seventh name in VIEW_MODELS.
     */
    public final SwitchingProvider2 itemSlot246;


    /**
     * Checks no argument for null; a null root is stored and passed on unchanged. The three roots
     * are assigned before any provider is created, so every provider sees them already set once it
     * holds this component.
     */
    public ScreenStateHolder(RepositoryFactory rootSource,
            RetainedComponent rootCache, SavedStateHandle rootScope) {
        this.rootSource = rootSource;
        this.rootCache = rootCache;
        this.rootScope = rootScope;
        // Each provider receives this component while the constructor is still running. Any field
        // assigned on a later line is still null at that moment. A SwitchingProvider2 reading
        // sibling fields from its own constructor would therefore see nulls; reading them later,
        // from get(), sees them all set.
        this.itemSlot0 = new SwitchingProvider2(rootSource, rootCache, this, 0);
        this.itemSlot1 = new SwitchingProvider2(rootSource, rootCache, this, 1);
        // DoubleCheck.provider only wraps and does not call get(), so this line builds nothing for
        // id 3 yet. That happens on the first get() of itemDelegate3.
        this.itemDelegate3 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 3));
        // Assigned after itemDelegate3 even though its id is lower. Java allows final fields to be
        // set in any order, provided each is set once before the constructor returns.
        this.itemSlot2 = new SwitchingProvider2(rootSource, rootCache, this, 2);
        this.itemDelegate5 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 5));
        this.itemSlot4 = new SwitchingProvider2(rootSource, rootCache, this, 4);
        this.itemDelegate7 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 7));
        this.itemSlot6 = new SwitchingProvider2(rootSource, rootCache, this, 6);
        this.itemDelegate9 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 9));
        this.itemDelegate10 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 10));
        this.itemDelegate11 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 11));
        this.itemDelegate12 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 12));
        this.itemSlot8 = new SwitchingProvider2(rootSource, rootCache, this, 8);
        this.itemDelegate14 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 14));
        this.itemDelegate15 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 15));
        this.itemDelegate16 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 16));
        this.itemDelegate17 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 17));
        this.itemSlot13 = new SwitchingProvider2(rootSource, rootCache, this, 13);
        this.itemSlot18 = new SwitchingProvider2(rootSource, rootCache, this, 18);
        this.itemDelegate20 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 20));
        this.itemDelegate21 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 21));
        this.itemSlot19 = new SwitchingProvider2(rootSource, rootCache, this, 19);
        this.itemDelegate23 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 23));
        this.itemSlot22 = new SwitchingProvider2(rootSource, rootCache, this, 22);
        this.itemDelegate25 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 25));
        this.itemSlot24 = new SwitchingProvider2(rootSource, rootCache, this, 24);
        this.itemDelegate27 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 27));
        this.itemSlot26 = new SwitchingProvider2(rootSource, rootCache, this, 26);
        this.itemDelegate29 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 29));
        this.itemSlot28 = new SwitchingProvider2(rootSource, rootCache, this, 28);
        this.itemDelegate31 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 31));
        this.itemDelegate32 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 32));
        this.itemDelegate33 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 33));
        this.itemDelegate34 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 34));
        this.itemDelegate35 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 35));
        this.itemDelegate36 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 36));
        this.itemDelegate37 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 37));
        this.itemDelegate38 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 38));
        this.itemDelegate39 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 39));
        this.itemDelegate40 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 40));
        this.itemDelegate41 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 41));
        this.itemDelegate42 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 42));
        this.itemDelegate43 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 43));
        this.itemDelegate44 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 44));
        this.itemDelegate45 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 45));
        this.itemDelegate46 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 46));
        this.itemDelegate48 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 48));
        this.itemDelegate47 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 47));
        this.itemDelegate49 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 49));
        this.itemDelegate50 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 50));
        this.itemDelegate51 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 51));
        this.itemDelegate52 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 52));
        this.itemDelegate53 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 53));
        this.itemSlot30 = new SwitchingProvider2(rootSource, rootCache, this, 30);
        this.itemSlot54 = new SwitchingProvider2(rootSource, rootCache, this, 54);
        this.itemSlot55 = new SwitchingProvider2(rootSource, rootCache, this, 55);
        this.itemDelegate57 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 57));
        this.itemSlot56 = new SwitchingProvider2(rootSource, rootCache, this, 56);
        this.itemDelegate59 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 59));
        this.itemSlot58 = new SwitchingProvider2(rootSource, rootCache, this, 58);
        this.itemDelegate61 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 61));
        this.itemDelegate62 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 62));
        this.itemSlot60 = new SwitchingProvider2(rootSource, rootCache, this, 60);
        this.itemDelegate64 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 64));
        this.itemSlot63 = new SwitchingProvider2(rootSource, rootCache, this, 63);
        this.itemSlot65 = new SwitchingProvider2(rootSource, rootCache, this, 65);
        this.itemDelegate67 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 67));
        this.itemDelegate68 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 68));
        this.itemDelegate69 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 69));
        this.itemDelegate70 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 70));
        this.itemDelegate71 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 71));
        this.itemSlot66 = new SwitchingProvider2(rootSource, rootCache, this, 66);
        this.itemDelegate73 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 73));
        this.itemSlot72 = new SwitchingProvider2(rootSource, rootCache, this, 72);
        this.itemDelegate75 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 75));
        this.itemDelegate76 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 76));
        this.itemSlot74 = new SwitchingProvider2(rootSource, rootCache, this, 74);
        this.itemSlot77 = new SwitchingProvider2(rootSource, rootCache, this, 77);
        this.itemSlot78 = new SwitchingProvider2(rootSource, rootCache, this, 78);
        this.itemSlot79 = new SwitchingProvider2(rootSource, rootCache, this, 79);
        this.itemDelegate81 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 81));
        this.itemDelegate82 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 82));
        this.itemSlot80 = new SwitchingProvider2(rootSource, rootCache, this, 80);
        this.itemSlot83 = new SwitchingProvider2(rootSource, rootCache, this, 83);
        this.itemSlot84 = new SwitchingProvider2(rootSource, rootCache, this, 84);
        this.itemSlot85 = new SwitchingProvider2(rootSource, rootCache, this, 85);
        this.itemSlot86 = new SwitchingProvider2(rootSource, rootCache, this, 86);
        this.itemDelegate88 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 88));
        this.itemDelegate89 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 89));
        this.itemDelegate90 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 90));
        this.itemDelegate91 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 91));
        this.itemDelegate92 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 92));
        this.itemDelegate93 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 93));
        this.itemSlot87 = new SwitchingProvider2(rootSource, rootCache, this, 87);
        this.itemSlot94 = new SwitchingProvider2(rootSource, rootCache, this, 94);
        this.itemDelegate96 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 96));
        this.itemDelegate97 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 97));
        this.itemDelegate98 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 98));
        this.itemSlot95 = new SwitchingProvider2(rootSource, rootCache, this, 95);
        this.itemDelegate100 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 100));
        this.itemSlot99 = new SwitchingProvider2(rootSource, rootCache, this, 99);
        this.itemSlot101 = new SwitchingProvider2(rootSource, rootCache, this, 101);
        this.itemDelegate103 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 103));
        this.itemDelegate104 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 104));
        this.itemSlot102 = new SwitchingProvider2(rootSource, rootCache, this, 102);
        this.itemSlot105 = new SwitchingProvider2(rootSource, rootCache, this, 105);
        this.itemDelegate107 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 107));
        this.itemDelegate108 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 108));
        this.itemSlot106 = new SwitchingProvider2(rootSource, rootCache, this, 106);
        this.itemDelegate110 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 110));
        this.itemDelegate111 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 111));
        this.itemDelegate112 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 112));
        this.itemDelegate113 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 113));
        this.itemDelegate114 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 114));
        this.itemDelegate116 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 116));
        this.itemDelegate117 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 117));
        this.itemDelegate118 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 118));
        this.itemDelegate119 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 119));
        this.itemDelegate115 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 115));
        this.itemSlot109 = new SwitchingProvider2(rootSource, rootCache, this, 109);
        this.itemSlot120 = new SwitchingProvider2(rootSource, rootCache, this, 120);
        this.itemDelegate122 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 122));
        this.itemSlot121 = new SwitchingProvider2(rootSource, rootCache, this, 121);
        this.itemDelegate124 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 124));
        this.itemSlot123 = new SwitchingProvider2(rootSource, rootCache, this, 123);
        this.itemDelegate126 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 126));
        this.itemSlot125 = new SwitchingProvider2(rootSource, rootCache, this, 125);
        this.itemDelegate128 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 128));
        this.itemSlot127 = new SwitchingProvider2(rootSource, rootCache, this, 127);
        this.itemDelegate130 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 130));
        this.itemSlot129 = new SwitchingProvider2(rootSource, rootCache, this, 129);
        this.itemSlot131 = new SwitchingProvider2(rootSource, rootCache, this, 131);
        this.itemDelegate133 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 133));
        this.itemDelegate134 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 134));
        this.itemDelegate135 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 135));
        this.itemDelegate136 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 136));
        this.itemDelegate137 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 137));
        this.itemDelegate138 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 138));
        this.itemDelegate139 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 139));
        this.itemDelegate140 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 140));
        this.itemSlot132 = new SwitchingProvider2(rootSource, rootCache, this, 132);
        this.itemSlot141 = new SwitchingProvider2(rootSource, rootCache, this, 141);
        this.itemDelegate143 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 143));
        this.itemSlot142 = new SwitchingProvider2(rootSource, rootCache, this, 142);
        this.itemDelegate145 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 145));
        this.itemSlot144 = new SwitchingProvider2(rootSource, rootCache, this, 144);
        this.itemDelegate147 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 147));
        this.itemDelegate148 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 148));
        this.itemDelegate149 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 149));
        this.itemDelegate150 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 150));
        this.itemDelegate151 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 151));
        this.itemDelegate152 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 152));
        this.itemDelegate153 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 153));
        this.itemDelegate154 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 154));
        this.itemDelegate155 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 155));
        this.itemSlot146 = new SwitchingProvider2(rootSource, rootCache, this, 146);
        this.itemSlot156 = new SwitchingProvider2(rootSource, rootCache, this, 156);
        this.itemDelegate158 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 158));
        this.itemDelegate159 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 159));
        this.itemSlot157 = new SwitchingProvider2(rootSource, rootCache, this, 157);
        this.itemDelegate161 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 161));
        this.itemSlot160 = new SwitchingProvider2(rootSource, rootCache, this, 160);
        this.itemSlot162 = new SwitchingProvider2(rootSource, rootCache, this, 162);
        this.itemDelegate164 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 164));
        this.itemSlot163 = new SwitchingProvider2(rootSource, rootCache, this, 163);
        this.itemDelegate166 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 166));
        this.itemSlot165 = new SwitchingProvider2(rootSource, rootCache, this, 165);
        this.itemDelegate168 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 168));
        this.itemSlot167 = new SwitchingProvider2(rootSource, rootCache, this, 167);
        this.itemSlot169 = new SwitchingProvider2(rootSource, rootCache, this, 169);
        this.itemDelegate171 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 171));
        this.itemDelegate172 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 172));
        this.itemDelegate173 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 173));
        this.itemSlot170 = new SwitchingProvider2(rootSource, rootCache, this, 170);
        this.itemDelegate175 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 175));
        this.itemDelegate176 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 176));
        this.itemSlot174 = new SwitchingProvider2(rootSource, rootCache, this, 174);
        this.itemSlot177 = new SwitchingProvider2(rootSource, rootCache, this, 177);
        this.itemDelegate179 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 179));
        this.itemSlot178 = new SwitchingProvider2(rootSource, rootCache, this, 178);
        this.itemSlot180 = new SwitchingProvider2(rootSource, rootCache, this, 180);
        this.itemDelegate182 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 182));
        this.itemSlot181 = new SwitchingProvider2(rootSource, rootCache, this, 181);
        this.itemDelegate184 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 184));
        this.itemSlot183 = new SwitchingProvider2(rootSource, rootCache, this, 183);
        this.itemSlot185 = new SwitchingProvider2(rootSource, rootCache, this, 185);
        this.itemDelegate187 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 187));
        this.itemSlot186 = new SwitchingProvider2(rootSource, rootCache, this, 186);
        this.itemDelegate189 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 189));
        this.itemSlot188 = new SwitchingProvider2(rootSource, rootCache, this, 188);
        this.itemDelegate191 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 191));
        this.itemDelegate192 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 192));
        this.itemDelegate193 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 193));
        this.itemSlot190 = new SwitchingProvider2(rootSource, rootCache, this, 190);
        this.itemDelegate195 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 195));
        this.itemDelegate196 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 196));
        this.itemSlot194 = new SwitchingProvider2(rootSource, rootCache, this, 194);
        this.itemSlot197 = new SwitchingProvider2(rootSource, rootCache, this, 197);
        this.itemDelegate199 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 199));
        this.itemDelegate200 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 200));
        this.itemDelegate201 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 201));
        this.itemDelegate202 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 202));
        this.itemDelegate203 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 203));
        this.itemDelegate204 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 204));
        this.itemSlot198 = new SwitchingProvider2(rootSource, rootCache, this, 198);
        this.itemDelegate206 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 206));
        this.itemSlot205 = new SwitchingProvider2(rootSource, rootCache, this, 205);
        this.itemSlot207 = new SwitchingProvider2(rootSource, rootCache, this, 207);
        this.itemSlot208 = new SwitchingProvider2(rootSource, rootCache, this, 208);
        this.itemDelegate210 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 210));
        this.itemSlot209 = new SwitchingProvider2(rootSource, rootCache, this, 209);
        this.itemDelegate212 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 212));
        this.itemSlot211 = new SwitchingProvider2(rootSource, rootCache, this, 211);
        this.itemDelegate214 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 214));
        this.itemDelegate215 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 215));
        this.itemSlot213 = new SwitchingProvider2(rootSource, rootCache, this, 213);
        this.itemSlot216 = new SwitchingProvider2(rootSource, rootCache, this, 216);
        this.itemSlot217 = new SwitchingProvider2(rootSource, rootCache, this, 217);
        this.itemDelegate219 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 219));
        this.itemSlot218 = new SwitchingProvider2(rootSource, rootCache, this, 218);
        this.itemSlot220 = new SwitchingProvider2(rootSource, rootCache, this, 220);
        this.itemSlot221 = new SwitchingProvider2(rootSource, rootCache, this, 221);
        this.itemSlot222 = new SwitchingProvider2(rootSource, rootCache, this, 222);
        this.itemDelegate224 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 224));
        this.itemSlot223 = new SwitchingProvider2(rootSource, rootCache, this, 223);
        this.itemSlot225 = new SwitchingProvider2(rootSource, rootCache, this, 225);
        this.itemDelegate227 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 227));
        this.itemSlot226 = new SwitchingProvider2(rootSource, rootCache, this, 226);
        this.itemSlot228 = new SwitchingProvider2(rootSource, rootCache, this, 228);
        this.itemSlot229 = new SwitchingProvider2(rootSource, rootCache, this, 229);
        this.itemSlot230 = new SwitchingProvider2(rootSource, rootCache, this, 230);
        this.itemSlot231 = new SwitchingProvider2(rootSource, rootCache, this, 231);
        this.itemSlot232 = new SwitchingProvider2(rootSource, rootCache, this, 232);
        this.itemSlot233 = new SwitchingProvider2(rootSource, rootCache, this, 233);
        this.itemDelegate235 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 235));
        this.itemSlot234 = new SwitchingProvider2(rootSource, rootCache, this, 234);
        this.itemSlot236 = new SwitchingProvider2(rootSource, rootCache, this, 236);
        this.itemSlot237 = new SwitchingProvider2(rootSource, rootCache, this, 237);
        this.itemSlot238 = new SwitchingProvider2(rootSource, rootCache, this, 238);
        this.itemSlot239 = new SwitchingProvider2(rootSource, rootCache, this, 239);
        this.itemSlot240 = new SwitchingProvider2(rootSource, rootCache, this, 240);
        this.itemSlot241 = new SwitchingProvider2(rootSource, rootCache, this, 241);
        this.itemDelegate243 = DoubleCheck.provider(new SwitchingProvider2(rootSource, rootCache, this, 243));
        this.itemSlot242 = new SwitchingProvider2(rootSource, rootCache, this, 242);
        this.itemSlot244 = new SwitchingProvider2(rootSource, rootCache, this, 244);
        this.itemSlot245 = new SwitchingProvider2(rootSource, rootCache, this, 245);
        // Last assignment. Only after this line are all provider fields non-null, so
        // viewModelProviders() and getHiltViewModelMap return complete data only once construction
        // has finished.
        this.itemSlot246 = new SwitchingProvider2(rootSource, rootCache, this, 246);
    }

    /**
     * The view models that Hilt creates, by class name. VIEW_MODELS and viewModelProviders() hold
     * them in the same order.
     */
    public static final String[] VIEW_MODELS = {
            "unnamed.ScreenOriginViewModel",
            "unnamed.AccountTemporaryLockedViewModel",
            "ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.ActiveOrdersTabViewModel",
            "ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabViewModel",
            "unnamed.PaymayaCardViewModel",
            "unnamed.DeliveryAddressViewModel",
            "unnamed.SendToOthersViewModel",
            "unnamed.DefaultViewModel",
            "ph.ixrabex.shakeysapp.presentation.voucher.AddVoucherDialogViewModel",
            "unnamed.LegalComplianceViewModel",
            "ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementViewModel",
            "unnamed.BenefitsViewModel",
            "unnamed.BookAPartyViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.CartViewModel",
            "unnamed.CashBackVoucherViewModel",
            "unnamed.CashOnDeliveryViewModel",
            "unnamed.ChangeContactInfoViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeViewModel",
            "unnamed.FormValidationViewModel",
            "unnamed.ResultsViewModel",
            "ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountViewModel",
            "ph.ixrabex.shakeysapp.presentation.profile.DeleteAccountWarningViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateViewModel",
            "unnamed.EditAddressViewModel",
            "unnamed.CheckoutRedirectViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountViewModel",
            "ph.ixrabex.shakeysapp.presentation.profile.EditProfileViewModel",
            "unnamed.EmptyViewModel",
            "unnamed.EventVoucherViewModel",
            "ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ForgotPasswordViewModel",
            "unnamed.PromoDetailViewModel",
            "ph.ixrabex.shakeysapp.presentation.home.HomeViewModel",
            "unnamed.InAppBrowserViewModel",
            "ph.ixrabex.shakeysapp.presentation.launcher.LauncherViewModel",
            "unnamed.LegalTermsViewModel",
            "unnamed.StatusViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsViewModel",
            "unnamed.CheckoutRecipientViewModel",
            "ph.ixrabex.shakeysapp.presentation.account.LoginViewModel",
            "ph.ixrabex.shakeysapp.presentation.MainViewModel",
            "ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientViewModel",
            "ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel",
            "ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesViewModel",
            "ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabViewModel",
            "ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingViewModel",
            "ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderViewModel",
            "unnamed.OnusSuspensionViewModel",
            "unnamed.OrderViewModel",
            "ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationViewModel",
            "ph.ixrabex.shakeysapp.presentation.account.OtpViewModel",
            "unnamed.ChangePasswordTypeViewModel",
            "ph.ixrabex.shakeysapp.presentation.myorders.PastOrderViewModel",
            "unnamed.PastOrdersTabViewModel",
            "ph.ixrabex.shakeysapp.presentation.voucher.PastVoucherTabViewModel",
            "unnamed.OnlineTransactionViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardViewModel",
            "unnamed.CodeEntryViewModel",
            "unnamed.EmptyViewModel2",
            "ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel",
            "ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel",
            "ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsViewModel",
            "unnamed.PromoTabViewModel",
            "unnamed.PromoViewModel",
            "ph.ixrabex.shakeysapp.presentation.myorders.ReOrderViewModel",
            "ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogViewModel",
            "unnamed.RecipientsSummaryViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardViewModel",
            "ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeViewModel",
            "ph.ixrabex.shakeysapp.presentation.search.SearchViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodViewModel",
            "unnamed.RecipientViewModel",
            "unnamed.CartDetailViewModel",
            "unnamed.PickupAddressViewModel",
            "ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailViewModel",
            "unnamed.SubOptionProductsViewModel",
            "unnamed.FirstNameViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceViewModel",
            "unnamed.TypeArgsViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2.SuperCardCompareV2ViewModel",
            "unnamed.SuperCardDetailViewModel",
            "unnamed.SuperCardHolderHandlingViewModel",
            "unnamed.CheckoutViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel",
            "unnamed.ShakeysBaseViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2ViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardListViewModel",
            "unnamed.GuestDetailsViewModel",
            "unnamed.StoreServiceabilityViewModel",
            "ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationViewModel",
            "ph.ixrabex.shakeysapp.presentation.tracker.TrackerViewModel",
            "unnamed.BuySupercardViewModel",
            "unnamed.UpdateFullNameViewModel",
            "ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationViewModel",
            "unnamed.OtpConfirmViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateScMobileViewModel",
            "ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardViewModel",
            "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel",
            "unnamed.VoucherStatusViewModel",
    };

    /**
     * Returns a new array on every call, but its elements are the same provider fields each time.
     * Their order is the only thing tying a provider to a name, because getHiltViewModelMap
     * matches by index. For example, index 2 gives itemSlot2 and index 3 gives itemSlot4.
     */
    public final Provider[] viewModelProviders() {
        return new Provider[] {
                itemSlot0,
                itemSlot1,
                itemSlot2,
                itemSlot4,
                itemSlot6,
                itemSlot8,
                itemSlot13,
                itemSlot18,
                itemSlot19,
                itemSlot22,
                itemSlot24,
                itemSlot26,
                itemSlot28,
                itemSlot30,
                itemSlot54,
                itemSlot55,
                itemSlot56,
                itemSlot58,
                itemSlot60,
                itemSlot63,
                itemSlot65,
                itemSlot66,
                itemSlot72,
                itemSlot74,
                itemSlot77,
                itemSlot78,
                itemSlot79,
                itemSlot80,
                itemSlot83,
                itemSlot84,
                itemSlot85,
                itemSlot86,
                itemSlot87,
                itemSlot94,
                itemSlot95,
                itemSlot99,
                itemSlot101,
                itemSlot102,
                itemSlot105,
                itemSlot106,
                itemSlot109,
                itemSlot120,
                itemSlot121,
                itemSlot123,
                itemSlot125,
                itemSlot127,
                itemSlot246,
                itemSlot132,
                itemSlot141,
                itemSlot142,
                itemSlot144,
                itemSlot146,
                itemSlot156,
                itemSlot157,
                itemSlot160,
                itemSlot162,
                itemSlot163,
                itemSlot165,
                itemSlot167,
                itemSlot169,
                itemSlot170,
                itemSlot174,
                itemSlot177,
                itemSlot178,
                itemSlot180,
                itemSlot181,
                itemSlot183,
                itemSlot185,
                itemSlot186,
                itemSlot188,
                itemSlot190,
                itemSlot194,
                itemSlot197,
                itemSlot198,
                itemSlot205,
                itemSlot207,
                itemSlot208,
                itemSlot209,
                itemSlot211,
                itemSlot213,
                itemSlot216,
                itemSlot217,
                itemSlot218,
                itemSlot220,
                itemSlot221,
                itemSlot222,
                itemSlot223,
                itemSlot225,
                itemSlot226,
                itemSlot228,
                itemSlot229,
                itemSlot230,
                itemSlot231,
                itemSlot232,
                itemSlot233,
                itemSlot234,
                itemSlot236,
                itemSlot237,
                itemSlot238,
                itemSlot239,
                itemSlot240,
                itemSlot241,
                itemSlot242,
                itemSlot244,
                itemSlot245,
        };
    }

    /** The names of the view models, as DefaultViewModelFactories asks for them. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // Builds the key set again from VIEW_MODELS on each call. The TRUE values only mark a name
        // as present and carry no other data.
        Map<String, Boolean> keys = new HashMap<>();
        // A name listed twice is put again with the same TRUE value, so duplicates collapse into
        // one key.
        for (String name : VIEW_MODELS) {
            keys.put(name, Boolean.TRUE);
        }
        // LazyClassKeyMap.of allows lookup by Class while the map keeps String keys, matching a
        // Class through its name. Building it therefore loads none of the view-model classes.
        return LazyClassKeyMap.of(keys);
    }

    /**
     * Hilt's view-model factory reads this map to find the provider for a requested view-model
     * class. A class missing from it is not created through this component.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Fetched once, so every index in the loop reads the same array. providers[i] must exist
        // for every i below VIEW_MODELS.length.
        Provider[] providers = viewModelProviders();
        // A new HashMap is built on each call, so no two calls share the same map.
        Map<String, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        // The loop bound is VIEW_MODELS.length, not providers.length. With 105 names and 105
        // providers, every index matches. A shorter provider array would throw
        // ArrayIndexOutOfBoundsException, and a longer one would leave its tail out of the map.
        for (int i = 0; i < VIEW_MODELS.length; i++) {
            // Pairs by position; for example, i = 3 puts the fourth name with itemSlot4. If a name
            // were repeated, the provider of its later index would overwrite the earlier one.
            map.put(VIEW_MODELS[i], providers[i]);
        }
        // Wrapped like viewModelKeys, so a lookup by Class reaches the String entry through the
        // class's name.
        return LazyClassKeyMap.of(map);
    }

    /**
     * This component offers no assisted view-model factories, so Hilt gets none from it.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable: every lookup returns null and put throws
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
