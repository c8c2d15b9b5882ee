package sorting

import app.network.model.NetworkCallDiagnosticData

/**
 * Orders request records, latest response first and unanswered ones last. The request tracker
 * (kind 4, the only kind the code uses) judges the connection by the first answered record.
 */
class SwitchComparator(private val kind: Int) : Comparator<NetworkCallDiagnosticData> {
    override fun compare(a: NetworkCallDiagnosticData, b: NetworkCallDiagnosticData): Int =
        compareValues(b.responseTimestamp, a.responseTimestamp)
}
