/*
 * Computes extreme positions by walking links recursively from a start node of type a, carrying a
 * running offset j. computeMaxPosition keeps the largest offset reached and computeMinPosition the
 * smallest. Each adds a dependent's f to j and also crosses fVar by fVar.j() when the start is
 * fVar.h (max) or fVar.i (min). A start whose d is a c returns j unchanged.
 */
package unnamed;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.analyzer.a;
import androidx.constraintlayout.core.widgets.analyzer.c;
import androidx.constraintlayout.core.widgets.analyzer.f;

public final class DependencyChainSolver {
    public ArrayList runs;
    public f runGroup;

    /**
     * The last step, for example: with j = 10, fVar.j() = 5 and aVar3.f = 2, j2 is 15 and the
     * final term is 13, which is compared with j3 and the recursion from aVar3.
     */
    public static long computeMaxPosition(a aVar, long j) {
        f fVar = aVar.d;
        ArrayList arrayList = aVar.k;
        if (fVar instanceof c) {
            return j;
        }
        int size = arrayList.size();
        long j3 = j;
        for (int i = 0; i < size; i++) {
            DependencyLink dependency = (DependencyLink) arrayList.get(i);
            if ((dependency instanceof a) && fVar != ((a) dependency).d) {
                long j4 = ((a) dependency).f;
                j3 = Math.max(j3, computeMaxPosition((a) dependency, j4 + j));
            }
        }
        a aVar2 = fVar.h;
        a aVar3 = fVar.i;
        if (aVar != aVar2) {
            return j3;
        }
        long j2 = fVar.j() + j;
        return Math.max(Math.max(j3, computeMaxPosition(aVar3, j2)), j2 - aVar3.f);
    }

    public static long computeMinPosition(a aVar, long j) {
        f fVar = aVar.d;
        ArrayList arrayList = aVar.k;
        if (fVar instanceof c) {
            return j;
        }
        int size = arrayList.size();
        long j3 = j;
        for (int i = 0; i < size; i++) {
            DependencyLink dependency = (DependencyLink) arrayList.get(i);
            if ((dependency instanceof a) && fVar != ((a) dependency).d) {
                long j4 = ((a) dependency).f;
                j3 = Math.min(j3, computeMinPosition((a) dependency, j4 + j));
            }
        }
        a aVar2 = fVar.h;
        a aVar3 = fVar.i;
        if (aVar != aVar3) {
            return j3;
        }
        // Mirror of the max case: with j = 10, fVar.j() = 5 and aVar2.f = 2, j2 is 5 and the last
        // term is 3.
        long j2 = j - fVar.j();
        return Math.min(Math.min(j3, computeMinPosition(aVar2, j2)), j2 - aVar2.f);
    }
}
