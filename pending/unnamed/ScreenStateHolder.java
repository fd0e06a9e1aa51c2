package unnamed;

/**
 * Holds three root references and 246 provider fields, one for each index from 0 through 245, with
 * no gaps and no repeats. Every provider is a SwitchingProvider built from rootSource, rootCache,
 * this holder and its index, and some are then passed through ScopedProvider.scoped. The class
 * declares no methods, so InjectorComponent and ControllerAware can have no abstract methods left
 * without a default. All fields are public and final: the constructor sets each one once, and
 * callers read them directly.
 */
public final class ScreenStateHolder implements InjectorComponent, ControllerAware {
    /**
     * Passed to all 246 providers as their first argument.
     */
    public final RepositoryFactory rootSource;

    /**
     * Passed to all 246 providers as their second argument, after rootSource.
     */
    public final RetainedComponent rootCache;

    public final ScopeHandle rootScope;

    /**
     * Naming rule: itemSlotN holds a plain SwitchingProvider built with index N and keeps that
     * concrete type. The number in the name always equals the index passed, so itemSlot0 gets 0
     * and itemSlot1 gets 1. A renamed field must keep the two in step.
     */
    public final SwitchingProvider itemSlot0;

    public final SwitchingProvider itemSlot1;

    /**
     * Naming rule: itemDelegateN holds the result of ScopedProvider.scoped applied to a new
     * SwitchingProvider with index N, and is typed ObjectProvider. No field stores the wrapped
     * SwitchingProvider for 3, so this wrapper is the only reference to it kept here.
     */
    public final ObjectProvider itemDelegate3;

    /**
     * Declared after itemDelegate3 because the field order mirrors the constructor's assignment
     * order, not the index order. Each index is either plain or wrapped, never both: 2 is plain
     * and 3 is wrapped.
     */
    public final SwitchingProvider itemSlot2;

    public final ObjectProvider itemDelegate5;

    public final SwitchingProvider itemSlot4;

    public final ObjectProvider itemDelegate7;

    public final SwitchingProvider itemSlot6;

    public final ObjectProvider itemDelegate9;

    public final ObjectProvider itemDelegate10;

    public final ObjectProvider itemDelegate11;

    public final ObjectProvider itemDelegate12;

    /**
     * Index 8 follows the wrapped indices 9 to 12. The same shape repeats through the class: a
     * plain slot sits after the run of wrapped indices just above it. For example, 13 comes after
     * 14 to 17.
     */
    public final SwitchingProvider itemSlot8;

    public final ObjectProvider itemDelegate14;

    public final ObjectProvider itemDelegate15;

    public final ObjectProvider itemDelegate16;

    public final ObjectProvider itemDelegate17;

    public final SwitchingProvider itemSlot13;

    public final SwitchingProvider itemSlot18;

    public final ObjectProvider itemDelegate20;

    public final ObjectProvider itemDelegate21;

    public final SwitchingProvider itemSlot19;

    public final ObjectProvider itemDelegate23;

    public final SwitchingProvider itemSlot22;

    public final ObjectProvider itemDelegate25;

    public final SwitchingProvider itemSlot24;

    public final ObjectProvider itemDelegate27;

    public final SwitchingProvider itemSlot26;

    public final ObjectProvider itemDelegate29;

    public final SwitchingProvider itemSlot28;

    public final ObjectProvider itemDelegate31;

    public final ObjectProvider itemDelegate32;

    public final ObjectProvider itemDelegate33;

    public final ObjectProvider itemDelegate34;

    public final ObjectProvider itemDelegate35;

    public final ObjectProvider itemDelegate36;

    public final ObjectProvider itemDelegate37;

    public final ObjectProvider itemDelegate38;

    public final ObjectProvider itemDelegate39;

    public final ObjectProvider itemDelegate40;

    public final ObjectProvider itemDelegate41;

    public final ObjectProvider itemDelegate42;

    public final ObjectProvider itemDelegate43;

    public final ObjectProvider itemDelegate44;

    public final ObjectProvider itemDelegate45;

