/*
 * Gathers unrelated static helpers and one implementation of the c2_2 and wh.a_2 interfaces. The
 * static part sets the error, label and required flag on an EditProfileInputRow, holds color
 * matrices, and computes sRGB-linearized and mid-tone luminance values. Most interface methods
 * forward to static helpers on wh.a_2.a_3; a few, such as C, G, H, a0 and makeNullableIfNeeded,
 * are built from the class's own methods. The class holds no instance fields, so INSTANCE and
 * DEFAULT behave the same.
 */
package app.measurement;

import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.measurement.c2_2;
import app.measurement.p0_2;
import app.measurement.p_2;
import app.ui.form.LabeledContainer;
import kotlin.jvm.internal.Intrinsics;

public final class TypeContext implements c2_2, wh.a_2 {
    public static final TypeContext INSTANCE = new TypeContext();
    /**
     * Each matrix is a 3×3 float array indexed [row][column]; the white point below is a single
     * three-element array.
     */
    public static final float[][] getRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final float[][] getRGB_TO_LMS = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] getLMS_TO_RGB = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    public static final float[] getD65_WHITE_POINT = {95.047F, 100.0F, 108.883F};
    public static final TypeContext DEFAULT = new TypeContext();

    public static final void setErrorMessage(EditProfileInputRow view,
                                             Integer message) {
        // checkNotNullParameter throws if view is null; message is a nullable Integer handed
        // unchanged to setError.
        Intrinsics.checkNotNullParameter(view, "view");
        view.setError(message);
    }

    public static final void setLabelAndRequired(EditProfileInputRow view, String label) {
        Intrinsics.checkNotNullParameter(view, "view");
        // view.container is read once; when it is null neither the required flag nor the label is
        // applied, and required is copied from view.required before the label is set.
        LabeledContainer container = view.container;
        if (container != null) {
            container.setRequired(view.required);
        }

        if (container != null) {
            container.setLabel(label);
        }

    }

    /**
     * Applies the sRGB transfer curve to a 0–255 channel and scales the result to 0–100; inputs
     * outside that range are not clamped. Below the 0.04045 knee the curve is linear: 10 gives
     * 10/255 ≈ 0.0392, /12.92 ≈ 0.00304, ×100 ≈ 0.304. Above it, 255 gives ((1 + 0.055) /
     * 1.055)^2.4 = 1, so 100.
     */
    public static float linearized(int component) {
        float normalized = (float) component / (float) 255;
        float linear;
        if (normalized <= 0.04045F) {
            linear = normalized / 12.92F;
        } else {
            float scale = 1.055F;
            float offset = 0.055F;
            linear = (float) Math.pow((normalized + offset) / scale, (double) 2.4F);
        }

        return linear * 100.0F;
    }

    /**
     * Evaluates ((50 + 16) / 116)³ × 100: 66/116 ≈ 0.569, cubed ≈ 0.184, giving about 18.42. The
     * arithmetic runs in double and only the final product is narrowed to float.
     */
    public static float midToneY() {
        double cubeRoot = (50.0F + 16.0) / 116.0;
        return (float) Math.pow(cubeRoot, 3.0) * 100.0F;
    }

    /**
     * Like most overrides below, this forwards to a static helper on wh.a_2.a_3; helpers that need
     * other methods of this context, as for E, J, M and c0, also receive this.
     */
    @Override
    public vh.k0_2 A(yh.e_2 $receiver) {
        return wh.a_2.a_3.c0($receiver);
    }

    @Override
    public int B(yh.l_2 $receiver) {
        return wh.a_2.a_3.d0($receiver);
    }

    @Override
    public boolean C(yh.h_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The && short-circuits, so isStubType is consulted only when L holds for the constructor
        // obtained from t.
        return L(t($receiver)) && !isStubType($receiver);
    }

    @Override
    public boolean D(yh.k_2 $receiver) {
        return wh.a_2.a_3.U($receiver);
    }

    @Override
    public int E(yh.j_2 $receiver) {
        return wh.a_2.a_3.g0(this, $receiver);
    }

    @Override
    public boolean F(yh.l_2 $receiver) {
        return wh.a_2.a_3.O($receiver);
    }

    @Override
    public yh.k_2 G(yh.i_2 $receiver, int index) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        boolean inRange;
        // Valid indices run from 0 up to w($receiver) exclusive; e.g. with w = 2, index 1 goes to
        // X, while 2 or -1 yield null without reaching X.
        if (index >= 0 && index < this.w($receiver)) {
            inRange = true;
        } else {
            inRange = false;
        }

        return inRange ? this.X($receiver, index) : null;
    }

    @Override
    public boolean H(yh.h_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // True only when n returns a value and resolveBounds on it is also non-null; a null from n
        // gives false without calling resolveBounds.
        vh.w_2 flexible = this.n($receiver);
        Object bounds;
        if (flexible != null) {
            bounds = this.resolveBounds(flexible);
        } else {
            bounds = null;
        }

        return bounds != null;
    }

    @Override
    public yh.j_2 I(yh.i_2 $receiver) {
        return wh.a_2.a_3.c($receiver);
    }

    @Override
    public yh.i_2 J(yh.h_2 $receiver) {
        return wh.a_2.a_3.Z(this, $receiver);
    }

    @Override
    public boolean K(yh.l_2 first, yh.l_2 second) {
        return wh.a_2.a_3.a(first, second);
    }

    @Override
    public boolean L(yh.l_2 $receiver) {
        return wh.a_2.a_3.Q($receiver);
    }

    @Override
    public yh.k_2 M(yh.j_2 $receiver, int index) {
        return wh.a_2.a_3.n(this, $receiver, index);
    }

    @Override
    public boolean N(yh.l_2 $receiver) {
        return wh.a_2.a_3.N($receiver);
    }

    @Override
    public boolean O(yh.m_2 typeParameter, yh.l_2 type) {
        return wh.a_2.a_3.E(typeParameter, type);
    }

    public boolean isStubType(yh.h_2 $receiver) {
        return wh.a_2.a_3.R($receiver);
    }

    @Override
    public boolean P(yh.i_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // P and j below share this shape: take d0 of the type, then test it, here with b and in j
        // with N.
        return this.b(this.d0($receiver));
    }

    @Override
    public boolean Q(yh.d_2 $receiver) {
        return wh.a_2.a_3.T($receiver);
    }

    @Override
    public vh.k0_2 R(yh.f_2 $receiver) {
        return wh.a_2.a_3.Y($receiver);
    }

    @Override
    public boolean S(yh.d_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // A direct instanceof test against ih.a_2, with no delegation; T below does the same
        // against wg.j_2.
        return $receiver instanceof ih.a_2;
    }

    @Override
    public boolean T(yh.h_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver instanceof wg.j_2;
    }

    @Override
    public vh.k0_2 U(yh.f_2 $receiver) {
        return wh.a_2.a_3.m0($receiver);
    }

    @Override
    public Collection V(yh.l_2 $receiver) {
        return wh.a_2.a_3.i0($receiver);
    }

    @Override
    public vh.k0_2 W(yh.h_2 $receiver) {
        return wh.a_2.a_3.i($receiver);
    }

    @Override
    public yh.k_2 X(yh.h_2 $receiver, int index) {
        return wh.a_2.a_3.o($receiver, index);
    }

    @Override
    public boolean Y(yh.i_2 $receiver) {
        return wh.a_2.a_3.L($receiver);
    }

    @Override
    public void Z(yh.i_2 type, yh.l_2 constructor) {
    }

    @Override
    public gg.x0_2 a(yh.q_2 $receiver) {
        return wh.a_2.a_3.x($receiver);
    }

    @Override
    public boolean a0(yh.h_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Compares i on the two ends obtained from J and c0; true when exactly one passes, e.g. i
        // true for J's result and false for c0's gives true, while both true or both false give
        // false.
        return this.i(this.J($receiver)) != this.i(this.c0($receiver));
    }

    @Override
    public boolean b(yh.l_2 $receiver) {
        return wh.a_2.a_3.H($receiver);
    }

    @Override
    public boolean b0(yh.h_2 $receiver) {
        return wh.a_2.a_3.J(this, $receiver);
    }

    @Override
    public boolean c(yh.i_2 $receiver) {
        return wh.a_2.a_3.W($receiver);
    }

    @Override
    public yh.i_2 c0(yh.h_2 $receiver) {
        return wh.a_2.a_3.n0(this, $receiver);
    }

    @Override
    public vh.h1_2 d(yh.h_2 $receiver) {
        return wh.a_2.a_3.j($receiver);
    }

    @Override
    public vh.z0_2 d0(yh.i_2 $receiver) {
        return wh.a_2.a_3.j0($receiver);
    }

    @Override
    public wh.i_2 e(yh.d_2 $receiver) {
        return wh.a_2.a_3.k0($receiver);
    }

    @Override
    public yh.r_2 e0(yh.m_2 $receiver) {
        return wh.a_2.a_3.C($receiver);
    }

    @Override
    public boolean f(yh.i_2 a, yh.i_2 b) {
        return wh.a_2.a_3.F(a, b);
    }

    @Override
    public vh.p1_2 f0(yh.k_2 $receiver) {
        return wh.a_2.a_3.w($receiver);
    }

    @Override
    public yh.r_2 g(yh.k_2 $receiver) {
        return wh.a_2.a_3.B($receiver);
    }

    @Override
    public boolean g0(yh.i_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // When W returns null, z is never called and the result is false; otherwise the result is
        // whether z yields a non-null value.
        vh.k0_2 simpleType = this.W($receiver);
        Object result;
        if (simpleType != null) {
            result = this.z(simpleType);
        } else {
            result = null;
        }

        return result != null;
    }

    @Override
    public boolean h(yh.l_2 $receiver) {
        return wh.a_2.a_3.I($receiver);
    }

    @Override
    public vh.f1_2 h0(yh.c_2 $receiver) {
        return wh.a_2.a_3.f0($receiver);
    }

    @Override
    public boolean i(yh.i_2 $receiver) {
        return wh.a_2.a_3.P($receiver);
    }

    @Override
    public boolean i0(yh.l_2 $receiver) {
        return wh.a_2.a_3.G($receiver);
    }

    @Override
    public boolean j(yh.i_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return this.N(this.d0($receiver));
    }

    @Override
    public boolean j0(yh.l_2 $receiver) {
        return wh.a_2.a_3.K($receiver);
    }

    @Override
    public yh.h_2 k(yh.h_2 $receiver) {
        return wh.a_2.a_3.p0(this, $receiver);
    }

    @Override
    public vh.p1_2 k0(yh.d_2 $receiver) {
        return wh.a_2.a_3.a0($receiver);
    }

    @Override
    public vh.k0_2 l(yh.i_2 $receiver, yh.b_2 type) {
        return wh.a_2.a_3.k($receiver, type);
    }

    public vh.u_2 resolveBounds(yh.f_2 $receiver) {
        return wh.a_2.a_3.f($receiver);
    }

    @Override
    public vh.k0_2 m(yh.i_2 $receiver, boolean newNullability) {
        return wh.a_2.a_3.o0($receiver, newNullability);
    }

    public boolean isMatchingSimpleType(yh.h_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The instanceof test guards the cast, so a receiver that is not a yh.i_2 gives false
        // without calling i.
        return $receiver instanceof yh.i_2 && this.i((yh.i_2) $receiver);
    }

    @Override
    public vh.w_2 n(yh.h_2 $receiver) {
        return wh.a_2.a_3.g($receiver);
    }

    @Override
    public vh.p1_2 o(yh.i_2 $receiver, yh.i_2 other) {
        return wh.a_2.a_3.m(this, $receiver, other);
    }

    @Override
    public vh.p_2 p(yh.i_2 $receiver) {
        return wh.a_2.a_3.e($receiver);
    }

    public yh.h_2 makeNullableIfNeeded(yh.h_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Returns m(simpleType, true) when W gives a type and m gives a non-null result; otherwise
        // the original receiver comes back unchanged, so a non-null argument never yields null.
        vh.k0_2 simpleType = this.W($receiver);
        vh.k0_2 nullableType;
        if (simpleType != null) {
            nullableType = this.m(simpleType, true);
            if (nullableType != null) {
                $receiver = nullableType;
            }
        }

        return $receiver;
    }

    @Override
    public vh.p1_2 q(yh.h_2 $receiver) {
        return wh.a_2.a_3.b0($receiver);
    }

    @Override
    public Set r(yh.i_2 $receiver) {
        return wh.a_2.a_3.e0(this, $receiver);
    }

    @Override
    public yh.b_2 s(yh.d_2 $receiver) {
        return wh.a_2.a_3.l($receiver);
    }

    @Override
    public yh.l_2 t(yh.h_2 $receiver) {
        return wh.a_2.a_3.l0(this, $receiver);
    }

    @Override
    public vh.p1_2 u(ArrayList types) {
        // Unlike its neighbours, this forwards to p0_2.Q rather than to wh.a_2.a_3.
        return p0_2.Q(types);
    }

    @Override
    public yh.m_2 v(yh.l_2 $receiver, int index) {
        return wh.a_2.a_3.r($receiver, index);
    }

    @Override
    public int w(yh.h_2 $receiver) {
        return wh.a_2.a_3.b($receiver);
    }

    @Override
    public boolean x(yh.i_2 $receiver) {
        return wh.a_2.a_3.V($receiver);
    }

    @Override
    public wh.b_2 y(yh.i_2 $receiver) {
        return wh.a_2.a_3.h0(this, $receiver);
    }

    @Override
    public yh.d_2 z(yh.i_2 $receiver) {
        return wh.a_2.a_3.d(this, $receiver);
    }

    @Override
    public Object zza() {
        // Reading the field makes sure p_2 is initialized first.
        List flagList = p_2.a;
        // The value from w9_2.i.zza() is cast to z9_2, and its own zza() result is returned.
        return ((z9_2) w9_2.i.zza()).zza();
    }
}
