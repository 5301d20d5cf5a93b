@file:JvmName("ViewBinder")

package app.core.view

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property that finds the view with the id under root on its first read and keeps it.
 */
fun <T, V : View> T.bindView(root: View, id: Int): ReadOnlyProperty<T, V> = object : ReadOnlyProperty<T, V> {
    private var view: V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (view == null) {
            view = root.findViewById(id)
        }
        return view!!
    }
}