    public final ObjectProvider itemDelegate46;

    /**
     * itemDelegate48 sits before itemDelegate47, both here and in the constructor. The names still
     * match their indices, so only the build order differs from the numeric order.
     */
    public final ObjectProvider itemDelegate48;

    public final ObjectProvider itemDelegate47;

    public final ObjectProvider itemDelegate49;

    public final ObjectProvider itemDelegate50;

    public final ObjectProvider itemDelegate51;

    public final ObjectProvider itemDelegate52;

    public final ObjectProvider itemDelegate53;

    /**
     * Index 30 is built after every wrapped index from 31 to 53, the longest such run in the
     * class. Plain slots 54 and 55 follow it directly.
     */
    public final SwitchingProvider itemSlot30;

    public final SwitchingProvider itemSlot54;

    public final SwitchingProvider itemSlot55;

    public final ObjectProvider itemDelegate57;

    public final SwitchingProvider itemSlot56;

    public final ObjectProvider itemDelegate59;

    public final SwitchingProvider itemSlot58;

    public final ObjectProvider itemDelegate61;

    public final ObjectProvider itemDelegate62;

    public final SwitchingProvider itemSlot60;

    public final ObjectProvider itemDelegate64;

    public final SwitchingProvider itemSlot63;

    public final SwitchingProvider itemSlot65;

    public final ObjectProvider itemDelegate67;

    public final ObjectProvider itemDelegate68;

    public final ObjectProvider itemDelegate69;

    public final ObjectProvider itemDelegate70;

    public final ObjectProvider itemDelegate71;

    public final SwitchingProvider itemSlot66;

    public final ObjectProvider itemDelegate73;

    public final SwitchingProvider itemSlot72;

    public final ObjectProvider itemDelegate75;

    public final ObjectProvider itemDelegate76;

    public final SwitchingProvider itemSlot74;

    /**
     * Indices 77 to 79 are plain and in numeric order. Slot 80 then waits for wrapped 81 and 82.
     */
    public final SwitchingProvider itemSlot77;

    public final SwitchingProvider itemSlot78;

    public final SwitchingProvider itemSlot79;

    public final ObjectProvider itemDelegate81;

    public final ObjectProvider itemDelegate82;

    public final SwitchingProvider itemSlot80;

    public final SwitchingProvider itemSlot83;

    public final SwitchingProvider itemSlot84;

    public final SwitchingProvider itemSlot85;

    public final SwitchingProvider itemSlot86;

    /**
     * Six wrapped indices, 88 to 93, come before plain slot 87.
     */
    public final ObjectProvider itemDelegate88;

    public final ObjectProvider itemDelegate89;

    public final ObjectProvider itemDelegate90;

    public final ObjectProvider itemDelegate91;

    public final ObjectProvider itemDelegate92;

    public final ObjectProvider itemDelegate93;

    public final SwitchingProvider itemSlot87;

    public final SwitchingProvider itemSlot94;

    public final ObjectProvider itemDelegate96;

    public final ObjectProvider itemDelegate97;

    public final ObjectProvider itemDelegate98;

    public final SwitchingProvider itemSlot95;

    public final ObjectProvider itemDelegate100;

    public final SwitchingProvider itemSlot99;

    public final SwitchingProvider itemSlot101;

    public final ObjectProvider itemDelegate103;

    public final ObjectProvider itemDelegate104;

    public final SwitchingProvider itemSlot102;

    public final SwitchingProvider itemSlot105;

    public final ObjectProvider itemDelegate107;

    public final ObjectProvider itemDelegate108;

    public final SwitchingProvider itemSlot106;

    public final ObjectProvider itemDelegate110;

    public final ObjectProvider itemDelegate111;

    public final ObjectProvider itemDelegate112;

    public final ObjectProvider itemDelegate113;

    public final ObjectProvider itemDelegate114;

    public final ObjectProvider itemDelegate116;

    public final ObjectProvider itemDelegate117;

    public final ObjectProvider itemDelegate118;

    public final ObjectProvider itemDelegate119;

