/*
 * A Runnable whose behaviour depends on kind. With kind 0, it runs a Callable and passes the
 * result, or the exception, to a resolver. With any other kind, it sets an image adapter's width
 * from a recycler container's width and redraws the list.
 */
package app.task

import app.bridge.BridgeRequest
import app.databinding.ListFooterBaseBinding
import app.paging.SquareImageAdapter
import java.util.concurrent.Callable

class DispatchTask(val target: Any, val kind: Int, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as Callable<Any>
                val arg = argument as BridgeRequest.Resolver<Any>
                try {
                    // An exception from call() or from complete() goes to fail.
                    val result = target.call()
                    val resolverImpl = arg as BridgeRequest.ResolverImpl<Any>
                    resolverImpl.complete(result)
                } catch (e: Exception) {
                    (arg as BridgeRequest.ResolverImpl<Any>).fail(e)
                }

            }

            else -> {
                val target = target as SquareImageAdapter
                val arg = argument as ListFooterBaseBinding
                // A container width of 1000 gives an image width of 200f, a fifth of the
                // container.
                target.imageWidthDp =
                    arg.run { containerRecycledView.width } / 5f
                target.notifyDataSetChanged()
            }

        }
    }
}
