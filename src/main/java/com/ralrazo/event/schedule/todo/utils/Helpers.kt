/*
 * Reflection and small conversion helpers. getField and setField share a lookup that climbs the
 * superclass chain, so inherited private fields are found. Failures are caught, and the helpers
 * return null, a fallback drawable or nothing instead of throwing.
 */
package com.ralrazo.event.schedule.todo.utils

import com.ralrazo.event.schedule.todo.R

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.nio.charset.StandardCharsets
import kotlin.math.abs

object Helpers {
    /**
     * Recurses into each superclass until the field is found; past the root, superclass is null
     * and the lookup returns null.
     */
    private fun getDeclaredField(clazz: Class<*>?, fieldName: String): Field? {
        if (clazz == null) return null
        return try {
            clazz.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
            getDeclaredField(clazz.superclass, fieldName)
        }
    }

    /**
     * The return inside apply exits getField with the value. A missing field gives null, and any
     * reflective exception is printed and also gives null.
     */
    fun getField(obj: Any, fieldName: String): Any? {
        return try {
            val field = getDeclaredField(obj.javaClass, fieldName)
            field?.apply {
                isAccessible = true
                return get(obj)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Looks up a static int field by name, in R.drawable by default. A null name, a missing field
     * or any other failure gives R.drawable.en.
     */
    fun getResId(name: String?, c: Class<*>? = null): Int {
        return try {
            val idField = (c ?: R.drawable::class.java).getDeclaredField(name!!)
            idField.getInt(idField)
        } catch (_: Exception) {
            R.drawable.en
        }
    }

    /**
     * Uses only the first non-null argument: (null, "a") hashes "a". If every argument is null the
     * result is 0, and with no arguments it is -1.
     */
    fun hashCodeAny(vararg objects: Any?): Int {
        if (objects.isEmpty()) return -1
        var hc = 0
        for (obj in objects) {
            if (obj != null) {
                hc = obj.hashCode()
                break
            }
        }
        return abs(hc)
    }

    fun setField(obj: Any, fieldName: String, value: Any?) {
        try {
            val field = getDeclaredField(obj.javaClass, fieldName)

            field?.apply {
                isAccessible = true
                set(obj, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toStream(data: String?): InputStream? {
        if (data == null) return null
        val encoded: ByteArray = data.toByteArray(StandardCharsets.UTF_8)
        return ByteArrayInputStream(encoded)
    }
}