    /**
     * itemDelegate115 follows 116 to 119, and itemSlot109 comes after all of them. Index 109 is
     * the plain slot that closes the run 110 to 119.
     */
    public final ObjectProvider itemDelegate115;

    public final SwitchingProvider itemSlot109;

    public final SwitchingProvider itemSlot120;

    public final ObjectProvider itemDelegate122;

    public final SwitchingProvider itemSlot121;

    public final ObjectProvider itemDelegate124;

    public final SwitchingProvider itemSlot123;

    public final ObjectProvider itemDelegate126;

    public final SwitchingProvider itemSlot125;

    public final ObjectProvider itemDelegate128;

    public final SwitchingProvider itemSlot127;

    public final ObjectProvider itemDelegate130;

    public final SwitchingProvider itemSlot129;

    public final SwitchingProvider itemSlot131;

    public final ObjectProvider itemDelegate133;

    public final ObjectProvider itemDelegate134;

    public final ObjectProvider itemDelegate135;

    public final ObjectProvider itemDelegate136;

    public final ObjectProvider itemDelegate137;

    public final ObjectProvider itemDelegate138;

    public final ObjectProvider itemDelegate139;

    public final ObjectProvider itemDelegate140;

    /**
     * Plain 132 follows wrapped 133 to 140, and 141 starts the next group.
     */
    public final SwitchingProvider itemSlot132;

    public final SwitchingProvider itemSlot141;

    public final ObjectProvider itemDelegate143;

    public final SwitchingProvider itemSlot142;

    public final ObjectProvider itemDelegate145;

    public final SwitchingProvider itemSlot144;

    public final ObjectProvider itemDelegate147;

    public final ObjectProvider itemDelegate148;

    public final ObjectProvider itemDelegate149;

    public final ObjectProvider itemDelegate150;

    public final ObjectProvider itemDelegate151;

    public final ObjectProvider itemDelegate152;

    public final ObjectProvider itemDelegate153;

    public final ObjectProvider itemDelegate154;

    public final ObjectProvider itemDelegate155;

    /**
     * Nine wrapped indices, 147 to 155, precede plain slot 146.
     */
    public final SwitchingProvider itemSlot146;

    public final SwitchingProvider itemSlot156;

    public final ObjectProvider itemDelegate158;

    public final ObjectProvider itemDelegate159;

    public final SwitchingProvider itemSlot157;

    public final ObjectProvider itemDelegate161;

    public final SwitchingProvider itemSlot160;

    public final SwitchingProvider itemSlot162;

    public final ObjectProvider itemDelegate164;

    public final SwitchingProvider itemSlot163;

    public final ObjectProvider itemDelegate166;

    public final SwitchingProvider itemSlot165;

    public final ObjectProvider itemDelegate168;

    public final SwitchingProvider itemSlot167;

    public final SwitchingProvider itemSlot169;

    public final ObjectProvider itemDelegate171;

    public final ObjectProvider itemDelegate172;

    public final ObjectProvider itemDelegate173;

    public final SwitchingProvider itemSlot170;

    public final ObjectProvider itemDelegate175;

    public final ObjectProvider itemDelegate176;

    public final SwitchingProvider itemSlot174;

    public final SwitchingProvider itemSlot177;

    public final ObjectProvider itemDelegate179;

    public final SwitchingProvider itemSlot178;

    public final SwitchingProvider itemSlot180;

    public final ObjectProvider itemDelegate182;

    public final SwitchingProvider itemSlot181;

    public final ObjectProvider itemDelegate184;

    public final SwitchingProvider itemSlot183;

    public final SwitchingProvider itemSlot185;

    public final ObjectProvider itemDelegate187;

    public final SwitchingProvider itemSlot186;

    public final ObjectProvider itemDelegate189;

    public final SwitchingProvider itemSlot188;

    public final ObjectProvider itemDelegate191;

    public final ObjectProvider itemDelegate192;

    public final ObjectProvider itemDelegate193;

    public final SwitchingProvider itemSlot190;

    public final ObjectProvider itemDelegate195;

