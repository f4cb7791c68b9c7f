/*
 * Keeps Routers by depth: the constructor's router sits at 0, push stores one level deeper,
 * getCurrentRouter reads the current level.
 */
package app.navigation3

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
class RouterStack(private val router: Router) {
    var index = 0
        private set
    private val routers = HashMap<Int, Router>()

    init {
        routers[index] = router
    }

    fun push(newRouter: Router) {
        index++
        routers[index] = newRouter
    }

    fun getCurrentRouter(): Router? {
        return routers[index]
    }

    /**
     * Popping at 0 drops the first router, leaving index -1 and getCurrentRouter null.
     */
    fun pop() {
        routers.remove(index)
        index--
    }
}
