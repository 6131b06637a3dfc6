package com.torroria.uires.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.core.BasePresenter
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * The first concrete class assignable to [bound] among the type arguments of [type]'s generic
 * superclasses, nearest the screen class first (so subclasses such as
 * `TakeoutBaseActivity<P, VB>` -> `X : TakeoutBaseActivity<XPresenter, XBinding>` resolve).
 */
internal fun <T> typeArgument(type: Class<*>, bound: Class<T>): Class<out T>? {
    var current: Class<*>? = type
    while (current != null && current != Any::class.java) {
        (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
            val raw = when (arg) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as? Class<*>
                else -> null
            }
            if (raw != null && bound.isAssignableFrom(raw)) {
                @Suppress("UNCHECKED_CAST")
                return raw as Class<out T>
            }
        }
        current = current.superclass
    }
    return null
}

/**
 * The presenter named by the screen's type argument, or null when that is abstract (e.g. the
 * bare `BasePresenter<*>` of screens without one).
 */
internal fun createPresenter(screen: Class<*>): BasePresenter<*>? {
    val cls = typeArgument(screen, BasePresenter::class.java) ?: return null
    if (Modifier.isAbstract(cls.modifiers)) return null
    val constructor = cls.getDeclaredConstructor()
    constructor.isAccessible = true
    return constructor.newInstance()
}

/**
 * The screen's view binding, made by its generated static inflate(inflater, parent, false).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> createBinding(screen: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    val cls = typeArgument(screen, ViewBinding::class.java)
        ?: throw IllegalStateException("${screen.name} names no ViewBinding type")
    val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    return inflate.invoke(null, inflater, parent, false) as VB
}
