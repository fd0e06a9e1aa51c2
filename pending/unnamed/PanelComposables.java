/*
 * Builds a panel screen through androidx Compose composer calls. Panel draws HeaderRow, a Caption,
 * one Section per top entry, a second Caption, one Section per bottom entry and a footer Section.
 * Each Section draws TitleWithIcons and two DetailItem cells, and DetailItem picks its content by
 * the DetailModel subtype. Every function follows one pattern: it passes a fixed key to impl.Y,
 * checks a bit mask of its arguments through impl.O to choose between its body and impl.R(), emits
 * its nodes, then, unless DetailItem returned early, stores an object holding its arguments on the
 * scope from impl.s(). Branches open with impl.W and close with impl.q(false).
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.n;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless holder of the static drawing functions and the three colour constants they share.
 */
public abstract class PanelComposables {
   /**
    * Passed to the material3.b.f call that Section makes after each row is closed.
    */
   public static final long ColorBadge = l73.c(4293783021L);
   /**
    * Despite the name, used for subtitle text, both in DetailItem's TitleSubtitle branch and in
    * TitleWithIcons.
    */
   public static final long ColorTitle;
   /**
    * Used only for the CheckWithText text in DetailItem.
    */
   public static final long ColorSubtitle;

   static {
      l73.c(4294766575L);
      ColorTitle = l73.c(4286216826L);
      ColorSubtitle = l73.c(4283058762L);
   }

