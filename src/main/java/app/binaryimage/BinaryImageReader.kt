/*
 * Reads a JSON object into a BinaryImageInfo. The companion builds JVM method signature strings,
 * and the class also supplies a fixed type projection, a null adapter lookup and a measurement
 * flag value. The interfaces are unrelated and share no state, so each member can be called on its
 * own and in any order.
 */
package app.binaryimage

import android.util.Base64
import android.util.JsonReader
import app.adapter.Adapter
import app.adapter.AdapterFactory
import app.descriptors.TypeParameter
import app.measurement.FlagValueProvider
import app.report.ReportJsonTransform
import app.types.KotlinType
import app.types.TypeAttributes
import app.types.TypeParameterUpperBoundEraser
import app.types.TypeProjection
import app.types.TypeProjectionImpl
import app.types.Variance
import com.google.android.gms.internal.measurement.MeasurementFlag
import com.google.android.gms.internal.measurement.MeasurementFlagHolder

open class BinaryImageReader : AdapterFactory, FlagValueProvider, ReportJsonTransform.ObjectParser {
    companion object {
        /**
         * DEFAULT and SHARED are two separate instances exposed as static fields; neither is ever
         * reassigned.
         */
        @JvmField
        val DEFAULT = BinaryImageReader()

        @JvmField
        val SHARED = BinaryImageReader()

        // Turns parameter descriptors into constructor signatures of the form "<init>(...)V"
        @JvmStatic
        fun constructorSignatures(vararg parameters: String): Array<String> =
            parameters.map { "<init>($it)V" }.toTypedArray()

        // Prefixes every signature with the owning class' internal name
        @JvmStatic
        fun signaturesInClass(internalName: String, vararg signatures: String): LinkedHashSet<String> =
            signatures.mapTo(LinkedHashSet()) { "$internalName.$it" }

        /**
         * For example, signaturesInJavaLang("String", "length()I") yields
         * {"java/lang/String.length()I"}. The LinkedHashSet keeps argument order and drops
         * duplicates.
         */
        @JvmStatic
        fun signaturesInJavaLang(name: String, vararg signatures: String): LinkedHashSet<String> =
            signaturesInClass("java/lang/$name", *signatures)

        /**
         * Works like signaturesInJavaLang, with the java/util/ package prefix instead.
         */
        @JvmStatic
        fun signaturesInJavaUtil(name: String, vararg signatures: String): LinkedHashSet<String> =
            signaturesInClass("java/util/$name", *signatures)
    }

    /**
     * Ignores parameter, typeAttr and the eraser and always returns erasedUpperBound as an
     * out-variance projection; subclasses can override this.
     */
    open fun computeProjection(
        parameter: TypeParameter?,
        typeAttr: TypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: KotlinType
    ): TypeProjection = TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)

    /**
     * Returns no adapter for any type.
     */
    override fun getAdapter(type: Class<*>): Adapter<*>? = null

    /**
     * Requires the holder's supplier to hold a MeasurementFlag, whose current value is returned.
     */
    override val providerValue: Any?
        get() = (MeasurementFlagHolder.supplier.get() as MeasurementFlag).value()

    /**
     * Unknown keys are skipped, so extra fields don't stop parsing. A key that is missing leaves
     * its builder field untouched.
     */
    override fun readBinaryImageInfo(reader: JsonReader?): BinaryImageInfo? {
        val builder = BinaryImageInfo.Builder()

        // A null reader fails here before any parsing.
        reader!!.beginObject()

        while (reader.hasNext()) {
            when (reader.nextName()) {
                "baseAddress" -> builder.baseAddress = reader.nextLong()
                "size" -> builder.size = reader.nextLong()
                "name" -> builder.name = reader.nextString() ?: throw NullPointerException("Null name")
                "uuid" -> builder.uuid =
                    String(Base64.decode(reader.nextString(), Base64.NO_WRAP), CrashReport.CHARSET)
                else -> reader.skipValue()
            }
        }

        // Consumes the closing brace so the caller's reader sits after this object.
        reader.endObject()

        return builder.build()
    }
}