    public final ObjectProvider itemDelegate196;

    public final SwitchingProvider itemSlot194;

    public final SwitchingProvider itemSlot197;

    public final ObjectProvider itemDelegate199;

    public final ObjectProvider itemDelegate200;

    public final ObjectProvider itemDelegate201;

    public final ObjectProvider itemDelegate202;

    public final ObjectProvider itemDelegate203;

    public final ObjectProvider itemDelegate204;

    public final SwitchingProvider itemSlot198;

    public final ObjectProvider itemDelegate206;

    public final SwitchingProvider itemSlot205;

    public final SwitchingProvider itemSlot207;

    public final SwitchingProvider itemSlot208;

    public final ObjectProvider itemDelegate210;

    public final SwitchingProvider itemSlot209;

    public final ObjectProvider itemDelegate212;

    public final SwitchingProvider itemSlot211;

    public final ObjectProvider itemDelegate214;

    public final ObjectProvider itemDelegate215;

    public final SwitchingProvider itemSlot213;

    public final SwitchingProvider itemSlot216;

    public final SwitchingProvider itemSlot217;

    public final ObjectProvider itemDelegate219;

    public final SwitchingProvider itemSlot218;

    public final SwitchingProvider itemSlot220;

    public final SwitchingProvider itemSlot221;

    public final SwitchingProvider itemSlot222;

    public final ObjectProvider itemDelegate224;

    public final SwitchingProvider itemSlot223;

    public final SwitchingProvider itemSlot225;

    public final ObjectProvider itemDelegate227;

    public final SwitchingProvider itemSlot226;

    public final SwitchingProvider itemSlot228;

    public final SwitchingProvider itemSlot229;

    public final SwitchingProvider itemSlot230;

    public final SwitchingProvider itemSlot231;

    public final SwitchingProvider itemSlot232;

    public final SwitchingProvider itemSlot233;

    public final ObjectProvider itemDelegate235;

    public final SwitchingProvider itemSlot234;

    /**
     * From 236 to 241 all slots are plain and in numeric order. Slot 242 then follows wrapped 243,
     * and slots 244 and 245 close the list.
     */
    public final SwitchingProvider itemSlot236;

    public final SwitchingProvider itemSlot237;

    public final SwitchingProvider itemSlot238;

    public final SwitchingProvider itemSlot239;

    public final SwitchingProvider itemSlot240;

    public final SwitchingProvider itemSlot241;

    public final ObjectProvider itemDelegate243;

    public final SwitchingProvider itemSlot242;

    public final SwitchingProvider itemSlot244;

    /**
     * This is the last and highest index. With 0 through 245 all present, there are 246 provider
     * fields. Adding a provider needs a new field, a new index and a matching assignment in the
     * constructor.
     */
    public final SwitchingProvider itemSlot245;