   /**
    * Draws one cell of a Section from a DetailModel inside a node padded with 4.0F via b.h.
    * Section passes a modifier built with a 1.0F factor.
    */
   public static final void DetailItem(DetailModel detail, xf3 modifier, gn0 composer, int changed) {
      tu alignment = lm1.g0;
      rz1 impl = (rz1) composer;
      impl.Y(-545792703);
      // Slots: detail yields 4 or 2 and modifier 32 or 16 from impl.f. The caller's changed bits
      // are ORed in rather than replacing the check.
      int dirty = (impl.f(detail) ? 4 : 2) | changed | (impl.f(modifier) ? 32 : 16);
      // 0x13 keeps bit 0 and the low bit of each slot. The second argument is false only when
      // detail gave 2, modifier gave 16 and bit 0 is clear (2|16 = 18). Whenever impl.O returns
      // false, impl.R() runs instead of the body.
      if (impl.O(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyDetail empty = EmptyDetail.INSTANCE;
         detail.equals(empty);
         xf3 padded = androidx.compose.foundation.layout.b.h(modifier, 4.0F, 0.0F, 2);
         bb3 measurePolicy = androidx.compose.foundation.layout.e.d(lm1.X, false);
         // Key hash, local map and materialized modifier are read before impl.Z(). The same
         // sequence repeats for every node in this file.
         int keyHash = pe5.j(impl);
         x54 localMap = impl.l();
         xf3 materialized = androidx.compose.ui.b.c(impl, padded);
         mx1 factory = androidx.compose.ui.node.c.b;
         impl.Z();
         // impl.R chooses between impl.k(factory) and impl.j0(), and every node here makes the
         // same choice.
         if (impl.R) {
            impl.k(factory);
         } else {
            impl.j0();
         }

         ay1 setMeasurePolicy = androidx.compose.ui.node.c.e;
         pb3.B(impl, setMeasurePolicy, measurePolicy);
         ay1 setLocalMap = androidx.compose.ui.node.c.d;
         pb3.B(impl, setLocalMap, localMap);
         ay1 setKeyHash = androidx.compose.ui.node.c.f;
         // The key hash is written only when impl.R is set or impl.L() holds a different value, so
         // an unchanged hash is not written again.
         if (impl.R || !Intrinsics.areEqual(impl.L(), keyHash)) {
            p70.t(keyHash, impl, keyHash, setKeyHash);
         }

         ay1 setModifier = androidx.compose.ui.node.c.c;
         pb3.B(impl, setModifier, materialized);
         // TextValue and EmptyDetail are tested before CheckWithText and TitleSubtitle. Each
         // branch passes its own key to impl.W.
         if (detail instanceof TextValue) {
            impl.W(896397148);
            String value = ((TextValue) detail).value;
            long fontSize = pb3.v(13);
            long lineHeight = pb3.v(16);
            wt1 fontWeight = wt1.S;
            // Value text uses SECONDARY_COLOR, weight wt1.S, size 13 and line height 16 from
            // pb3.v, and wo5(3).
            androidx.compose.material3.r.b(value, null, ColorTokens.SECONDARY_COLOR, fontSize, fontWeight, 0L, new wo5(3), lineHeight, 0, false, 0, 0, null, impl, 0,
                    6, 129490);
            impl.q(false);
         } else if (detail.equals(empty)) {
            impl.W(1137307698);
            ColorBadgeIcon(0, impl);
            impl.q(false);
         } else {
            boolean isCheck = detail instanceof CheckWithText;
            uf3 base = uf3.a;
            cl arrangement = el.b;
            if (isCheck) {
               impl.W(1137309907);
               // Nested node built from uf3.a with el.b and lm1.g0. It needs its own key hash and
               // local map, and it closes with impl.q(true) before the branch's impl.q(false).
               androidx.compose.foundation.layout.h columnPolicy = gk0.a(arrangement, alignment, impl, 48);
               int columnKeyHash = pe5.j(impl);
               x54 columnLocalMap = impl.l();
               xf3 columnMaterialized = androidx.compose.ui.b.c(impl, base);
               impl.Z();
               if (impl.R) {
                  impl.k(factory);
               } else {
                  impl.j0();
               }

               pb3.B(impl, setMeasurePolicy, columnPolicy);
               pb3.B(impl, setLocalMap, columnLocalMap);
               if (impl.R || !Intrinsics.areEqual(impl.L(), columnKeyHash)) {
                  p70.t(columnKeyHash, impl, columnKeyHash, setKeyHash);
               }

               pb3.B(impl, setModifier, columnMaterialized);
               ColorBadgeIcon(0, impl);
               // 6.0F gap between the badge icon and the text.
               nv0.a(impl, androidx.compose.foundation.layout.o.b(base, 6.0F));
               String text = ((CheckWithText) detail).text;
               long fontSize = pb3.v(11);
               long lineHeight = pb3.v(14);
               wo5 textAlign = new wo5(3);
               // Text size 11 with line height 14 in ColorSubtitle. The same sizes are used for
               // the TitleSubtitle subtitle.
               androidx.compose.material3.r.b(text, null, ColorSubtitle, fontSize, null, 0L, textAlign, lineHeight, 0, false, 0, 0, null, impl, 3456,
                       6, 129522);
               impl.q(true);
               impl.q(false);
            } else {
               // Any other subtype ends here. After closing its impl.W pair and calling g.a(), the
               // method returns, so neither the outer impl.q(true) nor the scope assignment runs.
               if (!(detail instanceof TitleSubtitle)) {
                  impl.W(1137295057);
                  impl.q(false);
                  g.a();
                  return;
               }

               impl.W(1137325402);
               androidx.compose.foundation.layout.h columnPolicy = gk0.a(arrangement, alignment, impl, 48);
               int columnKeyHash = pe5.j(impl);
               x54 columnLocalMap = impl.l();
               xf3 columnMaterialized = androidx.compose.ui.b.c(impl, base);
               impl.Z();
               if (impl.R) {
                  impl.k(factory);
               } else {
                  impl.j0();
               }

               pb3.B(impl, setMeasurePolicy, columnPolicy);
               pb3.B(impl, setLocalMap, columnLocalMap);
               if (impl.R || !Intrinsics.areEqual(impl.L(), columnKeyHash)) {
                  p70.t(columnKeyHash, impl, columnKeyHash, setKeyHash);
               }

               pb3.B(impl, setModifier, columnMaterialized);
               TitleSubtitle titled = (TitleSubtitle) detail;
               String title = titled.title;
               long titleSize = pb3.v(14);
               wt1 fontWeight = wt1.S;
               // Title size 14 with weight wt1.S in SECONDARY_COLOR. A 4.0F gap follows, then the
               // subtitle in ColorTitle.
               androidx.compose.material3.r.b(title, null, ColorTokens.SECONDARY_COLOR, titleSize, fontWeight, 0L, new wo5(3), 0L, 0, false, 0, 0, null, impl,
                       200064, 0, 130514);
               nv0.a(impl, androidx.compose.foundation.layout.o.b(base, 4.0F));
               String subtitle = titled.subtitle;
               long subtitleSize = pb3.v(11);
               long subtitleLineHeight = pb3.v(14);
               wo5 textAlign = new wo5(3);
               androidx.compose.material3.r.b(subtitle, null, ColorTitle, subtitleSize, null, 0L, textAlign, subtitleLineHeight, 0, false, 0, 0, null, impl, 3456,
                       6, 129522);
               impl.q(true);
               impl.q(false);
            }
         }

         // Closes the outer padded node. Each branch reaching here has already closed its own
         // impl.W pair.
         impl.q(true);
      } else {
         impl.R();
      }

      // Runs on both paths. A non-null scope gets a ComposeLambda built from detail, the original
      // changed (not dirty), 1 and modifier.
      bm4 scope = impl.s();
      if (scope != null) {
         scope.d = new ComposeLambda(detail, changed, 1, modifier);
      }
   }

   /**
    * Draws one row: TitleWithIcons with a 1.4F factor, two DetailItem cells with 1.0F each, then a
    * ColorBadge call once the row is closed.
    */
   public static final void Section(SectionData section, boolean isFooter, gn0 composer, int changed, int defaults) {
      rz1 impl = (rz1) composer;
      impl.Y(-309274437);
      // section is always checked with impl.h, giving 4 or 2, and ORed with changed.
      int dirty = (impl.h(section) ? 4 : 2) | changed;
      // Bit 2 of defaults means isFooter was not passed by the caller
      int footerDefault = defaults & 2;
      // With the default, slot 0x30 is forced and impl.g is never consulted. Otherwise impl.g
      // yields 32 or 16, unless the caller already filled the slot, as Panel's footer call does
      // with changed 48 = 0x30.
      if (footerDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= impl.g(isFooter) ? 32 : 16;
      }

      if (impl.O(dirty & 1, (dirty & 0x13) != 18)) {
         // The default is applied only on the executing path. A skipped call keeps the passed
         // isFooter, and that value goes into the stored SectionLambda.
         if (footerDefault != 0) {
            isFooter = false;
         }

         FillElement fillWidth = androidx.compose.foundation.layout.o.a;
         IntrinsicSize size = IntrinsicSize.Min;
         // Fill-width modifier from o.a via b.c, then 12.0F and 14.0F passed to b.g.
         xf3 rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.c(fillWidth), 12.0F, 14.0F);
         uu verticalAlignment = lm1.c0;
         n measurePolicy = bv4.a(el.a, verticalAlignment, impl, 48);
         int keyHash = pe5.j(impl);
         x54 localMap = impl.l();
         xf3 materialized = androidx.compose.ui.b.c(impl, rowModifier);
         mx1 factory = androidx.compose.ui.node.c.b;
         impl.Z();
         if (impl.R) {
            impl.k(factory);
         } else {
            impl.j0();
         }

         pb3.B(impl, androidx.compose.ui.node.c.e, measurePolicy);
         pb3.B(impl, androidx.compose.ui.node.c.d, localMap);
         ay1 setKeyHash = androidx.compose.ui.node.c.f;
         if (impl.R || !Intrinsics.areEqual(impl.L(), keyHash)) {
            p70.t(keyHash, impl, keyHash, setKeyHash);
         }

         pb3.B(impl, androidx.compose.ui.node.c.c, materialized);
         // dirty << 6 & 0x1c00 moves the isFooter slot into TitleWithIcons' iconsOnly slot (0x30
         // << 6 = 0xC00), so that callee skips its own impl.g check. isFooter doubles as
         // iconsOnly.
         TitleWithIcons(section.title, section.subtitle, section.iconIds, isFooter, androidx.compose.foundation.layout.b.i(cv4.a(1.4F), 0.0F, 0.0F, 8.0F, 0.0F, 11),
                 impl, dirty << 6 & 0x1c00);
         DetailModel primary = section.primaryDetail;
         xf3 weighted = cv4.a(1.0F);
         FillElement fillHeight = androidx.compose.foundation.layout.o.b;
         // Both cells get changed 0, so DetailItem computes every slot itself. The 1.4F/1.0F/1.0F
         // factors here match HeaderRow's title and its two buttons.
         DetailItem(primary, weighted.f(fillHeight), impl, 0);
         DetailItem(section.secondaryDetail, cv4.a(1.0F).f(fillHeight), impl, 0);
         // Closes the row before the ColorBadge call, so that call is emitted after the row, not
         // inside it.
         impl.q(true);
         androidx.compose.material3.b.f(null, 0.0F, ColorBadge, impl, 384, 3);
      } else {
         impl.R();
      }

      bm4 scope = impl.s();
      if (scope != null) {
         // Stores the original changed and defaults, not the computed dirty bits.
         scope.d = new SectionLambda(section, isFooter, changed, defaults);
      }
   }

