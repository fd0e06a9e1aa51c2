/*
 * Composable functions that build a membership detail screen from Compose layout nodes: rows and
 * columns of labels, icons, dividers, clickable areas and a card banner, styled with the color
 * constants declared here. ProfileScreen takes the screen state and callbacks and hands most of
 * them, through a lambda, to a function from the pulltorefresh package. ProfileDetails stacks
 * seven LabeledSection rows under a title, and MembershipCard nests boxes and a column around
 * InfoBanner. Each function opens a restart group, asks shouldExecute whether to compose or call
 * skipToGroupEnd, and registers a restart lambda on the returned scope. Each startNode is matched
 * by an endGroup(true), so the nesting of these calls is the layout tree.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.n;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import coil.request.Disposable;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.BorderStroke;

/**
 * Holds only static members; the abstract modifier keeps it from being instantiated.
 */
public abstract class ProfileComposablesKt {
    /**
     * Packed colors read by the composables below. ScreenBackground and CardColor come from the
     * same literal but are separate fields, so either can change without affecting the other.
     */
    public static final long ScreenBackground;
    public static final long CardColor;
    public static final long PrimaryTextColor;
    public static final long SecondaryTextColor;
    public static final long DividerColor;
    public static final long ActiveColor;

    static {
        // Each constant is computed once, when the class initializes, by passing a long literal to
        // ColorUtil.colorOf; the composables read the fields instead of recomputing them.
        ScreenBackground = ColorUtil.colorOf(4294967295L);
        CardColor = ColorUtil.colorOf(4294967295L);
        PrimaryTextColor = ColorUtil.colorOf(4279900698L);
        SecondaryTextColor = ColorUtil.colorOf(4287269514L);
        DividerColor = ColorUtil.colorOf(4293256677L);
        ActiveColor = ColorUtil.colorOf(4281054835L);
    }