    /**
     * Stores the three roots, then builds all 246 providers in the fixed order below. Each
     * provider receives the constructor parameters rather than the fields, plus this holder while
     * it is still being built. Nothing is checked for null here: whatever is passed in is stored
     * and handed on unchanged.
     */
    public ScreenStateHolder(RepositoryFactory rootSource,
            RetainedComponent rootCache, ScopeHandle rootScope) {
        // The roots are assigned before any provider is created. A provider that reads them
        // through the holder during its own construction therefore finds them already set.
        this.rootSource = rootSource;
        this.rootCache = rootCache;
        this.rootScope = rootScope;
        // From here on, this is handed to each provider before the constructor finishes. Any
        // provider field assigned on a later line is still null at that moment. Code that runs
        // while a provider is being built must not read other provider fields of the holder.
        this.itemSlot0 = new SwitchingProvider(rootSource, rootCache, this, 0);
        this.itemSlot1 = new SwitchingProvider(rootSource, rootCache, this, 1);
        // Wrapped form: a fresh SwitchingProvider for 3 is created and passed straight to
        // ScopedProvider.scoped, and only the returned ObjectProvider is kept. Moving an index
        // between wrapped and plain also changes the field's declared type.
        this.itemDelegate3 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 3));
        // Plain slot 2 is built after wrapped 3, matching the field order. If building a provider
        // ever depends on another field being set, reordering these lines changes which fields are
        // still null at that point.
        this.itemSlot2 = new SwitchingProvider(rootSource, rootCache, this, 2);
        this.itemDelegate5 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 5));
        this.itemSlot4 = new SwitchingProvider(rootSource, rootCache, this, 4);
        this.itemDelegate7 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 7));
        this.itemSlot6 = new SwitchingProvider(rootSource, rootCache, this, 6);
        this.itemDelegate9 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 9));
        this.itemDelegate10 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 10));
        this.itemDelegate11 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 11));
        this.itemDelegate12 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 12));
        this.itemSlot8 = new SwitchingProvider(rootSource, rootCache, this, 8);
        this.itemDelegate14 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 14));
        this.itemDelegate15 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 15));
        this.itemDelegate16 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 16));
        this.itemDelegate17 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 17));
        this.itemSlot13 = new SwitchingProvider(rootSource, rootCache, this, 13);
        this.itemSlot18 = new SwitchingProvider(rootSource, rootCache, this, 18);
        this.itemDelegate20 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 20));
        this.itemDelegate21 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 21));
        this.itemSlot19 = new SwitchingProvider(rootSource, rootCache, this, 19);
        this.itemDelegate23 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 23));
        this.itemSlot22 = new SwitchingProvider(rootSource, rootCache, this, 22);
        this.itemDelegate25 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 25));
        this.itemSlot24 = new SwitchingProvider(rootSource, rootCache, this, 24);
        this.itemDelegate27 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 27));
        this.itemSlot26 = new SwitchingProvider(rootSource, rootCache, this, 26);
        this.itemDelegate29 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 29));
        this.itemSlot28 = new SwitchingProvider(rootSource, rootCache, this, 28);
        this.itemDelegate31 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 31));
        this.itemDelegate32 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 32));
        this.itemDelegate33 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 33));
        this.itemDelegate34 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 34));
        this.itemDelegate35 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 35));
        this.itemDelegate36 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 36));
        this.itemDelegate37 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 37));
        this.itemDelegate38 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 38));
        this.itemDelegate39 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 39));
        this.itemDelegate40 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 40));
        this.itemDelegate41 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 41));
        this.itemDelegate42 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 42));
        this.itemDelegate43 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 43));
        this.itemDelegate44 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 44));
        this.itemDelegate45 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 45));
        this.itemDelegate46 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 46));
        // 48 is built before 47. Like 115 coming after 119, this keeps these wrapped indices out
        // of numeric order.
        this.itemDelegate48 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 48));
        this.itemDelegate47 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 47));
        this.itemDelegate49 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 49));
        this.itemDelegate50 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 50));
        this.itemDelegate51 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 51));
        this.itemDelegate52 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 52));
        this.itemDelegate53 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 53));
        // Built only after all 23 wrapped providers for 31 to 53 exist.
        this.itemSlot30 = new SwitchingProvider(rootSource, rootCache, this, 30);
        this.itemSlot54 = new SwitchingProvider(rootSource, rootCache, this, 54);
        this.itemSlot55 = new SwitchingProvider(rootSource, rootCache, this, 55);
        this.itemDelegate57 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 57));
        this.itemSlot56 = new SwitchingProvider(rootSource, rootCache, this, 56);
        this.itemDelegate59 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 59));
        this.itemSlot58 = new SwitchingProvider(rootSource, rootCache, this, 58);
        this.itemDelegate61 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 61));
        this.itemDelegate62 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 62));
        this.itemSlot60 = new SwitchingProvider(rootSource, rootCache, this, 60);
        this.itemDelegate64 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 64));
        this.itemSlot63 = new SwitchingProvider(rootSource, rootCache, this, 63);
        this.itemSlot65 = new SwitchingProvider(rootSource, rootCache, this, 65);
        this.itemDelegate67 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 67));
        this.itemDelegate68 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 68));
        this.itemDelegate69 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 69));
        this.itemDelegate70 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 70));
        this.itemDelegate71 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 71));
        this.itemSlot66 = new SwitchingProvider(rootSource, rootCache, this, 66);
        this.itemDelegate73 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 73));
        this.itemSlot72 = new SwitchingProvider(rootSource, rootCache, this, 72);
        this.itemDelegate75 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 75));
        this.itemDelegate76 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 76));
        this.itemSlot74 = new SwitchingProvider(rootSource, rootCache, this, 74);
        this.itemSlot77 = new SwitchingProvider(rootSource, rootCache, this, 77);
        this.itemSlot78 = new SwitchingProvider(rootSource, rootCache, this, 78);
        this.itemSlot79 = new SwitchingProvider(rootSource, rootCache, this, 79);
        this.itemDelegate81 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 81));
        this.itemDelegate82 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 82));
        this.itemSlot80 = new SwitchingProvider(rootSource, rootCache, this, 80);
        this.itemSlot83 = new SwitchingProvider(rootSource, rootCache, this, 83);
        this.itemSlot84 = new SwitchingProvider(rootSource, rootCache, this, 84);
        this.itemSlot85 = new SwitchingProvider(rootSource, rootCache, this, 85);
        this.itemSlot86 = new SwitchingProvider(rootSource, rootCache, this, 86);
        this.itemDelegate88 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 88));
        this.itemDelegate89 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 89));
        this.itemDelegate90 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 90));
        this.itemDelegate91 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 91));
        this.itemDelegate92 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 92));
        this.itemDelegate93 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 93));
        this.itemSlot87 = new SwitchingProvider(rootSource, rootCache, this, 87);
        this.itemSlot94 = new SwitchingProvider(rootSource, rootCache, this, 94);
        this.itemDelegate96 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 96));
        this.itemDelegate97 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 97));
        this.itemDelegate98 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 98));
        this.itemSlot95 = new SwitchingProvider(rootSource, rootCache, this, 95);
        this.itemDelegate100 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 100));
        this.itemSlot99 = new SwitchingProvider(rootSource, rootCache, this, 99);
        this.itemSlot101 = new SwitchingProvider(rootSource, rootCache, this, 101);
        this.itemDelegate103 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 103));
        this.itemDelegate104 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 104));
        this.itemSlot102 = new SwitchingProvider(rootSource, rootCache, this, 102);
        this.itemSlot105 = new SwitchingProvider(rootSource, rootCache, this, 105);
        this.itemDelegate107 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 107));
        this.itemDelegate108 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 108));
        this.itemSlot106 = new SwitchingProvider(rootSource, rootCache, this, 106);
        this.itemDelegate110 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 110));
        this.itemDelegate111 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 111));
        this.itemDelegate112 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 112));
        this.itemDelegate113 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 113));
        this.itemDelegate114 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 114));
        this.itemDelegate116 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 116));
        this.itemDelegate117 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 117));
        this.itemDelegate118 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 118));
        this.itemDelegate119 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 119));
        // 115 is wrapped after 116 to 119. Plain slot 109 follows on the next line, after the
        // whole run 110 to 119.
        this.itemDelegate115 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 115));
        this.itemSlot109 = new SwitchingProvider(rootSource, rootCache, this, 109);
        this.itemSlot120 = new SwitchingProvider(rootSource, rootCache, this, 120);
        this.itemDelegate122 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 122));
        this.itemSlot121 = new SwitchingProvider(rootSource, rootCache, this, 121);
        this.itemDelegate124 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 124));
        this.itemSlot123 = new SwitchingProvider(rootSource, rootCache, this, 123);
        this.itemDelegate126 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 126));
        this.itemSlot125 = new SwitchingProvider(rootSource, rootCache, this, 125);
        this.itemDelegate128 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 128));
        this.itemSlot127 = new SwitchingProvider(rootSource, rootCache, this, 127);
        this.itemDelegate130 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 130));
        this.itemSlot129 = new SwitchingProvider(rootSource, rootCache, this, 129);
        this.itemSlot131 = new SwitchingProvider(rootSource, rootCache, this, 131);
        this.itemDelegate133 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 133));
        this.itemDelegate134 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 134));
        this.itemDelegate135 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 135));
        this.itemDelegate136 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 136));
        this.itemDelegate137 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 137));
        this.itemDelegate138 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 138));
        this.itemDelegate139 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 139));
        this.itemDelegate140 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 140));
        this.itemSlot132 = new SwitchingProvider(rootSource, rootCache, this, 132);
        this.itemSlot141 = new SwitchingProvider(rootSource, rootCache, this, 141);
        this.itemDelegate143 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 143));
        this.itemSlot142 = new SwitchingProvider(rootSource, rootCache, this, 142);
        this.itemDelegate145 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 145));
        this.itemSlot144 = new SwitchingProvider(rootSource, rootCache, this, 144);
        this.itemDelegate147 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 147));
        this.itemDelegate148 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 148));
        this.itemDelegate149 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 149));
        this.itemDelegate150 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 150));
        this.itemDelegate151 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 151));
        this.itemDelegate152 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 152));
        this.itemDelegate153 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 153));
        this.itemDelegate154 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 154));
        this.itemDelegate155 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 155));
        this.itemSlot146 = new SwitchingProvider(rootSource, rootCache, this, 146);
        this.itemSlot156 = new SwitchingProvider(rootSource, rootCache, this, 156);
        this.itemDelegate158 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 158));
        this.itemDelegate159 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 159));
        this.itemSlot157 = new SwitchingProvider(rootSource, rootCache, this, 157);
        this.itemDelegate161 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 161));
        this.itemSlot160 = new SwitchingProvider(rootSource, rootCache, this, 160);
        this.itemSlot162 = new SwitchingProvider(rootSource, rootCache, this, 162);
        this.itemDelegate164 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 164));
        this.itemSlot163 = new SwitchingProvider(rootSource, rootCache, this, 163);
        this.itemDelegate166 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 166));
        this.itemSlot165 = new SwitchingProvider(rootSource, rootCache, this, 165);
        this.itemDelegate168 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 168));
        this.itemSlot167 = new SwitchingProvider(rootSource, rootCache, this, 167);
        this.itemSlot169 = new SwitchingProvider(rootSource, rootCache, this, 169);
        this.itemDelegate171 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 171));
        this.itemDelegate172 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 172));
        this.itemDelegate173 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 173));
        this.itemSlot170 = new SwitchingProvider(rootSource, rootCache, this, 170);
        this.itemDelegate175 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 175));
        this.itemDelegate176 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 176));
        this.itemSlot174 = new SwitchingProvider(rootSource, rootCache, this, 174);
        this.itemSlot177 = new SwitchingProvider(rootSource, rootCache, this, 177);
        this.itemDelegate179 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 179));
        this.itemSlot178 = new SwitchingProvider(rootSource, rootCache, this, 178);
        this.itemSlot180 = new SwitchingProvider(rootSource, rootCache, this, 180);
        this.itemDelegate182 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 182));
        this.itemSlot181 = new SwitchingProvider(rootSource, rootCache, this, 181);
        this.itemDelegate184 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 184));
        this.itemSlot183 = new SwitchingProvider(rootSource, rootCache, this, 183);
        this.itemSlot185 = new SwitchingProvider(rootSource, rootCache, this, 185);
        this.itemDelegate187 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 187));
        this.itemSlot186 = new SwitchingProvider(rootSource, rootCache, this, 186);
        this.itemDelegate189 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 189));
        this.itemSlot188 = new SwitchingProvider(rootSource, rootCache, this, 188);
        this.itemDelegate191 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 191));
        this.itemDelegate192 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 192));
        this.itemDelegate193 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 193));
        this.itemSlot190 = new SwitchingProvider(rootSource, rootCache, this, 190);
        this.itemDelegate195 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 195));
        this.itemDelegate196 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 196));
        this.itemSlot194 = new SwitchingProvider(rootSource, rootCache, this, 194);
        this.itemSlot197 = new SwitchingProvider(rootSource, rootCache, this, 197);
        this.itemDelegate199 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 199));
        this.itemDelegate200 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 200));
        this.itemDelegate201 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 201));
        this.itemDelegate202 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 202));
        this.itemDelegate203 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 203));
        this.itemDelegate204 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 204));
        this.itemSlot198 = new SwitchingProvider(rootSource, rootCache, this, 198);
        this.itemDelegate206 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 206));
        this.itemSlot205 = new SwitchingProvider(rootSource, rootCache, this, 205);
        this.itemSlot207 = new SwitchingProvider(rootSource, rootCache, this, 207);
        this.itemSlot208 = new SwitchingProvider(rootSource, rootCache, this, 208);
        this.itemDelegate210 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 210));
        this.itemSlot209 = new SwitchingProvider(rootSource, rootCache, this, 209);
        this.itemDelegate212 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 212));
        this.itemSlot211 = new SwitchingProvider(rootSource, rootCache, this, 211);
        this.itemDelegate214 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 214));
        this.itemDelegate215 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 215));
        this.itemSlot213 = new SwitchingProvider(rootSource, rootCache, this, 213);
        this.itemSlot216 = new SwitchingProvider(rootSource, rootCache, this, 216);
        this.itemSlot217 = new SwitchingProvider(rootSource, rootCache, this, 217);
        this.itemDelegate219 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 219));
        this.itemSlot218 = new SwitchingProvider(rootSource, rootCache, this, 218);
        // Runs of plain slots such as 220 to 222 and 228 to 233 have no wrapped index between
        // them, so they appear in numeric order.
        this.itemSlot220 = new SwitchingProvider(rootSource, rootCache, this, 220);
        this.itemSlot221 = new SwitchingProvider(rootSource, rootCache, this, 221);
        this.itemSlot222 = new SwitchingProvider(rootSource, rootCache, this, 222);
        this.itemDelegate224 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 224));
        this.itemSlot223 = new SwitchingProvider(rootSource, rootCache, this, 223);
        this.itemSlot225 = new SwitchingProvider(rootSource, rootCache, this, 225);
        this.itemDelegate227 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 227));
        this.itemSlot226 = new SwitchingProvider(rootSource, rootCache, this, 226);
        this.itemSlot228 = new SwitchingProvider(rootSource, rootCache, this, 228);
        this.itemSlot229 = new SwitchingProvider(rootSource, rootCache, this, 229);
        this.itemSlot230 = new SwitchingProvider(rootSource, rootCache, this, 230);
        this.itemSlot231 = new SwitchingProvider(rootSource, rootCache, this, 231);
        this.itemSlot232 = new SwitchingProvider(rootSource, rootCache, this, 232);
        this.itemSlot233 = new SwitchingProvider(rootSource, rootCache, this, 233);
        this.itemDelegate235 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 235));
        this.itemSlot234 = new SwitchingProvider(rootSource, rootCache, this, 234);
        this.itemSlot236 = new SwitchingProvider(rootSource, rootCache, this, 236);
        this.itemSlot237 = new SwitchingProvider(rootSource, rootCache, this, 237);
        this.itemSlot238 = new SwitchingProvider(rootSource, rootCache, this, 238);
        this.itemSlot239 = new SwitchingProvider(rootSource, rootCache, this, 239);
        this.itemSlot240 = new SwitchingProvider(rootSource, rootCache, this, 240);
        this.itemSlot241 = new SwitchingProvider(rootSource, rootCache, this, 241);
        this.itemDelegate243 = ScopedProvider.scoped(new SwitchingProvider(rootSource, rootCache, this, 243));
        this.itemSlot242 = new SwitchingProvider(rootSource, rootCache, this, 242);
        this.itemSlot244 = new SwitchingProvider(rootSource, rootCache, this, 244);
        // This is the last assignment, and only after this line are all 246 fields set. Code that
        // received the holder through a provider built above should not rely on its fields before
        // the constructor returns.
        this.itemSlot245 = new SwitchingProvider(rootSource, rootCache, this, 245);
    }
}
