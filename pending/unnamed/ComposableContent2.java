/*
 * Holds the captured values of two composable bodies in one CatchHandler, with kind choosing the
 * body that content runs. Kind 0 casts its strings, provider, list and action back, builds
 * remembered handlers and wrappers, and passes them to b.k and then fVar2.a, which is opened from
 * the provider's value. Kind 1 emits a node with a ColumnLayouts measure policy. It places the
 * membership card, bordered label, tag badge and profile details from a SuperCardDetailUiState
 * between fixed spacers. Either body skips to the group end when shouldRender says no.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public final class ComposableContent2 implements CatchHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final FunctionBase callback;

    /**
     * Kind 0 keeps the strings in first, second and third, the provider in fourth, the list in
     * fifth and the action in callback. content casts each slot back, so this order and those
     * casts must change together.
     */
    public ComposableContent2(String str, String str2, boolean z, String str3, ComponentProviderBase componentProviderBase, List list, FragmentAction fragmentAction) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.flag = z;
        this.third = str3;
        this.fourth = componentProviderBase;
        this.fifth = list;
        this.callback = fragmentAction;
    }

    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FunctionBase functionBase2 = this.callback;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.second;
        Object obj8 = this.first;
        switch (i) {
            case 0: {
                String str2 = (String) obj8;
                String str3 = (String) obj7;
                String str4 = (String) obj6;
                ComponentProviderBase componentProviderBase = (ComponentProviderBase) obj5;
                List list = (List) obj4;
                FragmentAction fragmentAction = (FragmentAction) functionBase2;
                androidx.compose.material3.f fVar2 = (androidx.compose.material3.f) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                fVar2.getClass();
                // When the passed int has no bits under mask 6, the composer is asked whether the
                // scope changed: by changedInstance if the 8 bit is set, by changed otherwise.
                // Then 4 (changed) or 2 (unchanged) is ORed in. For example, 0 with no change
                // becomes 2, while 6 is kept as is.
                int i2 = (intValue & 6) == 0
                        ? intValue | (((intValue & 8) == 0 ? ((CompositionComposer) composer).changed(fVar2) : ((CompositionComposer) composer).changedInstance(fVar2)) ? 4 : 2)
                        : intValue;
                // False only when i2 masked by 19 is exactly 18; the 2 from the example above
                // gives true, and shouldRender also receives the low bit.
                boolean z = (i2 & 19) != 18;
                int i3 = i2 & 1;
                CompositionComposer composer2 = (CompositionComposer) composer;
                if (composer2.shouldRender(i3, z)) {
                    // True when the first field's string is non-null; it goes to b.k as its ninth
                    // argument.
                    boolean z6 = str2 != null;
                    ComposableContent3 f2 = androidx.compose.material3.f.b(fVar2).then(androidx.compose.foundation.layout.o.a);
                    long j = PackedColor.Transparent;
                    long c = ColorValues.fromArgb(4290624957L);
                    long c2 = ColorValues.fromArgb(4290624957L);
                    long j2 = PackedColor.Red;
                    long c4 = ColorValues.fromArgb(4292927712L);
                    long c5 = ColorValues.fromArgb(4290624957L);
                    // The FieldColors get Transparent in the first four slots, then the fromArgb
                    // values with Red in the eighth slot; reordering these arguments changes which
                    // slot each color fills.
                    FieldColors c3 = androidx.compose.material3.p.c(j, j, j, j, c, c2, c4, j2, ColorValues.fromArgb(4290624957L), c5, composer2, 2145879823);
                    // Created only when the slot still holds ComposeConstants.EMPTY and then
                    // stored with updateRememberedValue, so later passes get the same
                    // SwitchInvoker back instead of a new one.
                    Object L = composer2.rememberedValue();
                    EmptyMarker marker = ComposeConstants.EMPTY;
                    if (L == marker) {
                        L = new SwitchInvoker(5);
                        composer2.updateRememberedValue(L);
                    }
                    FragmentAction onValueChange = (FragmentAction) L;
                    // Both wrappers use fixed integer keys; the first captures the third field's
                    // string, the second the flag together with the provider.
                    androidx.compose.runtime.internal.a a = SharedHelpers.rememberStatefulWrapper(-878748712, new ComposableContent(str4, 1), composer2);
                    boolean z7 = this.flag;
                    androidx.compose.runtime.internal.a a2 = SharedHelpers.rememberStatefulWrapper(-2070406950, new MapLocationLambda(z7, componentProviderBase), composer2);
                    androidx.compose.material3.b.k(str3, onValueChange, f2, z7, true, null, a, a2, z6, null, null, null, true, 0, 0, null, c3, composer2, 817913904, 4054368);
                    // Open state for fVar2.a: the provider's Boolean, but only while the flag is
                    // true; a false flag forces false whatever the provider holds.
                    boolean expanded = ((Boolean) componentProviderBase.getValue()).booleanValue() && z7;
                    Object L2 = composer2.rememberedValue();
                    if (L2 == marker) {
                        L2 = new SwitchFunction0(componentProviderBase, 2);
                        composer2.updateRememberedValue(L2);
                    }
                    // The last argument parses as 6 | ((i2 << 3) & 112) because & binds tighter
                    // than |; with i2 = 2 it is 6 | 16 = 22.
                    fVar2.a(expanded, (Function0) L2, null, null, false, null, ColorValues.fromArgb(4294638588L), 0.0f, SharedHelpers.rememberStatefulWrapper(1561446197, new DropdownContent(0, list, fragmentAction, componentProviderBase), composer2), composer2, 1572912, 6 | (i2 << 3) & 112);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 1 reads the UI state from first and the five callbacks from second through
                // callback, in the second constructor's argument order.
                SuperCardDetailUiState superCardDetailUiState = (SuperCardDetailUiState) obj8;
                Function0 callback2 = (Function0) obj7;
                Function0 callback22 = (Function0) obj6;
                Function0 callback23 = (Function0) obj5;
                Function0 callback24 = (Function0) obj4;
                Function0 callback25 = (Function0) functionBase2;
                androidx.compose.foundation.layout.g gVar = (androidx.compose.foundation.layout.g) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                gVar.getClass();
                // False only when the int masked by 17 is exactly 16; for instance, 16 gives false
                // and 0 gives true.
                boolean z = (intValue2 & 17) != 16;
                int i1 = intValue2 & 1;
                CompositionComposer composer2 = (CompositionComposer) composer;
                if (composer2.shouldRender(i1, z)) {
                    ComposableContent3 f3 = androidx.compose.foundation.d.m(androidx.compose.foundation.layout.o.c, androidx.compose.foundation.d.l(composer2));
                    androidx.compose.foundation.layout.h measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, ScopeLock.START, composer2, 0);
                    int i3 = FragmentNavUtils.currentKeyHash(composer2);
                    LocalValuesMap l = composer2.currentLocals();
                    ComposableContent3 c2 = androidx.compose.ui.b.c(composer2, f3);
                    UiNodeFactory.Companion.getClass();
                    Function0 callback26 = androidx.compose.ui.node.c.b;
                    // Node lifecycle: startReusableNode, then createNode from the factory when
                    // inserting or useNode otherwise, then the updates. endGroup(true) at the end
                    // closes the node, so the children must stay between these calls.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(callback26);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.apply(composer2, androidx.compose.ui.node.c.e, measurePolicy);
                    NodeUpdates.apply(composer2, androidx.compose.ui.node.c.d, l);
                    Function2 binaryFunction = androidx.compose.ui.node.c.f;
                    // The key hash is applied on insertion, or when the remembered value is not
                    // this Integer; otherwise that update is skipped.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                        StringAppender.applyKeyHash(i3, composer2, i3, binaryFunction);
                    }
                    NodeUpdates.apply(composer2, androidx.compose.ui.node.c.c, c2);
                    // Children are placed in a fixed order. The card gets the flag, name, display
                    // and raw numbers, code, expiry and the second field's callback. The label,
                    // badge and details take the remaining callbacks in order, with spacers of 20,
                    // 16, 16 and 32 after them.
                    ProfileComposablesKt.MembershipCard(this.flag, superCardDetailUiState.displayName, superCardDetailUiState.displaySuperCardNumber, superCardDetailUiState.rawSuperCardNumber, superCardDetailUiState.securityCode, superCardDetailUiState.expirationDate, callback2, composer2, 0);
                    Spacers.place(composer2, androidx.compose.foundation.layout.o.b(EmptyModifier.EMPTY, 20.0f));
                    ProfileComposablesKt.BorderedLabel(callback22, composer2, 0);
                    Spacers.place(composer2, androidx.compose.foundation.layout.o.b(EmptyModifier.EMPTY, 16.0f));
                    ProfileComposablesKt.TagBadge(superCardDetailUiState.type, callback23, composer2, 0);
                    Spacers.place(composer2, androidx.compose.foundation.layout.o.b(EmptyModifier.EMPTY, 16.0f));
                    ProfileComposablesKt.ProfileDetails(superCardDetailUiState, callback24, callback25, composer2, 0);
                    Spacers.place(composer2, androidx.compose.foundation.layout.o.b(EmptyModifier.EMPTY, 32.0f));
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ComposableContent2(boolean z, SuperCardDetailUiState superCardDetailUiState, Function0 callback2, Function0 callback22, Function0 callback23, Function0 callback24, Function0 callback25) {
        this.kind = 1;
        this.flag = z;
        this.first = superCardDetailUiState;
        this.second = callback2;
        this.third = callback22;
        this.fourth = callback23;
        this.fifth = callback24;
        this.callback = callback25;
    }
}
