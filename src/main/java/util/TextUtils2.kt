/*
 * Groups stateless helpers for views, fonts, parcels, dates, units and HTML text (a measurement
 * supplier that R8 had merged in was taken out). findViewByIdDeep descends depth-first through the children from getChildViews.
 * findViewByIdUpwards searches a group's subtree, then repeats the search at each ancestor.
 */
package util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Parcel
import android.text.Spanned
import androidx.core.text.HtmlCompat
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Locale

object TextUtils2 {

    /** The styled text of [html] (HtmlCompat flags, e.g. 0 = FROM_HTML_MODE_LEGACY). */
    fun fromHtml(html: String, flags: Int): Spanned = HtmlCompat.fromHtml(html, flags)


    fun getChildViews(view: View): List<View> {
        if(view !is ViewGroup) return emptyList() // view doesn't have children
        return (0 until view.childCount).map { view.getChildAt(it) }
    }

    fun findViewByIdDeep(view: View, id: Int): View? {
        if(view.id == id) return view
        // firstNotNullOfOrNull takes the first match in child order, so a deep match under an
        // earlier child wins over a shallow one under a later child.
        return getChildViews(view).firstNotNullOfOrNull { findViewByIdDeep(it, id) }
    }


    fun findPopupField(c: Class<*>): Field? { // Looks up the mPopup field on the class or its superclasses
        return try { c.getDeclaredField("mPopup") }
        catch (e: NoSuchFieldException) { c.superclass?.let { findPopupField(it) } }
    }

    fun Context.loadTypeface(fontPath: String?): Typeface {
        // A missing or unreadable asset returns Typeface.DEFAULT instead of throwing.
        return try { Typeface.createFromAsset(assets, fontPath) }
        catch(e: RuntimeException) { Typeface.DEFAULT }
    }

    fun Parcel.readNonNullString() = readString() ?: ""

    fun findViewByIdUpwards(group: ViewGroup, id: Int): View? {
        if(group.id == id) return group
        val firstView = group.findViewById<View>(id)
        if(firstView != null) return firstView

        // Each step up searches the parent's whole subtree again, including the group just
        // checked.
        if(group.parent is ViewGroup) return findViewByIdUpwards(group.parent as ViewGroup, id)

        return null
    }

    @SuppressLint("SimpleDateFormat")
    fun Long.formatDate(pattern: String?, locale: Locale): String = SimpleDateFormat(pattern, locale).format(this)


    /**
     * Uses the system density and truncates toward zero, so 10 dp at density 2.75 gives 27 px.
     */
    fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()


}