   /**
    * Draws drawable 2131231109 via di6.z at size 22.0F with tint uj0.i and no content description.
    */
   public static final void ColorBadgeIcon(int changed, gn0 composer) {
      rz1 impl = (rz1) composer;
      impl.Y(-198461362);
      // With no parameter slots, the second argument is just changed != 0. Both calls in this file
      // pass 0.
      if (impl.O(changed & 1, changed != 0)) {
         p14 painter = di6.z(2131231109, impl, 0);
         long tint = uj0.i;
         androidx.compose.material3.i.b(painter, null, androidx.compose.foundation.layout.o.e(uf3.a, 22.0F), tint, impl, 3504,
                 0);
      } else {
         impl.R();
      }

      bm4 scope = impl.s();
      if (scope != null) {
         // PanelLambda2 is built with 29 here, while HeaderRow builds the same type with 28.
         scope.d = new PanelLambda2(changed, 29);
      }
   }

   /**
    * Draws HeaderRow, a captioned list of topSections, a captioned list of bottomSections and the
    * footer, all in one node built from o.a, uj0.e and kn2.b.
    */
   public static final void Panel(PanelData panel, xf3 modifier, gn0 composer, int changed) {
      rz1 impl = (rz1) composer;
      impl.Y(1731208288);
      // panel is checked only when the caller left slot 0x6 empty. The modifier slot is always
      // forced to 0x30, so impl.f(modifier) is never called and the modifier never affects the
      // skip decision.
      int dirty = ((changed & 6) == 0 ? (impl.h(panel) ? 4 : 2) | changed : changed) | 0x30;
      if (impl.O(dirty & 1, (dirty & 0x13) != 18)) {
         xf3 background = androidx.compose.foundation.d.c(androidx.compose.foundation.layout.o.a, uj0.e, kn2.b);
         androidx.compose.foundation.layout.h measurePolicy = gk0.a(el.b, lm1.f0, impl, 0);
         int keyHash = pe5.j(impl);
         x54 localMap = impl.l();
         xf3 materialized = androidx.compose.ui.b.c(impl, background);
         mx1 factory = androidx.compose.ui.node.c.b;
         impl.Z();
         if (impl.R) {
            impl.k(factory);
         } else {
            impl.j0();
         }

         pb3.B(impl, androidx.compose.ui.node.c.e, measurePolicy);
         pb3.B(impl, androidx.compose.ui.node.c.d, localMap);
         ay1 setKeyHash = androidx.compose.ui.node.c.f;
         if (impl.R || !Intrinsics.areEqual(impl.L(), keyHash)) {
            p70.t(keyHash, impl, keyHash, setKeyHash);
         }

         pb3.B(impl, androidx.compose.ui.node.c.c, materialized);
         HeaderRow(0, impl);
         // Caption text comes from string resource 2132083064 through f32.s. The bottom caption
         // uses 2132083063.
         Caption(f32.s(2132083064, impl), impl, 0);
         impl.W(-1610156468);
         // Each loop sits inside its own impl.W/impl.q(false) pair with a distinct key. Every
         // section gets changed 0 and defaults 2, so isFooter falls back to false. An empty list
         // draws only its caption.
         Iterator topIterator = panel.topSections.iterator();
         while (topIterator.hasNext()) {
            Section((SectionData) topIterator.next(), false, impl, 0, 2);
         }

         impl.q(false);
         Caption(f32.s(2132083063, impl), impl, 0);
         impl.W(-1610151092);
         Iterator bottomIterator = panel.bottomSections.iterator();
         while (bottomIterator.hasNext()) {
            Section((SectionData) bottomIterator.next(), false, impl, 0, 2);
         }

         impl.q(false);
         // The footer passes isFooter true with changed 48, which fills Section's 0x30 slot so
         // impl.g is skipped. defaults 0 keeps the true.
         Section(panel.footer, true, impl, 48, 0);
         impl.q(true);
         // After a full run the stored PanelLambda receives uf3.a as its modifier. When the body
         // was skipped, it receives the modifier passed in.
         modifier = uf3.a;
      } else {
         impl.R();
      }

      bm4 scope = impl.s();
      if (scope != null) {
         scope.d = new PanelLambda(panel, changed, 1, modifier);
      }
   }

