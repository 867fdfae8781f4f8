package com.selbevia.origo.network.provider

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

// kotlin-reflect's own lambda (JvmBuiltInsCustomizer's supertypes walk), which R8 merged into ResponseWriter; split
// out of it: it calls JvmBuiltInsCustomizer's private getJavaAnalogue, nothing in the SDK uses it, and it stays out of
// the build.
class ResponseWriterNeighbors(@JvmField val stream: Any) : DFS.Neighbors<Any?> {

    override fun getNeighbors(`object`: Any?): Iterable<ClassDescriptor> {
        val clazz = `object` as ClassDescriptor
        val mapper = stream as JvmBuiltInsCustomizer
        val it = clazz.typeConstructor.supertypes
        val queue = ArrayList<ClassDescriptor>()
        Iterator@ for (kotlinType in it) {
            val typeConstructor = kotlinType.constructor
            val declaration = typeConstructor.declarationDescriptor
            val original = declaration?.original
            if (original !is ClassDescriptor) {
                continue@Iterator
            }
            val analogue = mapper.getJavaAnalogue(original) ?: original
            queue.add(analogue)
        }
        return queue
    }
}
