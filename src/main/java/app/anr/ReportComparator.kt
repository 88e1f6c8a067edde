/*
 * Comparator whose mode is chosen by kind. Kind 0 orders InstrumentReport objects by their own
 * compareTo, as AnrReportUploader does before taking five; any other kind compares two lists of
 * Selector.Candidate through a chain starting at p_2.a.
 */
package app.anr

import com.applovin.impl.ax
import com.google.common.collect.p_2
import crashguard.CrashGuard
import instrument.InstrumentReport
import selection.Selector
import java.util.Collections
import java.util.Comparator

class ReportComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                // The casts run before the guard, so both arguments must be InstrumentReport or a
                // ClassCastException reaches the caller.
                val report1 = o1 as InstrumentReport
                val report2 = o2 as InstrumentReport

                // While CrashGuard flags the uploader, or if compareTo throws, the pair counts as
                // equal and the stable sort keeps their input order.
                if (CrashGuard.isCrashing(AnrReportUploader::class.java)) {
                    return 0
                }

                return try {
                    report1.compareTo(report2)
                } catch (t: Throwable) {
                    CrashGuard.handle(AnrReportUploader::class.java, t)
                    0
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list1 = o1 as List<Selector.Candidate>
                @Suppress("UNCHECKED_CAST")
                val list2 = o2 as List<Selector.Candidate>

                // Inputs are each list's maximum by comparePrimary, the two list sizes, and each
                // list's maximum by compareSecondary with ax(1); Collections.max throws on an
                // empty list, so both lists must be non-empty.
                return p_2.a.f(
                    Selector.Candidate.comparePrimary(
                        Collections.max(list1) { x, y -> Selector.Candidate.comparePrimary(x, y) },
                        Collections.max(list2) { x, y -> Selector.Candidate.comparePrimary(x, y) }
                    )
                ).a(list1.size, list2.size).b(
                    Collections.max(list1) { x, y -> Selector.Candidate.compareSecondary(x, y) },
                    Collections.max(list2) { x, y -> Selector.Candidate.compareSecondary(x, y) },
                    ax(1)
                ).e()
            }
        }
    }
}