   /**
    * Draws the left part of a Section: the title, then an optional subtitle, then an optional row
    * of icons. All three sit in one node built from el.b, lm1.f0 and the given modifier.
    */
   public static final void TitleWithIcons(String title, String subtitle, List iconIds, boolean iconsOnly, xf3 modifier, gn0 composer, int changed) {
      rz1 impl = (rz1) composer;
      impl.Y(-1288754204);
      int dirty;
      // Each parameter has a slot: title 0x6, subtitle 0x30, iconIds 0x180, iconsOnly 0xc00,
      // modifier 0x6000. A slot is computed only when the caller left it zero, and Section always
      // fills iconsOnly.
      if ((changed & 6) == 0) {
         dirty = (impl.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.f(subtitle) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.h(iconIds) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.g(iconsOnly) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= impl.f(modifier) ? 16384 : 8192;
      }

      // 0x2493 keeps bit 0 and the low bit of each slot. 9362 = 2+16+128+1024+8192, so the
      // condition is false only when all five slots took their lower value and bit 0 is clear.
      if (impl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
         androidx.compose.foundation.layout.h measurePolicy = gk0.a(el.b, lm1.f0, impl, 0);
         int keyHash = pe5.j(impl);
         x54 localMap = impl.l();
         xf3 materialized = androidx.compose.ui.b.c(impl, modifier);
         mx1 factory = androidx.compose.ui.node.c.b;
         impl.Z();
         if (impl.R) {
            impl.k(factory);
         } else {
            impl.j0();
         }

         ay1 setMeasurePolicy = androidx.compose.ui.node.c.e;
         pb3.B(impl, setMeasurePolicy, measurePolicy);
         ay1 setLocalMap = androidx.compose.ui.node.c.d;
         pb3.B(impl, setLocalMap, localMap);
         ay1 setKeyHash = androidx.compose.ui.node.c.f;
         if (impl.R || !Intrinsics.areEqual(impl.L(), keyHash)) {
            p70.t(keyHash, impl, keyHash, setKeyHash);
         }

         ay1 setModifier = androidx.compose.ui.node.c.c;
         pb3.B(impl, setModifier, materialized);
         long fontSize = pb3.v(12);
         long lineHeight = pb3.v(16);
         wt1 fontWeight = wt1.R;
         // dirty & 0xe forwards the title slot unchanged, since title is also the first argument
         // here. Size 12, line height 16, weight wt1.R.
         androidx.compose.material3.r.b(title, null, ColorTokens.SECONDARY_COLOR, fontSize, fontWeight, 0L, null, lineHeight, 0, false, 0, 0, null, impl,
                 dirty & 0xe | 0x30d80, 6, 130002);
         uf3 base = uf3.a;
         // The subtitle is only shown when present and icons are not shown alone
         if (subtitle != null && subtitle.length() != 0 && !iconsOnly) {
            impl.W(709482372);
            nv0.a(impl, androidx.compose.foundation.layout.o.b(base, 4.0F));
            long subtitleSize = pb3.v(11);
            long subtitleLineHeight = pb3.v(14);
            // 0xe & dirty >> 3 moves the subtitle slot into the first-argument position: 0x30 >> 3
            // = 0x6.
            androidx.compose.material3.r.b(subtitle, null, ColorTitle, subtitleSize, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, impl,
                    0xe & dirty >> 3 | 0xd80, 6, 130034);
            impl.q(false);
         } else {
            impl.W(709713012);
            impl.q(false);
         }

         // An empty iconIds adds neither the 6.0F gap nor the row. A null list throws
         // NullPointerException here.
         if (!iconIds.isEmpty()) {
            impl.W(709766363);
            nv0.a(impl, androidx.compose.foundation.layout.o.b(base, 6.0F));
            // Nested node spaced by a 6.0F arrangement and aligned by lm1.d0.
            n rowPolicy = bv4.a(new androidx.compose.foundation.layout.a(6.0F), lm1.d0, impl, 54);
            int rowKeyHash = pe5.j(impl);
            x54 rowLocalMap = impl.l();
            xf3 rowMaterialized = androidx.compose.ui.b.c(impl, base);
            impl.Z();
            if (impl.R) {
               impl.k(factory);
            } else {
               impl.j0();
            }

            pb3.B(impl, setMeasurePolicy, rowPolicy);
            pb3.B(impl, setLocalMap, rowLocalMap);
            if (impl.R || !Intrinsics.areEqual(impl.L(), rowKeyHash)) {
               p70.t(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }

            pb3.B(impl, setModifier, rowMaterialized);
            impl.W(1270456401);
            // Each element must be a Number, or the cast throws ClassCastException. Its intValue
            // is the drawable id, drawn at 22.0F and 28.0F via o.b and o.h with or0.b.
            Iterator iterator = iconIds.iterator();
            while (iterator.hasNext()) {
               androidx.compose.foundation.d.b(di6.z(((Number) iterator.next()).intValue(), impl, 0), null,
                       androidx.compose.foundation.layout.o.h(androidx.compose.foundation.layout.o.b(base, 22.0F),
                       28.0F), null, or0.b, 0.0F, null, impl, 25008, 104);
            }

            // Closes, in order, the loop's impl.W pair, the icon row node and the branch's impl.W
            // pair.
            impl.q(false);
            impl.q(true);
            impl.q(false);
         } else {
            impl.W(710374676);
            impl.q(false);
         }

         impl.q(true);
      } else {
         impl.R();
      }

      bm4 scope = impl.s();
      if (scope != null) {
         // Stores the original changed, not dirty.
         scope.d = new TitleWithIconsLambda(title, subtitle, iconIds, iconsOnly, modifier, changed);
      }
   }

   /**
    * Draws drawable iconRes at 40.0F, a 4.0F gap and the label text in one node. label also serves
    * as the icon's content description. Note the parameter order: changed comes second and label
    * last.
    */
   public static final void IconLabelButton(int iconRes, int changed, gn0 composer, xf3 modifier, String label) {
      rz1 impl = (rz1) composer;
      impl.Y(-597085751);
      // Slots: iconRes 4/2 from impl.d, label 32/16, modifier 256/128. Caller bits are ORed in.
      int dirty = (impl.d(iconRes) ? 4 : 2) | changed | (impl.f(label) ? 32 : 16) | (impl.f(modifier) ? 256 : 128);
      // 146 = 2+16+128, so the condition is false only when all three slots took their lower value
      // and bit 0 is clear.
      if (impl.O(dirty & 1, (dirty & 0x93) != 146)) {
         tu alignment = lm1.g0;
         androidx.compose.foundation.layout.h measurePolicy = gk0.a(el.b, alignment, impl, 48);
         int keyHash = pe5.j(impl);
         x54 localMap = impl.l();
         xf3 materialized = androidx.compose.ui.b.c(impl, modifier);
         mx1 factory = androidx.compose.ui.node.c.b;
         impl.Z();
         if (impl.R) {
            impl.k(factory);
         } else {
            impl.j0();
         }

         pb3.B(impl, androidx.compose.ui.node.c.e, measurePolicy);
         pb3.B(impl, androidx.compose.ui.node.c.d, localMap);
         ay1 setKeyHash = androidx.compose.ui.node.c.f;
         if (impl.R || !Intrinsics.areEqual(impl.L(), keyHash)) {
            p70.t(keyHash, impl, keyHash, setKeyHash);
         }

         pb3.B(impl, androidx.compose.ui.node.c.c, materialized);
         // dirty & 0xe forwards the iconRes slot to di6.z. dirty & 0x70 forwards the label slot,
         // because label is the second argument of this call.
         androidx.compose.foundation.d.b(di6.z(iconRes, impl, dirty & 0xe), label,
                 androidx.compose.foundation.layout.o.b(androidx.compose.foundation.layout.o.a, 40.0F), null, or0.b,
                 0.0F, null, impl, dirty & 0x70 | 0x6180, 104);
         nv0.a(impl, androidx.compose.foundation.layout.o.b(uf3.a, 4.0F));
         // Text size 12, weight wt1.R. HeaderRow's first button passes resource 2132083040 itself,
         // so it gets SECONDARY_COLOR and the second gets ACCENT_COLOR. dirty >> 3 & 0xe moves the
         // label slot to the first-argument position.
         long fontSize = pb3.v(12);
         wt1 fontWeight = wt1.R;
         // The label equal to string resource 2132083040 uses the secondary color
         androidx.compose.material3.r.b(label, null, Intrinsics.areEqual(label, f32.s(2132083040, impl)) ? ColorTokens.SECONDARY_COLOR : ColorTokens.ACCENT_COLOR, fontSize, fontWeight, 0L, null,
                 0L, 0, false, 0, 0, null, impl, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
         impl.q(true);
      } else {
         impl.R();
      }

      bm4 scope = impl.s();
      if (scope != null) {
         scope.d = new ComposeScreenLambda(iconRes, label, modifier, changed);
      }
   }

   /**
    * Draws text in PRIMARY_COLOR, size 12, weight wt1.S, in a node aligned by lm1.T. The node is
    * built from o.a, with 12.0F passed to b.h and 24.0F and 4.0F to b.i.
    */
   public static final void Caption(String text, gn0 composer, int changed) {
      rz1 impl = (rz1) composer;
      impl.Y(1326384534);
      int dirty = changed | (impl.f(text) ? 4 : 2);
      // Single slot: the condition is false only when impl.f gave 2 and bit 0 is clear.
      if (impl.O(dirty & 1, (dirty & 3) != 2)) {
         xf3 captionModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.o.a,
                 12.0F, 0.0F, 2), 0.0F, 24.0F, 0.0F, 4.0F, 5);
         bb3 measurePolicy = androidx.compose.foundation.layout.e.d(lm1.T, false);
         int keyHash = pe5.j(impl);
         x54 localMap = impl.l();
         xf3 materialized = androidx.compose.ui.b.c(impl, captionModifier);
         mx1 factory = androidx.compose.ui.node.c.b;
         impl.Z();
         if (impl.R) {
            impl.k(factory);
         } else {
            impl.j0();
         }

         pb3.B(impl, androidx.compose.ui.node.c.e, measurePolicy);
         pb3.B(impl, androidx.compose.ui.node.c.d, localMap);
         ay1 setKeyHash = androidx.compose.ui.node.c.f;
         if (impl.R || !Intrinsics.areEqual(impl.L(), keyHash)) {
            p70.t(keyHash, impl, keyHash, setKeyHash);
         }

         pb3.B(impl, androidx.compose.ui.node.c.c, materialized);
         long fontSize = pb3.v(12);
         wt1 fontWeight = wt1.S;
         androidx.compose.material3.r.b(text, null, ColorTokens.PRIMARY_COLOR, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, impl,
                 dirty & 0xe | 0x30d80, 0, 131026);
         impl.q(true);
      } else {
         impl.R();
      }

      bm4 scope = impl.s();
      if (scope != null) {
         // Stores ComposableContent with text, the original changed and 2.
         scope.d = new ComposableContent(text, changed, 2);
      }
   }

   /**
    * Draws the top row: a title from resource 2132083045 with a 1.4F factor and wo5(5), then two
    * IconLabelButton calls with 1.0F each. Outside the row come a 12.0F gap and material3.b.f with
    * uj0.b.
    */
   public static final void HeaderRow(int changed, gn0 composer) {
      rz1 impl = (rz1) composer;
      impl.Y(-609046232);
      if (impl.O(changed & 1, changed != 0)) {
         xf3 rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.o.a, 12.0F, 12.0F);
         uu verticalAlignment = lm1.d0;
         n measurePolicy = bv4.a(el.a, verticalAlignment, impl, 48);
         int keyHash = pe5.j(impl);
         x54 localMap = impl.l();
         xf3 materialized = androidx.compose.ui.b.c(impl, rowModifier);
         mx1 factory = androidx.compose.ui.node.c.b;
         impl.Z();
         if (impl.R) {
            impl.k(factory);
         } else {
            impl.j0();
         }

         pb3.B(impl, androidx.compose.ui.node.c.e, measurePolicy);
         pb3.B(impl, androidx.compose.ui.node.c.d, localMap);
         ay1 setKeyHash = androidx.compose.ui.node.c.f;
         if (impl.R || !Intrinsics.areEqual(impl.L(), keyHash)) {
            p70.t(keyHash, impl, keyHash, setKeyHash);
         }

         pb3.B(impl, androidx.compose.ui.node.c.c, materialized);
         String title = f32.s(2132083045, impl);
         xf3 titleModifier = cv4.a(1.4F).f(new VerticalAlignElement());
         long fontSize = pb3.v(13);
         wt1 fontWeight = wt1.R;
         androidx.compose.material3.r.b(title, titleModifier, ColorTokens.SECONDARY_COLOR, fontSize, fontWeight, 0L, new wo5(5), 0L, 0, false, 0, 0, null, impl, 200064,
                 0, 130512);
         String firstLabel = f32.s(2132083040, impl);
         // Drawables 2131230965 and 2131230966 get labels from 2132083040 and 2132083057. The
         // first label is the one IconLabelButton compares against.
         IconLabelButton(2131230965, 0, impl, cv4.a(1.0F), firstLabel);
         String secondLabel = f32.s(2132083057, impl);
         IconLabelButton(2131230966, 0, impl, cv4.a(1.0F), secondLabel);
         impl.q(true);
         nv0.a(impl, androidx.compose.foundation.layout.o.b(uf3.a, 12.0F));
         androidx.compose.material3.b.f(null, 0.0F, uj0.b, impl, 384, 3);
      } else {
         impl.R();
      }

      bm4 scope = impl.s();
      if (scope != null) {
         scope.d = new PanelLambda2(changed, 28);
      }
   }
}
