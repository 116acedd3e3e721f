/*
 * onCreate resolves VB through bindingClass, calls its generated static inflate, and only then
 * hands over to the subclass's init.
 */
package com.zendevo.architecture.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.common.setThrottledClick
import java.lang.reflect.ParameterizedType

/**
 * Inflates the screen's binding VB from the subclass's type argument, sets it as the content,
 * then calls init().
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // invoke with a null receiver calls the static inflate(LayoutInflater) that view binding
        // generates; a class without that method throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass().getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        // Runs after setContentView, so binding and its views are ready inside init.
        init()
    }

    abstract fun init()

    fun setOnLazyClickListener(view: View, block: () -> Unit) {
        view.setThrottledClick(500) { block() }
    }

    fun View.setOnLazyClickListener(block: (View) -> Unit) {
        setThrottledClick(500) { block(this) }
    }
}

/**
 * The ViewBinding class named as the type argument of the nearest generic superclass.
 */
internal fun Any.bindingClass(): Class<*> {
    var type = javaClass.genericSuperclass
    // Example: for class Foo : BaseActivity<FooBinding>, the first step already yields FooBinding.
    // A chain with no parameterized superclass fails at the null superclass of Object.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[0] as Class<*>
}
