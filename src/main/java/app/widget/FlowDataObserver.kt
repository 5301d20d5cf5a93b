package app.widget

import android.database.DataSetObserver

// Lays the flow out again whenever its adapter's data changes
class FlowDataObserver(private val flow: FlowLayout) : DataSetObserver() {

    override fun onChanged() {
        flow.requestLayout()
    }

    override fun onInvalidated() {
        flow.requestLayout()
    }
}
