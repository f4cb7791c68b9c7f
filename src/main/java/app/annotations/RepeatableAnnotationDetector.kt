package app.annotations

import c31.b0_2
import c31.c0_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.j_2
import o21.u0_2
import p31.b_2

object RepeatableAnnotationDetector {

    // Class ids built from a fixed list of annotation names of c0_2.
    val repeatableAnnotations: Set<b_2> = listOf(c0_2.a, c0_2.l, c0_2.m, c0_2.d, c0_2.f, c0_2.i).let { fqNames ->
        fqNames.mapTo(mutableSetOf()) { b_2.d.c(it) }
    }

    val repeatableAnnotationClassId = b_2.d.c(c0_2.j)

    private class AnnotationSearchVisitor(private val ref: Ref.BooleanRef) : j_2.c_2 {
        override fun c(classId: b_2, source: u0_2): j_2.a_2? {
            // The flag is only ever set, never cleared, so one match among several annotations is
            // enough.
            if (classId == b0_2.a.a()) {
                ref.element = true
            }
            return null
        }

        override fun a() {
            // no-op
        }
    }

    /**
     * Visits the class annotations of [klass] and reports whether one of them has the class id `b0_2.a.a()`.
     */
    fun hasRepeatableAnnotation(klass: j_2): Boolean {
        // Starts false, so a class with no matching annotation reports false.
        val ref = Ref.BooleanRef()

        klass.c(
            AnnotationSearchVisitor(ref),
            null
        )


        return ref.element
    }
}
