/*
 * Bundles seven callback bodies in one Function2 class, chosen by caseIndex and fed two captured
 * values plus the two call arguments. Case 0 stores an element into a shared array and case 2 sets
 * avatar initials, while cases 1, 4 and 5 hand the captured values and p1 to one layout function
 * each. Case 3 and the else branch take p1 as the composer and p2 as an Int of flags. Under that
 * composer they cache panel data or actions, then call a screen function.
 */
package unnamed

import io.getstream.avatarview.AvatarView
import kotlin.jvm.internal.Ref
import ph.ixrabex.shakeysapp.presentation.supercard.detail.LoadCampaignsAction
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardDetailFragment
import ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2.SuperCardCompareV2Fragment

/** Two-argument callback; [caseIndex] selects which of the bundled bodies runs. */
class ComposeLambda(
    val caseIndex: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch ends in Unit, so the result is Unit whatever the arguments; a captured value or
     * argument of the wrong type fails its cast with ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        // Read once per call; every cached-slot check in case 3 and the else branch compares
        // identity against this value.
        val empty = fn0.a
        return when (caseIndex) {
            0 -> {
                // Case 0 ignores p1 and writes p2 at the shared counter, then advances it, so
                // repeated calls fill the array in order: with ref at 0 it writes slot 0 and
                // leaves ref at 1.
                val elements = capturedA as Array<ContextSet>
                val ref = capturedB as Ref.IntRef
                val ts = p2 as ContextElement2
                // The index is read before the increment; once it reaches the array size the store
                // throws ArrayIndexOutOfBoundsException.
                elements[ref.element++] = ts
                Unit
            }
            1 -> {
                // Case 1 reads p1 but not p2; case 2 below reads neither call argument.
                CompareValueCell(capturedA as CompareValue, capturedB as CellModifier, p1 as gn0, c32.y(1))
                Unit
            }
            2 -> {
                (capturedA as AvatarView).avatarInitials = capturedB as String
                Unit
            }
            3 -> {
                val title = capturedA as String
                val fragment = capturedB as SuperCardCompareV2Fragment
                val flags = p2 as Int
                // z is false only when the low two bits equal 2: flags 2 or 6 give false, while 0,
                // 1 and 3 give true; i12 keeps just bit 0.
                val z = (flags and 3) != 2
                val i12 = flags and 1
                val composerImpl = p1 as rz1
                // Runs the body unless the composer allows skipping it.
                if (composerImpl.O(i12, z)) {
                    var remembered = composerImpl.L()
                    // The panel data is built once and cached in the composition.
                    if (remembered === empty) {
                        // All four slots are filled below before the array is turned into a list,
                        // so none of its entries stays null.
                        val sections = arrayOfNulls<SectionData>(4)
                        // resolveId is called with each number and its result cast to String, so
                        // each lookup must yield a String or the cast throws.
                        val resolveId = ActionDispatcher2(fragment.requireContext(), 11)
                        sections[0] = SectionData(
                            title = resolveId(2132083072) as String,
                            subtitle = resolveId(2132083071) as String,
                            firstValue = SingleTextValue(resolveId(2132083070) as String),
                            secondValue = SingleTextValue(resolveId(2132083073) as String),
                        )
                        sections[1] = SectionData(
                            title = resolveId(2132083069) as String,
                            firstValue = TextValue(resolveId(2132083041) as String, resolveId(2132083043) as String),
                            secondValue = TextValue(resolveId(2132083042) as String, resolveId(2132083044) as String),
                        )
                        // One EmptyValue instance is shared by every section that shows no value
                        // in either column.
                        val staticValue = EmptyValue
                        sections[2] = SectionData(
                            title = resolveId(2132083037) as String,
                            subtitle = resolveId(2132083036) as String,
                            firstValue = staticValue,
                            secondValue = staticValue,
                        )
                        sections[3] = SectionData(
                            title = resolveId(2132083035) as String,
                            subtitle = resolveId(2132083034) as String,
                            firstValue = TextValue(resolveId(2132083041) as String, resolveId(2132083043) as String),
                            secondValue = TextValue(resolveId(2132083042) as String, resolveId(2132083044) as String),
                        )
                        val sectionList = listOf(*sections)
                        // The secondary list repeats the same title lookup in two entries, and
                        // only its last entry carries icon numbers.
                        val data2 = listOf(
                            SectionData(
                                title = resolveId(2132083046) as String,
                                firstValue = staticValue,
                                secondValue = staticValue,
                            ),
                            SectionData(
                                title = resolveId(2132083049) as String,
                                subtitle = resolveId(2132083048) as String,
                                firstValue = staticValue,
                                secondValue = staticValue,
                            ),
                            SectionData(
                                title = resolveId(2132083053) as String,
                                firstValue = staticValue,
                                secondValue = staticValue,
                            ),
                            SectionData(
                                title = resolveId(2132083053) as String,
                                firstValue = staticValue,
                                secondValue = staticValue,
                            ),
                            SectionData(
                                title = resolveId(2132083052) as String,
                                firstValue = EmphasizedTextValue(resolveId(2132083050) as String),
                                secondValue = EmphasizedTextValue(resolveId(2132083051) as String),
                            ),
                            SectionData(
                                title = resolveId(2132083055) as String,
                                subtitle = resolveId(2132083054) as String,
                                firstValue = staticValue,
                                secondValue = staticValue,
                            ),
                            SectionData(
                                title = resolveId(2132083047) as String,
                                iconIds = listOf(
                                    2131230967,
                                    2131230968
                                ),
                                firstValue = staticValue,
                                secondValue = staticValue,
                            ),
                        )
                        // PanelData combines the four-entry list, the seven-entry secondary list
                        // and a separate cta section.
                        val data = PanelData(
                            sections = sectionList,
                            secondarySections = data2,
                            cta = SectionData(
                                title = resolveId(2132083067) as String,
                                firstValue = EmphasizedTextValue(resolveId(2132083065) as String),
                                secondValue = EmphasizedTextValue(resolveId(2132083066) as String),
                            ),
                        )
                        composerImpl.g0(data)
                        // After storing, the local is swapped to the new data so the cast below
                        // works on the first pass as well as on later ones.
                        remembered = data
                    }
                    val panelSpec = remembered as PanelData
                    // The listener is built anew when h returns true for the fragment or when the
                    // slot read back is still empty; otherwise the stored one is reused.
                    val fragmentChanged = composerImpl.h(fragment)
                    var listener = composerImpl.L()
                    if (fragmentChanged || listener === empty) {
                        listener = CompareFragmentListener(fragment, 1)
                        composerImpl.g0(listener)
                    }
                    // Title, cached panel data and listener go to PromoScreen with null and 0 for
                    // the last two arguments.
                    CoreUtils.PromoScreen(title, panelSpec, listener as FragmentAction, null, composerImpl, 0)
                } else {
                    // When O returns false, R is called instead and nothing is built or cached in
                    // this pass.
                    composerImpl.R()
                }
                Unit
            }
            4 -> {
                // Case 4 passes the captured string and the captured
                // androidx.compose.runtime.internal.a value with p1, and ignores p2.
                LabeledSection(
                    capturedA as String,
                    capturedB as androidx.compose.runtime.internal.a,
                    p1 as gn0,
                    c32.y(49),
                )
                Unit
            }
            5 -> {
                SummaryRow(
                    capturedA as String,
                    capturedB as String,
                    p1 as gn0,
                    c32.y(1),
                )
                Unit
            }
            else -> {
                // Every caseIndex other than 0 to 5, including negative ones, lands here, building
                // the detail screen from the flow and the fragment.
                val f = capturedA as UiStateFlow
                val fragment = capturedB as SuperCardDetailFragment
                val flags = p2 as Int
                val z2 = (flags and 3) != 2
                val changedBit = flags and 1
                val rz2 = p1 as rz1
                // Runs the body unless the composer allows skipping it.
                if (rz2.O(changedBit, z2)) {
                    // Only this first result is also passed to rz2.f below, when deciding whether
                    // to rebuild the retry and analytics actions.
                    val collectAsState = androidx.compose.runtime.f.a(f, rz2)
                    val collectAsState2 = androidx.compose.runtime.f.a(fragment.loadingState, rz2)
                    // The values are cast to SuperCardDetailUiState and Boolean, so the flow and
                    // loadingState must carry those types.
                    val uiState = collectAsState.value as SuperCardDetailUiState
                    val isLoading = collectAsState2.value as Boolean
                    // Each action below has its own read-then-store block, recreated when h
                    // returns true for the fragment or the read value is still empty; the three
                    // SuperCardDetailAction instances differ only by their Int argument 0, 1 or 2.
                    val fetchDataChanged = rz2.h(fragment)
                    var fetchData = rz2.L()
                    if (fetchDataChanged || fetchData === empty) {
                        fetchData = LoadCampaignsAction(fragment)
                        rz2.g0(fetchData)
                    }
                    val fetchDataAction = fetchData as UiAction
                    val firstChanged = rz2.h(fragment)
                    var firstAction = rz2.L()
                    if (firstChanged || firstAction === empty) {
                        firstAction = SuperCardDetailAction(fragment, 0)
                        rz2.g0(firstAction)
                    }
                    val logoutAction = firstAction as UiAction
                    val secondChanged = rz2.h(fragment)
                    var secondAction = rz2.L()
                    if (secondChanged || secondAction === empty) {
                        secondAction = SuperCardDetailAction(fragment, 1)
                        rz2.g0(secondAction)
                    }
                    val resetPasswordAction = secondAction as UiAction
                    val thirdChanged = rz2.h(fragment)
                    var thirdAction = rz2.L()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = SuperCardDetailAction(fragment, 2)
                        rz2.g0(thirdAction)
                    }
                    val deleteAccountAction = thirdAction as UiAction
                    // Kotlin's or on Booleans does not short-circuit, so both h and f run every
                    // pass even when the first is already true.
                    val retryChanged = rz2.h(fragment) or rz2.f(collectAsState)
                    var retry = rz2.L()
                    if (retryChanged || retry === empty) {
                        retry = SuperCardDetailStateAction(fragment, collectAsState, 0)
                        rz2.g0(retry)
                    }
                    val retryAction = retry as UiAction
                    val analyticsChanged = rz2.h(fragment) or rz2.f(collectAsState)
                    var analytics = rz2.L()
                    if (analyticsChanged || analytics === empty) {
                        analytics = SuperCardDetailStateAction(fragment, collectAsState, 1)
                        rz2.g0(analytics)
                    }
                    // ProfileScreen receives the two collected values, the six cached actions in
                    // this order, the composer and 0.
                    ProfileScreen(
                        uiState,
                        isLoading,
                        fetchDataAction,
                        logoutAction,
                        resetPasswordAction,
                        deleteAccountAction,
                        retryAction,
                        analytics as UiAction,
                        rz2,
                        0,
                    )
                } else {
                    // As in case 3, a false O result leads to R, and no state is collected.
                    rz2.R()
                }
                Unit
            }
        }
    }

    /**
     * Takes the captured values first and caseIndex third; the Int in second place is dropped, so
     * ComposeLambda(x, 7, 3, y) equals ComposeLambda(3, x, y).
     */
    constructor(capturedA: Any?, ignored: Int, caseIndex: Int, capturedB: Any?) : this(caseIndex, capturedA, capturedB)
}