    /**
     * Emits one childless layout node whose modifier is built from DividerColor and the value
     * 1.0F. It has no parameters of its own, so its only inputs are the caller's flags;
     * ProfileDetails passes 0, which makes the second shouldExecute argument false.
     */
    public static final void PlaceholderContent(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1251050056);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            androidx.compose.foundation.layout.e.a(androidx.compose.foundation.d.c(androidx.compose.foundation.layout.o.b(androidx.compose.foundation.layout.o.a,
                    1.0F), DividerColor, CoreDefaults.RectangleShape), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        // Re-invokes this function with the same arguments on recomposition.
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PlaceholderContentLambda(changed, 9);
        }
    }

    /**
     * One horizontal row with the label first and the caller's content lambda second, spread apart
     * by Arrangements.SpaceBetween and centered vertically. Only the label is compared here: it
     * goes into bits 1-2 of dirty (4 if changed, 2 if not). The content slot keeps whatever the
     * caller set; each caller in this class passes 48, which sets bits 4 and 5.
     */
    public static final void LabeledSection(String text, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1679429303);
        int dirty = changed | (impl.changed(text) ? 4 : 2);
        // 0x13 keeps bit 0 and the "same" bits 1 and 4. With the callers' 48 and an unchanged
        // label, dirty is 50, 50 & 0x13 is 18, and the second argument is false. A changed label
        // gives 52, 52 & 0x13 is 16, and the row is recomposed.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.o.a, 0.0F, 12.0F, 1);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            n measurePolicy = RowLayout.measurePolicy(Arrangements.SpaceBetween, verticalAlignment, impl, 54);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            Modifier modifier1 = androidx.compose.ui.b.c(impl, modifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            // On the first pass at this position (inserting) a new node is created from the
            // constructor; on later passes the existing node is reused. The setters below run in
            // both cases.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.e, measurePolicy);
            ComposeSupport.set(impl, androidx.compose.ui.node.c.d, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a redundant write on every recomposition.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.c, modifier1);
            long sp = ComposeSupport.sp(13);
            // dirty & 0xe forwards the label's slot as the first slot of the flags for
            // material3.r.b, which also receives SecondaryTextColor and a 13 sp size.
            androidx.compose.material3.r.b(text, null, SecondaryTextColor, sp, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0xd80, 0, 131058);
            // content is invoked inside the open row node, so whatever it emits becomes the row's
            // second child. The 6 is the flags value passed to it.
            content.q(impl, 6);
            // Closes the row node opened by startNode. A missing or extra endGroup would shift the
            // nesting of every node composed after it.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed, not dirty, so a rerun computes the
            // change bits again from the start.
            scope.updateScope = new ComposeLambda(text, changed, 4, content);
        }
    }

    /**
     * Builds a column clipped to an 8-rounded shape. It holds a bold 15 sp title formatted from
     * detail.type, a spacer, the PlaceholderContent separator, another spacer, and seven
     * LabeledSection rows in a fixed order. Each row pairs a string resource with a
     * composableLambda wrapping either DetailsLambda(detail, index) or DetailsLambda2 carrying a
     * callback. In the shown code onFirst and onSecond are reached only through the second and
     * third rows.
     */
    public static final void ProfileDetails(SuperCardDetailUiState detail, Function0 onFirst, Function0 onSecond, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-144800962);
        // Three slots: detail in bits 1-2 (4 changed, 2 same), onFirst in bits 4-5 (32/16) and
        // onSecond in bits 7-8 (256/128). The lambdas are checked with changedInstance, so a new
        // lambda instance counts as changed even if it behaves the same.
        int dirty = changed | (impl.changed(detail) ? 4 : 2) | (impl.changedInstance(onFirst) ? 32 : 16) | (impl.changedInstance(onSecond) ? 256 : 128);
        // 0x93 keeps bit 0 and the "same" bits 1, 4 and 7. The result equals 146 (0x92) only when
        // all three arguments report unchanged and bit 0 is clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.d.c(UiExtensions.clip(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.o.a,
                    16.0F, 0.0F, 2), CornerShapes.rounded(8.0F)), ColorUtil.colorOf(4294638588L), CoreDefaults.RectangleShape), 16.0F, 16.0F);
            androidx.compose.foundation.layout.h measurePolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignments.Start, impl, 0);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            Modifier modifier1 = androidx.compose.ui.b.c(impl, modifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.e, measurePolicy);
            ComposeSupport.set(impl, androidx.compose.ui.node.c.d, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.c, modifier1);
            // The formatted resource takes detail.type as its only format argument, so the title
            // changes whenever the membership type does.
            String title = UiExtensions.formattedStringResource(2132084058, new Object[]{detail.type}, impl);
            long sp = ComposeSupport.sp(15);
            FontWeight weight = FontWeight.Bold;
            androidx.compose.material3.r.b(title, null, PrimaryTextColor, sp, weight, 0L, null, 0L, 0, false, 0, 0, null, impl, 200064, 0,
                    131026);
            // The two spacers around the separator differ only in the value passed to layout.o.b:
            // 16.0F above and 12.0F below.
            EmptyModifier spacerModifier = EmptyModifier.INSTANCE;
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacerModifier, 16.0F));
            PlaceholderContent(0, impl);
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacerModifier, 12.0F));
            // Call order fixes the order of the rows in the column. Each composableLambda has its
            // own key, and the 48 sets LabeledSection's content slot bits (4 and 5).
            LabeledSection(UiExtensions.stringResource(2132084054, impl), SharedHelpers.composableLambda(-704330801, new DetailsLambda(detail, 1), impl), impl, 48);
            LabeledSection(UiExtensions.stringResource(2132084056, impl), SharedHelpers.composableLambda(-954522938, new DetailsLambda2(detail, onFirst, 0), impl), impl, 48);
            LabeledSection(UiExtensions.stringResource(2132084053, impl), SharedHelpers.composableLambda(-27768185, new DetailsLambda2(detail, onSecond, 1), impl), impl, 48);
            LabeledSection(UiExtensions.stringResource(2132084051, impl), SharedHelpers.composableLambda(898986568, new DetailsLambda(detail, 2), impl), impl, 48);
            LabeledSection(UiExtensions.stringResource(2132084057, impl), SharedHelpers.composableLambda(1825741321, new DetailsLambda(detail, 3), impl), impl, 48);
            LabeledSection(UiExtensions.stringResource(2132084052, impl), SharedHelpers.composableLambda(-1542471222, new DetailsLambda(detail, 4), impl), impl, 48);
            LabeledSection(UiExtensions.stringResource(2132084055, impl), SharedHelpers.composableLambda(-615716469, new DetailsLambda(detail, 0), impl), impl, 48);
            // Closes the column. It is the only node this function opens; the title, spacers,
            // separator and seven rows are all its children.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures detail, both callbacks and the original changed, so a
            // rerun repeats the same seven rows.
            scope.updateScope = new ProfileDetailsRestart(detail, onFirst, onSecond, changed, 2);
        }
    }

    /**
     * Start-aligned, vertically centered row: a medium-weight 13 sp label in PrimaryTextColor, a
     * spacer, then material3.b.g wired to onClick with a size value of 20.0F.
     */
    public static final void ActionRow(String text, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(259458645);
        // text sits in bits 1-2 (4/2) and onClick in bits 4-5 (32/16); the 0x13 / 18 test below
        // then has the same meaning as in LabeledSection.
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            n measurePolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlignment, impl, 48);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier modifier1 = androidx.compose.ui.b.c(impl, modifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.e, measurePolicy);
            ComposeSupport.set(impl, androidx.compose.ui.node.c.d, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.c, modifier1);
            long sp = ComposeSupport.sp(13);
            FontWeight weight = FontWeight.Medium;
            androidx.compose.material3.r.b(text, null, PrimaryTextColor, sp, weight, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0x30d80, 0, 131026);
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.h(modifier, 6.0F));
            // dirty >> 3 moves onClick's bits 4-6 down to 1-3, and & 0xe keeps only that slot.
            // Example: label same (2) and onClick changed (32) gives dirty 34, 34 >> 3 is 4, and 4
            // & 0xe is 4, so material3.b.g is told its first argument changed.
            androidx.compose.material3.b.g(onClick, androidx.compose.foundation.layout.o.e(modifier, 20.0F), false, null, IconButtonColorDefaults.DefaultColor,
                    impl, dirty >> 3 & 0xe | 0x30030);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // The same RestartLambda class is registered by TagBadge; the trailing 0 here and 1
            // there are the only difference between the two registrations.
            scope.updateScope = new RestartLambda(text, onClick, changed, 0);
        }
    }

    /**
     * Single styled label that opens no node of its own: it calls material3.r.b directly with
     * PrimaryTextColor, 13 sp and medium weight.
     */
    public static final void CaptionText(String text, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-273993822);
        int dirty = changed | (impl.changed(text) ? 4 : 2);
        // With one argument the mask is 3, covering bit 0 and the "same" bit 1. A masked value of
        // 2 means text reported unchanged and bit 0 is clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long sp = ComposeSupport.sp(13);
            FontWeight weight = FontWeight.Medium;
            androidx.compose.material3.r.b(text, null, PrimaryTextColor, sp, weight, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0x30d80, 0, 131026);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // ComposableContent is also registered by StatusChip; this call uses variant 4 and
            // StatusChip uses 3.
            scope.updateScope = new ComposableContent(text, changed, 4);
        }
    }

    /**
     * Composes material3.b.b with a 16-rounded shape, CardDefaults colors built from CardColor and
     * a 4.0 elevation. Its content is a composableLambda wrapping InfoBannerContentLambda with
     * title, body and footer.
     */
    public static final void InfoBanner(String title, String body, String footer, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(704891161);
        int dirty;
        // Unlike the other functions here, each argument is compared only if the caller left its
        // slot empty. When (changed & 6) is nonzero the caller has already given title's state, so
        // impl.changed is not called for it. MembershipCard uses this by passing its own slot bits
        // through.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for body in bits 4-6 (0x30 tested, 32/16 written) and, below, footer in bits
        // 7-9 (0x180 tested, 256/128 written).
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(body) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(footer) ? 256 : 128;
        }
        // As in ProfileDetails, 0x93 against 146 means all three strings report unchanged and bit
        // 0 is clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.material3.b.b(androidx.compose.foundation.layout.o.i(), CornerShapes.rounded(16.0F), CardDefaults.cardColors(CardColor, impl),
                    CardDefaults.cardElevation(4.0F), null,
                    SharedHelpers.composableLambda(85021799, new InfoBannerContentLambda(1, title, body, footer), impl), impl, 196614, 16);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // ToolbarContent receives the original changed together with all three strings, in the
            // same order as the parameters.
            scope.updateScope = new ToolbarContent(changed, 2, title, body, footer);
        }
    }

    /**
     * Row whose background comes from a fixed color, with three children. The first is a weighted
     * column holding a resource caption over label. The second is a thin node built from
     * DividerColor. The third is an unweighted column holding another resource caption over value.
     * Because the first column has weight 1 with fill, it takes the width left after the other two
     * are measured, which keeps the value column at the end.
     */
    public static final void SummaryRow(String label, String value, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(560438283);
        int dirty = changed | (impl.changed(label) ? 4 : 2) | (impl.changed(value) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillElement fill = androidx.compose.foundation.layout.o.a;
            long backgroundColor = ColorUtil.colorOf(4294440951L);
            Shape shape = CoreDefaults.RectangleShape;
            Modifier modifier = androidx.compose.foundation.d.c(fill, backgroundColor, shape);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            n measurePolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlignment, impl, 48);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            Modifier modifier1 = androidx.compose.ui.b.c(impl, modifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // The four setters are kept in locals because they are reused for the two nested
            // column nodes. Each node still needs its own measure policy, locals, key hash and
            // modifier.
            Function2 setMeasurePolicy = androidx.compose.ui.node.c.e;
            ComposeSupport.set(impl, setMeasurePolicy, measurePolicy);
            Function2 setDensity = androidx.compose.ui.node.c.d;
            ComposeSupport.set(impl, setDensity, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.c.c;
            ComposeSupport.set(impl, setModifier, modifier1);
            // LayoutWeightElement(1.0F, true) is the only weight in the row; the second column's
            // modifier starts from EmptyModifier and has none.
            Modifier rowModifier = androidx.compose.foundation.layout.b.g(new LayoutWeightElement(1.0F, true), 12.0F, 10.0F);
            HorizontalAlignment horizontalAlignment = Alignments.CenterHorizontally;
            VerticalArrangement verticalArrangement = Arrangements.Top;
            androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, impl, 48);
            // The key hash and composition locals are read again after the row was started, so
            // each nested node records values for its own position.
            int compositeKeyHash1 = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals1 = impl.currentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.b.c(impl, rowModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, setMeasurePolicy, columnPolicy);
            ComposeSupport.set(impl, setDensity, locals1);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash1)) {
                KeyHashUpdater.update(compositeKeyHash1, impl, compositeKeyHash1, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, setModifier, modifier2);
            // The caption comes from a resource and depends on no argument, so its call passes a
            // fixed flags value. Only the label's call forwards dirty & 0xe.
            String labelText = UiExtensions.stringResource(2132084062, impl);
            long sp = ComposeSupport.sp(10);
            long secondaryColor = SecondaryTextColor;
            androidx.compose.material3.r.b(labelText, null, secondaryColor, sp, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3456, 0,
                    131058);
            EmptyModifier spacer = EmptyModifier.INSTANCE;
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacer, 2.0F));
            long sp1 = ComposeSupport.sp(12);
            FontWeight weight = FontWeight.Medium;
            long primaryColor = PrimaryTextColor;
            androidx.compose.material3.r.b(label, null, primaryColor, sp1, weight, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0x30d80, 0, 131026);
            // Closes the first column; the divider and second column that follow are siblings
            // inside the row.
            impl.endGroup(true);
            // Childless divider node built from DividerColor with the values 1.0F and 36.0F,
            // placed between the two columns.
            androidx.compose.foundation.layout.e.a(androidx.compose.foundation.d.c(androidx.compose.foundation.layout.o.b(androidx.compose.foundation.layout.o.h(spacer,
                    1.0F), 36.0F), DividerColor, shape), impl, 6);
            Modifier valueModifier = androidx.compose.foundation.layout.b.g(spacer, 16.0F, 10.0F);
            androidx.compose.foundation.layout.h columnPolicy1 = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, impl, 48);
            int compositeKeyHash2 = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals2 = impl.currentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.b.c(impl, valueModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, setMeasurePolicy, columnPolicy1);
            ComposeSupport.set(impl, setDensity, locals2);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash2)) {
                KeyHashUpdater.update(compositeKeyHash2, impl, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, setModifier, modifier3);
            androidx.compose.material3.r.b(UiExtensions.stringResource(2132084059, impl), null, secondaryColor, ComposeSupport.sp(10), null, 0L, null, 0L, 0, false, 0,
                    0, null, impl, 3456, 0, 131058);
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacer, 2.0F));
            // dirty >> 3 & 0xe moves value's bits 4-6 into the first slot. Example: value changed
            // sets 32, and 32 >> 3 is 4.
            androidx.compose.material3.r.b(value, null, primaryColor, ComposeSupport.sp(12), weight, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    dirty >> 3 & 0xe | 0x30d80, 0, 131026);
            // The first endGroup closes the second column and the second closes the row. Three
            // startNode calls are matched by three endGroup(true) calls in total.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // ComposeLambda is also registered by LabeledSection. Here it uses variant 5 and
            // captures label and value around the original changed.
            scope.updateScope = new ComposeLambda(label, changed, 5, value);
        }
    }

    /**
     * Row with an icon, a 6.0F spacer and the status text. Only the icon's tint depends on the
     * status value.
     */
    public static final void StatusChip(String status, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1073650210);
        int dirty = changed | (impl.changed(status) ? 4 : 2);
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Case-insensitive match, so "active" and "ACTIVE" both select ActiveColor; any other
            // text, including "Inactive", gets SecondaryTextColor.
            boolean isActive = StringsKt.equals(status, "Active", true);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            n measurePolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlignment, impl, 48);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier modifier1 = androidx.compose.ui.b.c(impl, modifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.e, measurePolicy);
            ComposeSupport.set(impl, androidx.compose.ui.node.c.d, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.c, modifier1);
            Painter icon = PainterResources.painterResource(2131231109, impl, 0);
            long tint = isActive ? ActiveColor : SecondaryTextColor;
            // The icon comes from a fixed drawable id and receives the tint chosen above, with a
            // size value of 16.0F.
            androidx.compose.material3.i.b(icon, null, androidx.compose.foundation.layout.o.e(modifier, 16.0F), tint, impl, 432, 0);
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.h(modifier, 6.0F));
            long sp = ComposeSupport.sp(13);
            FontWeight weight = FontWeight.Medium;
            androidx.compose.material3.r.b(status, null, PrimaryTextColor, sp, weight, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0x30d80, 0, 131026);
            // Closes the row opened by startNode; all three children were emitted before it.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // Captures status and the original changed; the trailing 3 distinguishes this
            // registration from CaptionText's 4.
            scope.updateScope = new ComposableContent(status, changed, 3);
        }
    }

    /**
     * Row clipped to an 8-rounded shape whose modifier chain ends with foundation.d.f carrying
     * onClick, so the callback sits on the row itself rather than on any child. The row holds a
     * weighted column (image over a formatted label), a spacer and a chevron icon.
     */
    public static final void TagBadge(String text, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1422570846);
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Modifier order matters: the clip comes before the color call and the onClick call,
            // so both work inside the rounded shape.
            Modifier modifier = androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.d.f(androidx.compose.foundation.d.c(UiExtensions.clip(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.o.a,
                            24.0F, 0.0F, 2), CornerShapes.rounded(8.0F)), ColorUtil.colorOf(4294638588L), CoreDefaults.RectangleShape),
                            null, onClick, 7), 16.0F, 16.0F);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            n measurePolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlignment, impl, 48);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            Modifier modifier1 = androidx.compose.ui.b.c(impl, modifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.c.e;
            ComposeSupport.set(impl, setMeasurePolicy, measurePolicy);
            Function2 setDensity = androidx.compose.ui.node.c.d;
            ComposeSupport.set(impl, setDensity, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.c.c;
            ComposeSupport.set(impl, setModifier, modifier1);
            // Weight 1 with fill lets the column take the width left after the 12.0F spacer and
            // the 24.0F chevron, which keeps the chevron at the row's end.
            LayoutWeightElement rowModifier = new LayoutWeightElement(1.0F, true);
            androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignments.Start, impl, 0);
            int compositeKeyHash1 = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals1 = impl.currentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.b.c(impl, rowModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, setMeasurePolicy, columnPolicy);
            ComposeSupport.set(impl, setDensity, locals1);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash1)) {
                KeyHashUpdater.update(compositeKeyHash1, impl, compositeKeyHash1, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, setModifier, modifier2);
            Painter icon = PainterResources.painterResource(2131231581, impl, 0);
            EmptyModifier spacer = EmptyModifier.INSTANCE;
            // The image is scaled with ContentScales.Fit and sized from the value 32.0F.
            androidx.compose.foundation.d.b(icon, null, androidx.compose.foundation.layout.o.b(spacer, 32.0F), null, ContentScales.Fit,
                    0.0F, null, impl, 25008, 104);
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacer, 8.0F));
            // text is used only as the format argument of a string resource, so the caller's
            // string never appears on its own.
            String label = UiExtensions.formattedStringResource(2132084061, new Object[]{text}, impl);
            long sp = ComposeSupport.sp(12);
            androidx.compose.material3.r.b(label, null, SecondaryTextColor, sp, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3456, 0,
                    131058);
            // Closes the column; the spacer and chevron that follow are siblings inside the row.
            impl.endGroup(true);
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.h(spacer, 12.0F));
            Painter chevron = PainterResources.painterResource(2131231114, impl, 0);
            // The chevron tint is a fixed literal and does not depend on the status colors
            // declared above.
            long chevronTint = ColorUtil.colorOf(4279374613L);
            androidx.compose.material3.i.b(chevron, null, androidx.compose.foundation.layout.o.e(spacer, 24.0F), chevronTint, impl, 3504, 0);
            // Closes the row; two startNode calls are matched by two endGroup(true) calls.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambda(text, onClick, changed, 1);
        }
    }

    /**
     * Checks the arguments, computes isGold from detail.type and obtains a state from
     * pulltorefresh.b.d. It then passes refreshing, onRefresh, a modifier colored with
     * ScreenBackground, that state and a composableLambda to pulltorefresh.b.a. isGold, detail and
     * the five callbacks other than onRefresh reach the content only through ComposableContent2.
     */
    public static final void ProfileScreen(SuperCardDetailUiState detail, boolean refreshing, Function0 onRefresh, Function0 onCard,
                                           Function0 onTag, Function0 onBack, Function0 onProfileDetail, Function0 onMembership,
                                           Composer composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so a null detail or callback
        // fails here before any group is opened. refreshing is a primitive and needs no check.
        detail.getClass();
        onRefresh.getClass();
        onCard.getClass();
        onTag.getClass();
        onBack.getClass();
        onProfileDetail.getClass();
        onMembership.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1975884828);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (impl.changed(detail) ? 4 : 2) | (impl.changed(refreshing) ? 32 : 16) |
                (impl.changedInstance(onRefresh) ? 256 : 128) | (impl.changedInstance(onCard) ? 2048 : 1024) |
                (impl.changedInstance(onTag) ? 16384 : 8192) | (impl.changedInstance(onBack) ? 131072 : 65536) |
                (impl.changedInstance(onProfileDetail) ? 1048576 : 524288) | (impl.changedInstance(onMembership) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the "same" bit of each of the eight slots (bits 1, 4, 7, 10,
        // 13, 16, 19 and 22). 4793490 is 0x492492, the value when every argument reports
        // unchanged, so a single changed argument is enough to recompose.
        if (impl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The comparison ignores case, so "gold" and "GOLD" also set isGold. The flag is
            // computed before the lambda is built so ComposableContent2 can capture it.
            boolean isGold = StringsKt.equals(detail.type, "Gold", true);
            androidx.compose.material3.pulltorefresh.d pullState = androidx.compose.material3.pulltorefresh.b.d(impl);
            Modifier modifier = androidx.compose.foundation.d.c(androidx.compose.foundation.layout.o.c, ScreenBackground, CoreDefaults.RectangleShape);
            // A new ComposableContent2 is built on each run. The fixed key passed to
            // composableLambda ties it to the same slot on every pass.
            androidx.compose.runtime.internal.a content = SharedHelpers.composableLambda(999379658, new ComposableContent2(isGold, detail, onCard, onTag, onBack, onProfileDetail, onMembership), impl);
            // dirty >> 3 moves refreshing's bits 4-6 to 1-3 and onRefresh's bits 7-9 to 4-6,
            // matching their first two positions in pulltorefresh.b.a. Example: both changed gives
            // 32 | 256 = 288, and 288 >> 3 = 36; 36 & 0xe is 4 and 36 & 0x70 is 32.
            int shifted = dirty >> 3;
            androidx.compose.material3.pulltorefresh.b.a(refreshing, onRefresh, modifier, pullState, null, null, content, impl,
                    shifted & 0x70 | (shifted & 0xe | 0x180180));
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // ProfileScreenRestart captures all eight arguments and the original changed, not
            // dirty.
            scope.updateScope = new ProfileScreenRestart(detail, refreshing, onRefresh, onCard, onTag, onBack, onProfileDetail, onMembership, changed);
        }
    }

    /**
     * Outer box clipped to a shape with square top corners and 24-rounded bottom corners. Its
     * first child is a cropped image chosen by enabled; its second is a column. The column holds
     * an inner box with another enabled-dependent image and material3.b.g wired to
     * onMembershipClick. After that come a spacer, InfoBanner, another spacer, and the title and
     * footer lines, each shown only when non-empty.
     */
    public static final void MembershipCard(boolean enabled, String title, String subtitle, String detail1, String detail2, String footer,
                                            Function0 onMembershipClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-689559743);
        // Seven slots at bits 1, 4, 7, 10, 13, 16 and 19. enabled is compared as a boolean, the
        // strings with changed, and the callback with changedInstance.
        int dirty = changed | (impl.changed(enabled) ? 4 : 2) | (impl.changed(title) ? 32 : 16) |
                (impl.changed(subtitle) ? 256 : 128) | (impl.changed(detail1) ? 2048 : 1024) |
                (impl.changed(detail2) ? 16384 : 8192) | (impl.changed(footer) ? 131072 : 65536) |
                (impl.changedInstance(onMembershipClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the seven "same" bits; 599186 is 0x92492, reached only when all
        // seven arguments report unchanged.
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // enabled selects one of two drawable ids for each of the two images, so both images
            // switch together.
            int iconRes = enabled ? 2131231585 : 2131231584;
            int iconTintRes = enabled ? 2131231590 : 2131231589;
            FillElement fill = androidx.compose.foundation.layout.o.a;
            RoundedCornerShape corner = CornerShapes.defaultShape;
            // RoundedCornerShape takes corners in the order top start, top end, bottom end, bottom
            // start, so only the two bottom corners are rounded.
            Modifier boxModifier = UiExtensions.clip(fill,
                    new RoundedCornerShape(new CornerSize(0.0F), new CornerSize(0.0F),
                            new CornerSize(24.0F), new CornerSize(24.0F)));
            BiasAlignment boxAlignment = Alignments.TopStart;
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.d(boxAlignment, false);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            Modifier modifier1 = androidx.compose.ui.b.c(impl, boxModifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.c.e;
            ComposeSupport.set(impl, setMeasurePolicy, boxPolicy);
            Function2 setDensity = androidx.compose.ui.node.c.d;
            ComposeSupport.set(impl, setDensity, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.c.c;
            ComposeSupport.set(impl, setModifier, modifier1);
            androidx.compose.foundation.d.b(PainterResources.painterResource(iconRes, impl, 0), null, androidx.compose.foundation.layout.g.b(), null,
                    ContentScales.Crop, 0.0F, null, impl, 24624, 104);
            Modifier rowModifier = androidx.compose.foundation.layout.b.i(fill, 0.0F, 48.0F, 0.0F, 24.0F, 5);
            HorizontalAlignment horizontalAlignment = Alignments.CenterHorizontally;
            androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, horizontalAlignment, impl, 48);
            int compositeKeyHash1 = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals1 = impl.currentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.b.c(impl, rowModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, setMeasurePolicy, columnPolicy);
            ComposeSupport.set(impl, setDensity, locals1);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash1)) {
                KeyHashUpdater.update(compositeKeyHash1, impl, compositeKeyHash1, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, setModifier, modifier2);
            // The inner box uses the same TopStart alignment policy as the outer box and the fill
            // element as its modifier.
            IntrinsicMeasurePolicy boxPolicy1 = androidx.compose.foundation.layout.e.d(boxAlignment, false);
            int compositeKeyHash2 = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals2 = impl.currentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.b.c(impl, fill);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, setMeasurePolicy, boxPolicy1);
            ComposeSupport.set(impl, setDensity, locals2);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash2)) {
                KeyHashUpdater.update(compositeKeyHash2, impl, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, setModifier, modifier3);
            // The second image uses Fit instead of Crop and a size value of 36.0F, with
            // Alignments.Center given to layout.g.a.
            androidx.compose.foundation.d.b(PainterResources.painterResource(iconTintRes, impl, 0), null,
                    androidx.compose.foundation.layout.o.b(androidx.compose.foundation.layout.g.a(Alignments.Center), 36.0F), null,
                    ContentScales.Fit, 0.0F, null, impl, 24624, 104);
            // onMembershipClick's slot is bits 19-21; dirty >> 18 & 0xe moves it into the first
            // slot. Example: a changed callback sets bit 20 (1048576), which becomes 4.
            androidx.compose.material3.b.g(onMembershipClick,
                    androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.g.a(Alignments.CenterEnd),
                            0.0F, 0.0F, 8.0F, 0.0F, 11), false, null,
                    IconButtonColorDefaults.SelectedColor, impl, dirty >> 18 & 0xe | 0x30000);
            // Closes the inner box; the calls that follow are children of the column.
            impl.endGroup(true);
            EmptyModifier spacerModifier = EmptyModifier.INSTANCE;
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacerModifier, 20.0F));
            // Each string's slot is moved to the matching InfoBanner slot. detail1 (bits 10-12) >>
            // 9 lands in bits 1-3 as title, subtitle (bits 7-9) >> 3 lands in bits 4-6 as body,
            // and detail2 (bits 13-15) >> 6 lands in bits 7-9 as footer. Since these slots are
            // nonzero, InfoBanner does not compare the strings again.
            InfoBanner(detail1, subtitle, detail2, impl, dirty >> 9 & 0xe | dirty >> 3 & 0x70 | dirty >> 6 & 0x380);
            Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacerModifier, 16.0F));
            // Each branch opens a replace group with its own key. The empty branch still opens and
            // closes one, so switching title between empty and non-empty swaps groups rather than
            // shifting the later children.
            if (title.length() > 0) {
                impl.startReplaceGroup(-85034654);
                // dirty >> 3 & 0xe moves title's bits 4-6 into the first slot of this call.
                androidx.compose.material3.r.b(title, null, PackedColor.White, ComposeSupport.sp(18), FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, impl,
                        dirty >> 3 & 0xe | 0x30d80, 0, 131026);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-84816507);
                impl.endGroup(false);
            }
            // Same branch pattern for footer. The footer is not shown raw but used as the format
            // argument of a string resource, drawn in White at 0.8 alpha after a 4.0F spacer.
            if (footer.length() > 0) {
                impl.startReplaceGroup(-84760862);
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(spacerModifier, 4.0F));
                androidx.compose.material3.r.b(UiExtensions.formattedStringResource(2132084364, new Object[]{footer}, impl), null,
                        PackedColor.withAlpha(0.8F, PackedColor.White), ComposeSupport.sp(12), null, 0L, null, 0L, 0, false, 0, 0,
                        null, impl, 3456, 0, 131058);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-84481211);
                impl.endGroup(false);
            }
            // The first endGroup closes the column and the second closes the outer box; with the
            // inner box, three startNode calls are matched.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new MembershipCardRestart(enabled, title, subtitle, detail1, detail2, footer, onMembershipClick, changed);
        }
    }

    /**
     * Centered box showing a fixed resource label in semibold 14 sp. The chain applies, in order,
     * a clip to an 8-rounded shape, a 1.0-wide border on its own 8-rounded shape, a White color
     * call, the onClick call, and finally a call with 14.0F.
     */
    public static final void BorderedLabel(Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-370966305);
        // onClick is the only argument, so its slot is bits 1-2 and the shouldExecute test below
        // uses the mask 3 against 2.
        int dirty = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = UiExtensions.clip(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.o.a, 24.0F, 0.0F,
                    2), CornerShapes.rounded(8.0F));
            BorderStroke border = BorderStrokes.create(1.0F, ColorUtil.colorOf(4279900698L));
            RoundedCornerShape corner = CornerShapes.rounded(8.0F);
            // The stroke's width and brush are unpacked so BorderModifierNodeElement can be built
            // with the corner shape given here, separate from the shape used for the clip.
            float borderWidth = border.width;
            Brush borderBrush = border.brush;
            Modifier modifier1 = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.d.f(androidx.compose.foundation.d.c(modifier.then(
                    new BorderModifierNodeElement(borderWidth, borderBrush, corner)),
                    PackedColor.White, CoreDefaults.RectangleShape), null, onClick, 7),
                    0.0F, 14.0F, 1);
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.d(Alignments.Center, false);
            int compositeKeyHash = ComposerKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap locals = impl.currentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.b.c(impl, modifier1);
            UiNodeFactory.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.c.b;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.e, boxPolicy);
            ComposeSupport.set(impl, androidx.compose.ui.node.c.d, locals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.c.f;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSupport.set(impl, androidx.compose.ui.node.c.c, modifier2);
            String label = UiExtensions.stringResource(2132084063, impl);
            long sp = ComposeSupport.sp(14);
            FontWeight weight = FontWeight.SemiBold;
            androidx.compose.material3.r.b(label, null, PrimaryTextColor, sp, weight, 0L, null, 0L, 0, false, 0, 0, null, impl, 200064, 0,
                    131026);
            // Closes the box opened by startNode; the label is its only child.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        Disposable scope = impl.endRestartGroup();
        if (scope != null) {
            // BorderedLabelRestart captures the original changed and onClick; the 1 is passed
            // through as given.
            scope.updateScope = new BorderedLabelRestart(changed, 1, onClick);
        }
    }
}
