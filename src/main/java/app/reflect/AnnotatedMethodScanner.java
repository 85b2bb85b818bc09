/*
 * Builds a summary of one class model by visiting its class and then each class returned by w() on
 * the per-class model, stopping when w() returns null. For every visited class it asks the
 * registry for a model and appends that model's handlers to the collector's list i. It also
 * records the first method carrying each of six annotation types as a u0_2 wrapper, and keeps the
 * first non-null scope and order. Each field is filled only while it is still null, so results
 * from the starting class win over those found later in the walk.
 */
package app.reflect;

import bk.c_2;
import bk.k_2;
import bk.l_2;

import ck.a2_2;
import ck.f1_2;
import ck.k2_2;
import ck.m1_2;
import ck.r2_2;
import ck.u0_2;
import ck.u1_2;
import ck.z1_2;
import ck.z_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class AnnotatedMethodScanner {
    public Object scope;
    public Object order;
    public Object errorMethod;
    public Object eventMethod;
    public Object observerMethod;
    public Object preDestroyMethod;
    public Object postConstructMethod;
    public Object injectMethod;
    public Object interceptor;
    public Object collector;
    public Object registry;

    public AnnotatedMethodScanner(z_2 classModel, k2_2 registry) {
        super();

        this.interceptor = new q0.b_2(classModel, registry);
        this.collector = new m1_2();
        this.registry = registry;

        // Read once from the starting model; whether it is null picks the registry's c or d lookup
        // for every class in the walk.
        c_2 qualifier = classModel.s();

        // walk up the hierarchy, keeping the first method found for each annotation
        z_2 model;
        for (Class clazz = classModel.getType(); clazz != null; clazz = model.w()) {
            k2_2 support = (k2_2) this.registry;
            model = (qualifier != null ? support.c : support.d).d(clazz);
            l_2 binder = model.z();
            k_2 interceptionHandler = model.x();
            if (interceptionHandler != null) {
                ((List) ((m1_2) this.collector).i).add(interceptionHandler);
            }

            if (binder != null) {
                // Handlers from x() are added before those listed by the binder, and the list
                // keeps walk order.
                for (k_2 handler : binder.value()) {
                    ((List) ((m1_2) this.collector).i).add(handler);
                }
            }

            for (f1_2 method : model.u()) {
                for (Annotation a : method.a) {
                    Method target = method.b;
                    // Each check also needs the field to be null, so the first matching method
                    // wins, and one method with several of these annotations can fill several
                    // fields.
                    if (a instanceof ck.k_2 && this.injectMethod == null) {
                        this.injectMethod = wrapMethod(target);
                    }
                    if (a instanceof r2_2 && this.postConstructMethod == null) {
                        this.postConstructMethod = wrapMethod(target);
                    }
                    if (a instanceof u1_2 && this.preDestroyMethod == null) {
                        this.preDestroyMethod = wrapMethod(target);
                    }
                    if (a instanceof ck.l_2 && this.observerMethod == null) {
                        this.observerMethod = wrapMethod(target);
                    }
                    if (a instanceof z1_2 && this.eventMethod == null) {
                        this.eventMethod = wrapMethod(target);
                    }
                    if (a instanceof a2_2 && this.errorMethod == null) {
                        this.errorMethod = wrapMethod(target);
                    }
                }
            }

            if (this.scope == null) {
                this.scope = model.t();
            }

            if (this.order == null) {
                this.order = model.getOrder();
            }
        }

        // The starting model's handler goes at the end of the list and is also kept in j.
        k_2 interceptionHandler = classModel.x();
        if (interceptionHandler != null) {
            m1_2 col = (m1_2) this.collector;
            ((List) col.i).add(interceptionHandler);
            col.j = interceptionHandler;
        }


    }

    /**
     * takesMap is true only for exactly one parameter declared as Map itself: (Map) gives true,
     * while (HashMap), (Map, String) or () give false. The method is made accessible first so that
     * non-public methods can be invoked reflectively later.
     */
    public static u0_2 wrapMethod(Method method) {
        Class[] parameterTypes = method.getParameterTypes();
        // flags methods whose only parameter is a Map
        boolean takesMap = false;
        if (parameterTypes.length == 1) {
            takesMap = Map.class.equals(parameterTypes[0]);
        }
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }

        return new u0_2(method, takesMap);
    }
}
