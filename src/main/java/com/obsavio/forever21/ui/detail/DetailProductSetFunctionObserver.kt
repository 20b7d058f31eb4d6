package com.obsavio.forever21.ui.detail

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData observer. Equality and hash follow the wrapped function, so two
 * wrappers of one lambda count as one observer.
 */
internal class DetailProductSetFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter))
            return functionDelegate == other.functionDelegate

        return false
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
